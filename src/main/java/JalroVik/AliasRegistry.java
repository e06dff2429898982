package JalroVik;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The names the driver answers to, and each alias's property table, read from the shipped data
 * file JalroVik/aliases.tsv (a "[name]" line starts an alias, tab-separated property rows follow).
 */
public class AliasRegistry
{
	/** The data file, on the class path. */
	static final String RESOURCE = "aliases.tsv";

	private static final Map<String, List<String[]>> rows = load();

	/** The alias names in file order; aliases[0] is the product's own name. */
	public static final String[] aliases = rows.keySet().toArray(new String[0]);

	private static Map<String, List<String[]>> load()
	{
		Map<String, List<String[]>> result = new LinkedHashMap<String, List<String[]>>();
		try (InputStream in = AliasRegistry.class.getResourceAsStream(RESOURCE))
		{
			if (in == null)
				throw new IllegalStateException("Missing resource " + RESOURCE);
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			List<String[]> current = null;
			String line;
			while ((line = reader.readLine()) != null)
			{
				if (line.isBlank() || line.startsWith("#"))
					continue;
				if (line.startsWith("["))
				{
					current = new ArrayList<String[]>();
					result.put(line.substring(1, line.indexOf(']')).trim(), current);
				}
				else if (current != null)
				{
					current.add(line.split("\t", -1));
				}
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Cannot read " + RESOURCE, e);
		}
		return result;
	}

	/** A new cursor over the alias's rows (name in any case); an unknown alias has none. */
	public static PropertyReader getPropertyReader(String alias)
	{
		for (Map.Entry<String, List<String[]>> entry : rows.entrySet())
		{
			if (entry.getKey().equalsIgnoreCase(alias))
				return new PropertyReader(entry.getValue());
		}
		return new PropertyReader(new ArrayList<String[]>());
	}
}
