/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;

/**
 * Where to connect for one data stream of a DOM: the DOM id, the channel type
 * (1 hits, 2 monitor, 3 time calibration, 4 external monitor) and the TCP host
 * and port that serve it. The data collector connects to it as a client.
 */
public class DOMSocketChannel implements Serializable
{
    private String domId;
    private byte type;
    private String host;
    private int port;

    public DOMSocketChannel(String domId, byte type, String host, int port)
    {
        this.domId = domId;
        this.type = type;
        this.host = host;
        this.port = port;
    }

    public String getDOMID()
    {
        return domId;
    }

    public byte getSocketChannelType()
    {
        return type;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    /** A DOM has one stream of each type: the DOM id and type name it. */
    public boolean equals(Object o)
    {
        if (!(o instanceof DOMSocketChannel)) {
            return false;
        }
        DOMSocketChannel c = (DOMSocketChannel) o;
        return c.type == type && c.domId.equals(domId);
    }

    public int hashCode()
    {
        return domId.hashCode() * 31 + type;
    }

    public String toString()
    {
        return "DOM " + domId + " channel type " + type + " at " + host + ":" + port;
    }
}
