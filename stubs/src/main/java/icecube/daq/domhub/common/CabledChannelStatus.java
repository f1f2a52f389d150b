/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;

/**
 * The state of one cabled DOR channel (the wire pair a DOM hangs on).
 */
public class CabledChannelStatus implements Serializable
{
    private String channel;
    private boolean powered;

    public CabledChannelStatus(String channel, boolean powered)
    {
        this.channel = channel;
        this.powered = powered;
    }

    /** @return true if the channel is powered */
    public boolean isPowered()
    {
        return powered;
    }

    public String toString()
    {
        return "channel " + channel + (powered ? " powered" : " not powered");
    }
}
