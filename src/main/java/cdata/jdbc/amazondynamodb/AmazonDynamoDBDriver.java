/*
 * Implements a JDBC driver for Amazon DynamoDB on top of DriverBase. Loading the class registers
 * an instance with DriverManager, acceptsURL decides which URLs the driver claims, and connect
 * turns a URL plus caller Properties into a ConnectionCore from ConnectionFactory, wrapped in an
 * AmazonDynamoDBConnection. Settings come from the caller's Properties and from the connection
 * string after the URL prefix; both are normalized to lowercase names without spaces, and
 * connection-string values are applied last. getPropertyInfo reports the same settings to tools,
 * either from a hard-coded table or, for alias URLs, from AliasRegistry metadata rows. A static
 * runtimeKey, set through setRTK, is shared by every connection and fills the rtk setting when a
 * connection supplies none.
 */
package cdata.jdbc.amazondynamodb;

import JalroVik.AliasRegistry;
import JalroVik.ConnectionCore;
import JalroVik.ConnectionFactory;
import JalroVik.ConnectionStringParser;
import JalroVik.DriverBase;
import JalroVik.DriverUtil;
import JalroVik.LicenseManager;
import JalroVik.Localization;
import JalroVik.LogCategory;
import JalroVik.ProductInfo;
import JalroVik.ProductSettings;
import JalroVik.PropertyReader;
import JalroVik.SettingKey;
import JalroVik.Utils;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Instances carry no per-instance state. Every setting flows through method arguments, and the two
 * static fields are shared by all instances, including the one registered when the class is
 * initialized.
 */
public class AmazonDynamoDBDriver extends DriverBase implements
        Driver
{
   /**
    * Holds the same array reference that AliasRegistry exposes. Every alias loop in this class
    * starts at index 1, so the first entry of this array never takes part in URL matching,
    * property lookup or getPropertyInfo.
    */
   private final static String[] aliases = AliasRegistry.aliases;
   /**
    * Process-wide key written by setRTK. connect copies it into a connection's rtk setting only
    * when that connection has no non-empty rtk of its own. getRTK returns it before asking
    * LicenseManager, and the getPropertyInfo table never reads it.
    */
   private static String runtimeKey;

   /**
    * Runs once at class initialization, so loading this class is enough to register a driver
    * instance with DriverManager. The language is set before that instance is built. A failed
    * registration leaves the class loaded but unregistered, and no error reaches whoever triggered
    * the load.
    */
   static
   {
      Localization.setLanguage("en"); //$NON-NLS-1$

      try
      {
         DriverManager.registerDriver(new AmazonDynamoDBDriver());
      }
      catch (Exception e)
      {
         // Registration failures are ignored.
      }
   }

   /**
    * Adds no setup beyond DriverBase. Constructing an instance does not register it; only the
    * static block registers. getRTK relies on this when it builds a throwaway instance just to
    * obtain its Class.
    */
   public AmazonDynamoDBDriver() throws SQLException
   {
      super();
   }

   /**
    * Replaces the shared key for every later connect and getRTK call. Passing null makes getRTK
    * fall back to the LicenseManager lookup again and stops connect from filling rtk from this
    * field.
    */
   public static void setRTK(String runtimeKey)
   {
	   AmazonDynamoDBDriver.runtimeKey = runtimeKey;
   }

   /**
    * Never returns null. The static key wins when it is set. Otherwise
    * LicenseManager.getRuntimeKey is asked, and a null answer falls back to the empty string. The
    * looked-up key is not stored back into runtimeKey, so every call made while no key is set
    * repeats the lookup.
    */
   public static String getRTK()
	   throws Exception
   {
	   String RTK = runtimeKey;
	   if (RTK == null) {
		   // One-element array that serves as an out-parameter for getRuntimeKey. Its content is
		   // not read after the call.
		   int[] resultStatus = new int[1];
		   // Created only so its Class can be passed to LicenseManager. The instance is not
		   // registered and not kept.
		   AmazonDynamoDBDriver driver = new AmazonDynamoDBDriver();
		   Class driverClass = driver.getClass();
		   String FstrRK_DataDriver = LicenseManager.getRuntimeKey(74, driverClass, resultStatus);
		   if (FstrRK_DataDriver != null)
			   RTK = FstrRK_DataDriver;
	   }
	   // Reached both when no key was set and the lookup returned null. Either way a missing key
	   // comes back as an empty string rather than null.
	   if (RTK == null)
		   RTK = "";
	   return RTK;
   }

   /**
    * Maps LicenseManager's integer status to a boolean: only 0 counts as valid, and every other
    * status gives false. Unlike getRTK, no driver Class is passed. The key goes to LicenseManager
    * exactly as given, so a null or empty RTK is checked as it is.
    */
   public static boolean checkRTK(String RTK)
   {
	   int status = LicenseManager.checkRuntimeKey(74, null, RTK);
	   if (status == 0) {
		   return true;
	   } else {
		   return false;
	   }
   }

   /**
    * Matching is case-insensitive on the URL and runs in order: the longer prefix is always
    * accepted, then the shorter jdbc:amazondynamodb: prefix unless the prefix-only system property
    * is true, then the alias-qualified forms of both prefixes. Only the prefix is examined, so a
    * URL that ends right after the colon is still accepted. For example, JDBC:AmazonDynamoDB:abc
    * is accepted when the property is absent, because the property's fallback is false.
    */
   @Override
   public boolean acceptsURL(String url) throws SQLException
   {
      // The property is read on every call rather than cached, so changing it affects later calls.
      // Boolean.parseBoolean yields true only for a case-insensitive "true"; any other text,
      // including the "false" fallback for a missing property, keeps the shorter prefix accepted.
      boolean useCDataPrefixOnly = Boolean.parseBoolean(Utils.getSystemProperty("cdata.jdbc.useCDataPrefixOnly", "false"));
      // Null and empty URLs are rejected here, before toLowerCase, so the later branches never see
      // null. Because connect calls this method first, a null URL makes connect return null
      // instead of failing.
      if (url == null || url.isEmpty())
         return false;
      else if (url.toLowerCase().startsWith("jdbc:cdata:amazondynamodb:"))
         return true;
      else if (!useCDataPrefixOnly && url.toLowerCase().startsWith("jdbc:amazondynamodb:"))
         return true;
      else
      {
        //check the aliases
        for (int i=1; i<aliases.length; i++)
        {
          // An alias-qualified URL is the alias name, a colon, then either full prefix; an alias
          // entry a gives a:jdbc:amazondynamodb:. The alias forms accept the shorter prefix even
          // when the prefix-only system property is true, because that flag is consulted only in
          // the plain branch above.
          if (url.toLowerCase().startsWith(aliases[i] + ":" + "jdbc:cdata:amazondynamodb:"))
          {
            return true;
          } else if (url.toLowerCase().startsWith(aliases[i] + ":" + "jdbc:amazondynamodb:"))
          {
            return true;
          }
        }
      }

      return false;
   }

   public Connection connect(String url)
         throws SQLException
   {
      return connect(url, new Properties());
   }

   /**
    * Builds a new list on each call, holding extra setting names that connect accepts alongside
    * its built-in set. connect uses the list twice: to widen the set passed to checkPropertyName,
    * and after the defaults stage to copy caller values for these names with no default. An addon
    * name therefore reaches the settings table only when the caller set it. Entries must already
    * be lowercase and free of spaces and underscores, because caller names are normalized that way
    * before any comparison.
    */
   private static ArrayList<String> getKnownPropertyNames() {
      ArrayList<String> knownPropertyNames = new ArrayList<String>();
      knownPropertyNames.add("accesskey");
      knownPropertyNames.add("allowloadlocalinfile");
      knownPropertyNames.add("allowlocalinfile");
      knownPropertyNames.add("allownormalizebitasbool");
      knownPropertyNames.add("allowreadonlycolumnsinupdate");
      knownPropertyNames.add("appendzerosuffixtodecimal");
      knownPropertyNames.add("booleanasbit");
      knownPropertyNames.add("booleancolumnsize");
      knownPropertyNames.add("cachecommandtimeout");
      knownPropertyNames.add("cachedbhaspoolingenabled");
      knownPropertyNames.add("cacheoptions");
      knownPropertyNames.add("cacheschema");
      knownPropertyNames.add("cachestatusconnection");
      knownPropertyNames.add("cachestatusprovider");
      knownPropertyNames.add("cachetransactionsize");
      knownPropertyNames.add("charset");
      knownPropertyNames.add("checkpromptmode");
      knownPropertyNames.add("class");
      knownPropertyNames.add("clientculture");
      knownPropertyNames.add("connecttimeout");
      knownPropertyNames.add("contentbidiformatstr");
      knownPropertyNames.add("convertdatetimetogmt");
      knownPropertyNames.add("culture");
      knownPropertyNames.add("customizeddefaultcatalogname");
      knownPropertyNames.add("customizeddefaultschemaname");
      // This name is also singled out in copyPropertyValue, which stores its value object
      // unchanged instead of converting it to a string.
      knownPropertyNames.add("customizedlog");
      knownPropertyNames.add("database");
      knownPropertyNames.add("datestringformat");
      knownPropertyNames.add("datetimestringformat");
      knownPropertyNames.add("dbtable");
      knownPropertyNames.add("defaultbinarysize");
      knownPropertyNames.add("defaultcolumnsize");
      knownPropertyNames.add("defaultdecimalprecision");
      knownPropertyNames.add("defaultdecimalscale");
      knownPropertyNames.add("defaultlongvarcharcolumnsize");
      knownPropertyNames.add("defaulttimestampscale");
      knownPropertyNames.add("disabletelemetry");
      knownPropertyNames.add("driver");
      // connect also sets this name to true on its own for URLs in the config: form of the longer
      // prefix. That happens after caller and connection-string settings are merged, so it
      // overrides both.
      knownPropertyNames.add("driverconfigonly");
      knownPropertyNames.add("emptydatevalue");
      knownPropertyNames.add("enabledscripttypes");
      knownPropertyNames.add("enableexecspschemaonlyquery");
      knownPropertyNames.add("enableloosecriteriaevaluation");
      knownPropertyNames.add("enablemultipesyncs");
      knownPropertyNames.add("enablepowerbicriteriamodifier");
      knownPropertyNames.add("encalgo");
      knownPropertyNames.add("enciv");
      knownPropertyNames.add("enckey");
      knownPropertyNames.add("enckeylen");
      knownPropertyNames.add("excludeembeddedschemas");
      knownPropertyNames.add("executestoredprocforschema");
      knownPropertyNames.add("fetchsize");
      knownPropertyNames.add("hideconnectionstringinlog");
      knownPropertyNames.add("hidecustomerdatainexceptions");
      knownPropertyNames.add("hideproperties");
      knownPropertyNames.add("identifierquotestring");
      knownPropertyNames.add("ignoretypeerrors");
      knownPropertyNames.add("includesynonyms");
      knownPropertyNames.add("invariantdecimalstring");
      knownPropertyNames.add("jar");
      knownPropertyNames.add("javatruststorepassword");
      knownPropertyNames.add("javatruststorepath");
      knownPropertyNames.add("javatruststoreprovider");
      knownPropertyNames.add("javatruststoretype");
      knownPropertyNames.add("jdbcdriverclassname");
      knownPropertyNames.add("jdbcurl");
      knownPropertyNames.add("logprefix");
      knownPropertyNames.add("maxbinarysize");
      knownPropertyNames.add("maxkeycolumnsize");
      knownPropertyNames.add("maxprecision");
      knownPropertyNames.add("maxthreads");
      knownPropertyNames.add("metadatabidiformatstr");
      knownPropertyNames.add("minimumdatetime");
      knownPropertyNames.add("oauthencryptkey");
      knownPropertyNames.add("odadriverclass");
      knownPropertyNames.add("odajndiname");
      knownPropertyNames.add("odapassword");
      knownPropertyNames.add("odapropertyconfigid");
      knownPropertyNames.add("odaurl");
      knownPropertyNames.add("odauser");
      knownPropertyNames.add("oemkey");
      knownPropertyNames.add("pli");
      knownPropertyNames.add("preferreddateformats");
      knownPropertyNames.add("preferredtimeformats");
      knownPropertyNames.add("preloaddatalocation");
      knownPropertyNames.add("prompt");
      knownPropertyNames.add("providerpermissions");
      knownPropertyNames.add("pwd");
      knownPropertyNames.add("query");
      knownPropertyNames.add("querycache");
      knownPropertyNames.add("region");
      knownPropertyNames.add("remarksreporting");
      knownPropertyNames.add("replaceinvaliddateswithnull");
      knownPropertyNames.add("replaceinvalidtypeswithnull");
      knownPropertyNames.add("replicateignoredeletederrors");
      knownPropertyNames.add("replicateinterval");
      knownPropertyNames.add("replicatestartdate");
      knownPropertyNames.add("reportmetadataexceptions");
      knownPropertyNames.add("returncatalog");
      knownPropertyNames.add("returnschema");
      knownPropertyNames.add("returnviewsastables");
      knownPropertyNames.add("rolearn");
      knownPropertyNames.add("schemacacheduration");
      knownPropertyNames.add("secretkey");
      knownPropertyNames.add("selectmethod");
      knownPropertyNames.add("setbigstringtryclob");
      knownPropertyNames.add("sqldbmsname");
      knownPropertyNames.add("sslcert");
      knownPropertyNames.add("supportaccesslinkedmode");
      knownPropertyNames.add("supportenhancedsql");
      knownPropertyNames.add("supportnativedatatype");
      knownPropertyNames.add("supportscatalogsintabledefinitions");
      knownPropertyNames.add("supportsschemasintabledefinitions");
      knownPropertyNames.add("testpooledconnection");
      knownPropertyNames.add("throwskeynotfound");
      knownPropertyNames.add("timestringformat");
      knownPropertyNames.add("transactionasbatch");
      knownPropertyNames.add("uid");
      knownPropertyNames.add("url");
      knownPropertyNames.add("usecacheinaccesslinkedmode");
      knownPropertyNames.add("usecolumnlabelascolumnname");
      knownPropertyNames.add("useec2roles");
      knownPropertyNames.add("useinternalsecurityapi");
      knownPropertyNames.add("useplatformsslvalidator");
      knownPropertyNames.add("useragent");
      knownPropertyNames.add("username");
      knownPropertyNames.add("userviewsschemaname");
      knownPropertyNames.add("validatestoredprocedureparameters");
      knownPropertyNames.add("webservertimeout");

      return knownPropertyNames;
   }

   /**
    * Returns null for URLs this driver does not claim, as the JDBC contract requires, so
    * DriverManager can try other drivers. Otherwise it gathers the known names and slices the
    * connection string off the URL. It then layers settings into ht in three stages: caller
    * Properties with defaults, then connection-string values, then rtk and driverconfigonly.
    * Finally it creates the core through ConnectionFactory and wraps it. Any exception from
    * resolving the string onward becomes a SQLException built from the message alone.
    */
   @Override
   public Connection connect(String url, Properties info)
         throws SQLException {
     // acceptsURL runs first, so its system-property rule and alias rules also gate connect. A URL
     // refused there never reaches the parsing below.
     if (!acceptsURL(url)) return null;

     // Names of the properties this driver recognizes.
     HashSet<String> knownPropertySet = new HashSet<String>();

     // Built-in names in normalized form: lowercase, with no spaces or underscores. The set is
     // rebuilt on every connect. A name added to the defaults block below also needs an entry
     // here, or checkPropertyName sees the caller's key as outside the known set.
     knownPropertySet.add("authscheme");
     knownPropertySet.add("autocache");
     knownPropertySet.add("autodetectindex");
     knownPropertySet.add("awsaccesskey");
     knownPropertySet.add("awscognitoregion");
     knownPropertySet.add("awscredentialsfile");
     knownPropertySet.add("awscredentialsfileprofile");
     knownPropertySet.add("awsexternalid");
     knownPropertySet.add("awsidentitypoolid");
     knownPropertySet.add("awsregion");
     knownPropertySet.add("awsrolearn");
     knownPropertySet.add("awssecretkey");
     knownPropertySet.add("awssessiontoken");
     knownPropertySet.add("awsuserpoolclientappid");
     knownPropertySet.add("awsuserpoolclientappsecret");
     knownPropertySet.add("awsuserpoolid");
     knownPropertySet.add("batchsize");
     knownPropertySet.add("browsableschemas");
     knownPropertySet.add("cacheconnection");
     knownPropertySet.add("cachedriver");
     knownPropertySet.add("cachelocation");
     knownPropertySet.add("cachemetadata");
     knownPropertySet.add("cachetolerance");
     knownPropertySet.add("connectionlifetime");
     knownPropertySet.add("connectonopen");
     knownPropertySet.add("credentialslocation");
     knownPropertySet.add("domain");
     knownPropertySet.add("firewallpassword");
     knownPropertySet.add("firewallport");
     knownPropertySet.add("firewallserver");
     knownPropertySet.add("firewalltype");
     knownPropertySet.add("firewalluser");
     knownPropertySet.add("flattenarrays");
     knownPropertySet.add("flattenobjects");
     knownPropertySet.add("flexibleschema");
     knownPropertySet.add("generateschemafiles");
     knownPropertySet.add("ignoretypes");
     knownPropertySet.add("location");
     knownPropertySet.add("logfile");
     knownPropertySet.add("logmodules");
     knownPropertySet.add("maximumrequestretries");
     knownPropertySet.add("maxlogfilecount");
     knownPropertySet.add("maxlogfilesize");
     knownPropertySet.add("maxrows");
     knownPropertySet.add("mfaserialnumber");
     knownPropertySet.add("mfatoken");
     knownPropertySet.add("offline");
     knownPropertySet.add("other");
     knownPropertySet.add("pagesize");
     knownPropertySet.add("password");
     knownPropertySet.add("poolidletimeout");
     knownPropertySet.add("poolmaxsize");
     knownPropertySet.add("poolminsize");
     knownPropertySet.add("poolwaittime");
     knownPropertySet.add("proxyauthscheme");
     knownPropertySet.add("proxyautodetect");
     knownPropertySet.add("proxyexceptions");
     knownPropertySet.add("proxypassword");
     knownPropertySet.add("proxyport");
     knownPropertySet.add("proxyserver");
     knownPropertySet.add("proxyssltype");
     knownPropertySet.add("proxyuser");
     knownPropertySet.add("pseudocolumns");
     knownPropertySet.add("readonly");
     knownPropertySet.add("retrywaittime");
     knownPropertySet.add("rowscandepth");
     knownPropertySet.add("rtk");
     knownPropertySet.add("separatorcharacter");
     knownPropertySet.add("sslservercert");
     knownPropertySet.add("ssoexchangeurl");
     knownPropertySet.add("ssologinurl");
     knownPropertySet.add("ssoproperties");
     knownPropertySet.add("tables");
     knownPropertySet.add("temporarytokenduration");
     knownPropertySet.add("threadcount");
     knownPropertySet.add("timeout");
     knownPropertySet.add("typedetectionscheme");
     knownPropertySet.add("usebatchwriteitemoperation");
     knownPropertySet.add("useconnectionpooling");
     knownPropertySet.add("useconsistentreads");
     knownPropertySet.add("uselakeformation");
     knownPropertySet.add("user");
     knownPropertySet.add("userdefinedviews");
     knownPropertySet.add("usesimplenames");
     knownPropertySet.add("verbosity");
     knownPropertySet.add("views");

     // Addon names join the known set. The same list object is reused after the defaults stage to
     // copy caller values for these names.
     ArrayList<String> addons = getKnownPropertyNames();
     for (String kpn : addons)
         knownPropertySet.add(kpn);

     // Work out which part of the URL holds the connection string.
     PropertyReader aliasInfo = null;
     // Stays empty when the URL has only a prefix, such as exactly jdbc:amazondynamodb:. That URL
     // passes acceptsURL but fails the length checks below and matches no alias, so
     // resolveConnectionString later receives an empty string.
     String propertiesSource = "";
     boolean driverConfigOnly = false;
     // The config: form must be tested before the plain longer prefix, because the plain prefix is
     // also a prefix of it. In the reverse order, config: would stay inside propertiesSource and
     // driverConfigOnly would stay false. This branch has no length check, so a URL ending right
     // after config: still sets driverConfigOnly, with an empty source.
     if (url.toLowerCase().startsWith("jdbc:cdata:amazondynamodb:config:")) {
       propertiesSource = url.substring("jdbc:cdata:amazondynamodb:config:".length());
       driverConfigOnly = true;
     } else if (url.toLowerCase().startsWith("jdbc:cdata:amazondynamodb:") && url.length() > "jdbc:cdata:amazondynamodb:".length())
     {
      // The prefix is matched on a lowercased copy but cut from the original URL, so keys and
      // values keep the caller's case. This works because lowercasing these ASCII prefixes does
      // not change their length.
      propertiesSource = url.substring("jdbc:cdata:amazondynamodb:".length());
     }
     else if (url.toLowerCase().startsWith("jdbc:amazondynamodb:") && url.length() > "jdbc:amazondynamodb:".length())
     {
      propertiesSource = url.substring("jdbc:amazondynamodb:".length());
     }
     else
     {
              //scan the aliases
             boolean foundMatchingAlias = false;
             // Stops at the first alias whose qualified prefix matches. aliasInfo then holds that
             // alias's PropertyReader, which switches the defaults stage below from the hard-coded
             // list to the alias's own metadata rows.
             for (int i=1; i<aliases.length && !foundMatchingAlias; i++)
             {
              String alias1 = aliases[i] + ":" + "jdbc:amazondynamodb:";
              String alias2 = aliases[i] + ":" + "jdbc:cdata:amazondynamodb:";
             if (url.toLowerCase().startsWith(alias1))
              {
                propertiesSource = url.substring(alias1.length());
                foundMatchingAlias = true;
                // A URL cannot match both forms, since alias1 and alias2 differ right after the
                // jdbc: segment. The order of these two tests therefore does not change the
                // result.
                aliasInfo = AliasRegistry.getPropertyReader(aliases[i]);
              } else if (url.toLowerCase().startsWith(alias2))
             {
                propertiesSource = url.substring(alias2.length());
                foundMatchingAlias = true;
                aliasInfo = AliasRegistry.getPropertyReader(aliases[i]);
             }
             }

     }

     // Caller properties with normalized names.
     Properties oldProperties = new Properties();
     // Properties handed to the connection factory.
     Hashtable ht = new Hashtable();
     // All user-set properties, used for logging below.
     Hashtable custProps = new Hashtable();

     // Caller properties and defaults are only applied when no cached configuration exists for this source.
     if (ConnectionFactory.getInstance().findCached(propertiesSource) == null)
     {
       // Runs only when findCached returned no configuration. When a cached one exists, this block
       // is skipped: oldProperties stays empty, so setDriver later receives no caller values, and
       // ht holds only connection-string entries plus rtk and driverconfigonly. Otherwise each
       // caller key is normalized and recorded in up to three tables.
       for (Iterator it = info.keySet().iterator(); it.hasNext(); )
       {
         String prop = (String)it.next();
         // First normalization step: spaces are removed and the name is lowercased, so "AWS
         // Region" and "AwsRegion" both become awsregion. The _persist_ test runs on this lowered
         // form, so _PERSIST_X is also exempt from underscore removal and from the name check.
         String propLower = prop.replace(" ", "").toLowerCase();
         if (!propLower.startsWith("_persist_"))
         {
           // Underscores are dropped only from ordinary names, so aws_region also becomes
           // awsregion. A name such as _persist_token keeps its underscores and never reaches
           // checkPropertyName.
           propLower = propLower.replace("_", "");
           // The name is checked against knownPropertySet, which holds the built-in names and the
           // addon names.
           checkPropertyName(knownPropertySet, propLower);
         }
         // Stores the caller's original value object, not a string, under the normalized key. When
         // two caller keys normalize to the same name, such as AWSRegion and aws_region, the one
         // iterated last wins. Hashtable iteration order is unspecified, so which one wins is not
         // predictable.
         oldProperties.put(propLower, info.get(prop));
         // For an alias URL, every caller setting is copied into ht at once, including names the
         // alias metadata does not list. In the non-alias case, only names in the defaults block
         // and the addon list ever reach ht.
         if (aliasInfo != null)
           putPropertyValue(ht, propLower, oldProperties.get(propLower));
         // Keeps the caller's raw value solely for the logging step after the connection is
         // created. Connection-string entries later overwrite entries that share the same
         // normalized key.
         custProps.put(propLower, info.get(prop));
       }

       if (aliasInfo != null) {
         // Each metadata row gives a property name in column 0 and its default in column 3. The
         // name is only lowercased, so it must already lack spaces and underscores to line up with
         // the normalized caller keys. Since ht already holds every caller value in this case,
         // this pass mainly adds defaults for names the caller did not set.
         while(aliasInfo.next()) {
           copyPropertyValue(ht, aliasInfo.get(0), oldProperties, aliasInfo.get(0).toLowerCase(), aliasInfo.get(3));
         }
       } else {
          // Hard-coded defaults for non-alias URLs. Each call stores the caller's value under the
          // lowercase name when present, and the literal default otherwise. With no caller
          // AWSRegion, ht gets awsregion=NORTHERNVIRGINIA; with caller AWSRegion=OHIO, it gets
          // awsregion=OHIO. getPropertyInfo repeats these defaults, so a changed default must be
          // edited in both places.
          copyPropertyValue(ht, "AuthScheme", oldProperties, "authscheme", "AwsRootKeys");
          copyPropertyValue(ht, "AutoCache", oldProperties, "autocache", "false");
          copyPropertyValue(ht, "AutoDetectIndex", oldProperties, "autodetectindex", "True");
          // An empty-string default still creates the entry, unlike a null default. The core
          // therefore always finds awsaccesskey and the other empty-default names present in ht
          // for non-alias URLs.
          copyPropertyValue(ht, "AWSAccessKey", oldProperties, "awsaccesskey", "");
          copyPropertyValue(ht, "AWSCognitoRegion", oldProperties, "awscognitoregion", "NORTHERNVIRGINIA");
          copyPropertyValue(ht, "AWSCredentialsFile", oldProperties, "awscredentialsfile", "");
          copyPropertyValue(ht, "AWSCredentialsFileProfile", oldProperties, "awscredentialsfileprofile", "default");
          copyPropertyValue(ht, "AWSExternalId", oldProperties, "awsexternalid", "");
          copyPropertyValue(ht, "AWSIdentityPoolId", oldProperties, "awsidentitypoolid", "");
          copyPropertyValue(ht, "AWSRegion", oldProperties, "awsregion", "NORTHERNVIRGINIA");
          copyPropertyValue(ht, "AWSRoleARN", oldProperties, "awsrolearn", "");
          copyPropertyValue(ht, "AWSSecretKey", oldProperties, "awssecretkey", "");
          copyPropertyValue(ht, "AWSSessionToken", oldProperties, "awssessiontoken", "");
          copyPropertyValue(ht, "AWSUserPoolClientAppId", oldProperties, "awsuserpoolclientappid", "");
          copyPropertyValue(ht, "AWSUserPoolClientAppSecret", oldProperties, "awsuserpoolclientappsecret", "");
          copyPropertyValue(ht, "AWSUserPoolId", oldProperties, "awsuserpoolid", "");
          copyPropertyValue(ht, "BatchSize", oldProperties, "batchsize", "0");
          copyPropertyValue(ht, "BrowsableSchemas", oldProperties, "browsableschemas", "");
          copyPropertyValue(ht, "CacheConnection", oldProperties, "cacheconnection", "");
          copyPropertyValue(ht, "CacheDriver", oldProperties, "cachedriver", "");
          // Path defaults begin with an unexpanded %APPDATA% token. This class passes them on as
          // literal text, and any expansion is left to the code that reads ht.
          copyPropertyValue(ht, "CacheLocation", oldProperties, "cachelocation", "%APPDATA%\\ExampleVendor\\AmazonDynamoDB Data Provider");
          copyPropertyValue(ht, "CacheMetadata", oldProperties, "cachemetadata", "false");
          copyPropertyValue(ht, "CacheTolerance", oldProperties, "cachetolerance", "600");
          copyPropertyValue(ht, "ConnectionLifeTime", oldProperties, "connectionlifetime", "0");
          copyPropertyValue(ht, "ConnectOnOpen", oldProperties, "connectonopen", "false");
          copyPropertyValue(ht, "CredentialsLocation", oldProperties, "credentialslocation", "%APPDATA%\\ExampleVendor\\AmazonDynamoDB Data Provider\\CredentialsFile.txt");
          copyPropertyValue(ht, "Domain", oldProperties, "domain", "amazonaws.com");
          copyPropertyValue(ht, "FirewallPassword", oldProperties, "firewallpassword", "");
          copyPropertyValue(ht, "FirewallPort", oldProperties, "firewallport", "0");
          copyPropertyValue(ht, "FirewallServer", oldProperties, "firewallserver", "");
          copyPropertyValue(ht, "FirewallType", oldProperties, "firewalltype", "NONE");
          copyPropertyValue(ht, "FirewallUser", oldProperties, "firewalluser", "");
          copyPropertyValue(ht, "FlattenArrays", oldProperties, "flattenarrays", "");
          copyPropertyValue(ht, "FlattenObjects", oldProperties, "flattenobjects", "true");
          copyPropertyValue(ht, "FlexibleSchema", oldProperties, "flexibleschema", "true");
          copyPropertyValue(ht, "GenerateSchemaFiles", oldProperties, "generateschemafiles", "Never");
          // The default is one comma-separated string. Nothing in this class splits it.
          copyPropertyValue(ht, "IgnoreTypes", oldProperties, "ignoretypes", "Datetime,Date,Time");
          copyPropertyValue(ht, "Location", oldProperties, "location", "%APPDATA%\\ExampleVendor\\AmazonDynamoDB Data Provider\\Schema");
          copyPropertyValue(ht, "Logfile", oldProperties, "logfile", "");
          copyPropertyValue(ht, "LogModules", oldProperties, "logmodules", "");
          // All defaults, numeric ones included, are stored as strings, for example 4 here or 2000
          // for RetryWaitTime. This matches the string values that the connection-string stage
          // puts into the same table.
          copyPropertyValue(ht, "MaximumRequestRetries", oldProperties, "maximumrequestretries", "4");
          copyPropertyValue(ht, "MaxLogFileCount", oldProperties, "maxlogfilecount", "-1");
          copyPropertyValue(ht, "MaxLogFileSize", oldProperties, "maxlogfilesize", "100MB");
          copyPropertyValue(ht, "MaxRows", oldProperties, "maxrows", "-1");
          copyPropertyValue(ht, "MFASerialNumber", oldProperties, "mfaserialnumber", "");
          copyPropertyValue(ht, "MFAToken", oldProperties, "mfatoken", "");
          copyPropertyValue(ht, "Offline", oldProperties, "offline", "false");
          copyPropertyValue(ht, "Other", oldProperties, "other", "");
          copyPropertyValue(ht, "Pagesize", oldProperties, "pagesize", "-1");
          copyPropertyValue(ht, "Password", oldProperties, "password", "");
          copyPropertyValue(ht, "PoolIdleTimeout", oldProperties, "poolidletimeout", "60");
          copyPropertyValue(ht, "PoolMaxSize", oldProperties, "poolmaxsize", "100");
          copyPropertyValue(ht, "PoolMinSize", oldProperties, "poolminsize", "1");
          copyPropertyValue(ht, "PoolWaitTime", oldProperties, "poolwaittime", "60");
          copyPropertyValue(ht, "ProxyAuthScheme", oldProperties, "proxyauthscheme", "BASIC");
          copyPropertyValue(ht, "ProxyAutoDetect", oldProperties, "proxyautodetect", "False");
          copyPropertyValue(ht, "ProxyExceptions", oldProperties, "proxyexceptions", "");
          copyPropertyValue(ht, "ProxyPassword", oldProperties, "proxypassword", "");
          copyPropertyValue(ht, "ProxyPort", oldProperties, "proxyport", "80");
          copyPropertyValue(ht, "ProxyServer", oldProperties, "proxyserver", "");
          copyPropertyValue(ht, "ProxySSLType", oldProperties, "proxyssltype", "AUTO");
          copyPropertyValue(ht, "ProxyUser", oldProperties, "proxyuser", "");
          copyPropertyValue(ht, "PseudoColumns", oldProperties, "pseudocolumns", "");
          copyPropertyValue(ht, "Readonly", oldProperties, "readonly", "false");
          copyPropertyValue(ht, "RetryWaitTime", oldProperties, "retrywaittime", "2000");
          copyPropertyValue(ht, "RowScanDepth", oldProperties, "rowscandepth", "50");
          // An empty rtk default is exactly the state that the later runtimeKey check treats as
          // unset. A key set through setRTK therefore replaces this default, but never a non-empty
          // rtk supplied by the caller or the connection string.
          copyPropertyValue(ht, "RTK", oldProperties, "rtk", "");
          copyPropertyValue(ht, "SeparatorCharacter", oldProperties, "separatorcharacter", ".");
          copyPropertyValue(ht, "SSLServerCert", oldProperties, "sslservercert", "");
          copyPropertyValue(ht, "SSOExchangeUrl", oldProperties, "ssoexchangeurl", "");
          copyPropertyValue(ht, "SSOLoginURL", oldProperties, "ssologinurl", "");
          copyPropertyValue(ht, "SSOProperties", oldProperties, "ssoproperties", "");
          copyPropertyValue(ht, "Tables", oldProperties, "tables", "");
          copyPropertyValue(ht, "TemporaryTokenDuration", oldProperties, "temporarytokenduration", "3600");
          copyPropertyValue(ht, "ThreadCount", oldProperties, "threadcount", "5");
          copyPropertyValue(ht, "Timeout", oldProperties, "timeout", "60");
          copyPropertyValue(ht, "TypeDetectionScheme", oldProperties, "typedetectionscheme", "RowScan");
          copyPropertyValue(ht, "UseBatchWriteItemOperation", oldProperties, "usebatchwriteitemoperation", "false");
          copyPropertyValue(ht, "UseConnectionPooling", oldProperties, "useconnectionpooling", "False");
          copyPropertyValue(ht, "UseConsistentReads", oldProperties, "useconsistentreads", "False");
          copyPropertyValue(ht, "UseLakeFormation", oldProperties, "uselakeformation", "false");
          copyPropertyValue(ht, "User", oldProperties, "user", "");
          copyPropertyValue(ht, "UserDefinedViews", oldProperties, "userdefinedviews", "");
          copyPropertyValue(ht, "UseSimpleNames", oldProperties, "usesimplenames", "False");
          copyPropertyValue(ht, "Verbosity", oldProperties, "verbosity", "1");
          copyPropertyValue(ht, "Views", oldProperties, "views", "");
       }

       // The null default means an addon name enters ht only when the caller supplied it.
       // toLowerCase changes nothing, because the list is already lowercase. This loop also runs
       // for alias URLs, after the alias rows.
       for (String kpn : addons) {
          copyPropertyValue(ht, kpn, oldProperties, kpn.toLowerCase(), null);
       }
     }
     try
     {
       // The cache lookup above used the raw propertiesSource, while the resolved string cs is
       // what gets parsed here and later handed to create. parse returns a Hashtable of keys to
       // value strings.
       String cs = DriverUtil.resolveConnectionString(propertiesSource);
       Hashtable allProps = ConnectionStringParser.parse(cs);

       // Merge the properties parsed from the connection string.
       for (Enumeration i = allProps.keys(); i.hasMoreElements();)
       {
         String key = (String)i.nextElement();
         // Values are trimmed before use, so surrounding spaces never reach the core or the log.
         // Keys are trimmed of nothing; their spaces are removed in the next step.
         String value = ((String)allProps.get(key)).trim();

         //remove spaces from the property name
         key = key.replace(" ", "").toLowerCase();
         if (!key.startsWith("_persist_")) {
           key = key.replace("_", "");
           // Runs inside the try, so anything checkPropertyName throws for a connection-string key
           // is rewrapped by the catch below. The same check on caller keys happens outside the
           // try.
           checkPropertyName(knownPropertySet, key);
         }

         ht.put(key, value);
         custProps.put(key, value);
       }

       // Fills rtk from the shared runtimeKey only when that field is set and ht's rtk is absent
       // or empty. For non-alias URLs the defaults stage always stores an empty rtk when the
       // caller gave none, so the check must treat an empty value the same as a missing one.
       if ((runtimeKey != null) && (ht.get(("rtk")) == null || ht.get(("rtk")).toString().isEmpty())) {
         ht.put(("rtk"), runtimeKey);
       }

       // Applied after the merge, so the config: form forces driverconfigonly=true even when the
       // caller or the connection string set it to false.
       if (driverConfigOnly)
         ht.put("DriverConfigOnly".toLowerCase(), "true");

       // The core receives the merged table with normalized lowercase keys and the resolved
       // connection string. The first argument is a fixed label for this entry point.
       ConnectionCore core = ConnectionFactory.getInstance().create("JDBC Driver", cs, ht);

       // The connection wraps the core. setDriver then links it back to this driver together with
       // oldProperties, which holds the caller's normalized settings without defaults or
       // connection-string values. setUrl stores the URL text exactly as given.
       AmazonDynamoDBConnection conn = new AmazonDynamoDBConnection(core);

       conn.setDriver(this, oldProperties);
       conn.setUrl(url);

       // Log each user-set property the connection core does not handle itself.
       if (core.getLogger() != null)
       {
         // Logging runs only when the core has a logger, and only after the connection exists.
         // Keys the core reports as known are skipped, so only names it does not handle itself are
         // logged, each at level 2 in the general category.
         for (Enumeration i = custProps.keys(); i.hasMoreElements();)
         {
           String key = (String)i.nextElement();
           if (core.isKnownProperty(key)) {
             continue;
           }
           Object rawValue = custProps.get(key);
           // A null value is logged as empty text. Other objects, such as a caller InputStream,
           // are turned into text by Utils.toStringValue.
           String value = rawValue == null ? "" : Utils.toStringValue(rawValue);

           // Only the Other setting is matched, ignoring case. Its value is passed through
           // core.resolveOther before masking, so the log shows the resolved text rather than the
           // raw setting.
           if (key != null && key.equalsIgnoreCase("other"))
             value = core.resolveOther(value);

           // Masking is applied to every logged value, keyed by the property name and the
           // product's mask settings. The log receives whatever maskSensitiveValue returns for
           // that name instead of the plain value.
           String maskedValue = Utils.maskSensitiveValue(key, value, ProductInfo.getMaskSettings());

           core.log(2, LogCategory.GENERAL, "Connection Property: {0} = {1}", key, maskedValue);
         }
       }

       return conn;
     }
     catch (Exception ex)
     {
       // Covers every failure from resolving the connection string through logging, including
       // SQLExceptions. Only ex.getMessage() is passed on, so the original exception object does
       // not reach createSQLException.
       throw DriverUtil.createSQLException(ex.getMessage());
     }
   }

   @Override
   public int getMajorVersion()
   {
      // Hard-coded. Together with getMinorVersion, this reports version 23.0 to DriverManager and
      // to tools.
      return 23;
   }

   @Override
   public int getMinorVersion()
   {
      return 0;
   }

   /**
    * Builds the DriverPropertyInfo list that tools show. Alias URLs return early with rows from
    * AliasRegistry. Otherwise each entry's value comes, in order of precedence, from the URL's
    * connection string, then from the properties argument under its lowercase name, then from the
    * hard-coded default. Name, description, required flag and choices always come from this
    * method's code.
    */
   @Override
   public DriverPropertyInfo[] getPropertyInfo(String url, Properties properties)
         throws SQLException
   {
// A null properties argument is treated as empty, so every entry falls back to the URL value or to
// the default.
if (properties == null) properties = new Properties();
     String propertiesSource = "";
     // Prefix detection follows connect's plain prefixes but does not consult the prefix-only
     // system property. The lowercased copy is used only to decide where to cut.
     if (url.toLowerCase().startsWith("jdbc:cdata:amazondynamodb:") && url.length() > "jdbc:cdata:amazondynamodb:".length())
     {
      propertiesSource = url.substring("jdbc:cdata:amazondynamodb:".length());
     }
     else if (url.toLowerCase().startsWith("jdbc:amazondynamodb:") && url.length() > "jdbc:amazondynamodb:".length())
     {
      propertiesSource = url.substring("jdbc:amazondynamodb:".length());
     }
     else
     {
              //scan the aliases
             for (int i=1; i<aliases.length; i++)
             {
              String alias1 = aliases[i] + ":" + "jdbc:amazondynamodb:";
              String alias2 = aliases[i] + ":" + "jdbc:cdata:amazondynamodb:";
              if (url.toLowerCase().startsWith(alias1))
              {
                return buildPropertyInfo(AliasRegistry.getPropertyReader(aliases[i]));
              }
              else if (url.toLowerCase().startsWith(alias2))
              {
                return buildPropertyInfo(AliasRegistry.getPropertyReader(aliases[i]));
              }
             }

     }

    // Properties parsed from the connection string in the URL.
    Hashtable ht = new Hashtable();

       // This test is case-sensitive, unlike the slicing above, so only lowercase prefixes lead to
       // parsing. For other URLs ht stays empty, and every entry below takes its value from the
       // properties argument or the default.
       if (url!=null && (url.startsWith("jdbc:amazondynamodb:") || url.startsWith("jdbc:cdata:amazondynamodb:"))) {
        try {
          // Parse failures become SQLExceptions built from the message, the same way connect
          // reports them.
          ht = ConnectionStringParser.parse(DriverUtil.resolveConnectionString(propertiesSource));
        } catch (Exception ex){
          throw DriverUtil.createSQLException(ex.getMessage());
        }
       }

      // Keys lose their spaces but keep their case. Each URL value becomes a PropertyEntry with
      // required false and no description or choices, and the blocks below overwrite those fields,
      // so only the value survives. The lookups below use lowercase names, so a URL entry is
      // reused only when its space-free key is already lowercase.
      Hashtable htNoSpace = new Hashtable();
      for (Enumeration i = ht.keys(); i.hasMoreElements();)
      {
        String key = (String)i.nextElement();
        String value = ((String)ht.get(key)).trim();
        //remove the spaces
        htNoSpace.put(key.replace(" ", ""), new PropertyEntry(key, value, false, null, null));
      }

     // Entries are added in a fixed order, and that order becomes the order of the returned array.
     List<PropertyEntry> list = new ArrayList<PropertyEntry>();
     String name = "", value = "", description = "";
      String[] choices = {};
      boolean required = false;

     name = "UseLakeFormation";
     // The properties argument is read with an exact lowercase key, since Properties.getProperty
     // is case-sensitive. A caller key spelled UseLakeFormation is not seen here, and the default
     // false is reported instead.
     value = properties.getProperty("uselakeformation".toLowerCase(), "false").toString();
     description = "When this property is set to true, AWSLakeFormation service will be used to retrieve temporary credentials, which enforce access policies against the user based on the configured IAM role. The service can be used when authenticating through OKTA, ADFS, AzureAD, PingFederate, while providing a SAML assertion.";
     // "".split(",") yields one empty string, so choices.length == 1 means no choice list and the
     // entry gets null choices. A list such as NONE,TUNNEL,SOCKS4,SOCKS5 splits into 4 strings and
     // is kept. A property with exactly one allowed value would also end up with null choices.
     choices = "".split(",");
       required = false;

     // When the URL supplied this name, its PropertyEntry is reused and the fields below replace
     // its placeholder metadata. Otherwise a new entry carries the value chosen above. Every later
     // block follows the same pattern with its own name, default, description and choices.
     PropertyEntry temp = htNoSpace.containsKey("uselakeformation") ? (PropertyEntry)(htNoSpace.get("uselakeformation")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    // These assignments repeat the constructor's values for new entries. They matter for reused
    // URL entries, whose name was the raw key text and whose description and choices were null.
    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AuthScheme";
     value = properties.getProperty("authscheme".toLowerCase(), "AwsRootKeys").toString();
     description = "The scheme used for authentication. Accepted entries are: Auto, , AwsRootKeys , AwsIAMRoles , AwsEC2Roles , AwsMFA , ADFS, Okta, PingFederate , AwsCredentialsFile , AwsCognitoBasic , AwsCognitoSrp.";
     // Tools see the 12 values from this split string as the choices. The description is passed on
     // only as text and does not affect the choices.
     choices = "Auto,ADFS,AwsRootKeys,AwsIAMRoles,AwsEC2Roles,AwsMFA,AwsCredentialsFile,Okta,TemporaryCredentials,PingFederate,AwsCognitoBasic,AwsCognitoSrp".split(",");
       required = false;

     temp = htNoSpace.containsKey("authscheme") ? (PropertyEntry)(htNoSpace.get("authscheme")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Domain";
     value = properties.getProperty("domain".toLowerCase(), "amazonaws.com").toString();
     description = "Your AWS domain name. You can optionally choose to associate your domain name with AWS.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("domain") ? (PropertyEntry)(htNoSpace.get("domain")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSAccessKey";
     value = properties.getProperty("awsaccesskey".toLowerCase(), "").toString();
     description = "Your AWS account access key. This value is accessible from your AWS security credentials page.";
     choices = "".split(",");
       // Flagged required unconditionally, whatever AuthScheme holds. A fixed true also appears
       // for AWSSecretKey, AWSRoleARN, AWSRegion, AWSExternalId, both MFA fields,
       // TemporaryTokenDuration, User, Password and SSOProperties. Nothing in this class enforces
       // the flag; it only informs tools.
       required = true;

     temp = htNoSpace.containsKey("awsaccesskey") ? (PropertyEntry)(htNoSpace.get("awsaccesskey")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSSecretKey";
     value = properties.getProperty("awssecretkey".toLowerCase(), "").toString();
     description = "Your AWS account secret key. This value is accessible from your AWS security credentials page.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("awssecretkey") ? (PropertyEntry)(htNoSpace.get("awssecretkey")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSRoleARN";
     value = properties.getProperty("awsrolearn".toLowerCase(), "").toString();
     description = "The Amazon Resource Name of the role to use when authenticating.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("awsrolearn") ? (PropertyEntry)(htNoSpace.get("awsrolearn")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSRegion";
     value = properties.getProperty("awsregion".toLowerCase(), "NORTHERNVIRGINIA").toString();
     description = "The hosting region for your Amazon Web Services.";
     // Offers 28 region names. The value is not checked against them, so a URL or caller value
     // outside the list is reported exactly as given.
     choices = "OHIO,NORTHERNVIRGINIA,NORTHERNCALIFORNIA,OREGON,CAPETOWN,HONGKONG,JAKARTA,MUMBAI,OSAKA,SEOUL,SINGAPORE,SYDNEY,TOKYO,CENTRAL,BEIJING,NINGXIA,FRANKFURT,IRELAND,LONDON,MILAN,PARIS,STOCKHOLM,ZURICH,BAHRAIN,UAE,SAOPAULO,GOVCLOUDEAST,GOVCLOUDWEST".split(",");
       required = true;

     temp = htNoSpace.containsKey("awsregion") ? (PropertyEntry)(htNoSpace.get("awsregion")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSCredentialsFile";
     value = properties.getProperty("awscredentialsfile".toLowerCase(), "").toString();
     description = "The path to the AWS Credentials File to be used for authentication.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awscredentialsfile") ? (PropertyEntry)(htNoSpace.get("awscredentialsfile")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSCredentialsFileProfile";
     value = properties.getProperty("awscredentialsfileprofile".toLowerCase(), "default").toString();
     description = "The name of the profile to be used from the supplied AWSCredentialsFile.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awscredentialsfileprofile") ? (PropertyEntry)(htNoSpace.get("awscredentialsfileprofile")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSSessionToken";
     value = properties.getProperty("awssessiontoken".toLowerCase(), "").toString();
     description = "Your AWS session token.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awssessiontoken") ? (PropertyEntry)(htNoSpace.get("awssessiontoken")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSExternalId";
     value = properties.getProperty("awsexternalid".toLowerCase(), "").toString();
     description = "A unique identifier that might be required when you assume a role in another account.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("awsexternalid") ? (PropertyEntry)(htNoSpace.get("awsexternalid")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "MFASerialNumber";
     value = properties.getProperty("mfaserialnumber".toLowerCase(), "").toString();
     description = "The serial number of the MFA device if one is being used.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("mfaserialnumber") ? (PropertyEntry)(htNoSpace.get("mfaserialnumber")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "MFAToken";
     value = properties.getProperty("mfatoken".toLowerCase(), "").toString();
     description = "The temporary token available from your MFA device.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("mfatoken") ? (PropertyEntry)(htNoSpace.get("mfatoken")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "CredentialsLocation";
     value = properties.getProperty("credentialslocation".toLowerCase(), "%APPDATA%\\ExampleVendor\\AmazonDynamoDB Data Provider\\CredentialsFile.txt").toString();
     description = "The location of the settings file where MFA credentials are saved.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("credentialslocation") ? (PropertyEntry)(htNoSpace.get("credentialslocation")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "TemporaryTokenDuration";
     value = properties.getProperty("temporarytokenduration".toLowerCase(), "3600").toString();
     description = "The amount of time (in seconds) a temporary token will last.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("temporarytokenduration") ? (PropertyEntry)(htNoSpace.get("temporarytokenduration")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSCognitoRegion";
     value = properties.getProperty("awscognitoregion".toLowerCase(), "NORTHERNVIRGINIA").toString();
     description = "The hosting region for AWS Cognito.";
     // Offers 25 names, fewer than AWSRegion. JAKARTA, ZURICH and UAE appear in the AWSRegion list
     // but not in this one.
     choices = "OHIO,NORTHERNVIRGINIA,NORTHERNCALIFORNIA,OREGON,CAPETOWN,HONGKONG,MUMBAI,OSAKA,SEOUL,SINGAPORE,SYDNEY,TOKYO,CENTRAL,BEIJING,NINGXIA,FRANKFURT,IRELAND,LONDON,MILAN,PARIS,STOCKHOLM,BAHRAIN,SAOPAULO,GOVCLOUDEAST,GOVCLOUDWEST".split(",");
       required = false;

     temp = htNoSpace.containsKey("awscognitoregion") ? (PropertyEntry)(htNoSpace.get("awscognitoregion")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSUserPoolId";
     value = properties.getProperty("awsuserpoolid".toLowerCase(), "").toString();
     description = "The User Pool Id.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awsuserpoolid") ? (PropertyEntry)(htNoSpace.get("awsuserpoolid")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSUserPoolClientAppId";
     value = properties.getProperty("awsuserpoolclientappid".toLowerCase(), "").toString();
     description = "The User Pool Client App Id.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awsuserpoolclientappid") ? (PropertyEntry)(htNoSpace.get("awsuserpoolclientappid")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSUserPoolClientAppSecret";
     value = properties.getProperty("awsuserpoolclientappsecret".toLowerCase(), "").toString();
     description = "Optional. The User Pool Client App Secret.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awsuserpoolclientappsecret") ? (PropertyEntry)(htNoSpace.get("awsuserpoolclientappsecret")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AWSIdentityPoolId";
     value = properties.getProperty("awsidentitypoolid".toLowerCase(), "").toString();
     description = "The Identity Pool Id.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("awsidentitypoolid") ? (PropertyEntry)(htNoSpace.get("awsidentitypoolid")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "User";
     value = properties.getProperty("user".toLowerCase(), "").toString();
     description = "The IDP user used to authenticate the IDP via SSO.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("user") ? (PropertyEntry)(htNoSpace.get("user")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Password";
     value = properties.getProperty("password".toLowerCase(), "").toString();
     description = "The password used to authenticate the IDP user via SSO.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("password") ? (PropertyEntry)(htNoSpace.get("password")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "SSOLoginURL";
     value = properties.getProperty("ssologinurl".toLowerCase(), "").toString();
     description = "The identity provider's login URL.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("ssologinurl") ? (PropertyEntry)(htNoSpace.get("ssologinurl")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "SSOProperties";
     value = properties.getProperty("ssoproperties".toLowerCase(), "").toString();
     description = "Additional properties required to connect to the identity provider in a semicolon-separated list.";
     choices = "".split(",");
       required = true;

     temp = htNoSpace.containsKey("ssoproperties") ? (PropertyEntry)(htNoSpace.get("ssoproperties")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "SSOExchangeUrl";
     value = properties.getProperty("ssoexchangeurl".toLowerCase(), "").toString();
     description = "The URL used for consuming the SAML response and exchanging it for service specific credentials.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("ssoexchangeurl") ? (PropertyEntry)(htNoSpace.get("ssoexchangeurl")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "SSLServerCert";
     value = properties.getProperty("sslservercert".toLowerCase(), "").toString();
     description = "The certificate to be accepted from the server when connecting using TLS/SSL.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("sslservercert") ? (PropertyEntry)(htNoSpace.get("sslservercert")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FirewallType";
     value = properties.getProperty("firewalltype".toLowerCase(), "NONE").toString();
     description = "The protocol used by a proxy-based firewall.";
     // Four choices; NONE is both the first choice and the default that connect uses.
     choices = "NONE,TUNNEL,SOCKS4,SOCKS5".split(",");
       required = false;

     temp = htNoSpace.containsKey("firewalltype") ? (PropertyEntry)(htNoSpace.get("firewalltype")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FirewallServer";
     value = properties.getProperty("firewallserver".toLowerCase(), "").toString();
     description = "The name or IP address of a proxy-based firewall.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("firewallserver") ? (PropertyEntry)(htNoSpace.get("firewallserver")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FirewallPort";
     value = properties.getProperty("firewallport".toLowerCase(), "0").toString();
     description = "The TCP port for a proxy-based firewall.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("firewallport") ? (PropertyEntry)(htNoSpace.get("firewallport")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FirewallUser";
     value = properties.getProperty("firewalluser".toLowerCase(), "").toString();
     description = "The user name to use to authenticate with a proxy-based firewall.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("firewalluser") ? (PropertyEntry)(htNoSpace.get("firewalluser")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FirewallPassword";
     value = properties.getProperty("firewallpassword".toLowerCase(), "").toString();
     description = "A password used to authenticate to a proxy-based firewall.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("firewallpassword") ? (PropertyEntry)(htNoSpace.get("firewallpassword")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyAutoDetect";
     // The default is the text False with a capital F, the same spelling connect stores in ht.
     value = properties.getProperty("proxyautodetect".toLowerCase(), "False").toString();
     description = "This indicates whether to use the system proxy settings or not. This takes precedence over other proxy settings, so you'll need to set ProxyAutoDetect to FALSE in order use custom proxy settings.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyautodetect") ? (PropertyEntry)(htNoSpace.get("proxyautodetect")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyServer";
     value = properties.getProperty("proxyserver".toLowerCase(), "").toString();
     description = "The hostname or IP address of a proxy to route HTTP traffic through.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyserver") ? (PropertyEntry)(htNoSpace.get("proxyserver")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyPort";
     value = properties.getProperty("proxyport".toLowerCase(), "80").toString();
     description = "The TCP port the ProxyServer proxy is running on.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyport") ? (PropertyEntry)(htNoSpace.get("proxyport")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyAuthScheme";
     value = properties.getProperty("proxyauthscheme".toLowerCase(), "BASIC").toString();
     description = "The authentication type to use to authenticate to the ProxyServer proxy.";
     // Six choices; BASIC is shown when neither the URL nor the properties argument sets a value.
     choices = "BASIC,DIGEST,NONE,NEGOTIATE,NTLM,PROPRIETARY".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyauthscheme") ? (PropertyEntry)(htNoSpace.get("proxyauthscheme")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyUser";
     value = properties.getProperty("proxyuser".toLowerCase(), "").toString();
     description = "A user name to be used to authenticate to the ProxyServer proxy.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyuser") ? (PropertyEntry)(htNoSpace.get("proxyuser")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyPassword";
     value = properties.getProperty("proxypassword".toLowerCase(), "").toString();
     description = "A password to be used to authenticate to the ProxyServer proxy.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxypassword") ? (PropertyEntry)(htNoSpace.get("proxypassword")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxySSLType";
     value = properties.getProperty("proxyssltype".toLowerCase(), "AUTO").toString();
     description = "The SSL type to use when connecting to the ProxyServer proxy.";
     // Four choices, with AUTO as the default here and in connect.
     choices = "AUTO,ALWAYS,NEVER,TUNNEL".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyssltype") ? (PropertyEntry)(htNoSpace.get("proxyssltype")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ProxyExceptions";
     value = properties.getProperty("proxyexceptions".toLowerCase(), "").toString();
     description = "A semicolon separated list of destination hostnames or IPs that are exempt from connecting through the ProxyServer .";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("proxyexceptions") ? (PropertyEntry)(htNoSpace.get("proxyexceptions")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Logfile";
     value = properties.getProperty("logfile".toLowerCase(), "").toString();
     description = "A filepath which designates the name and location of the log file.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("logfile") ? (PropertyEntry)(htNoSpace.get("logfile")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Verbosity";
     value = properties.getProperty("verbosity".toLowerCase(), "1").toString();
     description = "The verbosity level that determines the amount of detail included in the log file.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("verbosity") ? (PropertyEntry)(htNoSpace.get("verbosity")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "LogModules";
     value = properties.getProperty("logmodules".toLowerCase(), "").toString();
     description = "Core modules to be included in the log file.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("logmodules") ? (PropertyEntry)(htNoSpace.get("logmodules")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "MaxLogFileSize";
     // The default is a size string with a unit, kept as text exactly like connect's default.
     value = properties.getProperty("maxlogfilesize".toLowerCase(), "100MB").toString();
     description = "A string specifying the maximum size in bytes for a log file (for example, 10 MB).";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("maxlogfilesize") ? (PropertyEntry)(htNoSpace.get("maxlogfilesize")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "MaxLogFileCount";
     value = properties.getProperty("maxlogfilecount".toLowerCase(), "-1").toString();
     description = "A string specifying the maximum file count of log files.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("maxlogfilecount") ? (PropertyEntry)(htNoSpace.get("maxlogfilecount")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Location";
     value = properties.getProperty("location".toLowerCase(), "%APPDATA%\\ExampleVendor\\AmazonDynamoDB Data Provider\\Schema").toString();
     description = "A path to the directory that contains the schema files defining tables, views, and stored procedures.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("location") ? (PropertyEntry)(htNoSpace.get("location")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "BrowsableSchemas";
     value = properties.getProperty("browsableschemas".toLowerCase(), "").toString();
     description = "This property restricts the schemas reported to a subset of the available schemas. For example, BrowsableSchemas=SchemaA,SchemaB,SchemaC.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("browsableschemas") ? (PropertyEntry)(htNoSpace.get("browsableschemas")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Tables";
     value = properties.getProperty("tables".toLowerCase(), "").toString();
     description = "This property restricts the tables reported to a subset of the available tables. For example, Tables=TableA,TableB,TableC.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("tables") ? (PropertyEntry)(htNoSpace.get("tables")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Views";
     value = properties.getProperty("views".toLowerCase(), "").toString();
     description = "Restricts the views reported to a subset of the available tables. For example, Views=ViewA,ViewB,ViewC.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("views") ? (PropertyEntry)(htNoSpace.get("views")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AutoCache";
     value = properties.getProperty("autocache".toLowerCase(), "false").toString();
     description = "Automatically caches the results of SELECT queries into a cache database specified by either CacheLocation or both of CacheConnection and CacheProvider .";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("autocache") ? (PropertyEntry)(htNoSpace.get("autocache")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "CacheDriver";
     value = properties.getProperty("cachedriver".toLowerCase(), "").toString();
     description = "The database driver used to cache data.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("cachedriver") ? (PropertyEntry)(htNoSpace.get("cachedriver")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "CacheConnection";
     value = properties.getProperty("cacheconnection".toLowerCase(), "").toString();
     description = "The connection string for the cache database. This property is always used in conjunction with CacheProvider . Setting both properties will override the value set for CacheLocation for caching data.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("cacheconnection") ? (PropertyEntry)(htNoSpace.get("cacheconnection")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "CacheLocation";
     value = properties.getProperty("cachelocation".toLowerCase(), "%APPDATA%\\ExampleVendor\\AmazonDynamoDB Data Provider").toString();
     description = "Specifies the path to the cache when caching to a file.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("cachelocation") ? (PropertyEntry)(htNoSpace.get("cachelocation")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "CacheTolerance";
     value = properties.getProperty("cachetolerance".toLowerCase(), "600").toString();
     description = "The tolerance for stale data in the cache specified in seconds when using AutoCache .";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("cachetolerance") ? (PropertyEntry)(htNoSpace.get("cachetolerance")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Offline";
     value = properties.getProperty("offline".toLowerCase(), "false").toString();
     description = "Use offline mode to get the data from the cache instead of the live source.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("offline") ? (PropertyEntry)(htNoSpace.get("offline")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "CacheMetadata";
     value = properties.getProperty("cachemetadata".toLowerCase(), "false").toString();
     description = "This property determines whether or not to cache the table metadata to a file store.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("cachemetadata") ? (PropertyEntry)(htNoSpace.get("cachemetadata")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "AutoDetectIndex";
     value = properties.getProperty("autodetectindex".toLowerCase(), "True").toString();
     description = "A boolean indicating if secondary indexes should be automatically detected based on the query used.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("autodetectindex") ? (PropertyEntry)(htNoSpace.get("autodetectindex")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "BatchSize";
     value = properties.getProperty("batchsize".toLowerCase(), "0").toString();
     description = "The maximum size of each batch operation to submit.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("batchsize") ? (PropertyEntry)(htNoSpace.get("batchsize")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ConnectionLifeTime";
     value = properties.getProperty("connectionlifetime".toLowerCase(), "0").toString();
     description = "The maximum lifetime of a connection in seconds. Once the time has elapsed, the connection object is disposed.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("connectionlifetime") ? (PropertyEntry)(htNoSpace.get("connectionlifetime")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ConnectOnOpen";
     value = properties.getProperty("connectonopen".toLowerCase(), "false").toString();
     description = "This property specifies whether to connect to the Amazon DynamoDB when the connection is opened.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("connectonopen") ? (PropertyEntry)(htNoSpace.get("connectonopen")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FlattenArrays";
     value = properties.getProperty("flattenarrays".toLowerCase(), "").toString();
     description = "By default, nested arrays are returned as strings of JSON. The FlattenArrays property can be used to flatten the elements of nested arrays into columns of their own. Set FlattenArrays to the number of elements you want to return from nested arrays.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("flattenarrays") ? (PropertyEntry)(htNoSpace.get("flattenarrays")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FlattenObjects";
     value = properties.getProperty("flattenobjects".toLowerCase(), "true").toString();
     description = "Set FlattenObjects to true to flatten object properties into columns of their own. Otherwise, objects nested in arrays are returned as strings of JSON.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("flattenobjects") ? (PropertyEntry)(htNoSpace.get("flattenobjects")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "FlexibleSchema";
     value = properties.getProperty("flexibleschema".toLowerCase(), "true").toString();
     description = "Set FlexibleSchema to true to scan for additional metadata on the query result set. Otherwise, the metadata will remain the same.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("flexibleschema") ? (PropertyEntry)(htNoSpace.get("flexibleschema")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "GenerateSchemaFiles";
     value = properties.getProperty("generateschemafiles".toLowerCase(), "Never").toString();
     description = "Indicates the user preference as to when schemas should be generated and saved.";
     // Four choices; Never is the default in both this table and connect.
     choices = "Never,OnUse,OnStart,OnCreate".split(",");
       required = false;

     temp = htNoSpace.containsKey("generateschemafiles") ? (PropertyEntry)(htNoSpace.get("generateschemafiles")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "IgnoreTypes";
     // The default holds commas, but the choices string is empty, so choices end up null. The
     // value is reported as one string and is not split.
     value = properties.getProperty("ignoretypes".toLowerCase(), "Datetime,Date,Time").toString();
     description = "Removes support for the specified types. For example, Time. These types will then be reported as strings instead.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("ignoretypes") ? (PropertyEntry)(htNoSpace.get("ignoretypes")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "MaximumRequestRetries";
     value = properties.getProperty("maximumrequestretries".toLowerCase(), "4").toString();
     description = "The maximum number of times to retry a request.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("maximumrequestretries") ? (PropertyEntry)(htNoSpace.get("maximumrequestretries")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "MaxRows";
     value = properties.getProperty("maxrows".toLowerCase(), "-1").toString();
     description = "Limits the number of rows returned when no aggregation or GROUP BY is used in the query. This takes precedence over LIMIT clauses.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("maxrows") ? (PropertyEntry)(htNoSpace.get("maxrows")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Other";
     value = properties.getProperty("other".toLowerCase(), "").toString();
     description = "These hidden properties are used only in specific use cases.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("other") ? (PropertyEntry)(htNoSpace.get("other")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Pagesize";
     value = properties.getProperty("pagesize".toLowerCase(), "-1").toString();
     description = "Configures the maximum number of items that Amazon DynamoDB evaluates per API request.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("pagesize") ? (PropertyEntry)(htNoSpace.get("pagesize")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "PoolIdleTimeout";
     value = properties.getProperty("poolidletimeout".toLowerCase(), "60").toString();
     description = "The allowed idle time for a connection before it is closed.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("poolidletimeout") ? (PropertyEntry)(htNoSpace.get("poolidletimeout")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "PoolMaxSize";
     value = properties.getProperty("poolmaxsize".toLowerCase(), "100").toString();
     description = "The maximum connections in the pool.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("poolmaxsize") ? (PropertyEntry)(htNoSpace.get("poolmaxsize")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "PoolMinSize";
     value = properties.getProperty("poolminsize".toLowerCase(), "1").toString();
     description = "The minimum number of connections in the pool.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("poolminsize") ? (PropertyEntry)(htNoSpace.get("poolminsize")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "PoolWaitTime";
     value = properties.getProperty("poolwaittime".toLowerCase(), "60").toString();
     description = "The max seconds to wait for an available connection.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("poolwaittime") ? (PropertyEntry)(htNoSpace.get("poolwaittime")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "PseudoColumns";
     value = properties.getProperty("pseudocolumns".toLowerCase(), "").toString();
     description = "This property indicates whether or not to include pseudo columns as columns to the table.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("pseudocolumns") ? (PropertyEntry)(htNoSpace.get("pseudocolumns")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Readonly";
     value = properties.getProperty("readonly".toLowerCase(), "false").toString();
     description = "You can use this property to enforce read-only access to Amazon DynamoDB from the provider.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("readonly") ? (PropertyEntry)(htNoSpace.get("readonly")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "RetryWaitTime";
     value = properties.getProperty("retrywaittime".toLowerCase(), "2000").toString();
     description = "The minimum number of milliseconds the provider will wait to retry a request.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("retrywaittime") ? (PropertyEntry)(htNoSpace.get("retrywaittime")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "RowScanDepth";
     value = properties.getProperty("rowscandepth".toLowerCase(), "50").toString();
     description = "The maximum number of rows to scan to look for the columns available in a table.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("rowscandepth") ? (PropertyEntry)(htNoSpace.get("rowscandepth")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "RTK";
     // The value comes only from the URL or the properties argument. Unlike connect, this method
     // does not consult the static runtimeKey, so a key set through setRTK does not appear here.
     value = properties.getProperty("rtk".toLowerCase(), "").toString();
     description = "The runtime key used for licensing.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("rtk") ? (PropertyEntry)(htNoSpace.get("rtk")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "SeparatorCharacter";
     value = properties.getProperty("separatorcharacter".toLowerCase(), ".").toString();
     description = "The character or characters used to denote hierarchy.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("separatorcharacter") ? (PropertyEntry)(htNoSpace.get("separatorcharacter")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "ThreadCount";
     value = properties.getProperty("threadcount".toLowerCase(), "5").toString();
     description = "The number of threads to use when selecting data via a parallel scan. Setting ThreadCount to 1 will disable parallel scans.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("threadcount") ? (PropertyEntry)(htNoSpace.get("threadcount")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "Timeout";
     value = properties.getProperty("timeout".toLowerCase(), "60").toString();
     description = "The value in seconds until the timeout error is thrown, canceling the operation.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("timeout") ? (PropertyEntry)(htNoSpace.get("timeout")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "TypeDetectionScheme";
     value = properties.getProperty("typedetectionscheme".toLowerCase(), "RowScan").toString();
     description = "Determines how to determine the data type of columns.";
     // Two choices, with RowScan as the default.
     choices = "None,RowScan".split(",");
       required = false;

     temp = htNoSpace.containsKey("typedetectionscheme") ? (PropertyEntry)(htNoSpace.get("typedetectionscheme")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "UseBatchWriteItemOperation";
     value = properties.getProperty("usebatchwriteitemoperation".toLowerCase(), "false").toString();
     description = "When enabled the provider will use BatchWriteItem operation for handling updates and INSERTs. By default, the provider uses ExecuteStatement/BatchExecuteStatement operation. You need to enable BatchWriteItem only when inserting/updating binary/binary-set data. ExecuteStatement/BatchExecuteStatement doesn't support manipulating binary fields.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("usebatchwriteitemoperation") ? (PropertyEntry)(htNoSpace.get("usebatchwriteitemoperation")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "UseConnectionPooling";
     value = properties.getProperty("useconnectionpooling".toLowerCase(), "False").toString();
     description = "This property enables connection pooling.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("useconnectionpooling") ? (PropertyEntry)(htNoSpace.get("useconnectionpooling")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "UseConsistentReads";
     value = properties.getProperty("useconsistentreads".toLowerCase(), "False").toString();
     description = "Whether to alyways use Consistent Reads or not when querying DynamoDb.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("useconsistentreads") ? (PropertyEntry)(htNoSpace.get("useconsistentreads")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "UserDefinedViews";
     value = properties.getProperty("userdefinedviews".toLowerCase(), "").toString();
     description = "A filepath pointing to the JSON configuration file containing your custom views.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("userdefinedviews") ? (PropertyEntry)(htNoSpace.get("userdefinedviews")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);
     name = "UseSimpleNames";
     value = properties.getProperty("usesimplenames".toLowerCase(), "False").toString();
     description = "Boolean determining if simple names should be used for tables and columns.";
     choices = "".split(",");
       required = false;

     temp = htNoSpace.containsKey("usesimplenames") ? (PropertyEntry)(htNoSpace.get("usesimplenames")) :
      new PropertyEntry(name, value, required, description, choices.length == 1 ? null : choices);

    temp.description = description;
    temp.name = name;
    temp.required = required;
    temp.choices = choices.length == 1 ? null : choices;
    list.add(temp);


    List<DriverPropertyInfo> dpiList = new ArrayList<DriverPropertyInfo>();

    // Converts entries in list order. The names User and Password, matched ignoring case, get a
    // trailing space appended, so tools receive "User " and "Password ". Every other name passes
    // through unchanged.
    for (int i=0; i<list.size(); i++) {
      PropertyEntry pe = list.get(i);
      String tName = pe.name;
      if (tName.equalsIgnoreCase("user"))
          tName = tName+" ";
      else if (tName.equalsIgnoreCase("password"))
          tName = tName+" ";
      dpiList.add(createPropertyInfo(tName, pe.value, pe.required, pe.description, pe.choices));
    }

    // Passing an empty array makes toArray allocate a result of the right size, with one element
    // per entry in the order they were added.
    return dpiList.toArray(new DriverPropertyInfo[] {});
   }

/**
 * Converts alias metadata rows into DriverPropertyInfo. Column 0 is the name, 3 the value, 4 a
 * comma-separated choice list, 5 the description, and 6 the required flag as text. Choices are
 * kept only when the text contains a comma: A,B gives two choices, while a single word or empty
 * text gives null, the same outcome as the length-1 rule in getPropertyInfo. Required is true only
 * for text equal to true, ignoring case.
 */
private DriverPropertyInfo[] buildPropertyInfo(PropertyReader reader)
{
  List<DriverPropertyInfo> dpiList = new ArrayList<DriverPropertyInfo>();
  while (reader.next()) {
    String[] choices = null;
    String strChoices = reader.get(4);
    if (strChoices.indexOf(",") > -1) {
          choices = strChoices.split(",");
     }
  dpiList.add(createPropertyInfo(reader.get(0), reader.get(3), reader.get(6).equalsIgnoreCase("true"), reader.get(5), choices));
  }
  return dpiList.toArray(new DriverPropertyInfo[dpiList.size()]);
}

   /**
    * Copies a property from source into dest, falling back to the default
    * value when the source does not contain it.
    */
   private static void copyPropertyValue(Hashtable dest, String propName,
         Properties source, String customizedProp, String defaultValue)
   {
       // Writes at most one entry, always keyed by customizedProp, the lowercase name. The cases
       // are checked in order. The CustomizedLog name copies its value object only when present
       // and never takes a default. An InputStream is stored as the stream itself. Any other
       // present value is stored as its toString. A missing value falls back to defaultValue
       // unless that is null, in which case dest is left unchanged.
       Object value = source.get(customizedProp);

       // Checked first and ignoring case, so this name bypasses both the InputStream branch and
       // the toString branch.
       if (Utils.equalsIgnoreCase("CustomizedLog", customizedProp)) {
         // CustomizedLog values are copied as they are, without a default.
           if (source.containsKey(customizedProp)) {
           dest.put(customizedProp, value);
         }
       }
   else if(value instanceof InputStream)
      {
         // Tested before containsKey, since an InputStream value already implies the key is
         // present. Keeping the object avoids replacing the stream with its toString text.
         dest.put(customizedProp, value);
      }
      else if (source.containsKey(customizedProp))
      {
         // containsKey decides presence. Properties rejects null values, so a present key always
         // has a non-null value here and toString never sees null.
         dest.put(customizedProp, value.toString());
      }
      else if (defaultValue != null)
      {
         // A null default leaves dest without the key. This is how addon names stay absent from ht
         // unless the caller set them.
         dest.put(customizedProp, defaultValue);
      }
   }

   /*
    * Copy the prop name and value to the dest.
    */
   private static void putPropertyValue(Hashtable dest, String propName,
         Object value)
   {
      // Uses the same stream-versus-string rule as copyPropertyValue, with no presence test and no
      // default. Its only caller passes a value just read from oldProperties, which cannot be null
      // because Properties rejects null values.
      if(value instanceof InputStream)
      {
         dest.put(propName, value);
      }
      else
      {
         dest.put(propName, value.toString());
      }
   }

   /**
    * Generates a DriverPropertyInfo utility class instance with all values
    * filled in.
    */
   private DriverPropertyInfo createPropertyInfo(String name, String value,
         boolean required, String description, String[] choices)
   {
      // The constructor takes a name and a value. Here the value is passed as null and then
      // assigned with the other public fields, which gives the same result as passing it directly.
      // choices may be null, meaning no fixed list.
      DriverPropertyInfo pi = new DriverPropertyInfo(name, null);
      pi.value = value;
      pi.required = required;
      pi.description = description;
      pi.choices = choices;

      return pi;
   }

   @Override
   public boolean jdbcCompliant()
   {
      // Always false, so tools that check compliance treat this driver as not fully JDBC
      // compliant.
      return false;
   }

   @Override
   public Logger getParentLogger() throws
        SQLFeatureNotSupportedException {
        // Currently we do not support this method
        throw new SQLFeatureNotSupportedException("Not supported yet.");
    }

   /**
    * Mutable holder used only inside getPropertyInfo. URL values are first wrapped with
    * placeholder metadata, then the same object's name, description, required flag and choices are
    * overwritten before conversion. Because it is an inner class, each instance also holds a
    * reference to the enclosing driver.
    */
   class PropertyEntry {
     public String name;
     public String value;
     public boolean required;
     public String description;
     public String[] choices;

     public PropertyEntry(String nameIn, String valueIn, boolean requiredIn, String descriptionIn, String[] choicesIn) {
        this.name = nameIn;
       this.value = valueIn;
       this.required = requiredIn;
       this.description = descriptionIn;
       this.choices = choicesIn;
     }
   }

   /**
    * Collects product metadata from ProductInfo into a new Hashtable under fixed keys, and the
    * license argument, compared ignoring case, decides what is added. A null license gets the
    * License entry, because equalsIgnoreCase with a null argument is false. Hashtable rejects null
    * values, so put throws if any of these ProductInfo lookups returns null.
    */
   public static Hashtable getInformation(String license)
   {
     Hashtable info = new Hashtable();
     info.put("Product", ProductInfo.get("Product"));
     info.put("Version", ProductInfo.get("Version"));
     info.put("Datasource", ProductInfo.get("Datasource"));
     info.put("NodeId", ProductInfo.get("NodeId"));
     info.put("HelpURL", ProductInfo.get("HelpURL"));
     info.put("SKU", ProductInfo.get("SKU"));
     info.put("Location", ProductInfo.get("Location"));
     info.put("Environment", ProductInfo.get("Environment"));
     info.put("EnterpriseHubVersion", ProductInfo.get("EnterpriseHubVersion"));
     info.put("AppCfg", ProductInfo.get("AppCfg"));
     info.put("MarketingCategory", ProductInfo.get("MarketingCategory"));
     info.put("RealDB", ProductInfo.get("RealDB"));
     // Only the sync license adds the preferred cache options read from ProductSettings.current
     // and the two sync entries. For example, Sync adds them, while cloudhub does not.
     if ("sync".equalsIgnoreCase(license)) {
       info.put(SettingKey.PreferredCacheOptions.toString(), ProductSettings.current.getValue(SettingKey.PreferredCacheOptions));
       info.put("DataSyncVersion", ProductInfo.get("DataSyncVersion"));
       info.put("DataSyncCategory", ProductInfo.get("DataSyncCategory"));
     }
     // License is added for every value except cloudhub, enterprisehub and sync. Sync therefore
     // gets its extras but no License entry, while a value such as trial gets License and nothing
     // else.
     if ((!"cloudhub".equalsIgnoreCase(license))
         && (!"enterprisehub".equalsIgnoreCase(license)) && (!"sync".equalsIgnoreCase(license))) {
       info.put("License", ProductInfo.get("License"));
     }
     return info;
   }

   // Property metadata rows for the given alias.
   public static List<String[]> getPropertyInfo(String alias, boolean required)
   {
     List<String[]> returnvalue = new ArrayList<String[]>();

     PropertyReader reader = AliasRegistry.getPropertyReader(alias);
     while(reader.next()) {
       // When required is true, every row is returned. When it is false, only rows the reader
       // marks as required are kept. A reader with a required row A and an optional row B gives
       // [A] for false and [A, B] for true.
       if (!required && !reader.isRequired()) {
         continue;
       }
       // Each row copies the reader's first 18 columns, indices 0 through 17, in order. Callers
       // index the returned arrays the same way buildPropertyInfo indexes the reader: 0 name, 3
       // value, 4 choices, 5 description, 6 required.
       String[] row = new String[] {
         reader.get(0),
         reader.get(1),
         reader.get(2),
         reader.get(3),
         reader.get(4),
         reader.get(5),
         reader.get(6),
         reader.get(7),
         reader.get(8),
         reader.get(9),
         reader.get(10),
         reader.get(11),
         reader.get(12),
         reader.get(13),
         reader.get(14),
         reader.get(15),
         reader.get(16),
         reader.get(17),
       };
       returnvalue.add(row);
     }

     return returnvalue;
   }
}
