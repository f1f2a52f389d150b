/*
 * Stand-in for the filter wheel controller (a six-position wheel on a
 * serial line behind a terminal server), as FilterWheelServer speaks to it:
 * binary commands, each byte as sent.
 */
package standin.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.log4j.Logger;

/**
 * The filter wheel's binary command set:
 * <pre>
 * 1B          echo          -> 1B
 * 0F pos      go to pos     -> status, 18
 * 1D          position?     -> pos, status, 18
 * FF FF FF    reset (to position 1), no reply
 * </pre>
 * The status byte has its top bit set when the command is refused
 * (a position the wheel does not have).
 */
public class FilterWheelDevice extends Device
{
    /** Number of filter positions on the wheel. */
    public static final int POSITIONS = 6;

    private static final int ACK = 0x18;
    private static final int REFUSED = 0x80;

    private static Logger logger = Logger.getLogger(FilterWheelDevice.class);

    private int position = 1;

    /**
     * @return the position the wheel stands at (1..POSITIONS)
     */
    public synchronized int getPosition()
    {
        return position;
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
                else if (c == 0x0F)
                {
                    int p = read(in);
                    int status = 0;
                    if (p < 1 || p > POSITIONS)
                        status = REFUSED;
                    else
                        position = p;
                    logger.debug("go to " + p + ", status " + status);
                    out.write(new byte[] {(byte) status, (byte) ACK});
                }
                else if (c == 0x1D)
                {
                    out.write(new byte[] {(byte) position, 0, (byte) ACK});
                }
                else if (c == 0xFF)
                {
                    if (read(in) == 0xFF && read(in) == 0xFF) position = 1;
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
