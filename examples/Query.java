import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

/**
 * Runs one SELECT through the driver and prints the column labels and each row, tab-separated.
 * Usage: java -cp "target/lib/*" examples/Query.java "<JDBC URL>" "<SELECT>"
 */
public class Query
{
	public static void main(String[] args) throws Exception
	{
		try (Connection conn = DriverManager.getConnection(args[0]);
			Statement stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(args[1]))
		{
			ResultSetMetaData md = rs.getMetaData();
			StringBuilder line = new StringBuilder();
			for (int i = 1; i <= md.getColumnCount(); i++)
				line.append(i > 1 ? "\t" : "").append(md.getColumnLabel(i));
			System.out.println(line);
			while (rs.next())
			{
				line.setLength(0);
				for (int i = 1; i <= md.getColumnCount(); i++)
					line.append(i > 1 ? "\t" : "").append(rs.getString(i));
				System.out.println(line);
			}
		}
	}
}
