/*
 * Holds a table's columns in the order they were added, as a live list or as an array copy.
 */
package JalroVik;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a table in order.
 */
public class ColumnList implements ProcedureColumns
{
	private final List<ColumnMetadata> columns = new ArrayList<ColumnMetadata>();

	@Override
	public List<ColumnMetadata> getColumns()
	{
		// Not a copy: adding to this list changes what toArray returns.
		return columns;
	}

	public void add(ColumnMetadata column)
	{
		columns.add(column);
	}

	public ColumnMetadata[] toArray()
	{
		return columns.toArray(new ColumnMetadata[0]);
	}
}
