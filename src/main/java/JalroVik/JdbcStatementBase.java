package JalroVik;

/**
 * The statement a result set refers to: its connection, its current result and the query context
 * that result came from.
 */
public abstract class JdbcStatementBase
{
	protected final JdbcConnection connection;
	protected QueryResult currentResult;
	protected QueryContext context;

	protected JdbcStatementBase(JdbcConnection connection)
	{
		this.connection = connection;
	}

	public QueryResult getCurrentResult()
	{
		return currentResult;
	}

	/** Disposes the context of the current result, once. */
	protected void disposeContext()
	{
		if (context != null)
			context.dispose();
		context = null;
	}
}
