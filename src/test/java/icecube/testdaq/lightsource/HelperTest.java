package icecube.testdaq.lightsource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;

import junit.framework.TestCase;

/**
 * The single photo-electron peak search of Helper.gaussFit on charge
 * histograms filled from known Gaussians.
 */
public class HelperTest extends TestCase
{
    /**
     * A charge histogram of 100 unit bins holding n values drawn from a
     * Gaussian (always the same draw).
     */
    private static int[] histogram(int n, double mean, double sigma)
    {
        int[] h = new int[100];
        // The fixed seed gives the same draw every run, and the tolerances asserted below are
        // checked against that draw.
        Random r = new Random(7);
        for (int i = 0; i < n; i++)
        {
            // A value v goes into bin floor(v), so bin i covers [i, i+1); for example 20 + 3 *
            // -0.5 = 18.5 lands in bin 18. Draws below 0 or at 100 and above are dropped.
            int bin = (int) Math.floor(mean + sigma * r.nextGaussian());
            if (bin >= 0 && bin < h.length) h[bin]++;
        }
        return h;
    }

    /**
     * Runs gaussFit, keeping what it prints.
     */
    private static double gaussFit(int[] signal, int[] bg, StringBuffer printed)
        throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // gaussFit prints its fit results, so they are caught in buf for the width check in
        // testGaussFitFindsMeanAndWidth.
        System.setOut(new PrintStream(buf));
        try
        {
            return Helper.gaussFit(signal, bg);
        }
        finally
        {
            // System.out is restored in finally, so a fit that throws does not leave it redirected
            // for later tests.
            System.setOut(out);
            printed.append(buf.toString());
        }
    }

    public void testGaussFitFindsMeanAndWidth() throws Exception
    {
        StringBuffer printed = new StringBuffer();
        double mu = gaussFit(histogram(600, 20, 3), histogram(400, 2, 1), printed);
        assertEquals(20, mu, 0.4);
        // the signal fit's width is the first one printed
        String s = printed.toString();
        // The +5 skips "s0 : "; the width runs up to the next space.
        int i = s.indexOf("s0 : ") + 5;
        assertEquals(3, Double.parseDouble(s.substring(i, s.indexOf(' ', i))), 0.3);
    }

    public void testGaussFitWithoutDipBeforeThePeak() throws Exception
    {
        // a small signal on the flank of a large background: no SPE peak
        assertEquals(0., gaussFit(histogram(100, 9, 3), histogram(5000, 5, 4),
                                  new StringBuffer()), 0.);
    }
}
