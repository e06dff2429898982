package JalroVik;

/**
 * The settings of a column that its readers use.
 */
public class ColumnOptions
{
	/** The property that holds a column's delimiter. */
	public static final String DELIMITER = "other:delimiter";

	/** The column's delimiter setting (its "other:delimiter" property), or null. */
	public static String getDelimiter(ColumnReference column)
	{
		return column.getProperty(DELIMITER);
	}
}
