package JalroVik;

import java.util.Arrays;
import java.util.List;

/**
 * DynamoDB attribute types (S, N, B, BOOL, NULL, SS, NS, BS, L, M): their SQL type names and
 * type codes.
 */
public class ValueTypes
{
	/** The DynamoDB types in the order of their codes: NULL is 0, S is 2; -1 is unknown. */
	private static final List<String> CODES = Arrays.asList("NULL", "BOOL", "S", "N", "B", "SS", "NS", "BS", "L", "M");

	/** The SQL type name a value of the DynamoDB type starts as; sets, lists and maps are JSON text. */
	public static String getSqlType(String dynamoType)
	{
		switch (getDynamoType(dynamoType))
		{
			case 1:
				return "bool";
			case 3:
				return "long";
			case 4:
				return "binary";
			default:
				return "string";
		}
	}

	public static int getDynamoType(String dynamoType)
	{
		return dynamoType == null ? -1 : CODES.indexOf(dynamoType.toUpperCase());
	}
}
