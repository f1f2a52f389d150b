/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * Creates functions.
 */
public interface IFunctionFactory
{
    /**
     * Create a function from a script such as
     * "N0*exp(-(x[0]-mu0)*(x[0]-mu0)/(2*s0*s0))" with its parameter names
     * given comma separated ("N0,mu0,s0").
     */
    public IFunction createFunctionFromScript(String name, int dim,
            String valexpr, String parameters, String description,
            String gradexpr);
}
