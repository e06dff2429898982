/*
 * Exposes the delimited text held in one field of a DataRow as a row cursor. On the first next()
 * it reads that field and parses it with the first record as column names, then steps through the
 * remaining records and answers lookups by column name for the current record. The parse is
 * cached: reset(true) forces a reparse on the next next(), while reset(false) only rewinds.
 */
package JalroVik;

import java.util.Hashtable;
import java.util.Vector;

class ColumnSource implements RowCursor
{
	private DataRow source;
	private int index;
	private ColumnReference column;
	private boolean loaded;
	private RowParser cursor;

	public ColumnSource(DataRow source, int index, ColumnReference column)
	{
		this.source = source;
		this.index = index;
		this.column = column;
	}

	@Override
	public void reset(boolean force)
		throws Exception
	{
		// A forced reset clears loaded so the next call to next() rereads the source field into a
		// fresh RowParser; in both cases any existing parser is rewound to before its first
		// record.
		if (force)
		{
			this.loaded = false;
		}
		if (this.cursor != null)
		{
			this.cursor.rewind();
		}
	}

	@Override
	public boolean next()
		throws Exception
	{
		if (!this.loaded)
		{
			this.load();
		}
		if (this.cursor != null)
		{
			return this.cursor.advance();
		}
		return false;
	}

	@Override
	public String getValue(String columnName)
		throws Exception
	{
		// Before the first next() no parser exists, so lookups return null.
		if (this.cursor != null)
		{
			return this.cursor.getValue(columnName);
		}
		return null;
	}

	/**
	 * Whether this cursor reads the given column.
	 */
	@Override
	public boolean isColumn(ColumnReference column)
	{
		// Compares by reference, so only the very same ColumnReference instance matches.
		return this.column == column;
	}

	private String getDelimiter()
		throws Exception
	{
		String separator = ColumnOptions.getDelimiter(this.column);
		// A null or empty delimiter option falls back to a comma.
		if (StringUtil.isNullOrEmpty(separator))
		{
			separator = ",";
		}
		return separator;
	}

	private void load()
		throws Exception
	{
		// loaded is set and a parser is created even for a null or empty field, so such a field
		// gives zero rows and next() returns false without reading the field again.
		this.loaded = true;
		String value = (String)this.source.getValue(this.index);
		this.cursor = new RowParser();
		if (!StringUtil.isNullOrEmpty(value))
		{
			DelimitedTextParser parser = new DelimitedTextParser(this.cursor, this.getDelimiter(), true);
			parser.parse(value);
			parser.finish();
		}
	}

	static class RowParser implements DelimitedTextHandler
	{
		private boolean headerDone = false;
		private Hashtable<String, Integer> columnIndexes = new Hashtable<String, Integer>();
		private Vector<Vector<String>> rows = new Vector<Vector<String>>();
		private Vector<String> currentRow;
		/**
		 * -1 means before the first record; advance() increments first and then tests against the
		 * row count.
		 */
		private int rowPosition = -1;
		private int headerFields = 0;

		public RowParser()
		{
		}

		public int getRowCount()
		{
			return this.rows.size();
		}

		public boolean advance()
		{
			this.rowPosition++;
			return this.rowPosition < this.getRowCount();
		}

		public void rewind()
		{
			this.rowPosition = -1;
		}

		public String getValue(String columnName)
		{
			// Outside the valid range (before the first advance or past the last row) the lookup
			// yields null.
			if (this.rowPosition >= 0 && this.rowPosition < this.getRowCount())
			{
				Vector<String> row = this.rows.get(this.rowPosition);
				// Header names are normalized the same way when stored, so lookups match whatever
				// form normalizeName gives both.
				String key = StringUtil.normalizeName(columnName);
				if (this.columnIndexes.containsKey(key))
				{
					int index = this.columnIndexes.get(key);
					// A record with fewer fields than the header yields null for its missing
					// trailing columns.
					if (index >= 0 && index < row.size())
						return row.get(index);
				}
			}
			return null;
		}

		/**
		 * Called for each field; the first record holds the column names.
		 */
		@Override
		public void onField(String s)
		{
			// Header fields get consecutive indexes, e.g. header "id,name" maps id to 0 and name
			// to 1; a repeated header name is overwritten with the later index.
			if (!this.headerDone)
				this.columnIndexes.put(StringUtil.normalizeName(s), this.headerFields++);
			else
			{
				if (this.currentRow == null)
					this.currentRow = new Vector<String>();
				this.currentRow.add(s);
			}
		}

		/**
		 * Called at the end of each record.
		 */
		@Override
		public void onRecordEnd()
		{
			// The first record end closes the header; records with no fields add no row.
			this.headerDone = true;
			if (this.currentRow != null && this.currentRow.size() > 0)
				this.rows.add(this.currentRow);
			this.currentRow = null;
		}
	}
}
