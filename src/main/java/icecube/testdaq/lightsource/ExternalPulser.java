/*
 * Remote control of an external pulser. Each setter takes an int and returns an int, and the
 * getters read back mode, frequency, width and amplitude; brightness can only be set.
 */
package icecube.testdaq.lightsource;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for the external pulser
 */
public interface ExternalPulser extends Remote
{
    int setMode(int mode) throws RemoteException;
    int getMode() throws RemoteException;
    int setFrequency(int hertz) throws RemoteException;
    int getFrequency() throws RemoteException;
    int getWidth() throws RemoteException;
    int getAmplitude() throws RemoteException;
    int setBrightness(int brightness) throws RemoteException;
}
