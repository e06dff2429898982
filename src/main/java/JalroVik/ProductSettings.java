package JalroVik;

/**
 * The product's settings, read with the product facts (ProductInfo) under the key's name.
 */
public class ProductSettings
{
	public static final ProductSettings current = new ProductSettings();

	public String getValue(SettingKey key)
	{
		return ProductInfo.get(key.name());
	}
}
