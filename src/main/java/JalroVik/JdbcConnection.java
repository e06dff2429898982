/*
 * Provides the common java.sql.Connection behaviour for the driver. It keeps the ConnectionCore,
 * an open/closed flag, and the driver, properties and URL it was set up with. A subclass supplies
 * statement and result metadata creation through newStatement and newMetaData. Every
 * createStatement overload narrows to the three-argument form, which checks that the connection is
 * open before delegating. While open, auto-commit and read-only both report true, and close only
 * raises the flag that checkOpen tests. The other Connection methods throw
 * SQLFeatureNotSupportedException, and setClientInfo throws SQLClientInfoException.
 */
package JalroVik;

import java.sql.*;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * The base of the driver's java.sql.Connection: holds the ConnectionCore; read-only and in
 * auto-commit mode. The product's connection class creates its statements and metadata.
 */
public abstract class JdbcConnection implements Connection
{
	/**
	 * Final and visible to subclasses, so the product class reaches the core it was built with;
	 * getCore hands out the same object.
	 */
	protected final ConnectionCore core;
	private Driver driver;
	private Properties driverProperties;
	private String url;
	/**
	 * False until close and never reset here, so once closed, every method that calls checkOpen
	 * fails for the life of the object.
	 */
	private boolean closed;

	protected JdbcConnection(ConnectionCore core)
	{
		this.core = core;
	}

	public ConnectionCore getCore()
	{
		return core;
	}

	/**
	 * Stores the driver and its properties together; one call replaces both.
	 */
	public void setDriver(Driver driver, Properties properties)
	{
		this.driver = driver;
		this.driverProperties = properties;
	}

	/**
	 * Kept as given, null included; getUrl returns it unchanged.
	 */
	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return url;
	}

	/** Creates the product's statement class. */
	protected abstract Statement newStatement(int type, int concurrency, int holdability) throws SQLException;

	/** Creates the product's result set metadata class. */
	public abstract ResultSetMetaData newMetaData(ResultColumn[] columns, ProcedureColumns procedure) throws SQLException;

	/**
	 * Shared guard called first by createStatement, getAutoCommit, setAutoCommit, isReadOnly and
	 * setReadOnly, so after close they throw SQLException instead of answering.
	 */
	public void checkOpen() throws SQLException
	{
		if (closed)
			throw new SQLException("The connection is closed.");
	}

	/**
	 * Builds a fresh exception on each call, so each throw carries its own stack trace while all
	 * the throwing methods share one message.
	 */
	static SQLFeatureNotSupportedException unsupported()
	{
		return new SQLFeatureNotSupportedException("Not supported.");
	}

	@Override
	public void close() throws SQLException
	{
		// Only the flag changes, so calling close twice has the same effect as once. isClosed
		// reads the flag without the open check, so it still answers after close.
		closed = true;
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		return closed;
	}

	@Override
	public Statement createStatement() throws SQLException
	{
		// Defaults to a forward-only, read-only statement; the two-argument form then adds the
		// holdability default.
		return createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	@Override
	public Statement createStatement(int type, int concurrency) throws SQLException
	{
		// Holdability defaults to CLOSE_CURSORS_AT_COMMIT; type, concurrency and holdability are
		// passed to newStatement without being checked here.
		return createStatement(type, concurrency, ResultSet.CLOSE_CURSORS_AT_COMMIT);
	}

	@Override
	public Statement createStatement(int type, int concurrency, int holdability) throws SQLException
	{
		// Checked before the subclass is asked, so newStatement never runs on a closed connection.
		checkOpen();
		return newStatement(type, concurrency, holdability);
	}

	@Override
	public boolean getAutoCommit() throws SQLException
	{
		checkOpen();
		// True whenever the connection is open, matching setAutoCommit, which accepts only true.
		return true;
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		checkOpen();
		// setAutoCommit(true) does nothing beyond the open check; false throws
		// SQLFeatureNotSupportedException, as commit and rollback below also do.
		if (!autoCommit)
			throw unsupported();
	}

	@Override
	public boolean isReadOnly() throws SQLException
	{
		checkOpen();
		return true;
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException
	{
		// Only the open check runs; either value is accepted and nothing is stored, so isReadOnly
		// keeps returning true.
		checkOpen();
	}

	@Override
	public void abort(Executor arg0) throws SQLException { throw unsupported(); }
	@Override
	public void clearWarnings() throws SQLException { throw unsupported(); }
	@Override
	public void commit() throws SQLException { throw unsupported(); }
	@Override
	public Array createArrayOf(String arg0, Object[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public Blob createBlob() throws SQLException { throw unsupported(); }
	@Override
	public Clob createClob() throws SQLException { throw unsupported(); }
	@Override
	public NClob createNClob() throws SQLException { throw unsupported(); }
	@Override
	public SQLXML createSQLXML() throws SQLException { throw unsupported(); }
	@Override
	public Struct createStruct(String arg0, Object[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public String getCatalog() throws SQLException { throw unsupported(); }
	@Override
	public Properties getClientInfo() throws SQLException { throw unsupported(); }
	@Override
	public String getClientInfo(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getHoldability() throws SQLException { throw unsupported(); }
	@Override
	public DatabaseMetaData getMetaData() throws SQLException { throw unsupported(); }
	@Override
	public int getNetworkTimeout() throws SQLException { throw unsupported(); }
	@Override
	public String getSchema() throws SQLException { throw unsupported(); }
	@Override
	public int getTransactionIsolation() throws SQLException { throw unsupported(); }
	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException { throw unsupported(); }
	@Override
	public SQLWarning getWarnings() throws SQLException { throw unsupported(); }
	@Override
	public boolean isValid(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isWrapperFor(Class<?> arg0) throws SQLException { throw unsupported(); }
	@Override
	public String nativeSQL(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3) throws SQLException { throw unsupported(); }
	@Override
	public CallableStatement prepareCall(String arg0, int arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public CallableStatement prepareCall(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public PreparedStatement prepareStatement(String arg0, int[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public PreparedStatement prepareStatement(String arg0, String[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public PreparedStatement prepareStatement(String arg0, int arg1, int arg2, int arg3) throws SQLException { throw unsupported(); }
	@Override
	public PreparedStatement prepareStatement(String arg0, int arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public PreparedStatement prepareStatement(String arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public PreparedStatement prepareStatement(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public void releaseSavepoint(Savepoint arg0) throws SQLException { throw unsupported(); }
	@Override
	public void rollback() throws SQLException { throw unsupported(); }
	@Override
	public void rollback(Savepoint arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setCatalog(String arg0) throws SQLException { throw unsupported(); }
	/**
	 * The Connection interface declares only SQLClientInfoException for this method, so the
	 * checked exception from unsupported cannot be thrown here.
	 */
	@Override
	public void setClientInfo(String arg0, String arg1) throws SQLClientInfoException { throw new SQLClientInfoException(); }
	@Override
	public void setClientInfo(Properties arg0) throws SQLClientInfoException { throw new SQLClientInfoException(); }
	@Override
	public void setHoldability(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setNetworkTimeout(Executor arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public Savepoint setSavepoint() throws SQLException { throw unsupported(); }
	@Override
	public Savepoint setSavepoint(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setSchema(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setTransactionIsolation(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setTypeMap(Map<String, Class<?>> arg0) throws SQLException { throw unsupported(); }
	@Override
	public <T> T unwrap(Class<T> arg0) throws SQLException { throw unsupported(); }
}
