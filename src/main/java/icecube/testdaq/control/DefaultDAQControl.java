package icecube.testdaq.control;

import icecube.daq.domhub.common.ChannelUnavailableException;
import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DOMHubCom;
import icecube.daq.domhub.common.DOMSocketChannel;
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
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Controls a test DAQ run: DOM hubs, light sources and the data collector.
 */
public class DefaultDAQControl implements StatusListener {
    
    public static final String EXTERN_NAME = "testdaq-control";
    /**
     * Local port on which the external monitoring socket waits for the data collector to connect.
     */
    public static final int    EXTERN_PORT = 5085;
    /**
     * Record format versions written into the run configuration; EXTERN_VERSION also starts each
     * external monitoring record.
     */
    public static final short  HIT_VERSION = 2;
    public static final short  MON_VERSION = 102;
    public static final short  TCALIB_VERSION = 202;
    public static final short  EXTERN_VERSION = 302;
    
    private HashSet<DOM> doms;
    private DataCollector dataCollector;
    private LinkedList<DOMHubCom> hubComs;
    private Monochromator mono;
    private FilterWheel fw;
    private ExternalPulser ep;
    private String outputLocation;
    private LinkedList<StatusListener> statusListeners;
    private LinkedList<Test> tests;
    private Logger logger = Logger.getLogger(EXTERN_NAME);
    private String domHubAddress;
    private String dataCollectorAddress;
    private Thread testThread;
    private String confString;
    private SocketChannel externOut;    
    private int oldFilterPos;
    private int oldMonWavelength;
    private boolean configure;
        
    /** 
     * Initialize a DAQControl
     */
    public DefaultDAQControl() {
        logger.info(new GregorianCalendar().getTime().toString());
        // log4j is set up only after the first info call above, and each new instance adds another
        // console appender to the root logger.
        BasicConfigurator.configure();
        externOut = null;
        doms = new HashSet<DOM>();
        statusListeners = new LinkedList<StatusListener>();
        tests = new LinkedList<Test>();
        dataCollector = null;
        hubComs = new LinkedList<DOMHubCom>();
        ep = null;
        fw = null;
        mono = null;
        outputLocation = null;
        // Hub addresses are appended here, separated by spaces; the collector address stays
        // localhost for a collector started in this JVM.
        domHubAddress = "";
        dataCollectorAddress = "localhost";
        testThread = null;
        confString = null;
        // -1 means the original setting is unknown, and stop then leaves that device as it is.
        oldFilterPos = -1;
        oldMonWavelength = -1;
        configure = true;
    }
    
    /** 
     * Enable/disable configuration of hardware for each test.
     * Configuration is enabled by default.
     *
     * @param conf true for configuration
     */
    public void setConfigure(boolean conf) {
        configure = conf;
    }
    
    /**
     * This method is called to start a data collector from within this JVM.
     * @return true if successful.
     */
    public boolean startDataCollector() {
        DataCollectorFactory factoryObject;
        try {
            factoryObject = new DataCollectorFactoryImpl();
            // A bind failure is only logged; the lookup below decides the result. Both need an RMI
            // registry on this host.
            Naming.rebind("datacollectorfactory", (Remote) factoryObject);
            logger.info("data collector factory object bound to RMI registry");
            } 
        catch (Exception e) {
            e.printStackTrace();
            logger.error(e);
        }
        try {
            // Unlike openDataCollectorConnection, this replaces any collector already in use.
            dataCollector = ((DataCollectorFactory) Naming.lookup("//localhost/datacollectorfactory")).createDataCollector();
            return true;    
        }
        catch (Exception e) {
            return false;
        }
    }
    
    /**
     * This method is called to open a connection to a dom hub
     * @param domHubAddr the address of the hub to connect to in rmi form (//host/domhub)
     *
     * @throws RemoteException if a connection could not be made
     * @throws NotBoundException if the DOM hub is not bound
     * @throws MalformedURLException if the URL of the DOM hub is not a valid URL
     * @throws DHDriverException
     * @throws ChannelUnavailableException
     * @throws IOException
     */
    public void openDOMHubConnection(String domHubAddr) throws RemoteException, NotBoundException, MalformedURLException, DHDriverException, ChannelUnavailableException, IOException {
        DOMStatusList dsl;
        logger.info("Connecting to DOMHub " + domHubAddr);
        DOMHubCom hubCom = (DOMHubCom) Naming.lookup(domHubAddr);
        
        // Channels are powered up only when the hub reports no DOMs; the list is then read again.
        if (hubCom.getDOMStatusList().getDOMCount() == 0)
            hubCom.powerUpAllChannels();

        dsl = hubCom.getDOMStatusList();
        logger.info("Found "+dsl.getDOMCount()+" DOMs on "+domHubAddr);
        
        for (int i = 0; i < dsl.getDOMCount(); i++) {
            logger.info("Found DOM with DOMID "+dsl.getDOMStatus(i).getDOMID());
            // A DOM id already known from an earlier hub keeps that hub and is not added twice.
            boolean found = false;
            Iterator it = doms.iterator();
            while(it.hasNext() && !found) {
                if (dsl.getDOMStatus(i).getDOMID().equals(((DOM)it.next()).getDOMID()))
                    found = true;
            }
            if (!found)
                doms.add(new DOM(dsl.getDOMStatus(i).getDOMID(), hubCom));
        }
        
        domHubAddress = (domHubAddress + domHubAddr + " ");
        hubComs.add(hubCom);        
    }
    
    /**
     * This method is called to open a connection to a external pulser
     * @param pulserAddr the address of the pulser in rmi form (//host/pulser)
     *
     * @throws RemoteException if a connection cannot be made
     * @throws NotBoundException if the pulser is not bound
     * @throws MalformedURLException if the URL of the pulser is not a valid URL
     */
    public void openPulserConnection(String pulserAddr) throws RemoteException, NotBoundException, MalformedURLException {
        // Only one pulser per controller; a second connection throws IllegalStateException, as it
        // does for the other devices.
        if (ep != null)
            throw new IllegalStateException();
        
        logger.info("Connecting to ExternalPulser " + pulserAddr);
        ep = (ExternalPulser) Naming.lookup(pulserAddr);
    }
    
    /**
     * This method is called to open a connection to a monochromator
     * @param monoAddr the address of the logic interface for the monochromator in 
     * rmi form (//host/monochromator)
     *
     * @throws RemoteException if a connection cannot be made
     * @throws NotBoundException if the monochromator is not bound
     * @throws MalformedURLException if the URL of the monochromator is not a valid URL
     */
    public void openMonochromatorConnection(String monoAddr) throws RemoteException, NotBoundException, MalformedURLException{
        if (mono != null)
            throw new IllegalStateException();
        
        logger.info("Connecting to Monochromator " + monoAddr);
        mono = (Monochromator) Naming.lookup(monoAddr);
        try {
            // A failed read leaves -1, so stop will not restore the wavelength.
            oldMonWavelength = mono.getWavelength();
        }
        catch(Exception e) {
            logger.error("Failed reading original monochromator position");
        }
    }
    
    /**
     * This method is called to open a connection to a filter wheel
     * @param fwAddr the address of the logic interface for the filter wheel in 
     * rmi form (//host/filterwheel)
     *
     * @throws RemoteException if a connection cannot be made
     * @throws NotBoundException if the filter wheel is not bound
     * @throws MalformedURLException if the URL of the filter wheel is not a valid URL
     */
    public void openFilterWheelConnection(String fwAddr) throws RemoteException, NotBoundException, MalformedURLException {
        if (fw != null)
            throw new IllegalStateException();
        
        logger.info("Connecting to FilterWheel " + fwAddr);
        fw = (FilterWheel) Naming.lookup(fwAddr);
        try {
            oldFilterPos = fw.getPosition();
        }
        catch(Exception e) {
            logger.error("Failed reading original filter wheel position");
        }    
    }
    
    /**
     * This method is called to open a connection to a testdaq data collector
     * @param dataCollectorAddr the address of the data collector factory in 
     * rmi form (//host/datacollectorfactory)
     *
     * @throws RemoteException if a connection cannot be made
     * @throws NotBoundException if the data collector factory is not bound
     * @throws MalformedURLException if the URL of the remote DataCollector is not a valid URL
     */
    public void openDataCollectorConnection(String dataCollectorAddr) throws RemoteException, NotBoundException, MalformedURLException {
        if (dataCollector != null)
            throw new IllegalStateException();
        
        logger.info("Connecting to DataCollector " + dataCollectorAddr);
        dataCollector = ((DataCollectorFactory) Naming.lookup(dataCollectorAddr)).createDataCollector();
        dataCollectorAddress = dataCollectorAddr;
    }
    
    /**
     * This method returns an Iterator that contains all the DOMIDs of the
     * DOMs in the system
     * @return Iterator that contains all DOMIDs
     */
    public Iterator getDOMList() {
        // The ids are copied, so later changes to the DOM set do not affect the returned iterator.
        HashSet<String> DOMIDs = new HashSet<String>();
        Iterator<DOM> it = doms.iterator();
        while (it.hasNext())
            DOMIDs.add((it.next()).getDOMID());
        return DOMIDs.iterator();
    }
    
    /**
     * This method will make a reservation on a particular requested DOM.
     * @param DOMID the DOMID of the DOM on which a reservation is being requested
     * 
     * @throws RemoteException if a connection cannot be made
     * @throws DOMUnavailableException
     * @throws InvalidRunStateException
     * @throws ReservedDOMException
     * @throws DHDriverException
     * @throws UnknownDOMException if no such DOM exists
     */
    public void reserveDOM(String DOMID) 
        throws RemoteException, DOMUnavailableException, InvalidRunStateException, ReservedDOMException, DHDriverException, UnknownDOMException
    {
        logger.info("Reserving "+DOMID);
        DOM currentDOM = getDOMByDOMID(DOMID);
        
        if (currentDOM.isEnabled()) {
            throw new IllegalStateException();
        }
        
        // Reservation 1 and run state 4 are set on the hub before the DOM is marked enabled; if
        // the run state change throws, the DOM stays reserved but not enabled.
        currentDOM.setReservation((byte) 1);
        currentDOM.setRunState((byte) 4);
        currentDOM.setEnabled(true);
        logger.info("Added " + DOMID + " to run");
    }
    
    /**
     * This method will attempt to release a particular requested DOM.
     * @param DOMID the DOMID of the DOM being released
     * 
     * @throws RemoteException if a connection cannot be made
     * @throws DOMUnavailableException
     * @throws InvalidRunStateException
     * @throws ReservedDOMException
     * @throws DHDriverException
     * @throws UnknownDOMException if no such DOM exists
     */
    public void releaseDOM(String DOMID)
        throws RemoteException, DOMUnavailableException, InvalidRunStateException, ReservedDOMException, DHDriverException, UnknownDOMException
    {
    	// while a run is active, only the test thread may release DOMs
        if (testThread != null && !Thread.currentThread().getName().equals(testThread.getName()))
            throw new IllegalStateException();
            
        // The test thread check above compares thread names, not thread objects. After stop clears
        // testThread, any thread may release.
        logger.info("Releasing " + DOMID);
        DOM currentDOM = getDOMByDOMID(DOMID);
        // Run state 2 is set while the reservation is still held, because setRunState passes the
        // current reservation; the reservation is dropped last.
        currentDOM.setEnabled(false);
        currentDOM.setRunState((byte) 2);
        currentDOM.setReservation((byte) 0);
    }    
    
    /**
     * removes the Dom via its DOMID
     * @param DOMID the DOMID of the desired Dom
     * @throws UnknownDOMException if no such Dom exists
     */
    public void removeDOM(String DOMID) throws UnknownDOMException {
        // Only the enabled flag is cleared; the hub reservation and run state are left as they
        // are.
        DOM currentDOM = getDOMByDOMID(DOMID);
        currentDOM.setEnabled(false);
    }
    
    /**
     * This method will report the reservation held by a particular DOM
     * @param DOMID the DOM about which the reservation is being requested
     *
     * @throws RemoteException if a connection cannot be made
     * @throws UnknownDOMException if no such DOM exists
     */
    public String getReservation(String DOMID) throws RemoteException, UnknownDOMException {
        DOM currentDOM = getDOMByDOMID(DOMID);
        return currentDOM.getReservation();
    }
    
    /**
     * This method returns the current run state of a DOM
     * @param DOMID the DOM of which the state is being queried
     *
     * @throws RemoteException if a connection cannot be made
     * @throws UnknownDOMException if no such DOM exists
     */
    public String getRunState(String DOMID) throws RemoteException, UnknownDOMException {
        DOM currentDOM = getDOMByDOMID(DOMID);
        return currentDOM.getRunState();                
    }
    
    /**
     * This method adds a listener to the list of event listeners
     * @param s the object to be added
     */
    public void addStatusListener(StatusListener s) {
        synchronized(statusListeners) {
            statusListeners.add(s);
        }
    }
    
    /**
     * This method sets where the output of the test will be written
     * @param loc the output location handed to the data collector
     */
    public void setOutputLocation(String loc) {
        outputLocation = loc;
    }
    
    /**
     * This method removes a listener from the list of event listeners
     * @param s the object to be removed
     */
    public void removeStatusListener(StatusListener s) {
        synchronized(statusListeners) {
            statusListeners.remove(s);
        }
    }
    
    /**
     * This method returns an Iterator that can be used to obtain
     * information about currently available tests
     * @return Iterator containing tests
     */
    public Iterator getTests() {
        // This iterates the live list, so loading tests while it is in use makes the iterator
        // throw ConcurrentModificationException.
        return tests.iterator();
    }
    
    /**
     * This method loads all the tests in an xml file or directory of xml files
     * @param path points to a test file or directory containing test files
     *
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws IOException
     * @throws BadTestFileException
     */
    public void loadTests(String path) throws ParserConfigurationException, SAXException, IOException, BadTestFileException {
        // Tests accumulate across calls, and every entry in a directory is loaded, not only xml
        // files.
        File f = new File(path);
        
        if (!f.isDirectory())
            load(f);
        else {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++)
                load(files[i]);
        }
    }
    
    private void load(File f) throws ParserConfigurationException, SAXException, IOException, BadTestFileException {
        // The raw text of the most recently loaded file is kept in confString and becomes the run
        // configuration sent to the data collector.
        FileInputStream s = new FileInputStream(f);
        byte b[] = new byte[s.available()];
        s.read(b);
        confString = new String(b);
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // do not resolve external entities in test files
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(f);
        // Every test element in the document becomes a Test; if one fails to parse, the tests
        // added before it stay loaded.
        NodeList nl = doc.getElementsByTagName("test");
        for (int i = 0; i < nl.getLength(); i++) {
            tests.add(Test.parseXMLElement((Element)nl.item(i)));
        }
    }

    /**
     * This method releases all enabled DOMs and, if any were active,
     * powers down all hub channels
     */
    public void close() {
        // Release errors are ignored, and channels are powered down only if at least one release
        // succeeded. During a run, releaseDOM throws for any thread other than the test thread.
        boolean activeDoms = false;
        Iterator it = doms.iterator();

        while (it.hasNext()) {
            DOM currentDOM = (DOM)it.next();
            if (currentDOM.isEnabled()) {
                try {
                    releaseDOM(currentDOM.getDOMID());
                    activeDoms = true;
                }
                catch(Exception e) {}
            }
        }
        
        if (activeDoms) {
            it = hubComs.iterator();
            while (it.hasNext()) {
                DOMHubCom hubCom = (DOMHubCom) it.next();
                try {
                    hubCom.powerDownAllChannels();
                }
                catch (Exception e) {}
            }
        }
    }
    
    /**
     * Synchronized with stop, so a stop waits for a configuration already in progress. A test
     * value of -1 leaves that device unchanged, and a failure on one device is logged without
     * skipping the rest.
     */
    private synchronized void configure(Test t) {
        logger.info("Configuring test: " + t.getName());
        
        if (configure) {
            logger.info("Configuring");
            
            if (ep != null && t.getPulserMode() != -1) {
                try {
                    logger.info("Setting pulser to mode " + t.getPulserMode());
                    ep.setMode(t.getPulserMode());
                }
                catch (Exception e) {
                    logger.error("Unable to set pulser mode");
                    e.printStackTrace();
                }
            }     
            
            if (ep != null && t.getPulserFrequency() != -1) {
                try {
                    logger.info("Setting pulser frequency to " + t.getPulserFrequency());
                    ep.setFrequency(t.getPulserFrequency());
                }
                catch (Exception e) {
                    logger.error("Unable to set pulser frequency");
                    e.printStackTrace();
                }
            }     
            
            if (fw != null && t.getWheelPosition() != -1) {
                try {
                    logger.info("Setting filter wheel to position " + t.getWheelPosition());
                    fw.setPosition(t.getWheelPosition());
                }
                catch (Exception e) {
                    logger.error("Unable to set filter wheel position");
                    e.printStackTrace();
                }
            }     
            
            if (mono != null && t.getMonochromatorWavelength() != -1) {
                try {
                    logger.info("Setting monochromator to wavelength " + t.getMonochromatorWavelength());
                    mono.setWavelength(t.getMonochromatorWavelength());
                }
                catch (Exception e) {
                    logger.error("Unable to set monochromator wavelength");
                    e.printStackTrace();
                }
            }

            Iterator it = doms.iterator();

            while (it.hasNext()) {
                DOM currentDOM = (DOM)it.next();
                if (currentDOM.isEnabled()) {
                    // DOMs without a configuration in this test keep their current settings.
                    DOMConfig currentConfig = t.getDOMConfig(currentDOM.getDOMID());
                    DataFmtConfig dconfig = t.getDataFmtConfig(currentDOM.getDOMID());
                    
                    if (currentConfig != null) {
                        currentDOM.setDataConfig(dconfig);
                        currentDOM.setHwIValue(t.getHWInterval());
                        currentDOM.setConfIValue(t.getConfInterval());
                        
                        // Parameters are merged into the DOM's existing config, so parameters this
                        // test does not name keep their earlier values.
                        for (Iterator iu = currentConfig.getParams().iterator(); iu.hasNext();) {
                            String param = (String)iu.next();
                            currentDOM.setConfigParam(param, currentConfig.getValue(param));
                        }
                        
                        try {
                            // A DOM that fails to configure is dropped from the run but not
                            // released.
                            currentDOM.configure();
                        }
                        catch(Exception e) {      
                            logger.error(currentDOM.getDOMID()+" failed configuration change", e);
                            logger.error("Removing "+currentDOM.getDOMID()+" from run");
                            try {
                                currentDOM.setEnabled(false);
                            }
                            catch (Exception f) {
                            }
                        }                                
                    }
                    else
                        logger.warn(currentDOM.getDOMID()+" is missing configuration");
                }
            }
        }
        // Streams are opened even when configure is false, and only once per DOM, so later tests
        // reuse them.
        Iterator it = doms.iterator();

        logger.info("Opening data streams");
        while (it.hasNext()) {
            DOM currentDOM = (DOM)it.next();
            if (currentDOM.isEnabled()) {
                DOMConfig currentConfig = t.getDOMConfig(currentDOM.getDOMID());
                
                if (currentConfig != null && !currentDOM.isDataStreamOpen()) {
                    try {
                        // The order is time calibration (3), monitor (2), then hits (1). If one
                        // open fails, the DOM is disabled, but channels already opened stay open
                        // and flagged, so stop still closes them.
                        dataCollector.openDOMStream(currentDOM.getServerChannel((byte) 3));
                        dataCollector.openDOMStream(currentDOM.getServerChannel((byte) 2));
                        dataCollector.openDOMStream(currentDOM.getServerChannel((byte) 1));
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                        logger.error("Socket connection failed for DOM " + currentDOM.getDOMID() + " -- Disabling DOM");
                        currentDOM.setEnabled(false);
                    }
                }
            }
        }
        
        logger.info("test " + t.getName() + " fully configured");
    }

    /**
     * Starts running the current test
     * @param fileName the output file name handed to the data collector
     *
     * @return true if successful
     * @throws RemoteException
     */
    public boolean start(String fileName) throws RemoteException {
        logger.info("Initializing run");
        
        // Returns false without side effects when there is no collector, hub or output location,
        // or when a run is already going.
        if (dataCollector == null || hubComs.size() == 0 || outputLocation == null || testThread != null)
            return false;
        
        // At least one DOM must be enabled
        boolean isActive = false;
        Iterator it = doms.iterator();
        while (it.hasNext() && !isActive) {
            if (((DOM)it.next()).isEnabled())
                isActive = true;
        }
        
        if (!isActive) return false;
        
        try {
            // The output header lists the DOMs enabled at this point; DOMs disabled later remain
            // listed.
            dataCollector.openOutput(outputLocation, fileName, getConfiguration());
        }
        catch (Exception e) {
            logger.error("Failed to write header....bailing ", e);
            e.printStackTrace();
            return false;
        }
        
        // Registering this controller lets the test thread's status events drive the external
        // monitoring writes.
        addStatusListener(this);
        startTestThread();
        
        return true;
    }
    
    /**
     * This method is called on status events to update the external monitoring.
     * Do not directly call this method. Instead register as a status listener
     * with the DAQControl.
     */
    public void statusChange(StatusEvent e) {
        
        // Event times are milliseconds since the run started and arrive about every 100 ms, so
        // this passes roughly once every 5 s; 10034 ms gives 34 and writes, 10134 gives 134 and
        // does not.
        if ((e.getTime()%5000L) < 100L) {
            try {
                if (externOut != null)
                    externOut.write(getMonitorInfo());
                else {
                    // On the first pass, the collector is asked to connect to a local non-blocking
                    // server socket as stream type 4. accept returns null if it has not connected
                    // yet; the write then fails and a later event tries again.
                    ServerSocketChannel ssc = ServerSocketChannel.open();
                    ssc.configureBlocking(false);
                    ssc.socket().bind(new InetSocketAddress(EXTERN_PORT));
                    
                    dataCollector.openDOMStream(new DOMSocketChannel(EXTERN_NAME, (byte) 4, "localhost", EXTERN_PORT));
                    externOut = ssc.accept();
                    ssc.close();
                    try {
                        externOut.write(getMonitorInfo());
                    }
                    catch (Exception f) {
                        logger.error("External monitor write failed ", f);
                    }
                }
            }
            catch (Exception f) {
                f.printStackTrace();
                logger.error("Failed to write external monitoring record");
            }
        }
    }
    
    // Builds the external monitoring record: version followed by the light source settings
    private ByteBuffer getMonitorInfo() throws Exception {
        // 30 bytes: a 2-byte version followed by seven 4-byte ints; -1 marks a device that is not
        // connected.
        ByteBuffer buf = ByteBuffer.allocateDirect(30);

        buf.putShort(EXTERN_VERSION);
        buf.putInt((ep == null ? -1 : ep.getMode()));
        buf.putInt((ep == null ? -1 : ep.getFrequency()));
        buf.putInt((ep == null ? -1 : ep.getWidth()));
        buf.putInt((ep == null ? -1 : ep.getAmplitude()));        
        buf.putInt((fw == null ? -1 : fw.getPosition()));
        buf.putInt((fw == null ? -1 : fw.getFilterID(fw.getPosition())));        
        buf.putInt((mono == null ? -1 : mono.getWavelength()));   
        buf.flip();
        return buf;
    }

    private void startTestThread() {
        testThread = new Thread(
            new Runnable() {
                public void run() {
                    long testStartTime;
                    Thread config;
                    long startTime = System.currentTimeMillis();

                    Iterator it = tests.iterator();
                    
                    // The loop ends as soon as stop clears testThread.
                    while (it.hasNext() && testThread == Thread.currentThread()) {
                        testStartTime = System.currentTimeMillis();
                        Test t = (Test)it.next();
                        // Configuration runs on its own thread so status events keep firing while
                        // the hardware is set up.
                        config = new Thread(new ConfigureRunnable(t), "Configuration");
                        config.start();
                        try {
                            // Give the config thread time to get started
                            Thread.sleep(100);
                        } catch(InterruptedException e) { }

                        // A test lasts at least its execution time in ms, counted from before
                        // configuration began, and always until configuration has finished.
                        while (
                               ((System.currentTimeMillis() - testStartTime < t.getExecutionTime()) ||
                               config.isAlive()) && testThread == Thread.currentThread()
                               )  {
                            fireStatusEvent(
                                            new StatusEvent(t, (System.currentTimeMillis() - startTime), false)
                                            );
                            try {
                                Thread.sleep(100);
                            } 
                            catch(InterruptedException e) { }                                                
                        }
                    }
                    try {
                        // stop is skipped if it already ran. The final done event is sent either
                        // way, after this controller has removed itself as a listener.
                        if (testThread == Thread.currentThread())
                            stop();
                    }
                    catch(Exception e) {
                    	logger.error(e);
                    	e.printStackTrace();                        
                    }
                    fireStatusEvent(new StatusEvent(null, 0L, true));
                    
                }
            }, 
                "test Execution" );
        testThread.start();
    }
    
    private void fireStatusEvent(StatusEvent e) {
        // Listeners run on the test thread with the list locked, so adding or removing listeners
        // from another thread waits until all of them have been called.
        synchronized (statusListeners) {
            Iterator it = statusListeners.iterator();
            
            while (it.hasNext()) 
                ((StatusListener)it.next()).statusChange(e);
        }
    } 

    /**
     * Stops the current run and closes down the DOMs
     * @return true if successful
     * @throws RemoteException
     * @throws UnknownChannelTypeException
     * @throws ReservedDOMException
     * @throws DOMUnavailableException
     */
    public synchronized boolean stop() throws RemoteException, UnknownChannelTypeException, ReservedDOMException, DOMUnavailableException {
        Iterator it;       
        logger.info("Stopping run");
        
        if (dataCollector == null || hubComs.size() == 0)
            return false;
        // Cleared first so the test thread's loop ends and releaseDOM below is allowed from this
        // thread.
        testThread = null;
        removeStatusListener(this);

        if (ep != null) {
            logger.info("Sutting down pulser");
            try {
                ep.setMode(PulserModes.ALL_OFF);
            }
            catch(RemoteException e) {
                logger.error("Pulser shutdown unsuccessful");
            }
        }
        
        if (fw != null && (oldFilterPos != -1)) {
            logger.info("Restoring filter wheel to original position");
            try {
                fw.setPosition(oldFilterPos);
            }
            catch(Exception e) {
                logger.error("Filter wheel shutdown unsuccessful");
            }
        }
        
        if (mono != null && (oldMonWavelength != -1)) {
            logger.info("Restoring monochromator to original wavelength");
            try {
                mono.setWavelength(oldMonWavelength);
            }
            catch(Exception e) {
                logger.error("Pulser shutdown unsuccessful");
            }
        }
        
        // The external stream is closed at the collector before its socket; if the socket was
        // never opened, the resulting exception is logged.
        dataCollector.closeDOMStream(EXTERN_NAME, 4);        
        try {
            externOut.close();
            externOut = null;
        }
        catch(Exception e) {
            e.printStackTrace();
            logger.error("Error in socket close ", e);
        }
        
        it = doms.iterator();
        while (it.hasNext()) {
            DOM currentDOM = (DOM)it.next();
            if (currentDOM.isDataStreamOpen()) {
                try {
                    // Collector streams close before the hub channels, and DOMs are released only
                    // after their channels are closed.
                    dataCollector.closeDOMStream(currentDOM.getDOMID(), 1); 
                    dataCollector.closeDOMStream(currentDOM.getDOMID(), 2); 
                    dataCollector.closeDOMStream(currentDOM.getDOMID(), 3);
                    
                    currentDOM.closeServerChannel((byte) 1);
                    currentDOM.closeServerChannel((byte) 2);
                    currentDOM.closeServerChannel((byte) 3);
                }
                catch(Exception e) {
                    e.printStackTrace();
                    logger.error("Socket close failed for DOM " + currentDOM.getDOMID());
                }
            }   
            if (currentDOM.isEnabled()) {
                try {
                    releaseDOM(currentDOM.getDOMID());
                } catch (Exception e) {
                    logger.warn(e); e.printStackTrace();
                }
            }
        }
            
        // The output closes only after every stream feeding it has been closed.
        dataCollector.closeOutput();
        
        dataCollector.stop();
        logger.info("End of run");
        return true;
    }
    
    private RunConfiguration getConfiguration() {
        List domList = new LinkedList();
        Iterator it = doms.iterator();
        
        while (it.hasNext()) {
            DOM currentDOM = (DOM)it.next();
            if (currentDOM.isEnabled())
                domList.add(currentDOM.getDOMID());
        }
        
        List dh = new LinkedList();
        // All hub addresses go in as one space-separated string.
        dh.add(domHubAddress);
        
        List dc = new LinkedList();
        dc.add(dataCollectorAddress);
        
        return new RunConfiguration(confString, HIT_VERSION, MON_VERSION, TCALIB_VERSION, EXTERN_VERSION, domList,
            dc, dh, confString);
    }
    
    private DOM getDOMByDOMID(String DOMID) throws UnknownDOMException {
        Iterator it = doms.iterator();
        
        while (it.hasNext()) {
            DOM currentDOM = (DOM)it.next();
            if (currentDOM.getDOMID().equals(DOMID))
                return currentDOM;
        }
        
        throw new UnknownDOMException(DOMID);
    }
    
    /**
     * This method is called by the java runtime and should not be called directly.
     */
    protected void finalize() throws Throwable {
        // Releases DOMs, and powers down the hubs, if the controller is garbage collected while
        // DOMs are still enabled.
        close();
    }
    
    private class ConfigureRunnable implements Runnable {
        private Test test;
        
        public ConfigureRunnable(Test t) {
            test = t;
        }
        
        public void run() {
            configure(test);
        }
    }
}
