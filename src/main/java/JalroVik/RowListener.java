package JalroVik;

/**
 * Receives each item as a row of values keyed by document path.
 */
public interface RowListener
{
	void addRow(RowData row) throws SchemaException;
}
