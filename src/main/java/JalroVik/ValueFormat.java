package JalroVik;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Text, time and hex formatting of data values. Times are milliseconds since 1970 and are shown
 * in UTC with English month names.
 */
public class ValueFormat
{
	/** Appends the bytes, which are UTF-8 text; ByteBuilder.asString reads them as such. */
	public static void decodeText(ByteBuilder out, byte[] data, int offset, int length)
	{
		out.append(data, offset, length);
	}

	public static long currentTime()
	{
		return System.currentTimeMillis();
	}

	public static void formatTime(long time, String pattern, ByteBuilder out)
	{
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		out.append(format.format(new Date(time)));
	}

	/** Appends the first length bytes (at most all of data) as uppercase hex digits. */
	public static void appendHex(byte[] data, int length, ByteBuilder out)
	{
		out.append(HexFormat.of().withUpperCase().formatHex(data, 0, Math.min(length, data.length)));
	}
}
