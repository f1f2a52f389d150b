/*
 * Hands each remote caller a new SimpleDataCollector, and its main sets up console logging and
 * binds one factory instance in this host's RMI registry.
 */
package icecube.testdaq.datacollector;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.log4j.BasicConfigurator;

/**
 * Creates SimpleDataCollectors.
 */
public class DataCollectorFactoryImpl
    extends UnicastRemoteObject
    implements DataCollectorFactory
{
    public DataCollectorFactoryImpl() throws RemoteException
    {
        super();
    }

    public DataCollector createDataCollector() throws RemoteException
    {
        // Each call builds a new collector instead of handing out a shared one.
        return new SimpleDataCollector();
    }

    /**
     * Start the data collector factory: binds it as "datacollectorfactory"
     * in the RMI registry of this host.
     */
    public static void main(String[] args)
    {
        // Sets up log4j console output before any collector logs.
        BasicConfigurator.configure();
        try
        {
            // rebind replaces any earlier binding of the name, so a restarted factory takes over.
            // The registry must already be running, or the exception is only printed.
            Naming.rebind("datacollectorfactory", new DataCollectorFactoryImpl());
            System.out.println("Data collector factory bound to RMI registry");
        }
        catch (Exception e) { System.err.println(e); }
    }
}
