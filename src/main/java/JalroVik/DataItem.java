package JalroVik;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The header and data of an item that DataValue reads and writes. The header holds a magic
 * number, whether the item is timestamped, and the data length as of the last commit. A time is
 * stored as 8 bytes, big-endian milliseconds.
 */
public class DataItem
{
	protected ByteBuilder output = new ByteBuilder();

	private int magic;
	private boolean timestamped;
	private int headerLength;
	private byte[] data = new byte[0];
	private boolean timeFound;
	private long time;

	protected void initHeader(int magic)
	{
		initHeader(magic, false);
	}

	protected void initHeader(int magic, boolean hasTimestamp)
	{
		this.magic = magic;
		this.timestamped = hasTimestamp;
	}

	/** The data, exactly getDataLength() bytes long. */
	protected byte[] getData()
	{
		return data;
	}

	protected int getDataLength()
	{
		return data.length;
	}

	/** Keeps a copy of the first length bytes. */
	protected void setData(byte[] data, int length)
	{
		this.data = Arrays.copyOf(data, length);
	}

	/** Records the data's length in the header. */
	protected void commit()
	{
		headerLength = data.length;
	}

	/** Reads the time from the data: there is one when the data holds at least 8 bytes. */
	protected void decode()
	{
		timeFound = data.length >= 8;
		time = timeFound ? ByteBuffer.wrap(data).getLong(0) : 0;
	}

	protected boolean hasTime()
	{
		return timeFound;
	}

	protected long getTime()
	{
		return time;
	}

	/** The big-endian int at the offset of the data. */
	protected int readInt(int offset)
	{
		return ByteBuffer.wrap(data).getInt(offset);
	}

	protected void encodeTime(ByteBuilder buffer, long time)
	{
		buffer.append(ByteBuffer.allocate(8).putLong(time).array(), 0, 8);
	}

	/** Starts output afresh with the header line. */
	@Override
	public String toString()
	{
		output.reset();
		output.append(String.format("Item 0x%02X: %d bytes, %s", magic, headerLength,
			timestamped ? "timestamped" : "no timestamp"));
		return output.asString();
	}
}
