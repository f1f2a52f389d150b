/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * One-dimensional histogram.
 */
public interface IHistogram1D
{
    /**
     * Add weight to the bin holding x (entries outside the range are dropped
     * into the under- or overflow).
     */
    public void fill(double x, double weight);
}
