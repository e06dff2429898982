package JalroVik;

import java.util.Hashtable;
import java.util.List;

/**
 * Column naming: the path separator and unique names for names that repeat.
 */
public class ColumnNameUtil
{
	public static char getSeparator(ConnectionSettings connection)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static Hashtable makeUniqueNames(List<String> names)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
