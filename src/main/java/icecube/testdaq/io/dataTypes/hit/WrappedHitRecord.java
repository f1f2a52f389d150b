package icecube.testdaq.io.dataTypes.hit;

/**
 * A hit record in its wrapper: the DOM id and the UTC time of the hit.
 */
public class WrappedHitRecord
{
	/** The length of the wrapped record in bytes, as read. */
	private int eventLength;
	/** The id of the DOM, a hexadecimal string. */
	private String domID;
	/** The UTC time of the hit. */
	private long timestamp;
	/** The hit record. */
	private HitRecord record;
	/** The count rate of the UTC time. */
	private long utcCountRate = 20000000;

	/**
	 * @param id the id of the DOM.
	 * @param time the UTC time of the hit.
	 * @param payload the hit record.
	 */
	public WrappedHitRecord(String id, long time, HitRecord payload)
	{
		domID = id;
		timestamp = time;
		record = payload;
	}

	/**
	 * @param id the id of the DOM.
	 * @param time the UTC time of the hit.
	 * @param payload the hit record.
	 * @param utcRate the count rate of the UTC time.
	 */
	public WrappedHitRecord(String id, long time, HitRecord payload, long utcRate)
	{
		this(id, time, payload);
		// this(...) runs first, so this value replaces the default of 20000000. The three-argument
		// constructor leaves that default in place.
		utcCountRate = utcRate;
	}

	/**
	 * @return the id of the DOM.
	 */
	public String getDomID()
	{
		return domID;
	}

	/**
	 * @return the hit record.
	 */
	public HitRecord getRecord()
	{
		return record;
	}

	/**
	 * @return the UTC time of the hit.
	 */
	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @param eventLength the length of the wrapped record in bytes.
	 */
	public void setEventLength(int eventLength)
	{
		// Only set from outside; the constructors leave the length at 0.
		this.eventLength = eventLength;
	}
}
