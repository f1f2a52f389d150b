package icecube.testdaq.io.dataTypes.hit;

/**
 * The fast ADC (FADC) samples of a hit record.
 */
public class FADC
{
	/** Tells whether the FADC was read out for this hit. */
	private boolean used;
	/** The number of samples. */
	private int depth;
	/** The samples, in the order of the record. */
	private int[] data;

	/**
	 * @param used true if the FADC was read out.
	 * @param depth the number of samples.
	 */
	public FADC(boolean used, int depth)
	{
		this.used = used;
		this.depth = depth;
		// Starts with an empty array rather than null, so getData never returns null unless
		// setData(null) is called. Depth is not checked against the data length.
		this.data = new int[0];
	}

	/**
	 * @return the samples.
	 */
	public int[] getData()
	{
		return data;
	}

	/**
	 * @return the number of samples.
	 */
	public int getDepth()
	{
		return depth;
	}

	/**
	 * @param data the samples.
	 */
	public void setData(int[] data)
	{
		this.data = data;
	}
}
