package icecube.testdaq.io.dataTypes.hit;

/**
 * A hit record of a DOM: its four ATWD channels, the FADC, the DOM time
 * stamp, the miscellaneous byte and the trigger that made it.
 */
public class HitRecord
{
	/** The four ATWD channels. */
	private ATWDChannel[] atwd;
	/** The FADC samples. */
	private FADC fadc;
	/** The 6-byte DOM time stamp, as in the record. */
	private byte[] timeStamp;
	/** The id of the DOM, a hexadecimal string. */
	private String id;
	/** The miscellaneous byte of the record. */
	private short miscellaneous;
	/** The name of the trigger. */
	private String trigger;

	/**
	 * @param atwd the four ATWD channels.
	 * @param fadc the FADC samples.
	 * @param timeStamp the 6-byte DOM time stamp.
	 * @param id the id of the DOM.
	 * @param miscellaneous the miscellaneous byte of the record.
	 * @param trigger the name of the trigger.
	 */
	public HitRecord(ATWDChannel[] atwd, FADC fadc, byte[] timeStamp, String id, short miscellaneous, String trigger)
	{
		// The arrays are kept as passed, not copied. The getters hand back the same arrays, so
		// changes by any holder show in this record.
		this.atwd = atwd;
		this.fadc = fadc;
		this.timeStamp = timeStamp;
		this.id = id;
		this.miscellaneous = miscellaneous;
		this.trigger = trigger;
	}

	/**
	 * @return the four ATWD channels.
	 */
	public ATWDChannel[] getATWD()
	{
		return atwd;
	}

	/**
	 * @return the id of the DOM.
	 */
	public String getDomID()
	{
		return id;
	}

	/**
	 * @return the FADC samples.
	 */
	public FADC getFADC()
	{
		return fadc;
	}

	/**
	 * @return the miscellaneous byte of the record.
	 */
	public byte getMiscellaneous()
	{
		// The cast keeps only the low 8 bits, so a stored 200 comes back as -56. Mask with 0xFF to
		// read it unsigned.
		return (byte) miscellaneous;
	}

	/**
	 * @return the 6-byte DOM time stamp.
	 */
	public byte[] getTimeStamp()
	{
		return timeStamp;
	}

	/**
	 * @return the name of the trigger.
	 */
	public String getTrigger()
	{
		return trigger;
	}
}
