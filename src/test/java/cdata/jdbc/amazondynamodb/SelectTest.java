/*
 * Runs SELECT statements through DriverManager against a dynalite table Items of three items. It
 * covers typed and nested values with nulls, WHERE operators and precedence, aliases, choosing a
 * secondary index through the SecondaryIndexName pseudo column, MaxRows, credentials-file profiles
 * and error messages. createTable starts dynalite once for the class, fills the table through the
 * AWS SDK and builds url. Each test opens its own connections from url, and stop ends the process.
 */
package cdata.jdbc.amazondynamodb;

import static org.junit.jupiter.api.Assertions.*;

import JalroVik.Dynalite;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.*;
import java.util.*;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.*;

/**
 * SELECT through DriverManager against dynalite: typed values, nested columns and nulls, the
 * WHERE rules, aliases, the SecondaryIndexName pseudo column and the errors.
 */
class SelectTest
{
	static Dynalite server;
	/**
	 * Ends in ";" so tests can append further name=value settings.
	 */
	static String url;

	@BeforeAll
	static void createTable() throws Exception
	{
		server = new Dynalite();
		url = "jdbc:amazondynamodb:URL=" + server.url() + ";AWSAccessKey=k;AWSSecretKey=s;";
		try (DynamoDbClient db = DynamoDbClient.builder().endpointOverride(URI.create(server.url()))
			.region(Region.US_EAST_1).httpClient(UrlConnectionHttpClient.create())
			.credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("k", "s"))).build())
		{
			// Only id is the key. byTag keys on tag, so it holds a and b but not c.
			db.createTable(b -> b.tableName("Items").billingMode(BillingMode.PAY_PER_REQUEST)
				.attributeDefinitions(attr("id"), attr("tag"))
				.keySchema(KeySchemaElement.builder().attributeName("id").keyType(KeyType.HASH).build())
				.globalSecondaryIndexes(GlobalSecondaryIndex.builder().indexName("byTag")
					.keySchema(KeySchemaElement.builder().attributeName("tag").keyType(KeyType.HASH).build())
					.projection(p -> p.projectionType(ProjectionType.ALL)).build()));
			// a has every attribute, b lacks price, info and data, and c also lacks tag and
			// created. These gaps produce the nulls and index counts checked below.
			put(db, Map.of("id", s("a"), "n", n("5"), "price", n("1.5"), "ok", bool(true), "name", s("apple"),
				"info", AttributeValue.fromM(Map.of("color", s("red"))), "created", s("2020-01-02T03:04:05"),
				"tag", s("t1"), "data", AttributeValue.fromB(SdkBytes.fromUtf8String("hi"))));
			put(db, Map.of("id", s("b"), "n", n("10"), "ok", bool(false), "name", s("banana"),
				"created", s("2999-01-01T00:00:00"), "tag", s("t2")));
			put(db, Map.of("id", s("c"), "n", n("-3"), "ok", bool(true), "name", s("cherry")));
		}
	}

	@AfterAll
	static void stop()
	{
		server.close();
	}

	static AttributeDefinition attr(String name)
	{
		return AttributeDefinition.builder().attributeName(name).attributeType(ScalarAttributeType.S).build();
	}

	static AttributeValue s(String v) { return AttributeValue.fromS(v); }
	static AttributeValue n(String v) { return AttributeValue.fromN(v); }
	static AttributeValue bool(boolean v) { return AttributeValue.fromBool(v); }

	static void put(DynamoDbClient db, Map<String, AttributeValue> item)
	{
		db.putItem(b -> b.tableName("Items").item(item));
	}

	/** The sorted ids of the rows the condition keeps. */
	static List<String> ids(String where) throws SQLException
	{
		List<String> ids = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(url);
			ResultSet rs = c.createStatement().executeQuery("SELECT id FROM Items WHERE " + where))
		{
			while (rs.next())
				ids.add(rs.getString(1));
		}
		// Sorted so the comparison does not depend on scan order.
		Collections.sort(ids);
		return ids;
	}

	@Test
	void selectReadsTypedValuesNestedColumnsAndNulls() throws Exception
	{
		try (Connection c = DriverManager.getConnection(url);
			ResultSet rs = c.createStatement().executeQuery("SELECT * FROM Items"))
		{
			ResultSetMetaData md = rs.getMetaData();
			assertEquals(Types.BOOLEAN, md.getColumnType(rs.findColumn("ok")));
			assertEquals(Types.VARBINARY, md.getColumnType(rs.findColumn("data")));
			// The key column id is reported as never null.
			assertEquals(ResultSetMetaData.columnNoNulls, md.isNullable(rs.findColumn("id")));
			Set<String> ids = new HashSet<String>();
			while (rs.next())
			{
				if (rs.getString("id").equals("a"))
				{
					assertEquals(5, rs.getInt("n"));
					assertEquals(1.5, rs.getDouble("price"));
					assertTrue(rs.getBoolean("ok"));
					// The info map is flattened into the column info.color.
					assertEquals("red", rs.getString("info.color"));
					assertArrayEquals("hi".getBytes(), rs.getBytes("data"));
				}
				if (rs.getString("id").equals("b"))
				{
					assertEquals(10L, rs.getLong("n"));
					// b has no info or price, so getString gives null and getInt gives 0, each
					// with wasNull true.
					assertNull(rs.getString("info.color"));
					assertTrue(rs.wasNull());
					assertEquals(0, rs.getInt("price"));
					assertTrue(rs.wasNull());
				}
				ids.add(rs.getString("id"));
			}
			assertEquals(Set.of("a", "b", "c"), ids);
		}
	}

	@Test
	void whereRules() throws Exception
	{
		assertEquals(List.of("a"), ids("n = 5"));
		assertEquals(List.of("b", "c"), ids("n != 5"));
		assertEquals(List.of("b", "c"), ids("name <> 'apple'"));
		// With n values of 5, 10 and -3, n > -3 keeps only a and b.
		assertEquals(List.of("a", "b"), ids("n > -3"));
		assertEquals(List.of("a", "c"), ids("n < 10"));
		// Brackets quote a column name, matching plain price.
		assertEquals(List.of("a"), ids("[price] <= 1.5 AND price >= 1.5"));
		assertEquals(List.of("a", "c"), ids("ok = TRUE"));
		// AND binds tighter than OR: b passes n >= 10, c passes n < 0 AND ok, and a passes
		// neither.
		assertEquals(List.of("b", "c"), ids("n >= 10 OR n < 0 AND ok = TRUE"));
		// The parentheses make the OR go first, then b fails ok = TRUE, leaving c.
		assertEquals(List.of("c"), ids("(n >= 10 OR n < 0) AND ok = TRUE"));
		// A missing attribute counts as NULL.
		assertEquals(List.of("b", "c"), ids("price IS NULL"));
		assertEquals(List.of("a"), ids("\"info.color\" IS NOT NULL"));
		// The created strings compare with the current time: a's value passes, b's lies in the
		// future, and c has none.
		assertEquals(List.of("a"), ids("created < GETDATE()"));
	}

	@Test
	void aliasesAreTheLabels() throws Exception
	{
		// Backticks quote the dotted name. Labels come from the aliases, while names stay the
		// source columns, and CURRENT_TIMESTAMP is typed TIMESTAMP.
		try (Connection c = DriverManager.getConnection(url);
			ResultSet rs = c.createStatement().executeQuery(
				"SELECT id AS key, `info.color` AS colour, CURRENT_TIMESTAMP AS now FROM Items WHERE id = 'a'"))
		{
			ResultSetMetaData md = rs.getMetaData();
			assertEquals(3, md.getColumnCount());
			assertEquals(List.of("key", "colour", "now"), List.of(md.getColumnLabel(1), md.getColumnLabel(2), md.getColumnLabel(3)));
			assertEquals(List.of("id", "info.color", "CURRENT_TIMESTAMP"), List.of(md.getColumnName(1), md.getColumnName(2), md.getColumnName(3)));
			assertEquals(Types.TIMESTAMP, md.getColumnType(3));
			assertTrue(rs.next());
			assertEquals("red", rs.getString("colour"));
			assertNotNull(rs.getTimestamp("now"));
			assertFalse(rs.next());
		}
	}

	@Test
	void secondaryIndexNameChoosesTheIndex() throws Exception
	{
		// SecondaryIndexName picks the index to scan but is not returned by SELECT *. byTag yields
		// a and b.
		try (Connection c = DriverManager.getConnection(url + "PseudoColumns=*=*;");
			ResultSet rs = c.createStatement().executeQuery("SELECT * FROM Items WHERE SecondaryIndexName = 'byTag'"))
		{
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
				assertNotEquals("SecondaryIndexName", rs.getMetaData().getColumnName(i));
			int rows = 0;
			while (rs.next())
				rows++;
			assertEquals(2, rows);
		}
	}

	@Test
	void maxRowsCountsTheRowsAfterTheWhere() throws Exception
	{
		// dynalite scans b, c, a: the first item scanned fails both conditions.
		try (Connection c = DriverManager.getConnection(url + "MaxRows=1;"); Statement st = c.createStatement())
		{
			// MaxRows=1 from the URL counts only rows that pass the WHERE, so c is returned.
			ResultSet rs = st.executeQuery("SELECT id FROM Items WHERE n < 0");
			assertTrue(rs.next());
			assertEquals("c", rs.getString(1));
			assertFalse(rs.next());
			st.setMaxRows(2);
			// a and c both pass n < 10, yet one row comes back: after setMaxRows(2), the URL's
			// MaxRows=1 still caps the result.
			rs = st.executeQuery("SELECT id FROM Items WHERE n < 10");
			assertTrue(rs.next());
			assertFalse(rs.next());
		}
	}

	@Test
	void credentialsFileProfile() throws Exception
	{
		// A credentials file with a single profile, other, holding the keys dynalite accepts.
		Path file = Files.createTempFile("credentials", "");
		Files.writeString(file, "[other]\naws_access_key_id = k\naws_secret_access_key = s\n");
		String start = "jdbc:amazondynamodb:URL=" + server.url() + ";AWSCredentialsFile=" + file + ";AWSCredentialsFileProfile=";
		// getConnection succeeds even for the missing profile. The failure comes only at the
		// query, with a message naming the profile.
		try (Connection c = DriverManager.getConnection(start + "other;AuthScheme=AwsCredentialsFile;");
			Connection auto = DriverManager.getConnection(start + "other;AuthScheme=Auto;");
			Connection missing = DriverManager.getConnection(start + "missing;AuthScheme=AwsCredentialsFile;"))
		{
			assertTrue(c.createStatement().executeQuery("SELECT id FROM Items").next());
			assertTrue(auto.createStatement().executeQuery("SELECT id FROM Items").next());
			assertTrue(assertThrows(SQLException.class, () -> missing.createStatement().executeQuery("SELECT id FROM Items"))
				.getMessage().contains("missing"));
		}
		finally
		{
			Files.delete(file);
		}
	}

	@Test
	void errors() throws Exception
	{
		try (Connection c = DriverManager.getConnection(url); Statement st = c.createStatement())
		{
			// An unknown table or column, a non-SELECT statement, an incomplete WHERE and a join
			// each fail with an SQLException. The message names the column or the rule that was
			// broken.
			assertThrows(SQLException.class, () -> st.executeQuery("SELECT * FROM Missing"));
			assertTrue(assertThrows(SQLException.class, () -> st.executeQuery("SELECT id, nope FROM Items"))
				.getMessage().contains("nope"));
			assertTrue(assertThrows(SQLException.class, () -> st.executeQuery("UPDATE Items SET n = 1"))
				.getMessage().contains("Only SELECT"));
			assertTrue(assertThrows(SQLException.class, () -> st.executeQuery("SELECT id FROM Items WHERE n ="))
				.getMessage().contains("Syntax error"));
			assertTrue(assertThrows(SQLException.class, () -> st.executeQuery("SELECT id FROM Items JOIN Other"))
				.getMessage().contains("Joins"));
		}
	}
}
