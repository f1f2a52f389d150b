/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The states of the DOMs a DOM hub sees, in a fixed order.
 */
public class DOMStatusList implements Serializable
{
    private ArrayList statuses;

    /**
     * @param statuses a List of DOMStatus
     */
    public DOMStatusList(List statuses)
    {
        this.statuses = new ArrayList(statuses);
    }

    /** @return the number of DOMs listed */
    public int getDOMCount()
    {
        return statuses.size();
    }

    /** @return the state of the i-th DOM */
    public DOMStatus getDOMStatus(int i)
    {
        return (DOMStatus) statuses.get(i);
    }
}
