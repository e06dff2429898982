package JalroVik;

import java.util.List;

/**
 * A cursor over the property rows of an alias: 18 columns, 0 name, 3 default, 4 choices (comma
 * list), 5 description, 6 required; a column a row does not hold reads as "".
 */
public class PropertyReader
{
	private final List<String[]> rows;
	private int index = -1;

	PropertyReader(List<String[]> rows)
	{
		this.rows = rows;
	}

	/** Moves to the next row; false when there is none. */
	public boolean next()
	{
		if (index < rows.size())
			index++;
		return index < rows.size();
	}

	public String get(int column)
	{
		String[] row = rows.get(index);
		return column < row.length ? row[column] : "";
	}

	public boolean isRequired()
	{
		return "true".equalsIgnoreCase(get(6));
	}
}
