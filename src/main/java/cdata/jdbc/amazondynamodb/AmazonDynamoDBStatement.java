/*
 * Builds the JDBC Statement for this connection by passing the caller's result set type,
 * concurrency and holdability to the shared JdbcStatement base.
 */
package cdata.jdbc.amazondynamodb;

import JalroVik.JdbcConnection;
import JalroVik.JdbcStatement;

import java.sql.SQLException;
import java.sql.Statement;

public class AmazonDynamoDBStatement extends JdbcStatement implements Statement {
  public AmazonDynamoDBStatement(JdbcConnection conn,int resultSetType,
          int resultSetConcurrency, int resultSetHoldability)
      throws SQLException {
    // The second argument is always 2 for this class.
    super(conn, 2, resultSetType, resultSetConcurrency, resultSetHoldability);
  }
}
