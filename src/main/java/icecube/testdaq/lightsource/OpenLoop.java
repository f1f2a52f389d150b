package icecube.testdaq.lightsource;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class OpenLoop extends UnicastRemoteObject {
    private double thresholdVoltage;
    private static final int
        nh = 50;  // number of voltage steps to force

    /**
     * Only indices 0..nh-1 are filled by measure and readResults.
     */
    private double[][] response = new double[2*nh+50][];
    private double[][] response10 = new double[2*nh+50][];
    private double[] responsePeak = new double[2*nh+50];
    public double[] v = new double[2*nh+50];
    private int hOffset = 0;
    private int hOffset10 = 0;
    private LeCroyServer lecroy;
    private WavetekServer wavetek;   // interface to pulser method name from wavetek
    private PulserServer pulser;   // interface to pulser method name from LeCroy arb module
    private static final int ns = 200;  // number of samples per recorded waveform
    private boolean useWavetek;

    public OpenLoop(LeCroyServer l, WavetekServer w)
        throws RemoteException {
        lecroy = l;
        wavetek = w;
        useWavetek = true;
    }

    public OpenLoop(LeCroyServer l, PulserServer p)
        throws RemoteException {
        lecroy = l;
        pulser = p;
        useWavetek = false;
    }


    public void readResults(String fileName) throws OpenLoopException, IOException {
	int len;

	// open file
        BufferedReader in = new BufferedReader(new FileReader(fileName));

        // read threshold voltage
	thresholdVoltage = Double.parseDouble(in.readLine());
	
	// read voltage array
	int dim = Integer.parseInt(in.readLine());
	// File must have been written with the same nh; saveResults writes it on the second line.
	if(dim!=nh)
      	    throw new OpenLoopException("OpenLoop.readResults: pulse height array dimension does not match.");
	for(int i=0; i<nh; i++)
	    v[i] = Double.parseDouble(in.readLine());

	// read peak pulse heights
	for(int i=0; i<nh; i++)
	    responsePeak[i] = Double.parseDouble(in.readLine());

	// read full waveforms and fill out 10 bin average
	for (int i=0; i<nh; i++) {
	    len = Integer.parseInt(in.readLine());
	    // Every waveform must hold exactly ns samples, matching response10 indexing.
	    if(len!=ns)
		throw new OpenLoopException("OpenLoop.readResults: waveform dimension is not " + ns + ".");
	    response[i] = new double[ns];
	    for (int j=0; j<ns; j++)
		response[i][j] = Double.parseDouble(in.readLine());
	}
	for (int i=0; i<nh; i++) {
	    avgBins(i);
	}
	
	// Needs thresholdVoltage and all waveforms loaded, since it picks one by voltage.
	checkHorizPosition();

	in.close();
    }

    
    // put the threshold voltage, voltages, peak pulse heights and full waveforms
    public void saveResults(String fileName)
	throws RemoteException, IOException {
	// open file (to overwrite)
        PrintWriter out = new PrintWriter(new FileOutputStream(fileName, false));
    
	// save threshold voltage
	out.println(thresholdVoltage);

	// save voltage array
	out.println(nh);
	for(int i=0; i<nh; i++)
	    out.println(v[i]);
	
	// save peak pulse heights
	for(int i=0; i<nh; i++)
	    out.println(responsePeak[i]);
	  
	// save full waveforms
	for (int i=0; i<nh; i++) {
	    // Length is written before each waveform so readResults can check it against ns.
	    out.println(response[i].length);
	    for (int j=0; j<response[i].length; j++) {
		out.println(response[i][j]);
	    }
	}
	out.close();
    }
    
    

    // return the voltage whose interpolated 10-bin waveform best matches the given
    // integrals in bins 0 and 1 without exceeding the veto value in bin 2
    public double fitAWGToPMTResponse10Bins(double t0, double t1, double t2)
        throws RemoteException {
    
	int ia = 0;     // index to first waveform
	int ib = nh-1;  // index to second waveform
    
	// all three integrals are identical... just return the common value
	if(t0==t1 && t1==t2) return t0;
    
	// integral inside threshold is too small... return zero
	if(t0+t1<=0.) return 0.;
    
	// integral outside threshold is too small
	if(t0+t1<=response10[0][0+hOffset10]+response10[0][1+hOffset10]) return 0.;
	if(t2<=response10[0][2+hOffset10]) return 0.;
    	
	// loop until the two indexes are adjacent
	while(true) {
	    // Bisection assumes bin sums grow with index. Index 0 passed the checks above, so ia
	    // always satisfies both limits, and the loop ends with ib==ia+1.
	    int inew = (ia+ib)/2;
	    // try to minimize the number of forcing steps... don't bother to check for signal
	    // in the veto bin until you've already found something in bins 0 and 1
	    if(response10[inew][0+hOffset10]+response10[inew][1+hOffset10] <= t0+t1 &&
	       response10[inew][2+hOffset10] <= t2) ia = inew;
	    else ib = inew;
	    if(ib<=ia+1) break;
	}
	
	int[] prev = new int[2];
	prev[0] = prev[1] = -1;
	while(true) {
	    // weights of two bins e.g. w0*r0a+(1-w0)*r0b = t0
	    double r0a = response10[ia][0+hOffset10];
	    double r0b = response10[ib][0+hOffset10];
	    double r1a = response10[ia][1+hOffset10];
	    double r1b = response10[ib][1+hOffset10];
	    double r2a = response10[ia][2+hOffset10];
	    double r2b = response10[ib][2+hOffset10];
	    double chisqa = (r0a-t0)*(r0a-t0) + (r1a-t1)*(r1a-t1);
	    double chisqb = (r0b-t0)*(r0b-t0) + (r1b-t1)*(r1b-t1);

	    double denom = (r0a-r0b)*(r0a-r0b) + (r1a-r1b)*(r1a-r1b);
	    double x = 0.;

	    // x minimises the squared distance from (t0,t1) to the segment between waveforms ia and
	    // ib. For example, r0a=2, r0b=4, r1a=r1b=1, t0=3 and t1=1 give x=0.5.
	    if(denom != 0.) x = -((r0a-r0b)*(r0b-t0)+(r1a-r1b)*(r1b-t1))/denom;

	    // if the best waveform combination is between the two current bins, try it	    	    
	    if(denom != 0. && x>=0. && x<=1.) {
		double r0x = x*r0a+(1.0-x)*r0b;
		double r1x = x*r1a+(1.0-x)*r1b;
		double r2x = x*r2a+(1.0-x)*r2b;
		double chisqx = (r0x-t0)*(r0x-t0)+(r1x-t1)*(r1x-t1);
		if(chisqx < chisqa && chisqx < chisqb){
		    // make sure we don't go over veto threshold
		    if(r2x > t2) x = (t2-r2b)/(r2a-r2b);
		    return v[ia] + x*(v[ib]-v[ia]);
		}
	    }
		    
	    // suggested waveform combination is outside the range between the two current
	    // bins and we have not found a moving direction.  Move in the necessary direction

	    if(chisqa<chisqb) {
		if(ia==0) {
		    // we're already at the minimum index
		    return v[0];
		} else {
		    // move down one
		    ia--;ib--;
		}
	    } else {
		// Veto bin already too high at ib: interpolate to the voltage where it equals t2.
		if(r2b > t2) {
		    // find w such that w*r2a + (1-w)*r2b = t2
		    x = (t2-r2b)/(r2a-r2b);
		    return v[ia] + x*(v[ib]-v[ia]);
		}
		if(ib==nh-1) {
		    // we're already at the maximum index
		    return v[nh-1];
		} else {
		    // move up one.  Also, if we've been moving back and forth between two
		    // values, we're stuck and need to take an average now
		    ia++;ib++;
		    // prev holds ia from the two previous passes; returning to the older one means the
		    // window is oscillating. Here x is the unclamped value from the projection, so the
		    // result can fall outside v[ia]..v[ib].
		    if(ia==prev[1]) {
			System.out.println("using artificial minimum to leave.");
			return v[ia] + x*(v[ib]-v[ia]);
		    }
		}
	    }
	    // save the previous two lower indices;  if the new value matches the one before
	    // the previous, give up
	    prev[1] = prev[0];
	    prev[0] = ia;
	}
    }
	


    // interpolate target peak response to required pulse height
    public double interpolatePeakToPH(double responseTarget) throws RemoteException {
    
	int i1 = 0;
	int i2 = nh-1;
    
	if(responseTarget<=0.) return 0.;
	// Bisection below assumes responsePeak rises with index.
	if(responseTarget<responsePeak[0]) return 0.0;
	if(responseTarget>=responsePeak[nh-1]) {
	    // this can be used as a test for peak height vs threshold cuts.  In this case,
	    // simple linear corrections to the peak heights can be made, with minimal
	    // problems.
	    return v[nh-1];
	}
    
	// loop until we get to within one index when we're done
	do {
	    int inew = (i1+i2)/2;
	    if(responseTarget<responsePeak[inew]) i2 = inew;
	    else i1 = inew;
	} while(i2>i1+1);
    
	// these are the peak responses of the first and the second recorded waveforms
	double a = responsePeak[i1];
	double b = responsePeak[i2];

	// Equal peaks would make the linear solve below divide by zero.
	if(a==b) return 0.5*(v[i1]+v[i2]);

	// now from a*(1-w)+b*w=responseTarget, solve for w
	// return v[i] = v[i1]*(1.0-w)+w*v[i2]

	double vTarget = ((b-responseTarget)*v[i1] + 
			  (responseTarget-a)*v[i2])/(b-a);
    
	return vTarget;
    }

    // find the lower index of the recorded voltages bracketing the target voltage
    public int interpolationIndex(double vTarget) throws RemoteException {
    
	int i1 = 0;
	int i2 = nh-1;
    
	// clamp the target to the recorded voltage range
	if(vTarget<v[0]) vTarget = v[0];
	// Clamping to v[nh-1] makes the bisection end at nh-2, so i1 and i1+1 are always valid.
	if(vTarget>=v[nh-1]) vTarget = v[nh-1];
    
	// loop until we get to within one index when we're done
	do {
	    int inew = (i1+i2)/2;
	    if(vTarget<v[inew]) i2 = inew;
	    else i1 = inew;
	} while(i2>i1+1);
    
	return i1;
    }


    // interpolate target response to required voltage
    public double[] interpolateAWGToPMTResponse10(double vTarget) throws RemoteException {
    
	int i1 = 0;
	int i2 = nh-1;

	// each element of waveform is the average of 10 samples
	double[] waveform = new double[20-hOffset10];
      
	// below threshold... return zeros
	if(vTarget<thresholdVoltage) return waveform;
    
	// above max voltage... use the last one
	if(vTarget>=v[nh-1]) vTarget = v[nh-1];
    
	// loop until we get to within one index when we're done
	do {
	    int inew = (i1+i2)/2;
	    if(vTarget<v[inew]) i2 = inew;
	    else i1 = inew;
	} while(i2>i1+1);
    
	// interpolation weights of the first and the second recorded waveforms
	double a = (v[i2]-vTarget)/(v[i2]-v[i1])/10.0;
	double b = (vTarget-v[i1])/(v[i2]-v[i1])/10.0;

	// hOffset is a multiple of 10, so i/10 never exceeds 19-hOffset10 and stays within waveform.
	for(int i=0; i<ns-hOffset; i++) {
	    waveform[i/10] += a*response[i1][i+hOffset] + b*response[i2][i+hOffset];
	}
    
	return waveform;
    }
    

    // fill out the responsePeak array with measurements at evenly spaced voltage values.  All
    // functions returning interpolated triggers or PEs per trigger will be accurate after this
    // is run.
    public int measure(double maxSPE)
        throws IOException, OpenLoopException, RemoteException, WavetekException, LeCroyException {
      	double sum = 0.0, sumsq = 0.0,
            mean = 0.0, sDev = 0.0,
            oldMean = 0.0, oldSDev = 0.0,
            olderMean = 0.0, olderSDev = 0.0;
	boolean thresholdFound = false;

	// record ns samples for the pedestal and every data point
	lecroy.setNStoRecord(ns);
      
	// first, measure the pedestal and save (assume we will not reset the scope horiz
	// trigger position or duration once this begins

	double[][] pedWaveform = new double[lecroy.scales.length][];

	// Pedestal is taken with the pulser at zero, once per scale, and reused for every step.
	sendBlip(0.);

        for(int i=0; i<lecroy.scales.length; i++) {
            double[] temp = lecroy.avg("1", lecroy.scales[i], 3.0*lecroy.scales[i], ns, 1000);

            for (int j=0; j<ns; j++) temp[j] = -temp[j];

            pedWaveform[i] = temp;
        }


	// get some initial values for the scales
	double vmin = 1.00;   // starting voltage
	double vmax = 5.0;   // maximum voltage
	int vscale1 = 8;
	thresholdVoltage = 1.00;
      
	for(int i=0; i<nh; i++) {
	    // first, lay out all values for v
	    v[i]=vmin+i*(vmax-vmin)/(nh-1);
        double[] temp = new double[1];
        temp[0] = v[i];
        sendBlip(temp[0]);
        Helper.delay(5000);

	    double[] avg;
	    double max;
	    int oldvscale;

	    // Repeats until the scale settles; biggerVScale and smallerVScale clamp at the ends of
	    // lecroy.scales.
	    do {
		// loop until can find a matching v scale with room for the peak

		// get a new average with proper peak
		avg = lecroy.avg("1", lecroy.scales[vscale1], 3.0*lecroy.scales[vscale1], ns, 1000);

		// subtract the pedestal
		for(int j=0; j<avg.length; j++){
		    // The pedestal was stored already negated, so this inverts the trace and removes the
		    // pedestal in one step.
		    avg[j] = -avg[j]-pedWaveform[vscale1][j];
		}
		    
		max = Helper.peakHeight(avg, 10, 50);
		    
		// if max < 0 then nSpe < 0, and sqrt of negative # = NaN.
		double nSpe = max/maxSPE;
		// Clamped because a negative peak would make sqrt(nSpe) NaN.
		if(nSpe<0.) nSpe=0.0;

		oldvscale = vscale1;

		// if the peak is too large to fit in the voltage range, try one step bigger
		if(max > 5.0*lecroy.scales[vscale1] ||
		   maxSPE > 2.0*lecroy.scales[vscale1] || 
		   max+2.0*maxSPE*Math.sqrt(nSpe) > 6.0*lecroy.scales[vscale1]) {
		    vscale1 = biggerVScale(vscale1);
		} else {            
		    // if we are still around, peak is OK.  See if we would have
		    // done better by going down a step
		    int next = smallerVScale(vscale1);
		    // Range down only if the smaller scale meets all three limits.
		    if(next!=vscale1 && max < 5.0*lecroy.scales[next] && 
		       maxSPE < 2.0*lecroy.scales[next]) {
			if(max+2.0*maxSPE*Math.sqrt(nSpe) < 6.0*lecroy.scales[next]) {
			    vscale1 = next;
			}
		    }
		}
		// stop once the voltage scale no longer changes
	    } while(vscale1!=oldvscale);
      
	    // store this one
	    response[i] = avg;
	    responsePeak[i] = max;
      
	    // set threshold... once three consecutive peak responses are more than 3 sigma
	    // above the running mean, threshold is established
	    if(!thresholdFound) {
		// Until threshold is found it tracks the current step, so it ends as v[nh-1] if never
		// found.
		thresholdVoltage = v[i];
		// Statistics start at the 12th step. Mean and sample deviation cover peaks 0..i-1 only,
		// because sum is updated after the test.
		if(i>10) {
		    olderMean = oldMean;
		    olderSDev = oldSDev;
		    oldMean = mean;
		    oldSDev = sDev;
		    mean = sum/i;
		    sDev = Math.sqrt((sumsq - mean*mean*i)/(i-1.0));
		    if(responsePeak[i]-mean > 3.0*sDev && responsePeak[i-1]-oldMean > 3.0*oldSDev &&
		       responsePeak[i-2]-olderMean > 3.0*olderSDev){
			thresholdFound = true;
			// Three consecutive peaks exceed their own running 3-sigma band, so threshold is the
			// step before the first of them.
			thresholdVoltage = v[i-3];
		    }
		}
      	    sum += responsePeak[i];
      	    sumsq += responsePeak[i]*responsePeak[i];
	    }

	    avgBins(i);   // create 10-bin average of this one
	}
      
	checkHorizPosition();

	sendBlip(0.0);

	// Always returns 0; failures surface as exceptions.
	return 0;
    }



    // make the 10 bin average from the full response
    private void avgBins(int i) throws RemoteException{
    
	// Samples beyond the last full group of ten are dropped; ns=200 gives 20 bins.
	int len = response[i].length/10;
	response10[i] = new double[len];

	for(int j=0; j<len; j++)
	    for(int k=0; k<10; k++)
		response10[i][j] += 0.1*response[i][j*10+k];

    }

    private int biggerVScale(int scale) throws RemoteException{
    
	if(scale<lecroy.scales.length-1) return scale + 1;
	else return scale; // bound to outer voltage scale
    }
    
	
    private int smallerVScale(int scale) throws RemoteException {
    
	if(scale>0) return scale-1;
	else return scale;
    }

    
      
    // check the horizontal position.  The 10% point of the peak must lie between
    // samples 10 and 40; record the offset for later referral

    public void checkHorizPosition() throws OpenLoopException, RemoteException {

	// Position is judged on the waveform nearest threshold+1 V.
	double vMedium = thresholdVoltage + 1.0;   // voltage to make the decision
	
	int iMedium = interpolationIndex(vMedium);
	
	System.out.println("iMedium=" + iMedium);

	double peak = Helper.peakHeight(response[iMedium]);
	System.out.println("peak=" + peak);
	int x = Helper.crossingPoint(peak/10.0, response[iMedium]);
	System.out.println("10% point is at " + x);
	
	if(x < 10) throw new OpenLoopException("OpenLoop.checkHorizPosition: horizontal offset too small.");
	if(x > 40) throw new OpenLoopException("OpenLoop.checkHorizPosition: horizontal offset too big.");
	
	// Rounds down to whole 10-sample bins. For example x=27 gives hOffset10=2 and hOffset=20. With
	// x in 10..40, hOffset ranges from 10 to 40.
	hOffset10 = x/10;
	hOffset = hOffset10*10;

	System.out.println("hOffset10=" + hOffset10 + ", hOffset=" + hOffset);
    }

    private static int peakOffset(double[] a) throws RemoteException{

     	double max=-Double.MAX_VALUE;
	int imax=0;
        
	for(int i=0;i<a.length;i++)
	    if(a[i]>max){
		max=a[i];
		imax=i;
	    }

	return imax;
    }

    // waveform point access for reading, shifted by the horizontal offset

    public double response(int ih, int time) throws RemoteException {

	// Time is relative to hOffset. Out-of-range times read as zero instead of throwing.
	if(time<0 || time>=ns-hOffset) return 0.0;
	else return response[ih][time+hOffset];
    }


    public double response10(int ih, int time10) throws RemoteException {

	if(time10<0 || time10>=(ns/10)-hOffset10) return 0.0;
	else return response10[ih][time10+hOffset10];
    }

    public int responseLength() throws RemoteException {

	// Uses waveform 0 as the length of all waveforms.
	return response[0].length - hOffset;
    }

    public int response10Length() throws RemoteException {

	return response10[0].length - hOffset10;
    }
	 
    public double getThresholdVoltage() throws RemoteException {
	
	return thresholdVoltage;
    }
    
    public int gethOffset() throws RemoteException {
	
	return hOffset;
    }
    

    private void sendBlip(double wtVoltage) throws RemoteException {

	double fraction = wtVoltage/wavetek.maxV;

	if(useWavetek) {
	    try {
		wavetek.blip(1.e-8, fraction*wavetek.maxV, 1.e-3);
	    } catch(IOException e) {
		throw new RemoteException("RemoteException:"+e.getMessage());
	    } catch(WavetekException e) {
		throw new RemoteException("RemoteException:"+e.getMessage());
	    } 
	} else {
	    String s1 = "";
	    s1 = s1.concat("AWG_Set 1\n");
	    // Scales fraction to a 12-bit code 0..4095; fraction 0.5 gives 2047. Taking the last 12
	    // characters keeps only the low bits.
	    String s2 = Integer.toBinaryString((int)(fraction*4095));
	    // pad to 12 bits
	    while(s2.length() < 12) s2 = "0" + s2;

	    for(int j=s2.length()-12 ;j< s2.length(); j++){
		s1 = s1.concat(""+s2.charAt(j));
	    }
		
	    // The same 12-bit code is appended a second time.
	    for(int j=s2.length()-12 ;j< s2.length(); j++){
		s1 = s1.concat(""+s2.charAt(j));
	    }

	    try{
		pulser.send(s1);
		pulser.send("AWG_Pulse On");
	    }catch(PulserException e){
		throw new RemoteException("RemoteException:"+e.getMessage());
	    }catch(IOException e){
		throw new RemoteException("RemoteException:"+e.getMessage());
	    }
	}

    }

}
