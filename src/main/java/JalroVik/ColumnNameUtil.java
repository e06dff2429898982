package JalroVik;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * Column naming: the path separator and unique names for names that repeat.
 */
public class ColumnNameUtil
{
	/** The first character of SeparatorCharacter, or '.'. */
	public static char getSeparator(ConnectionSettings connection)
	{
		String separator = connection.getSetting("SeparatorCharacter");
		return StringUtil.isNullOrEmpty(separator) ? '.' : separator.charAt(0);
	}

	/**
	 * Maps each name that repeats an earlier one (ignoring case) to a unique name: the name with
	 * _1, _2... appended, unlike every other name.
	 */
	public static Hashtable makeUniqueNames(List<String> names)
	{
		Hashtable<String, String> unique = new Hashtable<String, String>();
		Set<String> taken = new HashSet<String>(), seen = new HashSet<String>();
		for (String name : names)
			taken.add(name.toLowerCase());
		for (String name : names)
		{
			if (seen.add(name.toLowerCase()))
				continue;
			String candidate = name;
			for (int n = 1; taken.contains(candidate.toLowerCase()); n++)
				candidate = name + "_" + n;
			taken.add(candidate.toLowerCase());
			unique.put(name, candidate);
		}
		return unique;
	}
}
