package cdata.jdbc.amazondynamodb;

import JalroVik.JdbcConnection;
import JalroVik.JdbcResultSetMetaData;
import JalroVik.ProcedureColumns;
import JalroVik.ResultColumn;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 *  The metadata object for AmazonDynamoDB.
 */
public class AmazonDynamoDBResultSetMetaData extends JdbcResultSetMetaData implements ResultSetMetaData {
    /**
     *  Create a new metadata object.
     *
     * @param _c         The connection object for the metadata.
     * @param _tableInfo Column metadata for the result columns associated with a
     *                   query.
     * @param _procInfo  Column metadata for the stored procedure.
     */
    AmazonDynamoDBResultSetMetaData(JdbcConnection _c, ResultColumn[] _tableInfo, ProcedureColumns _procInfo) throws SQLException {
        // All work is done by the superclass, which receives the connection, result column
        // metadata and stored procedure metadata unchanged; this class only binds that behaviour
        // to the JDBC ResultSetMetaData interface under a driver-specific name.
        super(_c, _tableInfo, _procInfo);
    }
}
