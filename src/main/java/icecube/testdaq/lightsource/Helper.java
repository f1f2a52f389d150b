/*
 * Static numeric helpers for the light source calibration: median, peak search, threshold
 * crossing, sorting, a pause, and a Gaussian fit built on the AIDA fitting API. gaussFit fills
 * histograms from per-bin counts and fits signal and background separately with one Gaussian. It
 * then uses isNonEndMin to decide whether the combined curve dips between the two means before it
 * reports the signal mean.
 */
package icecube.testdaq.lightsource;

import hep.aida.IAnalysisFactory;
import hep.aida.IFitFactory;
import hep.aida.IFitResult;
import hep.aida.IFitter;
import hep.aida.IFunction;
import hep.aida.IFunctionFactory;
import hep.aida.IHistogram1D;
import hep.aida.IHistogramFactory;
import hep.aida.ITree;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class Helper extends UnicastRemoteObject
{

    public Helper() throws RemoteException
    {
	super();
    }

    /**
     * Copies and sorts the input so the caller's array is untouched, then takes index length/2.
     * For {3,1,4,2} that gives 3, the upper of the two middle values; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static double findMedianValue(double[] input) 
	throws RemoteException
    {
	double[] temp = new double[input.length];

	for(int i = 0; i < input.length; i++)
	    temp[i] = input[i];

	sort(temp);

	return temp[input.length/2];
    }

    /**
     * waitTime is in milliseconds; an interrupt just ends the wait early.
     */
    public static void delay(int waitTime) throws RemoteException
    {

	try{
	    Thread.sleep(waitTime);
	}catch(InterruptedException e){}

    }

    /**
     * Scans the half-open range from start up to end, without end itself. An empty range gives
     * -Double.MAX_VALUE, and only the value is returned, not its index.
     */
    public static double peakHeight(double input[], int start, int end) 
	throws RemoteException
    {
	double max = -Double.MAX_VALUE;
	int imax = 0;

	for(int i = start; i < end; i ++){
	    if (input[i] > max){
		max = input[i];
		imax = i;
	    }
	}

	return max;
    }

    /**
     * Same scan over the whole array. On a tie the first maximum is kept, and an empty array gives
     * -Double.MAX_VALUE.
     */
    public static double peakHeight(double input[]) throws RemoteException
    {
	double max = -Double.MAX_VALUE;

	for(int i = 0; i < input.length; i ++){
	    if (input[i] > max){
		max = input[i];
	    }
	}

	return max;
    }

    /**
     * Returns the first index whose value reaches height, or -1 if none does; height 2 in
     * {0,1,3,2} gives 2.
     */
    public static int crossingPoint(double height, double input[]) 
	throws RemoteException
    {
	int i;

	for(i = 0; i < input.length; i++){
	    if (input[i] >= height)
		return i;
	}

	return -1;
    }

    /**
     * signal[i] and bg[i] are counts for bin i, so bg must be at least as long as signal. Bins
     * span 0 to 50 in steps of 1, so counts past index 49 fall outside the range.
     */
    public static double gaussFit(int[] signal, int[] bg) 
	throws IOException, RemoteException
    {
	IAnalysisFactory anFactory = IAnalysisFactory.create();
	ITree tree = anFactory.createTreeFactory().create("");
	IHistogramFactory histFactory = anFactory.createHistogramFactory(tree);
	IFunctionFactory funcFactory = anFactory.createFunctionFactory(tree);
	IFitFactory fitFactory = anFactory.createFitFactory();
	IFitter fitter = fitFactory.createFitter("binnedMaximumLikelihood", "minuit");
	IHistogram1D signalHist = histFactory.createHistogram1D("signalHist", "Signal Histogram", 50, 0, 50);
	IHistogram1D bgHist = histFactory.createHistogram1D("bgHist", "background hist", 50, 0, 50);
	IHistogram1D bothHist = histFactory.createHistogram1D("bothHist", "both hist", 50, 0, 50);

	for (int i =0; i < signal.length; i++) {
	    for(int j =0; j < signal[i]; j++){
		// Filling at i + 0.5 puts each count in the middle of bin i; bothHist receives signal and
		// background together.
		signalHist.fill(i + 0.5, 1);	
		bothHist.fill(i + 0.5, 1);
	    }
	    for(int j =0; j < bg[i]; j++){
		bgHist.fill(i + 0.5, 1);	
		bothHist.fill(i + 0.5, 1);
	    }
	}



	
	String eq1 = "N0*exp( -(x[0]-mu0)*(x[0]-mu0)/(2*s0*s0))";
	String eq2 = "+N1*exp( -(x[0]-mu1)*(x[0]-mu1)/(2*s1*s1))";

	//single gaussian, fitted to the signal and then to the background
	IFunction func = funcFactory.createFunctionFromScript("built gauss", 1, eq1, "N0,mu0,s0", "", null);  

	//total function
	IFunction func3 = funcFactory.createFunctionFromScript("built double gauss", 1, eq1+eq2, "N0,mu0,s0,N1,mu1,s1", "", null);  

	//Set the initial parameters of the function to some reasonable values
	double[] initialParss = new double[3];
	initialParss[0] = 1;
	initialParss[1] = 20;
	initialParss[2] = 2;
	// The signal fit starts from a mean of 20 and a width of 2.
	func.setParameters(initialParss);

	// These bounds and step sizes stay on the fitter and apply to every later fit that uses these
	// parameter names.
	fitter.fitParameterSettings("mu0").setBounds(0,40);
	fitter.fitParameterSettings("mu0").setStepSize(0.001);
	fitter.fitParameterSettings("s0").setBounds(0,15);
	fitter.fitParameterSettings("s0").setStepSize(0.001);
	fitter.fitParameterSettings("N0").setBounds(0,1000);
	IFitResult mlFit = fitter.fit(signalHist,func);

	// The fit has been done. Let's see the results!
	double[] fPars = mlFit.fittedParameters();
	double[] fParErrs = mlFit.errors();
	String[] fParNames = mlFit.fittedParameterNames();



	System.out.println("\nMAXIMUM LIKELIHOOD:");
	for(int i = 0; i < (mlFit.fittedFunction().numberOfParameters()); i++){
	    System.out.println( fParNames[i] + " : "
				+ fPars[i] + " +- "+ 
				fParErrs[i] );
	}

	//Set the initial parameters of the function to some reasonable values
	double[] initialParsbg = new double[3];
	initialParsbg[0] = 1;
	initialParsbg[1] = 1;
	initialParsbg[2] = 2;
	func.setParameters(initialParsbg);

	// Reuses func and the bounds set above, with the mean now starting at 1 instead of 20.
	IFitResult bgFit = fitter.fit(bgHist,func);

	// The fit has been done. Let's see the results!
	fPars = bgFit.fittedParameters();
	fParErrs = bgFit.errors();
	fParNames = bgFit.fittedParameterNames();



	System.out.println("\nBACKGROUND:");
	for(int i = 0; i < (bgFit.fittedFunction().numberOfParameters()); i++){
	    System.out.println( fParNames[i] + " : "
				+ fPars[i] + " +- "+ 
				fParErrs[i] );
	}

	func3.setParameter("N0", 1);
	func3.setParameter("mu0", 1);
	func3.setParameter("s0", 1);
	func3.setParameter("N1", mlFit.fittedParameter("N0"));
	func3.setParameter("mu1", mlFit.fittedParameter("mu0"));
	func3.setParameter("s1", mlFit.fittedParameter("s0"));


	fitter.fitParameterSettings("mu1").setBounds(0,40);
	fitter.fitParameterSettings("mu1").setStepSize(0.001);
	fitter.fitParameterSettings("s1").setBounds(0,15);
	fitter.fitParameterSettings("s1").setStepSize(0.001);
	fitter.fitParameterSettings("N1").setBounds(0,1000);

	// This combined fit's result is not kept; func3 is reset to the separate fits' values before
	// the check.
	fitter.fit(bothHist,func3);

	func3.setParameter("N0",  bgFit.fittedParameter("N0"));
	func3.setParameter("mu0", bgFit.fittedParameter("mu0"));
	func3.setParameter("s0",  bgFit.fittedParameter("s0"));
	func3.setParameter("N1",  mlFit.fittedParameter("N0"));
	func3.setParameter("mu1", mlFit.fittedParameter("mu0"));
	func3.setParameter("s1",  mlFit.fittedParameter("s0"));

	// Background mean is the start and signal mean the end. A point lower than the curve's value
	// at the signal mean means a minimum lies between them, and only then is the signal mean
	// returned; otherwise the result is 0.
	if (isNonEndMin(func3, bgFit.fittedParameter("mu0"), 
			mlFit.fittedParameter("mu0"))){
	    System.out.println("is good minimum");
	    return mlFit.fittedParameter("mu0");
	} else {
	    System.out.println("no minimum present");
	    return 0;
	}
    }

    /**
     * Steps from end down toward start in 1000 equal steps and returns true at the first point
     * lower than the value at end; start 1 and end 21 give steps of 0.02. If start is not below
     * end, the loop never runs and the result is false.
     */
    public static boolean isNonEndMin(IFunction function, double start,
				      double end) throws RemoteException
    {
	int n = 1000;
	double stepSize = (end - start) / n;
	double[] point = new double[1];
	point[0] = end;

	double endValue = function.value(point);

	point[0] = end;
	while(point[0] > start) {
	    if (function.value(point) < endValue) return true;
	    point[0] -= stepSize;
	}
	return false;
    }

    /**
     * Sorts in place into ascending order, swapping whenever a later element is smaller than the
     * one at i; this takes quadratic time.
     */
    public static void sort(double[] input) throws RemoteException
    {
	for(int i = 0; i < input.length; i++){
	    for(int j = i+1; j < input.length; j++){
		if (input[j] < input[i]) {
		    double temp = input[i];
		    input[i] = input[j];
		    input[j] = temp;
		}
	    }
	}
    }
}
