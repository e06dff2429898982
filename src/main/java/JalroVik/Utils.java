package JalroVik;

/**
 * General helpers of the driver class.
 */
public class Utils
{
	public static String getSystemProperty(String name, String defaultValue)
	{
		return System.getProperty(name, defaultValue);
	}

	public static String toStringValue(Object value)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static String maskSensitiveValue(String key, String value, String maskSettings)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static boolean equalsIgnoreCase(String a, String b)
	{
		return StringUtil.equalsIgnoreCase(a, b);
	}
}
