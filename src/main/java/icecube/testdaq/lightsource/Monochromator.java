package icecube.testdaq.lightsource;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Wavelengths cross this interface in caller units. Transport and hardware failures both reach the
 * caller as RemoteException.
 */
public interface Monochromator extends Remote 
{
    /**
     * @return int - Wavelength reported by the monochromator after setting it; may differ from the requested one.
     */
    public abstract int setWavelength(int wavelength) throws RemoteException;

    /**
     * @return int - Wavelength reported by the monochromator.
     */
    public abstract int getWavelength() throws RemoteException; 
}
