/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

/**
 * Thrown when a DOM is reserved under another reservation than the one given.
 */
public class ReservedDOMException extends Exception
{
    public ReservedDOMException(String msg)
    {
        super(msg);
    }
}
