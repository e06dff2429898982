package JalroVik;

/**
 * Text, time and hex formatting of data values.
 */
public class ValueFormat
{
	public static void decodeText(ByteBuilder out, byte[] data, int offset, int length)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static long currentTime()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static void formatTime(long time, String pattern, ByteBuilder out)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static void appendHex(byte[] data, int length, ByteBuilder out)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
