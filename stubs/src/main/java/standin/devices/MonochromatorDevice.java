/*
 * Stand-in for the monochromator (a Spectral Products CM110/CM112 on a
 * serial line behind a terminal server), as MonochromatorServer speaks to
 * it: the CM110 binary command set, each byte as sent.
 */
package standin.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * The part of the CM110 command set the servers use:
 * <pre>
 * 1B          ECHO               -> 1B
 * 10 hi lo    GOTO (in units)    -> status, 18
 * 38 00       QUERY position     -> hi, lo, status, 18
 * 38 0E       QUERY units        -> 00, units, status, 18
 * FF FF FF    RESET (to 0), no reply
 * </pre>
 * Units: 00 micrometre, 01 nanometre, 02 angstrom. Status byte: bit 7
 * command not accepted, bit 5 value too large, bits 1-0 the units.
 */
public class MonochromatorDevice extends Device
{
    public static final int MICROMETRE = 0;
    public static final int NANOMETRE = 1;
    public static final int ANGSTROM = 2;

    /** Largest wavelength of the grating, in angstrom. */
    public static final int MAX_ANGSTROM = 20000;

    private static final int ACK = 0x18;
    private static final int NOT_ACCEPTED = 0x80;
    private static final int TOO_LARGE = 0x20;
    /** Angstrom per unit, by unit code. */
    private static final int[] ANGSTROM_PER_UNIT = {10000, 10, 1};

    private static Logger logger = Logger.getLogger(MonochromatorDevice.class);

    private int units;
    private int angstrom = 0;

    /**
     * @param units the units the monochromator is set to
     *        (MICROMETRE, NANOMETRE or ANGSTROM)
     */
    public MonochromatorDevice(int units)
    {
        this.units = units;
    }

    /**
     * @return the wavelength the grating stands at, in angstrom
     */
    public synchronized int getAngstrom()
    {
        return angstrom;
    }

    protected void serve(InputStream in, OutputStream out) throws IOException
    {
        while (true)
        {
            int c = read(in);
            synchronized (this)
            {
                if (c == ESC)
                {
                    out.write(ESC);
                }
                else if (c == 0x10)
                {
                    int value = read(in) * 256 + read(in);
                    // The grating takes the new wavelength at once and the reply follows straight
                    // away, whereas a real grating takes time to move there.
                    int status = units;
                    if (value * ANGSTROM_PER_UNIT[units] > MAX_ANGSTROM)
                        status |= NOT_ACCEPTED | TOO_LARGE;
                    else
                        angstrom = value * ANGSTROM_PER_UNIT[units];
                    logger.debug("goto " + value + ", status " + status);
                    out.write(new byte[] {(byte) status, (byte) ACK});
                }
                else if (c == 0x38)
                {
                    int what = read(in);
                    int value = 0;
                    int status = units;
                    if (what == 0x00)
                        value = angstrom / ANGSTROM_PER_UNIT[units];
                    else if (what == 0x0E)
                        value = units;
                    else
                        status |= NOT_ACCEPTED;
                    out.write(new byte[] {(byte) (value >> 8), (byte) value,
                                          (byte) status, (byte) ACK});
                }
                else if (c == 0xFF)
                {
                    if (read(in) == 0xFF && read(in) == 0xFF) angstrom = 0;
                }
                else
                {
                    logger.warn("unknown command byte " + Integer.toHexString(c));
                }
            }
            out.flush();
        }
    }
}
