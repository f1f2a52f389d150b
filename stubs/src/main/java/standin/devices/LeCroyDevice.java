/*
 * Stand-in for the LeCroy digitizing oscilloscope (on a serial line behind a
 * terminal server) with the monitoring PMT on its channel 1, as LeCroyServer
 * speaks to it. The PMT sees the LED driven by the Wavetek stand-in (or the
 * pulser stand-in's arbitrary-waveform card): each sweep holds photo-electron
 * pulses whose number follows the drive voltage, on a baseline, with noise.
 */
package standin.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * The LeCroy remote commands LeCroyServer sends, each ended by CR (replies
 * end with ESC; ESC C, ESC [ and ESC R are bus clear, remote and reset; a
 * lone ESC is echoed):
 * <pre>
 * CHDR SHORT|OFF                 replies with (INR 1) or without (1) header
 * CFMT DEF9,WORD,HEX             waveforms as #9 blocks of 16-bit words in hex
 * CORD HI                        big-endian
 * C1:VDIV v  C1:OFST v           channel 1 volts/div and offset (V)
 * TRDL nNS                       trigger delay (negative: after the trigger)
 * TDIV t  MSIZ n                 time/div (10 divisions) and samples per sweep
 * TA:DEF EQN,'AVGS(C1)',SWEEPS,n trace A: average of n sweeps of channel 1
 * CLSW                           restart the average
 * TRMD NORM|STOP  STOP           acquire on each trigger / stop
 * INR?                           -> INR n: 1 new sweep, 256 trace A average done
 *                                   (bits cleared by reading)
 * WFSU SP,s,NP,n,FP,f,SN,m       points to send (NP 0: all); long form
 *                                WAVEFORM_SETUP
 * TA:WF? ALL                     -> TA:WF ALL,#9nnnnnnnnn ESC hex(WAVEDESC
 *                                   LECROY_2_3 + words) ESC ESC
 * </pre>
 * Other commands (coupling, trigger source, slope and level, trace on) are
 * taken without effect. Triggers come at the Wavetek's trigger period while
 * its output is on, else at the pulser's frequency while an output of it is
 * on.
 */
public class LeCroyDevice extends Device
{
    /** Drive voltage below which the LED gives no light. */
    public static final double LED_THRESHOLD = 2.5;
    /** Photo-electrons per 10 ns at 5 V drive. */
    public static final double LED_PE_AT_5V = 30;
    /** Time from the trigger to the first light of the waveform (s). */
    public static final double CABLE_DELAY = 150e-9;
    /** Time of one point of the pulser's arbitrary-waveform card (s). */
    public static final double PULSER_AWG_POINT = 10e-9;
    /** Full voltage of the pulser's arbitrary-waveform card. */
    public static final double PULSER_AWG_VOLTS = 5.0;
    /** Single photo-electron pulse height (V, negative going). */
    public static final double SPE_HEIGHT = 0.005;
    /** Relative spread of the single photo-electron pulse height. */
    public static final double SPE_SPREAD = 0.3;
    /** Rise time of the single photo-electron pulse (s). */
    public static final double SPE_RISE = 2e-9;
    /** Baseline of channel 1 (V). */
    public static final double BASELINE = 0.0002;
    /** Noise of one sweep (V rms). */
    public static final double NOISE = 0.0002;

    private static final int DESC_LENGTH = 346;

    private static Logger logger = Logger.getLogger(LeCroyDevice.class);

    private WavetekDevice wavetek;
    private PulserDevice pulser;
    private Random random = new Random();

    private boolean header;
    private double vdiv;
    private double offset;
    private double trdl;
    private double tdiv;
    private int msiz;
    private int sweeps;
    private int points;
    private boolean running;
    private long started;
    private long stopped;
    private int reported;
    private boolean doneReported;

    /**
     * @param wavetek the Wavetek stand-in that drives the LED
     * @param pulser the pulser stand-in, whose AWG card drives the LED
     *        while the Wavetek's output is off
     */
    public LeCroyDevice(WavetekDevice wavetek, PulserDevice pulser)
    {
        this.wavetek = wavetek;
        this.pulser = pulser;
        reset();
    }

    private void reset()
    {
        header = true;
        vdiv = 0.05;
        offset = 0;
        trdl = 0;
        tdiv = 200e-9;
        msiz = 2000;
        sweeps = 1;
        points = 0;
        running = true;
        clearSweeps();
    }

    private void clearSweeps()
    {
        started = System.currentTimeMillis();
        reported = 0;
        doneReported = false;
    }

    protected void serve(InputStream in, OutputStream out) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        while (true)
        {
            int c = read(in);
            if (c == ESC)
            {
                // a control sequence comes in one piece; a lone ESC is echoed
                for (int k = 0; k < 20 && in.available() == 0; k++)
                {
                    try { Thread.sleep(1); } catch (InterruptedException e) { }
                }
                if (in.available() == 0)
                {
                    out.write(ESC);
                }
                else
                {
                    int k = read(in);
                    if (k == 'R') synchronized (this) { reset(); }
                    else if (k == 'C') sb.setLength(0);
                }
            }
            else if (c == '\r')
            {
                String cmd = sb.toString().trim();
                sb.setLength(0);
                if (cmd.length() > 0)
                {
                    synchronized (this)
                    {
                        command(cmd, out);
                    }
                }
            }
            else if (c != '\n')
            {
                sb.append((char) c);
            }
            out.flush();
        }
    }

    /**
     * Carries out one command.
     */
    private void command(String cmd, OutputStream out) throws IOException
    {
        int sp = cmd.indexOf(' ');
        String head = (sp < 0 ? cmd : cmd.substring(0, sp)).toUpperCase();
        String arg = sp < 0 ? "" : cmd.substring(sp + 1).trim();
        try
        {
            if (head.equals("CHDR")) header = !arg.equalsIgnoreCase("OFF");
            else if (head.equals("CFMT") || head.equals("CORD"))
            {
                String want = head.equals("CFMT") ? "DEF9,WORD,HEX" : "HI";
                if (!arg.toUpperCase().equals(want))
                    logger.warn("only " + head + " " + want + " is served: " + cmd);
            }
            else if (head.equals("C1:VDIV")) vdiv = value(arg);
            else if (head.equals("C1:OFST")) offset = value(arg);
            else if (head.equals("TRDL")) trdl = value(arg);
            else if (head.equals("TDIV")) tdiv = value(arg);
            else if (head.equals("MSIZ")) msiz = (int) value(arg);
            else if (head.equals("TA:DEF"))
            {
                int i = arg.toUpperCase().indexOf("SWEEPS,");
                if (arg.toUpperCase().indexOf("AVGS(C1)") < 0 || i < 0)
                    logger.warn("trace A is served only as AVGS(C1) with SWEEPS: " + cmd);
                else
                    sweeps = Integer.parseInt(arg.substring(i + 7).trim());
            }
            else if (head.equals("CLSW")) clearSweeps();
            else if (head.equals("TRMD") && !arg.equalsIgnoreCase("STOP"))
            {
                if (!running) clearSweeps();
                running = true;
            }
            else if (head.equals("STOP") || head.equals("TRMD"))
            {
                if (running) stopped = System.currentTimeMillis();
                running = false;
            }
            else if (head.equals("WFSU") || head.equals("WAVEFORM_SETUP"))
            {
                StringTokenizer st = new StringTokenizer(arg, ",");
                while (st.hasMoreTokens())
                {
                    String k = st.nextToken().trim();
                    String v = st.nextToken().trim();
                    if (k.equalsIgnoreCase("NP")) points = Integer.parseInt(v);
                }
            }
            else if (head.equals("INR?")) reply(out, "INR", "" + inr());
            else if (head.equals("TA:WF?") || head.equals("TA:WAVEFORM?")) sendWaveform(out);
            else if (!head.equals("C1:TRA") && !head.equals("TA:TRA")
                     && !head.equals("C1:CPL") && !head.equals("BWL")
                     && !head.startsWith("EX10:") && !head.equals("TRSL")
                     && !head.equals("TRSE"))
                logger.warn("unknown command " + cmd);
        }
        catch (RuntimeException e)
        {
            logger.warn("bad command " + cmd + ": " + e);
        }
        logger.debug(cmd);
    }

    /**
     * A number with an optional unit suffix (NS, US, MV, V, S...).
     */
    private static double value(String s)
    {
        String u = s.toUpperCase();
        double scale = 1;
        if (u.endsWith("NS")) scale = 1e-9;
        else if (u.endsWith("US")) scale = 1e-6;
        else if (u.endsWith("MS") || u.endsWith("MV")) scale = 1e-3;
        int end = u.length();
        while (end > 0 && Character.isLetter(u.charAt(end - 1))
               && u.charAt(end - 1) != 'E') end--;
        return Double.parseDouble(u.substring(0, end)) * scale;
    }

    private void reply(OutputStream out, String head, String text) throws IOException
    {
        out.write(((header ? head + " " : "") + text).getBytes());
        out.write(ESC);
    }

    /**
     * Trigger rate (Hz) of whichever generator drives the LED, 0 if none.
     */
    private double triggerRate()
    {
        if (wavetek.isOutputOn() && wavetek.getPeriod() > 0) return 1 / wavetek.getPeriod();
        for (int i = 0; i < PulserDevice.OUTPUTS.length; i++)
        {
            if (pulser.isOn(PulserDevice.OUTPUTS[i])) return pulser.getFrequency();
        }
        return 0;
    }

    /**
     * Sweeps taken since the average was cleared.
     */
    private int sweepsTaken()
    {
        long end = running ? System.currentTimeMillis() : stopped;
        return (int) Math.max(0, (end - started) / 1000.0 * triggerRate());
    }

    /**
     * The internal state register, cleared by reading.
     */
    private int inr()
    {
        int n = sweepsTaken();
        int r = 0;
        if (n > reported) r |= 1;
        if (n >= sweeps && !doneReported)
        {
            r |= 256;
            doneReported = true;
        }
        reported = n;
        return r;
    }

    /**
     * The drive voltage of each point of the LED's waveform and the time of
     * one point, or null if no light is given.
     */
    private double[] drive(double[] pointTime)
    {
        if (wavetek.isOutputOn())
        {
            pointTime[0] = wavetek.getSampleTime();
            return wavetek.getOutput();
        }
        if (!pulser.isOn("AWG_PULSE")) return null;
        int[] awg = pulser.getAwg();
        double[] v = new double[awg.length];
        for (int i = 0; i < v.length; i++) v[i] = PULSER_AWG_VOLTS * awg[i] / 4095.0;
        pointTime[0] = PULSER_AWG_POINT;
        return v;
    }

    /**
     * Mean number of photo-electrons the LED gives in time dt at drive v.
     */
    static double photoElectrons(double v, double dt)
    {
        if (v <= LED_THRESHOLD) return 0;
        double x = (v - LED_THRESHOLD) / (5.0 - LED_THRESHOLD);
        return LED_PE_AT_5V * x * x * dt / 10e-9;
    }

    /**
     * Single photo-electron pulse of unit height, t after the photon.
     */
    private static double spe(double t)
    {
        if (t <= 0) return 0;
        double x = t / SPE_RISE;
        return -x * Math.exp(1 - x);
    }

    private int poisson(double mean)
    {
        int n = 0;
        double p = Math.exp(-mean);
        double s = p;
        double u = random.nextDouble();
        while (u > s && n < 10000)
        {
            n++;
            p *= mean / n;
            s += p;
        }
        return n;
    }

    /**
     * Average of the sweeps taken, in volts, one value per sample.
     */
    private double[] average(int nsweep, int n, double dt)
    {
        double[] sum = new double[n];
        double[] pointTime = new double[1];
        double[] v = drive(pointTime);
        for (int s = 0; s < nsweep && v != null; s++)
        {
            for (int k = 0; k < v.length; k++)
            {
                int npe = poisson(photoElectrons(v[k], pointTime[0]));
                for (int p = 0; p < npe; p++)
                {
                    double t = CABLE_DELAY + (k + random.nextDouble()) * pointTime[0];
                    double h = SPE_HEIGHT * Math.max(0, 1 + SPE_SPREAD * random.nextGaussian());
                    // samples from the photon's arrival to 10 rise times after
                    int j0 = (int) Math.ceil((t + trdl) / dt);
                    for (int j = Math.max(0, j0); j < n && j * dt - trdl - t < 10 * SPE_RISE; j++)
                        sum[j] += h * spe(j * dt - trdl - t);
                }
            }
        }
        double[] w = new double[n];
        double noise = NOISE / Math.sqrt(Math.max(1, nsweep));
        for (int j = 0; j < n; j++)
            w[j] = BASELINE + sum[j] / Math.max(1, nsweep) + noise * random.nextGaussian();
        return w;
    }

    /**
     * Sends trace A: header with the block length, the hex block, the end.
     */
    private void sendWaveform(OutputStream out) throws IOException
    {
        int nsweep = Math.min(sweepsTaken(), sweeps);
        double dt = 10 * tdiv / msiz;
        int n = (points > 0 && points < msiz) ? points : msiz;
        double[] w = average(nsweep, n, dt);
        float gain = (float) (vdiv / 6400);

        ByteBuffer b = ByteBuffer.allocate(DESC_LENGTH + 2 * n);
        b.put(name("WAVEDESC", 16));
        b.put(name("LECROY_2_3", 16));
        b.putShort(32, (short) 1);                  // COMM_TYPE word
        b.putShort(34, (short) 0);                  // COMM_ORDER HI
        b.putInt(36, DESC_LENGTH);                  // WAVE_DESCRIPTOR
        b.putInt(60, 2 * n);                        // WAVE_ARRAY_1
        b.position(76);
        b.put(name("LECROY", 16));                  // INSTRUMENT_NAME
        b.position(96);
        b.put(name("TA", 16));                      // TRACE_LABEL
        b.putInt(116, n);                           // WAVE_ARRAY_COUNT
        b.putInt(120, msiz);                        // PNTS_PER_SCREEN
        b.putInt(128, n - 1);                       // LAST_VALID_PNT
        b.putInt(136, 1);                           // SPARSING_FACTOR
        b.putInt(148, nsweep);                      // SWEEPS_PER_ACQ
        b.putFloat(156, gain);                      // VERTICAL_GAIN
        b.putFloat(160, (float) offset);            // VERTICAL_OFFSET
        b.putShort(172, (short) 8);                 // NOMINAL_BITS
        b.putFloat(176, (float) dt);                // HORIZ_INTERVAL
        b.putDouble(180, -trdl);                    // HORIZ_OFFSET
        b.position(196);
        b.put(name("V", 48));                       // VERTUNIT
        b.put(name("S", 48));                       // HORUNIT
        b.putShort(344, (short) 0);                 // WAVE_SOURCE C1
        b.position(DESC_LENGTH);
        for (int j = 0; j < n; j++)
        {
            long raw = Math.round((w[j] + offset) / gain);
            b.putShort((short) Math.max(-32768, Math.min(32767, raw)));
        }

        StringBuffer hex = new StringBuffer();
        byte[] a = b.array();
        for (int i = 0; i < a.length; i++)
        {
            hex.append(Character.forDigit((a[i] >> 4) & 0xF, 16));
            hex.append(Character.forDigit(a[i] & 0xF, 16));
        }
        String len = "" + hex.length();
        while (len.length() < 9) len = "0" + len;
        reply(out, "TA:WF", "ALL,#9" + len);
        out.write(hex.toString().toUpperCase().getBytes());
        out.write(ESC);
        out.write(ESC);
        logger.debug("sent trace A: " + n + " points, " + nsweep + " sweeps");
    }

    /**
     * A string in a field of the given length, padded with NULs.
     */
    private static byte[] name(String s, int length)
    {
        byte[] f = new byte[length];
        System.arraycopy(s.getBytes(), 0, f, 0, s.length());
        return f;
    }
}
