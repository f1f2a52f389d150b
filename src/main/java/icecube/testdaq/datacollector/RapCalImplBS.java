package icecube.testdaq.datacollector;

/**
 * The RapCal of a DOM from its two latest time calibration records.
 */
public class RapCalImplBS extends SimpleRapCalImpl
{
    /**
     * @param t0 the earlier time calibration record
     * @param t1 the later time calibration record
     * @param gpsSyncFormat true if the records came with GPS sync data
     */
    public RapCalImplBS(TimeCalibRecord t0, TimeCalibRecord t1, boolean gpsSyncFormat)
    {
        // The DOM-to-UTC translation is built by SimpleRapCalImpl from these two records.
        super(t0, t1);
    }
}
