/*
 * Exposes a socket-connected oscilloscope as an RMI remote object. The constructor opens the
 * connection and sends one setup batch of escape sequences and carriage-return-ended commands. avg
 * then sets up a channel and an averaging trace, polls the scope with INR? until it reports a
 * nonzero value, stops it, reads the trace back as hex text, and scales the raw words into
 * voltages. The cmd buffer is shared and rebuilt by each call, and horizOffset and ns are read by
 * every later avg call.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.NoSuchElementException;

public class LeCroyServer extends UnicastRemoteObject implements LeCroy
{
    
    /**
     * Trigger delay in seconds; avg sends it as whole nanoseconds, dropping any fraction.
     */
    private double horizOffset = 0;

    /**
     * Reused for every command batch, so each batch starts by clearing it with setLength(0).
     */
    private StringBuffer cmd = new StringBuffer();
    private byte[] msg;
    public final static double[] scales =
        { 0.002, 0.005, 0.01, 0.02, 0.05, 0.1, 0.2, 0.5, 1.0, 2.0, 5.0 };

    /**
     * Point count sent as WAVEFORM_SETUP NP when a trace is read back.
     */
    private int ns = 2000;

    private SocketMessageClient com;

    /**
     * Any IOException from the single setup send is rethrown as a RemoteException, so callers see
     * one failure type.
     */
    public LeCroyServer(String host, int port) throws IOException, MessagingException
    {
        com = new SocketMessageClient(host, port);
        cmd.setLength(0);
        // The ESC-prefixed sequences come before the text commands, and each text command ends in
        // \r so the scope can split the batch.
        cmd.append((char) 0x1B);
        cmd.append('C');
        cmd.append((char) 0x1B);
        cmd.append('[');                                        // clear and initialize bus
        cmd.append((char) 0x1B);
        cmd.append('R');                                        // reset
        cmd
                .append("CHDR SHORT\r");
        cmd
                .append("CFMT DEF9,WORD,HEX\r");
        cmd
                .append("CORD HI\r");
        cmd
                .append("C1:TRA ON\r");
        cmd
                .append("C1:CPL D50\r");
        cmd
                .append("BWL OFF\r");
        cmd
                .append("TRMD NORM\r");
        cmd
                .append("TRSL POS\r");
        cmd
                .append("EX10:TRCP DC\r");
        cmd
                .append("EX10:TRLV 0.5\r");
        cmd
                .append("WFSU SP,0,NP,0,FP,0,SN,0\r");
        cmd.append("TRSE EDGE,SR,EX10\r");
        cmd.append("TA:TRA ON\r");
        try
        {
            com.send(new Message(cmd.toString()));
        } catch (IOException e)
        {
            throw new RemoteException("Failed in setting up LeCroy");
        }
    }
    
    public void setNStoRecord(int n) throws RemoteException
    {
        // A zero or negative count is ignored and the previous value is kept.
        if (n > 0) ns = n;
    }
    
    public void setHorizOffset(double t) throws RemoteException
    {
        horizOffset = t;
    }
    
    public double getHorizOffset() throws RemoteException
    {
        return horizOffset;
    }

    /**
     * Returns the first nbin points of an average of nwfm sweeps on channel ch, with scale and
     * vOffset sent as the channel's volts per division and offset.
     */
    public double[] avg(String ch, double scale, double vOffset, int nbin, int nwfm)
            throws IOException, RemoteException, LeCroyException
    {
        cmd.setLength(0);
        cmd.append("C" + ch + ":VDIV " + scale + "\r");
        cmd.append("C" + ch + ":OFST " + vOffset + "\r");
        // Converts seconds to nanoseconds, for example 1.5e-6 becomes "TRDL 1500NS".
        cmd.append("TRDL " + (int) (horizOffset * 1.0E09) + "NS\r");
        cmd.append("MSIZ 2000\r");
        cmd.append("TDIV 200e-9\r");
        // Defines trace TA as the running average of this channel over nwfm sweeps, which the
        // later TA:WAVEFORM? reads back.
        cmd.append("TA:DEF EQN,'AVGS(C" + ch + ")', SWEEPS,"
                + nwfm + "\r ");
        cmd.append("CLSW\r");
        cmd.append("TRMD NORM\r");

        try
        {
            com.send(new Message(cmd.toString()));
        } catch (IOException e)
        {
            throw new RemoteException("Failed in setting lecroy variables");
        }
        Helper.delay(500);
        int test = 0;
        do
        {
            // The wait between polls grows with the sweep count, for example 100 sweeps gives
            // Helper.delay(1200).
            Helper.delay(nwfm * 12);
            cmd.setLength(0);
            cmd.append("INR?\r");
            try
            {
                com.send(new Message(cmd.toString()));
            } catch (IOException e)
            {
                throw new RemoteException("Failed in sending INR inquiry");
            }
            // The reply is expected as "INR n" with fields split on spaces, and polling continues
            // while n is 0.
            String s = getResponse(20);
            String st[] = s.split(" ");
            try{
                if(!st[0].equals("INR"))
                {
                    throw new LeCroyException("LeCroy.avg: bad response to INR query.");
                }
                test = Integer.parseInt(st[1]);
            }
            catch (NoSuchElementException f)
            {
                throw new LeCroyException("LeCroy.avg: bad response to INR query.1");
            }
        } while (test == 0);
        /* Now stop the scope and read it out */
        cmd.setLength(0);
        cmd.append("STOP\r");
        try
        {
            com.send(new Message(cmd.toString()));
        } catch (IOException e)
        {
            throw new RemoteException("Failed in sending stop message");
        }
        cmd.setLength(0);
        // Reads back only ns points, not the full memory size.
        cmd.append("WAVEFORM_SETUP NP," + ns + "\r");
        cmd.append("TA:WAVEFORM? ALL\r");
        try
        {
            com.send(new Message(cmd.toString()));
        } catch (IOException e)
        {
            throw new RemoteException("Failed in setting up info to receive from LeCroy");
        }
        String s = getResponse(20);
        // A block header follows: '#', one digit giving how many length digits come next, then the
        // length, so "#9000004000" gives nc=9 and ntot=4000.
        int pa = s.indexOf("#"); // position of # in response
        if (pa < 0)
        {
            throw new LeCroyException("LeCroy.avg: Bad waveform response from scope.");
        }
        int nc = Integer.parseInt(s.substring(pa + 1, pa + 2));
        int ntot = Integer.parseInt(s.substring(pa + 2, pa + nc + 2));
        s.indexOf((char) 27);
        // Collects exactly ntot characters, skipping ESC bytes until that count is reached, within
        // 60 seconds.
        s = getResponse(ntot, 60);
        // Drains the rest of the reply up to its closing ESC so it does not open the next
        // response.
        getResponse(20);
        if (s.length() != ntot)
        {
            throw new LeCroyException("LeCroy.avg: Incomplete waveform data returned.");
        }

        // The data is hex text, two characters per byte, so descriptor byte offsets are doubled:
        // characters 32 to 63 hold the 16-byte template name at bytes 16 to 31.
        StringBuffer templateName = new StringBuffer();
        for (int y = 0; y < 32; y += 2)
        {
            templateName.append((char)Integer.parseInt(s.substring(32 + y, 32 + y +2), 16)); 
        }
        // The name must equal "LECROY_2_3" padded with six NUL characters to 16 bytes, otherwise
        // the fixed offsets below are not trusted.
        int template_match = templateName.toString().compareTo("LECROY_2_3\0\0\0\0\0\0");
        if (template_match != 0)
        {
            throw new LeCroyException("LeCroy.avg: IO template does not match, need code update.");
        }
        // Descriptor length sits at bytes 36 to 39, and doubling it gives the character offset of
        // the samples, for example 100 bytes gives offset 200.
        int waveDescLength = Integer.parseInt(s.substring(72, 80), 16);
        int dataBlockOffset = 2 * waveDescLength;
        // Point count from bytes 116 to 119, which must cover the nbin samples asked for.
        int waveArrayLength = Integer.parseInt(s.substring(232, 240), 16);
        if (waveArrayLength < nbin)
        {
            throw new LeCroyException(
                    "LeCroy.avg: Waveform returned has fewer bins than requested."
                            + waveArrayLength
                            + ","
                            + nbin);
        }
        Integer.parseInt(s.substring(296, 304), 16);
        // Gain and offset are read as 32-bit float bit patterns from bytes 156 to 163, with the
        // high byte first as set by CORD HI.
        float verticalGain = HexToFloat(s.substring(312, 320));
        float verticalOffset = HexToFloat(s.substring(320, 328));
        double sample[] = new double[nbin];
        for (int u = 0; u < nbin; u++)
        {
            // Each sample is a 16-bit word of four hex characters, sign-extended, so "FFFE" gives
            // 65534, then -2, then -2 * gain - offset.
            int temp = Integer.parseInt(
                    s.substring(
                        dataBlockOffset + 4*u, dataBlockOffset + 4*u+4),
                    16);
            if (temp > 32767) temp = temp - 65536;
            sample[u] = temp * verticalGain - verticalOffset;
        }
        return sample;
    }

    /**
     * Reads one byte at a time until ESC, dropping LF and CR, and gives up after nl seconds. The
     * clock is checked only between reads, so a blocking receive can overrun it.
     */
    private String getResponse(int nl) throws IOException, RemoteException, LeCroyException
    {
        StringBuffer ss = new StringBuffer();
        long timeout = System.currentTimeMillis() + 1000L * nl;
        ss.setLength(0);
        while (System.currentTimeMillis() < timeout)
        {
            byte[] b;
            try{ b = com.receive(1); } 
            catch (IOException e)
            {   throw new RemoteException(e.toString()); }
            catch (MessagingException e)
            {   throw new RemoteException(e.toString()); }
            if (b[0] == 0x1b)
            {
                return ss.toString();
            }
            if (b[0] != 10 && b[0] != 13)
            {
                ss.append((char) b[0]);
            }
        }
        throw new LeCroyException("LeCroy.getResponse: timeout1.");
    }

    /**
     * Like getResponse(int), but an ESC ends the read only once at least ch characters are kept.
     * ESC bytes are never stored, and each kept character counts toward ch.
     */
    private String getResponse(int ch, int nl)
            throws IOException, RemoteException, LeCroyException
    {
        StringBuffer ss = new StringBuffer();
        int nread = 0;
        long timeout = System.currentTimeMillis() + 1000L * nl;
        ss.setLength(0);
        while (System.currentTimeMillis() < timeout)
        {
            byte[] b;
            try{ b = com.receive(1); } 
            catch (IOException e)
            {   throw new RemoteException(e.toString()); }
            catch (MessagingException e)
            {   throw new RemoteException(e.toString()); }
            if (b[0] == 0x1b && nread >= ch)
            {
                return ss.toString();
            }
            if (b[0] != 10 && b[0] != 13 && b[0] != 0x1b)
            {
                ss.append((char) b[0]);
                nread++;
            }
        }
        throw new LeCroyException("LeCroy.getResponse: timeout2.");
    }

    private static double HexToDouble(String hex) throws RemoteException
    {
        long temph = Long.parseLong(hex.substring(0, 8), 16);
        if (temph > 2147483647L) temph = temph - 4294967296L;
        long templ = Long.parseLong(hex.substring(8, 16), 16);
        if (templ > 2147483647L) templ = templ - 4294967296L;
        long temp = temph * 4294967296L + templ;
        return Double.longBitsToDouble(temp);
    }

    /**
     * Parses 8 hex characters as a 32-bit pattern and shifts values above 2^31-1 down so the int
     * cast keeps the bits, for example "3F800000" gives 1.0f.
     */
    private static float HexToFloat(String hex) throws RemoteException
    {
        long temp = Long.parseLong(hex, 16);
        if (temp > 2147483647L) temp = temp - 4294967296L;
        return Float.intBitsToFloat((int) temp);
    }
    

    
    /**
     * Expects the scope host and port, and prints usage if either is missing or the port is not a
     * number.
     */
    public static void main(String[] args)
    {
        String host = null;
        int port = -1;
        
        try
        {
            host = args[0];
            port = Integer.parseInt(args[1]);
        } catch (Exception e)
        {
            System.out.println("Usage: java icecube.testdaq.lightsource.LeCroyServer {host} {port}");
            return;
        }
        
        try
        {
            LeCroyServer lc = new LeCroyServer(host, port);
            // A bare name binds in the RMI registry on the local host at the default port,
            // replacing any earlier binding.
            Naming.rebind("lecroy", lc);
            System.out.println("Lecroy Server bound to RMI registry");
            
        } 
        catch (Exception e)
        {
            System.out.println("Unable to start lecroy server");
            System.out.println(e);
        }
    }
}
