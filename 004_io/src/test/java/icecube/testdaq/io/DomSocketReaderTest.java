package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;

import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

import standin.domhub.DOMHubStandIn;

/**
 * Reads the three streams of a DOM from the stand-in DOM hub, used in
 * process (no RMI registry), as SocketManager reads them.
 */
public class DomSocketReaderTest extends TestCase
{
	private static final String DOM = "a1b2c3d4e5";

	/** Hit, monitor and time calibration records come from the DOM's sockets. */
	public void testReadFromHub() throws Exception
	{
		DOMHubStandIn hub = new DOMHubStandIn(new String[] {DOM});
		DomSocketReader reader = new DomSocketReader(hub);
		try
		{
			// reserved and running, as SocketManager.setUsedDoms leaves it
			hub.reserveDOM(DOM, (byte) 4);
			hub.chgDOMRunState(DOM, (byte) 4, (byte) 4);
			hub.configureMonitorIntervals(DOM, (byte) 4, 1, 1);

			HitRecord[] hits = reader.readHitRecordFromDOMHub(DOM, 2);
			assertEquals(2, hits.length);
			assertEquals("Single Photo-Electron", hits[1].getTrigger());
			assertEquals(DOM, hits[1].getDomID());

			MonitorRecord[] monitors = reader.readMonitorRecordFromDOMHub(DOM, 2);
			assertEquals(2, monitors.length);
			assertEquals(20.0, monitors[0].getHardwareEvent().getSpecialParameter("DOM MB temperature"), 0.01);
			assertNotNull(monitors[1].getConfigurationEvent());

			RapcalRecord[] rapcals = reader.readRapcalRecordFromDOMHub(DOM, 1);
			assertEquals(1, rapcals.length);
			// the DOM answers after it received the pulse
			assertTrue(rapcals[0].getDOMSentPulseLeadingEdge() > rapcals[0].getDOMReceivedPulseTrailingEdge());
			assertTrue(reader.isRapcalAlive());
		}
		finally
		{
			reader.close();
			hub.reserveDOM(DOM, (byte) 0);
			UnicastRemoteObject.unexportObject(hub, true);
		}
	}
}
