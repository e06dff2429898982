/*
 * Builds a table's schema from columns found while walking documents and replays buffered rows
 * under the final column names. As a PathListener it tracks the current path in three builders and
 * two stacks through paired start and end calls, and onValue records each leaf path as a column
 * with its type; addRow buffers rows. Columns may also be seeded by registerColumns and
 * loadColumns, and collectNames adds names a query selects. buildColumns runs last: it writes one
 * schema row per column, then pseudo columns, then data rows, renaming their names through
 * fullPathToName. In flat mode path properties are not written.
 */
package JalroVik;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DynamicColumnMetadata implements PathListener, RowListener
{
	private final DynamicColumnTypes columnTypes;
	private final String tableName;
	private final SchemaWriter schemaWriter;
	private Hashtable<String, String> keyColumns = new Hashtable<String, String>();
	private final boolean flatMode, useSimpleNames;
	private final char separator;
	/**
	 * The current path three ways, each with a leading separator stripped later by substring(1);
	 * with separator '.' and path a, element 2, b: pathBuilder ".a.2.b", quotedPath
	 * ".\"a\"[2].\"b\"", relativePathBuilder ".a[2].b".
	 */
	private final StringBuilder quotedPath = new StringBuilder(), pathBuilder = new StringBuilder(),
								relativePathBuilder = new StringBuilder();
	/**
	 * Stacks of open field names and, in parallel, one entry per open field (-1) or array element
	 * (its index).
	 */
	private final Vector<String> pathNames = new Vector<String>();
	private final Vector<Integer> indexes = new Vector<Integer>();
	/**
	 * columnInfos maps a column name to its path properties; fullPathToName maps a full path, or a
	 * column name in flat mode, to the name writeRows emits.
	 */
	private Hashtable columnInfos = new Hashtable(), fullPathToName = new Hashtable();
	private ArrayList<RowData> rows = new ArrayList<RowData>();
	/**
	 * Discovered names in first-seen order, fed to makeUniqueNames; seenNames keeps each path from
	 * being added twice.
	 */
	private ArrayList<String> columnNames = new ArrayList<String>();
	private Hashtable<String, String> seenNames = new Hashtable<String, String>();
	/**
	 * Lower-cased names a query selects; emptied when the selection has a wildcard.
	 */
	private Hashtable lowerCaseNames = new Hashtable();

	public DynamicColumnTypes getColumnTypes()
	{
		return columnTypes;
	}

	public DynamicColumnMetadata(SchemaWriter schemaWriter, String tableName, boolean flatMode)
		throws SchemaException
	{
		super();
		ConnectionSettings connection = (ConnectionSettings)schemaWriter.getProperty("connection");
		this.columnTypes = new DynamicColumnTypes(connection);
		this.useSimpleNames = connection.getBoolean("UseSimpleNames", false);
		this.tableName = tableName;
		this.schemaWriter = schemaWriter;
		this.separator = ColumnNameUtil.getSeparator(connection);
		this.flatMode = flatMode;
	}

	public void setKeyColumns(Hashtable<String, String> keyColumns)
	{
		this.keyColumns = keyColumns;
	}
	public void registerColumns(Hashtable<String, Vector<String>> dynamicColumns)
	{
		Enumeration<String> en = dynamicColumns.keys();
		while (en.hasMoreElements())
		{
			String key = en.nextElement();
			Vector<String> values = dynamicColumns.get(key);
			// The SQL and Dynamo types come from the first value only; a non-empty second value is
			// kept as the column's index.
			String firstValue = values.get(0), dataType = ValueTypes.getSqlType(firstValue);
			// Record the column's path information.
			Hashtable info = new Hashtable();
			info.put("other:apiname", quote(key));
			info.put("other:relativepath", key);
			info.put("other:fullpath", key);

			// Record the index if one is given.
			if (values.size() > 1 && !StringUtil.isNullOrEmpty(values.get(1)))
			{
				String index = values.get(1);
				info.put("other:index", index);
			}
			columnInfos.put(key, info);
			fullPathToName.put(key, key);

			columnTypes.addColumn(key, dataType, ValueTypes.getDynamoType(firstValue));
		}
	}
	public void loadColumns(ColumnList columns)
	{
		for (ColumnMetadata column : columns.getColumns())
		{
			// In flat mode only the type and key flag of a loaded column are kept, not its path
			// properties.
			if (!flatMode)
			{
				Hashtable info = new Hashtable();
				info.put("other:apiname", column.getProperty("other:apiname"));
				info.put("other:relativepath", column.getProperty("other:relativepath"));
				info.put("other:fullpath", column.getProperty("other:fullpath"));
				columnInfos.put(column.getName(), info);
				fullPathToName.put(column.getProperty("other:fullpath"), column.getName());
			}

			if (column.isKey())
				keyColumns.put(column.getName(), "");
			// Loaded columns get Dynamo type -1.
			columnTypes.addColumn(column.getName(), TypeNames.toTypeName(column.getDataType()), -1);
		}
	}

	public void collectNames(NodeList<ExpressionNode> aliasedColumns)
	{
		for (ExpressionNode aliasedNode : aliasedColumns)
		{
			if(aliasedNode instanceof WildcardNode)
			{
				// A wildcard selects every column, so no extra names are needed; names gathered
				// before it are dropped too.
				lowerCaseNames.clear();
				break;
			}
			lowerCaseNames.put(aliasedNode.getName().toLowerCase(), "");
		}
	}

	public void buildColumns()
		throws SchemaException
	{
		// The unique names ColumnNameUtil.makeUniqueNames returns, looked up by column name in
		// writeColumn.
		Hashtable duplicates = ColumnNameUtil.makeUniqueNames(columnNames);
		// A clone is consumed so lowerCaseNames stays intact; after the loop it holds only
		// selected names matching no known column, compared lower-cased.
		Hashtable lcNames = (Hashtable)lowerCaseNames.clone();

		for (String columnName : columnTypes.getColumnNames())
		{
			writeColumn(columnName, duplicates);
			lcNames.remove(columnName.toLowerCase());
		}

		Enumeration en = lcNames.keys();
		while (en.hasMoreElements())
		{
			String key = (String)en.nextElement();
			// Each unmatched selected name becomes a string column (Dynamo type 2) whose paths are
			// its own name.
			columnTypes.addColumn(key, "string", 2);
			Hashtable info = new Hashtable();
			info.put("other:apiname", quote(key));
			info.put("other:relativepath", key);
			info.put("other:fullpath", key);
			columnInfos.put(key, info);
			writeColumn(key, duplicates);
		}

		// Rows go last because writeColumn fills fullPathToName with the final names that
		// writeRows applies.
		writePseudoColumns();
		writeRows();
	}

	private void writeColumn(String columnName, Hashtable duplicateNames)
		throws SchemaException
	{
		String sqlType = columnTypes.getSqlType(columnName);
		Hashtable info = (Hashtable)columnInfos.get(columnName);
		// Values gather into the current schema row until endRow() closes it.
		schemaWriter.setValue("@isschema", "true");
		schemaWriter.setValue("TableName", tableName);
		if (duplicateNames.containsKey(columnName))
		{
			schemaWriter.setValue("ColumnName", (String)duplicateNames.get(columnName));
			// As for simple names below, rows must reach the unique name through the full path.
			if (flatMode)
				fullPathToName.put(columnName, duplicateNames.get(columnName));
			else
				fullPathToName.put(info.get("other:fullpath"), duplicateNames.get(columnName));
		}
		else
		{
			if (useSimpleNames)
			{
				String simpleName = StringUtil.toSimpleName(columnName);
				schemaWriter.setValue("ColumnName", simpleName);
				if (flatMode)
					fullPathToName.put(columnName, simpleName);
				else
					fullPathToName.put(info.get("other:fullpath"), simpleName);
			}
			else
			{
				schemaWriter.setValue("ColumnName", columnName);
			}
		}
		schemaWriter.setValue("SystemDataType", sqlType);
		schemaWriter.setValue("Description", "Dynamic Column.");
		schemaWriter.setValue("other:filterable", "true");
		// keyColumns may have been set to null through setKeyColumns, hence the check.
		if (keyColumns != null && (keyColumns.containsKey(columnName)))
			schemaWriter.setValue("IsKey", "true");
		if (StringUtil.equalsIgnoreCase(sqlType, "datetime") || StringUtil.equalsIgnoreCase(sqlType, "date") || StringUtil.equalsIgnoreCase(sqlType, "time")
			|| flatMode)
		{
			// Only IS and IS_NOT are supported on date/time values and in flat mode.
			schemaWriter.setValue("other:supportedoperators", "IS,IS_NOT");
		}
		else
		{
			schemaWriter.setValue("other:supportedoperators", "=,!=,>,<,>=,<=,IS,IS_NOT");
		}

		// In flat mode onValue stores no path properties, so info may be null; every use of it
		// sits behind a !flatMode check.
		if (!flatMode)
		{
			schemaWriter.setValue("other:apiname", (String)info.get("other:apiname"));
			schemaWriter.setValue("other:relativepath", (String)info.get("other:relativepath"));
			schemaWriter.setValue("other:fullpath", (String)info.get("other:fullpath"));
			schemaWriter.setValue("other:index", (String)info.get("other:index"));
		}
		schemaWriter.setValue("other:dynamodatatype", columnTypes.getDynamoType(columnName) + "");
		schemaWriter.endRow();
	}

	private void writePseudoColumns()
		throws SchemaException
	{
		// Add the index pseudo column when all pseudo columns are enabled.
		if (StringUtil.equalsIgnoreCase(schemaWriter.getSetting("PseudoColumns"), "*=*"))
		{
			schemaWriter.setValue("ColumnName", "SecondaryIndexName");
			schemaWriter.setValue("SystemDataType", "string");
			schemaWriter.setValue("Description", (Object)"A column for specifying which index to use when selecting data.");
			schemaWriter.setValue("IsReadOnly", "true");
			schemaWriter.setValue("IsPseudoColumn", "true");
			schemaWriter.endRow();
		}
	}

	private void writeRows()
		throws SchemaException
	{
		for (RowData rowData : rows)
		{
			schemaWriter.currentRow().setDataRow(true);
			for (int i = 0; i < rowData.getNames().size(); i++)
			{
				String name = rowData.getNames().get(i);
				// Names with a mapping are written under the final column name; others are written
				// as stored.
				if (fullPathToName.containsKey(name))
					name = (String)fullPathToName.get(name);
				schemaWriter.setValue(name, (String)rowData.getValues().get(i));
			}
			schemaWriter.endRow();
		}
	}

	@Override
	public void startField(String pathName)
	{
		// The relative path only grows once an array element above index 0 has started it.
		pathBuilder.append(separator).append(pathName);
		quotedPath.append(separator).append(quote(pathName));
		if (relativePathBuilder.length() > 0)
			relativePathBuilder.append(separator).append(pathName);
		pathNames.add(pathName);
		indexes.add(-1);
	}

	@Override
	public void startArrayIndex(int arrayIndex)
	{
		indexes.add(arrayIndex);
		pathBuilder.append(separator).append(arrayIndex);
		quotedPath.append("[").append(arrayIndex).append("]");
		if (relativePathBuilder.length() == 0)
		{
			// Element 0 leaves the relative path empty; a later element starts it with the
			// enclosing field name plus all trailing indexes, e.g. a, element 0, element 3 gives
			// ".a[0][3]".
			if (arrayIndex > 0)
			{
				// Append the last path name.
				relativePathBuilder.append(separator).append(pathNames.get(pathNames.size() - 1));
				StringBuilder indexPath = new StringBuilder();
				int i = indexes.size() - 1;
				while (i >= 0 && indexes.get(i) != -1)
				{
					indexPath.insert(0, "]").insert(0, indexes.get(i) + "").insert(0, "[");
					i--;
				}
				relativePathBuilder.append(indexPath);
			}
		}
		else
		{
			relativePathBuilder.append("[").append(arrayIndex).append("]");
		}
	}

	@Override
	public void endArrayIndex(int arrayIndex)
	{
		indexes.remove(indexes.size() - 1);
		// Remove the index and the preceding separator.
		pathBuilder.setLength(pathBuilder.length() - 1 - (arrayIndex + "").length());
		// Remove the index and the enclosing square brackets.
		quotedPath.setLength(quotedPath.length() - 2 - (arrayIndex + "").length());
		// If this element started the relative path, removing its bracket leaves ".name", which
		// endField then removes, returning the builder to empty.
		if (relativePathBuilder.length() > 0)
			relativePathBuilder.setLength(relativePathBuilder.length() - 2 - (arrayIndex + "").length());
	}

	@Override
	public void endField(String fieldName)
	{
		indexes.remove(indexes.size() - 1);
		// Remove the field name and the preceding separator.
		pathBuilder.setLength(pathBuilder.length() - 1 - fieldName.length());
		// Remove the field name, the preceding separator and the quotes.
		quotedPath.setLength(quotedPath.length() - 3 - fieldName.length());
		if (relativePathBuilder.length() > 0)
			relativePathBuilder.setLength(relativePathBuilder.length() - 1 - fieldName.length());
		pathNames.remove(pathNames.size() - 1);
	}

	@Override
	public void onValue(String fullPathName, String value, int dataType)
	{
		// The path without its leading separator, array indexes included, e.g. "a.2.b", is the
		// column key.
		String key = this.pathBuilder.substring(1);
		if (!this.seenNames.containsKey(key))
		{
			if (this.useSimpleNames)
				this.columnNames.add(StringUtil.toSimpleName(key));
			else
				this.columnNames.add(key);
			this.seenNames.put(key, "");
		}
		if (flatMode)
		{
			// In flat mode types are keyed by the caller's full path name; otherwise by the built
			// key, with the full path mapped to it.
			columnTypes.addValue(fullPathName, value, dataType);
		}
		else
		{
			fullPathToName.put(fullPathName, key);
			// Path properties come from the first value seen at this key.
			if (!columnInfos.containsKey(key))
			{
				Hashtable info = new Hashtable();
				info.put("other:apiname", quotedPath.substring(1));
				// With no array element above 0 on the path, the relative path is just the last
				// field name.
				info.put("other:relativepath", relativePathBuilder.length() == 0 ? pathNames.get(pathNames.size() - 1) : relativePathBuilder.substring(1));
				info.put("other:fullpath", fullPathName);

				columnInfos.put(key, info);
			}
			columnTypes.addValue(key, value, dataType);
		}
	}

	private String quote(String name)
	{
		return "\"" + name + "\"";
	}

	@Override
	public void addRow(RowData row)
		throws SchemaException
	{
		// Buffers row.copy(); buffered rows are written only when buildColumns runs.
		rows.add(row.copy());
	}
}
