package JalroVik;

/**
 * A parsed SELECT: its select list, table and condition.
 */
public class QueryStatement
{
	public static QueryStatement parse(String sql) throws java.sql.SQLException
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public NodeList<ExpressionNode> getColumns()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public String getTableName()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	/**
	 * The string compared with the column by = in the condition, where the condition holds only
	 * if it matches (a comparison at the top level of an AND chain), or null.
	 */
	public String getEqualsValue(String columnName)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
