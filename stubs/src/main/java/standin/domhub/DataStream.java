/*
 * Stand-in for one DOM data channel of the DOMHub, the maker's server that
 * commands the DOMs over the hub hardware: a TCP server socket on localhost
 * that streams the DOM's raw records to the client that connects.
 */
package standin.domhub;

import icecube.daq.domhub.common.DOMSocketChannel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Serves one data stream of one DOM (1 hits, 2 monitor, 3 time calibration):
 * accepts a client on its server socket and writes the DOM's records to it
 * while the stream is open; when the client leaves, waits for the next one.
 * Hits go out at StandInDOM.HITS_PER_SECOND, hardware and configuration
 * monitor records at the DOM's monitor intervals (seconds, 0 for none), time
 * calibration records once a second.
 */
class DataStream implements Runnable
{
    private static final Logger logger = Logger.getLogger(DataStream.class);

    static final String HOST = "localhost";

    private StandInDOM dom;
    private byte type;
    private ServerSocket server;
    private Socket client;
    private volatile boolean open = true;

    DataStream(StandInDOM dom, byte type) throws IOException
    {
        this.dom = dom;
        this.type = type;
        server = new ServerSocket(0, 1, InetAddress.getByName(HOST));
        Thread t = new Thread(this, "DOM " + dom.getDOMID() + " channel " + type);
        t.setDaemon(true);
        t.start();
    }

    /** @return where to connect for this stream */
    DOMSocketChannel getChannel()
    {
        return new DOMSocketChannel(dom.getDOMID(), type, HOST, server.getLocalPort());
    }

    /** Stops the stream: closes the server socket and the client's connection. */
    synchronized void close()
    {
        open = false;
        try {
            server.close();
            if (client != null) {
                client.close();
            }
        } catch (IOException e) {
            logger.warn("Closing " + getChannel(), e);
        }
    }

    public void run()
    {
        while (open) {
            Socket s;
            try {
                s = server.accept();
            } catch (IOException e) {
                if (open) {
                    logger.error("Accept failed on " + getChannel(), e);
                }
                return;
            }
            synchronized (this) {
                if (!open) {
                    try {
                        s.close();
                    } catch (IOException e) {
                    }
                    return;
                }
                client = s;
            }
            logger.info("Client " + s.getRemoteSocketAddress() + " connected to " + getChannel());
            try {
                send(s.getOutputStream());
            } catch (IOException e) {
                if (open) {
                    logger.info("Client left " + getChannel() + ": " + e.getMessage());
                }
            } catch (InterruptedException e) {
                return;
            } finally {
                try {
                    s.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /** Writes records to the client, each when it is due, until the stream closes. */
    private void send(OutputStream out) throws IOException, InterruptedException
    {
        long now = System.currentTimeMillis();
        long nextHit = now;
        long nextHw = now;
        long nextConf = now;
        long nextTcal = now;
        while (open) {
            now = System.currentTimeMillis();
            long next = now + 1000;
            if (type == 1) {
                if (now >= nextHit) {
                    out.write(dom.hitRecord());
                    nextHit += 1000 / StandInDOM.HITS_PER_SECOND;
                }
                next = nextHit;
            } else if (type == 2) {
                long hw = dom.getHwInterval() * 1000;
                long conf = dom.getConfInterval() * 1000;
                if (hw > 0) {
                    if (now >= nextHw) {
                        out.write(dom.hardwareRecord());
                        nextHw = now + hw;
                    }
                    next = Math.min(next, nextHw);
                }
                if (conf > 0) {
                    if (now >= nextConf) {
                        out.write(dom.configurationRecord());
                        nextConf = now + conf;
                    }
                    next = Math.min(next, nextConf);
                }
            } else {
                if (now >= nextTcal) {
                    out.write(dom.timeCalibrationRecord());
                    nextTcal += 1000;
                }
                next = nextTcal;
            }
            out.flush();
            long wait = next - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
        }
    }
}
