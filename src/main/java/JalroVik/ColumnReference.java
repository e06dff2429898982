package JalroVik;

/**
 * A column whose settings can be read by name.
 */
public interface ColumnReference
{
	String getProperty(String name);
}
