/*
 * Stand-in for the Wavetek arbitrary waveform generator on a serial line
 * behind a terminal server, as WavetekServer speaks to it: SCPI command
 * text, program units joined by ';', each message ended by a newline.
 */
package standin.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * The SCPI commands the Wavetek server sends (long or short forms; a
 * header without a leading ':' continues the path of the one before):
 * <pre>
 * *RST                          reset
 * :INIT:CONT on|off             continuous (else triggered) run
 * :OUTP:SYNC:STAT on|off        sync output
 * :OUTP:STAT on|off             main output;  :OUTP:STAT?  -> 1|0 CR LF
 * :SOUR:VOLT:LOW|HIGH|OFFS v    output levels (V)
 * :TRAC:DEL:ALL                 delete all traces
 * :TRAC:DEF name,n              define a trace of n points
 * :TRAC:DATA:POIN name,i,v      point i of a trace, 0..4095
 * :SOUR:FREQ:RAST f             sample clock (Hz)
 * :TRIG:TIM t                   trigger timer period (s)
 * :SOUR:FUNC name               output that trace
 * </pre>
 * An ESC at the start of a message is echoed. Commands it cannot carry
 * out are logged and dropped, as an SCPI device puts them in its error
 * queue.
 */
public class WavetekDevice extends Device
{
    private static Logger logger = Logger.getLogger(WavetekDevice.class);

    private boolean continuous;
    private boolean syncOn;
    private boolean outputOn;
    private double low;
    private double high;
    private double offset;
    private Map traces = new HashMap();
    private String function;
    private double raster;
    private double period;

    public WavetekDevice()
    {
        reset();
    }

    /**
     * @return whether the output is on
     */
    public synchronized boolean isOutputOn()
    {
        return outputOn;
    }

    /**
     * @return the waveform given at each trigger, one voltage per sample
     *         (see getSampleTime), or null while the output is off
     */
    public synchronized double[] getOutput()
    {
        int[] points = (int[]) traces.get(function);
        if (!outputOn || points == null) return null;
        double[] v = new double[points.length];
        for (int i = 0; i < points.length; i++)
            v[i] = low + (high - low) * points[i] / 4095.0 + offset;
        return v;
    }

    /**
     * @return the time of one sample of the output, in seconds
     */
    public synchronized double getSampleTime()
    {
        return 1.0 / raster;
    }

    /**
     * @return the time between triggers, in seconds
     */
    public synchronized double getPeriod()
    {
        return period;
    }

    private void reset()
    {
        continuous = true;
        syncOn = false;
        outputOn = false;
        low = -0.5;
        high = 0.5;
        offset = 0;
        traces.clear();
        function = null;
        raster = 1.e7;
        period = 1.e-3;
    }

    protected void serve(InputStream in, OutputStream out) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        while (true)
        {
            int c = read(in);
            if (c == ESC && sb.length() == 0)
            {
                out.write(ESC);
                out.flush();
            }
            else if (c == '\n')
            {
                message(sb.toString(), out);
                out.flush();
                sb.setLength(0);
            }
            else if (c != '\r')
            {
                sb.append((char) c);
            }
        }
    }

    /**
     * Carries out one message, program unit by program unit.
     */
    private synchronized void message(String msg, OutputStream out)
        throws IOException
    {
        String path = "";
        StringTokenizer units = new StringTokenizer(msg, ";");
        while (units.hasMoreTokens())
        {
            String unit = units.nextToken().trim();
            if (unit.length() == 0) continue;
            int sp = unit.indexOf(' ');
            String header = (sp < 0) ? unit : unit.substring(0, sp);
            String arg = (sp < 0) ? "" : unit.substring(sp + 1).trim();
            if (header.startsWith("*"))
            {
                if (header.equalsIgnoreCase("*RST")) reset();
                else logger.warn("unknown common command " + unit);
                continue;
            }
            String full = header.startsWith(":")
                ? header.substring(1) : path + header;
            String key = shortForm(full);
            path = full.substring(0, full.lastIndexOf(':') + 1);
            try
            {
                if (!command(key, arg, out))
                    logger.warn("unknown command " + unit);
            }
            catch (RuntimeException e)
            {
                logger.warn("bad command " + unit + ": " + e);
            }
        }
    }

    /**
     * Carries out one command.
     * @param key the header in short form, without leading ':' or SOUR:
     * @return false if the header is unknown
     */
    private boolean command(String key, String arg, OutputStream out)
        throws IOException
    {
        String[] a = args(arg);
        if (key.equals("OUTP:STAT?"))
            out.write((outputOn ? "1\r\n" : "0\r\n").getBytes());
        else if (key.equals("OUTP:STAT"))
            outputOn = bool(a[0]);
        else if (key.equals("OUTP:SYNC:STAT"))
            syncOn = bool(a[0]);
        else if (key.equals("INIT:CONT"))
            continuous = bool(a[0]);
        else if (key.equals("VOLT:LOW"))
            low = Double.parseDouble(a[0]);
        else if (key.equals("VOLT:HIGH"))
            high = Double.parseDouble(a[0]);
        else if (key.equals("VOLT:OFFS"))
            offset = Double.parseDouble(a[0]);
        else if (key.equals("TRAC:DEL:ALL"))
            traces.clear();
        else if (key.equals("TRAC:DEF"))
            traces.put(a[0], new int[Integer.parseInt(a[1])]);
        else if (key.equals("TRAC:DATA:POIN"))
        {
            int v = Integer.parseInt(a[2]);
            if (v < 0 || v > 4095)
                throw new IllegalArgumentException("point out of range");
            ((int[]) traces.get(a[0]))[Integer.parseInt(a[1])] = v;
        }
        else if (key.equals("FREQ:RAST"))
            raster = Double.parseDouble(a[0]);
        else if (key.equals("TRIG:TIM"))
            period = Double.parseDouble(a[0]);
        else if (key.equals("FUNC"))
        {
            if (!traces.containsKey(a[0]))
                throw new IllegalArgumentException("no trace " + a[0]);
            function = a[0];
        }
        else
            return false;
        logger.debug(key + " " + arg);
        return true;
    }

    /**
     * The header in SCPI short form (each mnemonic its first four
     * letters, three if the fourth is a vowel), upper case, without the
     * optional SOUR root.
     */
    private static String shortForm(String header)
    {
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer(header.toUpperCase(), ":");
        while (st.hasMoreTokens())
        {
            String m = st.nextToken();
            String q = "";
            if (m.endsWith("?"))
            {
                q = "?";
                m = m.substring(0, m.length() - 1);
            }
            if (m.length() > 4)
                m = m.substring(0, "AEIOU".indexOf(m.charAt(3)) < 0 ? 4 : 3);
            if (sb.length() == 0 && m.equals("SOUR")) continue;
            if (sb.length() > 0) sb.append(':');
            sb.append(m).append(q);
        }
        return sb.toString();
    }

    private static String[] args(String arg)
    {
        StringTokenizer st = new StringTokenizer(arg, ",");
        String[] a = new String[st.countTokens()];
        for (int i = 0; i < a.length; i++) a[i] = st.nextToken().trim();
        return a;
    }

    private static boolean bool(String s)
    {
        if (s.equalsIgnoreCase("on") || s.equals("1")) return true;
        if (s.equalsIgnoreCase("off") || s.equals("0")) return false;
        throw new IllegalArgumentException("not a boolean: " + s);
    }
}
