package icecube.testdaq.io.dataTypes.hit;

import icecube.testdaq.io.DataTypeException;

/**
 * The samples of one ATWD channel of a hit record. A channel holds 8-bit
 * samples (byte data) or 16-bit samples (short data), as its resolution says.
 */
public class ATWDChannel
{
	/** Tells whether the channel was read out for this hit. */
	private boolean used;
	/** The number of samples. */
	private int depth;
	/** The bits per sample: 8 or 16, 0 if the channel was not used. */
	private int resolution;
	/** The number of the channel, 0 to 3. */
	private int channel;
	/** The miscellaneous byte of the hit record. */
	private short miscellaneous;
	/** The 8-bit samples. */
	private short[] byteData;
	/** The 16-bit samples. */
	private int[] shortData;

	/**
	 * Creates a channel that was not read out.
	 */
	public ATWDChannel()
	{
		// Resolution 0 matches neither 8 nor 16, so both getters of a channel made here always
		// throw.
		this(false, 0, 0, 0, (short) 0);
	}

	/**
	 * @param used true if the channel was read out.
	 * @param depth the number of samples.
	 * @param resolution the bits per sample, 8 or 16.
	 * @param channel the number of the channel, 0 to 3.
	 * @param miscellaneous the miscellaneous byte of the hit record.
	 */
	public ATWDChannel(boolean used, int depth, int resolution, int channel, short miscellaneous)
	{
		this.used = used;
		this.depth = depth;
		this.resolution = resolution;
		this.channel = channel;
		this.miscellaneous = miscellaneous;
	}

	/**
	 * @return the 8-bit samples.
	 * @throws DataTypeException if the channel holds no 8-bit samples.
	 */
	public short[] getByteData() throws DataTypeException
	{
		// Both tests are needed: data set on a channel whose resolution is not 8 is still refused,
		// and so is a resolution-8 channel with no data set yet.
		if (resolution != 8 || byteData == null)
		{
			throw new DataTypeException("ATWD channel " + channel + " holds no 8-bit samples.");
		}
		return byteData;
	}

	/**
	 * @return the number of samples.
	 */
	public int getDepth()
	{
		return depth;
	}

	/**
	 * @return the bits per sample, 8 or 16.
	 */
	public int getResolution()
	{
		return resolution;
	}

	/**
	 * @return the 16-bit samples.
	 * @throws DataTypeException if the channel holds no 16-bit samples.
	 */
	public int[] getShortData() throws DataTypeException
	{
		// Same rule as for the 8-bit samples, with resolution 16 and the int array.
		if (resolution != 16 || shortData == null)
		{
			throw new DataTypeException("ATWD channel " + channel + " holds no 16-bit samples.");
		}
		return shortData;
	}

	/**
	 * @return true if the channel was read out.
	 */
	public boolean isUsed()
	{
		return used;
	}

	/**
	 * @param data the 8-bit samples.
	 */
	public void setByteData(short[] data)
	{
		// The array is stored as given, with no check of the resolution or the depth.
		byteData = data;
	}

	/**
	 * @param data the 16-bit samples.
	 */
	public void setShortData(int[] data)
	{
		shortData = data;
	}
}
