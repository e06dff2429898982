package cdata.jdbc.amazondynamodb;

import JalroVik.egc;
import JalroVik.vfc;

import java.sql.SQLException;
import java.sql.Statement;

public class AmazonDynamoDBStatement extends egc implements Statement {
  public AmazonDynamoDBStatement(vfc conn,int resultSetType,
          int resultSetConcurrency, int resultSetHoldability)
      throws SQLException {
    // The literal 2 is passed to the superclass alongside the caller's type, concurrency and
    // holdability settings, which are forwarded unchanged.
    super(conn, 2, resultSetType, resultSetConcurrency, resultSetHoldability);
  }
}
