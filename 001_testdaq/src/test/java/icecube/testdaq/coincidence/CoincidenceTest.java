package icecube.testdaq.coincidence;

import icecube.testdaq.ezplot.TestHits;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

public class CoincidenceTest extends TestCase
{
    /** Five hits of two DOMs: the first two and the last two coincide. */
    public void testFindsEveryCoincidenceTheLastIncluded()
    {
        final byte[] hits = TestHits.hits(new long[][] {
            {0xaa, 1000, 10}, {0xbb, 1010, 11}, {0xaa, 5000, 50}, {0xbb, 9000, 90}, {0xaa, 9010, 91}});
        String out = TestHits.output(new Runnable() {
            public void run()
            {
                new Coincidence(new ByteArrayInputStream(hits), 5000, 2).run();
            }
        });
        assertTrue(out, out.indexOf("Found 2 coincidences") >= 0);
        assertTrue(out, out.indexOf("UTC 1000 DOM 10 DOMID 0000000000aa UTC 1010 DOM 11 DOMID 0000000000bb") >= 0);
        assertTrue(out, out.indexOf("UTC 9000 DOM 90 DOMID 0000000000bb UTC 9010 DOM 91 DOMID 0000000000aa") >= 0);
    }
}
