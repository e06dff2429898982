/*
 * Ignores its context and arguments; each call reads the clock again.
 */
package JalroVik;

import java.sql.Date;
import java.time.LocalDate;

/**
 * CURRENT_DATE: the local date.
 */
public class CurrentDateFunction
{
	public Object evaluate(FunctionContext context, Object[] args)
	{
		return Date.valueOf(LocalDate.now());
	}
}
