package JalroVik;

/**
 * A cursor over the property rows of an alias.
 */
public class PropertyReader
{
	public boolean next()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public String get(int column)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public boolean isRequired()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
