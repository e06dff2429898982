package JalroVik;

import java.util.List;

/**
 * The columns and rows of an answer; each row holds one value per column, in column order.
 */
public class QueryResult
{
	private final ColumnMetadata[] columns;
	private final List<Object[]> rows;

	public QueryResult(ColumnMetadata[] columns, List<Object[]> rows)
	{
		this.columns = columns;
		this.rows = rows;
	}

	public ColumnMetadata[] getColumns()
	{
		return columns;
	}

	public List<Object[]> getRows()
	{
		return rows;
	}

	/** The position of the column with the name, in any case, or -1. */
	public int findColumn(String name)
	{
		for (int i = 0; i < columns.length; i++)
			if (StringUtil.equalsIgnoreCase(columns[i].getName(), name))
				return i;
		return -1;
	}

	/** The value of the named column in the row, or null. */
	public Object getValue(int row, String column)
	{
		int i = findColumn(column);
		return i < 0 ? null : rows.get(row)[i];
	}
}
