/*
 * Supplies the AmazonDynamoDB statement and result-set metadata classes by overriding two factory
 * methods of JdbcConnection; the rest of the connection comes from the base class and the core
 * passed to it.
 */
package cdata.jdbc.amazondynamodb;

import JalroVik.ConnectionCore;
import JalroVik.JdbcConnection;
import JalroVik.ProcedureColumns;
import JalroVik.ResultColumn;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The connection for AmazonDynamoDB; it creates the product's statement and metadata objects.
 */
public class AmazonDynamoDBConnection extends JdbcConnection
{
	public AmazonDynamoDBConnection(ConnectionCore core)
	{
		super(core);
	}

	@Override
	protected Statement newStatement(int type, int concurrency, int holdability) throws SQLException
	{
		// The statement gets this connection and the result-set type, concurrency and holdability
		// as given.
		return new AmazonDynamoDBStatement(this, type, concurrency, holdability);
	}

	@Override
	public ResultSetMetaData newMetaData(ResultColumn[] columns, ProcedureColumns procedure) throws SQLException
	{
		// The metadata receives this connection, the result columns and the procedure columns as
		// given.
		return new AmazonDynamoDBResultSetMetaData(this, columns, procedure);
	}
}
