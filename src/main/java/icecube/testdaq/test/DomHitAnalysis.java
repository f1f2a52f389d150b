/*
 * Tracks one DOM's hit records, checking each against the one before it. Before a record is
 * stored, its gap from the previous record time is tested for a long pause, and the ratio of that
 * gap to the DOM clock step is compared with the last accepted ratio. Waveform lengths are then
 * checked against the first record's, and the LC mode is tallied. Every failing record is still
 * counted.
 */
package icecube.testdaq.test;

import icecube.testdaq.ezplot.HitRecord;

public class DomHitAnalysis extends DomAnalysis {

    public static final double ALLOWED_CLK_RATIO_VARIATION = 0.01;
    /**
     * Longest allowed gap between consecutive record times. In the 0.1 ns units DomAnalysis uses,
     * 1e12 is 100 seconds.
     */
    public static final long MAX_UTC_HIT_RECORD_INTERVAL = 1000000000000L;

    private int fadcDataLength;
    private int atwdCh0DataLength;
    private int atwdCh1DataLength;
    private int atwdCh2DataLength;
    private int atwdCh3DataLength;
    private long previousDomTime;
    /**
     * Stays -1 until the second record gives a first ratio; from the third record on, each new
     * ratio is compared with it.
     */
    private double clockRatio;

    private int lcUpperCount;
    private int lcLowerCount;
    private int lcUpperAndLowerCount;
    private int lcUpperOrLowerCount;
    private int lcOtherCount;

    public DomHitAnalysis(String domId) {
	super(domId);
	fadcDataLength = -1;
	atwdCh0DataLength = -1;
	atwdCh1DataLength = -1;
	atwdCh2DataLength = -1;
	atwdCh3DataLength = -1;
	previousDomTime = -1l;
	clockRatio = -1;
	lcUpperCount = 0;
	lcLowerCount = 0;
	lcUpperAndLowerCount = 0;
	lcUpperOrLowerCount = 0;
	lcOtherCount = 0;;
    }

    public void addRecord(long time,
			  int fadcLen,
			  int atwdCh0,
			  int atwdCh1,
			  int atwdCh2,
			  int atwdCh3,
			  long domTime,
			  int lcmode) throws ConflictingRecordException, LongPauseException
    {
	// The checks need the previous record, so they run before super.addRecord moves the final
	// time. The first record skips them.
	if(getFinalTime() != -1) {

	    /* check for very long pauses during a run */
	    if(time - getFinalTime() > MAX_UTC_HIT_RECORD_INTERVAL)
            {
                long timed = time - getFinalTime();
                previousDomTime = domTime;
                super.addRecord(time);
		throw new LongPauseException(time, timed);
	    }

	    /* check for clock ratio deviations */
	    if(previousDomTime != -1l) {
		// Example: a time step of 1000 against a DOM clock step of 4 gives 250. If the stored
		// ratio is 250, a next ratio of 253 is off by 1.2%, which is above the 1% limit, so the
		// record throws.
		double newRatio = ((double)(time - getFinalTime()))/((double)(domTime - previousDomTime));
		if(clockRatio != -1 && Math.abs(newRatio/clockRatio - 1) > ALLOWED_CLK_RATIO_VARIATION) {
		    // A rejected ratio is not stored, but the DOM time and record time still advance, so
		    // the next record is measured from this one.
		    previousDomTime = domTime;
		    super.addRecord(time);
		    throw new ConflictingRecordException("Clock ratio");
		}
		clockRatio = newRatio;
	    }
	}

	previousDomTime = domTime;
	super.addRecord(time);

	// Unlike the ratio, a stored length is never replaced, so every later record is compared with
	// the first record's lengths. A record that throws here is not tallied by LC mode.
	if(fadcDataLength == -1){
	    fadcDataLength = fadcLen;
	} else if (fadcDataLength != fadcLen){
	    throw new ConflictingRecordException("FADC data length");
	}

	if(atwdCh0DataLength == -1){
	    atwdCh0DataLength = atwdCh0;
	} else if (atwdCh0DataLength != atwdCh0){
	    throw new ConflictingRecordException("ATWD Ch0 data length");
	}

	if(atwdCh1DataLength == -1){
	    atwdCh1DataLength = atwdCh1;
	} else if (atwdCh1DataLength != atwdCh1){
	    throw new ConflictingRecordException("ATWD Ch1 data length");
	}

	if(atwdCh2DataLength == -1){
	    atwdCh2DataLength = atwdCh2;
	} else if (atwdCh2DataLength != atwdCh2){
	    throw new ConflictingRecordException("ATWD Ch2 data length");
	}

	if(atwdCh3DataLength == -1){
	    atwdCh3DataLength = atwdCh3;
	} else if (atwdCh3DataLength != atwdCh3){
	    throw new ConflictingRecordException("ATWD Ch3 data length");
	}

	if(lcmode == HitRecord.LC_MODE_UPPER) {
	    lcUpperCount++;
	} else if (lcmode == HitRecord.LC_MODE_LOWER){
	    lcLowerCount++;
	} else if (lcmode == HitRecord.LC_MODE_UPPER_AND_LOWER) {
	    lcUpperAndLowerCount++;
	} else if (lcmode == HitRecord.LC_MODE_UPPER_OR_LOWER) {
	    lcUpperOrLowerCount++;
	} else {
	    lcOtherCount++;
	}
    }

    public int getFadcDataLength(){
	return fadcDataLength;
    }

    public double getClockRatio() {
	return clockRatio;
    }

    public int getLcUpperCount(){
	return lcUpperCount;
    }
    public int getLcLowerCount(){
	return lcLowerCount;
    }
    public int getLcUpperAndLowerCount(){
	return lcUpperAndLowerCount;
    }
    public int getLcUpperOrLowerCount(){
	return lcUpperOrLowerCount;
    }
    public int getLcOtherCount(){
	return lcOtherCount;
    }

    public int getAtwdDataLength(int channel){
	switch(channel) {
	    case 0: return atwdCh0DataLength;
	    case 1: return atwdCh1DataLength;
	    case 2: return atwdCh2DataLength;
	    case 3: return atwdCh3DataLength;
	    default: throw new IndexOutOfBoundsException("ATWD Channel");
	}
    }

}
