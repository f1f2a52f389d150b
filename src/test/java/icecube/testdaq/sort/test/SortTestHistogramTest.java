package icecube.testdaq.sort.test;

import icecube.testdaq.ezplot.TestHits;

import junit.framework.TestCase;

public class SortTestHistogramTest extends TestCase
{
    /** Windows of 1 us: two windows of two hits and a last one of three, which is counted too. */
    public void testCountsEveryWindow() throws Exception
    {
        final String in = TestHits.hitFile(new long[][] {
            {0xaa, 0, 1}, {0xbb, 50, 1}, {0xaa, 20000, 2}, {0xbb, 20050, 2},
            {0xaa, 40000, 3}, {0xbb, 40050, 3}, {0xcc, 40100, 3}}).getPath();
        String out = TestHits.output(new Runnable() {
            public void run()
            {
                SortTest.main(new String[] {in, "1"});
            }
        });
        // Each line reads hits per window, a tab, then the window count: two windows of 2 hits and
        // one of 3.
        assertTrue(out, out.indexOf("2\t2") >= 0);
        assertTrue(out, out.indexOf("3\t1") >= 0);
    }
}
