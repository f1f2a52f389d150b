package icecube.testdaq.coincidence;

import icecube.testdaq.ezplot.TestHits;
import icecube.testdaq.ezplot.TimeStamped;
import icecube.testdaq.ezplot.TimeStampedImpl;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

public class CoincidenceTest extends TestCase
{
    /** Five hits of two DOMs: the first two and the last two coincide. */
    public void testFindsEveryCoincidenceTheLastIncluded()
    {
        // Each row is {DOM id, UTC time, DOM time}, as the expected lines below show.
        final byte[] hits = TestHits.hits(new long[][] {
            {0xaa, 1000, 10}, {0xbb, 1010, 11}, {0xaa, 5000, 50}, {0xbb, 9000, 90}, {0xaa, 9010, 91}});
        String out = TestHits.output(new Runnable() {
            public void run()
            {
                new Coincidence(new ByteArrayInputStream(hits), 5000, 2).run();
            }
        });
        // The last pair ends the stream, and it must still be reported.
        assertTrue(out, out.indexOf("Found 2 coincidences") >= 0);
        assertTrue(out, out.indexOf("UTC 1000 DOM 10 DOMID 0000000000aa UTC 1010 DOM 11 DOMID 0000000000bb") >= 0);
        // The pair is listed in time order, so DOM bb comes before aa here.
        assertTrue(out, out.indexOf("UTC 9000 DOM 90 DOMID 0000000000bb UTC 9010 DOM 91 DOMID 0000000000aa") >= 0);
    }

    /** A record put out of time order is inserted in its place, and no record is lost. */
    public void testRecordPutOutOfOrderIsInserted()
    {
        // 20 is put after 30, so it has to land between 10 and 30.
        OrderedTimeStampedBuffer b = buffer(new long[] {10, 30, 20});
        TimeStamped[] r = b.getRecordsBetween(0L, 100L);
        // All three are kept; inserting out of order must not drop or overwrite a record.
        assertEquals(3, r.length);
        assertEquals(20, r[1].getNumericalTime());
        assertEquals(30, r[2].getNumericalTime());
    }

    /** A DOM whose records all come after the scan round's end gives none of them to the round. */
    public void testNoRecordsBeforeTheFirst()
    {
        // The range ends before the first record at 10, so the result is an empty array, not null.
        assertEquals(0, buffer(new long[] {10, 20}).getRecordsBetween(0L, 5L).length);
    }

    private static OrderedTimeStampedBuffer buffer(long[] times)
    {
        OrderedTimeStampedBuffer b = new OrderedTimeStampedBuffer(10);
        for (int i = 0; i < times.length; i++) b.put(new TimeStampedImpl("aa", times[i], times[i]));
        return b;
    }
}
