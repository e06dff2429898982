package JalroVik;

/**
 * Turns an identifier as written in SQL into the name it stands for.
 */
public interface IdentifierResolver
{
	String resolve(String identifier);
}
