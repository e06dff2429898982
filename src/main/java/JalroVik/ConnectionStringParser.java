package JalroVik;

import java.util.Hashtable;

/**
 * Reads Name=Value;... connection strings.
 */
public class ConnectionStringParser
{
	public static Hashtable parse(String connectionString) throws Exception
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
