package JalroVik;

/**
 * The product settings that can be read through ProductSettings.
 */
public enum SettingKey
{
	PreferredCacheOptions
}
