package cdata.jdbc.amazondynamodb;

import JalroVik.JdbcConnection;
import JalroVik.JdbcResultSet;
import JalroVik.JdbcStatementBase;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The ResultSet class for AmazonDynamoDB Stored Procedure.
 */
public class AmazonDynamoDBSPResultSet extends JdbcResultSet implements ResultSet {
  /**
  *  Create a new result set.
  *
  * @param _s the statement to initialize the ResultSet with
  * @param _c the connection to initialize the ResultSet with
  */
  AmazonDynamoDBSPResultSet(JdbcStatementBase _s, JdbcConnection _c) throws SQLException {
    // Construction is delegated wholly to the superclass with the statement and connection as
    // given; this class only exposes that result set as a JDBC ResultSet for stored procedure
    // output.
    super(_s,_c);
  }

}
