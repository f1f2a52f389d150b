/*
 * RMI interface for a waveform generator: turn output off, emit a periodic single blip, emit a
 * blip preceded by a precharge level, or emit a precharge followed by a shape of several bins.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.RemoteException;

public interface Wavetek extends java.rmi.Remote
{
	public void off() throws IOException, RemoteException, WavetekException;

	public void blip(double width,
			double amp,
			double period	// how often to blip
	) throws IOException, RemoteException, WavetekException;

	public void prechargeAndBlip (
		double width,
		double pamp,	// precharge amplitude
		double amp,		// blip amplitude
		double period
		)
		throws IOException, RemoteException, WavetekException;


	void prechargeAndShape(double binwidth, 
		double pamp, 
		double[] amp, double period)
		throws IOException, RemoteException, WavetekException;
}
