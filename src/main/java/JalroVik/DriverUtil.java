package JalroVik;

import java.sql.SQLException;

/**
 * Helpers of the driver class.
 */
public class DriverUtil
{
	public static String resolveConnectionString(String source)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static SQLException createSQLException(String message)
	{
		return new SQLException(message);
	}
}
