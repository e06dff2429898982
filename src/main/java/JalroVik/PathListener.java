package JalroVik;

/**
 * Receives the walk of an item's attributes: fields, array elements and leaf values.
 */
public interface PathListener
{
	void startField(String pathName);

	void endField(String fieldName);

	void startArrayIndex(int arrayIndex);

	void endArrayIndex(int arrayIndex);

	/**
	 * @param fullPathName the document path of the value, such as a.b[0]
	 * @param dataType     the DynamoDB type code of the value (see ValueTypes)
	 */
	void onValue(String fullPathName, String value, int dataType);
}
