package icecube.testdaq.io;

import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.common.DOMHubCom;
import icecube.daq.domhub.common.DOMStatus;
import icecube.daq.domhub.common.DOMStatusList;
import icecube.daq.domhub.common.DOMUnavailableException;
import icecube.daq.domhub.common.InvalidRunStateException;
import icecube.daq.domhub.common.ReservedDOMException;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;

import java.io.IOException;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Manages the connections with the DomHubServer that is controlling the DOMs
 * over which this DOMBox is connected with the data acquisition computer. This
 * class manages the connections of all DOMs that are used within the present
 * run, as well as the allocation of those DOMs by other possibly concurrently
 * running processes.
 */
class SocketManager extends Manager
{

	/**
	 * The array of doms that are actually used in the present run.
	 */
	private String[] usedDoms;

	/**
	 * The keys are the DOMs. The values are the SocketReaders that control the
	 * socket connections of those DOMs.
	 */
	private Hashtable socketReaders = new Hashtable();

	/**
	 * The interface to the DOMHubServer.
	 */
	private DOMHubCom remote;

	/**
	 * Constructs a SocketManager.
	 * 
	 * @param DOMHubAddress
	 *            the location of the DOMHubServer in which scope this
	 *            SocketManager is started.
	 * 
	 * @throws UnknownHostException
	 *             thrown if the DOMHubServer that is expected to be under the
	 *             given address cannot be reached
	 * @throws IOException
	 *             thrown if another problem occurs
	 * 
	 */
	protected SocketManager(String DOMHubAddress) throws UnknownHostException,
			IOException
	{
		// Naming.lookup also throws RemoteException and MalformedURLException, and both already
		// extend IOException. NotBoundException does not, so it is wrapped here to keep the
		// declared throws clause complete. Only its message is carried over.
		try
		{
			// 1099 is the default RMI registry port, so host "dh01" gives "//dh01:1099/domhubapp".
			// The registry must listen on that port and hold the server under that name.
			String remoteAddress = "//" + DOMHubAddress + ":"
					+ String.valueOf(1099)
					+ "/domhubapp";
			// The bound object must implement DOMHubCom, or this cast throws ClassCastException.
			remote = (DOMHubCom) Naming.lookup(remoteAddress);
		}
		catch (NotBoundException exc)
		{
			throw new IOException(exc.getMessage());
		}
	}

	/**
	 * Closes all socket readers.
	 * 
	 * @throws IOException
	 *             thrown if something is wrong
	 */
	protected void close() throws IOException
	{
		// A reader is created on the first read of a DOM, so only DOMs read at least once are
		// closed here. Unlike finalize, this leaves the reservations on the hub untouched.
		Enumeration readers = socketReaders.elements();

		while (readers.hasMoreElements())
		{
			DomSocketReader reader = (DomSocketReader) readers.nextElement();
			reader.close();
		}
	}

	/**
	 * Closes the hit stream
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to close.
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 * 
	 * @throws IOException
	 *             thrown if anything fails during the closing attemp
	 */
	protected void closeHitStream(String domID)
			throws IllegalArgumentException, IOException
	{
		boolean found = false;

		// Precondition for every per-DOM method: setUsedDoms has run, because usedDoms is null
		// before that. This membership test ignores case, but the reader lookup below is an exact
		// Hashtable key match.
		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			// A reader exists only after a read of this DOM under the same spelling of domID.
			// Before that, get returns null and this call throws NullPointerException.
			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			reader.closeHitStream(domID);

		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}
	}

	/**
	 * Closes the monitor stream
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to close.
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 * 
	 * @throws IOException
	 *             thrown if anything fails during the closing attemp
	 */
	protected void closeMonitorStream(String domID)
			throws IllegalArgumentException, IOException
	{
		boolean found = false;

		// Same membership test and reader precondition as closeHitStream.
		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			reader.closeMonitorStream(domID);
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}
	}

	/**
	 * Closes the rapcal stream
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to close.
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 * 
	 * @throws IOException
	 *             thrown if anything fails during the closing attemp
	 */
	protected void closeRapcalStream(String domID)
			throws IllegalArgumentException, IOException
	{
		boolean found = false;

		// Same membership test and reader precondition as closeHitStream.
		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			reader.closeRapcalStream(domID);

		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}
	}

	/**
	 * Tries to close all Sockets if the Object is destroyed by the garbage
	 * collector and releases the used DOMs.
	 */
	protected void finalize()
	{
		// Each reader is finalized directly, whether or not close ran before. Sockets are shut
		// down before any reservation is released.
		Enumeration readers = socketReaders.elements();

		while (readers.hasMoreElements())
		{
			DomSocketReader reader = (DomSocketReader) readers.nextElement();
			reader.finalize();
		}

		// Any failure is caught and printed, including a null usedDoms when setUsedDoms never ran.
		// The first failure ends the release loop for all remaining DOMs.
		try
		{
			DOMStatusList status = remote.getDOMStatusList();

			for (int i = 0; i < usedDoms.length; i++)
			{
				String id = usedDoms[i];

				for (int j = 0; j < status.getDOMCount(); j++)
				{
					DOMStatus domState = status.getDOMStatus(j);
					String domId = domState.getDOMID();

					// This is an exact, case-sensitive match against the id as the hub lists it,
					// unlike isUsedDom, which also accepts the normalized hex form. break stops at
					// the first matching hub entry.
					if (domId.equals(id))
					{
						// Reservation 0 is the value getAvailableDoms treats as unreserved, so
						// this hands the DOM back for allocation.
						remote.reserveDOM(domId, (byte) 0);
						remote.chgDOMRunState(domId,
								(byte) 0, (byte) 2);
						break;
					}
				}
			}
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
		}
	}

	/**
	 * Connects to the remote domhub and retrieves all DOMs that are listed
	 * as allocateable.
	 * 
	 * @return an String array containing the DOM ids of all available DOMs.
	 *         The IDs are in hexadecimal format
	 * 
	 * @throws DHDriverException
	 *             thrown if anything fails during the reading of the dom
	 *             status
	 * @throws IOException
	 *             thrown if anything fails during the wake up of the dom status
	 *             thread
	 */
	protected String[] getAvailableDoms() throws DHDriverException, IOException
	{
		List DOMs = new ArrayList();

		// Every call powers up all channels before the status list is fetched.
		remote.powerUpAllChannels();
		DOMStatusList list = remote.getDOMStatusList();

		for (int i = 0; i < list.getDOMCount(); i++)
		{
			DOMStatus domState = list.getDOMStatus(i);
			byte reserved = domState.getReservation();
			// Prints every listed DOM, reserved or not, to standard output.
			System.out.println("IASDS: " + domState);

			// only unreserved DOMs are available
			if (reserved == 0)
			{
				String id = domState.getDOMID();
				DOMs.add(id);
			}
		}

		String doms[] = new String[DOMs.size()];

		for (int i = 0; i < doms.length; i++)
		{
			String id = (String) DOMs.get(i);
			// The "#" prefix makes Long.decode parse the id as hex, and toHexString returns it
			// lowercase without leading zeros, so "00A1B2" becomes "a1b2". An empty id, a non-hex
			// id, or one above 7fffffffffffffff throws NumberFormatException.
			long idValue = Long.decode("#" + id).longValue();
			String newId = Long.toHexString(idValue);
			doms[i] = newId;
		}

		return doms;
	}

	/**
	 * Gets the Hit Record version of the DOMs in this domhub. Reports only the
	 * first random DOM of the used ones. All DOMs in this domhub used for this
	 * run should have the same Hit Record version.
	 * 
	 * <strong>NOTE:</strong> The DOMs need to be assigned to the
	 * RunCoordinator before this method is called.
	 * 
	 * @return the hit record version number that the used DOMs have. Noticing
	 *         here that there can only evaluate one version lets the program
	 *         have problems if there are domhubs with mixed DOM firmwares.
	 */
	protected String getHitRecordVersion()
	{
		// An empty usedDoms throws ArrayIndexOutOfBoundsException. null is returned until the
		// first used DOM has been read once, because its reader is created on that read.
		String key = this.usedDoms[0];
		DomSocketReader reader = (DomSocketReader) this.socketReaders.get(key);

		return reader == null ? null : reader.getHitRecordVersion();
	}

	/**
	 * Gets the Monitor Record version of the DOMs in this domhub. Reports only
	 * the first random DOM of the used ones. All DOMs in this domhub used for
	 * this run should have the same Monitor Record version.
	 * 
	 * <strong>NOTE:</strong> The DOMs need to be assigned to the
	 * RunCoordinator before this method is called.
	 * 
	 * @return the monitor record version number that the used DOMs have. Noticing
	 *         here that there can only evaluate one version lets the program
	 *         have problems if there are domhubs with mixed DOM firmwares.
	 */
	protected String getMonitorRecordVersion()
	{
		// Same preconditions as getHitRecordVersion.
		String key = this.usedDoms[0];
		DomSocketReader reader = (DomSocketReader) this.socketReaders.get(key);

		return reader == null ? null : reader.getMonitorRecordVersion();
	}

	/**
	 * Gets the Rapcal Record version of the DOMs in this domhub. Reports only
	 * the first random DOM of the used ones. All DOMs in this domhub used for
	 * this run should have the same Rapcal Record version.
	 * 
	 * <strong>NOTE:</strong> The DOMs need to be assigned to the
	 * RunCoordinator before this method is called.
	 * 
	 * @return the rapcal record version number that the used DOMs have. Noticing
	 *         here that there can only evaluate one version lets the program
	 *         have problems if there are domhubs with mixed DOM firmwares.
	 */
	protected String getRapcalRecordVersion()
	{
		// Same preconditions as getHitRecordVersion.
		String key = this.usedDoms[0];
		DomSocketReader reader = (DomSocketReader) this.socketReaders.get(key);

		return reader == null ? null : reader.getRapcalRecordVersion();
	}

	/**
	 * Checks if the hit stream of the specified DOM is open.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to check.
	 * 
	 * @return a boolean indicating whether the stream is open or not.
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 */
	protected boolean isHitAlive(String domID) throws IllegalArgumentException
	{
		boolean found = false;
		boolean alive = false;

		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			// Before the first read of this DOM there is no reader, so this throws
			// NullPointerException rather than returning false.
			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			alive = reader.isHitAlive();
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}
		return alive;
	}

	/**
	 * Checks if the monitor stream of the specified DOM is open.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to check.
	 * 
	 * @return a boolean indicating whether the stream is open or not.
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 */
	protected boolean isMonitorAlive(String domID)
			throws IllegalArgumentException
	{
		boolean found = false;
		boolean alive = false;

		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			alive = reader.isMonitorAlive();
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}
		return alive;
	}

	/**
	 * Checks if the rapcal stream of the specified DOM is open.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to check.
	 * 
	 * @return a boolean indicating whether the stream is open or not.
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 */
	protected boolean isRapcalAlive(String domID)
			throws IllegalArgumentException
	{
		boolean found = false;
		boolean alive = false;

		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			alive = reader.isRapcalAlive();
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}
		return alive;
	}

	/**
	 * Reads the requestedAmount of HitRecords fromt the domID socket and
	 * returns it in a HitRecord array.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to read from.
	 * @param requestedAmount
	 *            the requestedAmount of objects to be read
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 * @throws IOException
	 *             thrown if any I/O problem occurs
	 * @throws CorruptedDataException
	 *             thrown if the read data was corrupted
	 * 
	 * @return an array of HitRecords containing the retrieved data.
	 */
	protected HitRecord[] readHitRecordFromDOMHub(String domID,
			int requestedAmount) throws IllegalArgumentException, IOException,
			CorruptedDataException
	{

		boolean found = false;
		HitRecord[] result = new HitRecord[0];

		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			// A DOM gets one reader on its first read of any stream type. Hit, monitor and rapcal
			// reads of that DOM then share it.
			if (firstRead(domID) == true)
			{
				DomSocketReader reader = new DomSocketReader(remote);
				// The key is domID exactly as passed, so "A1B2" and "a1b2" both pass the
				// membership test but get separate readers. The close and alive methods find only
				// the spelling used here.
				socketReaders.put(domID, reader);
			}

			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			result = reader.readHitRecordFromDOMHub(domID, requestedAmount);
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}

		return result;
	}

	/**
	 * Reads the requestedAmount of MonitorRecords fromt the domID socket and
	 * returns it in a MonitorRecord array.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to read from.
	 * @param requestedAmount
	 *            the requestedAmount of objects to be read
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 * @throws IOException
	 *             thrown if any I/O problem occurs
	 * @throws CorruptedDataException
	 *             thrown if the read data was corrupted
	 * 
	 * @return an array of MonitorRecord containing the retrieved data.
	 */
	protected MonitorRecord[] readMonitorRecordFromDOMHub(String domID,
			int requestedAmount) throws IllegalArgumentException, IOException,
			CorruptedDataException
	{

		boolean found = false;
		MonitorRecord[] result = new MonitorRecord[0];

		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			if (firstRead(domID) == true)
			{
				DomSocketReader reader = new DomSocketReader(remote);
				socketReaders.put(domID, reader);
			}

			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			result = reader
					.readMonitorRecordFromDOMHub(domID, requestedAmount);
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}

		return result;
	}

	/**
	 * Reads the requestedAmount of RapcalRecord fromt the domID socket and
	 * returns it in a RapcalRecord array.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to read from.
	 * @param requestedAmount
	 *            the requestedAmount of objects to be read
	 * 
	 * @throws IllegalArgumentException
	 *             the specified key is malformed or not in the list of used
	 *             dom.
	 * @throws IOException
	 *             thrown if any I/O problem occurs
	 * @throws CorruptedDataException
	 *             thrown if the read data was corrupted
	 * 
	 * @return an array of RapcalRecord containing the retrieved data.
	 */
	protected RapcalRecord[] readRapcalRecordFromDOMHub(String domID,
			int requestedAmount) throws IllegalArgumentException, IOException,
			CorruptedDataException
	{

		boolean found = false;
		RapcalRecord[] result = new RapcalRecord[0];

		for (int i = 0; i < usedDoms.length && found == false; i++)
		{
			if (domID.equalsIgnoreCase(usedDoms[i]))
			{
				found = true;
			}
		}

		if (found == true)
		{
			if (firstRead(domID) == true)
			{
				DomSocketReader reader = new DomSocketReader(remote);
				socketReaders.put(domID, reader);
			}

			DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);
			result = reader.readRapcalRecordFromDOMHub(domID, requestedAmount);
		}
		else
		{
			throw new IllegalArgumentException(domID + " is not in the list of"
					+ " used DOMs.");
		}

		return result;
	}

	/**
	 * Sets the list of Doms that will be used during this run and reserves
	 * the Doms of the domhub.
	 * 
	 * @param doms
	 *            the list of IDs of the used Doms.
	 * 
	 * @throws IOException
	 *             thrown if the remote socket cannot be reached.
	 */
	protected void setUsedDoms(String[] doms) throws IOException
	{

		// The array is kept by reference, not copied, so later changes by the caller change the
		// used set. It is assigned before the loop because isUsedDom reads it.
		this.usedDoms = doms;

		/*
		 * Reserves every used DOM listed by the domhub and changes its run
		 * state.
		 */
		try
		{
			DOMStatusList list = remote.getDOMStatusList();

			for (int i = 0; i < list.getDOMCount(); i++)
			{
				DOMStatus domState = list.getDOMStatus(i);
				String currentId = domState.getDOMID();

				// Hub ids match in raw or normalized hex form, so ids taken from getAvailableDoms
				// still match the hub's own spelling.
				if (!isUsedDom(currentId))
				{
					continue;
				}

				// Per-DOM failures are printed and skipped, so one reserved or unavailable DOM
				// does not stop the others from being reserved. That DOM still stays in usedDoms.
				try
				{
					remote.reserveDOM(currentId, (byte) 4);
					remote.chgDOMRunState(currentId,
							(byte) 4,
							(byte) 4);
				}
				catch (ReservedDOMException exc)
				{
					exc.printStackTrace();
				}
				catch (DOMUnavailableException exc)
				{
					exc.printStackTrace();
				}
				catch (InvalidRunStateException exc)
				{
					exc.printStackTrace();
				}
			}
		}
		catch (DHDriverException exc)
		{
			// RemoteException extends IOException, which keeps the declared throws clause. Only
			// the driver message is kept.
			throw new RemoteException(exc.getMessage());
		}
	}

	/**
	 * Tests if a DOM listed by the domhub is one of the used DOMs.
	 * 
	 * @param id
	 *            the Dom id as the domhub lists it.
	 * 
	 * @return <code>true</code> if the DOM is used in this run.
	 */
	private boolean isUsedDom(String id)
	{
		// A hub id "00A1B2" gives hexId "a1b2", so "00a1b2", "A1B2" or "a1b2" in usedDoms all
		// match. A non-hex hub id throws NumberFormatException.
		String hexId = Long.toHexString(Long.decode("#" + id).longValue());

		for (int i = 0; i < usedDoms.length; i++)
		{
			if (id.equalsIgnoreCase(usedDoms[i])
					|| hexId.equalsIgnoreCase(usedDoms[i]))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Tests if the socket of the specified Dom has been read already.
	 * 
	 * @param domID
	 *            the Dom id of the DOMs socket connection to check.
	 * 
	 * @return a boolean indicating <code>true</code> if the requested socket
	 *         is read the first time; <code>false</code> if the socket has
	 *         been read already.
	 */
	private boolean firstRead(String domID)
	{
		DomSocketReader reader = (DomSocketReader) socketReaders.get(domID);

		if (reader != null)
		{
			return false;
		}
		else
			return true;
	}
}
