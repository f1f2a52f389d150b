/*
 * Checks that SocketHubThread, pointed at a hub's logging port, hands each log event it reads to
 * the local log4j loggers tagged with the hub's host, and does not deserialize objects that are
 * not log events. A loopback server socket acts as the hub: a sender thread accepts the one
 * connection, writes a LoggingEvent and then a Foreign object, and closes. A root-logger appender
 * collects what arrives, and the static foreignRead flag shows whether a Foreign was rebuilt.
 */
package icecube.testdaq.control;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Log messages of a DOMHub, taken in over its logging socket.
 */
public class SocketHubThreadTest extends TestCase
{
    /** Set when an object that is no log message has been read. */
    static boolean foreignRead;

    /** An object that is no log message. */
    static class Foreign implements Serializable
    {
        /**
         * Serialization calls this private hook whenever a Foreign is deserialized, so foreignRead
         * turns true only if some stream actually rebuilt one.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
        {
            in.defaultReadObject();
            foreignRead = true;
        }
    }

    /** A DOMHub's message is logged here, tagged with the hub; an object that is no message is not read. */
    public void testRemoteLog() throws Exception
    {
        final List logged = new ArrayList();
        AppenderSkeleton appender = new AppenderSkeleton()
        {
            protected void append(LoggingEvent event)
            {
                // Records the message together with the host MDC entry, so the assertion below
                // sees which host the event was tagged with; an untagged event ends in "from
                // null".
                logged.add(event.getMessage() + " from " + event.getMDC("host"));
            }

            public boolean requiresLayout()
            {
                return false;
            }

            public void close()
            {
            }
        };
        Logger.getRootLogger().addAppender(appender);
        // Port 0 lets the system pick a free port, which getLocalPort reads back below; a backlog
        // of 1 covers the single connection.
        final ServerSocket hub = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread sender = new Thread()
        {
            public void run()
            {
                try
                {
                    Socket socket = hub.accept();
                    ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                    out.writeObject(new LoggingEvent("hub", Logger.getLogger("hub"), Level.WARN, "DOM off", null));
                    // Written after the event, so the reader meets it only once the event has been
                    // handled.
                    out.writeObject(new Foreign());
                    out.close();
                }
                catch (IOException exc)
                {
                    fail(exc.toString());
                }
            }
        };
        sender.start();
        SocketHubThread thread = new SocketHubThread("localhost", hub.getLocalPort());
        thread.start();
        // Waits at most ten seconds for the thread instead of hanging if it keeps running.
        thread.join(10000);
        sender.join();
        hub.close();
        // Removing the appender keeps it from collecting events of later tests.
        Logger.getRootLogger().removeAppender(appender);

        assertTrue(logged.toString(), logged.contains("DOM off from localhost"));
        assertFalse(foreignRead);
    }
}
