/*
 * Stand-in for the external LED pulser (with its arbitrary-waveform card)
 * on a serial line behind a terminal server, as PulserServer, MonitoringPMT,
 * OpenLoop and OpticalGenerator speak to it: ASCII command lines.
 */
package standin.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * The pulser's command lines (case does not matter), each answered with
 * "OK" or, when refused, "?":
 * <pre>
 * ALL OFF                 every output off
 * &lt;output&gt; ON|OFF         MARKER_PULSE, FAST_PULSE, BIG_PULSE, STANDARD_PULSE,
 *                         LONG_PULSE, SYNC_OUTPUT, TRIG_OUTPUT, RELAY, AWG_PULSE
 * FREQ n                  pulse frequency in Hz (n &gt;= 0)
 * BRIGHTNESS n            LED brightness, 0..4095
 * AWG_SET n               followed by a line of n 12-bit values and their
 *                         12-bit sum, as '0'/'1' characters: the AWG shape
 * </pre>
 * An ESC at the start of a line is echoed.
 */
public class PulserDevice extends Device
{
    /** The outputs that can be switched. */
    public static final String[] OUTPUTS = {
        "MARKER_PULSE", "FAST_PULSE", "BIG_PULSE", "STANDARD_PULSE",
        "LONG_PULSE", "SYNC_OUTPUT", "TRIG_OUTPUT", "RELAY", "AWG_PULSE"
    };

    private static Logger logger = Logger.getLogger(PulserDevice.class);

    private Set on = new HashSet();
    private int frequency = 0;
    private int brightness = 0;
    private int[] awg = new int[0];

    /**
     * @return whether the named output (one of OUTPUTS) is on
     */
    public synchronized boolean isOn(String output)
    {
        return on.contains(output);
    }

    public synchronized int getFrequency()
    {
        return frequency;
    }

    public synchronized int getBrightness()
    {
        return brightness;
    }

    /**
     * @return the AWG shape last set, 12-bit values (0..4095)
     */
    public synchronized int[] getAwg()
    {
        return (int[]) awg.clone();
    }

    protected void serve(InputStream in, OutputStream out) throws IOException
    {
        while (true)
        {
            String line = readLine(in, out);
            boolean ok;
            synchronized (this)
            {
                ok = command(line.trim().toUpperCase(), in, out);
            }
            logger.debug(line + (ok ? " OK" : " ?"));
            out.write((ok ? "OK\r\n" : "?\r\n").getBytes());
            out.flush();
        }
    }

    /**
     * Carries out one command line.
     * @return false if refused
     */
    private boolean command(String line, InputStream in, OutputStream out)
        throws IOException
    {
        StringTokenizer st = new StringTokenizer(line);
        if (st.countTokens() != 2) return false;
        String name = st.nextToken();
        String arg = st.nextToken();
        try
        {
            if (name.equals("ALL") && arg.equals("OFF"))
            {
                on.clear();
                return true;
            }
            if (name.equals("FREQ"))
            {
                int f = Integer.parseInt(arg);
                if (f < 0) return false;
                frequency = f;
                return true;
            }
            if (name.equals("BRIGHTNESS"))
            {
                int b = Integer.parseInt(arg);
                if (b < 0 || b > 4095) return false;
                brightness = b;
                return true;
            }
            if (name.equals("AWG_SET"))
            {
                return awgSet(Integer.parseInt(arg), readLine(in, out).trim());
            }
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        for (int i = 0; i < OUTPUTS.length; i++)
        {
            if (OUTPUTS[i].equals(name))
            {
                if (arg.equals("ON")) on.add(name);
                else if (arg.equals("OFF")) on.remove(name);
                else return false;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes an AWG shape: n values and their sum (low 12 bits),
     * 12 '0'/'1' characters each.
     */
    private boolean awgSet(int n, String bits)
    {
        if (n < 1 || bits.length() != 12 * (n + 1)) return false;
        int[] shape = new int[n];
        int sum = 0;
        for (int i = 0; i < n; i++)
        {
            shape[i] = Integer.parseInt(bits.substring(12 * i, 12 * i + 12), 2);
            sum += shape[i];
        }
        if (Integer.parseInt(bits.substring(12 * n), 2) != (sum & 0xFFF))
            return false;
        awg = shape;
        return true;
    }

    /**
     * Reads a line (without its end); an ESC at its start is echoed.
     */
    private static String readLine(InputStream in, OutputStream out)
        throws IOException
    {
        StringBuffer sb = new StringBuffer();
        while (true)
        {
            int c = read(in);
            if (c == '\n') return sb.toString();
            if (c == ESC && sb.length() == 0)
            {
                out.write(ESC);
                out.flush();
            }
            else if (c != '\r')
            {
                sb.append((char) c);
            }
        }
    }
}
