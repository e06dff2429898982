/*
 * Drives QueryExecutor against a dynalite table of three items: column discovery and type
 * detection, flattening of maps and lists, how many rows are scanned for columns, paging with
 * MaxRows, scans of a secondary index, and the error messages. createTable starts dynalite once
 * for the class and fills the table. Each test builds its own executor from the driver defaults
 * plus its overrides, and stop ends the process after all tests.
 */
package JalroVik;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;

/**
 * QueryExecutor against dynalite: discovery, flattening, scan depth, paging, index scans, errors.
 */
public class QueryExecutorTest
{
	/**
	 * Shared by every test and by executor, which points the driver's URL at it. It is started in
	 * createTable and closed in stop.
	 */
	static Dynalite dynalite;

	@BeforeAll
	static void createTable() throws Exception
	{
		dynalite = new Dynalite();
		DynamoDbClient client = DynamoDbClient.builder().httpClientBuilder(UrlConnectionHttpClient.builder())
			.credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("k", "s")))
			.region(Region.US_EAST_1).endpointOverride(URI.create(dynalite.url())).build();
		// Only id is the table key. catIndex keys on cat, so it holds items 1 and 2 but not item
		// 3, which has no cat.
		client.createTable(t -> t.tableName("items")
			.attributeDefinitions(a -> a.attributeName("id").attributeType("S"), a -> a.attributeName("cat").attributeType("S"))
			.keySchema(k -> k.attributeName("id").keyType("HASH"))
			.provisionedThroughput(p -> p.readCapacityUnits(5L).writeCapacityUnits(5L))
			.globalSecondaryIndexes(g -> g.indexName("catIndex").keySchema(k -> k.attributeName("cat").keyType("HASH"))
				.projection(p -> p.projectionType("ALL")).provisionedThroughput(p -> p.readCapacityUnits(5L).writeCapacityUnits(5L))));
		AttributeValue info = AttributeValue.fromM(Map.of("name", s("a"), "dims", AttributeValue.fromM(Map.of("w", n("2")))));
		put(client, "id", s("1"), "info", info, "tags", AttributeValue.fromL(List.of(s("x"), s("y"), s("z"))),
			"qty", n("5"), "price", n("1.5"), "ok", AttributeValue.fromBool(true), "cat", s("c1"),
			"raw", AttributeValue.fromB(SdkBytes.fromByteArray(new byte[] { 1, 2 })));
		// Item 2 adds Qty next to qty, so names that differ only by case must end up as separate
		// columns, qty and Qty_1.
		put(client, "id", s("2"), "info", AttributeValue.fromM(Map.of("name", s("b"))), "qty", n("7"), "price", n("2"),
			"cat", s("c1"), "Qty", n("1"));
		// day holds a date-shaped string, which is the attribute whose detected type depends on
		// IgnoreTypes.
		put(client, "id", s("3"), "tags", AttributeValue.fromL(List.of(s("p"))), "qty", n("9"), "price", n("3.25"),
			"ok", AttributeValue.fromBool(false), "day", s("2024-01-02"));
		client.close();
	}

	static AttributeValue s(String v)
	{
		return AttributeValue.fromS(v);
	}

	static AttributeValue n(String v)
	{
		return AttributeValue.fromN(v);
	}

	/** Puts the item of name, value pairs, its attributes in that order. */
	static void put(DynamoDbClient client, Object... pairs)
	{
		// LinkedHashMap keeps the attributes in argument order. The pairs must alternate String
		// and AttributeValue, or the casts fail.
		Map<String, AttributeValue> item = new LinkedHashMap<String, AttributeValue>();
		for (int i = 0; i < pairs.length; i += 2)
			item.put((String)pairs[i], (AttributeValue)pairs[i + 1]);
		client.putItem(p -> p.tableName("items").item(item));
	}

	@AfterAll
	static void stop()
	{
		dynalite.close();
	}

	/** An executor over the driver's defaults and the given name, value pairs. */
	static QueryExecutor executor(String... overrides)
	{
		// Defaults go in first and overrides second, so an override with the same name replaces
		// the default. An empty value, as with FlattenArrays, still stays an entry.
		Hashtable<String, String> settings = new Hashtable<String, String>();
		String[] defaults = { "AuthScheme", "AwsRootKeys", "AWSRegion", "NORTHERNVIRGINIA", "Domain", "amazonaws.com",
			"FlattenArrays", "", "FlattenObjects", "true", "IgnoreTypes", "Datetime,Date,Time", "MaxRows", "-1",
			"Pagesize", "-1", "PseudoColumns", "", "RowScanDepth", "50", "SeparatorCharacter", ".",
			"TypeDetectionScheme", "RowScan", "UseConsistentReads", "False", "UseSimpleNames", "False",
			"AWSAccessKey", "k", "AWSSecretKey", "s", "URL", dynalite.url() };
		for (String[] pairs : new String[][] { defaults, overrides })
			for (int i = 0; i < pairs.length; i += 2)
				settings.put(pairs[i], pairs[i + 1]);
		// getDataSource(null) hands back the QueryExecutor built over these settings.
		return new ConnectionCore("jdbc", "", settings).getDataSource(null);
	}

	/**
	 * A minimal statement that names the table. getEqualsValue answers only for
	 * SecondaryIndexName, giving the index to scan, and returns null for every other column, so no
	 * other condition applies.
	 */
	static QueryStatement select(String table, String index)
	{
		return new QueryStatement()
		{
			@Override
			public String getTableName()
			{
				return table;
			}

			@Override
			public String getEqualsValue(String column)
			{
				return "SecondaryIndexName".equals(column) ? index : null;
			}
		};
	}

	/** The column names and their java.sql.Types. */
	static Map<String, Integer> types(ColumnMetadata[] columns)
	{
		Map<String, Integer> types = new HashMap<String, Integer>();
		for (ColumnMetadata column : columns)
			types.put(column.getName(), column.getDataType());
		return types;
	}

	/**
	 * Finds the row whose id column equals id, or returns null when no row matches, as indexScan
	 * expects for item 3.
	 */
	static Object[] row(QueryResult result, String id)
	{
		for (Object[] row : result.getRows())
			if (id.equals(row[result.findColumn("id")]))
				return row;
		return null;
	}

	@Test
	void columnsTypesAndRows() throws Exception
	{
		QueryExecutor executor = executor();
		ColumnMetadata[] columns = executor.getColumns("items").toArray();
		Map<String, Integer> types = types(columns);
		// The default IgnoreTypes lists Date, so day is detected as text, VARCHAR.
		assertEquals(Types.VARCHAR, types.remove("day"));
		// The info map flattens into info.name and info.dims.w with the "." separator. tags stays
		// one VARCHAR column because FlattenArrays is empty. 5 makes qty BIGINT while 1.5 makes
		// price DOUBLE, and Qty becomes Qty_1.
		assertEquals(Map.of("id", Types.VARCHAR, "cat", Types.VARCHAR, "info.name", Types.VARCHAR, "info.dims.w", Types.BIGINT,
			"tags", Types.VARCHAR, "qty", Types.BIGINT, "price", Types.DOUBLE, "ok", Types.BOOLEAN, "raw", Types.VARBINARY,
			"Qty_1", Types.BIGINT), types);
		// isKey is true for id alone.
		for (ColumnMetadata column : columns)
			assertEquals(column.getName().equals("id"), column.isKey());
		// A QueryResult with null rows serves only to look up the column position. cat carries, in
		// other:index, the name of the index it keys.
		assertEquals("catIndex", columns[new QueryResult(columns, null).findColumn("cat")].getProperty("other:index"));

		QueryResult result = executor.query(select("items", null));
		assertEquals(3, result.getRows().size());
		Object[] one = row(result, "1"), two = row(result, "2");
		// An unflattened list comes back as JSON text.
		assertEquals("[\"x\",\"y\",\"z\"]", one[result.findColumn("tags")]);
		assertEquals(List.of(5L, 1.5, true, 2L), List.of(one[result.findColumn("qty")], one[result.findColumn("price")],
			one[result.findColumn("ok")], one[result.findColumn("info.dims.w")]));
		assertArrayEquals(new byte[] { 1, 2 }, (byte[])one[result.findColumn("raw")]);
		assertEquals(1L, two[result.findColumn("Qty_1")]);
		// Item 2 has no ok, so its cell is null rather than false.
		assertNull(two[result.findColumn("ok")]);

		// An empty IgnoreTypes lets day be detected as a date, read as java.sql.Date.
		result = executor("IgnoreTypes", "").query(select("items", null));
		assertEquals(java.sql.Date.valueOf("2024-01-02"), row(result, "3")[result.findColumn("day")]);
		// TypeDetectionScheme None skips detection, leaving every column VARCHAR.
		for (ColumnMetadata column : executor("TypeDetectionScheme", "None").getColumns("items").getColumns())
			assertEquals(Types.VARCHAR, column.getDataType());
	}

	@Test
	void flattening() throws Exception
	{
		// FlattenArrays 2 keeps the first two list elements as tags_0 and tags_1, drops z and
		// removes the tags column. "_" also replaces "." in map paths.
		QueryResult result = executor("SeparatorCharacter", "_", "FlattenArrays", "2").query(select("items", null));
		Map<String, Integer> types = types(result.getColumns());
		assertTrue(types.keySet().containsAll(List.of("info_name", "info_dims_w", "tags_0", "tags_1")));
		assertFalse(types.containsKey("tags_2") || types.containsKey("tags"));
		assertEquals("y", row(result, "1")[result.findColumn("tags_1")]);
		assertEquals(2L, row(result, "1")[result.findColumn("info_dims_w")]);

		// With FlattenObjects false, info is a single column holding the map as JSON.
		result = executor("FlattenObjects", "false").query(select("items", null));
		assertEquals("{\"name\":\"b\"}", row(result, "2")[result.findColumn("info")]);
	}

	@Test
	void rowScanDepth() throws Exception
	{
		Map<String, Integer> all = types(executor().getColumns("items").toArray());
		// Scanning one row finds fewer columns, all of them among those that a 50-row scan finds.
		Map<String, Integer> first = types(executor("RowScanDepth", "1").getColumns("items").toArray());
		assertTrue(first.size() < all.size());
		assertTrue(all.keySet().containsAll(first.keySet()));
	}

	@Test
	void pagingAndMaxRows() throws Exception
	{
		// Pagesize 1 fetches page by page yet still returns all three items, while MaxRows 2 stops
		// after two.
		assertEquals(3, executor("Pagesize", "1").query(select("items", null)).getRows().size());
		assertEquals(2, executor("Pagesize", "1", "MaxRows", "2").query(select("items", null)).getRows().size());
	}

	@Test
	void indexScan() throws Exception
	{
		// PseudoColumns *=* lets SecondaryIndexName appear as a pseudo column. Scanning catIndex
		// returns only items 1 and 2, since item 3 lacks cat.
		QueryResult result = executor("PseudoColumns", "*=*").query(select("items", "catIndex"));
		assertEquals(2, result.getRows().size());
		assertNull(row(result, "3"));
		assertTrue(result.getColumns()[result.findColumn("SecondaryIndexName")].isPseudo());
	}

	@Test
	void errors()
	{
		// An unknown table, an empty access key and the AwsIAMRoles scheme each fail with an
		// SQLException whose message names the cause.
		SQLException e = assertThrows(SQLException.class, () -> executor().getColumns("nope"));
		assertTrue(e.getMessage().contains("not found"), e.getMessage());
		e = assertThrows(SQLException.class, () -> executor("AWSAccessKey", "").query(select("items", null)));
		assertTrue(e.getMessage().contains("AWSAccessKey"), e.getMessage());
		e = assertThrows(SQLException.class, () -> executor("AuthScheme", "AwsIAMRoles").getColumns("items"));
		assertTrue(e.getMessage().contains("not available"), e.getMessage());
	}
}
