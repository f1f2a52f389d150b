/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

/**
 * Thrown when a cabled DOR channel cannot be used.
 */
public class ChannelUnavailableException extends Exception
{
    public ChannelUnavailableException(String msg)
    {
        super(msg);
    }
}
