/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * Entry point to AIDA: creates the other factories.
 */
public abstract class IAnalysisFactory
{
    /**
     * Create the analysis factory of the implementation at hand.
     */
    public static IAnalysisFactory create()
    {
        return new hep.aida.ref.AnalysisFactory();
    }

    public abstract ITreeFactory createTreeFactory();

    public abstract IHistogramFactory createHistogramFactory(ITree tree);

    public abstract IFunctionFactory createFunctionFactory(ITree tree);

    public abstract IFitFactory createFitFactory();
}
