package JalroVik;

/**
 * The table a statement reads from.
 */
public class TableSource
{
	private final String name;

	public TableSource(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
