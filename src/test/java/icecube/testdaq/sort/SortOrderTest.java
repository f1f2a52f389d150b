package icecube.testdaq.sort;

import icecube.testdaq.ezplot.TestHits;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;

import junit.framework.TestCase;

public class SortOrderTest extends TestCase
{
    /** Sorts the file with the options given and returns what Sort wrote. */
    private static ByteBuffer sort(File in, String[] options) throws Exception
    {
        // The output goes beside the input as <input>.sorted and is deleted when the JVM exits.
        File out = new File(in.getPath() + ".sorted");
        out.deleteOnExit();
        String[] args = new String[2 + options.length];
        args[0] = in.getPath();
        args[1] = out.getPath();
        System.arraycopy(options, 0, args, 2, options.length);
        Sort.main(args);

        FileInputStream f = new FileInputStream(out);
        // The buffer holds the whole output file; the int cast only works for files under 2 GiB.
        ByteBuffer bb = ByteBuffer.allocate((int) out.length());
        f.getChannel().read(bb);
        f.close();
        // flip makes parseHitRecord read from the start of what was written.
        bb.flip();
        return bb;
    }

    /** Two DOMs' hits come out in time order; the uncalibrated record is dropped. */
    public void testTimeOrdersAcrossDoms() throws Exception
    {
        // The 0xcc record with time -1 is the uncalibrated one and must not come out. The other
        // five interleave two DOMs out of time order.
        File in = TestHits.hitFile(new long[][] {
            {0xaa, 100, 1}, {0xaa, 300, 3}, {0xcc, -1, 5}, {0xbb, 200, 2}, {0xaa, 500, 5}, {0xbb, 400, 4}});
        ByteBuffer bb = sort(in, new String[0]);
        long[] expected = {100, 200, 300, 400, 500};
        for (int i = 0; i < expected.length; i++)
        {
            assertEquals(expected[i], HitRecordShell.parseHitRecord(bb).getNumericalTime());
        }
        // null after the fifth record: nothing else was written.
        assertNull(HitRecordShell.parseHitRecord(bb));
    }

    /** Past the memory threshold (-t 1) the records still in the input buffer at its end are written too. */
    public void testWritesAllPastThreshold() throws Exception
    {
        long[][] hits = new long[14000][];
        // 0xaa covers times 0..69990 and 0xbb covers 70000..139990, so the merged output is 10 * i
        // for i in 0..13999.
        for (int i = 0; i < 7000; i++)
        {
            hits[i] = new long[] {0xaa, 10 * i, i};
            hits[7000 + i] = new long[] {0xbb, 70000 + 10 * i, i};
        }
        File in = TestHits.hitFile(hits);
        ByteBuffer bb = sort(in, new String[] {"-t", "1"});
        for (int i = 0; i < hits.length; i++)
        {
            assertEquals(10 * i, HitRecordShell.parseHitRecord(bb).getNumericalTime());
        }
        assertNull(HitRecordShell.parseHitRecord(bb));
    }

    /**
     * A DOM timed out with hits still buffered (its clock went back) frees
     * their memory: the next DOM is not timed out too.
     */
    public void testTimedOutDomFreesItsHits() throws Exception
    {
        long[][] hits = new long[35001][];
        // This first 0xaa hit is far ahead of the 10..200000 that follow, so its clock goes back
        // and the DOM is timed out. Only 0xbb's 15000 hits from 300000 on are expected out.
        hits[0] = new long[] {0xaa, 1000000000L, 0};
        for (int i = 1; i <= 20000; i++) hits[i] = new long[] {0xaa, 10 * i, i};
        for (int i = 0; i < 15000; i++) hits[20001 + i] = new long[] {0xbb, 300000 + 10 * i, i};
        ByteBuffer bb = sort(TestHits.hitFile(hits), new String[] {"-t", "1"});
        for (int i = 0; i < 15000; i++)
        {
            assertEquals(300000 + 10 * i, HitRecordShell.parseHitRecord(bb).getNumericalTime());
        }
        assertNull(HitRecordShell.parseHitRecord(bb));
    }
}
