package JalroVik;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Collects the rows DynamicColumnMetadata writes: schema rows become columns, data rows rows.
 */
public class SchemaWriter
{
	private final ConnectionSettings connection;
	private final ColumnList columns = new ColumnList();
	private final List<RowData> dataRows = new ArrayList<RowData>();
	private RowData row = new RowData();
	private String tableName;

	public SchemaWriter(ConnectionSettings connection)
	{
		this.connection = connection;
	}

	/** The connection under "connection", else null. */
	public Object getProperty(String name)
	{
		return "connection".equals(name) ? connection : null;
	}

	public String getSetting(String name)
	{
		return connection.getSetting(name);
	}

	public void setValue(String name, String value)
	{
		row.add(name, value);
	}

	public void setValue(String name, Object value)
	{
		row.add(name, value);
	}

	public RowData currentRow()
	{
		return row;
	}

	/** Ends the row: a data row is kept as it is, a schema row adds its column unless the name is taken. */
	public void endRow() throws SchemaException
	{
		if (row.isDataRow())
			dataRows.add(row);
		else
			addColumn();
		row = new RowData();
	}

	private void addColumn()
	{
		String name = (String)row.getValue("ColumnName");
		for (ColumnMetadata column : columns.getColumns())
			if (column.getName().equals(name))
				return;
		if (row.getValue("TableName") != null)
			tableName = (String)row.getValue("TableName");
		ColumnMetadata column = new ColumnMetadata(tableName, name, TypeNames.toDataType((String)row.getValue("SystemDataType")));
		column.setKey("true".equals(row.getValue("IsKey")));
		column.setPseudo("true".equals(row.getValue("IsPseudoColumn")));
		for (int i = 0; i < row.getNames().size(); i++)
			if (row.getNames().get(i).startsWith("other:"))
				column.setProperty(row.getNames().get(i), Objects.toString(row.getValue(i), null));
		columns.add(column);
	}

	/** The columns of the schema rows, in order. */
	public ColumnList getColumns()
	{
		return columns;
	}

	/** The data rows: values by column name. */
	public List<RowData> getDataRows()
	{
		return dataRows;
	}
}
