package JalroVik;

/**
 * Carries a ProtocolException out of a call that hands it on.
 */
public class UncheckedProtocolException extends RuntimeException
{
	public UncheckedProtocolException(ProtocolException cause)
	{
		super(cause.getMessage(), cause);
	}

	@Override
	public synchronized ProtocolException getCause()
	{
		return (ProtocolException)super.getCause();
	}
}
