/*
 * Walks the string once, reading each name up to '=' and then a quoted value or plain text up to
 * the next ';'; a repeated name keeps the last value.
 */
package JalroVik;

import java.util.Hashtable;

/**
 * Reads Name=Value;... connection strings. Names are trimmed and lowercased; values are trimmed,
 * or taken as written between single or double quotes, which may hold ';' and '='.
 */
public class ConnectionStringParser
{
	public static Hashtable parse(String connectionString) throws Exception
	{
		Hashtable<String, String> result = new Hashtable<String, String>();
		String s = connectionString == null ? "" : connectionString;
		int n = s.length();
		int i = 0;
		while (i < n)
		{
			int semi = s.indexOf(';', i);
			int end = semi < 0 ? n : semi;
			int eq = s.indexOf('=', i);
			// A segment with no '=' before its ';' may only be blank, so ";;" or a trailing ';' is
			// skipped.
			if (eq < 0 || eq > end)
			{
				if (!s.substring(i, end).isBlank())
					throw new Exception("Missing '=' in the connection string near: " + s.substring(i, end).trim());
				i = end + 1;
				continue;
			}
			String name = s.substring(i, eq).trim().toLowerCase();
			i = eq + 1;
			while (i < n && Character.isWhitespace(s.charAt(i)))
				i++;
			String value;
			char c = i < n ? s.charAt(i) : 0;
			if (c == '\'' || c == '"')
			{
				int close = s.indexOf(c, i + 1);
				if (close < 0)
					throw new Exception("Unclosed quote in the value of " + name + ".");
				value = s.substring(i + 1, close);
				i = close + 1;
				while (i < n && Character.isWhitespace(s.charAt(i)))
					i++;
				if (i < n && s.charAt(i) != ';')
					throw new Exception("Unexpected text after the quoted value of " + name + ".");
			}
			else
			{
				semi = s.indexOf(';', i);
				end = semi < 0 ? n : semi;
				// An unquoted value keeps any '=', so "a=b=c" gives a mapped to "b=c".
				value = s.substring(i, end).trim();
				i = end;
			}
			result.put(name, value);
			// Steps past the ';' that ended the pair, or past the end of the string.
			i++;
		}
		return result;
	}
}
