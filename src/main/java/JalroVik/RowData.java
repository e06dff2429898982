package JalroVik;

import java.util.ArrayList;
import java.util.List;

/**
 * The names and values of one row, in the order they were added.
 */
public class RowData implements DataRow
{
	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();
	private boolean dataRow;

	public void add(String name, Object value)
	{
		names.add(name);
		values.add(value);
	}

	public List<String> getNames()
	{
		return names;
	}

	public List<Object> getValues()
	{
		return values;
	}

	@Override
	public Object getValue(int index)
	{
		return values.get(index);
	}

	/** The value under the name, or null. */
	public Object getValue(String name)
	{
		int i = names.indexOf(name);
		return i < 0 ? null : values.get(i);
	}

	public boolean isDataRow()
	{
		return dataRow;
	}

	public void setDataRow(boolean dataRow)
	{
		this.dataRow = dataRow;
	}

	public RowData copy()
	{
		RowData row = new RowData();
		row.names.addAll(names);
		row.values.addAll(values);
		row.dataRow = dataRow;
		return row;
	}
}
