package JalroVik;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Base64;
import java.util.Date;

/**
 * Converts literals to a column value's type for comparisons: numbers compare as numbers, bools
 * as bools, dates as dates and everything else as strings.
 */
public class DefaultTypeProvider implements TypeProvider
{
	/** The identifier rules are not needed to compare values. */
	public DefaultTypeProvider(String rules)
	{
	}

	@Override
	public int compare(Object value, Object literal) throws Exception
	{
		if (value instanceof Boolean)
			return Boolean.compare((Boolean)value, toBoolean(literal));
		if (value instanceof Number)
			return toDecimal(value).compareTo(toDecimal(literal));
		if (value instanceof Date)
			return Long.compare(((Date)value).getTime(), toDate(literal, value).getTime());
		// A string compared with a date function is read as a date.
		if (literal instanceof Date)
			return Long.compare(toDate(value, literal).getTime(), ((Date)literal).getTime());
		String s = value instanceof byte[] ? Base64.getEncoder().encodeToString((byte[])value) : value.toString();
		return s.compareTo(literal.toString());
	}

	private static boolean toBoolean(Object literal) throws SQLException
	{
		if (literal instanceof Boolean)
			return (Boolean)literal;
		if (literal instanceof Number)
			return toDecimal(literal).signum() != 0;
		if ("true".equalsIgnoreCase(literal.toString()) || "false".equalsIgnoreCase(literal.toString()))
			return Boolean.parseBoolean(literal.toString());
		throw new SQLException("Cannot compare a boolean column with '" + literal + "'.");
	}

	private static BigDecimal toDecimal(Object literal) throws SQLException
	{
		if (literal instanceof BigDecimal)
			return (BigDecimal)literal;
		try
		{
			if (literal instanceof Boolean)
				return (Boolean)literal ? BigDecimal.ONE : BigDecimal.ZERO;
			return new BigDecimal(literal.toString().trim());
		}
		catch (NumberFormatException e)
		{
			throw new SQLException("Cannot compare a number column with '" + literal + "'.");
		}
	}

	/** The literal as a date; text is read in the form of the date (like) it is compared with. */
	static Date toDate(Object literal, Object like) throws SQLException
	{
		if (literal instanceof Date)
			return (Date)literal;
		String s = literal.toString().trim();
		Date date = DynamicColumnTypes.parseTemporal(s, like instanceof Time ? "time" : s.length() == 10 ? "date" : "datetime");
		if (date == null)
			throw new SQLException("Cannot read '" + literal + "' as a date.");
		return date;
	}
}
