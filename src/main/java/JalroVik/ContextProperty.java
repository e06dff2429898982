package JalroVik;

/**
 * The settings a query context takes through setProperty.
 */
public enum ContextProperty
{
	SourceResolvesFunctions
}
