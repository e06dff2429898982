package JalroVik;

/**
 * Receives the fields and record ends that DelimitedTextParser finds.
 */
public interface DelimitedTextHandler
{
	void onField(String value);

	void onRecordEnd();
}
