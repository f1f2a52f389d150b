/*
 * Exposes a filter wheel over RMI by passing requests to its controller over one socket connection
 * opened in the constructor. setPosition sends a set command and the position byte, checks a
 * two-byte reply, then calls getPosition to report where the wheel ended up; getPosition checks a
 * three-byte reply. Every hardware or I/O failure reaches the caller as a RemoteException.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * An RMI server which hooks into the filter wheel controller
 */
public class FilterWheelServer 
    extends UnicastRemoteObject 
    implements FilterWheel
{
    private SocketMessageClient com;

    public FilterWheelServer(String host, int portNumber) 
	throws IOException,
	       MessagingException
    {
	super(); 
        com = new SocketMessageClient(host, portNumber);
    }

    public int setPosition(int fwPosition) throws RemoteException
    {
      // Only positions 1 to 6 are accepted; any other value is rejected before a byte is sent.
      if ((fwPosition < 1) || (fwPosition > 6))
        throw new RemoteException(new FilterWheelException("Illegal Position").toString());

      try {
        com.send(Message.FW_SET_MESSAGE);
        // The position goes out as a single byte, which the range check keeps within 1 to 6.
        com.send(new Message((byte)fwPosition));
      } catch (IOException e) {
        throw new RemoteException("Failed setting fw position");
      }

      // wait for the two byte acknowledgement from the filter wheel
      try {
        byte[] msg = com.receive(2);
        // Success needs the second byte to equal 24 and the first to be non-negative.
        if (msg[1] == 24 && msg[0] >= 0) {
          // Returns the position reported by a fresh query, not the requested value.
          return getPosition();
        } else {
          throw new RemoteException(new FilterWheelException("FilterWheel HW failure").toString());
        }
      } catch (IOException e) {
        throw new RemoteException(e.toString());
      } catch (MessagingException e) {
        throw new RemoteException(e.toString());
      }

    }

    public int getPosition() throws RemoteException
    {
      try {
        com.send(Message.FW_GET_MESSAGE);
      } catch (IOException e) {
        throw new RemoteException("Failed retrieving fw position");
      }

      try {
        byte[] recvMess = com.receive(3);
        // Reply layout is position, a status that must be non-negative, then 24; a reply of {3, 0,
        // 24} returns 3.
        if (recvMess[2] == 24 && recvMess[1] >= 0) { // success
          return recvMess[0];
        } else {
          throw new RemoteException(new FilterWheelException("Filter wheel HW failure").toString());
        }
      } catch (IOException e) {
        throw new RemoteException(e.toString());
      } catch (MessagingException e) {
        throw new RemoteException(e.toString());
      }
    }

    /**
     * Filter ids equal positions, and the wheel is not queried.
     */
    public int getFilterID(int position) { return position; }

    /**
     * Start the filter wheel server 
     */
    public static void main(String argv[])
    {
	// Missing or non-numeric arguments print the usage and leave main without starting a server.
	String host = null;
	int port = -1;
	try {
	    host = argv[0];
	    port = Integer.parseInt(argv[1]);
	} catch (Exception e) {
	    System.out.println("Usage: java " + 
			       "icecube.testdaq.lightsource.FilterWheelServer" +
			       " {host} {port}");
	    return;
	}

	try{
	    FilterWheelServer fw = new FilterWheelServer(host, port);
	    // Registered as filterwheel, replacing any earlier binding.
	    Naming.rebind("filterwheel",fw);
	    System.out.println("Filter Wheel Server bound to " +
			       "RMI registry");


	}catch(Exception e){
	    System.out.println("Unable to start filter wheel server");
	    System.out.println(e);
	}
    }
}
