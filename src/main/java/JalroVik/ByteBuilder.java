package JalroVik;

/**
 * A growing buffer of bytes, also used to build text.
 */
public class ByteBuilder
{
	public void reset()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public String asString()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public byte[] getBytes()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public int getLength()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public ByteBuilder append(String s)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public ByteBuilder append(char c)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public ByteBuilder append(long n)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
