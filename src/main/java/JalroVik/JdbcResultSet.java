/*
 * Exposes one QueryResult, taken from a statement when the result set is built, through
 * java.sql.ResultSet as a read-only cursor that only next moves. A row index starts before the
 * first row, and every getter reads through value, which checks the open state, the row and the
 * 1-based column, and records whether the value was null for wasNull. Numeric getters convert
 * through number to BigDecimal, and date and time getters through date. Label getters first map
 * the label to an index with findColumn. close disposes the statement's QueryContext, and the
 * other ResultSet methods throw SQLFeatureNotSupportedException.
 */
package JalroVik;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.*;
import java.util.Base64;
import java.util.Calendar;
import java.util.Map;

/**
 * The driver's java.sql.ResultSet over the current result of a statement.
 */
public class JdbcResultSet implements ResultSet
{
	/**
	 * Read only by getMetaData, to build the metadata object.
	 */
	private final JdbcConnection connection;
	/**
	 * Captured once in the constructor; if the statement later moves to another result, this
	 * result set keeps reading the one it started with.
	 */
	private final QueryResult result;
	/**
	 * The same context object the statement holds, read straight from its field; close disposes
	 * it, so disposal reaches the statement's context too.
	 */
	private final QueryContext context;
	/**
	 * -1 means before the first row. next raises it up to rows.size(), which means after the last
	 * row, and value accepts only 0 to size-1.
	 */
	private int row = -1;
	/**
	 * lastNull belongs to the most recent successful value call; a read that throws leaves the
	 * previous answer in place.
	 */
	private boolean closed, lastNull;

	/**
	 * Both the result and the context are taken from the statement at this moment; later
	 * reassignment of either on the statement is not seen here.
	 */
	public JdbcResultSet(JdbcStatementBase statement, JdbcConnection connection) throws SQLException
	{
		this.connection = connection;
		this.result = statement.getCurrentResult();
		this.context = statement.context;
	}

	private void checkOpen() throws SQLException
	{
		if (closed)
			throw new SQLException("The result set is closed.");
	}

	/** The value of the 1-based column in the current row; wasNull reports whether it was null. */
	private Object value(int column) throws SQLException
	{
		checkOpen();
		// Checked before the column, so a read before the first next, or after next has returned
		// false, fails even with a valid column index; on an empty result every read fails.
		if (row < 0 || row >= result.getRows().size())
			throw new SQLException("The result set is not on a row.");
		// Bounds come from the column metadata, and index 1 maps to array slot 0; with three
		// columns, both 0 and 4 throw.
		if (column < 1 || column > result.getColumns().length)
			throw new SQLException("Column index " + column + " is out of range.");
		Object v = result.getRows().get(row)[column - 1];
		// Set only after both checks pass, which is why wasNull reflects the last value actually
		// read.
		lastNull = v == null;
		return v;
	}

	private static SQLException cannot(Object v, String type)
	{
		// The message embeds the value's text and the target, for example Cannot read 'abc' as a
		// number.
		return new SQLException("Cannot read '" + v + "' as " + type + ".");
	}

	private BigDecimal number(int column) throws SQLException
	{
		// Shared by getInt, getLong, getDouble, getBigDecimal and getBoolean; null stays null so
		// each caller picks its own default.
		Object v = value(column);
		if (v == null)
			return null;
		// Booleans map to 1 and 0, so reading true with getInt gives 1.
		if (v instanceof Boolean)
			return (Boolean)v ? BigDecimal.ONE : BigDecimal.ZERO;
		try
		{
			// Any other type is parsed from its trimmed text. The Integer 7, the String ' 42 ' and
			// the Double 1500.0 all convert; 'abc', or a Double NaN whose text is not a decimal,
			// fails.
			return new BigDecimal(v.toString().trim());
		}
		catch (NumberFormatException e)
		{
			// Callers get an SQLException naming the value instead of the NumberFormatException.
			throw cannot(v, "a number");
		}
	}

	private java.util.Date date(int column) throws SQLException
	{
		Object v = value(column);
		// Null returns before conversion, so DefaultTypeProvider.toDate receives only non-null
		// values here, always with null as its second argument.
		return v == null ? null : DefaultTypeProvider.toDate(v, null);
	}

	@Override
	public boolean next() throws SQLException
	{
		checkOpen();
		// Stops raising the index at rows.size(), so further calls after the end keep returning
		// false. With two rows: -1 to 0 gives true, 0 to 1 gives true, 1 to 2 gives false, and
		// later calls leave it at 2 and return false.
		if (row < result.getRows().size())
			row++;
		return row < result.getRows().size();
	}

	@Override
	public void close() throws SQLException
	{
		// The closed test makes a second close skip dispose, so the context is disposed at most
		// once; a null context is skipped.
		if (!closed && context != null)
			context.dispose();
		closed = true;
	}

	@Override
	public boolean wasNull() throws SQLException
	{
		// Throws once closed, even though lastNull still holds a value.
		checkOpen();
		return lastNull;
	}

	/** The 1-based position of the column with the label (or else the name), in any case. */
	@Override
	public int findColumn(String label) throws SQLException
	{
		checkOpen();
		ColumnMetadata[] columns = result.getColumns();
		// Every alias is tried before any name, so an alias in a later column wins over a name in
		// an earlier one. If column 1 is named x with a different alias and column 2 is aliased x,
		// then 'x' gives 2.
		for (int i = 0; i < columns.length; i++)
			if (StringUtil.equalsIgnoreCase(columns[i].getAlias(), label))
				return i + 1;
		for (int i = 0; i < columns.length; i++)
			if (StringUtil.equalsIgnoreCase(columns[i].getName(), label))
				return i + 1;
		// An unknown label throws here, so the label getters fail before any row check.
		throw new SQLException("Unknown column '" + label + "' in the result.");
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		checkOpen();
		// The connection's subclass builds a new metadata object on each call from the same column
		// array, with null for the procedure columns.
		return connection.newMetaData(result.getColumns(), null);
	}

	@Override
	public Object getObject(int column) throws SQLException
	{
		// Returns the stored object as is, with no conversion.
		return value(column);
	}

	@Override
	public String getString(int column) throws SQLException
	{
		Object v = value(column);
		// Binary values come back as Base64 text, so for a byte[] getString and getBytes differ:
		// the bytes 1, 2 give 'AQI=' here.
		if (v instanceof byte[])
			return Base64.getEncoder().encodeToString((byte[])v);
		return v == null ? null : v.toString();
	}

	@Override
	public int getInt(int column) throws SQLException
	{
		BigDecimal d = number(column);
		// Null becomes 0 and wasNull tells it apart from a real 0; intValue drops any fraction, so
		// '3.9' reads as 3.
		return d == null ? 0 : d.intValue();
	}

	@Override
	public long getLong(int column) throws SQLException
	{
		BigDecimal d = number(column);
		// Same null and fraction rules as getInt, over the long range.
		return d == null ? 0 : d.longValue();
	}

	@Override
	public double getDouble(int column) throws SQLException
	{
		BigDecimal d = number(column);
		// doubleValue may round a long decimal to the nearest double.
		return d == null ? 0 : d.doubleValue();
	}

	@Override
	public BigDecimal getBigDecimal(int column) throws SQLException
	{
		// Keeps null and full precision; Booleans give 1 or 0.
		return number(column);
	}

	@Override
	public boolean getBoolean(int column) throws SQLException
	{
		Object v = value(column);
		// Null reads as false, with wasNull true.
		if (v == null)
			return false;
		if (v instanceof Boolean)
			return (Boolean)v;
		String s = v.toString().trim();
		// Only the words true and false, in any case after trimming, are parsed as text; any other
		// text must be a number.
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false"))
			return Boolean.parseBoolean(s);
		// number reads the same column again, so non-numeric text such as 'yes' throws there. '0'
		// and '0.00' give false because their signum is 0, and '-2' gives true.
		return number(column).signum() != 0;
	}

	@Override
	public Timestamp getTimestamp(int column) throws SQLException
	{
		java.util.Date d = date(column);
		// A Timestamp from the conversion is returned as is, nanoseconds included; any other Date
		// is rewrapped from its milliseconds.
		return d == null || d instanceof Timestamp ? (Timestamp)d : new Timestamp(d.getTime());
	}

	@Override
	public Date getDate(int column) throws SQLException
	{
		Timestamp t = getTimestamp(column);
		// Goes through getTimestamp and keeps only the local calendar date, dropping the time of
		// day.
		return t == null ? null : Date.valueOf(t.toLocalDateTime().toLocalDate());
	}

	@Override
	public Time getTime(int column) throws SQLException
	{
		java.util.Date d = date(column);
		// A Time from the conversion is returned unchanged, and null stays null.
		if (d == null || d instanceof Time)
			return (Time)d;
		// Any other Date is turned through a Timestamp into its local time of day. The date part
		// is dropped, and Time.valueOf(LocalTime) also drops fractions of a second.
		return Time.valueOf(new Timestamp(d.getTime()).toLocalDateTime().toLocalTime());
	}

	@Override
	public byte[] getBytes(int column) throws SQLException
	{
		Object v = value(column);
		// A byte[] is handed back itself, so changes to the returned array change the value stored
		// in the row.
		if (v == null || v instanceof byte[])
			return (byte[])v;
		// Anything else becomes its text encoded in UTF-8, so the number 12 gives the two bytes of
		// '12'.
		return v.toString().getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public Object getObject(String label) throws SQLException { return getObject(findColumn(label)); }
	@Override
	public String getString(String label) throws SQLException { return getString(findColumn(label)); }
	@Override
	public int getInt(String label) throws SQLException { return getInt(findColumn(label)); }
	@Override
	public long getLong(String label) throws SQLException { return getLong(findColumn(label)); }
	@Override
	public double getDouble(String label) throws SQLException { return getDouble(findColumn(label)); }
	@Override
	public BigDecimal getBigDecimal(String label) throws SQLException { return getBigDecimal(findColumn(label)); }
	@Override
	public boolean getBoolean(String label) throws SQLException { return getBoolean(findColumn(label)); }
	@Override
	public Timestamp getTimestamp(String label) throws SQLException { return getTimestamp(findColumn(label)); }
	@Override
	public Date getDate(String label) throws SQLException { return getDate(findColumn(label)); }
	@Override
	public Time getTime(String label) throws SQLException { return getTime(findColumn(label)); }
	@Override
	public byte[] getBytes(String label) throws SQLException { return getBytes(findColumn(label)); }

	/**
	 * Builds a new exception on each call, shared by all the methods below that throw.
	 */
	static SQLFeatureNotSupportedException unsupported()
	{
		return new SQLFeatureNotSupportedException("Not supported.");
	}

	/**
	 * absolute, first, last, previous and relative all throw, leaving next as the only way to move
	 * the cursor.
	 */
	@Override
	public boolean absolute(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void afterLast() throws SQLException { throw unsupported(); }
	@Override
	public void beforeFirst() throws SQLException { throw unsupported(); }
	@Override
	public void cancelRowUpdates() throws SQLException { throw unsupported(); }
	@Override
	public void clearWarnings() throws SQLException { throw unsupported(); }
	@Override
	public void deleteRow() throws SQLException { throw unsupported(); }
	@Override
	public boolean first() throws SQLException { throw unsupported(); }
	@Override
	public Array getArray(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public Array getArray(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public InputStream getAsciiStream(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public InputStream getAsciiStream(int arg0) throws SQLException { throw unsupported(); }
	/**
	 * The scale-taking getBigDecimal forms throw; the one-argument forms above return the full
	 * value.
	 */
	@Override
	public BigDecimal getBigDecimal(String arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public BigDecimal getBigDecimal(int arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public InputStream getBinaryStream(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public InputStream getBinaryStream(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public Blob getBlob(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public Blob getBlob(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public byte getByte(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public byte getByte(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public Reader getCharacterStream(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public Reader getCharacterStream(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public Clob getClob(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public Clob getClob(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getConcurrency() throws SQLException { throw unsupported(); }
	@Override
	public String getCursorName() throws SQLException { throw unsupported(); }
	/**
	 * The Calendar-taking date, time and timestamp forms throw; the forms above convert without a
	 * calendar.
	 */
	@Override
	public Date getDate(String arg0, Calendar arg1) throws SQLException { throw unsupported(); }
	@Override
	public Date getDate(int arg0, Calendar arg1) throws SQLException { throw unsupported(); }
	@Override
	public int getFetchDirection() throws SQLException { throw unsupported(); }
	@Override
	public int getFetchSize() throws SQLException { throw unsupported(); }
	/**
	 * Only int, long, double, BigDecimal and boolean reads go through number; getFloat, getShort
	 * and getByte throw.
	 */
	@Override
	public float getFloat(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public float getFloat(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getHoldability() throws SQLException { throw unsupported(); }
	@Override
	public Reader getNCharacterStream(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public Reader getNCharacterStream(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public NClob getNClob(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public NClob getNClob(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getNString(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public String getNString(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public <T> T getObject(String arg0, Class<T> arg1) throws SQLException { throw unsupported(); }
	@Override
	public Object getObject(String arg0, Map<String, Class<?>> arg1) throws SQLException { throw unsupported(); }
	@Override
	public <T> T getObject(int arg0, Class<T> arg1) throws SQLException { throw unsupported(); }
	@Override
	public Object getObject(int arg0, Map<String, Class<?>> arg1) throws SQLException { throw unsupported(); }
	@Override
	public Ref getRef(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public Ref getRef(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public int getRow() throws SQLException { throw unsupported(); }
	@Override
	public RowId getRowId(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public RowId getRowId(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public SQLXML getSQLXML(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public SQLXML getSQLXML(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public short getShort(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public short getShort(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public Statement getStatement() throws SQLException { throw unsupported(); }
	@Override
	public Time getTime(String arg0, Calendar arg1) throws SQLException { throw unsupported(); }
	@Override
	public Time getTime(int arg0, Calendar arg1) throws SQLException { throw unsupported(); }
	@Override
	public Timestamp getTimestamp(String arg0, Calendar arg1) throws SQLException { throw unsupported(); }
	@Override
	public Timestamp getTimestamp(int arg0, Calendar arg1) throws SQLException { throw unsupported(); }
	@Override
	public int getType() throws SQLException { throw unsupported(); }
	@Override
	public URL getURL(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public URL getURL(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public InputStream getUnicodeStream(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public InputStream getUnicodeStream(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public SQLWarning getWarnings() throws SQLException { throw unsupported(); }
	@Override
	public void insertRow() throws SQLException { throw unsupported(); }
	@Override
	public boolean isAfterLast() throws SQLException { throw unsupported(); }
	@Override
	public boolean isBeforeFirst() throws SQLException { throw unsupported(); }
	@Override
	public boolean isClosed() throws SQLException { throw unsupported(); }
	@Override
	public boolean isFirst() throws SQLException { throw unsupported(); }
	@Override
	public boolean isLast() throws SQLException { throw unsupported(); }
	@Override
	public boolean isWrapperFor(Class<?> arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean last() throws SQLException { throw unsupported(); }
	@Override
	public void moveToCurrentRow() throws SQLException { throw unsupported(); }
	@Override
	public void moveToInsertRow() throws SQLException { throw unsupported(); }
	@Override
	public boolean previous() throws SQLException { throw unsupported(); }
	@Override
	public void refreshRow() throws SQLException { throw unsupported(); }
	@Override
	public boolean relative(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public boolean rowDeleted() throws SQLException { throw unsupported(); }
	@Override
	public boolean rowInserted() throws SQLException { throw unsupported(); }
	@Override
	public boolean rowUpdated() throws SQLException { throw unsupported(); }
	@Override
	public void setFetchDirection(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void setFetchSize(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public <T> T unwrap(Class<T> arg0) throws SQLException { throw unsupported(); }
	/**
	 * Every update method throws, so rows can only be read.
	 */
	@Override
	public void updateArray(String arg0, Array arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateArray(int arg0, Array arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateAsciiStream(String arg0, InputStream arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateAsciiStream(String arg0, InputStream arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateAsciiStream(String arg0, InputStream arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateAsciiStream(int arg0, InputStream arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBigDecimal(String arg0, BigDecimal arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBigDecimal(int arg0, BigDecimal arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBinaryStream(String arg0, InputStream arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateBinaryStream(String arg0, InputStream arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateBinaryStream(String arg0, InputStream arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateBinaryStream(int arg0, InputStream arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBlob(String arg0, InputStream arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateBlob(String arg0, InputStream arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBlob(String arg0, Blob arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBlob(int arg0, InputStream arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateBlob(int arg0, InputStream arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBlob(int arg0, Blob arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBoolean(String arg0, boolean arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBoolean(int arg0, boolean arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateByte(String arg0, byte arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateByte(int arg0, byte arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBytes(String arg0, byte[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateBytes(int arg0, byte[] arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateCharacterStream(String arg0, Reader arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateCharacterStream(String arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateCharacterStream(int arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateClob(String arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateClob(String arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateClob(String arg0, Clob arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateClob(int arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateClob(int arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateClob(int arg0, Clob arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateDate(String arg0, Date arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateDate(int arg0, Date arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateDouble(String arg0, double arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateDouble(int arg0, double arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateFloat(String arg0, float arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateFloat(int arg0, float arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateInt(String arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateInt(int arg0, int arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateLong(String arg0, long arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateLong(int arg0, long arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateNCharacterStream(String arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateNCharacterStream(int arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNClob(String arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateNClob(String arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNClob(String arg0, NClob arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNClob(int arg0, Reader arg1, long arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateNClob(int arg0, Reader arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNClob(int arg0, NClob arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNString(String arg0, String arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNString(int arg0, String arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateNull(String arg0) throws SQLException { throw unsupported(); }
	@Override
	public void updateNull(int arg0) throws SQLException { throw unsupported(); }
	@Override
	public void updateObject(String arg0, Object arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateObject(String arg0, Object arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateObject(int arg0, Object arg1, int arg2) throws SQLException { throw unsupported(); }
	@Override
	public void updateObject(int arg0, Object arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateRef(String arg0, Ref arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateRef(int arg0, Ref arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateRow() throws SQLException { throw unsupported(); }
	@Override
	public void updateRowId(String arg0, RowId arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateRowId(int arg0, RowId arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateSQLXML(String arg0, SQLXML arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateSQLXML(int arg0, SQLXML arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateShort(String arg0, short arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateShort(int arg0, short arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateString(String arg0, String arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateString(int arg0, String arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateTime(String arg0, Time arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateTime(int arg0, Time arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateTimestamp(String arg0, Timestamp arg1) throws SQLException { throw unsupported(); }
	@Override
	public void updateTimestamp(int arg0, Timestamp arg1) throws SQLException { throw unsupported(); }
}
