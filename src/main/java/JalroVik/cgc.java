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
public class cgc implements ResultSetMetaData
{
	public cgc(vfc connection, tgb[] columns, rmb procedure) throws SQLException
	{
	}

	static SQLFeatureNotSupportedException unsupported()
	{
		return new SQLFeatureNotSupportedException("Not supported.");
	}

	@Override
	public String getCatalogName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getColumnClassName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getColumnCount() throws SQLException { throw unsupported(); }
	@Override
	public int getColumnDisplaySize(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getColumnLabel(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getColumnName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getColumnType(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getColumnTypeName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getPrecision(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getScale(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getSchemaName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getTableName(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isAutoIncrement(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isCaseSensitive(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isCurrency(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean isDefinitelyWritable(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int isNullable(int arg0) throws SQLException { throw unsupported(); }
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
