/*
 * Lets RMI clients drive a pulser that is reached over one TCP socket. Each setter turns its
 * request into text commands, sends them through send(), and caches the value only after the
 * device accepts them. The getters answer from those cached fields without contacting the device.
 * The constructor opens the socket and puts the device into a known state, and main binds the
 * instance under the name "pulser".
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class PulserServer extends UnicastRemoteObject implements ExternalPulser
{
	private Socket sock;
	/**
	 * Last mode the device accepted, or -1 after an unknown mode number was rejected.
	 */
	private int mode;
	private int freq;
	private int brightness;
	
	private static Logger logger 
		= Logger.getLogger("icecube.testdaq.lightsource");
	protected PulserServer(String host, int port) 
		throws UnknownHostException, IOException 
	{
		sock = new Socket(host, port);
		// Mode goes first because every mode sequence starts with ALL OFF, which clears whatever
		// outputs were left on.
		setMode(PulserModes.ALL_OFF);
		setFrequency(1000);
		setBrightness(4095);
	}
	
	public int setMode(int mode) throws RemoteException
	{
		try {
			// Each case first sends ALL OFF, so outputs from the previous mode are cleared before
			// the new ones are enabled; numbers 7 to 9 fall to default.
			switch (mode)
			{
				
				case 0:
					send("ALL OFF");
					break;
					
				case 1:
					send("ALL OFF");
					send("MARKER_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				case 2:
					send("ALL OFF");
					send("FAST_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				case 3:
					send("ALL OFF");
					send("BIG_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				case 4:
					send("ALL OFF");
					send("SYNC_OUTPUT ON");
					send("TRIG_OUTPUT ON");
					break;
					
				case 5:
					send("ALL OFF");
					send("RELAY ON");
					break;
					
				case 6:
					send("ALL OFF");
					send("MARKER_PULSE ON");
					send("FAST_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				case 10:
					send("ALL OFF");
					send("STANDARD_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				case 11:
					send("ALL OFF");
					send("LONG_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				case 12:
					send("ALL OFF");
					send("FAST_PULSE ON");
					send("SYNC_OUTPUT ON");
					break;
					
				default:
					// Cached mode becomes -1 so getWidth reports -1 afterwards;
					// IllegalArgumentException is unchecked, so neither handler below catches it.
					this.mode = -1;
					throw new IllegalArgumentException("Mode: " + mode);
			}
		} 
		catch (PulserException pex)
		{
			throw new RemoteException("PulserException", pex);
		}
		catch (IOException ioex)
		{
			throw new RemoteException("IOException", ioex);
		}
		this.mode = mode;
		return mode;
	}
	public int getMode() throws RemoteException
	{
		return mode;
	}
	public int getWidth() throws RemoteException
	{
		// Width comes from a fixed table keyed on the cached mode, e.g. mode 11 gives 1000 and
		// mode 2 gives 3; modes 4, 5 and 6, and any unknown mode, give -1.
		switch (mode)
		{
			case 0:
				return 0;
				
			case 1:
				return 30;
				
			case 2:
				return 3;
				
			case 3:
				return 1000;
				
			case 6:
				return -1;
				
			case 5:
				return -1;
				
			case 4:
				return -1;
				
			case 12:
				return 3;
				
			case 10:
				return 30;
				
			case 11:
				return 1000;
				
			default:
				return -1;
		}
	}
	public int getAmplitude() throws RemoteException
	{
		return brightness;
	}
	public int setFrequency(int freq) throws RemoteException
	{
		try
		{
			send("FREQ " + freq);
			// Cache changes only after send returns, so a rejected command leaves the previous
			// frequency reported.
			this.freq = freq;
			return this.freq;
		}
		catch (PulserException pex)
		{
			throw new RemoteException("PulserException", pex);
		}
		catch (IOException ioex)
		{
			throw new RemoteException("IOException", ioex);
		}
	}
	
	public int setBrightness(int bright) throws RemoteException
	{
		try
		{
			// Shifting by 12 is nonzero for anything above 4095 (4096 >> 12 = 1) and for
			// negatives, since the sign bit is kept (-1 >> 12 = -1); this RemoteException is an
			// IOException, so the handler below rewraps it.
			if ((bright >> 12) != 0)
				throw new RemoteException("Brightness must be 0...4095");
			send("BRIGHTNESS " + bright);
			brightness = bright;
			return brightness;
		}
		catch (PulserException pex)
		{
			throw new RemoteException("PulserException", pex);
		}
		catch (IOException ioex)
		{
			throw new RemoteException("IOException", ioex);
		}
	}
	public int getFrequency() throws RemoteException
	{
		return freq;
	}
	
	protected void send(String cmd) 
		throws PulserException, IOException
	{
		logger.debug("Sending pulser " + cmd);
		// Discard any stale input before sending
		int avail = sock.getInputStream().available();
		if (avail != 0) sock.getInputStream().read(new byte[avail]);
		String cmdx = cmd + "\n";
		sock.getOutputStream().write(cmdx.getBytes());
		// Every command costs at least 250 ms, so a four-command mode change takes about a second.
		try { Thread.sleep(250); } catch (InterruptedException intex) 
		{
			logger.warn("Pulser thread unexpectedly interrupted.");
		}
		byte[] buf = new byte[100];
		// Reply is taken from one read of at most 100 bytes, without waiting for a line end.
		int n = sock.getInputStream().read(buf);
		logger.debug("Received from pulser " + new String(buf, 0, n));
		// A '?' in the reply means the pulser rejected the command
		for (int k = 0; k < n; k++)
			if (buf[k] == '?') throw new PulserException(cmd);
	}
	public static void main(String[] args) 
	{
		BasicConfigurator.configure();
		try 
		{
			PulserServer p = 
				new PulserServer(args[0], Integer.parseInt(args[1]));
			// rebind replaces any object already registered as "pulser".
			Naming.rebind("pulser", p);
			logger.info("Pulser server bound to RMI registry");
		} 
		catch (Exception e) { System.err.println(e); }
	}

}
