/*
 * Remote contract for a filter wheel: move to a numbered position, read the current one, and map a
 * position to a filter id.
 */
package icecube.testdaq.lightsource;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for the filter wheel
 */
public interface FilterWheel extends Remote
{
    int setPosition(int position) throws RemoteException;

    int getPosition() throws RemoteException;

    int getFilterID(int position) throws RemoteException;
}
