/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

/**
 * Thrown when the DOM hub driver fails to carry out a request.
 */
public class DHDriverException extends Exception
{
    public DHDriverException(String msg)
    {
        super(msg);
    }
}
