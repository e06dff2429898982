package JalroVik;

/**
 * A result column as the result set metadata reads it.
 */
public interface ResultColumn
{
	String getName();

	String getAlias();

	/** The java.sql.Types code of the column. */
	int getDataType();

	String getTableName();

	boolean isKey();
}
