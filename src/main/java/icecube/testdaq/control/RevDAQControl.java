/*
 * Drives a sequence of DOM tests. It looks up remote collector, light-source and DOM hub services
 * over RMI, reads test definitions from an XML file, and then runs them in start(). The setup
 * methods must come before start(). start() refuses to run without a collector factory, at least
 * one hub, at least one test and at least one detected DOM, and it sets a lock that makes the
 * checked setup methods throw while a run is in progress. During a run, start() opens collector
 * output, reserves DOMs on each hub in parallel threads, feeds a monitor socket from a timer task,
 * and applies each test's light-source and per-DOM settings for its run time; stop() then closes
 * streams, restores the light sources and releases the DOMs. Hub wraps one remote hub and tracks
 * its DOM set, reservation flag and open data streams, while Collector pairs each DOM's three hub
 * channels with the data collector.
 */
package icecube.testdaq.control;

import icecube.daq.domhub.common.CabledChannelStatus;
import icecube.daq.domhub.common.CabledChannelStatusSet;
import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DOMHubCom;
import icecube.daq.domhub.common.DOMSet;
import icecube.daq.domhub.common.DOMSocketChannel;
import icecube.daq.domhub.common.DOMStatus;
import icecube.daq.domhub.common.DOMStatusList;
import icecube.daq.domhub.common.DOMUnavailableException;
import icecube.daq.domhub.common.DataFmtConfig;
import icecube.daq.domhub.common.InvalidRunStateException;
import icecube.daq.domhub.common.ReservedDOMException;
import icecube.daq.domhub.common.UnknownChannelTypeException;
import icecube.testdaq.datacollector.DataCollector;
import icecube.testdaq.datacollector.DataCollectorFactory;
import icecube.testdaq.datacollector.DataCollectorFactoryImpl;
import icecube.testdaq.datacollector.RunConfiguration;
import icecube.testdaq.lightsource.ExternalPulser;
import icecube.testdaq.lightsource.FilterWheel;
import icecube.testdaq.lightsource.Monochromator;
import icecube.testdaq.lightsource.PulserModes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This is the main class in the DAQControl application.
 *
 * To use, construct an instance, open connections to necessary
 * external components, then load a test file and call start().
 */
public class RevDAQControl
{

    /**
     * Only the constructor reads this flag, for its startup log; reservation in start() goes
     * through per-DOM calls either way.
     */
    public static final boolean USE_DOM_SET = false;

    /**
     * Only the constructor reads this flag, for its startup log; start(), configure() and stop()
     * run hub work on one thread per hub either way.
     */
    public static final boolean USE_MULTITHREADING = true;

    /**
     * Standard DAQ versioning string.
     */
    public static final String VERSION = "SPS-REL1";

    /**
     * Name of external monitor stream.
     */
    public static final String EXTERN_NAME = "ex-monitor";

    /**
     * Port for external monitor stream.
     */
    public static final int EXTERN_PORT = 5085;

    /**
     * Period between external monitor records.
     */
    public static final int EXTERN_DELAY = 12000;

    /**
     * DOM hit record format version.
     */
    public static final short HIT_VERSION = 2;

    /**
     * Monitor record version.
     */
    public static final short MON_VERSION = 102;

    /**
     * Timecalib record version.
     */
    public static final short TCALIB_VERSION = 203;

    /**
     * External monitor record version.
     */
    public static final short EXTERN_VERSION = 302;

    /**
     * Time between rate updates.
     */
    public static final int RATE_UPDATE_DELAY = 50000;

    /**Instance of DataCollectorFactory.**/
    private DataCollectorFactory dcf;

    /**Collector wrapper.**/
    private Collector dc = null;

    /**Local Monochromator connection.**/
    private Monochromator mono;

    /**Local FW connection.**/
    private FilterWheel fw;

    /**Local EP connection.**/
    private ExternalPulser ep;

    /**Set of available DOM hubs.**/
    private HashSet hubs;

    /**Timert for external monitor recoord generation.**/
    private Timer exTimer;

    /**Timer for rate updates.**/
    private Timer rateTimer;

    /**Original monochromater wavelength.**/
    int initMW;

    /**Original filter wheel position.**/
    int initFWP;

    /**Flag indicating test is in progress and remote calls should be disabled.**/
    private boolean rmiLock;

    /**The list of defined tests.**/
    private LinkedList tests;

    /**The filename to use for the output set.**/
    private String fileName;

    /**The directory to which output is written.**/
    private String outputDir;

    /**Test configuration file dump.**/
    private String confString;

    /**Logger.**/
    private static Logger logger;
    static {
        // One static logger is shared by the outer class and every nested class, including the
        // timer tasks and the per-hub threads.
        logger = Logger.getLogger("TestDAQ Control");
    }

    /**
     * Create an instance of this program.
     */
    public RevDAQControl() {
        // No connections exist yet; each open or start method fills in its own field, and start()
        // checks dcf and hubs before running.
        dcf = null;
        mono = null;
        fw = null;
        ep = null;
        hubs = new HashSet();
        tests = new LinkedList();
        rmiLock = false;
        // -1 marks the original filter wheel position and wavelength as unknown until the matching
        // open call reads them; stop() sends these values back to the devices.
        initFWP = -1;
        initMW = -1;
        fileName = "TestDAQ_data";
        // Output goes to the JVM's working directory unless setOutputDir() names another existing
        // directory.
        outputDir = System.getProperty("user.dir");
        exTimer = null;
        confString = null;

        // At INFO the rmiQ/rmiR traces and the decoded external monitor records, which are all
        // logged at debug, stay hidden.
        logger.setLevel(Level.INFO);
        logger.info("TestDAQ-Control " + VERSION);
        logger.info("Multithreading is " + (USE_MULTITHREADING ? "ON" : "OFF"));
        logger.info("DOM set support is " + (USE_DOM_SET ? "ON" : "OFF"));
    }

    /**
     * Attempt to open a connection to a local DataCollectorFactory instance.
     *
     * @return <tt>true</tt> if successful
     */
    public boolean startDataCollector() {
        // Throws IllegalStateException while a run is in progress, like the other checked setup
        // calls, so the factory can't be replaced while start() uses it.
        checkAccess();
        logger.info("Starting new DataCollectorFactory instance");
        try {
            // Creates the factory in this JVM instead of looking one up; on a RemoteException dcf
            // keeps its earlier value and false is returned.
            dcf = new DataCollectorFactoryImpl();
        } catch (RemoteException e) {
            logger.error(e);
            return false;
        }
        logger.info("Connected to local DataCollectorFactory");
        return true;
    }

    /**
     * Attempt to open a remote DataCollectorFactory connection.
     *
     * @param dataCollectorAddr string containing RMI address of application
     * @throws java.rmi.RemoteException if some RMI failure occurred
     * @throws java.rmi.NotBoundException if server is not running
     * @throws java.net.MalformedURLException if dataCollectorAddr is not well-formed
     */
    public void openDataCollectorConnection(String dataCollectorAddr) 
            throws RemoteException, NotBoundException, MalformedURLException 
    {
        checkAccess();
        logger.info("Connecting to DataCollectorFactory " + dataCollectorAddr);
        // Naming.lookup resolves the RMI URL; the cast throws ClassCastException if the bound
        // object is not a DataCollectorFactory, and a later call replaces the earlier factory.
        dcf = (DataCollectorFactory) Naming.lookup(dataCollectorAddr);
    }

    /**
     * Attempt to open a remote pulser connection.
     *
     * @param pulserAddr string containing RMI address of application
     * @throws java.rmi.RemoteException if some RMI failure occurred
     * @throws java.rmi.NotBoundException if server is not running
     * @throws java.net.MalformedURLException if pulserAddr is not well-formed
     */
    public void openPulserConnection(String pulserAddr) 
            throws RemoteException, NotBoundException, MalformedURLException 
    {
        checkAccess();
        logger.info("Connecting to ExternalPulser " + pulserAddr);
        // Replaces any earlier pulser; configure() and the monitor records treat a null ep as not
        // connected.
        ep = (ExternalPulser) Naming.lookup(pulserAddr);
    }

    /**
     * Attempt to open a remote monochromater connection.
     *
     * @param monoAddr string containing RMI address of application
     * @throws java.rmi.RemoteException if some RMI failure occurred
     * @throws java.rmi.NotBoundException if server is not running
     * @throws java.net.MalformedURLException if monoAddr is not well-formed
     */
    public void openMonochromatorConnection(String monoAddr) 
            throws RemoteException, NotBoundException, MalformedURLException 
    {
        checkAccess();
        logger.info("Connecting to Monochromator " + monoAddr);
        mono = (Monochromator) Naming.lookup(monoAddr);
        try {
            // Reading the current wavelength is best effort: a failure is only logged, initMW
            // keeps its previous value, and the connection stays in place.
            initMW = mono.getWavelength();
        } catch (Exception e) {
            logger.error("Failed reading original monochromator position");
        }
    }

    /**
     * Attempt to open a remote filter wheel connection.
     *
     * @param fwAddr string containing RMI address of application
     * @throws java.rmi.RemoteException if some RMI failure occurred
     * @throws java.rmi.NotBoundException if server is not running
     * @throws java.net.MalformedURLException if fwAddr is not well-formed
     */
    public void openFilterWheelConnection(String fwAddr) 
            throws RemoteException, NotBoundException, MalformedURLException 
    {
        checkAccess();
        logger.info("Connecting to FilterWheel " + fwAddr);
        fw = (FilterWheel) Naming.lookup(fwAddr);
        try {
            // Best effort as for the monochromator: on failure initFWP keeps its previous value,
            // -1 if no read ever succeeded.
            initFWP = fw.getPosition();
        } catch (Exception e) {
            logger.error("Failed reading original filter wheel position");
        }
    }

    /**
     * Attempt to open a remote DOM hub connection.
     *
     * @param dhAddr string containing RMI address of application
     * @throws java.rmi.RemoteException if some RMI failure occurred
     * @throws java.rmi.NotBoundException if server is not running
     * @throws java.net.MalformedURLException if dhAddr is not well-formed
     */
    public void openDOMHubConnection(String dhAddr) 
            throws RemoteException, NotBoundException, MalformedURLException 
    {
        checkAccess();
        logger.info("Connecting to DOM hub " + dhAddr);
        DOMHubCom com = (DOMHubCom) Naming.lookup(dhAddr);
        // The RMI URL becomes the hub's name, which appears in every hub log line and in the run
        // configuration's hub list.
        Hub h = new Hub(com, dhAddr);
        try {
            // Powers up channels and selects the unreserved DOMs; on a driver or I/O failure the
            // error is only logged and the hub is not added.
            h.startService();
        } catch (DHDriverException e) {
            logger.error("Driver error on init of domhub " + dhAddr, e);
            return;
        } catch (IOException e) {
            logger.error("I/O error on init of domhub " + dhAddr, e);
            return;
        }
        logger.debug("Adding DOM hub " + dhAddr + " to list of known hubs");
        // hubs is a HashSet, so the order in which start() and stop() visit hubs is not the order
        // they were connected.
        synchronized (hubs) {
            hubs.add(h);
        }
    }

    /**
     * Load a test configuration file.
     *
     * @param addr filename/path of test configuration file
     * @throws FileNotFoundException
     * @throws IOException
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws BadTestFileException
     */
    public void loadTestFile(String addr)
            throws FileNotFoundException, IOException, ParserConfigurationException,
            SAXException, BadTestFileException
    {
        checkAccess();
        // The raw file text is kept in confString, which genRC() passes to the run configuration;
        // the bytes are decoded with the platform default charset, and the parse below reads the
        // file again by path.
        FileInputStream s = new FileInputStream(addr);
        byte[] b = new byte[s.available()];
        s.read(b);
        confString = new String(b);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // do not resolve external entities or DTDs
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(addr);
        // Every test element anywhere in the document becomes one Test, in document order. tests
        // is never cleared, so a second file's tests are appended after the first's, and tests
        // parsed before a BadTestFileException stay in the list.
        NodeList nl = doc.getElementsByTagName("test");
        for (int i = 0; i < nl.getLength(); i++) {
            tests.add(Test.parseXMLElement((Element) nl.item(i)));
        }
    }

    /**
     * Set the filename to be used for output files.
     *
     * @param fileName name of output file set
     */
    public void setFileName(String fileName) {
        checkAccess();
        if (fileName == null) {
            throw new IllegalArgumentException("Filename cannot be null");
        }
        // The allowed characters serve as delimiters, so any token left over consists of
        // disallowed characters. For example, run_01-a yields no tokens and is accepted, while run
        // 01 yields a single-space token and is rejected; an empty name yields no tokens and is
        // accepted. Hyphen is in the allowed set as well.
        StringTokenizer st = new StringTokenizer(fileName,
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_0123456789-");
        if (st.hasMoreTokens()) {
            throw new IllegalArgumentException("Only characters, numbers, and underscore are allowed in filename");
        }
        this.fileName = fileName;
    }

    /**
     * Set the directory where output files will be stored.
     *
     * @param dir directory where output will be stored
     * @throws java.io.FileNotFoundException if directory does not exist
     */
    public void setOutputDir(String dir) throws FileNotFoundException {
        checkAccess();
        File f = new File(dir);
        // Only an existing directory is accepted; a missing path or a plain file throws and leaves
        // outputDir unchanged.
        if (f.exists() && f.isDirectory()) {
            outputDir = dir;
        } else {
            throw new FileNotFoundException("Directory " + dir + " is not available");
        }
    }

    /**
     * Start test sequence.
     *
     * @return <tt>true</tt> if successfull; <tt>false</tt> otherwise
     */
    public boolean start() {
        // A second start() while one is running throws here.
        checkAccess();
        // These checks run before lock(), so a failed precondition leaves the setup calls usable.
        if (dcf == null) {
            throw new IllegalStateException("No datacollector factory available...cannot start testing");
        }
        if (hubs.size() == 0) {
            throw new IllegalStateException("No DOM hubs available...cannot start testing");
        }
        if (tests.size() == 0) {
            throw new IllegalStateException("No tests available...cannot start testing");
        }
        // Sums every DOM each hub reports, reserved or not, so domcount can exceed the number of
        // DOMs in the hubs' sets. A hub whose count call fails adds nothing but stays in hubs.
        int domcount = 0;
        Iterator it = hubs.iterator();
        while (it.hasNext()) {
            try {
                domcount +=(((Hub) it.next())).getDOMCount();
            } catch (RemoteException e) {
                logger.error("Caught RemoteException from domhub", e);
            }
        }
        logger.info(domcount + " DOMs available for testing");
        if (domcount == 0) {
            throw new IllegalStateException("No DOMs available...cannot start testing");
        }
        // Every return below calls unlock() first, so the setup calls work again after a failed or
        // finished run.
        lock();
        logger.info("Starting test sequence");

        //datacollector configuration
        logger.info("Creating DataCollector instance");
        try {
            // The Collector wrapper is kept in dc for startExternalMonitor(), configureHub() and
            // stop().
            dc = new Collector(dcf.createDataCollector());
        } catch (RemoteException e) {
            logger.error("Failed to create datacollector instance", e);
            unlock();
            return false;
        }
        try {
            // Output opens before DOMs are reserved; genRC() describes the DOM sets each hub chose
            // in startService().
            dc.collector().openOutput(outputDir, fileName, genRC());
        } catch (RemoteException e) {
            logger.error("Failed initialization of datacollector output", e);
            unlock();
            return false;
        }

        //reserve DOMs

        HashSet threads = new HashSet();
        // Hashtable shared by the reservation threads. Each failing hub adds an entry keyed by its
        // message, and any entry at all aborts the run once every thread has finished.
        final Hashtable errors = new Hashtable();
        it = hubs.iterator();
        while (it.hasNext()) {
            final Hub currentHub = (Hub) it.next();
            logger.info("Reserving DOMs on " + currentHub.name);
            // One thread per hub reserves that hub's DOMs so the hubs are handled in parallel; the
            // anonymous class reads currentHub and errors, hence final.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        logger.warn("Not using domset!");
                        currentHub.reserveNoSet();
                    } catch (DHDriverException e) {
                        logger.error("Driver error reserving DOMs on domhub " + currentHub.name, e);
                        synchronized (errors) {
                            errors.put("Driver error reserving DOMs on domhub " + currentHub.name, e);
                        }
                    } catch (RemoteException e) {
                        logger.error("RemoteException reserving DOMs on domhub " + currentHub.name, e);
                        synchronized (errors) {
                            errors.put("RemoteException reserving DOMs on domhub " + currentHub.name, e);
                        }
                    }
                }
            });
            threads.add(thread);
            thread.start();
        }
        // Blocks until every reservation thread has ended, whether it succeeded or failed.
        waitOnThreads(threads);
        // On this path only unlock() runs; stop() is not called.
        if (errors.size() != 0) {
            unlock();
            return false;
        }

        //start external monitor
        logger.info("Initializing external monitor stream");
        // As with a reservation failure, this path calls unlock() but not stop().
        if (!startExternalMonitor()) {
            logger.error("Failed to start external monitor stream");
            unlock();
            return false;
        }

        logger.info("Starting rate monitor");
        //test loop
        doTestLoop();

        //tear down connections

        logger.info("Stopping test sequence");
        // Runs after the loop whether or not any test could be configured.
        stop();    //logging done here

        //set RMI access rules
        logger.info("Test sequence finishing normally");
        unlock();
        return true;
    }

    /**
     * Binds a server socket on EXTERN_PORT and asks the collector to open its external monitor
     * stream aimed at localhost on that port. It then accepts the connection and schedules
     * ExternalMonRecGenerator to write a record to it every EXTERN_DELAY ms. It returns false on
     * any I/O or remote failure.
     */
    private boolean startExternalMonitor() {
        ServerSocketChannel ssc = null;
        try {
            ssc = ServerSocketChannel.open();
            // In non-blocking mode accept() returns at once, with null if no connection is
            // pending, instead of waiting.
            ssc.configureBlocking(false);
            ssc.socket().bind(new InetSocketAddress(EXTERN_PORT));
        } catch (IOException e) {
            logger.error("Unable to open external monitor stream -- cause", e);
            return false;
        }
        if (ssc == null) {
            logger.error("Unable to open external monitor stream -- ssc is null");
            return false;
        }
        try {
            // Stream type (byte) 4 is the same type that stop() passes when it closes EXTERN_NAME.
            dc.collector().openDOMStream(new DOMSocketChannel(EXTERN_NAME, (byte) 4, "localhost",
                    EXTERN_PORT));
        } catch (RemoteException e) {
            logger.error("Exception occurred while opening datacollector external monitor connection", e);
            return false;
        }
        try {
            exTimer = new Timer();
            // The accepted channel is in blocking mode whatever the server socket's mode. The
            // first record goes out EXTERN_DELAY ms after scheduling and then every EXTERN_DELAY
            // ms, on the Timer's own thread.
            exTimer.scheduleAtFixedRate(
                    new ExternalMonRecGenerator(ssc.accept(), ep, fw, mono),
                    EXTERN_DELAY, EXTERN_DELAY);
            // Closing the listening socket leaves the accepted channel open; only one monitor
            // connection is used.
            ssc.close();
            return true;
        } catch (IOException e) {
            logger.error("Problem during external monitor socket accept()", e);
            return false;
        }
    }

    /**
     * Runs the loaded tests in list order; a test whose configure() fails is skipped at once and
     * takes no time. Light-source settings a test leaves at -1 keep the values from the previous
     * test.
     */
    private void doTestLoop() {
        Iterator it = tests.iterator();
        while (it.hasNext()) {
            Test currentTest = (Test) it.next();
            logger.info("Configuring test " + currentTest.getName());
            if (!configure(currentTest)) {
                logger.error("Configuration for test " + currentTest.getName() + " failed -- skipping");
                continue;
            }
            // getExecutionTime() is in milliseconds, and the log divides by 1000 with integer
            // division, so 65500 ms is reported as 65 seconds.
            logger.info("Test " + currentTest.getName() +
                    " fully configured -- Expected run time " +
                    (currentTest.getExecutionTime() / 1000) + " seconds");
            long execTime = currentTest.getExecutionTime();
            long startTime = System.currentTimeMillis();
            // Polls in 100 ms steps, so a test lasts at least execTime and ends about one step
            // after it; an interrupt is logged and the wait continues.
            while (System.currentTimeMillis() - startTime < execTime) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    logger.error("Sleep interrupted :(", e);
                }
            }
        }
    }

    /**
     * Tears down in a fixed order. The monitor timer is cancelled before its collector stream
     * closes, data streams close before output is closed, and DOMs are released last, after the
     * collector has stopped. Each step logs its own failures and continues to the next.
     */
    private void stop() {
        //close external monitor
        logger.info("Closing external monitor stream");
        exTimer.cancel();
        try {
            // Type 4 matches the external monitor stream opened in startExternalMonitor().
            dc.collector().closeDOMStream(EXTERN_NAME, 4);
        } catch (RemoteException e) {
            logger.error("Unable to shut down external monitor stream");
        }

        //shut down data connections
        logger.info("Closing open data connections");
        HashSet threads = new HashSet();
        Iterator it = hubs.iterator();
        while (it.hasNext()) {
            final Hub currentHub = (Hub) it.next();
            // One thread per hub closes each DOM stream still open, on both the collector side and
            // the hub side.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    Iterator iu = currentHub.domSet().iterator();
                    while (iu.hasNext()) {
                        String id = (String) iu.next();
                        if (currentHub.isDataStreamOpen(id)) {
                            try {
                                // Collector calls from the hub threads are serialized on the
                                // shared Collector; the hub-side close runs outside that lock.
                                synchronized (dc) {
                                    dc.closeDataStream(id);
                                }
                                currentHub.closeDataStream(id);
                            } catch (Exception f) {
                                logger.error("Exception occurred during data stream close for " + id +
                                        " -- nothing else to do", f);
                            }
                        }
                    }
                }
            });
            threads.add(thread);
            thread.start();
        }
        waitOnThreads(threads);

        //shut down lightsource
        if (ep != null) {
            logger.info("Shutting down pulser");
            try {
                // Only the pulser is switched off; the filter wheel and monochromator go back to
                // the values recorded when they were connected.
                ep.setMode(PulserModes.ALL_OFF);
            } catch (RemoteException e) {
                logger.error("Unable to shut down pulser");
            }
        }
        if (fw != null) {
            logger.info("Restoring filter wheel to original position");
            try {
                // initFWP holds the last position read when a filter wheel was connected, or -1 if
                // no read succeeded.
                fw.setPosition(initFWP);
            } catch (RemoteException e) {
                logger.error("Unable to reset filter wheel");
            }
        }
        if (mono != null) {
            logger.info("Restoring monochromator to original wavelength");
            try {
                mono.setWavelength(initMW);
            } catch (RemoteException e) {
                logger.error("Unable to reset monochromator");
            }
        }

        //close streams/files
        logger.info("Closing output");
        try {
            // closeOutput() runs first; if it throws, the collector's stop() is skipped.
            dc.collector().closeOutput();
            dc.collector().stop();
        } catch (RemoteException e) {
            logger.error("Output close failed!", e);
        }

        //release DOMs

        it = hubs.iterator();
        while (it.hasNext()) {
            final Hub currentHub = (Hub) it.next();
            logger.info("Releasing DOMs on " + currentHub.name);
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        // Releases by setting each DOM's reservation to 0; any exception is logged
                        // per hub, so one failing hub doesn't stop the others.
                        currentHub.releaseNoSet();
                    } catch (Exception e) {
                        logger.error("Exception releasing DOMs on domhub " + currentHub.name, e);
                    }
                }
            });
            threads.add(thread);
            thread.start();
        }
        waitOnThreads(threads);

    }

    /**
     * Applies a test's light-source settings in the order mode, frequency, brightness, wheel
     * position and wavelength, then configures every hub's DOMs in parallel. A value of -1 leaves
     * that setting alone. Returns false, so the test is skipped, when a required device is not
     * connected or a remote call fails; settings applied before the failing one stay applied.
     * DOM-level failures inside configureHub() don't change the return value.
     */
    private boolean configure(final Test t) {
        logger.info("Configuring external lightsources");
        if (t.getPulserMode() != -1) {
            if (ep == null) {
                logger.error("Test " + t.getName() + " requires pulser -- pulser not connected.  Skipping test");
                return false;
            }
            try {
                logger.info("Setting pulser to mode " + t.getPulserMode());
                ep.setMode(t.getPulserMode());
            } catch (RemoteException e) {
                logger.error("Failed setting pulser mode", e);
                return false;
            }
        }
        if (t.getPulserFrequency() != -1) {
            if (ep == null) {
                logger.error("Test " + t.getName() + " requires pulser -- pulser not connected.  Skipping test");
                return false;
            }
            try {
                logger.info("Setting pulser frequency to " + t.getPulserFrequency());
                ep.setFrequency(t.getPulserFrequency());
            } catch (RemoteException e) {
                logger.error("Failed setting pulser frequency", e);
                return false;
            }
        }
        if (t.getPulserBrightness() != -1) {
            if (ep == null) {
                logger.error("Test " + t.getName() + " requires pulser -- pulser not connected.  Skipping test");
                return false;
            }
            try {
                logger.info("Setting pulser brightness to " + t.getPulserBrightness());
                ep.setBrightness(t.getPulserBrightness());
            } catch (RemoteException e) {
                logger.error("Failed setting pulser brightness", e);
                return false;
            }
        }
        if (t.getWheelPosition() != -1) {
            if (fw == null) {
                logger.error("Test " + t.getName() + " requires filter wheel -- " +
                        "filter wheel not connected.  Skipping test");
                return false;
            }
            try {
                logger.info("Setting wheel position to " + t.getWheelPosition());
                fw.setPosition(t.getWheelPosition());
            } catch (RemoteException e) {
                logger.error("Failed setting filter wheel position", e);
                return false;
            }
        }
        if (t.getMonochromatorWavelength() != -1) {
            if (mono == null) {
                logger.error("Test " + t.getName() + " requires monochromator -- " +
                        "monochromator not connected.  Skipping test");
                return false;
            }
            try {
                logger.info("Setting monochromator wavelength to " + t.getMonochromatorWavelength());
                mono.setWavelength(t.getMonochromatorWavelength());
            } catch (RemoteException e) {
                logger.error("Failed setting monochromator wavelength", e);
                return false;
            }
        }

        //configure serial on DOMs
        logger.info("Sending DOM configuration messages");

        // Each hub gets its own thread, and configure() returns only after all of them finish, so
        // the test's run time starts with every DOM configured.
        HashSet threads = new HashSet();
        Iterator it = hubs.iterator();
        while (it.hasNext()) {
            final Hub currentHub = (Hub) it.next();
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    configureHub(t, currentHub);
                }
            });
            threads.add(thread);
            thread.start();
        }
        waitOnThreads(threads);

        return true;
    }

    /**
     * For each DOM the hub selected, applies the test's DOM settings, data format and monitor
     * intervals, sets the PMT high voltage, and opens the DOM's data stream on first use. A DOM
     * with no configuration in this test, or whose configuration fails, has its stream closed so
     * it records nothing for the test. A later test that configures it opens the stream again.
     */
    public void configureHub(Test t, Hub currentHub) {
        Iterator iu = currentHub.domSet().iterator();
        while (iu.hasNext()) {
            String id = (String) iu.next();
            logger.debug("Configuring DOM " + id + " on domhub " + currentHub.name);
            // A null from getDOMConfig() means the test has no settings for this id.
            DOMConfig conf = t.getDOMConfig(id);
            if (conf == null) { //dom is missing configuration -- remove from set
                logger.warn("DOM " + id + " is missing configuration");
                if (currentHub.isDataStreamOpen(id)) { //remove data service and module from collector
                    try {
                        dc.closeDataStream(id);
                        currentHub.closeDataStream(id);
                    } catch (RemoteException f) {
                        logger.error("RemoteException occurred during data stream close for " +
                                id + " -- nothing else to do", f);
                    }
                }
                continue;
            }
            try {
                currentHub.configureDOM(id, conf);
                currentHub.configureDataFormat(id, t.getDataFmtConfig(id));
                // A false return only logs a warning; the DOM stays in the test.
                if (!currentHub.configureMonitorIntervals(id, t.getHWInterval(), t.getConfInterval())) {
                    logger.warn("DOM " + id + " failed monitor interval set");
                }
                // Valid values run from 0 to 4095 inclusive. For example, 2000 is sent as is,
                // while 5000 or -3 becomes 0, which setHV() turns into disablePmtHv().
                int hv = conf.getValue("PMT_HV_DAC");
                if (hv < 0 || hv > 4095) {
                    logger.error("HV for DOM " + id + " out of range: " + hv + " -- setting hv to zero");
                    hv = 0;
                }
                currentHub.setHV(id, hv);
                // Streams stay open across tests, so only the first test that configures a DOM
                // opens its channels.
                if (!currentHub.isDataStreamOpen(id)) {
                    //need to start service
                    logger.debug("Starting data service for DOM " + id);
                    DataStream stream = currentHub.openDataStream(id);
                    // A null channel means getServerChannel() logged a reservation, availability
                    // or run-state exception for that type; Hub.openDataStream has already
                    // recorded the id as open at this point.
                    if (stream.wfChannel == null || stream.monChannel == null || stream.tcalChannel == null) {
                        logger.error("Problem creating data stream for DOM " + id);
                        continue;
                    }
                    // Hands all three hub channels to the collector, which checks them for null
                    // again before opening any.
                    dc.openDataStream(stream);
                }
            } catch (Exception e) {
                logger.error("DOM " + id + " failed configuration change", e);
                logger.info("Removing " + id + " from current test");
                if (currentHub.isDataStreamOpen(id)) { //remove data service and module from collector
                    try {
                        dc.closeDataStream(id);
                        currentHub.closeDataStream(id);
                    } catch (RemoteException f) {
                        logger.error("RunTimeException occurred during data stream close for " +
                                id + " -- nothing else to do", f);
                    }
                }
            }
        }
    }

    /**
     * Builds the run description from the current hub and DOM sets: every selected DOM id across
     * all hubs, every hub's RMI name, and a one-entry collector list. The local list named dc
     * shadows the Collector field inside this method, and confString is passed in two argument
     * positions.
     */
    private RunConfiguration genRC() {
        List domList = new LinkedList();
        List dh = new LinkedList();
        List dc = new LinkedList();
        Iterator it = hubs.iterator();
        while (it.hasNext()) {
            Hub currentHub = (Hub) it.next();
            dh.add(currentHub.name);
            Iterator iu = currentHub.domSet().iterator();
            while (iu.hasNext()) {
                domList.add((String) iu.next());
            }
        }
        dc.add("datacollector");
        return new RunConfiguration(confString, HIT_VERSION, MON_VERSION, TCALIB_VERSION, EXTERN_VERSION,
                domList, dc, dh, confString);
    }

    /**
     * Polls every 100 ms until no thread in the set is alive, so it waits at least one step even
     * for an empty set; an interrupt is logged and polling continues. Threads are checked rather
     * than joined, so callers collect the threads' errors themselves.
     */
    private void waitOnThreads(HashSet threads) {
        while (true) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                logger.error("Interrupted in waitOnThreads()");
            }
            boolean ready = true;
            Iterator it = threads.iterator();
            while (it.hasNext()) {
                if (((Thread) it.next()).isAlive()) {
                    ready = false;
                    break;
                }
            }
            if (ready) {
                break;
            }
        }
    }

    /**
     * Set by start() once its preconditions pass and cleared on each of its return paths.
     */
    private void lock() {
        rmiLock = true;
    }

    private void unlock() {
        rmiLock = false;
    }

    /**
     * Called first by each checked setup method; rmiLock changes only through lock() and unlock().
     */
    private void checkAccess() {
        if (rmiLock) {
            throw new IllegalStateException("Operation not supported while testing is in progress");
        }
    }

    /**
     * Local proxy for one remote DOM hub. Its DOM set holds only DOMs that were unreserved when
     * startService() ran, and each per-DOM operation first checks that the id is in that set and
     * that a reserve call has set the reserved flag.
     */
    private static class Hub
    {
        /**
         * Reservation value passed with each per-DOM hub call; 0 is passed instead to release.
         */
        public static byte RESERVATION = 1;

        private DOMHubCom com;

        /**
         * RMI URL the hub was looked up by; it names the hub in logs and in the run configuration.
         */
        private String name;

        /**
         * Replaced by startService() with the unreserved DOMs found at that time.
         */
        private DOMSet domSet;

        /**
         * Set by reserve() and reserveNoSet(), cleared by release() and releaseNoSet();
         * checkReservation() reads it.
         */
        private boolean reserved;

        /**
         * Ids whose three server channels were opened through openDataStream() and not yet closed.
         */
        private HashSet dataSet;

        public Hub(DOMHubCom com, String name) throws RemoteException {
            this.com = com;
            this.name = name;
            reserved = false;
            // Starts empty under a placeholder name until startService() chooses the real set.
            domSet = new DOMSet("testdaq-init");
            dataSet = new HashSet();
        }

        public DOMSet domSet() {
            return domSet;
        }

        public void startService() throws RemoteException, DHDriverException, IOException {
            logger.debug("Initializing service on DOM hub " + name);
            CabledChannelStatusSet ccs = com.getCabledChannelStatusSet();
            Iterator it = ccs.iterator();
            while (it.hasNext()) {
                // If any cabled channel reports no power, every channel is powered up once and the
                // scan stops.
                if (!((CabledChannelStatus) it.next()).isPowered()) {
                    rmiQ("powerUpAllChannels()");
                    com.powerUpAllChannels();
                    rmiR("powerUpAllChannels()");
                    break;
                }
            }
            // With channels powered but no DOMs detected, all channels are power-cycled with a 2 s
            // pause before DOMs are selected.
            if (com.getDOMStatusList().getDOMCount() == 0) { //there are no detected DOMs...cycle power
                rmiQ("powerDownAllChannels()");
                com.powerDownAllChannels();
                rmiR("powerDownAllChannels()");
                try {
                    // An interrupted pause is ignored and the power-up goes ahead.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                rmiQ("powerUpAllChannels()");
                com.powerUpAllChannels();
                rmiR("powerUpAllChannels()");
            }
            // The DOM set becomes every DOM whose reservation is 0 at this moment; DOMs held
            // elsewhere are left out with a warning.
            DOMSet set = getDOMSet();
            try {
                changeDOMSet(set);
            } catch (DOMUnavailableException e) {
                logger.error(e);
            }
            // Logs the hub's total DOM count, which includes DOMs left out of the set.
            logger.debug("" + getDOMCount() + " DOMs available");
        }

        public DataStream openDataStream(String id) throws RemoteException {
            // Opening twice for one id is rejected before any remote call.
            if (dataSet.contains(id)) {
                throw new IllegalArgumentException("Data stream for " + id + " is already open");
            }
            try {
                // Channel types 1, 2 and 3 fill wfChannel, monChannel and tcalChannel in that
                // order; closeDataStream() here and in Collector use the same numbering.
                DataStream s = new DataStream(
                        getServerChannel(id, (byte) 1),
                        getServerChannel(id, (byte) 2),
                        getServerChannel(id, (byte) 3));
                // The id is recorded only when all three requests return without throwing, even if
                // some returned null.
                dataSet.add(id);
                return s;
            } catch (UnknownChannelTypeException e) {
                logger.error("Rats!", e);
                // UnknownChannelTypeException becomes an unchecked IllegalStateException with no
                // message; the cause appears only in the log.
                throw new IllegalStateException();
            }
        }

        public void closeDataStream(String id) throws RemoteException {
            // Closing an id that is not open is rejected before any remote call.
            if (!dataSet.contains(id)) {
                throw new IllegalArgumentException("Data stream for " + id + " is not open");
            }
            try {
                rmiQ("closeServerChannel(" + id + ", ChannelTypes.WF_DATA), etc.");
                closeServerChannel(id, (byte) 1);
                closeServerChannel(id, (byte) 2);
                closeServerChannel(id, (byte) 3);
                rmiR("closeServerChannel(" + id + ", ChannelTypes.WF_DATA), etc.");
                // The id is forgotten only after all three closes return; if one throws, the id
                // stays recorded as open.
                dataSet.remove(id);
            } catch (UnknownChannelTypeException e) {
                logger.error("Rats!", e);
                throw new IllegalStateException();
            }
        }

        public boolean isDataStreamOpen(String id) {
            return dataSet.contains(id);
        }

        public void stopService() throws RemoteException {
            rmiQ("removeDOMSet(" + domSet.getDOMSetName() + ")");
            com.removeDOMSet(domSet.getDOMSetName());
            rmiR("removeDOMSet(" + domSet.getDOMSetName() + ")");
        }

        public int getDOMCount() throws RemoteException {
            // Counts every DOM the hub reports, reserved or not, with a fresh remote call each
            // time.
            return com.getDOMStatusList().getDOMCount();
        }

        public void configureDOM(String id, DOMConfig config) throws RemoteException, DHDriverException {
            checkId(id);
            checkReservation();
            try {
                rmiQ("configureDOM() for DOM " + id);
                // The remote call receives the reservation and configuration but not the id; the
                // id serves the local checks and the log text.
                com.configureDOM(RESERVATION, config);
                rmiR("configureDOM() for DOM " + id);
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (InvalidRunStateException e) {
                logger.error("Unexpected!", e);
            }
        }

        public void configureDataFormat(String id, DataFmtConfig config) throws RemoteException, DHDriverException {
            checkId(id);
            checkReservation();
            try {
                rmiQ("configureDataFmt() for DOM " + id);
                // As in configureDOM(), the hub-side exceptions are logged and swallowed here.
                com.configureDataFmt(RESERVATION, config);
                rmiR("configureDataFmt() for DOM " + id);
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (InvalidRunStateException e) {
                logger.error("Unexpected!", e);
            }
        }

        public boolean configureMonitorIntervals(String id, long hwValue, long confValue)
                throws RemoteException, DHDriverException
        {
            checkId(id);
            checkReservation();
            try {
                rmiQ("configureMonitorIntervals() for DOM " + id);
                // Returns the hub's own answer, or false when one of the caught hub exceptions
                // occurs.
                boolean ret = com.configureMonitorIntervals(id, RESERVATION, hwValue, confValue);
                rmiR("configureMonitorIntervals() for DOM " + id);
                return ret;
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (InvalidRunStateException e) {
                logger.error("Unexpected!", e);
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            }
            return false;
        }

        public void setHV(String id, int value) throws RemoteException, DHDriverException {
            checkId(id);
            checkReservation();
            try {
                // 0 switches the high voltage off rather than setting it; any other value enables
                // it at that value.
                if (value == 0) {
                    rmiQ("HV=" + value + " disablePmtHv() for DOM " + id);
                    com.disablePmtHv(id, RESERVATION);
                    rmiR("HV=" + value + " disablePmtHv() for DOM " + id);
                } else {
                    rmiQ("HV=" + value + " enablePmtHv() for DOM " + id);
                    com.enablePmtHv(id, RESERVATION, value);
                    rmiR("HV=" + value + " enablePmtHv() for DOM " + id);
                }
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (InvalidRunStateException e) {
                logger.error("Unexpected!", e);
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            }
        }

        /**
         * Checks that every id in the given set is present on the hub and currently unreserved,
         * then adopts the set; an unknown or reserved id throws IllegalStateException and the
         * current set stays.
         */
        public void defineDOMSet(DOMSet set) throws RemoteException {
            if (set == null) {
                throw new IllegalArgumentException("DOMSet cannot be null");
            }
            DOMStatusList ds = com.getDOMStatusList();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                DOMStatus dStat = null;
                // Linear search of the status list that stops at the first matching id.
                for (int i = 0; i < ds.getDOMCount() && dStat == null; i++) {
                    if (ds.getDOMStatus(i).getDOMID().equals(id)) {
                        dStat = ds.getDOMStatus(i);
                    }
                }
                if (dStat == null) {
                    throw new IllegalStateException("Requested DOM not found on domhub " + name);
                }
                if (dStat.getReservation() != 0) {
                    throw new IllegalStateException("Requesting unavailable DOM from domhub " + name);
                }
            }
            try {
                changeDOMSet(set);
            } catch (DOMUnavailableException e) {
                logger.error(e);
            }
        }

        /**
         * Reserves the DOMs one at a time. Per-DOM unavailable or already-reserved errors are
         * logged and the loop continues, and the flag is still set afterwards; a RemoteException
         * or DHDriverException ends the loop and leaves the flag unchanged.
         */
        public void reserveNoSet() throws RemoteException, DHDriverException {
            Iterator it = domSet.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                try {
                    rmiQ("reserveDOM(" + id + ")");
                    com.reserveDOM(id, RESERVATION);
                    rmiR("reserveDOM(" + id + ")");
                } catch (DOMUnavailableException e) {
                    logger.error("Unexpected!", e);
                } catch (ReservedDOMException e) {
                    logger.error("Unexpected!", e);
                }
            }
            reserved = true;
        }

        /**
         * Undoes reserveNoSet() by reserving each DOM with value 0, which is why the log text
         * names reserveDOM.
         */
        public void releaseNoSet() throws RemoteException, DHDriverException {
            Iterator it = domSet.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                try {
                    rmiQ("reserveDOM(" + id + ")");
                    com.reserveDOM(id, (byte) 0);
                    rmiR("reserveDOM(" + id + ")");
                } catch (DOMUnavailableException e) {
                    logger.error("Unexpected!", e);
                } catch (ReservedDOMException e) {
                    logger.error("Unexpected!", e);
                }
            }
            reserved = false;
        }

        /**
         * Reserves the whole set by name, then changes its run state with arguments 1 and 4. An
         * InvalidRunStateException is ignored without logging, and the flag is set whenever no
         * RemoteException or DHDriverException is thrown.
         */
        public void reserve() throws RemoteException, DHDriverException {
            try {
                rmiQ("reserveDOMSet(" + domSet.getDOMSetName() + ")");
                com.reserveDOMSet(domSet.getDOMSetName(), RESERVATION);
                rmiR("reserveDOMSet(" + domSet.getDOMSetName() + ")");
                rmiQ("chgDOMSetRunState(" + domSet.getDOMSetName() + ")");
                com.chgDOMSetRunState(domSet.getDOMSetName(), (byte) 1, (byte) 4);
                rmiR("chgDOMSetRunState(" + domSet.getDOMSetName() + ")");
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            } catch (InvalidRunStateException e) {
            }
            reserved = true;
        }

        /**
         * Requires a prior reservation, then frees the set by reserving it with 0; the log text
         * names chgDOMSetRunState while the call is reserveDOMSet.
         */
        public void release() throws RemoteException, DHDriverException {
            checkReservation();
            try {
                rmiQ("chgDOMSetRunState(" + domSet.getDOMSetName() + ")");
                com.reserveDOMSet(domSet.getDOMSetName(), (byte) 0);
                rmiR("chgDOMSetRunState(" + domSet.getDOMSetName() + ")");
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            }
            reserved = false;
        }

        /**
         * Builds a fresh set named testdaq from the hub's status list. For example, with three
         * DOMs whose reservations are 0, 1 and 0, the set holds the first and third.
         */
        public DOMSet getDOMSet() throws RemoteException {
            DOMSet set = new DOMSet("testdaq");
            DOMStatusList ds = com.getDOMStatusList();
            for (int i = 0; i < ds.getDOMCount(); i++) {
                DOMStatus dStat = ds.getDOMStatus(i);
                if (dStat.getReservation() == 0) {
                    set.addDOM(dStat.getDOMID());
                } else {
                    logger.warn("Not allocating DOM " + dStat.getDOMID() + " -- not available on domhub " + name);
                }
            }
            return set;
        }

        private DOMSocketChannel getServerChannel(String id, byte type)
                throws RemoteException, UnknownChannelTypeException
        {
            checkId(id);
            checkReservation();
            try {
                rmiQ("getServerChannel(" + id + ", " + type + ")");
                // Returns null instead of throwing when the hub raises a reservation, availability
                // or run-state exception; UnknownChannelTypeException and RemoteException
                // propagate.
                DOMSocketChannel s = com.getServerChannel(id, RESERVATION, type);
                rmiR("getServerChannel(" + id + ", " + type + ")");
                return s;
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            } catch (InvalidRunStateException e) {
                logger.error("Unexpected!", e);
            }
            return null;
        }

        private void closeServerChannel(String id, byte type) throws RemoteException, UnknownChannelTypeException {
            checkId(id);
            checkReservation();
            try {
                rmiQ("closeServerChannel(" + id + ", " + type + ")");
                com.closeServerChannel(id, RESERVATION, type);
                rmiR("closeServerChannel(" + id + ", " + type + ")");
            } catch (ReservedDOMException e) {
                logger.error("Unexpected!", e);
            } catch (DOMUnavailableException e) {
                logger.error("Unexpected!", e);
            }
        }

        /**
         * Linear scan of the DOM set; an id not selected on this hub throws
         * IllegalArgumentException.
         */
        private void checkId(String id) {
            Iterator it = domSet.iterator();
            while (it.hasNext()) {
                if (((String) it.next()).equals(id)) {
                    return;
                }
            }
            throw new IllegalArgumentException("DOM " + id + " is not supported on domhub " + name);
        }

        private void checkReservation() {
            if (!reserved) {
                throw new IllegalStateException("Must reserve DOM set before performing DOM ops on domhub " + name);
            }
        }

        /**
         * Only replaces the local set and makes no remote call, so the declared exceptions can't
         * come from here.
         */
        private void changeDOMSet(DOMSet set) throws RemoteException, DOMUnavailableException {
            domSet = set;
        }

        /**
         * rmiQ and rmiR bracket each remote call at debug level; a request line without its
         * matching return line marks a call that threw.
         */
        private void rmiQ(String s) {
            logger.debug("RMI request initiated on domhub: " + name + " call: " + s);
        }

        private void rmiR(String s) {
            logger.debug("returning from RMI request on domhub: " + name + " call: " + s);
        }
    }

    /**
     * Thin wrapper around the remote DataCollector that opens and closes a DOM's three data
     * channels together.
     */
    private static class Collector
    {

        private DataCollector collector;

        public Collector(DataCollector collector) {
            this.collector = collector;
        }

        public DataCollector collector() {
            return collector;
        }

        public void openDataStream(DataStream s) throws RemoteException {
            // All three channels must be present; the check runs before any collector call, so
            // nothing is opened for an incomplete stream.
            if (s.wfChannel == null || s.monChannel == null || s.tcalChannel == null) {
                logger.error("DataStream has null components!");
                throw new IllegalStateException("One or more datastreams are null!");
            }
            // Opened in the order wf, mon, tcal; if a later open throws, the earlier channels stay
            // open on the collector.
            collector.openDOMStream(s.wfChannel);
            collector.openDOMStream(s.monChannel);
            collector.openDOMStream(s.tcalChannel);
        }

        public void closeDataStream(String id) throws RemoteException {
            // Closes by id using the channel types 1, 2 and 3 that Hub.openDataStream requested.
            collector.closeDOMStream(id, 1);
            collector.closeDOMStream(id, 2);
            collector.closeDOMStream(id, 3);
        }
    }

    /**
     * Holds the three server channels the hub returned for one DOM; any of them may be null.
     */
    private static class DataStream
    {
        public DOMSocketChannel wfChannel;

        public DOMSocketChannel monChannel;

        public DOMSocketChannel tcalChannel;

        public DataStream(DOMSocketChannel wfChannel, DOMSocketChannel monChannel,
                          DOMSocketChannel tcalChannel)
        {
            this.wfChannel = wfChannel;
            this.monChannel = monChannel;
            this.tcalChannel = tcalChannel;
        }
    }

    /**
     * Timer task that logs the collector's monitorStatus() text at debug level on each run; a
     * remote failure is logged and the next run tries again.
     */
    private static class CollectorMonitorTask extends TimerTask
    {
        private Collector dc;

        public CollectorMonitorTask(Collector dc) {
            this.dc = dc;
        }

        public void run() {
            logger.debug("--------------Current data statistics--------------");
            try {
                logger.debug(dc.collector().monitorStatus().toString());
            } catch (RemoteException e) {
                logger.error("Statistics unavailable", e);
            }
        }
    }

    /**
     * Timer task that writes one fixed-size illumination record to the accepted monitor socket on
     * each run. Each record is a 2-byte version followed by seven 4-byte ints, 30 bytes in all, in
     * the order pulser mode, frequency, width, amplitude, filter wheel position, filter ID and
     * wavelength.
     */
    private static class ExternalMonRecGenerator extends TimerTask
    {

        private SocketChannel out;
        private ExternalPulser p;
        private FilterWheel f;
        private Monochromator m;
        private String host;
        private int port;

        public ExternalMonRecGenerator(SocketChannel out, ExternalPulser p,
                                       FilterWheel f, Monochromator m)
        {
            this.out = out;
            this.p = p;
            this.f = f;
            this.m = m;
            // host comes from the remote end of the connection and port from the local end, which
            // is the port the server socket was bound to.
            host = out.socket().getInetAddress().getHostName();
            port = ((InetSocketAddress) out.socket().getLocalSocketAddress()).getPort();
        }

        public void run() {
            try {
                ByteBuffer bb = getMonitorInfo();
                // The channel is blocking, so one write sends all 30 bytes and leaves the position
                // at 30.
                out.write(bb);
                logger.debug("Just wrote " + bb.position() +
                        " bytes to external monitor socket: host=" + host + " port=" + port);
                // flip() sets the limit to the bytes just written and the position to 0 so the
                // same buffer can be decoded for the debug log; ByteBuffer is big-endian by
                // default for both put and get.
                bb.flip();
                logger.debug("--------------Current illumination state--------------");
                bb.getShort(); //skip over version number
                logger.debug("Pulser mode: " + bb.getInt());
                logger.debug("Pulser frequency: " + bb.getInt());
                logger.debug("Pulser width: " + bb.getInt());
                logger.debug("Pulser amplitude: " + bb.getInt());
                logger.debug("Filter wheel position: " + bb.getInt());
                logger.debug("Filter ID: " + bb.getInt());
                logger.debug("Monochromator wavelength: " + bb.getInt());
            } catch (IOException e) {
                logger.error("Failed to write external monitor record!", e);
            }
        }

        private ByteBuffer getMonitorInfo() {
            // 2 + 7 × 4 = 30 bytes, exactly one record.
            ByteBuffer buf = ByteBuffer.allocateDirect(30);
            buf.putShort(EXTERN_VERSION);
            try {
                // -1 marks a value that is unavailable, because the device is not connected or the
                // read failed. The remote call runs before putInt, so an exception writes nothing
                // and the catch writes exactly one -1, keeping every field at its offset.
                buf.putInt(p == null ? -1 : p.getMode());
            } catch (RemoteException e) {
                logger.error("RemoteException during pulser mode read!", e);
                buf.putInt(-1);
            }
            try {
                buf.putInt(p == null ? -1 : p.getFrequency());
            } catch (RemoteException e) {
                logger.error("RemoteException during pulser wavelength read!", e);
                buf.putInt(-1);
            }
            try {
                buf.putInt(p == null ? -1 : p.getWidth());
            } catch (RemoteException e) {
                logger.error("RemoteException during pulser width read!", e);
                buf.putInt(-1);
            }
            try {
                buf.putInt(p == null ? -1 : p.getAmplitude());
            } catch (RemoteException e) {
                logger.error("RemoteException during pulser amplitude read!", e);
                buf.putInt(-1);
            }
            try {
                buf.putInt(f == null ? -1 : f.getPosition());
            } catch (RemoteException e) {
                logger.error("RemoteException during wheel position read!", e);
                buf.putInt(-1);
            }
            try {
                // Reads the position again and asks for the filter ID at that position; if either
                // call fails the field is -1.
                buf.putInt(f == null ? -1 : f.getFilterID(f.getPosition()));
            } catch (RemoteException e) {
                logger.error("RemoteException during filter id read!", e);
                buf.putInt(-1);
            }
            try {
                buf.putInt(m == null ? -1 : m.getWavelength());
            } catch (RemoteException e) {
                logger.error("RemoteException during monochromator wavelength read!", e);
                buf.putInt(-1);
            }
            // Leaves the buffer ready for reading, with limit 30 and position 0.
            buf.flip();
            return buf;
        }

    }
}
