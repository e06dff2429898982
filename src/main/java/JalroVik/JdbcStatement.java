package JalroVik;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

/**
 * The driver's java.sql.Statement: runs SELECT statements through the query engine.
 */
public class JdbcStatement extends JdbcStatementBase implements Statement
{
	private int maxRows;
	private boolean closed;
	private ResultSet resultSet;

	public JdbcStatement(JdbcConnection connection, int kind, int type, int concurrency, int holdability) throws SQLException
	{
		super(connection);
	}

	private void checkOpen() throws SQLException
	{
		if (closed)
			throw new SQLException("The statement is closed.");
		connection.checkOpen();
	}

	/**
	 * Parses the SELECT, reads its table's columns from the connection's data source and runs it
	 * through a new QueryContext; the result set reads the result.
	 */
	@Override
	public ResultSet executeQuery(String sql) throws SQLException
	{
		checkOpen();
		disposeContext();
		currentResult = null;
		resultSet = null;
		ConnectionCore core = connection.getCore();
		QueryStatement query = QueryStatement.parse(sql, core.getNameRules());
		TableSource table = new TableSource(query.getTableName());
		try
		{
			QueryExecutor source = core.getDataSource(table);
			context = new QueryContext(core, table, source.getColumns(query.getTableName()).toArray());
			// The connection's MaxRows and setMaxRows both limit the rows after the WHERE; the smaller wins.
			int limit = core.getInt("MaxRows", -1);
			currentResult = query.execute(context, limit > 0 && (maxRows == 0 || limit < maxRows) ? limit : maxRows);
		}
		catch (Exception e)
		{
			disposeContext();
			if (e instanceof SQLException)
				throw (SQLException)e;
			throw new SQLException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
		}
		resultSet = new JdbcResultSet(this, connection);
		return resultSet;
	}

	@Override
	public boolean execute(String sql) throws SQLException
	{
		executeQuery(sql);
		return true;
	}

	@Override
	public ResultSet getResultSet() throws SQLException
	{
		checkOpen();
		return resultSet;
	}

	@Override
	public int getMaxRows() throws SQLException
	{
		checkOpen();
		return maxRows;
	}

	@Override
	public void setMaxRows(int max) throws SQLException
	{
		checkOpen();
		if (max < 0)
			throw new SQLException("The maximum number of rows cannot be negative.");
		maxRows = max;
	}

	@Override
	public Connection getConnection() throws SQLException
	{
		checkOpen();
		return connection;
	}

	@Override
	public void close() throws SQLException
	{
		closed = true;
		resultSet = null;
		disposeContext();
	}

	static SQLFeatureNotSupportedException unsupported()
	{
		return new SQLFeatureNotSupportedException("Not supported.");
	}

	@Override
	public void addBatch(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public void cancel() throws SQLException { throw unsupported(); }
	@Override
	public void clearBatch() throws SQLException { throw unsupported(); }
	@Override
	public void clearWarnings() throws SQLException { throw unsupported(); }
	@Override
	public void closeOnCompletion() throws SQLException { throw unsupported(); }
	@Override
	public boolean execute(String arg0, int[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public boolean execute(String arg0, String[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public boolean execute(String arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public int[] executeBatch() throws SQLException { throw unsupported(); }
	@Override
	public int executeUpdate(String arg0, int[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public int executeUpdate(String arg0, String[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public int executeUpdate(String arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public int executeUpdate(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getFetchDirection() throws SQLException { throw unsupported(); }
	@Override
	public int getFetchSize() throws SQLException { throw unsupported(); }
	@Override
	public ResultSet getGeneratedKeys() throws SQLException { throw unsupported(); }
	@Override
	public int getMaxFieldSize() throws SQLException { throw unsupported(); }
	@Override
	public boolean getMoreResults() throws SQLException { throw unsupported(); }
	@Override
	public boolean getMoreResults(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getQueryTimeout() throws SQLException { throw unsupported(); }
	@Override
	public int getResultSetConcurrency() throws SQLException { throw unsupported(); }
	@Override
	public int getResultSetHoldability() throws SQLException { throw unsupported(); }
	@Override
	public int getResultSetType() throws SQLException { throw unsupported(); }
	@Override
	public int getUpdateCount() throws SQLException { throw unsupported(); }
	@Override
	public SQLWarning getWarnings() throws SQLException { throw unsupported(); }
	@Override
	public boolean isCloseOnCompletion() throws SQLException { throw unsupported(); }
	@Override
	public boolean isClosed() throws SQLException { throw unsupported(); }
	@Override
	public boolean isPoolable() throws SQLException { throw unsupported(); }
	@Override
	public boolean isWrapperFor(Class<?> arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setCursorName(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setEscapeProcessing(boolean arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setFetchDirection(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setFetchSize(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setMaxFieldSize(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setPoolable(boolean arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setQueryTimeout(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public <T> T unwrap(Class<T> arg0) throws SQLException { throw unsupported(); }
}
