package icecube.testdaq.ezplot;

/**
 * A record from one DOM, with time from TimeStamped and as long.
 */
public interface Record extends TimeStamped {

    
    /**
     * Return DOM Id.
     **/
    String getDomId();
    
    /**
     * Get the time as a long value.
     */
    long getNumericalTime();
}
