/*
 * Remote contract for a light source that is calibrated and then asked for a set number of
 * photons: init prepares it from an input file, run fires it, the save and load pairs keep
 * calibration data in files, and the setters pick the scope and waveform source it drives.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ArbWaveformGenerator extends Remote {

    public void run(double nPhotons) throws RemoteException, IOException;

    public void init(String inputFile) throws RemoteException, IOException;

    public void saveSPE(String filePath) throws RemoteException, IOException;

    public void loadSPE(String filePath) throws RemoteException, IOException;

    public void saveOpenLoop(String filePath) throws RemoteException, IOException;

    public void loadOpenLoop(String filePath) throws RemoteException, IOException;

    public double[] getInputVoltages() throws RemoteException;

    public double[] getPMTOutput() throws RemoteException;

    public void setLeCroy(LeCroyServer lecroyServer) throws RemoteException;

    public void setWavetek(WavetekServer wavetekServer) throws RemoteException;

}
