/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * Fits functions to histograms.
 */
public interface IFitter
{
    /**
     * The settings (bounds, step size) of the parameter of that name, kept
     * by the fitter for every fit it does.
     */
    public IFitParameterSettings fitParameterSettings(String name);

    /**
     * Fit the function to the histogram, starting at the function's current
     * parameters; the function is left at the fitted values.
     */
    public IFitResult fit(IHistogram1D hist, IFunction func);
}
