package JalroVik;

import java.sql.Time;
import java.time.LocalTime;

/**
 * CURRENT_TIME: the local time of day.
 */
public class CurrentTimeFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Time.valueOf(LocalTime.now());
	}
}
