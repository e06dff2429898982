package JalroVik;

/**
 * The names the driver answers to, and each alias's property table.
 */
public class AliasRegistry
{
	public static final String[] aliases = new String[] { "amazondynamodb" };

	public static PropertyReader getPropertyReader(String alias)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
