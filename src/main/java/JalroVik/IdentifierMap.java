package JalroVik;

/**
 * Resolves identifiers written bare or quoted with [], "" or ``.
 */
public class IdentifierMap implements IdentifierResolver
{
	/** Pairs of opening and closing quote characters. */
	private final String rules;

	public IdentifierMap(String rules)
	{
		this.rules = rules == null ? "" : rules;
	}

	/** The closing quote of an identifier that opens with the character, or 0 if it opens none. */
	public char closingQuote(char open)
	{
		for (int i = 0; i + 1 < rules.length(); i += 2)
			if (rules.charAt(i) == open)
				return rules.charAt(i + 1);
		return 0;
	}

	@Override
	public String resolve(String identifier)
	{
		String s = identifier.trim();
		if (s.length() >= 2)
		{
			char close = closingQuote(s.charAt(0));
			if (close != 0 && s.charAt(s.length() - 1) == close)
				return s.substring(1, s.length() - 1);
		}
		return s;
	}
}
