package JalroVik;

/**
 * STAND-IN for the product's licence manager, which is not part of this project. It finds no
 * licence on this machine and refuses every runtime key: getRuntimeKey gives null and
 * checkRuntimeKey a non-zero status.
 */
public class LicenseManager
{
	/** The status checkRuntimeKey gives: no key is valid. */
	public static final int STATUS_INVALID = 1;

	public static String getRuntimeKey(int productId, Class driverClass, int[] resultStatus)
	{
		if (resultStatus != null && resultStatus.length > 0)
			resultStatus[0] = STATUS_INVALID;
		return null;
	}

	public static int checkRuntimeKey(int productId, Object owner, String key)
	{
		return STATUS_INVALID;
	}
}
