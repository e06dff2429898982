package JalroVik;

import java.util.Hashtable;

/**
 * Makes the ConnectionCore of each connection.
 */
public class ConnectionFactory
{
	private static final ConnectionFactory instance = new ConnectionFactory();

	public static ConnectionFactory getInstance()
	{
		return instance;
	}

	public Hashtable findCached(String source)
	{
		return null;
	}

	public Object create(String kind, String connectionString, Hashtable settings) throws Exception
	{
		return new ConnectionCore(kind, connectionString, settings);
	}
}
