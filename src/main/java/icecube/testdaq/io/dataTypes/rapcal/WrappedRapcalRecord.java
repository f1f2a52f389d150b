/*
 * Pairs a RapcalRecord with a DOM id held apart from the record's own id; both are stored as
 * given.
 */
package icecube.testdaq.io.dataTypes.rapcal;

public class WrappedRapcalRecord
{
	private String domID;
	private RapcalRecord record;
	
	public WrappedRapcalRecord(String id, RapcalRecord payload)
	{
		this.domID = id;
		this.record = payload;
	}
	
	public String getDomID()
	{
		return this.domID;
	}
	
	public RapcalRecord getRecord()
	{
		return record;
	}
}
