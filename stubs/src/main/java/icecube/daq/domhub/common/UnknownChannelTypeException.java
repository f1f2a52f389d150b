/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

/**
 * Thrown for a data channel type the DOM hub does not serve.
 */
public class UnknownChannelTypeException extends Exception
{
    public UnknownChannelTypeException(String msg)
    {
        super(msg);
    }
}
