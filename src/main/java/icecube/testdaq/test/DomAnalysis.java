package icecube.testdaq.test;

/**
 * Tally of one DOM's records and the span from the first to the last record added. A time of -1
 * means no record yet.
 */
public class DomAnalysis {

    private String domId;
    private long initialTime;
    private long finalTime;
    private int records;

    public DomAnalysis(String domId) {
	this.domId = domId;
	// The -1 sentinel means a record whose own time is -1 would be taken as no record at all.
	initialTime = -1;
	finalTime = -1;
	records = 0;
    }

    /**
     * Add a DOM record
     *
     * @param time hit time in 0.1 ns units
     */
    public void addRecord(long time) {
        records++;
	if (initialTime == -1) {
	    initialTime = time;
	    finalTime = time;
	} else {
	    // This keeps the last time added, not the largest, so out-of-order times can make the span
	    // negative.
	    finalTime = time;
	}
    }

    public String getDomId() {
	return domId;
    }

    /**
     * Get first hit record time.
     *
     * @return first hit record DOM time
     */
    public long getInitialTime() {
	return initialTime;
    }

    /**
     * Get last hit record time.
     *
     * @return last hit record DOM time
     */
    public long getFinalTime() {
	return finalTime;
    }

    /**
     * Get DAQ active time interval -- last hit record time minus first hit record time.
     *
     * @return seconds
     */
    public double getActiveTime() {
	long ticks = finalTime - initialTime;
	// Times are in 0.1 ns units, so 1.0E10 ticks make one second; for example, 2.5E10 ticks give
	// 2.5 s.
	double seconds = ticks/1.0E10d;
	return seconds;
    }

    public int getTotalRecords() {
	return records;
    }

    public double getRecordRate() {
        double seconds = getActiveTime();
        // With no record, one record, or all records at the same time, the span is zero and the
        // rate is 0.
        if (seconds == 0.0) return 0.0;
        return records/seconds;
    }

}
