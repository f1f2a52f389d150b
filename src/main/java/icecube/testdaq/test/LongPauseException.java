package icecube.testdaq.test;

/**
 * Thrown when a DOM's hit stream pauses for longer than allowed
 * between two records.
 */
public class LongPauseException extends Exception
{
    /**
     * Both values are in 0.1 ns units, where 1E10 is one second.
     */
    private long time;
    private long clockDiff;

    /**
     * @param time      UTC time of the record after the pause (0.1 ns units)
     * @param clockDiff length of the pause (0.1 ns units)
     */
    public LongPauseException(long time, long clockDiff)
    {
        // The message carries the raw tick counts, not seconds.
        super("Pause of " + clockDiff + " before " + time);
        this.time = time;
        this.clockDiff = clockDiff;
    }

    /**
     * @return UTC time of the record after the pause (0.1 ns units)
     */
    public long getTime()
    {
        return time;
    }

    /**
     * @return length of the pause (0.1 ns units)
     */
    public long getClockDifference()
    {
        return clockDiff;
    }
}
