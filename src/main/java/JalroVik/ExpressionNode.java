package JalroVik;

/**
 * A node of a parsed statement: a select item or a part of a condition. The kind tells which;
 * a column or function keeps its name, a comparison its operator, a literal its value, and the
 * joined nodes of a condition are its children.
 */
public class ExpressionNode
{
	public enum Kind
	{
		WILDCARD, COLUMN, FUNCTION, LITERAL, COMPARE, AND, OR, IS_NULL, IS_NOT_NULL
	}

	private final Kind kind;
	private final String text;
	private final Object value;
	private final ExpressionNode left, right;
	private String alias;

	/**
	 * A node of the kind: text is the column or function name or the operator (=, !=, <, ...),
	 * value the literal's value, left and right the children.
	 */
	public ExpressionNode(Kind kind, String text, Object value, ExpressionNode left, ExpressionNode right)
	{
		this.kind = kind;
		this.text = text;
		this.value = value;
		this.left = left;
		this.right = right;
	}

	public Kind getKind()
	{
		return kind;
	}

	/** The operator of a comparison, or the name of a column or function. */
	public String getText()
	{
		return text;
	}

	public Object getValue()
	{
		return value;
	}

	public ExpressionNode getLeft()
	{
		return left;
	}

	public ExpressionNode getRight()
	{
		return right;
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	/** The label of the node in a select list: its alias, else its column or function name. */
	public String getName()
	{
		return alias != null ? alias : text;
	}

	/** The column the node names, or null. */
	public String getColumnName()
	{
		return kind == Kind.COLUMN ? text : null;
	}
}
