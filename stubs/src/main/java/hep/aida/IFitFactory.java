/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * Creates fitters.
 */
public interface IFitFactory
{
    /**
     * Create a fitter; the fit method is "binnedMaximumLikelihood" (binned
     * Poisson likelihood), engine "minuit" (the engine name is not used here).
     */
    public IFitter createFitter(String fitMethod, String engine);
}
