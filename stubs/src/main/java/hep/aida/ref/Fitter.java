/*
 * Stand-in for AIDA (Abstract Interfaces for Data Analysis): the implementation
 * of the hep.aida members icecube.testdaq.lightsource.Helper calls.
 */
package hep.aida.ref;

import hep.aida.IFitParameterSettings;
import hep.aida.IFitResult;
import hep.aida.IFitter;
import hep.aida.IFunction;
import hep.aida.IHistogram1D;

import java.util.HashMap;
import java.util.Map;

/**
 * Binned maximum-likelihood fitter: minimises the Poisson negative log
 * likelihood sum(mu_i - n_i ln mu_i) over the histogram's bins, mu_i being the
 * function at the bin centre. As in Minuit, a bounded parameter p is fitted
 * through an internal variable q with p = lo + (up - lo)(sin q + 1)/2, the
 * step sizes are the first steps of the search (a simplex, restarted until
 * the likelihood no longer improves), and the errors come from the second
 * derivatives of the negative log likelihood at its minimum.
 */
public class Fitter implements IFitter
{
    private Map settings = new HashMap();

    public IFitParameterSettings fitParameterSettings(String name)
    {
        Settings s = (Settings) settings.get(name);
        if (s == null)
        {
            s = new Settings();
            settings.put(name, s);
        }
        return s;
    }

    public IFitResult fit(IHistogram1D hist, IFunction func)
    {
        // The casts mean this stub fits only this package's Histogram1D and ScriptFunction and
        // throws ClassCastException for any other implementation, whereas AIDA's reference fitter
        // accepts any IHistogram1D and IFunction.
        Histogram1D h = (Histogram1D) hist;
        ScriptFunction f = (ScriptFunction) func;
        String[] names = f.parameterNames();
        double[] p = f.parameters();
        int n = p.length;
        double[] lo = new double[n];
        double[] up = new double[n];
        boolean[] bounded = new boolean[n];
        double[] q = new double[n];
        double[] dq = new double[n];
        for (int i = 0; i < n; i++)
        {
            Settings s = (Settings) settings.get(names[i]);
            double step = Math.abs(p[i]) > 0 ? 0.1 * Math.abs(p[i]) : 0.1;
            if (s != null && s.step > 0) step = s.step;
            if (s != null && s.bounded)
            {
                bounded[i] = true;
                lo[i] = s.lo;
                up[i] = s.up;
                double u = 2 * (p[i] - lo[i]) / (up[i] - lo[i]) - 1;
                if (u > 1) u = 1;
                if (u < -1) u = -1;
                q[i] = Math.asin(u);
                double slope = 0.5 * (up[i] - lo[i]) * Math.max(Math.abs(Math.cos(q[i])), 1e-3);
                dq[i] = Math.min(step / slope, 1.0);
            }
            else
            {
                q[i] = p[i];
                dq[i] = step;
            }
        }
        Likelihood nll = new Likelihood(h, f, bounded, lo, up);
        double best = nll.value(q);
        for (int restart = 0; restart < 50; restart++)
        {
            double v = simplex(nll, q, dq);
            boolean done = best - v <= 1e-9 * (Math.abs(v) + 1);
            best = v;
            if (done) break;
        }
        double[] fitted = nll.external(q);
        double[] errors = errors(nll, fitted);
        f.setParameters(fitted);
        return new Result(names, fitted, errors, f);
    }

    /**
     * Nelder-Mead simplex from q with first steps dq; leaves the best point
     * in q and returns its value.
     */
    private static double simplex(Likelihood nll, double[] q, double[] dq)
    {
        int n = q.length;
        double[][] x = new double[n + 1][];
        double[] y = new double[n + 1];
        for (int k = 0; k <= n; k++)
        {
            x[k] = (double[]) q.clone();
            if (k > 0) x[k][k - 1] += dq[k - 1];
            y[k] = nll.value(x[k]);
        }
        for (int iter = 0; iter < 2000 * n; iter++)
        {
            int hi = 0, lo = 0, next = 0;
            for (int k = 0; k <= n; k++)
            {
                if (y[k] < y[lo]) lo = k;
                if (y[k] > y[hi]) hi = k;
            }
            next = lo;
            for (int k = 0; k <= n; k++)
            {
                if (k != hi && y[k] > y[next]) next = k;
            }
            if (y[hi] - y[lo] <= 1e-12 * (Math.abs(y[lo]) + 1)) break;
            double[] c = new double[n];
            for (int k = 0; k <= n; k++)
            {
                if (k == hi) continue;
                for (int i = 0; i < n; i++) c[i] += x[k][i] / n;
            }
            double[] r = move(c, x[hi], -1);
            double yr = nll.value(r);
            if (yr < y[lo])
            {
                double[] e = move(c, x[hi], -2);
                double ye = nll.value(e);
                if (ye < yr)
                {
                    x[hi] = e;
                    y[hi] = ye;
                }
                else
                {
                    x[hi] = r;
                    y[hi] = yr;
                }
            }
            else if (yr < y[next])
            {
                x[hi] = r;
                y[hi] = yr;
            }
            else
            {
                double[] t = move(c, x[hi], 0.5);
                double yt = nll.value(t);
                if (yt < y[hi])
                {
                    x[hi] = t;
                    y[hi] = yt;
                }
                else
                {
                    for (int k = 0; k <= n; k++)
                    {
                        if (k == lo) continue;
                        x[k] = move(x[lo], x[k], 0.5);
                        y[k] = nll.value(x[k]);
                    }
                }
            }
        }
        int lo = 0;
        for (int k = 0; k <= n; k++)
        {
            if (y[k] < y[lo]) lo = k;
        }
        System.arraycopy(x[lo], 0, q, 0, n);
        return y[lo];
    }

    /**
     * The point c + t (x - c).
     */
    private static double[] move(double[] c, double[] x, double t)
    {
        double[] r = new double[c.length];
        for (int i = 0; i < c.length; i++) r[i] = c[i] + t * (x[i] - c[i]);
        return r;
    }

    /**
     * Parameter errors: square roots of the diagonal of the inverse of the
     * matrix of second derivatives of the negative log likelihood.
     */
    private static double[] errors(Likelihood nll, double[] p)
    {
        int n = p.length;
        double[] d = new double[n];
        for (int i = 0; i < n; i++) d[i] = 1e-4 * (Math.abs(p[i]) + 1e-2);
        double[][] a = new double[n][2 * n];
        double f0 = nll.valueAt(p);
        for (int i = 0; i < n; i++)
        {
            for (int j = i; j < n; j++)
            {
                double hij;
                if (i == j)
                {
                    hij = (nll.valueAt(shift(p, i, d[i], j, 0)) - 2 * f0
                            + nll.valueAt(shift(p, i, -d[i], j, 0))) / (d[i] * d[i]);
                }
                else
                {
                    hij = (nll.valueAt(shift(p, i, d[i], j, d[j]))
                            - nll.valueAt(shift(p, i, d[i], j, -d[j]))
                            - nll.valueAt(shift(p, i, -d[i], j, d[j]))
                            + nll.valueAt(shift(p, i, -d[i], j, -d[j]))) / (4 * d[i] * d[j]);
                }
                a[i][j] = hij;
                a[j][i] = hij;
            }
            a[i][n + i] = 1;
        }
        // Gauss-Jordan inversion with partial pivoting
        double[] err = new double[n];
        for (int c = 0; c < n; c++)
        {
            int piv = c;
            for (int r = c + 1; r < n; r++)
            {
                if (Math.abs(a[r][c]) > Math.abs(a[piv][c])) piv = r;
            }
            double[] t = a[c];
            a[c] = a[piv];
            a[piv] = t;
            if (a[c][c] == 0) return err;
            double v = a[c][c];
            for (int k = 0; k < 2 * n; k++) a[c][k] /= v;
            for (int r = 0; r < n; r++)
            {
                if (r == c) continue;
                double m = a[r][c];
                for (int k = 0; k < 2 * n; k++) a[r][k] -= m * a[c][k];
            }
        }
        for (int i = 0; i < n; i++) err[i] = a[i][n + i] > 0 ? Math.sqrt(a[i][n + i]) : 0;
        return err;
    }

    private static double[] shift(double[] p, int i, double di, int j, double dj)
    {
        double[] r = (double[]) p.clone();
        r[i] += di;
        r[j] += dj;
        return r;
    }

    /**
     * The negative log likelihood of a histogram for a function.
     */
    private static class Likelihood
    {
        private Histogram1D h;
        private ScriptFunction f;
        private boolean[] bounded;
        private double[] lo;
        private double[] up;
        private double[] x = new double[1];

        Likelihood(Histogram1D h, ScriptFunction f, boolean[] bounded,
                double[] lo, double[] up)
        {
            this.h = h;
            this.f = f;
            this.bounded = bounded;
            this.lo = lo;
            this.up = up;
        }

        /**
         * External parameters of internal variables q.
         */
        double[] external(double[] q)
        {
            double[] p = new double[q.length];
            for (int i = 0; i < q.length; i++)
            {
                p[i] = bounded[i] ? lo[i] + (up[i] - lo[i]) * (Math.sin(q[i]) + 1) / 2 : q[i];
            }
            return p;
        }

        double value(double[] q)
        {
            return valueAt(external(q));
        }

        double valueAt(double[] p)
        {
            f.setParameters(p);
            double sum = 0;
            for (int i = 0; i < h.bins(); i++)
            {
                x[0] = h.binCentre(i);
                double mu = f.value(x);
                if (!(mu > 1e-10)) mu = 1e-10;
                sum += mu - h.binHeight(i) * Math.log(mu);
            }
            return sum;
        }
    }

    /**
     * Bounds and step size of one parameter.
     */
    private static class Settings implements IFitParameterSettings
    {
        boolean bounded;
        double lo;
        double up;
        double step;

        public void setBounds(double lo, double up)
        {
            bounded = true;
            this.lo = lo;
            this.up = up;
        }

        public void setStepSize(double step)
        {
            this.step = step;
        }
    }

    /**
     * The parameters and errors of one fit.
     */
    private static class Result implements IFitResult
    {
        private String[] names;
        private double[] pars;
        private double[] errs;
        private IFunction func;

        Result(String[] names, double[] pars, double[] errs, IFunction func)
        {
            this.names = names;
            this.pars = pars;
            this.errs = errs;
            this.func = func;
        }

        public double[] fittedParameters()
        {
            return (double[]) pars.clone();
        }

        public double[] errors()
        {
            return (double[]) errs.clone();
        }

        public String[] fittedParameterNames()
        {
            return (String[]) names.clone();
        }

        public IFunction fittedFunction()
        {
            return func;
        }

        public double fittedParameter(String name)
        {
            for (int i = 0; i < names.length; i++)
            {
                if (names[i].equals(name)) return pars[i];
            }
            throw new IllegalArgumentException("no parameter " + name);
        }
    }
}
