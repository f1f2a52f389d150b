/*
 * Runs a SimpleDataCollector on DOM streams that serve writes to loopback sockets: time
 * calibration, monitor, hit and an external monitor stream where the test itself is the server. It
 * then checks the files written into a run directory: their lengths, the hit's UTC computed from
 * the two calibrations, the extern record's time, and the header XML. A second test ends a hit
 * stream with a zero-length record. A third checks which streams monitorStatus lists after closing
 * an unopened and an opened stream. Each stream must be closed before closeOutput and stop.
 */
package icecube.testdaq.datacollector;

import icecube.daq.domhub.common.DOMSocketChannel;
import icecube.testdaq.ezplot.ExternRecordFactory;
import icecube.testdaq.ezplot.HitRecord;
import icecube.testdaq.ezplot.HitRecordFactory;
import icecube.testdaq.ezplot.Record;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.List;

import junit.framework.TestCase;

/**
 * Runs the data collector on DOM streams served on loopback sockets.
 */
public class SimpleDataCollectorTest extends TestCase
{
    /**
     * DOM id of every served DOM stream, and the only DOM in the collector's run configuration.
     */
    private static final String DOM = "0123456789ab";

    /**
     * Passed as steering text into RunConfiguration; testRun looks for dark-noise and PMT_HV_DAC
     * in the written header.
     */
    private static final String STEERING =
        "<DOM_Test_Configuration><test><testName name=\"dark-noise\"/>"
        + "<executionTime value=\"3\"/><param name=\"HW_INTERVAL\" value=\"5\"/>"
        + "<param name=\"PULSER_MODE\" value=\"2\"/>"
        + "<domConfiguration><param name=\"PMT_HV_DAC\" value=\"2000\"/>"
        + "<param name=\"NUM_SAMPLES\" atwdChannel=\"0\" value=\"128\"/></domConfiguration>"
        + "</test></DOM_Test_Configuration>";

    /**
     * Serves the bytes on a loopback port to the first client.
     * @return the stream to hand to the collector
     */
    private static DOMSocketChannel serve(byte type, final byte[] data) throws Exception
    {
        // Port 0 lets the system pick a free port, read back by getLocalPort; backlog 1 and
        // localhost binding, since only the collector connects.
        final ServerSocket ss = new ServerSocket(0, 1, java.net.InetAddress.getByName("localhost"));
        Thread t = new Thread() {
            public void run() {
                try {
                    Socket s = ss.accept();
                    OutputStream os = s.getOutputStream();
                    os.write(data);
                    os.flush();
                    // Keeps the connection open for ten seconds after the data, so the collector
                    // does not see the end of the stream while the test waits for its files. Every
                    // exception of the thread is dropped.
                    Thread.sleep(10000);
                    s.close();
                    ss.close();
                }
                catch (Exception e) { }
            }
        };
        // A daemon thread does not keep the JVM alive once the tests finish.
        t.setDaemon(true);
        t.start();
        // The type byte picks the kind of stream; testRun uses 3 for calibrations, 2 for monitor
        // and 1 for hits, matching the .tcal, .mon and .hit files it waits for.
        return new DOMSocketChannel(DOM, type, "localhost", ss.getLocalPort());
    }

    /** An OLD format (292 bytes) DOR time calibration record, little endian. */
    private static void tcal(ByteBuffer b, long dorTX, long dorRX, long domRX, long domTX)
    {
        // The fields fill 2 + 2 + 8 + 8 + 128 + 8 + 8 + 128 = 292 bytes, the length put first; the
        // skipped 128-byte ranges stay zero.
        b.putShort((short) 292).putShort((short) 1).putLong(dorTX).putLong(dorRX);
        b.position(b.position() + 128);
        b.putLong(domRX).putLong(domTX);
        b.position(b.position() + 128);
    }

    private static void waitForLength(File f, long length) throws Exception
    {
        // Polls up to 100 times at 50 ms, about five seconds, then requires the exact length, so a
        // file that grows too long also fails.
        for (int i = 0; i < 100 && f.length() < length; i++) Thread.sleep(50);
        assertEquals(f.toString(), length, f.length());
    }

    /** A collector writing the run of DOM into out, as the control opens it. */
    private static SimpleDataCollector collector(File out, String run) throws Exception
    {
        // The same one-entry list stands for both server lists of the configuration.
        List doms = new LinkedList();
        doms.add(DOM);
        List servers = new LinkedList();
        servers.add("localhost");
        SimpleDataCollector dc = new SimpleDataCollector();
        dc.openOutput(out.getPath(), run, new RunConfiguration(STEERING, (short) 2, (short) 102,
            (short) 202, (short) 302, doms, servers, servers, STEERING));
        return dc;
    }

    public void testRun() throws Exception
    {
        // The current time in the directory name keeps runs of this test apart.
        File out = new File(System.getProperty("java.io.tmpdir"), "collector-test-" + System.currentTimeMillis());
        SimpleDataCollector dc = collector(out, "run1");

        // two calibrations one second apart: DOR 20 MHz, DOM 40 MHz, 1250 (0.1 ns) one-way delay
        ByteBuffer t = ByteBuffer.allocate(584).order(ByteOrder.LITTLE_ENDIAN);
        // 584 bytes hold exactly two 292-byte records.
        tcal(t, 1000L, 1010L, 2000L, 2010L);
        tcal(t, 20001000L, 20001010L, 40002000L, 40002010L);
        dc.openDOMStream(serve((byte) 3, t.array()));
        // 600 = 2 × (8 + 292): each calibration is written with an 8-byte DOM id in front, as the
        // 300-byte record in HitRecordStreamTest shows.
        waitForLength(new File(out, "run1.tcal"), 600);

        // A 16-byte hit whose DOM clock, in the long's low bytes, is 4000 ticks after the last
        // calibration's DOM TX of 40002010.
        ByteBuffer h = ByteBuffer.allocate(16);
        h.putShort((short) 16).putShort((short) 1).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        h.putLong((2L << 56) | (40002010L + 4000L));
        ByteBuffer m = ByteBuffer.allocate(12);
        // The fields fill 10 of the 12 bytes; the last two stay zero.
        m.putShort((short) 12).putShort((short) 200).putShort((short) 0).putInt(40002010);
        // The wait for the .tcal file above comes before these streams open, so both calibrations
        // are in when the hit arrives; the expected UTC below relies on the second one.
        dc.openDOMStream(serve((byte) 2, m.array()));
        dc.openDOMStream(serve((byte) 1, h.array()));

        // the external monitor, as the control serves it
        ServerSocketChannel ssc = ServerSocketChannel.open();
        // The test plays the control and serves this stream; the collector connects within
        // openDOMStream, and accept picks that connection up.
        ssc.configureBlocking(false);
        ssc.socket().bind(new InetSocketAddress("localhost", 0));
        dc.openDOMStream(new DOMSocketChannel("testdaq-control", (byte) 4, "localhost", ssc.socket().getLocalPort()));
        SocketChannel ext = ssc.accept();
        ByteBuffer e = ByteBuffer.allocate(30);
        // 2 + 7 × 4 = 30 bytes; flip limits the write to them.
        e.putShort((short) 302).putInt(2).putInt(1000).putInt(5).putInt(4095).putInt(4).putInt(4).putInt(420);
        e.flip();
        ext.write(e);

        // The hit and monitor files grow by a 32-byte wrapper per record: 16 + 32 = 48 and 12 + 32
        // = 44; the 30-byte external record is written as 40.
        waitForLength(new File(out, "run1.hit"), 48);
        waitForLength(new File(out, "run1.mon"), 44);
        waitForLength(new File(out, "run1.extern"), 40);
        // Every stream is closed before the output, and the collector is stopped last.
        dc.closeDOMStream("testdaq-control", 4);
        dc.closeDOMStream(DOM, 1);
        dc.closeDOMStream(DOM, 2);
        dc.closeDOMStream(DOM, 3);
        dc.closeOutput();
        dc.stop();
        ext.close();
        ssc.close();

        // UTC = last DOR RX - delay + (DOM clock - last DOM TX) * 250
        long utc = 20001010L * 500L - 1250L + 4000L * 250L;
        // DOR ticks are 500 and DOM ticks 250 units of 0.1 ns. The delay is half of the round trip
        // less the DOM's turnaround: (10 × 500 − 10 × 250) / 2 = 1250. So utc = 10000505000 − 1250
        // + 1000000 = 10001503750.
        HitRecord hit = new HitRecordFactory(new FileInputStream(new File(out, "run1.hit"))).parseHitRecord();
        assertEquals(DOM, hit.getDomId());
        assertEquals(utc, hit.getNumericalTime());
        assertEquals(2, hit.getTriggerMode());
        Record ex = new ExternRecordFactory(new FileInputStream(new File(out, "run1.extern"))).parseRecord();
        // The extern record gets the last calibration's DOR time less the delay, 10000503750, with
        // no DOM clock term.
        assertEquals(20001010L * 500L - 1250L, ex.getNumericalTime());

        FileInputStream in = new FileInputStream(new File(out, "run1.xml"));
        byte[] b = new byte[in.available()];
        in.read(b);
        in.close();
        String header = new String(b);
        // The run directory is removed before the asserts, so a failing header check still cleans
        // up.
        File[] files = out.listFiles();
        for (int i = 0; i < files.length; i++) files[i].delete();
        out.delete();
        assertTrue(header, header.indexOf("dark-noise") > 0);
        assertTrue(header, header.indexOf("PMT_HV_DAC") > 0);
    }

    /** The hits before a record of illegal (zero) length are written. */
    public void testIllegalRecordLength() throws Exception
    {
        File out = new File(System.getProperty("java.io.tmpdir"), "collector-test-" + System.currentTimeMillis());
        SimpleDataCollector dc = collector(out, "run2");

        // A full 16-byte hit, then a record length of zero where the next record would begin.
        ByteBuffer h = ByteBuffer.allocate(18);
        h.putShort((short) 16).putShort((short) 1).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        h.putLong((2L << 56) | 4000L);
        h.putShort((short) 0);
        dc.openDOMStream(serve((byte) 1, h.array()));
        try
        {
            // Only the first hit reaches the file: 16 + 32 wrapper bytes = 48.
            waitForLength(new File(out, "run2.hit"), 48);
        }
        finally
        {
            // Runs even when the wait fails, so the collector stops and its files are removed.
            dc.closeDOMStream(DOM, 1);
            dc.closeOutput();
            dc.stop();
            File[] files = out.listFiles();
            for (int i = 0; i < files.length; i++) files[i].delete();
            out.delete();
        }
    }

    /** Closing a stream that is not open leaves the open ones; closing an open one ends it. */
    public void testCloseUnopenedStream() throws Exception
    {
        SimpleDataCollector dc = new SimpleDataCollector();
        // The server writes nothing and keeps the connection open, so the stream stays open
        // without records.
        dc.openDOMStream(serve((byte) 3, new byte[0]));
        // No stream of that id and type was opened; the call must leave the calibration stream
        // alone.
        dc.closeDOMStream("testdaq-control", 4);
        // The one open stream is listed as id/type with 0 after it.
        assertEquals("DataCollector streams: " + DOM + "/3=0", dc.monitorStatus().toString());
        dc.closeDOMStream(DOM, 3);
        // With the last stream closed, only the prefix is left.
        assertEquals("DataCollector streams:", dc.monitorStatus().toString());
        dc.stop();
    }
}
