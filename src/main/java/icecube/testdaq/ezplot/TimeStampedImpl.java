/*
 * Holds a domId with a UTC time and a DOM time; getNumericalTime reports the UTC time, while the
 * DOM time is read only through getDomTime.
 */
package icecube.testdaq.ezplot;

public class TimeStampedImpl implements TimeStamped
{
    private String domId;
    private long utcTime;
    private long domTime;
    
    public TimeStampedImpl(String domId, long utcTime, long domTime)
    {
        this.domId = domId;
        this.domTime = domTime;
        this.utcTime = utcTime;
    }
    
    public long getNumericalTime()
    {
        return utcTime;
    }
    
    public long getDomTime()
    {
        return domTime;
    }
    
    public String getDomId()
    {
        return domId;
    }
}
