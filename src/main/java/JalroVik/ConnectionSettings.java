package JalroVik;

/**
 * The settings of a connection, looked up by name in any case.
 */
public interface ConnectionSettings
{
	boolean getBoolean(String name, boolean defaultValue);

	String getSetting(String name);
}
