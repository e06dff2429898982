package JalroVik;

/**
 * A selected column under the label given with AS.
 */
public class AliasedColumn extends ColumnMetadata
{
	private final String alias;

	public AliasedColumn(ColumnMetadata column, String alias)
	{
		super(column.getTableName(), column.getName(), column.getDataType());
		setKey(column.isKey());
		this.alias = alias;
	}

	@Override
	public String getAlias()
	{
		return alias;
	}
}
