/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

/**
 * Thrown when a DOM's run state does not allow the request, or the run state asked for is not a valid one.
 */
public class InvalidRunStateException extends Exception
{
    public InvalidRunStateException(String msg)
    {
        super(msg);
    }
}
