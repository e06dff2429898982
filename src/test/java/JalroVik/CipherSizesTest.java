/*
 * Checks CipherSizes' block, key and MAC sizes for several algorithm names, and that an unknown
 * name is refused with a ProtocolException.
 */
package JalroVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CipherSizesTest
{
	@Test
	void sizesOfKnownAlgorithmsAndUnknownOneRefused()
	{
		assertEquals(16, CipherSizes.getBlockSize("aes256-ctr"));
		assertEquals(24, CipherSizes.getKeySize("3des-cbc"));
		assertEquals(16, CipherSizes.getBlockSize("aes128-gcm@openssh.com"));
		// Both 96-bit MAC variants give 12 bytes, while hmac-sha1 with false gives 20.
		assertEquals(12, CipherSizes.getMacSize("hmac-sha1-96", true));
		assertEquals(12, CipherSizes.getMacSize("hmac-md5-96", true));
		assertEquals(20, CipherSizes.getMacSize("hmac-sha1", false));
		ProtocolException e = assertThrows(ProtocolException.class, () -> CipherSizes.getKeySize("rot13"));
		// The refusal carries code 1005, unlike the 1001 Session uses for an unknown setting.
		assertEquals(1005, e.getCode());
	}
}
