/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis, hep.aida), of which
 * no implementation is served from the package registries: only the members
 * icecube.testdaq.lightsource.Helper calls. The implementation in hep.aida.ref
 * really fills histograms and really fits (binned Poisson maximum likelihood).
 */
package hep.aida;

/**
 * Bounds and step size of one fit parameter.
 */
public interface IFitParameterSettings
{
    public void setBounds(double lo, double up);

    public void setStepSize(double step);
}
