/*
 * Exposes a monochromator over RMI by turning each remote call into request and reply exchanges on
 * one socket client. Every wavelength call also queries the device's unit code, so values are
 * converted between caller integers and device units each time. Replies are read in the order
 * requests were sent, so each send must have its receive before the next send. Device errors and
 * I/O or messaging failures are rethrown as RemoteException, and main binds one instance in the
 * RMI registry.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class MonochromatorServer extends UnicastRemoteObject implements Monochromator
{
    
    private SocketMessageClient com;

    public MonochromatorServer (String host, int port) throws IOException, MessagingException
    {
        com = new SocketMessageClient(host, port);
    }
    
    /**
     * Makes three round trips: a unit query, the set command, then a read-back through
     * getWavelength, whose value is returned instead of the requested one.
     */
    public int setWavelength (int wavelength) throws RemoteException
    {
        try
        {
            double unitFactor = getUnitFactor();
            // Division then cast truncates, and anything above 32767 device units wraps; e.g. 500
            // with factor 0.1 sends 5000, while with factor 1000 it sends 0.
            short monWavelength = (short) (wavelength/unitFactor);

            // Leaves room for one command byte followed by the two wavelength bytes, high byte
            // first, since ByteBuffer is big-endian by default.
            ByteBuffer bb = ByteBuffer.allocate(3);
            bb.put(Message.MON_SET_MESSAGE.getData());
            bb.putShort(monWavelength);
            com.send(new Message(bb.array()));
        }
        catch (IOException e) { throw new RemoteException(e.toString()); }
        catch (MessagingException e) { throw new RemoteException(e.toString()); }
        // monochromator response: status byte, ack byte (0x18 expected)
        try
        {
            byte [] rcvMsg = com.receive(2);
            // A negative status byte or any ack other than 0x18 counts as a hardware failure.
            if ((rcvMsg[1] != (byte) 0x18) ||
                (rcvMsg[0] < 0))
                throw new RemoteException((new MonochromatorException("Monochromator HW failure")).toString());
        }
        catch (IOException e) { throw new RemoteException(e.toString()); }
        catch (MessagingException e) { throw new RemoteException(e.toString()); }
        
        return getWavelength();
    }

    public int getWavelength () throws RemoteException
    {
        double unitFactor = -1.;
        byte [] recvMess = null;
        try
        {
            com.send(Message.MON_GET_WAVELENGTH);
            // monochromator response:
            // wavelength: high-byte, low-byte
            // status byte, ack byte (0x18 expected)
            recvMess = com.receive(4);
            if ((recvMess[3] != (byte) 0x18) ||
                (recvMess[2] < 0))
                throw new RemoteException((new MonochromatorException("Monochromator HW failure")).toString());
            // The unit query is sent only after the wavelength reply has been read, which keeps
            // replies aligned with their requests.
            unitFactor = getUnitFactor();
        }
        catch (IOException e) { throw new RemoteException(e.toString()); }
        catch (MessagingException e) { throw new RemoteException(e.toString()); }
        // Java bytes are signed, so negative values are shifted up by 256 to get 0..255; e.g.
        // 0x13, 0x88 gives 19*256+136 = 5000, which with factor 0.1 returns 500 after truncation.
        int b1 = (recvMess[0] < 0) ? recvMess[0] + 256: (int) recvMess[0];
        int b2 = (recvMess[1] < 0) ? recvMess[1] + 256: (int) recvMess[1];
        return (int) ((b1*256 + b2)*unitFactor);
    }

    private double getUnitFactor()
        throws RemoteException, IOException, MessagingException
    {
        com.send(Message.MON_GET_UNITS);
        // monochromator response:
        // unit code: 00 = 1000, 01 = 1, 02 = 0.1
        // status byte, ack byte (0x18 expected)
        byte [] recvMess = com.receive(4);
        // check CMD_ACK:
        if ((recvMess[3] != (byte) 0x18) ||
            (recvMess[2] < 0))
            throw new RemoteException((new MonochromatorException("Monochromator HW failure")).toString());
        // Byte 0 of the reply is ignored; only the code in byte 1 picks the factor, and any other
        // code fails the call.
        byte factorByte = recvMess[1];
        if      (factorByte == 0x00) return 1000.;
        else if (factorByte == 0x01) return 1.;
        else if (factorByte == 0x02) return 0.1;
        else throw new RemoteException((new MonochromatorException("Can't get unit factor")).toString());
    }

    public static void main (String [] args)
    {
        String host = null;
        int port = -1;
        // A missing argument or a non-numeric port ends with the usage message.
        try
        {
            host = args[0];
            port = Integer.parseInt(args[1]);
        }
        catch (Exception e)
        {
            System.out.println("Usage: java icecube.testdaq.lightsource.MonochromatorServer {host} {port}");
            return;
        }
        
        try
        {
            MonochromatorServer mon = new MonochromatorServer(host, port);
            // rebind replaces any object already bound under this name in the registry on the
            // local host's default port.
            Naming.rebind("monochromator", mon);
            System.out.println("Monochromator bound to RMI registry");
        }
        catch (Exception e)
        {
            System.out.println("Unable to start monochromator server");
            System.out.println(e);
        }
    }

}
