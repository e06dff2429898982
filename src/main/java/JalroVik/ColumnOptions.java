package JalroVik;

/**
 * The settings of a column that its readers use.
 */
public class ColumnOptions
{
	/** The column's delimiter setting, or null. */
	public static String getDelimiter(ColumnReference column)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
