package icecube.testdaq.datacollector;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The state of the data streams of a data collector: the bytes received
 * on each open stream.
 */
public class DataCollectorStatus implements Serializable
{
    private Map channels;

    /**
     * @param channels map of stream name ("DOM ID/type") to bytes received (Long)
     */
    public DataCollectorStatus(Map channels)
    {
        // Copied into a TreeMap so toString lists the streams sorted by name and later changes to
        // the caller's map do not show.
        this.channels = new TreeMap(channels);
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer("DataCollector streams:");
        Iterator it = channels.keySet().iterator();
        while (it.hasNext())
        {
            Object name = it.next();
            buf.append(" " + name + "=" + channels.get(name));
        }
        return buf.toString();
    }
}
