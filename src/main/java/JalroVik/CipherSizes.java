package JalroVik;

/**
 *  CipherSizes
 *
 *  Block, key and MAC sizes of the supported SSH cipher and HMAC algorithms.
 */
public class CipherSizes
{
	/**
	 * @param cipherAlgorithm    [ ->INPUT<- ]  The cipher algorithm under consideration.
	 * @returns                  The block size in bytes associated with the given algorithm.
	 * @throws ProtocolException  If the given string is not a recognized cipher algorithm.
	 */
	public static int getBlockSize(String cipherAlgorithm)
		throws ProtocolException
	{
		// Algorithm names must match exactly and are case sensitive; a null name throws
		// NullPointerException.
		if (cipherAlgorithm.equals("aes256-cbc") || cipherAlgorithm.equals("aes256-ctr") ||
			cipherAlgorithm.equals("aes192-cbc") || cipherAlgorithm.equals("aes192-ctr") ||
			cipherAlgorithm.equals("aes128-cbc") || cipherAlgorithm.equals("aes128-ctr"))
		{
			return 16;
		}
		if (cipherAlgorithm.equals("3des-cbc") || cipherAlgorithm.equals("3des-ctr"))
		{
			return 8;
		}
		if (cipherAlgorithm.equals("cast128-cbc"))
		{
			return 8;
		}
		if (cipherAlgorithm.equals("blowfish-cbc"))
		{
			return 8;
		}
		if (cipherAlgorithm.equals("arcfour") || cipherAlgorithm.equals("arcfour128") ||
			cipherAlgorithm.equals("arcfour256"))
		{
			// Stream ciphers return 0, so callers must not divide or pad by this value.
			return 0;		// no particular block size
		}
		if (cipherAlgorithm.equals("aes128-gcm@openssh.com") ||
			cipherAlgorithm.equals("aes256-gcm@openssh.com"))
		{
			// The GCM ciphers use the AES block of 16 bytes.
			return 16;
		}
		if (cipherAlgorithm.equals("chacha20-poly1305@openssh.com"))
		{
			// The chacha20-poly1305 cipher reports 8.
			return 8;
		}
		throw new ProtocolException(1005, "Cipher algorithm \"" + cipherAlgorithm + "\" not supported.");
	}

	/**
	 * @param cipherAlgorithm    [ ->INPUT<- ]  The cipher algorithm under consideration.
	 * @returns                  The key size in bytes associated with the given algorithm.
	 * @throws ProtocolException  If the given string is not a recognized cipher algorithm.
	 */
	public static int getKeySize(String cipherAlgorithm)
		throws ProtocolException
	{
		if (cipherAlgorithm.equals("aes256-cbc") || cipherAlgorithm.equals("aes256-ctr") ||
			cipherAlgorithm.equals("aes256-gcm@openssh.com"))
		{
			return 32;
		}
		if (cipherAlgorithm.equals("aes192-cbc") || cipherAlgorithm.equals("aes192-ctr"))
		{
			return 24;
		}
		if (cipherAlgorithm.equals("aes128-cbc") || cipherAlgorithm.equals("aes128-ctr") ||
			cipherAlgorithm.equals("aes128-gcm@openssh.com"))
		{
			return 16;
		}
		if (cipherAlgorithm.equals("3des-cbc") || cipherAlgorithm.equals("3des-ctr"))
		{
			return 24;
		}
		if (cipherAlgorithm.equals("cast128-cbc"))
		{
			return 16;
		}
		if (cipherAlgorithm.equals("blowfish-cbc"))
		{
			return 16;
		}
		if (cipherAlgorithm.equals("arcfour") || cipherAlgorithm.equals("arcfour128"))
		{
			return 16;
		}
		if (cipherAlgorithm.equals("arcfour256"))
		{
			return 32;
		}
		if (cipherAlgorithm.equals("chacha20-poly1305@openssh.com"))
		{
			// The 64 bytes for chacha20-poly1305 are twice a 32-byte key.
			return 64;
		}
		throw new ProtocolException(1005, "Cipher algorithm \"" + cipherAlgorithm + "\" not supported.");
	}

	public static int getMacSize(String algorithm, boolean truncate)
		throws ProtocolException
	{
		if (algorithm.startsWith("hmac-sha1"))
		{
			// Truncated (-96) MACs keep 12 bytes.
			return truncate ? 12 : 20;
		}
		else if (algorithm.startsWith("hmac-md5"))
		{
			return truncate ? 12 : 16;
		}
		else if (algorithm.startsWith("hmac-sha2-256"))
		{
			return 32;
		}
		else if (algorithm.startsWith("hmac-sha2-512"))
		{
			return 64;
		}
		else if (algorithm.startsWith("hmac-ripemd160"))
		{
			return 20;
		}
		else if (algorithm.startsWith("umac-"))
		{
			return 16;
		}
		throw new ProtocolException(1005, "HMAC algorithm \"" + algorithm + "\" not supported.");
	}
}
