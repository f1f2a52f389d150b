/*
 * Builds complete runs in a temporary directory: .hit, .mon, .tcal and .extern binary streams plus
 * an .xml header from RunHeaderWriter. It runs DataQualityTest on them with stdout captured, then
 * checks the printed summaries and the errors DataQualityTest collects. makeRun writes the shared
 * good run. Tests then change the monitor DOMs or append records to set up the case they check.
 */
package icecube.testdaq.test;

import icecube.testdaq.io.RunHeaderWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import junit.framework.TestCase;

/**
 * DataQualityTest on runs laid out as the data collector writes them:
 * &lt;name&gt;.hit, .mon, .tcal, .extern and the .xml run header.
 */
public class DataQualityRunTest extends TestCase
{
    /**
     * Both ids are twelve hex digits, read with Long.parseLong(…, 16) into the mainboard ids
     * written into every record.
     */
    static final String DOM_A = "a1b2c3d4e5f6";
    static final String DOM_B = "0123456789ab";

    /** UTC of the run start, 0.1 ns */
    static final long T0 = 1000000000000L;
    /** 0.1 ns per second */
    static final long SEC = 10000000000L;

    private File dir;
    private List errors;

    protected void setUp() throws Exception
    {
        dir = File.createTempFile("dqrun", "");
        dir.delete();
        dir.mkdir();
        // errors is a static field, so getDeclaredField with setAccessible reaches it and
        // get(null) reads it. It is cleared because it outlasts each DataQualityTest instance.
        Field f = DataQualityTest.class.getDeclaredField("errors");
        f.setAccessible(true);
        errors = (List) f.get(null);
        errors.clear();
    }

    protected void tearDown()
    {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
        dir.delete();
    }

    public void testGoodRun() throws Exception
    {
        makeRun(dir, "run1", new String[] { DOM_A, DOM_B });
        File table = new File(dir, "doms.txt");
        FileWriter w = new FileWriter(table);
        // The table lists DOM_B without its leading zero, and the test still expects the output to
        // name it Betelgeuse.
        w.write("a1b2c3d4e5f6 Alpha_Centauri\n123456789ab Betelgeuse\n");
        w.close();

        String out = check("run1", MBUtil.load(table.getPath()));

        // "[]" means DataQualityTest recorded no errors for the good run.
        assertEquals("[]", errors.toString());
        assertTrue(out, out.indexOf("Summary for hit stream:") >= 0);
        assertTrue(out, out.indexOf("Summary for mon stream:") >= 0);
        assertTrue(out, out.indexOf("Summary for tcalib stream:") >= 0);
        assertTrue(out, out.indexOf("Summary for extern stream:") >= 0);
        assertTrue(out, out.indexOf("DOM: 0123456789ab Betelgeuse") >= 0);
        // Length 32 matches the 32 ATWD channel 0 samples that writeHit writes.
        assertTrue(out, out.indexOf("ATWD Ch0 Length: 32") >= 0);
    }

    public void testDomMissingFromMonitorStream() throws Exception
    {
        makeRun(dir, "run2", new String[] { DOM_A });

        check("run2", new Hashtable());

        // Only DOM_A has monitor records, so DOM_B is reported missing from the mon stream.
        assertEquals("[7: 0123456789ab  -- DOM data stream missing in mon entry]",
                errors.toString());
    }

    /** A DOM with a single record in a stream has no negative active time or record rate. */
    public void testDomWithOneRecord() throws Exception
    {
        makeRun(dir, "run3", new String[] { DOM_A, DOM_B });
        // A third DOM that is not among the header's active DOMs.
        long mbid = Long.parseLong("c0ffee000001", 16);
        DataOutputStream mon = new DataOutputStream(new FileOutputStream(dir.getPath() + "/run3.mon", true));
        // One record each of types 200 and 201, at 1 s and 2 s into the run, so every type has
        // just one record for this DOM.
        writeMon(mon, mbid, T0 + SEC, 0, 200, 64);
        writeMon(mon, mbid, T0 + 2 * SEC, 0, 201, 32);
        mon.close();
        DataOutputStream tcal = new DataOutputStream(new FileOutputStream(dir.getPath() + "/run3.tcal", true));
        // A single time calibration record in the same utc/500 form that makeRun uses.
        writeTcal(tcal, mbid, T0 / 500);
        tcal.close();

        String out = check("run3", new Hashtable());

        assertTrue(out, out.indexOf("DOM: c0ffee000001") >= 0);
        // A negative active time or record rate would print one of these prefixes.
        assertEquals(out, -1, out.indexOf("Time: -"));
        assertEquals(out, -1, out.indexOf("time: -"));
        assertEquals(out, -1, out.indexOf("Rate: -"));
    }

    /**
     * Runs DataQualityTest on a run of the directory as its main does,
     * returns what it printed.
     */
    private String check(String name, Hashtable logTable) throws IOException
    {
        String base = dir.getPath() + "/" + name;
        PrintStream stdout = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on, and stdout is restored in finally, so output written before an
        // exception still reaches buf.
        System.setOut(new PrintStream(buf, true));
        try {
            new DataQualityTest(new FileInputStream(base + ".hit"),
                    new FileInputStream(base + ".mon"),
                    new FileInputStream(base + ".tcal"),
                    new FileInputStream(base + ".extern"),
                    new FileInputStream(base + ".xml"), logTable).run();
        } finally {
            System.setOut(stdout);
        }
        return buf.toString();
    }

    /**
     * Writes a good 20 s run of DOM_A and DOM_B into the directory: hits
     * every 0.1 s, hardware monitor records every 2 s, configuration records
     * every 5 s, time calibration and external monitor records every second,
     * and its header. Only the DOMs given have monitor records.
     */
    static void makeRun(File dir, String name, String[] monDoms) throws Exception
    {
        String base = dir.getPath() + "/" + name;
        String[] doms = { DOM_A, DOM_B };
        DataOutputStream hit = new DataOutputStream(new FileOutputStream(base + ".hit"));
        DataOutputStream mon = new DataOutputStream(new FileOutputStream(base + ".mon"));
        DataOutputStream tcal = new DataOutputStream(new FileOutputStream(base + ".tcal"));
        DataOutputStream ext = new DataOutputStream(new FileOutputStream(base + ".extern"));
        // 200 steps of 0.1 s make the 20 s run.
        for (int t = 0; t < 200; t++) {
            // 4,000,000 ticks of 25 ns are 0.1 s.
            long domClock = 4000000L * t;   // 25 ns units
            // CLOCK_RATIO converts DOM clock ticks into the 0.1 ns units of T0 and SEC.
            long utc = T0 + DataQualityTest.CLOCK_RATIO * domClock;
            for (int d = 0; d < doms.length; d++) {
                long mbid = Long.parseLong(doms[d], 16);
                writeHit(hit, mbid, utc, domClock);
                if (t % 10 == 0) {
                    // Every 10 steps (1 s); dividing the 0.1 ns UTC by 500 gives 50 ns units.
                    writeTcal(tcal, mbid, utc / 500);
                }
                // The inner loop writes only when the current DOM is in monDoms, so a DOM left out
                // gets no mon records.
                for (int m = 0; m < monDoms.length; m++) {
                    // Every 20 steps (2 s) a type 200 record with a 64-byte payload, and every 50
                    // steps (5 s) a type 201 record with 32 bytes.
                    if (t % 20 == 0 && monDoms[m].equals(doms[d])) {
                        writeMon(mon, mbid, utc, domClock, 200, 64);
                    }
                    if (t % 50 == 0 && monDoms[m].equals(doms[d])) {
                        writeMon(mon, mbid, utc, domClock, 201, 32);
                    }
                }
            }
            // Outside the DOM loop, because external records carry no DOM id.
            if (t % 10 == 0) {
                writeExtern(ext, utc);
            }
        }
        hit.close();
        mon.close();
        tcal.close();
        ext.close();

        RunHeaderWriter rhw = new RunHeaderWriter(dir.getPath());
        // Record versions 2, 102, 202 and 302 match the type fields of the hit and mon wrappers
        // and of the external record.
        rhw.setHitRecordVersion(2);
        rhw.setMonitorRecordVersion(102);
        rhw.setRapcalRecordVersion(202);
        rhw.setExternalRecordVersion(302);
        rhw.setRunDescripton(false, false, Calendar.getInstance(), "");
        rhw.setFilename(name);
        List active = new ArrayList();
        active.add(DOM_A);
        active.add(DOM_B);
        rhw.setActiveDOMs(active);
        List servers = new LinkedList();
        servers.add("localhost");
        rhw.setServers(servers, servers);
        rhw.addSteeringFile();
        rhw.addTestDescriptionToSteeringFile("Pulser at 420 nm", 12);
        // The 2 s and 5 s intervals match the spacing of the type 200 and 201 mon records above.
        rhw.addParameterToTestDescription("HW_INTERVAL", 2);
        rhw.addParameterToTestDescription("CONF_INTERVAL", 5);
        rhw.addParameterToTestDescription("NUM_FADC_SAMPLES", 32);
        rhw.addParameterToTestDescription("NUM_SAMPLES", 32, 0);
        rhw.addParameterToTestDescription("SAMPLE_SIZE", 1, 0);
        rhw.addPulserToTest(2, 1000);
        rhw.addFilterWheelToTest(4);
        rhw.addMonochrometerToTest(420);
        rhw.addDomConfigurationToTest("specific");
        rhw.addDomToConfigurationList(DOM_A);
        rhw.addParameterToDom("PMT_HV_DAC", 2800);
        rhw.addDomToConfigurationList(DOM_B);
        rhw.addParameterToDom("PMT_HV_DAC", 2700);
        rhw.addTestDescriptionToSteeringFile("Dark", 8);
        rhw.addDomConfigurationToTest("non-specific");
        rhw.addDomToConfigurationList("non-specific");
        rhw.write();
    }

    /** wrapped hit: FADC 32 samples, ATWD channel 0 with 32 8-bit samples */
    private static void writeHit(DataOutputStream out, long mbid, long utc, long domClock)
        throws IOException
    {
        // 16 header bytes, 32 FADC samples of 2 bytes and 32 ATWD bytes give 112; the wrapper adds
        // 32 for 144.
        int len = 16 + 2 * 32 + 32;
        writeWrapper(out, len, 2, mbid, utc);
        out.writeShort(len);
        out.writeShort(1);
        out.writeByte(0);
        out.writeByte(32);
        out.writeByte(0x01);
        out.writeByte(0x00);
        // Puts 2 in the top byte above the DOM clock; the largest clock here, 199 × 4,000,000,
        // stays well below 2^56.
        out.writeLong(2L << 56 | domClock);
        out.write(new byte[2 * 32 + 32]);
    }

    private static void writeMon(DataOutputStream out, long mbid, long utc, long domClock,
            int type, int payload) throws IOException
    {
        // 10 header bytes: 2 for length, 2 for type, and 6 for the clock.
        int len = 10 + payload;
        writeWrapper(out, len, 102, mbid, utc);
        out.writeShort(len);
        out.writeShort(type);
        // The 48-bit DOM clock is split into its high 16 bits and its low 32 bits.
        out.writeShort((int) (domClock >> 32));
        out.writeInt((int) domClock);
        out.write(new byte[payload]);
    }

    private static void writeWrapper(DataOutputStream out, int len, int type, long mbid, long utc)
        throws IOException
    {
        // The length includes the 32 wrapper bytes themselves: 4 + 4 + 8 + 8 + 8.
        out.writeInt(len + 32);
        out.writeInt(type);
        out.writeLong(mbid);
        out.writeLong(0);
        out.writeLong(utc);
    }

    /** little-endian DOM id and 292 byte time calibration record */
    private static void writeTcal(DataOutputStream out, long mbid, long dorTx) throws IOException
    {
        // 300 bytes hold the 8-byte id and the 292-byte record, little-endian unlike
        // DataOutputStream, and zero-filled by allocate.
        ByteBuffer b = ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN);
        b.putLong(mbid);
        b.putShort((short) 292);
        b.putShort((short) 1);
        b.putLong(dorTx);
        b.putLong(dorTx + 40);
        // Skipping 128 bytes leaves them zero; after the last two longs the buffer stands at 172,
        // and the other 128 bytes also stay zero.
        b.position(b.position() + 128);
        b.putLong(800);
        b.putLong(1200);
        out.write(b.array());
    }

    /** external monitor record: pulser mode 2 at 1000 Hz, filter wheel 4, 420 nm */
    private static void writeExtern(DataOutputStream out, long utc) throws IOException
    {
        // 40 bytes = 2 for length + 2 for type + 8 for time + 7 ints of 4 bytes.
        out.writeShort(40);
        out.writeShort(302);
        out.writeLong(utc);
        out.writeInt(2);
        out.writeInt(1000);
        out.writeInt(10);
        out.writeInt(100);
        out.writeInt(4);
        out.writeInt(7);
        out.writeInt(420);
    }
}
