package JalroVik;

/**
 * The * of a select list.
 */
public class WildcardNode extends ExpressionNode
{
	public WildcardNode()
	{
		super(Kind.WILDCARD, "*", null, null, null);
	}
}
