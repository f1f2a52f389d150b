/*
 * Runs a test session from the command line: main turns the arguments into a test file, an output
 * location, a run description and optional hostnames, and run drives a DefaultDAQControl with
 * them. run opens every DOM hub, stops if no DOMs were found, starts or connects a data collector,
 * loads the tests, reserves each DOM and drops any that fail, then connects whichever instruments
 * were named. It then registers a listener and starts the run. The process leaves through
 * System.exit with status 0 in usage, die and the finish listener alike.
 */
package icecube.testdaq.control;

import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * TestDAQControlCommandLine is a command line only version of TestDAQControl.
 *
 * Usage:  java icecube.testdaq.control.TestDAQControlCommandLine [test description file] [output location] [run description] {-d dom hub hostname} {-p pulser hostname} {-m monochromator hostname} {-f filter wheel hostname} {-c data collector hostname} {-x ignore settings in config file}
 */

public class TestDAQControlCommandLine implements Runnable {

    private String inFile;
    private LinkedList dhs;
    private String outFile;
    private String description;
    private String pulser;
    private String monochromator;
    private String filterWheel;
    private String dataCollector;
    private boolean configure;

    private static Logger logger = Logger.getLogger("icecube.testdaq.control");

    public static void main(String[] args)
    {
        boolean configure = true;

        // Three arguments are positional, so at least one flag must follow them to reach five;
        // with fewer, the usage text is printed and the process exits.
        if (args.length < 5) usage();
        else try {
            String inFile   = args[0];
            String outFile  = args[1];
            String description = args[2];
            String pulser   = null;
            String monochromator = null;
            String filterWheel = null;
            String dataCollector = null;
            LinkedList dhs = new LinkedList();

            // Flags are scanned from index 3, and each value flag takes the next argument through
            // ++i. A value flag given last throws ArrayIndexOutOfBoundsException, which the catch
            // turns into usage(). Unknown arguments are skipped, -d may repeat to add hubs, and a
            // repeated -p, -m, -f or -c keeps the last value.
            for (int i = 3; i < args.length; i++)
            {
                if (args[i].equals("-d"))
                    dhs.add(args[++i]);
                else if (args[i].equals("-p"))
                    pulser = args[++i];
                else if (args[i].equals("-m"))
                    monochromator = args[++i];
                else if (args[i].equals("-f"))
                    filterWheel = args[++i];
                else if (args[i].equals("-c"))
                    dataCollector = args[++i];
                else if (args[i].equals("-x"))
                    configure = false;
            }

            new TestDAQControlCommandLine(inFile, dhs, outFile, description, pulser, monochromator, filterWheel, dataCollector, configure).run();
        }
        catch (Exception e) { usage(); }
    }

    /**
     * Prints usage and exits with status 0, so a bad command line is not told apart from success
     * by exit code.
     */
    public static void usage()
    {
        System.out.println("Usage:  java icecube.testdaq.control.TestDAQControlCommandLine [test description file] [output location] [run description]" +
                           "{-d dom hub hostname} {-p pulser hostname} {-m monochromator hostname} {-f filter wheel hostname}" +
                           " {-c data collector hostname} {-x ignore settings in config file}");
        System.exit(0);
    }

    public TestDAQControlCommandLine(String inFile, LinkedList dhs, String outFile,
                                     String description, String pulser, String monochromator,
                                     String filterWheel, String dataCollector, boolean configure)
    {
        this.inFile   = inFile;
        this.dhs      = dhs;
        this.outFile  = outFile;
        this.description = description;
        this.pulser   = pulser;
        this.monochromator = monochromator;
        this.filterWheel = filterWheel;
        this.dataCollector = dataCollector;
        this.configure = configure;
    }

    public void run()
    {
        try {
            DefaultDAQControl dc = new DefaultDAQControl();
            dc.setConfigure(configure);
            // Each hub host becomes a URL of the form "//host/domhubapp", e.g. hub1 gives
            // //hub1/domhubapp.
            Iterator i = dhs.iterator();
            while (i.hasNext())
                dc.openDOMHubConnection("//" + (String) i.next() + "/" + "domhubapp");

            // The DOM list is filled from the hubs opened just above, so this check must come
            // after them; die() ends the process here.
            if (!dc.getDOMList().hasNext())
            {
                logger.fatal("No DOMs found");
                die();
            }

            // Without -c a data collector is started locally; with it, the named host is used
            // through "//host/datacollectorfactory".
            if (dataCollector == null) dc.startDataCollector();
            else dc.openDataCollectorConnection("//" + dataCollector + "/" + "datacollectorfactory");
            
            dc.loadTests(inFile);
        
            // A DOM that cannot be reserved is removed so the run goes on with the rest; a failure
            // while removing it is ignored.
            Iterator doms = dc.getDOMList();
            while (doms.hasNext())
            {
                String currentDOM = (String) doms.next();
                try {
                    dc.reserveDOM(currentDOM);
                }
                catch (Exception e)
                {
                    logger.error("Communication failure with DOM " + currentDOM + " -- Removing");
                    try { dc.removeDOM(currentDOM); }
                    catch (Exception f) {}
                }
            }

            // Pulser, monochromator and filter wheel are each optional; a missing one only logs a
            // warning and the run starts without it.
            if (pulser != null)
                dc.openPulserConnection("//" + pulser + "/" + "pulser");
            else logger.warn("No pulser specified....no control over pulser operation");
            if (monochromator != null)
                dc.openMonochromatorConnection("//" + monochromator + "/" + "monochromator");
            else logger.warn("No monochromator specified....no control over monochromator operation");
            if (filterWheel != null)
                dc.openFilterWheelConnection("//" + filterWheel + "/" + "filterwheel");
            else logger.warn("No filter wheel specified....no control over filter wheel operation");

            // The anonymous listener ends the process with status 0 once a status event reports
            // the run as finished.
            dc.addStatusListener(new StatusListener() {
                public void statusChange(StatusEvent e) {
                    if (e.isFinished()) 
                        System.exit(0);
                }
                });
            dc.setOutputLocation(outFile);            
            // start returning false counts as unrecoverable, just as an exception thrown during
            // setup does.
            if (!dc.start(description)) die();
        }
        catch (Exception e)
        {
            logger.fatal(e);
            die();
        }
    }

    /**
     * Logs and exits with status 0, so nothing after a call to die() runs.
     */
    public void die()
    {
        logger.error("Unrecoverable Error");
        System.exit(0);
    }
}
