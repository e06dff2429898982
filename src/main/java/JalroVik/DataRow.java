package JalroVik;

/**
 * A row whose values are read by position.
 */
public interface DataRow
{
	Object getValue(int index);
}
