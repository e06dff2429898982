package JalroVik;

/**
 * What a function is evaluated with: the connection and the current row, if any.
 */
public class FunctionContext
{
	private final DriverConnection connection;
	private final Object row;

	public FunctionContext(DriverConnection connection, Object row)
	{
		this.connection = connection;
		this.row = row;
	}

	public DriverConnection getConnection()
	{
		return connection;
	}

	public Object getRow()
	{
		return row;
	}
}
