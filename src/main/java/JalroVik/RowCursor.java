package JalroVik;

/**
 * Walks rows read from another row's column.
 */
public interface RowCursor
{
	void reset(boolean force) throws Exception;

	boolean next() throws Exception;

	String getValue(String columnName) throws Exception;

	boolean isColumn(ColumnReference column);
}
