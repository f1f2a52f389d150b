/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis): the implementation
 * of the hep.aida members icecube.testdaq.lightsource.Helper calls.
 */
package hep.aida.ref;

import hep.aida.IAnalysisFactory;
import hep.aida.IFitFactory;
import hep.aida.IFitter;
import hep.aida.IFunction;
import hep.aida.IFunctionFactory;
import hep.aida.IHistogram1D;
import hep.aida.IHistogramFactory;
import hep.aida.ITree;
import hep.aida.ITreeFactory;

/**
 * The analysis factory, which is also the tree, histogram, function and fit
 * factory (the tree holds nothing: the objects are kept by their callers).
 */
public class AnalysisFactory extends IAnalysisFactory
    implements ITreeFactory, IHistogramFactory, IFunctionFactory, IFitFactory
{
    public ITreeFactory createTreeFactory()
    {
        return this;
    }

    public IHistogramFactory createHistogramFactory(ITree tree)
    {
        return this;
    }

    public IFunctionFactory createFunctionFactory(ITree tree)
    {
        return this;
    }

    public IFitFactory createFitFactory()
    {
        return this;
    }

    public ITree create(String storeName)
    {
        return new ITree() { };
    }

    public IHistogram1D createHistogram1D(String path, String title,
            int nBins, double lowerEdge, double upperEdge)
    {
        return new Histogram1D(nBins, lowerEdge, upperEdge);
    }

    public IFunction createFunctionFromScript(String name, int dim,
            String valexpr, String parameters, String description,
            String gradexpr)
    {
        return new ScriptFunction(valexpr, parameters);
    }

    public IFitter createFitter(String fitMethod, String engine)
    {
        if (!"binnedMaximumLikelihood".equals(fitMethod))
        {
            throw new IllegalArgumentException("fit method not available: " + fitMethod);
        }
        return new Fitter();
    }
}
