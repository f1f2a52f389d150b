/*
 * Builds three calibration steps on a shared LeCroy scope and either a Wavetek or a pulser source,
 * then passes remote calls on to them. init runs the steps in a fixed order: first the scope
 * timing offset from the monitoring PMT, then SPE calibration, then the open-loop measurement from
 * the SPE peak height, and last the waveform fit from the input file. The SPEInfo and openLoopInfo
 * flags last across calls, so later inits, or earlier loads from files, skip those measurements.
 * run, the getters and the save methods need the steps to exist, so init or a load call must come
 * first.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * An RMI server for the arbitrary waveform generator
 */
public class ArbWaveformGeneratorServer 
    extends UnicastRemoteObject 
    implements ArbWaveformGenerator
{
    private SocketMessageClient com;

    /**
     * The scope used by every step. It and wavetek or pulser must be set before the first init or
     * load, because makeSteps copies these references only once.
     */
    LeCroyServer lecroy;
    WavetekServer wavetek;
    OpenLoop openloop;
    MonitoringPMT monpmt;
    OpticalGenerator optgen;
    PulserServer pulser;

    /**
     * True once SPE or open-loop data is known, from a measurement or a file; init then skips that
     * measurement.
     */
    boolean SPEInfo = false;
    boolean openLoopInfo = false;
    /**
     * Chooses which source makeSteps wires in; the constructors, setWavetek and setPulser set it.
     */
    boolean useWavetek = false;

    /**
     * Leaves every device null, so setLeCroy plus setWavetek or setPulser must be called before
     * init.
     */
    public ArbWaveformGeneratorServer() throws RemoteException
    {
	super();
    }

    public ArbWaveformGeneratorServer(LeCroyServer lecroyServer,
				      WavetekServer wavetekServer)
	throws RemoteException
    {
	super();
	wavetek = wavetekServer;
	useWavetek = true;
	lecroy = lecroyServer;
    }

    public ArbWaveformGeneratorServer(LeCroyServer lecroyServer,
				      PulserServer pulserServer)
	throws RemoteException
    {
	super();
	pulser = pulserServer;
	useWavetek = false;
	lecroy = lecroyServer;
    }




    public void run(double nPhotonsToSetAs) throws RemoteException, IOException
    {
	try {
	    // Needs optgen, which only makeSteps creates, so init or a load call must come first.
	    optgen.run(nPhotonsToSetAs);
	}
	catch (OpticalGeneratorException e) {
	    System.out.println("OpticalGeneratorException:" + e.getMessage());
	    throw new RemoteException(e.getMessage());
	}
	catch (LeCroyException e) {
	    throw new RemoteException(e.getMessage());
	}
	catch (WavetekException e) {
	    throw new RemoteException(e.getMessage());
	}



    }

    /**
     * Each measurement below runs only if its flag is unset. The step's own exception is retried
     * up to five times, while scope and source exceptions end init at once as a RemoteException.
     */
    public void init(String inputFilePath) 
	throws RemoteException, IOException 
    {
	makeSteps();

	// each step is retried until it has failed 5 times
	int itr = 0;
	// The offset is needed only when some calibration still has to be measured.
	if (!SPEInfo || !openLoopInfo) {
	    while (true) {
		try{
		    System.out.println("about to get offset");
		    // Places the scope window at the monitoring PMT's offset plus 0.01 µs (10 ns).
		    lecroy.setHorizOffset(monpmt.getOffset() + .01e-6);
		    System.out.println("timing offset is " + 
				       lecroy.getHorizOffset());
		    System.out.println("starting calibrate sequence");
		    break;
		}
		catch (MonitoringPMTException e) {
		    System.out.println("MonitoringPMTException:"
				       + e.getMessage());
		    itr++;
		    // itr counts failures, so the fifth failure throws; after the first failure the
		    // message says 4 more tries.
		    if (itr >= 5) {
			System.out.println("could not find offset");
			throw new RemoteException(e.getMessage());
		    }
		    System.out.println("will try " + (5 - itr) +
				       " more times to get offset");
		}
		catch (IOException e) {
		    System.out.println("IOException:"
				       + e.getMessage());
		    itr++;
		    if (itr >= 5) {
			System.out.println("could not find offset");
			throw new RemoteException(e.getMessage());
		    }
		    System.out.println("will try " + (5 - itr) +
				       " more times to get offset");
		}
		if(itr==0)break;
	    }
	}
	if (!SPEInfo) {
	    itr = 0;
	    while (true) {
		try{
		    System.out.println("calculating SPE info");
		    monpmt.calibrateSPEsVoltage();
		    break;
		}
		catch (MonitoringPMTException e) {
		    System.out.println("MonitoringPMTException:" +
				       e.getMessage());
		    itr++;
		    if (itr >= 5) {
			System.out.println("could not find offset");
			throw new RemoteException(e.getMessage());
		    }
		    System.out.println("will try " + (5 - itr) + 
				       " more times to get offset");
		}
		catch (WavetekException e) {
		    throw new RemoteException(e.getMessage());
		}
		catch (LeCroyException e) {
		    throw new RemoteException(e.getMessage());
		}
		if(itr==0)break;
	    }
	}
	// Reached only after success or when the data was already known, because every failure path
	// above throws.
	SPEInfo = true;
	if (!openLoopInfo) {
	    itr = 0;
	    while (true) {
		try{
		    System.out.println("calculating OpenLoop info");
		    // Uses the peak of the SPE shape, so this step must follow the SPE calibration.
		    openloop.measure(Helper.peakHeight(monpmt.getSPEShape()));
		    break;
		}
		catch (OpenLoopException e) {
		    System.out.println("OpenLoopException:" +
				       e.getMessage());
		    itr++;
		    if (itr >= 5) {
			System.out.println("could not find offset");
			throw new RemoteException(e.getMessage());
		    }
		    System.out.println("will try " + (5 - itr) +
				       " more times to get offset");
		}
		catch (LeCroyException e) {
		    throw new RemoteException(e.getMessage());
		}
		catch (WavetekException e) {
		    throw new RemoteException(e.getMessage());
		}
		if(itr==0)break;
	    }
	}
	openLoopInfo = true;

	// The waveform fit runs on every init, even when both calibrations are already known.
	itr = 0;
	while (true) {
	    try{
		System.out.println("trying to fit arbitrary waveform");
		optgen.init(inputFilePath, 60);
		break;
	    }
	    catch (OpticalGeneratorException e) {
		System.out.println("OpticalGeneratorException:" +
				   e.getMessage());
		itr++;
		if (itr >= 5) {
		    System.out.println("could not find offset");
		    throw new RemoteException(e.getMessage());
		}
		System.out.println("will try " + (5 - itr) +
				   " more times to get offset");
	    }
	    catch (LeCroyException e) {
		throw new RemoteException(e.getMessage());
	    }
	    catch (WavetekException e) {
		throw new RemoteException(e.getMessage());
	    }
	    if(itr==0)break;
	}
    }


    /**
     * Create the calibration steps once, so that what they measure or load
     * is kept for the next init.
     */
    private void makeSteps() throws RemoteException
    {
	// Once built, the steps are kept, so later setLeCroy, setWavetek or setPulser calls do not
	// reach them.
	if (optgen != null) return;
	if (useWavetek) {
	    // All three steps share the same scope and source references.
	    openloop = new OpenLoop(lecroy,wavetek);
	    monpmt = new MonitoringPMT(lecroy,wavetek);
	    optgen = new OpticalGenerator(lecroy,wavetek,
					  openloop,monpmt);
	}
	else {
	    openloop = new OpenLoop(lecroy,pulser);
	    monpmt = new MonitoringPMT(lecroy,pulser);
	    optgen = new OpticalGenerator(lecroy,pulser,
					  openloop,monpmt);
	}
    }

    /**
     * monpmt exists only after makeSteps, so init or a load must come before this; the same holds
     * for saveOpenLoop.
     */
    public void saveSPE(String filePath) throws RemoteException, IOException
    {
	monpmt.saveSPEInfo(filePath);
    }

    public void loadSPE(String filePath) throws RemoteException, IOException
    {
	makeSteps();
	monpmt.readSPEInfo(filePath);
	// Set only if readSPEInfo returned without throwing.
	SPEInfo = true;
    }

    public void saveOpenLoop(String filePath) 
	throws RemoteException, IOException
    {
	openloop.saveResults(filePath);
    }

    public void loadOpenLoop(String filePath) 
	throws RemoteException, IOException
    {
	makeSteps();
	try {
	    openloop.readResults(filePath);
	    openLoopInfo = true;
	} catch(OpenLoopException e) {
	    throw new RemoteException(e.getMessage());
	}
    }

    public double[] getInputVoltages() throws RemoteException
    {
	return optgen.getInputVoltages();
    }

    public double[] getPMTOutput() throws RemoteException
    {
	return optgen.getPMTOutput();
    }

    public void setLeCroy(LeCroyServer lecroyServer) throws RemoteException
    {
	lecroy = lecroyServer;
    }

    public void setWavetek(WavetekServer wavetekServer) throws RemoteException
    {
	wavetek = wavetekServer;
	useWavetek = true;
    }

    /**
     * Not part of the remote interface, so only local callers can switch to the pulser.
     */
    public void setPulser(PulserServer pulserServer) throws RemoteException
    {
	pulser = pulserServer;
	useWavetek = false;
    }


    /**
     * Start the arbitrary waveform generator server with the devices it
     * drives: {lecroy host} {lecroy port} {wavetek|pulser} {host} {port}
     */
    public static void main(String argv[])
    {
	try{
	    // Arguments are scope host and port, source kind, then source host and port. Only the word
	    // pulser selects the pulser; any other word selects the Wavetek.
	    LeCroyServer lc = new LeCroyServer(argv[0], Integer.parseInt(argv[1]));
	    ArbWaveformGeneratorServer wg = argv[2].equals("pulser")
		? new ArbWaveformGeneratorServer(lc, new PulserServer(argv[3], Integer.parseInt(argv[4])))
		: new ArbWaveformGeneratorServer(lc, new WavetekServer(argv[3], Integer.parseInt(argv[4])));
	    // rebind replaces any object already bound under this name in the registry.
	    Naming.rebind("ArbWaveformGenerator",wg);
	    System.out.println("Arbitrary Waveform Generator Server bound to "
			       +"RMI registry");

	}catch(Exception e){
	    // Any failure, including missing or non-numeric arguments, is only printed, and nothing is
	    // bound.
	    System.out.println(e);
	}
    }
}
