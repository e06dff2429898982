package JalroVik;

/**
 * Product facts read from a shipped resource.
 */
public class ProductInfo
{
	public static String get(String key)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static String getMaskSettings()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
