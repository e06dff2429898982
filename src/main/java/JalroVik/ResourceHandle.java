package JalroVik;

/**
 * An object a query context holds and releases when it is disposed.
 */
public interface ResourceHandle
{
	void release() throws Exception;
}
