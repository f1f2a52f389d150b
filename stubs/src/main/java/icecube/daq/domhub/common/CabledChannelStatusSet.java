/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The states of all cabled DOR channels of a DOM hub.
 */
public class CabledChannelStatusSet implements Serializable
{
    private ArrayList statuses;

    /**
     * @param statuses a List of CabledChannelStatus
     */
    public CabledChannelStatusSet(List statuses)
    {
        this.statuses = new ArrayList(statuses);
    }

    /** @return an Iterator over the CabledChannelStatus of each channel */
    public Iterator iterator()
    {
        return statuses.iterator();
    }
}
