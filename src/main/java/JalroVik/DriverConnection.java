package JalroVik;

/**
 * The connection that a query runs on: its identifier rules, settings and data source.
 */
public interface DriverConnection extends ConnectionInfo
{
	String getNameRules();

	String getColumnRules();

	boolean getBoolean(String name, boolean defaultValue);

	QueryExecutor getDataSource(TableSource source) throws Exception;

	Object getSession();
}
