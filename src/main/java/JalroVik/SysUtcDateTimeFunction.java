package JalroVik;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * SYSUTCDATETIME(): the date and time in UTC.
 */
public class SysUtcDateTimeFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Timestamp.valueOf(LocalDateTime.now(ZoneOffset.UTC));
	}
}
