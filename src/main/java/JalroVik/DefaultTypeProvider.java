package JalroVik;

/**
 * Converts literals to a column's type for comparisons.
 */
public class DefaultTypeProvider implements TypeProvider
{
	public DefaultTypeProvider(String rules)
	{
	}

	@Override
	public int compare(Object value, Object literal, int sqlType) throws Exception
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
