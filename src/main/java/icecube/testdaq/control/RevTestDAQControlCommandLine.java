/*
 * Command-line driver for a testing session. main reads three positional arguments and optional
 * flags, the constructor sets up log4j, and run connects the instruments and starts RevDAQControl.
 * run works in a fixed order: data collector, pulser, monochromator and filter wheel, then the
 * test file and output settings, then each DOM hub on its own thread. The session starts only
 * after all hub threads have finished. A failed connection or load ends the process with status
 * -1; otherwise it exits with 0.
 */
package icecube.testdaq.control;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.config.PropertyPrinter;

public class RevTestDAQControlCommandLine {

  private static Logger logger =
    Logger.getLogger("icecube.testdaq.control");

  private String inFile;
  private LinkedList dhs;
  private String outFile;
  private String description;
  private String pulser;
  private String monochromator;
  private String filterWheel;
  private String dataCollector;

  public static void main(String[] args) {

     // Fewer than five arguments prints usage and exits, so at least one flag token must follow
     // the three positional ones.
     if (args.length < 5) {
       usage();
     }
     else {
       try {
          String inFile = args[0];
          String outFile = args[1];
          String description = args[2];
          String pulser = null;
          String monochromator = null;
          String filterWheel = null;
          String dataCollector = null;
          String logProps = null;

          LinkedList dhs = new LinkedList();
          // Flags are read from index 3 in any order, and each one consumes the next token as its
          // value. Unknown tokens are skipped, -d may repeat, and a repeated single-value flag
          // keeps its last value. A flag given as the last token reads past the array; the
          // exception is caught below, which prints the trace and the usage. Example: a b c -d
          // hub1:4560 -p pl gives dhs [hub1:4560] and pulser pl.
          for (int i = 3; i < args.length; i++) {
             if (args[i].equals("-d")) {
               i++;
               dhs.add(args[i]);
             }
             else if (args[i].equals("-p")) {
               i++;
               pulser = args[i];
             }
             else if (args[i].equals("-m")) {
               i++;
               monochromator = args[i];
             }
             else if (args[i].equals("-f")) {
               i++;
               filterWheel = args[i];
             }
             else if (args[i].equals("-c")) {
               i++;
               dataCollector = args[i];
             }
             else if (args[i].equals("-l")) {
               i++;
               logProps = args[i];
             }
          }

          new RevTestDAQControlCommandLine(inFile, dhs, outFile, description,
                                          pulser, monochromator, filterWheel,
                                          dataCollector, logProps).run();
       } catch (Exception e) {
          e.printStackTrace();
          usage();
       }
     }
  }

  /**
   * Prints the expected arguments and ends the process with status 0, including when main calls it
   * after an exception.
   */
  public static void usage() {
    System.out.println("Usage:  java icecube.testdaq.control.TestDAQControlCommandLine [test description file] "+
                         "[output location] [run description]"+
                         "{-d dom hub hostname} {-p pulser hostname} "+
                         "{-m monochromator hostname} {-f filter wheel hostname} "+
                         "{-c data collector hostname}{-l log4j properties}");
    System.exit(0);
  }

  /**
   * Command line program to do the following:
   *
   * dhs  -> hub to which a connection will be made.
   *         Zero or more of these can be specified
   *
   * inFile -> name of input test descriptor file
   *
   * logProps -> name of log4j properties file
   */
  public RevTestDAQControlCommandLine(
         String inFile,
         LinkedList dhs,
         String outFile,
         String description,
         String pulser,
         String monochromator,
         String filterWheel,
         String dataCollector,
         String logProperties
  ) {
     this.inFile = inFile;
     this.dhs = dhs;
     this.outFile = outFile;
     this.description = description;
     this.pulser = pulser;
     this.monochromator = monochromator;
     this.filterWheel = filterWheel;
     this.dataCollector = dataCollector;

     // With no properties file, or one that cannot be read, log4j gets its basic console setup and
     // the unreadable name is reported. Otherwise the current configuration is merged with the
     // file and replaces it. If the merge throws, the configuration is left as it was and the
     // error is logged.
     File propsFile = (logProperties == null ? null : new File(logProperties));
     if (propsFile == null || !propsFile.canRead()) {
        BasicConfigurator.configure();

        if (propsFile != null) {
          logger.error("Couldn't read log properties file \"" + propsFile +
                       "\"");
        }
     } else {
        try {
          Properties oldProps = mergeLogProperties(logProperties);

          // Resetting first clears the existing appenders, so the merged set is applied instead of
          // being added on top of the old one.
          LogManager.resetConfiguration();
          PropertyConfigurator.configure(oldProps);
        } catch (IOException ioe) {
          logger.error("Couldn't configure logger from \"" + propsFile + "\"",
                       ioe);
        }
     }
  }


  public void run() {
    final RevDAQControl rdc = new RevDAQControl();

    // Without a data collector host, one is started locally through RevDAQControl; with a host,
    // the target is //host/datacollectorfactory.
    if (dataCollector == null) {
      rdc.startDataCollector();
    } else {
      try {
        rdc.openDataCollectorConnection
          ("//" + dataCollector + "/" + "datacollectorfactory");
      } catch (Exception e) {
        logger.fatal("Failed connection to datacollector at " +
                         dataCollector, e);
        System.exit(-1);
      }
    }

    // Pulser, monochromator and filter wheel are each optional. A missing host only logs a
    // warning, while a host that cannot be reached ends the process.
    if (pulser != null) {
      try {
         rdc.openPulserConnection("//" + pulser + "/" + "pulser");
      } catch (Exception e) {
         logger.fatal("Failed connection to pulser at " + pulser, e);
         System.exit(-1);
      }
    } else {
      logger.warn("No pulser specified....no control over pulser operation");
    }

    if (monochromator != null) {
      try {
         rdc.openMonochromatorConnection("//" + monochromator + "/" +
                                           "monochromator");
      } catch (Exception e) {
         logger.fatal("Failed connection to monochromator at " + monochromator,
                          e);
         System.exit(-1);
      }
    } else {
      logger.warn("No monochromator specified....no control over monochromator " +
                  "operation");
    }

    if (filterWheel != null) {
      try {
         rdc.openFilterWheelConnection("//" + filterWheel + "/" +
                                           "filterwheel");
      } catch (Exception e) {
         logger.fatal("Failed connection to filter wheel at " + filterWheel,
                          e);
         System.exit(-1);
      }
    } else {
      logger.warn("No filter wheel specified....no control over filter wheel " +
                  "operation");
    }


    try {
       rdc.loadTestFile(inFile);
    } catch (Exception e) {
       logger.fatal("Failed loading input file", e);
       System.exit(-1);
    }

    // The run description is passed as the file name; an output directory that is not found ends
    // the process.
    rdc.setFileName(description);
    try {
      rdc.setOutputDir(outFile);
    } catch (FileNotFoundException e) {
       logger.fatal("Output directory " + outFile + " not found", e);
       System.exit(-1);
    }

    final HashSet threads = new HashSet();

    Iterator it = dhs.iterator();
    while (it.hasNext()) {
       final String tmpStr = (String) it.next();

       // entries are "host" or "host:port"; a port enables remote log forwarding
       final int port;
       final String hub;

       // Parsing examples: hub1 gives hub hub1 and port -1; hub1:4560 gives hub1 and 4560; :4560
       // gives localhost and 4560. A non-numeric port logs an error and skips that entry entirely,
       // including its hub connection.
       int colon = tmpStr.indexOf(':');
       if (colon < 0) {
         hub = tmpStr;
         port = -1;
       } else {
         if (colon == 0) {
           hub = "localhost";
         } else {
           hub = tmpStr.substring(0, colon);
         }

         String portStr = tmpStr.substring(colon + 1);
         try {
           port = Integer.parseInt(portStr);
         } catch (NumberFormatException nfe) {
           logger.error("Bad port '" + portStr + "' for DOMHub '" + tmpStr + "'");
           continue;
         }
       }

       // Each hub connects on its own thread so hubs are contacted in parallel; a failure on any
       // one of them ends the whole process.
       Thread t = new Thread(new Runnable() {
           public void run() {
               try {
                      rdc.openDOMHubConnection("//" + hub + "/" +
                                               "domhubapp");
               } catch (Exception e) {
                  logger.fatal("Failed connection to DOM hub at " +
                                       hub, e);
                  System.exit(-1);
               }
           }
       });
       threads.add(t);
       t.start();

       // Only a positive port starts log forwarding, so hub1:0 still connects but forwards
       // nothing. A socket failure here is only logged, and the hub's connection thread keeps
       // running.
       if (port > 0) {
         try {
           final SocketHubThread ht = new SocketHubThread(hub, port);
           ht.start();

           logger.info("Logging from remote DOMHub " + hub + " port " + port);
         } catch (IOException ioe) {
           logger.error("Couldn't get log messages from " + hub + ":" + port,
                        ioe);
         }
       }
    }

    // Joins until the set is empty. A thread whose join is interrupted stays in the set and is
    // joined again on the next pass, so the session never starts before every hub thread has
    // finished.
    while (threads.size() > 0) {
       Iterator it2 = threads.iterator();
       while (it2.hasNext()) {
         Thread t = (Thread) it2.next();
         try {
           t.join();
           it2.remove();
         } catch (InterruptedException ie) {
           // ignore interrupts
         }
       }
    }

    // start reports overall success; a failed session is logged, but the process still exits with
    // status 0.
    boolean status = rdc.start();

    if (!status) {
      logger.error("Testing session failed");
    }

    System.exit(0);
  }

  /**
   * Builds the merged log4j properties. The live configuration is printed with PropertyPrinter to
   * a temporary file and read back as the base, then every property of the user file is added to
   * it. Throws IOException when either side lacks a root setting, when a root value has no
   * comma-separated appender list, or when any key appears in both.
   */
  private Properties mergeLogProperties(String logProperties)
    throws IOException
  {
     File tmpFile = File.createTempFile("old-", ".properties");
     tmpFile.deleteOnExit();

     final FileOutputStream out = new FileOutputStream(tmpFile);
     final PrintWriter pw = new PrintWriter(out);

     PropertyPrinter pp =
       new PropertyPrinter(pw);
     pp.print(pw);
     pw.close();

     File logFile = new File(logProperties);

     Properties oldProps = new Properties();
     oldProps.load(new FileInputStream(tmpFile));

     Properties newProps = new Properties();
     newProps.load(new FileInputStream(logFile));

     // get root logger settings
     //
     final String rootCatProp = "log4j.rootCategory";
     final String rootLogProp = "log4j.rootLogger";

     // The existing root is looked up under rootCategory first, and the new one under rootLogger
     // first. Both are removed so that only the merged root remains.
     String oldRoot = (String) oldProps.remove(rootCatProp);
     if (oldRoot == null) {
       oldRoot = (String) oldProps.remove(rootLogProp);
       if (oldRoot == null) {
         throw new IOException("Bad existing logger properties; no " +
                               rootLogProp + " property");
       }
     }
     if (oldRoot.indexOf(',') < 0) {
       throw new IOException("Bad existing logger root category \"" + oldRoot +
                             "\"");
     }

     String newRoot = (String) newProps.remove(rootLogProp);
     if (newRoot == null) {
       newRoot = (String) newProps.remove(rootCatProp);
       if (newRoot == null) {
         throw new IOException("Bad existing logger properties; no " +
                               rootLogProp + " property");
       }
     }
     // Worked example: old root DEBUG, A1 and new root INFO, R give INFO, R, A1. This keeps the
     // new level and appenders, followed by the old value from its first comma on, and the result
     // is stored under rootCategory.
     if (newRoot.indexOf(',') < 0) {
       throw new IOException("Bad new logger root category \"" + newRoot +
                             "\"");
     }

     // append old logging list to replacement logger properties
     //
     oldProps.put(rootCatProp, newRoot + oldRoot.substring(oldRoot.indexOf(',')));

     // merge new properties
     //
     boolean replaceLayout = true;
     HashMap layout = new HashMap();

     // A new key that is already in the base aborts the merge. For appender keys, everything from
     // layout onward is lowercased and remembered with its value, so
     // log4j.appender.R.layout.ConversionPattern is stored as layout.conversionpattern.
     Iterator iter = newProps.keySet().iterator();
     while (iter.hasNext()) {
       final String key = (String) iter.next();

       if (oldProps.containsKey(key)) {
         throw new IOException("Property \"" + key +
                               "\" found in both old and new files");
       }

       if (key.indexOf(".appender.") > 0) {
         int layoutIdx = key.indexOf(".layout");
         if (layoutIdx > 0) {
           layout.put(key.substring(layoutIdx + 1).toLowerCase(),
                      newProps.get(key));
         }
       }

       // add this property
       oldProps.put(key, newProps.get(key));
     }

     // replace layout for old appenders
     //
     Iterator it2 = oldProps.keySet().iterator();
     // Every appender key with the same layout suffix, old or new, takes the new file's value, so
     // log4j.appender.A1.layout.ConversionPattern is given R's pattern. Only existing keys are
     // overwritten, so the key set does not change during iteration.
     while (it2.hasNext()) {
       final String key = (String) it2.next();

       if (key.indexOf(".appender.") > 0) {
         int layoutIdx = key.indexOf(".layout");
         if (layoutIdx > 0) {
           final String newKey = key.substring(layoutIdx + 1).toLowerCase();

           final String newVal = (String) layout.get(newKey);
           if (newVal != null) {
             oldProps.put(key, newVal);
           }
         }
       }
     }

     return oldProps;
  }

}
