package cdata.jdbc.amazondynamodb;

import JalroVik.cgc;
import JalroVik.rmb;
import JalroVik.tgb;
import JalroVik.vfc;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 *  The metadata object for AmazonDynamoDB.
 */
public class AmazonDynamoDBResultSetMetaData extends cgc implements ResultSetMetaData {
    /**
     *  Create a new metadata object.
     *
     * @param _c         The connection object for the metadata.
     * @param _tableInfo Column metadata for the result columns associated with a
     *                   query.
     * @param _procInfo  Column metadata for the stored procedure.
     */
    AmazonDynamoDBResultSetMetaData(vfc _c, tgb[] _tableInfo, rmb _procInfo) throws SQLException {
        // All work is done by the superclass, which receives the connection, result column
        // metadata and stored procedure metadata unchanged; this class only binds that behaviour
        // to the JDBC ResultSetMetaData interface under a driver-specific name.
        super(_c, _tableInfo, _procInfo);
    }
}
