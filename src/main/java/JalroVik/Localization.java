package JalroVik;

/**
 * The language of the driver's messages.
 */
public class Localization
{
	public static void setLanguage(String language)
	{
	}
}
