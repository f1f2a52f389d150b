package icecube.testdaq.datacollector;

/**
 * A very elementary RapCal implementation.
 *
 */
public class SimpleRapCalImpl implements RapCal {
    private double clockRatio;
    private long   wireTime;
    private long   finalDomTime, finalDorTime;

    public SimpleRapCalImpl(TimeCalibRecord t0, TimeCalibRecord t1) {
    	// DOR times are scaled by 500 before being compared with DOM times
    	long deltaDom = t1.getDomRXTime() - t0.getDomRXTime();
	long deltaDor = t1.getDorTXTime()*500L - t0.getDorTXTime()*500L;
	// Plain double division: if both records share a DOM receive time this gives infinity or NaN
	// instead of throwing.
	clockRatio = (double) deltaDor / deltaDom;
	// one-way delay: round trip minus DOM turnaround, halved
	long wireTime0 = (t0.getDorRXTime()*500L - t0.getDorTXTime()*500L - (long)((t0.getDomTXTime()-t0.getDomRXTime())*clockRatio))/2L;
	long wireTime1 = (t1.getDorRXTime()*500L - t1.getDorTXTime()*500L - (long)((t1.getDomTXTime()-t1.getDomRXTime())*clockRatio))/2L;
	wireTime = (wireTime0 + wireTime1) / 2L;
	finalDomTime = t1.getDomTXTime();
	finalDorTime = t1.getDorRXTime()*500L;
    }
    
    public long translateDomToUTCClock(long domclock, short[] atwdWf) {
    	// Extrapolates from t1 only: DOM ticks since t1's DOM transmit, scaled by clockRatio,
    	// added to t1's scaled DOR receive time minus the averaged one-way delay.
    	return finalDorTime - wireTime + (long)((domclock-finalDomTime)*clockRatio);
    }
}
