package JalroVik;

import java.sql.Types;

/**
 * SQL type codes (java.sql.Types) and the type names the schema rows use.
 */
public class TypeNames
{
	private static final String[] NAMES = { "string", "long", "double", "bool", "binary", "datetime", "date", "time" };
	private static final int[] TYPES = { Types.VARCHAR, Types.BIGINT, Types.DOUBLE, Types.BOOLEAN, Types.VARBINARY,
		Types.TIMESTAMP, Types.DATE, Types.TIME };

	/** The name of the type code; string for any other code. */
	public static String toTypeName(int dataType)
	{
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i] == dataType)
				return NAMES[i];
		return "string";
	}

	/** The type code of the name, in any case; VARCHAR for any other name. */
	public static int toDataType(String typeName)
	{
		for (int i = 0; i < NAMES.length; i++)
			if (NAMES[i].equalsIgnoreCase(typeName))
				return TYPES[i];
		return Types.VARCHAR;
	}
}
