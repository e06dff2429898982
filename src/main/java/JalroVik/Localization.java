package JalroVik;

/**
 * The language of the driver's messages.
 */
public class Localization
{
	private static volatile String language = "en";

	public static void setLanguage(String language)
	{
		Localization.language = language;
	}
}
