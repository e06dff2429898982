package JalroVik;

import java.sql.Timestamp;
import java.time.LocalDateTime;

/**
 * GETDATE(): the local date and time.
 */
public class GetDateFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Timestamp.valueOf(LocalDateTime.now());
	}
}
