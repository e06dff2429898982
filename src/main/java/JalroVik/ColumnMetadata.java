package JalroVik;

import java.util.Hashtable;

/**
 * The description of one column: name, table, java.sql.Types code, key and pseudo flags, and the
 * other: properties the schema gives it.
 */
public class ColumnMetadata implements ResultColumn, ColumnReference
{
	private final String tableName;
	private final String name;
	private final int dataType;
	private boolean key;
	private boolean pseudo;
	private final Hashtable<String, String> properties = new Hashtable<String, String>();

	public ColumnMetadata(String tableName, String name, int dataType)
	{
		this.tableName = tableName;
		this.name = name;
		this.dataType = dataType;
	}

	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * A plain column is labelled by its name; AliasedColumn gives its alias.
	 */
	@Override
	public String getAlias()
	{
		return name;
	}

	@Override
	public int getDataType()
	{
		return dataType;
	}

	@Override
	public String getTableName()
	{
		return tableName;
	}

	@Override
	public boolean isKey()
	{
		return key;
	}

	public void setKey(boolean key)
	{
		this.key = key;
	}

	public boolean isPseudo()
	{
		return pseudo;
	}

	public void setPseudo(boolean pseudo)
	{
		this.pseudo = pseudo;
	}

	@Override
	public String getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, String value)
	{
		if (value != null)
			properties.put(name, value);
	}
}
