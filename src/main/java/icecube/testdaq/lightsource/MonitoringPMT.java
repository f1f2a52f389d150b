package icecube.testdaq.lightsource;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Calibrates the monitoring PMT on scope channel 1 while the light is driven by a Wavetek blip or
 * the pulser AWG. Results can be saved and reloaded.
 */
public class MonitoringPMT extends UnicastRemoteObject
{
   // number of samples to get from scope on each waveform.
   private int nScopeSamples = 100;
   // volts/div scale of scope
   private final double voltsDiv = LeCroyServer.scales[0];
   // scale factor applied to voltsDiv when reading the scope
   private double volts = 1;
   private double gain;
   public final double effectiveZ = 25;
   private double[] SPEShape;
   private double SPEVoltage;
   private double voltOffsetNoise;
   private double voltOffset;
   private double SPEVolt_s;
   private double timeOffset;

   // number of samples per waveform used in the SPE calibration
   private int ns=70;
   

   private LeCroyServer lecroy;
   private WavetekServer wavetek;
   private boolean useWavetek;
   private PulserServer pulser;

   public MonitoringPMT(LeCroyServer l, WavetekServer w) throws RemoteException
   {
      lecroy=l;
      wavetek=w;
      useWavetek=true;
   }
   public MonitoringPMT(LeCroyServer l, PulserServer p) throws RemoteException
   {
      lecroy=l;
      pulser=p;
      useWavetek=false;
   }

   
   /*
    * Finds the blip voltage that gives single photoelectron hits and
    * measures the SPE charge and average SPE shape.
    */
   public double calibrateSPEsVoltage() throws MonitoringPMTException, IOException, RemoteException, WavetekException, LeCroyException
   {

      // Histogram scale: a hit sum equal to the median lands in bin 20. With a median of 0.5, a
      // sum of 0.75 falls in bin 30.
      double center=20;
      int itr=30;        //number of blips to try
      double threshold = 1.5;
      //NOTE: we need to find the voltage offset beforehand
      double voltOffset=getVoltOffset();
      double avg=voltOffset;
      double max=voltOffset;
      double min=voltOffset;
      double sum=avg*nScopeSamples;
      // Reads 2000 samples, since getVoltOffset has just set nScopeSamples to that.
      double shape[]=lecroy.avg("1", voltsDiv, volts*voltsDiv, nScopeSamples, 1);
      double signalVolts;
      double signalAvg;
      int i;
      int j;

      // find the maximum of the background noise
      for (i=0;i<shape.length;i++)
	 if(max<shape[i]) {max=shape[i];}
      
      System.out.println ("got avg noise value:"+avg+":"+max+":");
      int signal=0;        //found this many signal events
      boolean foundVoltage=false;
      boolean foundSignal=false;
      signalAvg=0;
      double [] temp = new double[20];

      // use a short waveform at low light monitor levels
      nScopeSamples = ns;
      lecroy.setNStoRecord(nScopeSamples);
      
      // step the blip voltage up until the number of hits is close to 6
      for (signalVolts=.5;signalVolts<1&&!foundVoltage;signalVolts+=.05)
      {
	 signal=0;
	 signalAvg=0;
	 System.out.println("signal voltage: " + signalVolts);
	 sendBlip(signalVolts);
	 // At most 30 reads, stopping at 11 hits. With no hit in the first 16 reads, this voltage is
	 // given up.
	 for (i=0;i<itr&&signal<11;i++)
	 {
	    foundSignal=false;
	    if (i>itr/2&&signal==0) {i=itr;}
	    shape=lecroy.avg("1",voltsDiv,volts*voltsDiv,nScopeSamples,1);
	    sum=0;
	    for (j=0;j<shape.length&&j<ns&&!foundSignal;j++)
	    {
	       sum+=shape[j];
	       // A hit is a sample further from the baseline than 1.5 times the noise span. With avg 0
	       // and max 2 mV, that means beyond 3 mV.
	       if (Math.abs(shape[j]-avg)>(threshold*Math.abs(max-avg)))
	       {
		  // found middle:
		  System.out.println("min:" + shape[j]);
		  foundSignal=true;
	       }
	    }
	    if (foundSignal)
	    {
	       for (;j<shape.length&&j<ns;j++)
	       {
		  sum+=shape[j];
	       }
	       // temp holds 20 sums. This loop stops at 11 hits and the next one at 20, so the index
	       // stays within 0 to 19.
	       temp[signal] = Math.abs(sum-avg*ns);
	       signalAvg += Math.abs(sum-avg*ns);
	       signal++;
	    }
	 }
	 // see if we found good light levels:
	 if (Math.abs(signal-6) < 3)        // allow 4 to 8 hits
	 {
	    foundVoltage=true;
	 }
	 else if (signal-6>=3)         // too many hits, light level too high
	 {
	    signalVolts-=.06;        // back off slightly and try again
	 }
      }
  
      if (!foundVoltage)
	 throw new MonitoringPMTException("did not find a signal at max voltage");


      // undo the loop's last increment
      signalVolts -= .05;
      SPEVoltage=signalVolts;
      System.out.println("SPEVoltage="+SPEVoltage);

      
      // collect hit sums until there are 20 of them
      i=0;
      // Has no read limit; it runs until 20 hits have been seen.
      while(signal < 20)
      {
	 foundSignal = false;
	 if (i>itr/2&&signal==0) { i=itr; }
	 shape = lecroy.avg("1", voltsDiv, volts*voltsDiv, nScopeSamples, 1);
	 sum = 0.0;

	 for (j=0; j<shape.length && j<ns && !foundSignal; j++)
	 {
	    sum += shape[j];
	    if ( Math.abs( (shape[j]-avg) )>(threshold*Math.abs(max-avg)) )
	    {
	       // found middle:
	       System.out.println("min:"+shape[j]);
	       foundSignal=true;
	    }
	 }
	 if (foundSignal)
	 {
	    for (;j<shape.length&&j<ns;j++)
	    {
	       sum += shape[j];
	    }
	    temp[signal]=Math.abs(Math.abs(sum)-Math.abs(avg*ns));
	    signalAvg+=Math.abs(Math.abs(sum)-Math.abs(avg*ns));
	    signal++;
	 }
	 i++;
      }

      // calculate the median:
      signalAvg = Helper.findMedianValue(temp);

      // The median hit sum becomes the unit that scales all histogram bins.
      double order = Math.abs(signalAvg);
      signalAvg=0;
     
      int [] aSignal = new int[100];
      int [] aBackground = new int[100];
      
      for (i=0; i<100; i++)
      {
	 aSignal[i] = 0;
	 aBackground[i] = 0;
      }
      
      // The 20 hits already collected also go into the signal histogram.
      for (i=0; i<signal; i++)
      {
	 int bin = (int) (temp[i]*center/order);
	 System.out.println("1bin:"+bin+" sum:"+sum+" sum-avg:"+temp[i]);

	 if (bin>=0 && bin<100) {aSignal[bin]++;}
      }
      
      // reset the accumulated SPE shape
      SPEShape=new double[ns];
      for (int k=0; k<SPEShape.length; k++)
	 SPEShape[k] = 0.0;

      // take a given number of events. at each trigger, histogram the
      // sum into signal or background and fit the histograms at the end

      int events = 1000;	//number of trigs to try to get for signal
      int peak;
      signal=0;
      i=0;
      while(signal < events)
      {
	 foundSignal = false;
	 shape = lecroy.avg("1", voltsDiv, volts*voltsDiv, nScopeSamples, 1);
	 sum = 0.0;
	 // Index in SPEShape where each trace's largest sample is placed.
	 peak = 9;

	 for (j=0; j<shape.length && j<ns && !foundSignal; j++)
	 {
	    sum += shape[j];
	    if ( Math.abs( (shape[j]-avg) )>(threshold*Math.abs(max-avg)) )
	    {
	       // found middle:
	       signal++;
	       foundSignal = true;
	    }
	 }
	 if (foundSignal)
	 {
	    for (;j<shape.length&&j<ns;j++)
	    {
	       sum += shape[j];
	    }
	    signalAvg += (sum-avg*ns);
	    int bin = (int) (Math.abs(sum-avg*ns)*center/order);
	    System.out.println("bin:"+bin+" sum:"+sum+" sum-avg:"+Math.abs(Math.abs(sum)-Math.abs(avg*ns)));
	    if (bin>=0 && bin<100) {aSignal[bin]++;}
	    
	    // find the maximum point on this SPE and align all traces so the max point always lands in the
	    // peak channel
	    double max1 = 0.0;
	    int maxbin = -1;
	    for (j=0; j<shape.length; j++)
	    {
	       if ( Math.abs(shape[j])>max1)
	       {
		  max1 = Math.abs(shape[j]);
		  maxbin = j;
	       }
	    }
	    // Shifts each trace so its largest sample lands at index peak, skipping source indexes
	    // below 0. Dividing by events makes SPEShape the mean over the 1000 hits, less the
	    // baseline.
	    for (j=0; j<shape.length && (j+maxbin-peak)<shape.length; j++)
	    {
	       if ((j+(maxbin-peak)) >= 0)
		  SPEShape[j]+= (shape[j+(maxbin-peak)]-avg)/(1.0*events);
	    }
	 }
	 else
	 {
	    for (;j<shape.length&&j<ns;j++)
	    {
	       sum += shape[j];
	    }
	    int bin = (int) (Math.abs(sum-avg*ns)*center/order);
	    if (bin>=0 && bin<100) {aBackground[bin]++;}
	 }
	 
	 i++;
      }

      
      System.out.println("done:"+signal+":"+i);
      
      System.out.println("\nSignal");
      for (j=0; j<aSignal.length; j++){System.out.println(j+":"+aSignal[j]); }

      System.out.println("\nBackground");
      for (j=0; j<aSignal.length; j++){System.out.println(j+":"+aBackground[j]); }

      System.out.println("\nboth");
      for (j=0; j<aSignal.length; j++){System.out.println(j+":"+(aSignal[j]+aBackground[j])+":"+(1.0*j*order/center)); }

      System.out.println("\nSPEShape");
      // Sign is inverted once here, after averaging.
      for (j=0; j<SPEShape.length; j++){SPEShape[j] = - SPEShape[j];System.out.println(j+":"+SPEShape[j]); }

      
      // gaussFit gives a position in bins; multiplying by order/center turns it back into a sum.
      // Zero is taken as failure.
      double peakVoltage = 1.0*Helper.gaussFit(aSignal, aBackground)*order/center;

      System.out.println("gaussFit:"+peakVoltage);

      if (peakVoltage == 0.0)
      {
	 throw new MonitoringPMTException("did not find SPE peak");
      }

      SPEVolt_s = peakVoltage;
      SPEVoltage = signalVolts;
      
      return SPEVoltage;
   }

   /**
    * Expects the layout saveSPEInfo writes: SPEVolt_s, SPEVoltage, a count n, then n shape values,
    * one per line.
    */
   public void readSPEInfo(String fileName) throws RemoteException, IOException
   {
      BufferedReader in = new BufferedReader(new FileReader(fileName));

      SPEVolt_s = Float.parseFloat(in.readLine());
      SPEVoltage = Float.parseFloat(in.readLine());
      SPEShape=new double[Integer.parseInt(in.readLine())];
      for (int i=0;i<SPEShape.length;i++)
      {
	 SPEShape[i]=Double.parseDouble(in.readLine());
      }

      in.close();
   }


   public void saveSPEInfo(String fileName) throws RemoteException, IOException
   {
      // Overwrites any existing file.
      PrintWriter out = new PrintWriter(new FileOutputStream(fileName, false));

      out.println(""+SPEVolt_s);
      out.println(""+SPEVoltage);
      out.println(""+SPEShape.length);
      for (int i=0;i<SPEShape.length;i++)
      {
	 out.println(""+SPEShape[i]);
      }
      out.close();
   }


   public double getOffset() throws MonitoringPMTException, IOException, RemoteException
   {
      double baseline = 0;

      // Left at 2000 afterwards.
      nScopeSamples = 2000;

      try
      {
	 lecroy.setNStoRecord(nScopeSamples);
	 double max;
	 double[] shape;
	 System.out.println("hi");
	 sendBlip(0);	  //turns off the lights so we can get baseline below
	 System.out.println("bye");
	 shape = lecroy.avg("1", voltsDiv, volts*voltsDiv, nScopeSamples, 1000);
	 for (int j=0;j<shape.length;j++)
	 {
	    baseline += shape[j];
	 }
	 baseline = baseline/shape.length;
	 max = baseline;
	 // find the maximum of the background noise
	 shape = lecroy.avg("1", voltsDiv, volts*voltsDiv, nScopeSamples, 1);
	 for (int j=0;j<shape.length;j++)
	 {
	    if(max<shape[j]) {max=shape[j];}
	 }
	 sendBlip(1);
	 shape = lecroy.avg("1", voltsDiv, volts*voltsDiv, nScopeSamples, 1000);
	 int i = -1;
	 // find the first sample that rises well above the noise
	 do
	 {
	    i++;
	 } while ((Math.abs(shape[i]-baseline)<2*Math.abs(max-baseline))
		 &&(i<shape.length-1));	 
	 // Reaching the last sample without a rise is a failure.
	 if (Math.abs(shape[i]-baseline)<2*Math.abs(max-baseline))
	 {
	    throw new MonitoringPMTException("Could not find timing offset");
	 }
	 else if (i<11)
	 {
	    timeOffset = 0;
	    return 0;
	 }
	 else 
	 {
	    timeOffset = -(i - 10) * 1e-9;
	    return (-i * 1e-9);
	 }
      }
      catch(LeCroyException e)
      { throw new MonitoringPMTException(e.getMessage()); }
   }

   // Average scope voltage and its largest deviation from that average
   public double getVoltOffset() throws IOException, RemoteException, WavetekException, LeCroyException
   {
      double sum = 0;

      // calibrateSPEsVoltage relies on this 2000 for its first noise read.
      nScopeSamples = 2000;
      lecroy.setNStoRecord(nScopeSamples);

      sendBlip(0);	  //turns off the lights so we can get baseline below
      // average over 1000 waveforms
      double[] shape = lecroy.avg("1",voltsDiv,volts*voltsDiv,nScopeSamples,1000);

      for (int j=0;j<shape.length;j++)
      {
	 sum+=shape[j];
      }
      voltOffset = sum/shape.length;

      // noise is the largest deviation from the average
      voltOffsetNoise = 0;
      for (int i=0;i<shape.length;i++)
      {
	 if (Math.abs(voltOffset - shape[i]) > voltOffsetNoise)
	    voltOffsetNoise = Math.abs(voltOffset - shape[i]);
      }

      return voltOffset; 
   }

   
   public double[] getSPEShape() throws RemoteException
   { return SPEShape; }
   public double getSPEVolt_s() throws RemoteException
   { return SPEVolt_s; }
   public double getSPEVoltage() throws RemoteException, RemoteException
   { return SPEVoltage; }
   public double getvoltOffsetNoise() throws RemoteException, RemoteException
   {return voltOffsetNoise; }
   public double getvoltOffset() throws RemoteException, RemoteException
   {return voltOffset; }
   
   private void sendBlip(double fraction) throws RemoteException
   {
      if (useWavetek)
      {
	 try
	 {
	    wavetek.blip(1e-8,5*fraction,0.001);
	 }
	 catch (java.io.IOException e)
	 {
	    throw new RemoteException("RemoteException:"+e.getMessage());
	 }
	 catch(WavetekException e)
	 {
	    throw new RemoteException("RemoteException:"+e.getMessage());
	 }
      }
      else
      {
	 String s1 = "";
	 s1 = s1.concat("AWG_Set 1\n");
	 // send the amplitude as 12 bits
	 String s2 = Integer.toBinaryString((int)(fraction*4095));
	 while (s2.length() < 12)
	 {
	    s2 = "0" + s2;
	 }
	 for (int j=s2.length()-12; j<s2.length(); j++)
	 {
	    s1 = s1.concat(""+s2.charAt(j));
	 }
	 
	 // repeat the same 12 bits
	 for (int j=s2.length()-12; j<s2.length(); j++)
	 {
	    s1 = s1.concat(""+s2.charAt(j));
	 }
	 try
	 {
	    pulser.send(s1);
	    pulser.send("AWG_Pulse On");
	 }
	 catch(PulserException e)
	 {
	    throw new RemoteException("RemoteException:"+e.getMessage());
	 }
	 catch (java.io.IOException e)
	 {
	    throw new RemoteException("RemoteException:"+e.getMessage());
	 }
      }
   }
}
