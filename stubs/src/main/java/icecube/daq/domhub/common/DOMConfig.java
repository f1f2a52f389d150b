/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Named integer settings for one DOM (e.g. PMT_HV_DAC), sent to the DOM hub
 * with DOMHubCom.configureDOM.
 */
public class DOMConfig implements Serializable
{
    private String domId;
    private LinkedHashMap values = new LinkedHashMap();

    public DOMConfig(String domId)
    {
        this.domId = domId;
    }

    /** @return the DOM mainboard id this configuration is for */
    public String getDomID()
    {
        return domId;
    }

    /** Sets the named value, replacing an earlier one. */
    public void putValue(String name, int value)
    {
        values.put(name, new Integer(value));
    }

    /** @return the names (String) of the values set */
    public Collection getParams()
    {
        return values.keySet();
    }

    /**
     * @return the named value
     * @throws IllegalArgumentException if no value of that name was set
     */
    public int getValue(String name)
    {
        Integer v = (Integer) values.get(name);
        if (v == null) {
            throw new IllegalArgumentException("DOM " + domId + " has no parameter " + name);
        }
        return v.intValue();
    }
}
