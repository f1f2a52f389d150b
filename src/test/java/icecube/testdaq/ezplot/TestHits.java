package icecube.testdaq.ezplot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;

/**
 * Test helper: wrapped hit records as the data collector writes them to a .hit file
 * (32-byte wrapper, then a raw DOM hit with ATWD channel 0 of 32 one-byte samples).
 */
public class TestHits
{
    /**
     * @param hits rows of {DOM id, UTC (0.1 ns), DOM clock}
     * @return the records, one after the other
     */
    public static byte[] hits(long[][] hits)
    {
        // 80 bytes per record: 32-byte wrapper + 48-byte hit.
        ByteBuffer b = ByteBuffer.allocate(80 * hits.length);
        for (int i = 0; i < hits.length; i++)
        {
            // Wrapper: length 80, type 2, DOM id, two zero ints, UTC; 4 + 4 + 8 + 4 + 4 + 8 = 32
            // bytes.
            b.putInt(80).putInt(2).putLong(hits[i][0]).putInt(0).putInt(0).putLong(hits[i][1]);
            // Hit: length 48, type 1, four bytes, then the 8-byte clock and 32 samples: 2 + 2 + 4
            // + 8 + 32 = 48.
            b.putShort((short) 48).putShort((short) 1).put((byte) 0).put((byte) 0).put((byte) 1).put((byte) 0);
            // The DOM clock goes in the low bytes, with 2 in the top byte.
            b.putLong((2L << 56) | hits[i][2]).put(new byte[32]);
        }
        return b.array();
    }

    /** Writes the records to a new temporary file. */
    public static File hitFile(long[][] hits) throws IOException
    {
        File f = File.createTempFile("hits", ".hit");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        out.write(hits(hits));
        out.close();
        return f;
    }

    /** Runs a program's main and returns what it printed. */
    public static String output(Runnable main)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        System.setOut(new PrintStream(text));
        try
        {
            main.run();
        }
        finally
        {
            // System.out is restored even when main throws.
            System.setOut(old);
        }
        return text.toString();
    }
}
