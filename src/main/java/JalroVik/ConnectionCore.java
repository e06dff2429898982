package JalroVik;

import java.util.Hashtable;

/**
 * The one object behind a connection: its settings, its log and its DynamoDB data source.
 */
public class ConnectionCore implements DriverConnection, ConnectionSettings
{
	/** The identifier quotes the engine accepts, as pairs of opening and closing characters. */
	private static final String IDENTIFIER_QUOTES = "[]\"\"``";

	private final Hashtable settings = new Hashtable();
	private QueryExecutor dataSource;

	public ConnectionCore(String kind, String connectionString, Hashtable settings)
	{
		for (Object key : settings.keySet())
			this.settings.put(normalize((String)key), settings.get(key));
	}

	private static String normalize(String name)
	{
		return name.replace(" ", "").replace("_", "").toLowerCase();
	}

	/** The setting's value by name (spaces, underscores and case ignored), or null. */
	@Override
	public String getSetting(String name)
	{
		Object value = settings.get(normalize(name));
		return value == null ? null : value.toString();
	}

	@Override
	public boolean getBoolean(String name, boolean defaultValue)
	{
		String value = getSetting(name);
		return StringUtil.isNullOrEmpty(value) ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public int getInt(String name, int defaultValue)
	{
		String value = getSetting(name);
		return StringUtil.isNullOrEmpty(value) ? defaultValue : Integer.parseInt(value.trim());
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
		return IDENTIFIER_QUOTES;
	}

	@Override
	public String getColumnRules()
	{
		return IDENTIFIER_QUOTES;
	}

	@Override
	public synchronized QueryExecutor getDataSource(TableSource source)
	{
		// One data source serves every table of the connection.
		if (dataSource == null)
			dataSource = new QueryExecutor(this);
		return dataSource;
	}

	@Override
	public Object getSession()
	{
		return this;
	}
}
