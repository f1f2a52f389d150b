/*
 * Declares the monitor-record contract over Record: a type code and UTC and DOM timestamps as
 * strings.
 */
package icecube.testdaq.ezplot;

/**
 * Interface class for monitor events
 */

public interface MonitorRecord extends Record
{
    public final static int TYPE_HW_EVENT = 200;

    public final static int TYPE_CONF_EVENT = 201;


    public abstract int getType();

    public abstract String getUTCTimeStamp();

    public abstract String getDomTimeStamp();
}
