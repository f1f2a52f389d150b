package icecube.testdaq.datacollector;

import icecube.daq.domhub.common.DOMSocketChannel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Reads the open data streams with one selector thread, each stream into
 * a buffer of its own, and tells which streams got new data.
 */
class Multiplexer implements Runnable
{
    private static Logger logger = Logger.getLogger(Multiplexer.class.getName());

    private long timeout;
    private int bufferSize;
    private Selector selector;
    private Thread selectorThread;
    private volatile boolean running;

    /** stream name ("DOM ID/type") to SelectionKey of the open streams */
    private Map keys = new HashMap();
    /** stream name to buffer; a stream keeps its buffer after it is closed */
    private Map buffers = new HashMap();
    /** stream name to bytes received (Long) */
    private Map received = new HashMap();
    /** stream name to DOMSocketChannel of the streams with new data */
    private Map active = new HashMap();

    /**
     * @param timeout longest wait for input, in ms
     * @param bufferSize size of the buffer of each stream, in bytes
     */
    Multiplexer(long timeout, int bufferSize) throws IOException
    {
        this.timeout = timeout;
        this.bufferSize = bufferSize;
        selector = Selector.open();
    }

    private static String name(String domId, int type)
    {
        return domId + "/" + type;
    }

    private static String name(DOMSocketChannel ch)
    {
        return name(ch.getDOMID(), ch.getSocketChannelType());
    }

    /**
     * Starts the selector thread.
     */
    void start()
    {
        running = true;
        selectorThread = new Thread(this, "Multiplexer");
        selectorThread.start();
    }

    /**
     * Connects to a stream and reads it from now on.
     */
    void addDOMChannel(DOMSocketChannel ch) throws IOException
    {
        SocketChannel sc = SocketChannel.open(new InetSocketAddress(ch.getHost(), ch.getPort()));
        sc.configureBlocking(false);
        String name = name(ch);
        // The buffers lock guards keys, buffers and received. The buffer and count are stored
        // before the key is registered, so the selector thread never meets a key without them.
        synchronized (buffers)
        {
            buffers.put(name, ByteBuffer.allocate(bufferSize));
            received.put(name, new Long(0));
            keys.put(name, sc.register(selector, SelectionKey.OP_READ, ch));
        }
        // Cuts short a select in progress so that the new stream is read without waiting out the
        // timeout.
        selector.wakeup();
        logger.debug("Opened stream " + name + " from " + ch.getHost() + ":" + ch.getPort());
    }

    /**
     * Closes a stream; a stream that is not open is ignored.
     */
    void deleteDOMChannel(String domId, int type)
    {
        SelectionKey key;
        synchronized (buffers)
        {
            // Only the key is dropped. The buffer and count stay, so data already read can still
            // be taken through getBuffer.
            key = (SelectionKey) keys.remove(name(domId, type));
        }
        if (key == null) return;
        key.cancel();
        try
        {
            key.channel().close();
        }
        catch (IOException ex)
        {
            logger.error(ex);
        }
    }

    /**
     * @return stream name ("DOM ID/type") to bytes received (Long), of the open streams
     */
    Map getChannelsInfo()
    {
        HashMap info = new HashMap();
        synchronized (buffers)
        {
            // Goes over keys, so closed streams are left out. A stream at end of input stays
            // listed until deleteDOMChannel.
            Iterator it = keys.keySet().iterator();
            while (it.hasNext())
            {
                Object name = it.next();
                info.put(name, received.get(name));
            }
        }
        return info;
    }

    /**
     * Stops the selector thread and closes all streams.
     */
    void stopSelectorThread() throws InterruptedException
    {
        // Cleared before wakeup so the woken loop ends instead of selecting again. join ensures no
        // read is in progress when the channels are closed.
        running = false;
        selector.wakeup();
        selectorThread.join();
        synchronized (buffers)
        {
            Iterator it = keys.values().iterator();
            while (it.hasNext())
            {
                try { ((SelectionKey) it.next()).channel().close(); }
                catch (IOException ex) { logger.error(ex); }
            }
            keys.clear();
        }
        try { selector.close(); }
        catch (IOException ex) { logger.error(ex); }
    }

    /**
     * Waits until a stream has new data, at most the timeout.
     */
    void waitForInput()
    {
        synchronized (active)
        {
            // Returns at once if data is already waiting. Otherwise it returns on notifyAll, the
            // timeout or an interrupt, so the caller may still find no active channels.
            if (active.isEmpty())
            {
                try { active.wait(timeout); }
                catch (InterruptedException ex) { }
            }
        }
    }

    /**
     * @return the DOMSocketChannels of the streams with new data since the last call
     */
    Set getActiveChannels()
    {
        synchronized (active)
        {
            Set s = new HashSet(active.values());
            // Cleared here, so each stream is reported once per call however many reads it got.
            active.clear();
            return s;
        }
    }

    /**
     * @return the buffer of a stream, in fill mode; lock it to use it
     */
    ByteBuffer getBuffer(DOMSocketChannel ch)
    {
        synchronized (buffers)
        {
            // The selector thread reads into this buffer while holding its lock, so callers must
            // hold it too and leave the buffer in fill mode, e.g. flip, read, then compact.
            return (ByteBuffer) buffers.get(name(ch));
        }
    }

    public void run()
    {
        while (running)
        {
            try
            {
                // Returns after the timeout even with no input, so running is rechecked regularly.
                selector.select(timeout);
            }
            catch (IOException ex)
            {
                logger.error(ex);
                // A failing select ends the thread, and no stream is read any more.
                return;
            }
            Iterator it = selector.selectedKeys().iterator();
            while (it.hasNext())
            {
                SelectionKey key = (SelectionKey) it.next();
                // The selector never removes keys from its selected set, so a key left there would
                // be handled again.
                it.remove();
                DOMSocketChannel ch = (DOMSocketChannel) key.attachment();
                ByteBuffer buf = getBuffer(ch);
                int n;
                try
                {
                    synchronized (buf)
                    {
                        // With a full buffer read returns 0, and the stream is still marked
                        // active.
                        n = ((SocketChannel) key.channel()).read(buf);
                    }
                }
                catch (IOException ex)
                {
                    // the stream was closed while it was read
                    n = -1;
                }
                if (n < 0)
                {
                    // end of stream: stop selecting it until it is closed
                    key.cancel();
                    continue;
                }
                String name = name(ch);
                synchronized (buffers)
                {
                    Long r = (Long) received.get(name);
                    received.put(name, new Long(r.longValue() + n));
                }
                synchronized (active)
                {
                    // Keyed by name, so there is one entry per stream however many reads it got.
                    active.put(name, ch);
                    active.notifyAll();
                }
            }
        }
    }
}
