/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis): the implementation
 * of the hep.aida members icecube.testdaq.lightsource.Helper calls.
 */
package hep.aida.ref;

import hep.aida.IHistogram1D;

/**
 * A 1D histogram with fixed bins.
 */
public class Histogram1D implements IHistogram1D
{
    private double lo;
    private double hi;
    private double[] heights;
    private double underflow;
    private double overflow;

    public Histogram1D(int nBins, double lo, double hi)
    {
        this.lo = lo;
        this.hi = hi;
        heights = new double[nBins];
    }

    public void fill(double x, double weight)
    {
        if (x < lo)
        {
            underflow += weight;
        }
        else if (x >= hi)
        {
            overflow += weight;
        }
        else
        {
            heights[(int) ((x - lo) / (hi - lo) * heights.length)] += weight;
        }
    }

    /**
     * Number of in-range bins.
     */
    int bins()
    {
        return heights.length;
    }

    /**
     * Contents of in-range bin i.
     */
    double binHeight(int i)
    {
        return heights[i];
    }

    /**
     * Centre of in-range bin i.
     */
    double binCentre(int i)
    {
        return lo + (i + 0.5) * (hi - lo) / heights.length;
    }
}
