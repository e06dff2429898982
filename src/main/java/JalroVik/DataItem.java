package JalroVik;

/**
 * The header and data of an item that DataValue reads and writes.
 */
public class DataItem
{
	protected ByteBuilder output = new ByteBuilder();

	protected void initHeader(int magic)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected void initHeader(int magic, boolean hasTimestamp)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected byte[] getData()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected int getDataLength()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected void setData(byte[] data, int length)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected void commit()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected void decode()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected boolean hasTime()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected long getTime()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected int readInt(int offset)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	protected void encodeTime(ByteBuilder buffer, long time)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	@Override
	public String toString()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
