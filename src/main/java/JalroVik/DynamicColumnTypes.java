package JalroVik;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The columns of a table in first-seen order, with the SQL type their values show.
 */
public class DynamicColumnTypes
{
	/** Type names by column in first-seen order; null until a value or type is known. */
	private final Map<String, String> sqlTypes = new LinkedHashMap<String, String>();
	private final Map<String, Integer> dynamoTypes = new HashMap<String, Integer>();
	private final boolean detect;
	private final Set<String> ignoredTypes = new HashSet<String>();

	public DynamicColumnTypes(ConnectionSettings connection)
	{
		detect = !"None".equalsIgnoreCase(connection.getSetting("TypeDetectionScheme"));
		String ignore = connection.getSetting("IgnoreTypes");
		for (String type : (ignore == null ? "Datetime,Date,Time" : ignore).split(","))
			ignoredTypes.add(type.trim().toLowerCase());
	}

	/** Adds the column with a type its values may widen; a known column is kept as it is. */
	public void addColumn(String name, String sqlType, int dynamoType)
	{
		sqlTypes.putIfAbsent(name, sqlType);
		if (dynamoType != -1)
			dynamoTypes.putIfAbsent(name, dynamoType);
	}

	/** Adds the column if new and widens its type to hold the value; null values leave the type. */
	public void addValue(String name, String value, int dynamoType)
	{
		addColumn(name, null, dynamoType);
		if (value == null)
			return;
		String type = valueType(value, dynamoType), known = sqlTypes.get(name);
		if (known != null && !known.equals(type))
			type = Arrays.asList("long", "double").containsAll(Arrays.asList(known, type)) ? "double" : "string";
		sqlTypes.put(name, type);
	}

	private String valueType(String value, int dynamoType)
	{
		if (dynamoType == 3)
			return value.matches("-?\\d{1,18}") ? "long" : "double";
		if (dynamoType != 2)
			return dynamoType == 1 ? "bool" : dynamoType == 4 ? "binary" : "string";
		String[] kinds = { "datetime", "date", "time" };
		for (String kind : kinds)
			if (!ignoredTypes.contains(kind) && parseTemporal(value, kind) != null)
				return kind;
		return "string";
	}

	/**
	 * The value read as the kind (datetime, date or time): a java.sql Timestamp, Date or Time, or
	 * null when it does not read as one.
	 */
	static java.util.Date parseTemporal(String value, String kind)
	{
		try
		{
			switch (kind)
			{
				case "date":
					return java.sql.Date.valueOf(LocalDate.parse(value));
				case "time":
					return java.sql.Time.valueOf(LocalTime.parse(value));
				default:
					String iso = value.length() > 10 && value.charAt(10) == ' ' ? value.replaceFirst(" ", "T") : value;
					if (iso.length() <= 10 || iso.charAt(10) != 'T')
						return null;
					return iso.matches(".*(Z|[+-]\\d\\d:\\d\\d)$") ? java.sql.Timestamp.from(OffsetDateTime.parse(iso).toInstant())
						: java.sql.Timestamp.valueOf(LocalDateTime.parse(iso));
			}
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	public List<String> getColumnNames()
	{
		return new ArrayList<String>(sqlTypes.keySet());
	}

	/** The column's type name; string for every column when TypeDetectionScheme is None. */
	public String getSqlType(String name)
	{
		String type = sqlTypes.get(name);
		return !detect || type == null ? "string" : type;
	}

	public int getDynamoType(String name)
	{
		return dynamoTypes.getOrDefault(name, -1);
	}
}
