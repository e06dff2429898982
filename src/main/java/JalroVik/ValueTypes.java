package JalroVik;

/**
 * DynamoDB attribute types (S, N, B, BOOL, NULL, SS, NS, BS, L, M): their SQL type names and
 * type codes.
 */
public class ValueTypes
{
	public static String getSqlType(String dynamoType)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}

	public static int getDynamoType(String dynamoType)
	{
		throw new UnsupportedOperationException("Not written yet.");
	}
}
