package JalroVik;

/**
 * A table's schema could not be built.
 */
public class SchemaException extends Exception
{
	public SchemaException(String message)
	{
		super(message);
	}
}
