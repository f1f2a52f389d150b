package icecube.testdaq.datacollector;

import icecube.daq.domhub.common.DOMSocketChannel;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Remote interface of a test DAQ data collector: it reads the data streams
 * of the DOMs and of the external monitor and writes them to the run files.
 */
public interface DataCollector extends Remote
{
    /**
     * Connects to a data stream and collects its records.
     * @param domSockCh the stream: DOM ID, type (1 hits, 2 monitor,
     * 3 time calibration, 4 external monitor), host and port
     */
    public void openDOMStream(DOMSocketChannel domSockCh) throws RemoteException;

    /**
     * Stops collecting a data stream and closes its connection.
     * @param domId the DOM ID of the stream
     * @param type the stream type
     */
    public void closeDOMStream(String domId, int type) throws RemoteException;

    /**
     * Configures the logging of the data collector.
     * @param logProperties log4j properties
     */
    public void configureLogger(Properties logProperties) throws RemoteException;

    /**
     * @return the state of the data streams
     */
    public DataCollectorStatus monitorStatus() throws RemoteException;

    /**
     * Writes the run header and opens the run files.
     * @param odir the output directory
     * @param fname the name of the run files, without extension
     * @param runConfig the configuration of the run
     */
    public void openOutput(String odir, String fname, RunConfiguration runConfig) throws RemoteException;

    /**
     * Closes the run files.
     */
    public void closeOutput() throws RemoteException;

    /**
     * Stops the data collector.
     */
    public void stop() throws RemoteException;
}
