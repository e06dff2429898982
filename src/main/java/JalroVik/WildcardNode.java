package JalroVik;

/**
 * The * of a select list.
 */
public class WildcardNode extends ExpressionNode
{
}
