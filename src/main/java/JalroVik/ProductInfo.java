package JalroVik;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Product facts read from the shipped resource JalroVik/product.properties.
 */
public class ProductInfo
{
	private static final Properties facts = load();

	private static Properties load()
	{
		Properties result = new Properties();
		try (InputStream in = ProductInfo.class.getResourceAsStream("product.properties"))
		{
			if (in == null)
				throw new IllegalStateException("Missing resource product.properties");
			result.load(in);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Cannot read product.properties", e);
		}
		return result;
	}

	/** The fact under the key, or "" when the resource has none. */
	public static String get(String key)
	{
		return facts.getProperty(key, "");
	}

	/** The comma-separated names of the properties whose values are secrets. */
	public static String getMaskSettings()
	{
		return get("MaskSettings");
	}
}
