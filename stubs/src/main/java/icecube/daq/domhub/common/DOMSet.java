/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A named set of DOM ids.
 */
public class DOMSet
{
    private String name;
    private LinkedHashSet doms = new LinkedHashSet();

    public DOMSet(String name)
    {
        this.name = name;
    }

    /** Adds a DOM mainboard id to the set. */
    public void addDOM(String domId)
    {
        doms.add(domId);
    }

    /** @return an Iterator over the DOM ids (String) */
    public Iterator iterator()
    {
        return doms.iterator();
    }

    /** @return the name of the set */
    public String getDOMSetName()
    {
        return name;
    }
}
