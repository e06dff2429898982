package JalroVik;

/**
 * The statement a result set refers to: its connection and its current result.
 */
public abstract class dib
{
	protected final vfc connection;
	protected QueryResult currentResult;

	protected dib(vfc connection)
	{
		this.connection = connection;
	}

	public QueryResult getCurrentResult()
	{
		return currentResult;
	}
}
