package JalroVik;

/**
 * General helpers of the driver class.
 */
public class Utils
{
	/** What a log shows in place of a secret value. */
	static final String MASK = "********";

	public static String getSystemProperty(String name, String defaultValue)
	{
		return System.getProperty(name, defaultValue);
	}

	/** The text of a property value, for the log. */
	public static String toStringValue(Object value)
	{
		return String.valueOf(value);
	}

	/**
	 * The value, or a mask when it is not empty and the key (spaces, underscores and case ignored)
	 * is in the comma-separated list of secret property names.
	 */
	public static String maskSensitiveValue(String key, String value, String maskSettings)
	{
		if (StringUtil.isNullOrEmpty(value) || key == null || maskSettings == null)
			return value;
		String name = key.replace(" ", "").replace("_", "");
		for (String secret : maskSettings.split(","))
		{
			if (secret.trim().equalsIgnoreCase(name))
				return MASK;
		}
		return value;
	}

	public static boolean equalsIgnoreCase(String a, String b)
	{
		return StringUtil.equalsIgnoreCase(a, b);
	}
}
