package JalroVik;

import java.util.List;

/**
 * The columns of a table in first-seen order, with the SQL type their values show.
 */
public class DynamicColumnTypes
{
	public DynamicColumnTypes(ConnectionSettings connection)
	{
	}

	public void addColumn(String name, String sqlType, int dynamoType)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public void addValue(String name, String value, int dynamoType)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public List<String> getColumnNames()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public String getSqlType(String name)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public int getDynamoType(String name)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
