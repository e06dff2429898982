package JalroVik;

/**
 * Compares values of a query, converting a literal to the type of the value it is compared with.
 */
public interface TypeProvider
{
	/**
	 * Compares a column value with a literal or function value: negative, zero or positive, as
	 * for Comparable; the value's own type (number, boolean, date, string) decides. A literal
	 * that cannot take the value's type is an SQLException.
	 */
	int compare(Object value, Object literal) throws Exception;
}
