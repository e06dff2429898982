package JalroVik;

/**
 * A connection as a query context hands it out.
 */
public interface ConnectionInfo
{
}
