package JalroVik;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the ConnectionCore of each connection. The settings of a connection string opened with
 * UseConnectionPooling=true are kept and serve the next connect with the same string.
 */
public class ConnectionFactory
{
	private static final ConnectionFactory instance = new ConnectionFactory();

	private final Map<String, Hashtable> pooled = new ConcurrentHashMap<String, Hashtable>();

	public static ConnectionFactory getInstance()
	{
		return instance;
	}

	/** The kept settings of the connection string, or null. */
	public Hashtable findCached(String source)
	{
		return source == null ? null : pooled.get(source);
	}

	/** A core over the kept settings of the string, if any, with the given settings over them. */
	public ConnectionCore create(String kind, String connectionString, Hashtable settings) throws Exception
	{
		Hashtable merged = new Hashtable();
		Hashtable cached = findCached(connectionString);
		if (cached != null)
			merged.putAll(cached);
		merged.putAll(settings);
		ConnectionCore core = new ConnectionCore(kind, connectionString, merged);
		if (core.getBoolean("UseConnectionPooling", false))
			pooled.put(connectionString, merged);
		return core;
	}
}
