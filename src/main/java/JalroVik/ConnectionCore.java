package JalroVik;

import java.util.Hashtable;

/**
 * The one object behind a connection: its settings, its log and its DynamoDB data source.
 */
public class ConnectionCore implements DriverConnection, ConnectionSettings
{
	public ConnectionCore(String kind, String connectionString, Hashtable settings)
	{
	}

	/** The setting's value by name (spaces, underscores and case ignored), or null. */
	@Override
	public String getSetting(String name)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	@Override
	public boolean getBoolean(String name, boolean defaultValue)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public int getInt(String name, int defaultValue)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public Object getLogger()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public boolean isKnownProperty(String name)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public String resolveOther(String value)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public void log(int level, LogCategory category, String pattern, Object... args)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	@Override
	public String getNameRules()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	@Override
	public String getColumnRules()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	@Override
	public QueryExecutor getDataSource(TableSource source)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	@Override
	public Object getSession()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
