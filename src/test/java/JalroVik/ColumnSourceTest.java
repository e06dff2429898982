/*
 * Tests ColumnSource, which reads one text value of a RowData as delimited rows whose first line
 * names the fields: header lookups ignore case and surrounding spaces, reset rereads the value
 * only when forced, and quoted fields may hold delimiters, doubled quotes and line breaks.
 */
package JalroVik;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ColumnSourceTest
{
	private static RowData row;

	private static ColumnSource source(String text, String delimiter)
	{
		row = new RowData();
		row.add("id", 1);
		row.add("parts", text);
		ColumnMetadata column = new ColumnMetadata("t", "parts", java.sql.Types.VARCHAR);
		column.setProperty(ColumnOptions.DELIMITER, delimiter);
		// Index 1 points the source at the parts value, the second one added.
		return new ColumnSource(row, 1, column);
	}

	@Test
	void rowsOfTheColumnByHeaderName() throws Exception
	{
		ColumnSource s = source("Name,Qty\nbolt,3\n\"nut, hex\",5", null);
		assertTrue(s.next());
		assertEquals("bolt", s.getValue("name"));
		assertEquals("3", s.getValue(" QTY"));
		assertTrue(s.next());
		assertEquals("nut, hex", s.getValue("NAME"));
		assertEquals("5", s.getValue("Qty"));
		assertFalse(s.next());

		row.getValues().set(1, "Name\nwasher");
		// Without force, reset replays the rows already read, so bolt comes back although the
		// value changed; forcing rereads washer.
		s.reset(false);
		assertTrue(s.next());
		assertEquals("bolt", s.getValue("Name"));
		s.reset(true);
		assertTrue(s.next());
		assertEquals("washer", s.getValue("Name"));
		assertFalse(s.next());

		s = source("a,b,A,c\n1,2,3,4", null);
		assertTrue(s.next());
		// With headers a and A both present, the later field wins: a gives 3, not 1.
		assertEquals("3", s.getValue("a"));
		assertEquals("4", s.getValue("c"));
	}

	@Test
	void quotedFieldsLongDelimiterAndLineEnds() throws Exception
	{
		ColumnSource s = source("a||b\r\n\"x||\"\"y\"\"\r\nz\"||w\r\n\r\n\"\"||c\"d\n", "||");
		assertTrue(s.next());
		assertEquals("x||\"y\"\r\nz", s.getValue("a"));
		assertEquals("w", s.getValue("b"));
		assertTrue(s.next());
		assertEquals("", s.getValue("a"));
		assertEquals("c\"d", s.getValue("b"));
		assertFalse(s.next());
	}

	@Test
	void emptyValueHasNoRows() throws Exception
	{
		assertFalse(source("", null).next());
	}
}
