/*
 * Tests the driver as reached through DriverManager. It covers which URL prefixes the driver
 * claims, how settings from defaults, caller properties and the URL merge and are validated, the
 * alias property set, the log of user properties, pooling by connection string, the connection's
 * fixed modes, product information and the runtime key. Settings are checked on the ConnectionCore
 * behind each connection, reached by casting to JdbcConnection.
 */
package cdata.jdbc.amazondynamodb;

import static org.junit.jupiter.api.Assertions.*;

import JalroVik.AliasRegistry;
import JalroVik.ConnectionCore;
import JalroVik.ConnectionFactory;
import JalroVik.JdbcConnection;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The driver's jobs as a Java program reaches them through java.sql.DriverManager.
 */
class AmazonDynamoDBDriverTest
{
	private static Properties props(String... pairs)
	{
		Properties p = new Properties();
		for (int i = 0; i < pairs.length; i += 2)
			p.setProperty(pairs[i], pairs[i + 1]);
		return p;
	}

	private static ConnectionCore core(Connection conn)
	{
		return ((JdbcConnection)conn).getCore();
	}

	@Test
	void registrationAndUrls() throws SQLException
	{
		// Prefixes match regardless of case, may carry settings after the last colon, and may
		// start with dynamodb: as an alias.
		for (String url : new String[] { "jdbc:amazondynamodb:", "JDBC:CData:AmazonDynamoDB:AWSRegion=OHIO",
			"dynamodb:jdbc:amazondynamodb:", "dynamodb:jdbc:cdata:amazondynamodb:" })
			assertTrue(DriverManager.getDriver(url) instanceof AmazonDynamoDBDriver, url);
		// Another driver's URL, an empty string, and the first AliasRegistry alias before
		// jdbc:amazondynamodb: all find no driver.
		for (String url : new String[] { "jdbc:mysql://x", "", AliasRegistry.aliases[0] + ":jdbc:amazondynamodb:" })
			assertThrows(SQLException.class, () -> DriverManager.getDriver(url), url);
		assertThrows(SQLFeatureNotSupportedException.class, DriverManager.getDriver("jdbc:amazondynamodb:")::getParentLogger);
		// With this system property set, only the jdbc:cdata: form is claimed. The finally block
		// clears it so later lookups see the plain prefix again.
		System.setProperty("cdata.jdbc.useCDataPrefixOnly", "true");
		try
		{
			assertThrows(SQLException.class, () -> DriverManager.getDriver("jdbc:amazondynamodb:"));
			assertNotNull(DriverManager.getDriver("jdbc:cdata:amazondynamodb:"));
		}
		finally
		{
			System.clearProperty("cdata.jdbc.useCDataPrefixOnly");
		}
	}

	@Test
	void connectMergesDefaultsCallerAndUrlWithQuotedValues() throws SQLException
	{
		// Names are matched without case, spaces or underscores, so "AWS Region" and "AWS_Region"
		// meet, and the URL's OHIO beats the caller's TOKYO. Double or single quotes keep ";" and
		// "=" inside a value.
		Connection conn = DriverManager.getConnection(
			"jdbc:amazondynamodb:AWS Region=OHIO; Tables = \"t1;t2\" ;Views='v=1'",
			props("AWS_Region", "TOKYO", "Use Simple_Names", "true"));
		assertTrue(conn instanceof AmazonDynamoDBConnection);
		ConnectionCore core = core(conn);
		assertEquals("OHIO", core.getSetting("AWSREGION"));
		assertTrue(core.getBoolean("UseSimpleNames", false));
		// ThreadCount comes from the defaults, as 5.
		assertEquals("5", core.getSetting("ThreadCount"));
		assertEquals("t1;t2", core.getSetting("tables"));
		assertEquals("v=1", core.getSetting("views"));
		assertFalse(core.getBoolean("DriverConfigOnly", false));
		// A config: segment after the prefix marks the connection DriverConfigOnly.
		Connection config = DriverManager.getConnection("jdbc:cdata:amazondynamodb:config:AWSRegion=OHIO", new Properties());
		assertTrue(core(config).getBoolean("DriverConfigOnly", false));
	}

	@Test
	void unknownPropertyNameRefusedFromPropertiesAndUrl()
	{
		SQLException e = assertThrows(SQLException.class,
			() -> DriverManager.getConnection("jdbc:amazondynamodb:", props("Bogus Name", "1")));
		// The message names the property in its normalized form, lowercased with spaces and
		// underscores removed.
		assertTrue(e.getMessage().contains("bogusname"), e.getMessage());
		e = assertThrows(SQLException.class,
			() -> DriverManager.getConnection("jdbc:amazondynamodb:AWSRegion=OHIO;No_Such=1", new Properties()));
		assertTrue(e.getMessage().contains("nosuch"), e.getMessage());
	}

	@Test
	void aliasUrlUsesTheAliasRows() throws SQLException
	{
		String url = "dynamodb:jdbc:cdata:amazondynamodb:AWSRegion=OHIO";
		// Under the dynamodb: alias, the default AuthScheme is AwsRootKeys.
		ConnectionCore core = core(DriverManager.getConnection(url, props("AWSAccessKey", "AKID")));
		assertEquals("OHIO", core.getSetting("awsregion"));
		assertEquals("AwsRootKeys", core.getSetting("authscheme"));
		assertEquals("AKID", core.getSetting("awsaccesskey"));
		DriverPropertyInfo[] info = DriverManager.getDriver(url).getPropertyInfo(url, new Properties());
		// The alias offers five properties in this order, with AWSRegion at index 3 required.
		// Asked for required rows only, getPropertyInfo gives three, each an array of 18 strings.
		assertEquals(List.of("AuthScheme", "AWSAccessKey", "AWSSecretKey", "AWSRegion", "URL"),
			Arrays.stream(info).map(p -> p.name).collect(Collectors.toList()));
		assertTrue(info[3].required);
		assertEquals(5, AmazonDynamoDBDriver.getPropertyInfo("dynamodb", true).size());
		List<String[]> required = AmazonDynamoDBDriver.getPropertyInfo("dynamodb", false);
		assertEquals(List.of("AWSAccessKey", "AWSSecretKey", "AWSRegion"),
			required.stream().map(r -> r[0]).collect(Collectors.toList()));
		assertEquals(18, required.get(0).length);
	}

	@Test
	void propertyListInOrderWithUrlOverCallerOverDefault() throws SQLException
	{
		String url = "jdbc:amazondynamodb:AWSRegion=OHIO";
		// AWSRegion comes from the URL over the caller's awsregion, Timeout from the caller, and
		// ThreadCount from the default.
		DriverPropertyInfo[] info = DriverManager.getDriver(url).getPropertyInfo(url,
			props("awsregion", "TOKYO", "timeout", "30"));
		Hashtable<String, String> values = new Hashtable<String, String>();
		for (DriverPropertyInfo p : info)
			values.put(p.name, p.value);
		// The full list starts with UseLakeFormation, then AuthScheme.
		assertEquals("UseLakeFormation", info[0].name);
		assertEquals("AuthScheme", info[1].name);
		assertEquals("OHIO", values.get("AWSRegion"));
		assertEquals("30", values.get("Timeout"));
		assertEquals("5", values.get("ThreadCount"));
		// User and Password appear under names that end in a space.
		assertTrue(values.containsKey("User ") && values.containsKey("Password "));
	}

	@Test
	void logWritesEachUserPropertyOnceWithSecretsMasked(@TempDir Path dir) throws Exception
	{
		Path log = dir.resolve("driver.log");
		// Only properties the caller gave are logged, one line each, so awsregion is absent and
		// the secret key shows as eight asterisks. Names and the value of Other are normalized,
		// and Other's name=value also becomes a setting, which is why
		// AcceptDateTimeStringFromSource is true.
		Connection conn = DriverManager.getConnection("jdbc:amazondynamodb:Verbosity=2;AWSSecretKey=topsecret",
			props("Logfile", log.toString(), "AWSAccessKey", "AKID", "Other", "Accept DateTime String From Source=true"));
		ConnectionCore core = core(conn);
		assertNotNull(core.getLogger());
		assertTrue(core.getBoolean("AcceptDateTimeStringFromSource", false));
		String text = Files.readString(log);
		assertFalse(text.contains("topsecret"));
		assertFalse(text.contains("awsregion"));
		for (String line : new String[] { "logfile = " + log, "verbosity = 2", "awssecretkey = ********",
			"awsaccesskey = AKID", "other = acceptdatetimestringfromsource=true" })
			assertEquals(1, text.lines().filter(l -> l.endsWith("\tGENERAL\tConnection Property: " + line)).count(), line);
	}

	@Test
	void poolingReusesTheSettingsOfTheSameString() throws SQLException
	{
		// The cache key is the text after the prefix. A second connection with the same text keeps
		// the first AWSAccessKey and ignores its own.
		String source = "UseConnectionPooling=true;AWSRegion=OSAKA";
		DriverManager.getConnection("jdbc:amazondynamodb:" + source, props("AWSAccessKey", "first"));
		assertNotNull(ConnectionFactory.getInstance().findCached(source));
		Connection again = DriverManager.getConnection("jdbc:amazondynamodb:" + source, props("AWSAccessKey", "second"));
		assertEquals("first", core(again).getSetting("AWSAccessKey"));
	}

	@Test
	void connectionIsReadOnlyAutoCommitAndRefusesCallsWhenClosed() throws SQLException
	{
		// Connections are auto-commit and read-only, and prepared statements, metadata and commit
		// are unsupported. After close, even the getters throw.
		Connection conn = DriverManager.getConnection("jdbc:amazondynamodb:", new Properties());
		assertTrue(conn.getAutoCommit());
		assertTrue(conn.isReadOnly());
		assertTrue(conn.createStatement() instanceof AmazonDynamoDBStatement);
		assertThrows(SQLFeatureNotSupportedException.class, () -> conn.prepareStatement("SELECT 1"));
		assertThrows(SQLFeatureNotSupportedException.class, conn::getMetaData);
		assertThrows(SQLFeatureNotSupportedException.class, conn::commit);
		conn.close();
		assertTrue(conn.isClosed());
		assertThrows(SQLException.class, conn::createStatement);
		assertThrows(SQLException.class, conn::getAutoCommit);
	}

	@Test
	void productInformationByLicense()
	{
		// With no license, the information includes License. SYNC adds the sync keys and drops
		// License, and cloudhub drops it as well.
		Hashtable info = AmazonDynamoDBDriver.getInformation(null);
		assertEquals("23.0", info.get("Version"));
		assertTrue(info.containsKey("License"));
		Hashtable sync = AmazonDynamoDBDriver.getInformation("SYNC");
		assertTrue(sync.containsKey("DataSyncVersion") && sync.containsKey("PreferredCacheOptions"));
		assertFalse(sync.containsKey("License"));
		assertFalse(AmazonDynamoDBDriver.getInformation("cloudhub").containsKey("License"));
	}

	@Test
	void runtimeKeyFillsRtkButNoKeyPassesTheCheck() throws Exception
	{
		// RTK is empty until set. A set key fills the rtk setting of new connections unless the
		// URL gives its own, and checkRTK still refuses it. The finally block resets it to null
		// for the other tests.
		assertEquals("", AmazonDynamoDBDriver.getRTK());
		AmazonDynamoDBDriver.setRTK("key-1");
		try
		{
			assertEquals("key-1", AmazonDynamoDBDriver.getRTK());
			assertFalse(AmazonDynamoDBDriver.checkRTK("key-1"));
			assertEquals("key-1", core(DriverManager.getConnection("jdbc:amazondynamodb:", new Properties())).getSetting("rtk"));
			assertEquals("mine", core(DriverManager.getConnection("jdbc:amazondynamodb:RTK=mine", new Properties())).getSetting("rtk"));
		}
		finally
		{
			AmazonDynamoDBDriver.setRTK(null);
		}
	}
}
