package icecube.testdaq.control;

import java.io.IOException;
import java.net.Socket;

import org.apache.log4j.LogManager;
import org.apache.log4j.MDC;
import org.apache.log4j.net.SocketNode;

/**
 * Retrieve remote logging messages from a DOMHub via a SocketNode.
 */
public class SocketHubThread extends Thread {

  private String host;

  SocketHubThread(String host, int port) throws IOException {
    // Connecting happens in the constructor, so a refused connection throws IOException here.
    super(createNode(host, port), host + " RemoteLog");

    this.host = host;
  }

  private static final SocketNode createNode(String host, int port)
    throws IOException
  {
    Socket socket = new Socket(host, port);

    return new SocketNode(socket, LogManager.getLoggerRepository());
  }

  /**
   * Tags the log messages handled by this thread with the remote host name.
   */
  public void run() {
    // MDC values are per thread, so the tag is set in run, not in the constructor.
    MDC.put("host", host);

    super.run();
  }
}
