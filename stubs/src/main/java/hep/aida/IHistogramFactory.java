/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * Creates histograms.
 */
public interface IHistogramFactory
{
    /**
     * Create a 1D histogram with nBins fixed bins on [lowerEdge, upperEdge).
     */
    public IHistogram1D createHistogram1D(String path, String title,
            int nBins, double lowerEdge, double upperEdge);
}
