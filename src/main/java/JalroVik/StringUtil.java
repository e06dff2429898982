package JalroVik;

/**
 * String helpers shared by the engine.
 */
public class StringUtil
{
	public static boolean isNullOrEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	public static boolean equalsIgnoreCase(String a, String b)
	{
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/**
	 * A name with every character other than a letter, digit or underscore turned into an
	 * underscore.
	 */
	public static String toSimpleName(String name)
	{
		return name.replaceAll("[^A-Za-z0-9_]", "_");
	}

	/**
	 * The form under which names are compared: trimmed and lowercase.
	 */
	public static String normalizeName(String name)
	{
		return name == null ? null : name.trim().toLowerCase();
	}
}
