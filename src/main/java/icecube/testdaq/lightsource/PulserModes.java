/*
 * Named integer codes for the pulser's mode command bytes, running 0 to 12 with each value
 * distinct. The names combine marker, narrow and big pulse outputs with trigger, relay and
 * pulse-length modes. All values are static constants, so the empty constructor is never needed to
 * use them.
 */
package icecube.testdaq.lightsource;

/**
 * This class holds the numerical values for the pulser mode
 * command bytes.
 *
 */

public class PulserModes
{
    public final static int ALL_OFF = 0;
    public final static int MARKER_PULSE = 1;
    public final static int NARROW_PULSE = 2;
    public final static int BIG_PULSE = 3;
    public final static int TRIG_OUTPUT = 4;
    public final static int RELAY = 5;
    public final static int MARKER_NARROW_PULSE = 6;
    public final static int MARKER_BIG_PULSE = 7;
    public final static int NARROW_BIG_PULSE = 8;
    public final static int MARKER_NARROW_BIG_PULSE = 9;
    public final static int STANDARD_PULSE = 10;
    public final static int LONG_PULSE = 11;
    public final static int FAST_PULSE = 12;
    
    public PulserModes()
    {
    }
    
    
}
