/*
 * Remote contract for a LeCroy digitizing oscilloscope: set the record length and horizontal
 * offset, read the offset back, and get a channel's data from avg as a double array.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for the LeCroy Digitizing Oscilloscopes
 */
public interface LeCroy extends Remote
{

    public void setNStoRecord(int NStoRecord) throws RemoteException;
    public void setHorizOffset(double horizOffset) throws RemoteException;
    public double getHorizOffset() throws RemoteException;
    public double[] avg(String channel, double NStoSample, double microsec,
			int whichChannels, int maxSamplePerChunk)
	throws IOException, RemoteException, LeCroyException;

}
