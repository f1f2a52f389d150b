/*
 * Wraps a MonitorRecord with a DOM id, a long timestamp and framing values. The format identifier
 * is 2, and the UTC count rate is 20000000 unless the four-argument constructor overrides it.
 */
package icecube.testdaq.io.dataTypes.monitor;

public class WrappedMonitorRecord
{
	private int eventLength;
	private int formatIdentifier = 2;
	private String domID;
	private int zeros = 0;
	private long timestamp;
	private MonitorRecord record;
	private long utcCountRate = 20000000;

	/**
	 * The event length is not derived from the payload and stays 0 until setEventLength is called.
	 */
	public WrappedMonitorRecord(String id, long time, MonitorRecord payload){
		setDomID(id);
		setTimestamp(time);
		setRecord(payload);
	}

	/**
	 * Assigns the rate after the setters run, replacing the 20000000 default.
	 */
	public WrappedMonitorRecord(String id, long time, MonitorRecord payload, long utcRate){
		setDomID(id);
		setTimestamp(time);
		setRecord(payload);
		this.utcCountRate = utcRate;
	}

	public String getDomID(){
		return domID;
	}

	public int getEventLength(){
		return eventLength;
	}

	public int getFormatIdentifier(){
		return formatIdentifier;
	}

	public MonitorRecord getRecord(){
		return record;
	}

	public long getTimestamp(){
		return timestamp;
	}

	public long getUtcCountRate()
	{
		return utcCountRate;
	}

	public void setDomID(String domID)
	{
		this.domID = domID;
	}

	public void setEventLength(int eventLength)
	{
		this.eventLength = eventLength;
	}

	public void setFormatIdentifier(int formatIdentifier)
	{
		this.formatIdentifier = formatIdentifier;
	}

	public void setRecord(MonitorRecord record)
	{
		this.record = record;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}
}
