package JalroVik;

import java.sql.SQLException;
import java.util.Set;

/**
 * The base of the driver class.
 */
public class DriverBase
{
	public DriverBase() throws SQLException
	{
	}

	/** Refuses a normalized property name that is not in the known set. */
	public void checkPropertyName(Set<String> known, String name) throws SQLException
	{
		if (!known.contains(name))
			throw DriverUtil.createSQLException("Unknown connection property: " + name + ".");
	}
}
