package JalroVik;

/**
 * Splits delimited text into fields and records for a handler. Fields are split by the delimiter
 * (one or more characters) and records end at "\n" or "\r\n". When quoting is on, a field that
 * starts with a double quote runs to the closing quote and may hold the delimiter, line breaks
 * and doubled quotes (each read as one quote). Text may come in several parse calls; finish()
 * ends a last record that has no line break. A record with no fields (an empty line) gives only
 * its end.
 */
public class DelimitedTextParser
{
	private final DelimitedTextHandler handler;
	private final String delimiter;
	private final boolean quoted;

	private final StringBuilder field = new StringBuilder();
	/** Where the field's unquoted characters start: the delimiter and "\r" count only there. */
	private int plainStart;
	private boolean wasQuoted;
	private boolean inQuotes;
	private boolean afterQuote;
	private boolean recordHasFields;

	public DelimitedTextParser(DelimitedTextHandler handler, String delimiter, boolean quoted)
	{
		this.handler = handler;
		this.delimiter = delimiter;
		this.quoted = quoted;
	}

	public void parse(String text)
	{
		for (int i = 0; i < text.length(); i++)
			read(text.charAt(i));
	}

	public void finish()
	{
		if (field.length() > 0 || wasQuoted || recordHasFields)
			endRecord();
	}

	private void read(char c)
	{
		if (inQuotes)
		{
			if (c == '"')
			{
				inQuotes = false;
				afterQuote = true;
				plainStart = field.length();
			}
			else
				field.append(c);
			return;
		}
		if (quoted && c == '"')
		{
			if (afterQuote || (field.length() == 0 && !wasQuoted))
			{
				// An opening quote, or the second of a doubled quote inside a quoted field.
				if (afterQuote)
					field.append('"');
				inQuotes = true;
				wasQuoted = true;
				afterQuote = false;
				return;
			}
		}
		afterQuote = false;
		if (c == '\n')
		{
			endRecord();
			return;
		}
		field.append(c);
		int end = field.length() - delimiter.length();
		if (end >= plainStart && field.indexOf(delimiter, end) == end)
		{
			field.setLength(end);
			endField();
		}
	}

	private void endField()
	{
		handler.onField(field.toString());
		field.setLength(0);
		plainStart = 0;
		wasQuoted = false;
		inQuotes = false;
		afterQuote = false;
		recordHasFields = true;
	}

	private void endRecord()
	{
		int end = field.length() - 1;
		if (end >= plainStart && field.charAt(end) == '\r')
			field.setLength(end);
		if (field.length() > 0 || wasQuoted || recordHasFields)
			endField();
		handler.onRecordEnd();
		recordHasFields = false;
	}
}
