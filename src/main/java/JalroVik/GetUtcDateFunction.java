package JalroVik;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * GETUTCDATE(): the date and time in UTC.
 */
public class GetUtcDateFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Timestamp.valueOf(LocalDateTime.now(ZoneOffset.UTC));
	}
}
