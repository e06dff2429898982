package JalroVik;

import java.sql.Timestamp;
import java.time.LocalDateTime;

/**
 * SYSDATETIME(): the local date and time.
 */
public class SysDateTimeFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Timestamp.valueOf(LocalDateTime.now());
	}
}
