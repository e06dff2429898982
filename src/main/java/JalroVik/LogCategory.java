package JalroVik;

/**
 * The category a log line is written under.
 */
public enum LogCategory
{
	GENERAL
}
