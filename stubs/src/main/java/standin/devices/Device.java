/*
 * Stand-in for the lab devices behind the light-source servers (filter
 * wheel, monochromator, pulser, Wavetek, LeCroy): each was reached over a
 * serial line behind a terminal server, that is, as a TCP port. This base
 * class is such a port on this machine (loopback only); a subclass speaks
 * the device's protocol and keeps the device's state.
 */
package standin.devices;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * A device on a local TCP port. Each connection is served in its own
 * thread; all connections share the one device state (the subclass
 * synchronizes on itself).
 */
public abstract class Device implements Runnable
{
    /** The echo byte every device answers with itself. */
    public static final int ESC = 0x1B;

    private static Logger logger = Logger.getLogger(Device.class);

    private ServerSocket server;

    /**
     * Listens on a port of the loopback interface and serves in
     * background threads.
     * @param port the port, 0 for any free port
     * @return the port listened on
     */
    public int listen(int port) throws IOException
    {
        server = new ServerSocket(port, 5, InetAddress.getByName("localhost"));
        Thread t = new Thread(this, getClass().getName());
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    /**
     * Stops listening; connections already open go on.
     */
    public void close() throws IOException
    {
        server.close();
    }

    /**
     * Accepts connections until closed.
     */
    public void run()
    {
        while (!server.isClosed())
        {
            try
            {
                final Socket s = server.accept();
                Thread t = new Thread(getClass().getName() + " " + s.getPort())
                {
                    public void run()
                    {
                        try
                        {
                            serve(s.getInputStream(),
                                  new BufferedOutputStream(s.getOutputStream()));
                        }
                        catch (EOFException e)
                        {
                            // the client closed the line
                        }
                        catch (IOException e)
                        {
                            logger.warn("connection " + s + ": " + e);
                        }
                        try { s.close(); } catch (IOException e) { }
                    }
                };
                t.setDaemon(true);
                t.start();
            }
            catch (IOException e)
            {
                if (!server.isClosed()) logger.error("accept: " + e);
            }
        }
    }

    /**
     * Serves one connection until the client closes it (EOFException).
     * Replies are flushed by the subclass.
     */
    protected abstract void serve(InputStream in, OutputStream out)
        throws IOException;

    /**
     * Reads one byte.
     * @throws EOFException at the end of the stream
     */
    protected static int read(InputStream in) throws IOException
    {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }
}
