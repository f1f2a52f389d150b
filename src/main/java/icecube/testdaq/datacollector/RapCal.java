package icecube.testdaq.datacollector;

/**
 * Translates DOM clock times to UTC, from the time calibration of the DOM.
 */
public interface RapCal
{
    /**
     * @param domclock a DOM clock time (25 ns)
     * @param atwdWf the ATWD waveform of the hit, or null
     * @return the UTC time (0.1 ns)
     */
    public long translateDomToUTCClock(long domclock, short[] atwdWf);
}
