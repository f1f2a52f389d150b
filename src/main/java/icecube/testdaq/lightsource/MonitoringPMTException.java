/*
 * Checked exception thrown when PMT calibration or timing-offset search fails; message optional.
 */
package icecube.testdaq.lightsource;

public class MonitoringPMTException extends Exception
{
    public MonitoringPMTException ()
    {
        super();
    }
    
    public MonitoringPMTException (String s)
    {
        super(s);
    }
}
