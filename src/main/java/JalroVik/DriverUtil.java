package JalroVik;

import java.sql.SQLException;

/**
 * Helpers of the driver class.
 */
public class DriverUtil
{
	/** The connection string a URL's tail stands for: the tail itself ("" for none). */
	public static String resolveConnectionString(String source)
	{
		return source == null ? "" : source;
	}

	public static SQLException createSQLException(String message)
	{
		return new SQLException(message);
	}
}
