package JalroVik;

/**
 * An error of the protocol layer, with a numeric code. It is unchecked, since DataValue's
 * toString reaches the type checks of its accessors.
 */
public class ProtocolException extends RuntimeException
{
	private final int code;

	public ProtocolException(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}
}
