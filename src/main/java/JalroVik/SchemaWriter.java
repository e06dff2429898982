package JalroVik;

/**
 * Collects the rows DynamicColumnMetadata writes: schema rows become columns, data rows rows.
 */
public class SchemaWriter
{
	public SchemaWriter(ConnectionSettings connection)
	{
	}

	public Object getProperty(String name)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public String getSetting(String name)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public void setValue(String name, String value)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public void setValue(String name, Object value)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public RowData currentRow()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public void endRow() throws SchemaException
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
