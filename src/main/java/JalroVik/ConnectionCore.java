package JalroVik;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The one object behind a connection: its settings, its log and its DynamoDB data source.
 */
public class ConnectionCore implements DriverConnection, ConnectionSettings
{
	/** The identifier quotes the engine accepts, as pairs of opening and closing characters. */
	private static final String IDENTIFIER_QUOTES = "[]\"\"``";

	private final Hashtable settings = new Hashtable();
	private QueryExecutor dataSource;

	/** The settings this core writes to its own log when it opens; the driver logs the others. */
	private static final List<String> LOGGED_BY_CORE = Arrays.asList("logfile", "verbosity");

	private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

	public ConnectionCore(String kind, String connectionString, Hashtable settings)
	{
		for (Object key : settings.keySet())
			this.settings.put(normalize((String)key), settings.get(key));
		// The Name=Value entries of Other are settings of their own.
		this.settings.putAll(parseOther(getSetting("Other")));
		if (getLogger() != null)
		{
			for (String name : LOGGED_BY_CORE)
			{
				String value = getSetting(name);
				log(2, LogCategory.GENERAL, "Connection Property: {0} = {1}", name,
					Utils.maskSensitiveValue(name, value, ProductInfo.getMaskSettings()));
			}
		}
	}

	/** The entries of an Other value under normalized names; a string it cannot read is an error. */
	private static Map<String, String> parseOther(String value)
	{
		Hashtable<String, String> result = new Hashtable<String, String>();
		if (StringUtil.isNullOrEmpty(value))
			return result;
		try
		{
			Hashtable parsed = ConnectionStringParser.parse(value);
			for (Object key : parsed.keySet())
				result.put(normalize((String)key), (String)parsed.get(key));
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException("Invalid Other property: " + e.getMessage(), e);
		}
		return result;
	}

	private static String normalize(String name)
	{
		return name.replace(" ", "").replace("_", "").toLowerCase();
	}

	/** The setting's value by name (spaces, underscores and case ignored), or null. */
	@Override
	public String getSetting(String name)
	{
		Object value = settings.get(normalize(name));
		return value == null ? null : value.toString();
	}

	@Override
	public boolean getBoolean(String name, boolean defaultValue)
	{
		String value = getSetting(name);
		return StringUtil.isNullOrEmpty(value) ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public int getInt(String name, int defaultValue)
	{
		String value = getSetting(name);
		return StringUtil.isNullOrEmpty(value) ? defaultValue : Integer.parseInt(value.trim());
	}

	/** The file the log is appended to (the Logfile setting), or null when there is none. */
	public Path getLogger()
	{
		String file = getSetting("Logfile");
		return StringUtil.isNullOrEmpty(file) ? null : Paths.get(file);
	}

	/** Whether the core logs this (normalized) property itself. */
	public boolean isKnownProperty(String name)
	{
		return LOGGED_BY_CORE.contains(normalize(name));
	}

	/** The Other value as the core applies it: its entries as name=value under normalized names. */
	public String resolveOther(String value)
	{
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> entry : parseOther(value).entrySet())
		{
			if (text.length() > 0)
				text.append(';');
			text.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return text.toString();
	}

	/**
	 * Appends a line (time, category, the pattern filled with the arguments as MessageFormat does)
	 * to the log when there is one and the level is at most Verbosity.
	 */
	public void log(int level, LogCategory category, String pattern, Object... args)
	{
		Path file = getLogger();
		if (file == null || level > getInt("Verbosity", 1))
			return;
		String line = LocalDateTime.now().format(LOG_TIME) + "\t" + category + "\t"
			+ MessageFormat.format(pattern, args) + System.lineSeparator();
		synchronized (ConnectionCore.class)
		{
			try
			{
				Files.writeString(file, line, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
					StandardOpenOption.APPEND);
			}
			catch (IOException e)
			{
				// A log that cannot be written does not stop the connection's work.
			}
		}
	}

	@Override
	public String getNameRules()
	{
		return IDENTIFIER_QUOTES;
	}

	@Override
	public String getColumnRules()
	{
		return IDENTIFIER_QUOTES;
	}

	@Override
	public synchronized QueryExecutor getDataSource(TableSource source)
	{
		// One data source serves every table of the connection.
		if (dataSource == null)
			dataSource = new QueryExecutor(this);
		return dataSource;
	}

	@Override
	public Object getSession()
	{
		return this;
	}
}
