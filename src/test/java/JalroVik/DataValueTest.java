/*
 * Exercises DataValue and FixedBytesValue: typed accessors read the bytes set after a header, an
 * accessor of the wrong type fails with code 111, and toString gives a header line followed by one
 * tab-indented value line. Values are built through the value helper, which calls setHeader,
 * setData and commit in that order.
 */
package JalroVik;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DataValueTest
{
	/**
	 * Builds a committed DataValue with header item 0x10 and the given type. Each int is narrowed
	 * to a byte, so 0xC3 becomes (byte)-61.
	 */
	private static DataValue value(int type, int... ints)
	{
		byte[] data = new byte[ints.length];
		for (int i = 0; i < ints.length; i++)
			data[i] = (byte)ints[i];
		DataValue v = new DataValue();
		v.setHeader(0x10, type);
		v.setData(data, data.length);
		v.commit();
		return v;
	}

	@Test
	void accessorsRoundTrip()
	{
		FixedBytesValue bytes = new FixedBytesValue();
		bytes.setBytes(new byte[] { 1, 2, (byte)0xAB, 9 }, 3);
		assertArrayEquals(new byte[] { 1, 2, (byte)0xAB }, bytes.getBytes());
		assertEquals(3, bytes.getBytesLength());

		DataValue key = value(3);
		key.setKeyId(new byte[] { 5, 6, 7 }, 3);
		assertArrayEquals(new byte[] { 5, 6, 7 }, key.getKeyId());

		DataValue time = value(2);
		time.setTime(1700000000123L);
		assertEquals(1700000000123L, time.getTimeValue());

		// asString decodes UTF-8, so the two bytes 0xC3 0xBC give the single character ü.
		assertEquals("nüt", value(1, 0x6E, 0xC3, 0xBC, 0x74).asString());
		// 1700000000 is 0x6553F100, the last four bytes, so the leading 0, 0, 0, 1 is not part of
		// the seconds.
		assertEquals(1700000000, value(6, 0, 0, 0, 1, 0x65, 0x53, 0xF1, 0).getSeconds());
		assertTrue(value(5, 1).getBool());
		// Here only 1 reads true: 0x80 is non-zero yet reads false, and an empty value is false
		// too.
		assertFalse(value(5, 0x80).getBool());
		assertFalse(value(5).getBool());
	}

	@Test
	void timeWithoutDataIsNow()
	{
		long before = System.currentTimeMillis();
		// With no data, a time value reads as the current time.
		long t = value(2).getTimeValue();
		assertTrue(t >= before && t <= System.currentTimeMillis());
	}

	@Test
	void accessorOfAnotherTypeThrows111()
	{
		// A fresh FixedBytesValue holds no string, so asking for one fails with code 111.
		assertEquals(111, assertThrows(ProtocolException.class, () -> new FixedBytesValue().asString()).getCode());
	}

	@Test
	void toStringGivesHeaderThenValueLine()
	{
		FixedBytesValue bytes = new FixedBytesValue();
		bytes.setBytes(new byte[] { 1, 2, (byte)0xAB }, 3);
		// FixedBytesValue reports item 0x20 and writes its bytes as uppercase hex behind three
		// tabs. Calling toString twice must give the same text.
		assertEquals("Item 0x20: 3 bytes, no timestamp\r\n\t\t\tBytes: 0102AB", bytes.toString());
		assertEquals(bytes.toString(), bytes.toString());

		DataValue time = value(2);
		time.setTime(1700000000000L);
		assertEquals("Item 0x10: 8 bytes, no timestamp\r\n\tTime: 14-Nov-2023 22:13:20", time.toString());
		// Only eight of the nine KeyId bytes are shown.
		assertTrue(value(3, 1, 2, 3, 4, 5, 6, 7, 8, 9).toString().endsWith("\tKeyId: 0102030405060708"));
		assertTrue(value(6, 0, 0, 0, 0, 0xFF, 0xFF, 0xFF, 0xFF).toString().endsWith("\tTime(seconds): 4294967295"));
		assertTrue(value(1, 'h', 'i').toString().endsWith("\tString: hi"));
		assertTrue(value(5, 1).toString().endsWith("\tBool: True"));
		assertTrue(value(0).toString().endsWith("\tUnknown value type!!!"));

		DataValue stamped = new DataValue();
		// The flag argument turns "no timestamp" into "timestamped". With no data, the Bool line
		// reads False.
		stamped.setHeaderWithFlag(0x7F, 5, true);
		assertEquals("Item 0x7F: 0 bytes, timestamped\r\n\tBool: False", stamped.toString());
	}
}
