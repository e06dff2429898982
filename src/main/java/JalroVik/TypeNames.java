package JalroVik;

/**
 * SQL type codes (java.sql.Types) and the type names the schema rows use.
 */
public class TypeNames
{
	public static String toTypeName(int dataType)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
