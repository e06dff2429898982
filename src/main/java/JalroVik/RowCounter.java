package JalroVik;

/**
 * Counts the rows a query has produced.
 */
public interface RowCounter
{
	int getCount();
}
