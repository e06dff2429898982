package JalroVik;

/**
 * Resolves identifiers written bare or quoted with [], "" or ``.
 */
public class IdentifierMap implements IdentifierResolver
{
	public IdentifierMap(String rules)
	{
	}

	@Override
	public String resolve(String identifier)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
