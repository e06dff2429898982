package JalroVik;

/**
 * The product's settings.
 */
public class ProductSettings
{
	public static final ProductSettings current = new ProductSettings();

	public String getValue(SettingKey key)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
