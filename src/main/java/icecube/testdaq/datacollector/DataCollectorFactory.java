package icecube.testdaq.datacollector;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote factory of data collectors, bound as "datacollectorfactory".
 */
public interface DataCollectorFactory extends Remote
{
    /**
     * @return a new data collector
     */
    public DataCollector createDataCollector() throws RemoteException;
}
