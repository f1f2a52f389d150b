/*
 * Drives a light source so that a PMT's output, read back through a LeCroy scope, matches a target
 * pulse built from a file of per-sample photoelectron counts. init reads the file and builds
 * target by spreading each count with the monitoring PMT's single-photoelectron shape on top of
 * its voltage offset. It then makes a first guess of the generator voltages, one per 10-sample
 * bin. After that it repeats four steps: send the voltages, average a scope trace, compare the
 * trace with target, and adjust the voltages by a small least-squares step. It stops when the
 * trace matches or the time runs out. run reuses the AWG1 left by init and only sends and
 * measures, so init must be called first; the constructor used decides whether voltages go to the
 * Wavetek or the pulser card.
 */
package icecube.testdaq.lightsource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class OpticalGenerator extends UnicastRemoteObject
{

    /**
     * Sets the scope record length and the length of target; target is sized from it at
     * construction, so this value must not change afterwards.
     */
    private int nScopeSamples = 2000;
    /**
     * Expected PMT waveform, one value per scope sample, filled by init.
     */
    private double[] target = new double[nScopeSamples];
    private LeCroyServer lecroy;
    private WavetekServer wavetek;
    private OpenLoop openloop;
    private MonitoringPMT monpmt;
    private PulserServer pulser;
    private String comments;
    /**
     * Count of data samples from the file plus the SPE shape length plus 30 trailing zero samples,
     * so the tail of the last pulse still fits.
     */
    private int nPoints;
    private double[] nPE;
    private double[] nPE10;
    private double[] AWG1; //This array is only used for sending and receiving a final array
    //from the actual (more bins) array
    private double[] pmtOutput;
    private boolean useWavetek;

    /**
     * The file holds a comment line, a count n, then n lines of one double each; e.g. n=100 with a
     * 50-entry SPE shape gives nPoints=180, samples 100..179 set to zero, and 18 ten-sample bins
     * in nPE10. A file shorter than n values makes readLine return null and parsing throw.
     */
    private void readFile(String filename) throws IOException, RemoteException
    {
        File inFile = new File(filename);
        FileReader inReader = new FileReader(inFile);
        BufferedReader inBufReader = new BufferedReader(inReader);
        //Now read in the values and initialize nPE variables, following the file header
        comments = inBufReader.readLine();
        nPoints = Integer.parseInt(inBufReader.readLine()) + monpmt.getSPEShape().length + 30;
        nPE = new double[nPoints];
        // Ceiling of nPoints/10, so a partial last bin still gets its own slot.
        nPE10 = new double[(nPoints-1)/10 + 1];
        int i;
        for (i = 0; i < nPoints; i++) {
            nPE[i] = 0.0;
            nPE10[i/10] = 0.0;
        }
        for (i = 0; i < nPoints - (monpmt.getSPEShape().length + 30); i++) {
            nPE[i] = Double.parseDouble(inBufReader.readLine());
            nPE10[i/10] += nPE[i];
        }
        // Continues from the index where reading stopped, zeroing only the padding.
        for ( ; i < nPoints; i++) {
            nPE[i] = 0.0;
            nPE10[i/10] += 0.0;
        }
        //initialization done
        inBufReader.close();
    }

    /**
     * Construct with objects that will be used by the object's methods
     *
     */
    public OpticalGenerator(LeCroyServer lecroy, WavetekServer wavetek,
            OpenLoop openloop, MonitoringPMT monpmt)
            throws RemoteException
    {
        this.lecroy = lecroy;
        this.wavetek = wavetek;
        this.openloop = openloop;
        this.monpmt = monpmt;
        // Only one of wavetek or pulser is set by each constructor; sendVoltages uses this flag to
        // pick the matching device.
        useWavetek = true;
    }

    /**
     * Construct with objects that will be used by the object's methods
     *
     */
    public OpticalGenerator(LeCroyServer lecroy, PulserServer pulser,
            OpenLoop openloop, MonitoringPMT monpmt)
            throws RemoteException
    {
        this.lecroy = lecroy;
        this.pulser = pulser;
        this.openloop = openloop;
        this.monpmt = monpmt;
        useWavetek = false;
    }

    /**
     * This version of run goes directly to sending the input voltages without
     * making a rough estimate of them (in init). This presumes that
     * init has already been called once.
     *
     */
    public void run(double minutes)
            throws OpticalGeneratorException, IOException, RemoteException, WavetekException,
            LeCroyException
    {
        // The cast drops fractional minutes, e.g. 2.7 gives 120000 ms; because the loop is
        // do-while it always makes at least one pass.
        final long timeout = System.currentTimeMillis() 
                            + 60000*(long)minutes;
        lecroy.setNStoRecord(nScopeSamples);

        System.out.println("AWG[]=");
        for(int i=0; i<AWG1.length; i++) {
            System.out.println(AWG1[i]);
        }

        do {
            // Sends AWG1, the init result without its three trailing padding entries.
            sendVoltages(AWG1);

            Helper.delay(5000); //Delay 5 sec

            //Acquire from the LeCroy, store in a
            double maxTarget = 0.0;
            for (int i = 0; i < target.length; i++) {
                if (target[i] > maxTarget) {
                    maxTarget = target[i];
                }
            }
            // Scanning from the last index down and overwriting leaves the lowest-index scale
            // whose five divisions exceed the target peak; if none does, the last entry is kept.
            double voltsDiv = lecroy.scales[lecroy.scales.length-1]; //possible vertical scale values
            for (int i = lecroy.scales.length-1; i >= 0; i--) {
                if (maxTarget < 5.0*lecroy.scales[i]) {
                    voltsDiv = lecroy.scales[i];
                }
            }
            double[] araw = lecroy.avg("1", voltsDiv, voltsDiv*3, nScopeSamples, 1000);
            // Drops the first hOffset samples and negates the rest, so the PMT's negative-going
            // pulse can be compared directly with the positive target.
            pmtOutput = new double[araw.length - openloop.gethOffset()];
            for (int i = 0; i < pmtOutput.length; i++)
                pmtOutput[i] = -araw[i + openloop.gethOffset()];

            //calculate chi squared
            double sigma = 0.3;
            double chiSquared = 0.0;
            // Sums squared residuals over the data samples, excluding the last 30, with a fixed
            // sigma of 0.3; the value is only printed.
            for (int i = 0; i < target.length && i < nPoints - (30); i++) {
                chiSquared += (target[i] - pmtOutput[i]) * (target[i] - pmtOutput[i]) / sigma / sigma;
            }
            System.out.println("chisq=" + chiSquared);

            //check for differences. We can check the returned counts wrt.
            //the target counts for now
            checkSignal(target, pmtOutput, .05);

            System.out.println("Starting 1 second delay...");
            Helper.delay(50); // to let LeCroy finish scanning itself
            System.out.println("Continuing to next optimization step...");

            double temp = 0.0;
            for (int ii = 0; ii < pmtOutput.length; ii++) {
                temp += pmtOutput[ii] / monpmt.getSPEVolt_s();
            }
            
        } while (System.currentTimeMillis() < timeout);
    }//run


    /**
     * Reads the target photon distribution from the file, makes a rough estimate of
     * the input voltages and then refines them step by step, comparing the measured
     * PMT output with the target, until the time is up or the output matches.
     */
    public void init(String fileName, double minutes)
            throws OpticalGeneratorException, IOException, RemoteException, WavetekException,
            LeCroyException {
        // Not final because a match sets it to -1, which both ends the loop and tells the check
        // after the loop not to throw.
        long timeout = System.currentTimeMillis()
                + 60000 * (long) minutes;
        boolean filter = false;
        // Must come first: nPoints, nPE and nPE10, all used below, are set here.
        readFile(fileName);

        for (int i = 0; i < target.length; i++) {
            target[i] = 0.0;
        }

        //don't forget offset
        double avg = monpmt.getVoltOffset();
        for (int i = 0; i < target.length; i++) {
            target[i] = avg;
        }

        double[] SPEShape = monpmt.getSPEShape();
        // Each sample's count adds a scaled copy of the SPE shape starting at that sample; e.g.
        // nPE[5]=2 with shape [0.1, 0.3] adds 0.2 to target[5] and 0.6 to target[6]. Terms past
        // nScopeSamples are dropped.
        for (int i = 0; i < nPoints; i++) {
            for (int j = 0; j < SPEShape.length; j++) {
                int k = i + j;
                if (k < nScopeSamples)
                    target[k]+= nPE[i] * SPEShape[j];
            }
        }

        lecroy.setNStoRecord(nScopeSamples);

        //make target[] into target10[] with 10 bins
        double[] test10 = new double[(target.length-1)/10+1];
        // Averages each 10-sample bin of target; 2000 samples give 200 bins.
        for (int i = 0; i < target.length; i++) {
            test10[i/10] += target[i]/10.0;
        }

        //size the AWG array from nPE10, with at least 10 points
        int nAWGPoints = nPE10.length;
        if (nAWGPoints < 10) nAWGPoints = 10;
        double[] AWG = new double[nAWGPoints];
        // AWG1 leaves out the three trailing entries that are zeroed below.
        AWG1 = new double[nAWGPoints-3];
        // Greedy first guess: fit a voltage to three consecutive bin averages, then subtract that
        // voltage's predicted 10-bin response from test10 starting at bin i, so later bins only
        // fit what is left. Non-positive fits are replaced by the threshold voltage.
        for (int i = 0; i < nAWGPoints && i+2 < test10.length; i++) {
            System.out.println(""+i);
            AWG[i] = openloop.fitAWGToPMTResponse10Bins(test10[i],test10[i+1],test10[i+2]);
            if (AWG[i] <= 0.0) {
                System.out.println("changing AWG from 0 to "+monpmt.getSPEVoltage());
                AWG[i] = openloop.getThresholdVoltage();
            }
            double[] temp = openloop.interpolateAWGToPMTResponse10(AWG[i]);
            for (int j = 0; j < temp.length; j++)
                if (i+j < test10.length) test10[i+j] -= temp[j];
        }

        //we have three scratch values at the end, going to pad at the end
        //of the intensity parameter array -- PADDING
        int last = AWG.length - 1;
        int secondLast = AWG.length - 2;
        // The optimisation loop stops at nAWGPoints-dim, so these three entries stay zero for
        // good.
        AWG[AWG.length - 3] = .0;
        AWG[secondLast] = .0;
        AWG[last] = .0;

        // Target converted to pulse height, used below to estimate slopes for voltages under
        // threshold.
        double[] targetPH = new double[target.length];
        for (int idx = 0; idx < target.length; idx++)
            targetPH[idx] = openloop.interpolatePeakToPH(target[idx]);

        do {
            System.out.println("AWG[]=");
            for(int idx=0; idx<AWG.length; idx++) {
                System.out.println(AWG[idx]);
            }

            //copy final array to AWG1
            System.arraycopy(AWG,0,AWG1,0,AWG1.length);

            //Send the sampled input voltages, wait until the Wavetek is done, 
            //and read pulse response
            sendVoltages(AWG);

            Helper.delay(5000); // to let LeCroy finish scanning itself

            //Acquire from the LeCroy, store in a
            double maxTarget = 0.0;
            for (int idx = 0; idx < target.length; idx++) {
                if (target[idx] > maxTarget) {
                    maxTarget = target[idx];
                }
            }
            double voltsDiv = lecroy.scales[lecroy.scales.length - 1]; //possible vertical scale values
            for (int idx = lecroy.scales.length - 1; idx >= 0; idx--) {
                if (maxTarget < 5.0 * lecroy.scales[idx]) {
                    voltsDiv = lecroy.scales[idx];
                }
            }
            for (int idx = lecroy.scales.length - 1; idx >= 0; idx--) {
                if (maxTarget < 5.0 * lecroy.scales[idx]) {
                    voltsDiv = lecroy.scales[idx];
                }
            }
            double[] araw = lecroy.avg("1", voltsDiv, voltsDiv*3, nScopeSamples, 1000);
            pmtOutput = new double[araw.length - openloop.gethOffset()];
            for (int idx = 0; idx < pmtOutput.length; idx++)
                pmtOutput[idx] = -araw[idx + openloop.gethOffset()];

            System.out.println("target[], a[]=");
            System.out.println("target.length=" + target.length +" a.length="+pmtOutput.length);
            for(int idx=pmtOutput.length-1100; idx>pmtOutput.length-1100; idx--) {
                System.out.println(""+idx+":"+target[idx]+"    "+pmtOutput[idx]);
            }

            //calculate chi squared
            double sigma = .3;
            double chiSquared = 0.0;
            for (int idx = 0; idx < target.length && idx < nPoints - (30); idx++) {
                chiSquared += (target[idx]-pmtOutput[idx])
                        *(target[idx]-pmtOutput[idx])/ sigma/sigma;
            }
            System.out.println("chisq="+chiSquared);

            // -1 means every three-bin window is within 10% of target; timeout=-1 then marks
            // success and the break skips the exception after the loop.
            int start = checkSignal(target, pmtOutput, .1);
            if (start == -1) {
                System.out.println("done is still true");
                timeout = -1L;
                break;
            }
            // The adjustment starts at the first window outside the tighter 3% tolerance.
            start = checkSignal(target, pmtOutput, .03);

            System.out.println("Starting 1 second delay...");
            Helper.delay(50); // to let LeCroy finish scanning itself
            System.out.println("Continuing to next optimization step...");

            // Each voltage is solved together with the next two, whose responses overlap its
            // 30-sample window.
            final int dim = 3;
            final double max_delV = 1; //The most we will change the voltage in a step
            final double initialStepFraction = .09;
            // Elapsed whole minutes divided by 5, then capped: above 8 gives 5, 7–8 gives 4, 6
            // gives 3, 3–5 gives 2, and 0–2 stays. E.g. 12 minutes elapsed gives 2, so hFraction =
            // 0.09/4 = 0.0225; steps shrink as time passes.
            long fraction = (long)minutes - (timeout - System.currentTimeMillis())/60000L;
            fraction /= 5;
            System.out.println("fraction:"+fraction);
            if (fraction > 8) fraction = 5;
            else if (fraction > 6) fraction = 4;
            else if (fraction > 5) fraction = 3;
            else if (fraction > 2) fraction = 2;
            double hFraction = initialStepFraction/Math.pow(2,fraction);

            //Find out which index voltage those not below the requested one lie
            int[] ix = new int[nAWGPoints];
            // Voltages at or above threshold get a row index into openloop's calibration table for
            // finite-difference slopes; -1 marks those below. The last dim entries are never set
            // and keep the default 0.
            for (int idx = 0; idx < nAWGPoints-dim; idx++) {
                if (AWG[idx] >= openloop.getThresholdVoltage()) {
                    ix[idx] = openloop.interpolationIndex(AWG[idx]);
                } else {
                    ix[idx] = -1;
                }
            }

            // Total photon estimate, printed only, before and after subtracting the offset times
            // the sample count.
            double temp = 0.0;
            for (int ii = 0; ii < pmtOutput.length; ii++) {
                temp += pmtOutput[ii] / monpmt.getSPEVolt_s();
            }
            System.out.println("Total # of photons:" + temp);
            temp -= avg * (pmtOutput.length);
            System.out.println("Total # of photons:" + temp);

            // Builds 3x3 normal equations for a linearised least-squares fit over the 30 samples
            // from bin awgIndex. N[j] sums residual/sigma² times the slope of output with respect
            // to voltage j. M[j][k] sums slope_j*slope_k/sigma². Voltage j only affects samples
            // from its own bin on (ioffj >= 0).
            for (int awgIndex = start; awgIndex < nAWGPoints-dim; awgIndex++) {
                double N[] = new double[dim];
                double M[][] = new double[dim][dim];

                //define vector N
                for (int j=0; j<dim; j++) {
                    for (int idx = 0; idx < dim*10; idx++) {
                        int ixj = ix[awgIndex+j];
                        int ioffj = idx-j*10;
                        int itime = awgIndex*10 + idx;
                        if (ioffj >= 0) {
                            double daidvj = 0; //init daidv here
                            if (ixj >= 0) {
                                // Above threshold the slope is the response difference between
                                // adjacent table rows divided by their voltage difference.
                                daidvj = (openloop.response(ixj,ioffj)-openloop.response(ixj+1,ioffj))
                                /(openloop.v[ixj]-openloop.v[ixj+1]);
                            }
                            else { //below threshold: estimate from target and earlier output
                                if (targetPH[itime] > 0.0) daidvj = target[itime]/targetPH[itime];
                                if (itime >= 10) daidvj += pmtOutput[itime-10]/openloop.getThresholdVoltage();
                                // Floored so that M never ends up all zero when target and earlier
                                // output are zero.
                                if (daidvj < 1.0e-8) daidvj = 1.0e-8;
                            }

                            N[j] += (target[idx+awgIndex*10] - pmtOutput[idx + awgIndex*10])/(sigma*sigma) * daidvj;

                            for (int k=0; k<dim; k++) {
                                int ixk = ix[awgIndex+k];
                                int ioffk = idx-k*10;
                                if (ioffk >= 0) {
                                    double daidvk = 0;
                                    if (ixk >= 0) {
                                        daidvk = (openloop.response(ixk,ioffk)-openloop.response(ixk+1,ioffk))
                                        /(openloop.v[ixk]-openloop.v[ixk+1]);
                                    }
                                    else {
                                        if (targetPH[itime] > 0.0) daidvk = target[itime]/targetPH[itime];
                                        if (itime >= 10) daidvk += pmtOutput[itime - 10]/openloop.getThresholdVoltage();
                                        if (daidvk < 1.0e-8) daidvk = 1.0e-8;
                                    }
                                    M[j][k] += 1/(sigma*sigma) * daidvj * daidvk;
                                }
                            }
                        }
                    }
                }

                //solve equations to get the voltage change for this bin
                double delV_i0 = solveEqns(M, N, dim);
                // If the step would pass getMaxVoltage(), delV is rescaled so the update lands
                // exactly on that maximum; the next check does the same for zero.
                if (AWG[awgIndex] + hFraction * delV_i0 > getMaxVoltage()) {
                    delV_i0 = (getMaxVoltage() - AWG[awgIndex]) / hFraction;
                }
                if (AWG[awgIndex] + hFraction * delV_i0 < 0.0) {
                    delV_i0 = -AWG[awgIndex] / hFraction;
                }
                // Applied after the range checks: e.g. delV=3 becomes 0.5 and delV=-2 becomes
                // -0.5.
                if (delV_i0 > max_delV) delV_i0 = max_delV*0.5;
                if (delV_i0 < -max_delV) delV_i0 = -max_delV*0.5;
                AWG[awgIndex] += hFraction * delV_i0;
            } //for each AWG step
        } while (System.currentTimeMillis() < timeout);
        // Any timeout other than -1 means time ran out without a match.
        if (timeout != -1) throw new OpticalGeneratorException("pmt output did not converge");
    }//init


    /**
     * Hardcoded solutions for the first component of the (matrix) equations M[][]*x[] = N[]
     */
    private double solveEqns(double[][] M, double[] N, int r) throws OpticalGeneratorException, RemoteException {
        double det;
        switch (r) {
            case 1:
                det = M[0][0];
                return (N[0])/det;                
            case 2:
                det = M[1][1]*M[0][0] - (M[1][0]*M[0][1]);
                if (det == 0.0) return 0.0;
                return (N[0]*M[1][1] - N[1]*M[0][1])/det;
            case 3:
                det = (-M[0][2]*M[1][1]*M[2][0]) + (M[0][1]*M[1][2]*M[2][0]) + (M[0][2]*M[1][0]*M[2][1]) -
                        (M[0][0]*M[1][2]*M[2][1]) - (M[0][1]*M[1][0]*M[2][2]) + (M[0][0]*M[1][1]*M[2][2]);
                if (det == 0.0) return 0.0;
                return -( (N[2]*M[0][2]*M[1][1]) - (N[2]*M[0][1]*M[1][2]) - (N[1]*M[0][2]*M[2][1]) +
                        (N[0]*M[1][2]*M[2][1]) + (N[1]*M[0][1]*M[2][2]) - (N[0]*M[1][1]*M[2][2]) )/det;
            case 4:
                det =  M[0][0]*M[1][1]*M[2][2]*M[3][3] + //+
                       M[0][1]*M[1][2]*M[2][3]*M[3][0] + //+
                       M[0][2]*M[1][3]*M[2][0]*M[3][1] + //+
                       M[0][3]*M[1][0]*M[2][1]*M[3][2] - //-
                       M[3][0]*M[2][1]*M[1][2]*M[0][3] - //-
                       M[3][1]*M[2][2]*M[1][3]*M[0][0] - //-
                       M[3][2]*M[2][3]*M[1][0]*M[0][1] - //-
                       M[3][3]*M[2][0]*M[1][1]*M[0][2];   //-
                if (det == 0.0) return 0.0;
                return (N[0]*M[1][1]*M[2][2]*M[3][3] + //+
                        N[1]*M[1][2]*M[2][3]*M[3][0] + //+
                        N[2]*M[1][3]*M[2][0]*M[3][1] + //+
                        N[3]*M[1][0]*M[2][1]*M[3][2] - //-
                        N[0]*M[2][1]*M[1][2]*M[0][3] - //-
                        N[1]*M[2][2]*M[1][3]*M[0][0] - //-
                        N[2]*M[2][3]*M[1][0]*M[0][1] - //-
                        N[3]*M[2][0]*M[1][1]*M[0][2])/det; //-
          default:
                throw new OpticalGeneratorException("solveEqns: dimension value invalid.");
        }
    }

    /**
     * Returns entry i of the monitoring PMT's SPE shape; an index outside the shape throws
     * ArrayIndexOutOfBoundsException.
     */
    private double bumpShape(int i) throws RemoteException {
        double x = 0.07 * i;
        double x2 = x * x;
        double x3 = x2 * x;
        double[] SPEShape = monpmt.getSPEShape();
        return SPEShape[i];
    }

    /**
     * Compares the resulting array to the original target waveform and
     * returns the first index where they differ significantly, -1 otherwise
     */
    private int checkSignal(double[] target, double[] signal, double fraction) throws RemoteException {

        //Start by summing into bins of 10 and comparing
        final int bin_size = 10;
        double[] targetSums = new double[(nPoints-(monpmt.getSPEShape().length + 30))/bin_size+1];
        double[] signalSums = new double[(nPoints-(monpmt.getSPEShape().length + 30))/bin_size+1];
        for (int i = 0; i < targetSums.length; i++) {
            targetSums[i] = 0.0;
            signalSums[i] = 0.0;
        }
        // Bounded by target length only, so signal must have at least as many samples as the data
        // range.
        for (int i = 0; i < target.length && i < nPoints-(monpmt.getSPEShape().length + 30); i++) {
            targetSums[i/bin_size] += target[i];
            signalSums[i/bin_size] += signal[i];
        }
        //\end init for this alg.

        double largest=0, difference=0, error=0, quad=0;

        System.out.println("t.length"+targetSums.length);
        for (int i = 1; i < targetSums.length - 1; i++) {
            double signalSum = 0.0, targetSum = 0.0;
            signalSum = signalSums[i-1]+signalSums[i]+signalSums[i+1];
            targetSum = targetSums[i-1]+targetSums[i]+targetSums[i+1];

            difference = Math.abs(targetSum-signalSum);
            // error and quad are only printed; the decision uses difference alone.
            error = bin_size*monpmt.getvoltOffsetNoise();
            quad = Math.sqrt(difference*difference + error*error);
            if (difference/targetSum > largest) largest = Math.abs(targetSum-signalSum)/targetSum;
            if (difference > fraction*targetSum) {
                System.out.println("i:"+i+" t:"+targetSum+" a"+signalSum+":"+largest);
                System.out.println("difference:"+difference+" error:"+error+" quad:"+quad);
                return i-1;
            }
        }
        System.out.println("largest:"+largest);
        System.out.println("difference:"+difference+" error:"+error+" quad:"+quad);
        return -1;
    }


    /**
     * Retrieve the calculated input voltage array
     */
    public double[] getInputVoltages() throws RemoteException {
        // Returns the field array itself, so callers share it; it is null until init has run.
        return AWG1;
    }

    /**
     * Retrieve the PMT output array
     */
    public double[] getPMTOutput() throws RemoteException {
        //combine bins into larger bins before returning
        double[] pmtSums = new double[(nPoints-(monpmt.getSPEShape().length + 30))/10+1];
        for (int i = 0; i < pmtSums.length; i++) pmtSums[i] = 0.0;
        for (int i = 0; i < pmtOutput.length && i < nPoints-(monpmt.getSPEShape().length + 30); i++) {
            pmtSums[i/10] += pmtOutput[i];
        }
        return pmtSums;
    }

    /**
     * The Wavetek path wraps its checked exceptions in RemoteException. The pulser path builds
     * "AWG_Set n" and a newline, followed by each voltage as 12 binary digits of its fraction of
     * MAXVOLTAGE scaled to 4095. Then come 12 digits of the sum of those values, then it sends
     * "AWG_Pulse On".
     */
    private void sendVoltages(double[] AWG) throws RemoteException {
        if (useWavetek) {
            try {
                wavetek.prechargeAndShape(1.0e-8, openloop.getThresholdVoltage()-0.1, AWG, 0.01);
            } catch (WavetekException e) {
                throw new RemoteException("RemoteException:"+e.getMessage());
            } catch (IOException e) {
                throw new RemoteException("RemoteException:"+e.getMessage());
            }
        }
        else { //use the Pulser card
            String command = "";
            int total = 0;
            String bits;
            command = command.concat("AWG_Set " + AWG.length + "\n");
            for (int i = 0; i < AWG.length; i++) {
                double fraction = AWG[i] / wavetek.MAXVOLTAGE;
                // Truncates toward zero, e.g. half of MAXVOLTAGE gives 2047, sent as 011111111111.
                int val = (int) (fraction * 4095);
                total += val;
                bits = Integer.toBinaryString(val);
                //12 bits per value, zero padded on the left
                for (int j = bits.length() - 12; j < bits.length(); j++)
                    command = command.concat(j < 0 ? "0" : bits.charAt(j) + "");
            }
            // Only the low 12 bits of the sum are kept; e.g. 5000 is sent as 001110001000 (904).
            bits = Integer.toBinaryString(total);
            for (int j = bits.length() - 12; j < bits.length(); j++)
                command = command.concat(j < 0 ? "0" : bits.charAt(j) + "");
            try {
                pulser.send(command);
                pulser.send("AWG_Pulse On");
            } catch (IOException e) {
                throw new RemoteException("RemoteException:"+e.getMessage());
            } catch (PulserException e) {
                throw new RemoteException("RemoteException:"+e.getMessage());
            }
        }
    }

    /**
     * Upper limit for each voltage update in init.
     */
    private double getMaxVoltage() {
        return wavetek.MAXVOLTAGE;
    }
}
