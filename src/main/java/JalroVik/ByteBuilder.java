package JalroVik;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growing buffer of bytes, also used to build text: text goes in and comes out as UTF-8.
 */
public class ByteBuilder
{
	private byte[] bytes = new byte[64];
	private int length;

	public void reset()
	{
		length = 0;
	}

	/** The content read as UTF-8 text. */
	public String asString()
	{
		return new String(bytes, 0, length, StandardCharsets.UTF_8);
	}

	/** The buffer itself; only its first getLength() bytes are content. */
	public byte[] getBytes()
	{
		return bytes;
	}

	public int getLength()
	{
		return length;
	}

	public ByteBuilder append(byte[] data, int offset, int count)
	{
		if (length + count > bytes.length)
			bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, length + count));
		System.arraycopy(data, offset, bytes, length, count);
		length += count;
		return this;
	}

	public ByteBuilder append(String s)
	{
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		return append(b, 0, b.length);
	}

	public ByteBuilder append(char c)
	{
		return append(String.valueOf(c));
	}

	public ByteBuilder append(long n)
	{
		return append(Long.toString(n));
	}
}
