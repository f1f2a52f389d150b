package icecube.testdaq.io;

import icecube.daq.domhub.common.DataFmtConfig;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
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

	/** Hit, monitor and time calibration records come from the DOM's sockets, in the configured format. */
	public void testReadFromHub() throws Exception
	{
		DOMHubStandIn hub = new DOMHubStandIn(new String[] {DOM});
		DomSocketReader reader = new DomSocketReader(hub);
		try
		{
			// reserved, configured and running, as SocketManager.setUsedDoms and the control leave it
			hub.reserveDOM(DOM, (byte) 4);
			DataFmtConfig format = new DataFmtConfig(DOM);
			format.setNumFADCSamples(8);
			// Channel 0 holds 64 two-byte samples and channel 1 holds 16 one-byte samples; channel
			// 2 is left unconfigured.
			format.setChanNumSamples(64, 0);
			format.setChanSampleSize(2, 0);
			format.setChanNumSamples(16, 1);
			format.setChanSampleSize(1, 1);
			hub.configureDataFmt((byte) 4, format);
			hub.enablePmtHv(DOM, (byte) 4, 2500);
			hub.chgDOMRunState(DOM, (byte) 4, (byte) 4);
			hub.configureMonitorIntervals(DOM, (byte) 4, 1, 1);

			HitRecord[] hits = reader.readHitRecordFromDOMHub(DOM, 2);
			assertEquals(2, hits.length);
			assertEquals(DOM, hits[1].getDomID());
			// the pulse peaks at a quarter of each waveform
			int[] fadc = hits[1].getFADC().getData();
			assertEquals(8, fadc.length);
			assertEquals(500, fadc[2]);
			int[] atwd0 = hits[1].getATWD()[0].getShortData();
			assertEquals(64, atwd0.length);
			assertEquals(1000, atwd0[16]);
			short[] atwd1 = hits[1].getATWD()[1].getByteData();
			assertEquals(16, atwd1.length);
			assertEquals(220, atwd1[4]);
			assertFalse(hits[1].getATWD()[2].isUsed());

			MonitorRecord[] monitors = reader.readMonitorRecordFromDOMHub(DOM, 2);
			assertEquals(2, monitors.length);
			// 2500 is the value given to enablePmtHv above.
			assertEquals(2500, monitors[0].getHardwareEvent().getUnsignedShortParameter(HardwareEvent.PmtHvSetting));
			// FADC samples, then the ATWD flag bytes: 0/1 = 0x97, 2/3 = 0
			assertEquals(0x089700L, monitors[1].getConfigurationEvent().getAtwdReadoutInfo());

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

	/** Time calibration records (id + 292 bytes) of another DOM on the socket are skipped whole. */
	public void testRapcalSkipsOtherDom() throws Exception
	{
		ServerSocketChannel server = ServerSocketChannel.open();
		server.socket().bind(new InetSocketAddress("127.0.0.1", 0));
		SocketChannel out = SocketChannel.open(server.socket().getLocalSocketAddress());
		SocketChannel in = server.accept();
		try
		{
			// other DOM, this DOM, other DOM, this DOM; DOR Tx = 10 * record
			ByteBuffer data = ByteBuffer.allocate(1200).order(ByteOrder.LITTLE_ENDIAN);
			for (int k = 0; k < 4; k++)
			{
				// Absolute puts at offset 300 × k: even records carry another DOM (0x123), odd
				// ones this DOM.
				data.putLong(300 * k, k % 2 == 0 ? 0x123L : Long.parseLong(DOM, 16));
				// The DOR TX time lies at offset 12 of each record, so this DOM's records carry 10
				// and 30.
				data.putLong(300 * k + 12, 10L * k);
			}
			// One channel write may not send everything.
			while (data.hasRemaining())
			{
				out.write(data);
			}
			// Closing the sender gives the reader an end of stream after the four records.
			out.close();
			RapcalReaderV201 reader = new RapcalReaderV201(in,
					ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN), DOM);
			Object[] first = reader.readRecord(DOM, 1);
			assertEquals(1, first.length);
			assertEquals(10L, ((RapcalRecord) first[0]).getDORSentPulseLeadingEdge());
			// The second read resumes after the first match, skipping the third record whole.
			Object[] second = reader.readRecord(1);
			assertEquals(1, second.length);
			assertEquals(30L, ((RapcalRecord) second[0]).getDORSentPulseLeadingEdge());
		}
		finally
		{
			in.close();
			server.close();
		}
	}
}
