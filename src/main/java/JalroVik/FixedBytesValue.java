/*
 * DataValue of type 4 (bytes), no time flag, three tabs.
 */
package JalroVik;

class FixedBytesValue
	extends DataValue
{
	public FixedBytesValue()
	{
		super();
		setHeaderWithFlag(0x20, 0x04, false);
		indent = 3;
	}
}
