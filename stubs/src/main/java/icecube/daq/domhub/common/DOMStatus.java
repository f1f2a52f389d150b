/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;

/**
 * The state of one DOM on a DOM hub: its mainboard id, the reservation it is
 * held under (0 when free) and its run state.
 */
public class DOMStatus implements Serializable
{
    private String domId;
    private byte reservation;
    private byte runState;

    public DOMStatus(String domId, byte reservation, byte runState)
    {
        this.domId = domId;
        this.reservation = reservation;
        this.runState = runState;
    }

    /** @return the DOM mainboard id as a hex string */
    public String getDOMID()
    {
        return domId;
    }

    /** @return the reservation the DOM is held under, 0 if free */
    public byte getReservation()
    {
        return reservation;
    }

    /** @return the run state of the DOM */
    public byte getRunState()
    {
        return runState;
    }

    public String toString()
    {
        return "DOM " + domId + " reservation " + reservation + " run state " + runState;
    }
}
