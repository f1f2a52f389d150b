package icecube.testdaq.lightsource;

import java.io.IOException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/** Implements control over the wavetek via an RMI interface.
	Wavetek is accessed over a socket connection. This
	class will bind to the RMI registry when it is run from
	the command line. See its main() method for usage.
 */
public class WavetekServer extends UnicastRemoteObject implements Wavetek {
	/**
	 * Holds the command text of the most recent request; each public method rebuilds it from
	 * scratch before sending.
	 */
	private String cmd;
	public static final double MAXVOLTAGE = 5.0;
	public static final double maxV = MAXVOLTAGE;
	private SocketMessageClient com;
	/**
	 * Resets the instrument and turns off continuous triggering and turns on the sync output. It
	 * then ends with an output-state query so the instrument sends a reply that waitForReply can
	 * wait for.
	 */
	public WavetekServer(String host, int port) 
			throws IOException, MessagingException, WavetekException {
		com = new SocketMessageClient(host, port);
		cmd = new String();
		cmd = cmd.concat("*RST;");
		cmd = cmd.concat(":INIT:CONT OFF;");
		cmd = cmd.concat(":OUTP:SYNC:STAT on;");
		cmd = cmd.concat(":OUTP:STATE?\n");
		try {
			com.send(new Message(cmd));
		} catch (IOException e) {
			throw new RemoteException("Failed in talking to wavetek");
		}
		waitForReply(10);
	}
	
	/**
	 * Reads the reply one byte at a time and returns once two line terminators have been seen. A
	 * reply ending in "\r\n" therefore completes it. Throws WavetekException if that does not
	 * happen within the given number of seconds.
	 */
	private void waitForReply(int seconds) 
		throws IOException, RemoteException, WavetekException
	{
		byte[] msg = null;
		int termsFound = 0;
		// The deadline is checked only between reads, so a single slow receive can run past it.
		long timeout = System.currentTimeMillis() + seconds*1000L;
		while (System.currentTimeMillis() < timeout) {
			try {
				msg = com.receive(1);
			} catch (IOException e) {
				throw new RemoteException(e.toString());
			} catch (MessagingException e) {
				throw new RemoteException(e.toString());
			}

			// Carriage returns and newlines count alike, and the count spans the whole reply
			// rather than one line.
			if (msg[0] == '\n' || msg[0] == '\r') {
				termsFound++;
			}
			if (termsFound >= 2) { return; }
			
		}
		throw new WavetekException("Wavetek.waitForReply: timeout.");
	}

	/**
	 * The trailing state query is what produces the two-terminator reply that waitForReply needs.
	 */
	public void off() throws IOException, RemoteException, WavetekException {
		cmd = new String();
		cmd = cmd.concat(":OUTP:STAT off;");
		cmd = cmd.concat(":OUTP:STATE?\n");
		try {
			com.send(new Message(cmd));
		} catch (IOException e) {
			throw new RemoteException("Failed in talking to wavetek");
		}
		waitForReply(10);
	}
	public void blip(double width,
			double amp,
			double period
	) throws IOException, RemoteException, WavetekException {
		// Builds a 10-point arbitrary waveform with a single full-scale point. Output is switched
		// off while the trace is redefined and switched back on at the end.
		cmd = new String();
		cmd = cmd.concat(":OUTP:STATE off;");
		cmd = cmd.concat(":SOUR:VOLT:LOW 0;");
		// Full scale (4095 counts) maps to amp volts and 0 counts to 0 V.
		cmd = cmd.concat(":SOUR:VOLT:HIGH " + amp + ";");
		cmd = cmd.concat(":SOUR:VOLT:OFFS 0;");		// No DC offset
		cmd = cmd.concat(":TRAC:DEL:ALL;");
		cmd = cmd.concat(":TRAC:DEF blip,10;");		// Allocate 10 pts
		// Define data points: HIGH (4095) at point 2, LOW (0) elsewhere.
		cmd = cmd.concat(":TRAC:DATA:POIN blip, 0, 0;");
		cmd = cmd.concat("POIN blip, 1, 0;");
		cmd = cmd.concat("POIN blip, 2, 4095;");
		cmd = cmd.concat("POIN blip, 3, 0;");
		cmd = cmd.concat("POIN blip, 4, 0;");
		cmd = cmd.concat("POIN blip, 5, 0;");
		cmd = cmd.concat("POIN blip, 6, 0;");
		cmd = cmd.concat("POIN blip, 7, 0;");
		cmd = cmd.concat("POIN blip, 8, 0;");
		cmd = cmd.concat("POIN blip, 9, 0;");
		// The sample rate is the inverse of the width, so each point lasts one width. For example,
		// width 2e-6 gives 500000.0 points per second.
		cmd = cmd.concat(":SOUR:FREQ:RAST " + (1/width) + ";");
		cmd = cmd.concat(":TRIG:TIMER " + period + ";");
		cmd = cmd.concat(":SOUR:FUNC blip;");
		cmd = cmd.concat(":OUTP:STATE on;:OUTP:STATE?\n");
		try {
			com.send(new Message(cmd));
		} catch (IOException e) {
			throw new RemoteException("Failed in talking to wavetek");
		}
		waitForReply(20);
	}
	public void prechargeAndBlip (
			double width,
			double pamp,	// precharge amplitude
			double amp,		// blip amplitude
			double period
			)
			throws IOException, RemoteException, WavetekException {
		// Scales the precharge level into the same 0-4095 range as the blip. For example, pamp 1.0
		// and amp 4.0 give 1023. A pamp above amp gives counts above 4095, and amp 0 gives
		// Integer.MAX_VALUE from the infinite quotient.
		int pcounts = (int) (4095.0 * pamp/amp);
		cmd = new String();
		cmd = cmd.concat(":OUTP:STATE off;");
		cmd = cmd.concat(":SOUR:VOLT:LOW 0;");
		cmd = cmd.concat(":SOUR:VOLT:HIGH " + amp + ";");
		cmd = cmd.concat(":TRAC:DEL:ALL;");			// Delete all waveforms
		cmd = cmd.concat(":TRAC:DEF blip,10;");		// Allocate 10 pts
		// Define data points: precharge level at points 2-3,
		// HIGH (4095) at point 4, LOW (0) elsewhere.
		cmd = cmd.concat(":TRAC:DATA:POIN blip, 0, 0;");
		cmd = cmd.concat("POIN blip, 1, 0;");
		cmd = cmd.concat("POIN blip, 2, " + pcounts + ";");
		cmd = cmd.concat("POIN blip, 3, " + pcounts + ";");
		cmd = cmd.concat("POIN blip, 4, 4095;");
		cmd = cmd.concat("POIN blip, 5, 0;");
		cmd = cmd.concat("POIN blip, 6, 0;");
		cmd = cmd.concat("POIN blip, 7, 0;");
		cmd = cmd.concat("POIN blip, 8, 0;");
		cmd = cmd.concat("POIN blip, 9, 0;");
		cmd = cmd.concat(":SOUR:FREQ:RAST " + (1/width) + ";");
		cmd = cmd.concat(":TRIG:TIMER " + period + ";");
		cmd = cmd.concat(":SOUR:FUNC blip;");
		cmd = cmd.concat(":OUTP:STATE on;:OUTP:STATE?\n");
		try {
			com.send(new Message(cmd));
		} catch (IOException e) {
			throw new RemoteException("Failed in talking to wavetek");
		}
		waitForReply(20);
	}
	public void prechargeAndShape(double binwidth, 
			double pamp, 
			double[] amp, double period) 
			throws IOException, RemoteException, WavetekException 
	{

		// Calculate the maximum amplitude in the shape; this will be 
		// the overall output voltage of the wavetek, and the shape is
		// normalized to it.
		double maxamp = -Double.MAX_VALUE;
		for (int i = 0; i < amp.length; i++)
		{
			if (amp[i] > maxamp) { maxamp = amp[i]; }
		}

		// Four leading bins come first: two at zero, then two at the precharge level. The shape
		// starts at bin 4, and the trace is never shorter than 10 bins. For example, 3 shape
		// points give 7 bins, padded to 10, and only bins 0-6 are written.
		int nBins = 4 + amp.length;
		if (nBins < 10) nBins = 10;	// at least 10 bins
		
		// Compute precharge level
		int pcounts = (int) (4095.0 * pamp/maxamp);

		cmd = new String();
		cmd = cmd.concat(":OUTP:STATE off;");
		cmd = cmd.concat(":SOUR:VOLT:LOW 0;");
		cmd = cmd.concat(":SOUR:VOLT:HIGH " + maxamp + ";");
		cmd = cmd.concat(":TRAC:DEL:ALL;");			// Delete all waveforms
		cmd = cmd.concat(":TRAC:DEF s," + nBins + ";");	// allocate bins
		// The first two bins are 0:
		cmd = cmd.concat(":TRAC:DATA:POIN s,0,0;");
		cmd = cmd.concat("POIN s,1,0;");
		// Add the precharge segment...
		cmd = cmd.concat("POIN s,2," + pcounts + ";");
		cmd = cmd.concat("POIN s,3," + pcounts + ";");	// two bins for precharge
		// Add the shape to the wavetek (bins 4 onward)... take care
		// to normalize the data to the same scale as the precharge
		// ramp, which is all relative to the maximum amplitude.
		for (int i = 0; i < amp.length; i++) {
			// Each sample is scaled against the largest sample, so the peak lands on 4095 and HIGH
			// is set to that peak voltage.
			int acounts = (int) (4095.0 * amp[i]/maxamp);
			int j = i + 4;
			cmd = cmd.concat("POIN s," + j + "," + acounts + ";");
		}
		cmd = cmd.concat(":SOUR:FREQ:RAST " + (1/binwidth) + ";");
		cmd = cmd.concat(":TRIG:TIMER " + period + ";");
		cmd = cmd.concat(":SOUR:FUNC s;");
		cmd = cmd.concat(":OUTP:STATE on;:OUTP:STATE?\n");
		try {
			com.send(new Message(cmd));
		} catch (IOException e) {
			throw new RemoteException("Failed in talking to wavetek");
		}
		// Longer traces get more time to load, one extra second per ten points. For example, 35
		// points give 23 seconds.
		waitForReply(20 + amp.length/10);
	}

	public static void main(String[] args) {
		String host = null;
		int port = -1;
		try {
			host = args[0];
			port = Integer.parseInt(args[1]);
		} catch (Exception e) {
			System.out.println("Usage: java icecube.testdaq.lightsource.WavetekServer {host} {port}");
			return;
		}	
		try {
			WavetekServer wt = new WavetekServer(host, port);
			// Replaces any existing "wavetek" binding in the default RMI registry.
			Naming.rebind("wavetek", wt);
			System.out.println("Wavetek Server bound to RMI registry");
		} catch (Exception e) {
			System.out.println("Unable to start wavetek server");
			System.out.println(e);
		}
	}
}
