/*
 * Query evaluation context bound to one connection and table source. It finds columns by alias or
 * name, runs queries either directly on the source's data source or through QueryExecutor when a
 * function-resolution value is set, and evaluates the date/time functions once on first request.
 * dispose releases held resources before the base dispose, and an attached row counter supplies
 * the row count.
 */
package JalroVik;

import java.util.Hashtable;

/**
 * Context used while evaluating a query: resolves columns, runs queries against the source
 * and supplies the values of the date/time functions.
 */
public class QueryContext extends QueryContextBase
{
	private DriverConnection connection;
	private TableSource source;
	private ColumnMetadata[] columns;
	private DefaultTypeProvider typeResolver;
	private IdentifierMap columnResolver, nameResolver;
	private String sourceResolvesFunctions;
	private RowCounter rowCounter;

	public QueryContext(DriverConnection c, TableSource s, ColumnMetadata[] mc)
	{
		super();
		this.connection = c;
		this.source = s;
		this.columns = mc;
		this.typeResolver = new DefaultTypeProvider(c.getNameRules());
		this.nameResolver = new IdentifierMap(c.getNameRules());
		this.columnResolver = new IdentifierMap(c.getColumnRules());
		// Read from the connection's "AcceptDateTimeStringFromSource" setting, false by default.
		this.acceptDateTimeStrings = this.connection.getBoolean("AcceptDateTimeStringFromSource", false);
	}

	public void setProperty(ContextProperty propertyId, Object value)
	{
		// Only SourceResolvesFunctions is kept, and its value must be a String; any other property
		// id is ignored.
		if (ContextProperty.SourceResolvesFunctions == propertyId)
			this.sourceResolvesFunctions = (String)value;
	}

	public int getRowCount()
	{
		if (this.rowCounter != null)
			return this.rowCounter.getCount();

		// -1 when no row counter has been attached.
		return -1;
	}

	@Override
	public void dispose()
	{
		if (this.resources != null)
		{
			for (Object obj : this.resources.values())
			{
				// Only ResourceHandle entries are released, and an exception from one release is
				// ignored so the rest are still released before the base dispose.
				if (obj instanceof ResourceHandle)
				{
					try
					{
						((ResourceHandle)obj).release();
					}
					catch (Exception e)
					{
					}
				}
			}
		}

		super.dispose();
	}

	@Override
	public ConnectionInfo getConnection()
	{
		return this.connection;
	}

	@Override
	public IdentifierResolver getNameResolver()
	{
		return this.nameResolver;
	}

	@Override
	public IdentifierResolver getColumnResolver()
	{
		return this.columnResolver;
	}

	@Override
	public ColumnMetadata findColumn(ExpressionNode node)
		throws Exception
	{
		if (this.columns != null)
		{
			String name = node.getColumnName();
			for (int i = 0; i < this.columns.length; i++)
			{
				ColumnMetadata column = this.columns[i];
				String columnName = null;
				// Aliased columns match by alias only, others by name, ignoring case; the first
				// match wins, and null comes back when none matches or no columns were given.
				if(column instanceof AliasedColumn)
					columnName = column.getAlias();
				else
					columnName = column.getName();
				if (StringUtil.equalsIgnoreCase(name, columnName))
					return column;
			}
		}

		return null;
	}

	@Override
	public QueryResult executeQuery(QueryStatement query)
		throws Exception
	{
		// With a SourceResolvesFunctions value the query runs through QueryExecutor with the data
		// source obtained for null, the session, the table source and that value; otherwise it
		// goes straight to the data source for this table source.
		if (this.sourceResolvesFunctions != null)
		{
			return QueryExecutor.executeWithFunctions(this.connection.getDataSource(null),
				this.connection.getSession(), this.source, query, this.sourceResolvesFunctions);
		}
		else
		{
			return this.connection.getDataSource(this.source).query(query);
		}
	}

	@Override
	public boolean acceptsDateTimeStrings()
	{
		return this.acceptDateTimeStrings;
	}

	@Override
	public Hashtable<String, Object> getFunctionValues()
	{
		initFunctions();
		return this.functionValues;
	}

	@Override
	public TypeProvider getTypeResolver()
	{
		return this.typeResolver;
	}

	private void initFunctions()
	{
		// Computed once and cached, so each function keeps the same value for the life of the
		// context; if an evaluation throws, the entries added so far stay and no retry happens
		// because the table is no longer null.
		if (this.functionValues == null)
		{
			try
			{
				FunctionContext ctx = new FunctionContext(this.connection, null);
				this.functionValues = new Hashtable<String, Object>();
				this.functionValues.put("CURRENT_TIMESTAMP", new CurrentTimestampFunction().evaluate(ctx, null));
				this.functionValues.put("CURRENT_DATE", new CurrentDateFunction().evaluate(ctx, null));
				this.functionValues.put("CURRENT_TIME", new CurrentTimeFunction().evaluate(ctx, null));
				this.functionValues.put("SYSDATETIME", new SysDateTimeFunction().evaluate(ctx, null));
				this.functionValues.put("SYSUTCDATETIME", new SysUtcDateTimeFunction().evaluate(ctx, null));
				this.functionValues.put("GETDATE", new GetDateFunction().evaluate(ctx, null));
				this.functionValues.put("GETUTCDATE", new GetUtcDateFunction().evaluate(ctx, null));
			}
			catch (Exception e)
			{
			}
		}
	}

	void setRowCounter(RowCounter rc)
	{
		this.rowCounter = rc;
	}
}
