package JalroVik;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A parsed SELECT: its select list, table and condition. parse reads
 * SELECT items FROM table [WHERE condition]; execute runs it through a QueryContext.
 */
public class QueryStatement
{
	/** The date/time functions a query can select or compare with. */
	private static final List<String> FUNCTIONS = Arrays.asList("CURRENT_TIMESTAMP", "CURRENT_DATE",
		"CURRENT_TIME", "SYSDATETIME", "SYSUTCDATETIME", "GETDATE", "GETUTCDATE");
	/** Words that are never a bare column name or alias. */
	private static final List<String> RESERVED = Arrays.asList("SELECT", "FROM", "WHERE", "AND", "OR",
		"NOT", "IS", "NULL", "AS", "JOIN", "ON", "TRUE", "FALSE");
	private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", ">", "<", ">=", "<=");

	private final NodeList<ExpressionNode> columns = new NodeList<ExpressionNode>();
	private String tableName;
	private ExpressionNode where;

	// The parser's state: the tokens of the statement and the position in them.
	private List<Token> tokens;
	private int at;

	/** One token: its kind (word, quoted identifier, string, number, symbol or end), text and position. */
	private static final class Token
	{
		final char kind;
		final String text;
		final int pos;

		Token(char kind, String text, int pos)
		{
			this.kind = kind;
			this.text = text;
			this.pos = pos;
		}
	}

	private static final char WORD = 'w', QUOTED = 'q', STRING = 's', NUMBER = 'n', SYMBOL = 'p', END = 'e';

	/**
	 * Parses a SELECT with identifiers quoted by the rules' pairs of characters. Anything else is
	 * an SQLException saying what is wrong.
	 */
	public static QueryStatement parse(String sql, String identifierRules) throws SQLException
	{
		QueryStatement q = new QueryStatement();
		q.tokens = tokenize(sql, new IdentifierMap(identifierRules));
		q.at = 0;
		q.parseSelect();
		q.tokens = null;
		return q;
	}

	public NodeList<ExpressionNode> getColumns()
	{
		return columns;
	}

	public String getTableName()
	{
		return tableName;
	}

	/** The condition, or null. */
	public ExpressionNode getWhere()
	{
		return where;
	}

	/**
	 * The string compared with the column by = in the condition, where the condition holds only
	 * if it matches (a comparison at the top level of an AND chain), or null.
	 */
	public String getEqualsValue(String columnName)
	{
		return equalsValue(where, columnName);
	}

	private static String equalsValue(ExpressionNode node, String columnName)
	{
		if (node == null)
			return null;
		if (node.getKind() == ExpressionNode.Kind.AND)
		{
			String s = equalsValue(node.getLeft(), columnName);
			return s != null ? s : equalsValue(node.getRight(), columnName);
		}
		if (node.getKind() == ExpressionNode.Kind.COMPARE && "=".equals(node.getText())
			&& StringUtil.equalsIgnoreCase(node.getLeft().getColumnName(), columnName)
			&& node.getRight().getValue() instanceof String)
			return (String)node.getRight().getValue();
		return null;
	}

	// ---- Tokens

	private static List<Token> tokenize(String sql, IdentifierMap names) throws SQLException
	{
		List<Token> list = new ArrayList<Token>();
		int i = 0, n = sql.length();
		while (true)
		{
			while (i < n && Character.isWhitespace(sql.charAt(i)))
				i++;
			if (i >= n)
				break;
			char c = sql.charAt(i);
			int start = i;
			char close = names.closingQuote(c);
			if (Character.isLetter(c) || c == '_')
			{
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_' || sql.charAt(i) == '.'))
					i++;
				list.add(new Token(WORD, sql.substring(start, i), start));
			}
			else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1))))
			{
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '.'))
					i++;
				list.add(new Token(NUMBER, sql.substring(start, i), start));
			}
			else if (c == '\'')
			{
				StringBuilder sb = new StringBuilder();
				for (i++; ; i++)
				{
					if (i >= n)
						throw new SQLException("Syntax error: the string at position " + (start + 1) + " is not closed.");
					if (sql.charAt(i) == '\'')
					{
						// Two quotes inside a string stand for one.
						if (i + 1 < n && sql.charAt(i + 1) == '\'')
							i++;
						else
							break;
					}
					sb.append(sql.charAt(i));
				}
				i++;
				list.add(new Token(STRING, sb.toString(), start));
			}
			else if (close != 0)
			{
				int end = sql.indexOf(close, i + 1);
				if (end < 0)
					throw new SQLException("Syntax error: the identifier at position " + (start + 1) + " is not closed.");
				i = end + 1;
				list.add(new Token(QUOTED, names.resolve(sql.substring(start, i)), start));
			}
			else
			{
				String two = i + 1 < n ? sql.substring(i, i + 2) : "";
				if (OPERATORS.contains(two))
					i += 2;
				else if ("=<>(),*;-".indexOf(c) >= 0)
					i++;
				else
					throw new SQLException("Syntax error: unexpected character '" + c + "' at position " + (start + 1) + ".");
				list.add(new Token(SYMBOL, sql.substring(start, i), start));
			}
		}
		list.add(new Token(END, "", n));
		return list;
	}

	private Token peek()
	{
		return tokens.get(at);
	}

	private Token next()
	{
		return tokens.get(at++);
	}

	/** Whether the token is the keyword or symbol (keywords in any case, never quoted). */
	private static boolean is(Token t, String word)
	{
		return (t.kind == WORD || t.kind == SYMBOL) && t.text.equalsIgnoreCase(word);
	}

	private boolean accept(String word)
	{
		if (!is(peek(), word))
			return false;
		at++;
		return true;
	}

	private void expect(String word) throws SQLException
	{
		if (!accept(word))
			throw error(word);
	}

	/** The syntax error at the current token: what was expected and what was found. */
	private SQLException error(String expected)
	{
		Token t = peek();
		String found = t.kind == END ? "the end of the statement" : "'" + t.text + "' at position " + (t.pos + 1);
		return new SQLException("Syntax error: expected " + expected + " but found " + found + ".");
	}

	// ---- Grammar

	private void parseSelect() throws SQLException
	{
		Token first = peek();
		if (!is(first, "SELECT"))
			throw new SQLException("Only SELECT statements are supported" + (first.kind == WORD ? ", not "
				+ first.text.toUpperCase() : "") + ".");
		next();
		do
		{
			columns.add(parseItem());
		}
		while (accept(","));
		expect("FROM");
		tableName = identifier("a table name");
		if (is(peek(), ",") || is(peek(), "JOIN") || is(peek(), "INNER") || is(peek(), "LEFT")
			|| is(peek(), "RIGHT") || is(peek(), "FULL") || is(peek(), "CROSS"))
			throw new SQLException("Joins are not supported: a query reads one table.");
		if (accept("WHERE"))
			where = parseOr();
		accept(";");
		if (peek().kind != END)
			throw error("the end of the statement");
	}

	private ExpressionNode parseItem() throws SQLException
	{
		if (accept("*"))
			return new WildcardNode();
		ExpressionNode item = function();
		if (item == null)
			item = new ExpressionNode(ExpressionNode.Kind.COLUMN, identifier("a column, * or a date/time function"), null, null, null);
		if (accept("AS"))
			item.setAlias(identifier("an alias"));
		return item;
	}

	/** A bare or quoted name; bare keywords are not names. */
	private String identifier(String what) throws SQLException
	{
		Token t = peek();
		if (t.kind == QUOTED || (t.kind == WORD && !RESERVED.contains(t.text.toUpperCase())))
			return next().text;
		throw error(what);
	}

	/** A date/time function, with or without (), or null if the next token is none. */
	private ExpressionNode function() throws SQLException
	{
		Token t = peek();
		if (t.kind != WORD || !FUNCTIONS.contains(t.text.toUpperCase()))
			return null;
		next();
		if (accept("("))
			expect(")");
		return new ExpressionNode(ExpressionNode.Kind.FUNCTION, t.text.toUpperCase(), null, null, null);
	}

	private ExpressionNode parseOr() throws SQLException
	{
		ExpressionNode left = parseAnd();
		while (accept("OR"))
			left = new ExpressionNode(ExpressionNode.Kind.OR, "OR", null, left, parseAnd());
		return left;
	}

	private ExpressionNode parseAnd() throws SQLException
	{
		ExpressionNode left = parsePredicate();
		while (accept("AND"))
			left = new ExpressionNode(ExpressionNode.Kind.AND, "AND", null, left, parsePredicate());
		return left;
	}

	/** ( condition ), column IS [NOT] NULL, or column operator value. */
	private ExpressionNode parsePredicate() throws SQLException
	{
		if (accept("("))
		{
			ExpressionNode inner = parseOr();
			expect(")");
			return inner;
		}
		ExpressionNode column = new ExpressionNode(ExpressionNode.Kind.COLUMN, identifier("a column or ("), null, null, null);
		if (accept("IS"))
		{
			boolean not = accept("NOT");
			expect("NULL");
			return new ExpressionNode(not ? ExpressionNode.Kind.IS_NOT_NULL : ExpressionNode.Kind.IS_NULL, null, null, column, null);
		}
		Token op = peek();
		if (op.kind != SYMBOL || !OPERATORS.contains(op.text))
			throw error("a comparison operator or IS");
		next();
		String operator = op.text.equals("<>") ? "!=" : op.text;
		return new ExpressionNode(ExpressionNode.Kind.COMPARE, operator, null, column, parseValue());
	}

	/** A string, a number (with an optional minus), TRUE, FALSE or a date/time function. */
	private ExpressionNode parseValue() throws SQLException
	{
		ExpressionNode f = function();
		if (f != null)
			return f;
		Token t = peek();
		Object value;
		if (t.kind == STRING)
			value = t.text;
		else if (is(t, "TRUE") || is(t, "FALSE"))
			value = Boolean.valueOf(t.text.toUpperCase().equals("TRUE"));
		else
		{
			boolean minus = is(t, "-");
			Token number = minus ? tokens.get(at + 1) : t;
			if (number.kind != NUMBER)
				throw error("a string, number, TRUE, FALSE or date/time function");
			try
			{
				value = new BigDecimal(number.text);
			}
			catch (NumberFormatException e)
			{
				throw error("a number");
			}
			if (minus)
			{
				value = ((BigDecimal)value).negate();
				next();
			}
		}
		next();
		return new ExpressionNode(ExpressionNode.Kind.LITERAL, null, value, null, null);
	}

	// ---- Engine

	/**
	 * Runs the statement: checks its columns through the context, reads the table's rows from
	 * it, keeps those whose condition holds (at most maxRows, if above 0) and returns the
	 * selected items of each.
	 */
	public QueryResult execute(QueryContext context, int maxRows) throws Exception
	{
		for (ExpressionNode item : columns)
			if (item.getKind() == ExpressionNode.Kind.COLUMN)
				column(context, item);
		check(context, where);

		QueryResult source = context.executeQuery(this);
		List<ColumnMetadata> out = new ArrayList<ColumnMetadata>();
		// For each output column, its position in the source's rows, or -1 with its value in values.
		List<Integer> positions = new ArrayList<Integer>();
		List<Object> values = new ArrayList<Object>();
		for (ExpressionNode item : columns)
		{
			ColumnMetadata c;
			Object value = null;
			if (item instanceof WildcardNode)
			{
				for (ColumnMetadata s : source.getColumns())
				{
					if (!s.isPseudo())
					{
						out.add(s);
						positions.add(source.findColumn(s.getName()));
						values.add(null);
					}
				}
				continue;
			}
			else if (item.getKind() == ExpressionNode.Kind.FUNCTION)
			{
				value = context.getFunctionValues().get(item.getText());
				int type = value instanceof Timestamp ? Types.TIMESTAMP : value instanceof Time ? Types.TIME : Types.DATE;
				c = new ColumnMetadata(null, item.getText(), type);
			}
			else
			{
				c = column(context, item);
			}
			out.add(item.getAlias() != null ? new AliasedColumn(c, item.getAlias()) : c);
			positions.add(item.getKind() == ExpressionNode.Kind.COLUMN ? source.findColumn(c.getName()) : -1);
			values.add(value);
		}

		List<Object[]> rows = new ArrayList<Object[]>();
		for (Object[] row : source.getRows())
		{
			if (maxRows > 0 && rows.size() >= maxRows)
				break;
			if (where != null && !holds(context, source, row, where))
				continue;
			Object[] r = new Object[out.size()];
			for (int i = 0; i < r.length; i++)
				r[i] = positions.get(i) >= 0 ? row[positions.get(i)] : values.get(i);
			rows.add(r);
		}
		return new QueryResult(out.toArray(new ColumnMetadata[0]), rows);
	}

	/** The table's column the node names; an unknown column is an SQLException naming it. */
	private ColumnMetadata column(QueryContext context, ExpressionNode node) throws Exception
	{
		ColumnMetadata c = context.findColumn(node);
		if (c == null)
			throw new SQLException("Unknown column '" + node.getColumnName() + "' in table '" + tableName + "'.");
		return c;
	}

	private void check(QueryContext context, ExpressionNode node) throws Exception
	{
		if (node == null)
			return;
		if (node.getKind() == ExpressionNode.Kind.COLUMN)
			column(context, node);
		check(context, node.getLeft());
		check(context, node.getRight());
	}

	private boolean holds(QueryContext context, QueryResult source, Object[] row, ExpressionNode node) throws Exception
	{
		switch (node.getKind())
		{
			case AND:
				return holds(context, source, row, node.getLeft()) && holds(context, source, row, node.getRight());
			case OR:
				return holds(context, source, row, node.getLeft()) || holds(context, source, row, node.getRight());
			default:
				break;
		}
		ColumnMetadata c = column(context, node.getLeft());
		int i = source.findColumn(c.getName());
		Object value = i < 0 ? null : row[i];
		if (node.getKind() == ExpressionNode.Kind.IS_NULL)
			return value == null;
		if (node.getKind() == ExpressionNode.Kind.IS_NOT_NULL)
			return value != null;
		// A condition on a pseudo column tells the data source how to read; it keeps every row.
		if (c.isPseudo())
			return true;
		ExpressionNode right = node.getRight();
		Object literal = right.getKind() == ExpressionNode.Kind.FUNCTION
			? context.getFunctionValues().get(right.getText()) : right.getValue();
		if (value == null || literal == null)
			return false;
		int r = context.getTypeResolver().compare(value, literal);
		switch (node.getText())
		{
			case "=":
				return r == 0;
			case "!=":
				return r != 0;
			case ">":
				return r > 0;
			case "<":
				return r < 0;
			case ">=":
				return r >= 0;
			default:
				return r <= 0;
		}
	}
}
