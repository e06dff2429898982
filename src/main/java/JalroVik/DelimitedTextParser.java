package JalroVik;

/**
 * Splits delimited text into fields and records for a handler.
 */
public class DelimitedTextParser
{
	public DelimitedTextParser(DelimitedTextHandler handler, String delimiter, boolean quoted)
	{
	}

	public void parse(String text)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public void finish()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
