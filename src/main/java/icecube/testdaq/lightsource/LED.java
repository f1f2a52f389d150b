package icecube.testdaq.lightsource;

/**
 * LED timing constants, both in nanoseconds. The settling time of 5000 ns is 5 µs.
 */
public class LED{
    /**
     * The settling time of the led is how long
     * it takes to reach its full amplitude once
     * turned "on".  In ns.
     */
    public final static int settlingTime = 5000;

    /**
     * The prechargeTime of the LED is the addition
     * time needed to be on before the SPE are produced
     * In ns
     */
    public final static int prechargeTime = 20;

}
