/*
 * A typed value item built on DataItem: the type code set with the header decides which accessors
 * may be used, and each getter and setter first checks it, throwing ProtocolException (111) on a
 * mismatch. toString labels code 1 as string, 2 as time, 3 as key id, 4 as bytes, 5 as bool and 6
 * as seconds; setters store the data and then call commit().
 */
package JalroVik;

public class DataValue extends DataItem
{
	/**
	 * Number of tabs written before the value line in toString; 1 unless a subclass changes it.
	 */
	protected int indent;

	private int type;
	private ByteBuilder buffer = new ByteBuilder();

	public DataValue()
	{
		super();
		this.type = 0;
		this.indent = 1;
	}

	public void setHeader(int magic, int type)
	{
		initHeader(magic);
		this.type = type;
	}

	public void setHeaderWithFlag(int magic, int type, boolean hasTimestamp)
	{
		initHeader(magic, hasTimestamp);
		this.type = type;
	}

	public String asString()
	{
		this.checkType(1);
		// The shared buffer is reset before each decode so text from an earlier call is not
		// carried over.
		this.buffer.reset();
		ValueFormat.decodeText(this.buffer, this.getData(), 0, this.getDataLength());
		return this.buffer.asString();
	}

	public long getTimeValue()
	{
		this.checkType(2);
		this.decode();
		// When the decoded item has no time, the current time is returned instead.
		return this.hasTime() ? this.getTime() : ValueFormat.currentTime();
	}

	public void setTime(long time)
	{
		ByteBuilder buff = new ByteBuilder();
		this.checkType(2);
		this.encodeTime(buff, time);
		this.setData(buff.getBytes(), buff.getLength());
		this.commit();
	}

	public int getSeconds()
	{
		this.checkType(6);
		this.decode();
		return readInt(4);
	}

	public byte[] getKeyId()
	{
		this.checkType(3);
		return this.getData();
	}

	public void setKeyId(byte[] keyId, int length)
	{
		this.checkType(3);
		this.setData(keyId, length);
		this.commit();
	}

	public byte[] getBytes()
	{
		this.checkType(4);
		return this.getData();
	}

	public int getBytesLength()
	{
		this.checkType(4);
		return this.getDataLength();
	}

	public void setBytes(byte[] bytes, int length)
	{
		this.checkType(4);
		this.setData(bytes, length);
		this.commit();
	}

	public boolean getBool()
	{
		this.checkType(5);
		// True only with at least one byte whose first byte is positive as a signed byte, so 0x01
		// to 0x7F read true while 0x00 and 0x80 to 0xFF read false.
		return this.getDataLength() >= 1 && getData()[0] > 0;
	}

	private void checkType(int type)
		throws ProtocolException
	{
		if (type != this.type)
			throw new ProtocolException(111, "The value type is not match.");
	}

	@Override
	public String toString()
	{
		super.toString();

		// print data
		output.append("\r\n");
		int i = this.indent;
		while (i-- > 0)
			output.append('\t');

		switch (this.type)
		{
			case 1:
				output.append("String: ");
				output.append(this.asString());
				break;
			case 2:
				output.append("Time: ");
				ValueFormat.formatTime(this.getTimeValue(), "dd-MMM-yyyy HH:mm:ss", output);
				break;
			case 6:
				output.append("Time(seconds): ");
				// Masking with 0xFFFFFFFFL prints the int as unsigned, e.g. -1 prints as
				// 4294967295.
				output.append(this.getSeconds() & 0xFFFFFFFFL);
				break;
			case 3:
				output.append("KeyId: ");
				// Passes a fixed length of 8 rather than the stored data length.
				ValueFormat.appendHex(this.getKeyId(), 8, output);
				break;
			case 4:
				output.append("Bytes: ");
				ValueFormat.appendHex(this.getBytes(), this.getBytesLength(), output);
				break;
			case 5:
				output.append("Bool: ");
				output.append(this.getBool() ? "True" : "False");
				break;
			default:
				output.append("Unknown value type!!!");
				break;
		}

		return output.asString();
	}
}
