/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

/**
 * Thrown when a DOM is not known to the DOM hub or not powered.
 */
public class DOMUnavailableException extends Exception
{
    public DOMUnavailableException(String msg)
    {
        super(msg);
    }
}
