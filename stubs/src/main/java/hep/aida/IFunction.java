/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * A function of x with named parameters.
 */
public interface IFunction
{
    public void setParameters(double[] params);

    public void setParameter(String name, double value);

    public int numberOfParameters();

    public double value(double[] x);
}
