package JalroVik;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

/**
 * The driver's java.sql.ResultSetMetaData over the columns of a result.
 */
public class JdbcResultSetMetaData implements ResultSetMetaData
{
	private final ResultColumn[] columns;

	public JdbcResultSetMetaData(JdbcConnection connection, ResultColumn[] columns, ProcedureColumns procedure) throws SQLException
	{
		this.columns = columns;
	}

	private ResultColumn column(int column) throws SQLException
	{
		if (column < 1 || column > columns.length)
			throw new SQLException("Column index " + column + " is out of range.");
		return columns[column - 1];
	}

	@Override
	public int getColumnCount() throws SQLException
	{
		return columns.length;
	}

	@Override
	public String getColumnName(int column) throws SQLException
	{
		return column(column).getName();
	}

	/** The alias given with AS, else the name. */
	@Override
	public String getColumnLabel(int column) throws SQLException
	{
		return column(column).getAlias();
	}

	@Override
	public int getColumnType(int column) throws SQLException
	{
		return column(column).getDataType();
	}

	@Override
	public String getColumnTypeName(int column) throws SQLException
	{
		try
		{
			return JDBCType.valueOf(column(column).getDataType()).getName();
		}
		catch (IllegalArgumentException e)
		{
			return JDBCType.OTHER.getName();
		}
	}

	/** The class of the values getObject returns for the column's type. */
	@Override
	public String getColumnClassName(int column) throws SQLException
	{
		switch (column(column).getDataType())
		{
			case Types.BIGINT:
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.TINYINT:
				return Long.class.getName();
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
			case Types.DECIMAL:
			case Types.NUMERIC:
				return Double.class.getName();
			case Types.BOOLEAN:
			case Types.BIT:
				return Boolean.class.getName();
			case Types.BINARY:
			case Types.VARBINARY:
			case Types.LONGVARBINARY:
				return byte[].class.getName();
			case Types.TIMESTAMP:
				return Timestamp.class.getName();
			case Types.DATE:
				return Date.class.getName();
			case Types.TIME:
				return Time.class.getName();
			default:
				return String.class.getName();
		}
	}

	/** Key columns are never null; any other attribute may be missing from an item. */
	@Override
	public int isNullable(int column) throws SQLException
	{
		return column(column).isKey() ? columnNoNulls : columnNullable;
	}

	@Override
	public String getTableName(int column) throws SQLException
	{
		String table = column(column).getTableName();
		return table == null ? "" : table;
	}

	static SQLFeatureNotSupportedException unsupported()
	{
		return new SQLFeatureNotSupportedException("Not supported.");
	}

	@Override
	public String getCatalogName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getColumnDisplaySize(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getPrecision(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getScale(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getSchemaName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isAutoIncrement(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isCaseSensitive(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isCurrency(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isDefinitelyWritable(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isReadOnly(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isSearchable(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isSigned(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isWrapperFor(Class<?> arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isWritable(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public <T> T unwrap(Class<T> arg0) throws SQLException { throw unsupported(); }
}
