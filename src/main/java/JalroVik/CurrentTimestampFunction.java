package JalroVik;

import java.sql.Timestamp;
import java.time.LocalDateTime;

/**
 * CURRENT_TIMESTAMP: the local date and time.
 */
public class CurrentTimestampFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Timestamp.valueOf(LocalDateTime.now());
	}
}
