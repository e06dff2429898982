package JalroVik;

/**
 * A node of a parsed statement: a select item or a part of a condition.
 */
public class ExpressionNode
{
	/** The label of the node in a select list: its alias, else its column or function name. */
	public String getName()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	/** The column the node names, or null. */
	public String getColumnName()
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
