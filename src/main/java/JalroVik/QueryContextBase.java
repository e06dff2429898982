package JalroVik;

import java.util.Hashtable;

/**
 * What a statement's engine asks of the context a query runs in.
 */
public abstract class QueryContextBase
{
	/** Objects the context holds while the query runs, released by dispose. */
	protected Hashtable<String, Object> resources = new Hashtable<String, Object>();
	/** The values of the date/time functions, computed once per context. */
	protected Hashtable<String, Object> functionValues;
	protected boolean acceptDateTimeStrings;

	public void dispose()
	{
		resources.clear();
	}

	public abstract ConnectionInfo getConnection();

	public abstract IdentifierResolver getNameResolver();

	public abstract IdentifierResolver getColumnResolver();

	public abstract ColumnMetadata findColumn(ExpressionNode node) throws Exception;

	public abstract QueryResult executeQuery(QueryStatement query) throws Exception;

	public abstract boolean acceptsDateTimeStrings();

	public abstract Hashtable<String, Object> getFunctionValues();

	public abstract TypeProvider getTypeResolver();
}
