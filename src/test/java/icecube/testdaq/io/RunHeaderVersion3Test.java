/*
 * Checks that version 3 run headers, releases 0 to 4, are read through IOProvider and
 * ZipFileReader, and that RunHeaderWriter output reads back through RunHeaderReaderV3R4.
 * header(release) builds the sample header text, and RunHeaderReadTest.runFile packs it into a zip
 * run file. The header objects that come back are inspected through get, which calls getters by
 * name, so the test never refers to the header classes directly. Each writing test gets a fresh
 * directory from directory() and a writer preset by writer(dir), then deletes its output files and
 * that directory.
 */
package icecube.testdaq.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBException;

import junit.framework.TestCase;

/**
 * Reads run files whose headers are in the versions V3R0 to V3R4 through the
 * IOProvider, and writes a V3R4 header with the RunHeaderWriter.
 */
public class RunHeaderVersion3Test extends TestCase
{

    /** The DOMs every sample header lists as active. */
    private static final String[] DOMS = {"57bc3f3a220d", "a1b2c3d4e5f6"};

    /** The attributes of the configured DOM in the steering file of a V3R2, V3R3 and V3R4 header. */
    private static final String[] DOM_ATTRIBUTES = {
        "domId=\"57bc3f3a220d\"",
        "domId=\"57bc3f3a220d\" pair=\"1\" card=\"2\" ab=\"A\" name=\"Grouse\"",
        "domId=\"57bc3f3a220d\" card=\"2\" domhub=\"hub1\" ab=\"A\" pair=\"1\" name=\"Grouse\""};

    public RunHeaderVersion3Test(String name)
    {
        super(name);
    }

    /**
     * V3R0 to V3R4 headers: header version, active DOMs, record versions and,
     * from V3R2 on, the test in the steering file come back as written.
     */
    public void testVersion3Headers() throws Exception
    {
        // Each release gets its own header, so every pass opens and checks a separate run file.
        for (int release = 0; release <= 4; release++) {
            File file = RunHeaderReadTest.runFile(header(release));
            IOProvider provider = new IOProvider(file);
            assertEquals("V3R" + release, provider.getHeaderVersion());
            assertEquals(Arrays.asList(DOMS), Arrays.asList(provider.getAvailableDoms()));
            // header only writes externalVersion from release 1 on, so release 0 skips this check;
            // the number 302 comes back as "V302".
            if (release > 0) {
                assertEquals("V302", provider.getExternalMonitorVersion());
            }
            // The header is read before close, since the provider's file is no longer used after
            // that.
            Object header = provider.readHeaderFromFile();
            provider.close();
            // A second ZipFileReader opens the closed file again to get the record versions. The
            // numbers 1, 101 and 201 come back prefixed with "V".
            FileHolder holder = new ZipFileReader(file).getHolder();
            assertEquals("V1", holder.getHitVersion());
            assertEquals("V101", holder.getMonitorVersion());
            assertEquals("V201", holder.getRapcalVersion());

            Object steering = get(header, "getSteeringFile");
            // In releases 0 and 1 the steering file is a plain name, so nothing below applies and
            // the loop moves on.
            if (release < 2) {
                assertEquals("steering.xml", steering);
                continue;
            }
            // Only the first entry of each list is checked; the second param, HW_INTERVAL, is
            // written but never asserted.
            Object test = ((List) get(steering, "getTest")).get(0);
            assertEquals("pulserRun", get(get(test, "getTestName"), "getName"));
            assertEquals(new Integer(60), get(get(test, "getExecutionTime"), "getValue"));
            Object param = ((List) get(test, "getParam")).get(0);
            assertEquals(new Integer(2), get(param, "getAtwdchannel"));
            assertEquals(new Integer(16), get(param, "getValue"));
            assertEquals(new Integer(100), get(get(test, "getPulser"), "getFrequency"));
            assertEquals(new Integer(3), get(get(test, "getFilterWheel"), "getPosition"));
            assertEquals(new Integer(405), get(get(test, "getMonochrometer"), "getWavelength"));
            Object configuration = get(test, "getDomConfiguration");
            assertEquals("BabyBox", get(configuration, "getType"));
            Object dom = ((List) get(configuration, "getDom")).get(0);
            assertEquals("57bc3f3a220d", get(dom, "getDomId"));
            assertEquals(new Integer(1400), get(((List) get(dom, "getParam")).get(0), "getValue"));
            // DOM_ATTRIBUTES[release - 2] adds pair, card and ab from release 3 on, and domhub
            // only at release 4, so these checks follow the same thresholds.
            if (release > 2) {
                assertEquals(new Integer(1), get(dom, "getPair"));
                assertEquals(new Integer(2), get(dom, "getCard"));
                assertEquals("A", get(dom, "getAb"));
            }
            if (release > 3) {
                assertEquals("hub1", get(dom, "getDomhub"));
            }
        }
    }

    /**
     * A header written by the RunHeaderWriter, as the data collector fills it,
     * validates and reads back through the V3R4 header reader.
     */
    public void testWrittenHeaderReadsBack() throws Exception
    {
        File dir = directory();
        RunHeaderWriter writer = writer(dir);
        writer.addSteeringFile();
        writer.addTestDescriptionToSteeringFile("pulserRun", 60);
        writer.addParameterToTestDescription("NUM_SAMPLES", 128, 2);
        writer.addPulserToTest(2, 100);
        writer.addFilterWheelToTest(3);
        writer.addMonochrometerToTest(405);
        writer.addDomConfigurationToTest("BabyBox");
        writer.addDomToConfiguration("57bc3f3a220d", "Grouse", 2, 1, "hub1", 'A');
        writer.addParameterToDom("PMT_HV_DAC", 2800);
        writer.setFilename("header");
        // The test expects the output in dir as header.xml, the name given to setFilename plus
        // ".xml".
        writer.write();

        File written = new File(dir, "header.xml");
        // No run zip is built here, so the plain XML file is read directly by the V3R4 reader
        // rather than through IOProvider.
        RunHeaderReaderV3R4 reader = new RunHeaderReaderV3R4(new ZipChannel(new FileInputStream(written)));
        // writer() made only DOMS[0] active, so exactly that one DOM is expected.
        assertEquals(Arrays.asList(new String[] {DOMS[0]}), Arrays.asList(reader.getAvailableDOMs()));
        assertEquals("V1", reader.getHitVersion());
        assertEquals("V302", reader.getExternalVersion());
        Object test = ((List) get(get(reader.readHeader(), "getSteeringFile"), "getTest")).get(0);
        assertEquals(new Integer(405), get(get(test, "getMonochrometer"), "getWavelength"));
        Object dom = ((List) get(get(test, "getDomConfiguration"), "getDom")).get(0);
        assertEquals("hub1", get(dom, "getDomhub"));
        // 2800 is the value given to addParameterToDom, the first and only param of the DOM.
        assertEquals(new Integer(2800), get(((List) get(dom, "getParam")).get(0), "getValue"));
        written.delete();
        dir.delete();
    }

    /**
     * A header read back is written again by a RunHeaderWriter made from it,
     * with one more active DOM.
     */
    public void testReadHeaderWrittenAgain() throws Exception
    {
        File dir = directory();
        RunHeaderWriter writer = writer(dir);
        writer.setFilename("header");
        // The first write has only the fields set in writer(), without a steering file, and it
        // serves as the header to read back.
        writer.write();

        File written = new File(dir, "header.xml");
        RunHeaderReaderV3R4 reader = new RunHeaderReaderV3R4(new ZipChannel(new FileInputStream(written)));
        // The writer built from the read header starts from its contents, including DOMS[0] as the
        // active DOM.
        writer = new RunHeaderWriter(reader.readHeader(), dir.getPath());
        writer.setActiveDOMs(Arrays.asList(new String[] {DOMS[1]}));
        writer.setFilename("again");
        writer.write();

        File again = new File(dir, "again.xml");
        reader = new RunHeaderReaderV3R4(new ZipChannel(new FileInputStream(again)));
        // Both DOMs are expected, DOMS[0] first. So setActiveDOMs on this writer must add DOMS[1]
        // to the DOM already in the header rather than replace it.
        assertEquals(Arrays.asList(DOMS), Arrays.asList(reader.getAvailableDOMs()));
        written.delete();
        again.delete();
        dir.delete();
    }

    /**
     * The RunHeaderWriter validates against the V3R4 grammar before writing: a DOM
     * configuration without a DOM is refused.
     */
    public void testInvalidHeaderNotWritten() throws Exception
    {
        File dir = directory();
        RunHeaderWriter writer = writer(dir);
        writer.addSteeringFile();
        writer.addTestDescriptionToSteeringFile("pulserRun", 60);
        writer.addDomConfigurationToTest("BabyBox");
        writer.setFilename("header");
        try {
            // write must throw JAXBException here, because the DOM configuration added above has
            // no DOM.
            writer.write();
            fail("a DOM configuration without DOM was written");
        } catch (JAXBException expected) {
            // the validator's ValidationException
        }
        // The delete also covers a file that was never created, since File.delete then just
        // returns false, and the directory can only be removed once it is empty.
        new File(dir, "header.xml").delete();
        dir.delete();
    }

    /**
     * Returns a RunHeaderWriter for the given directory with the record versions,
     * servers, run description and active DOM a data collector sets.
     */
    private static RunHeaderWriter writer(File dir) throws JAXBException
    {
        // The writer gets the path of dir; every test in this class sets a file name and then
        // writes into that directory.
        RunHeaderWriter writer = new RunHeaderWriter(dir.getPath());
        // One active DOM, DOMS[0]; testReadHeaderWrittenAgain relies on this to expect DOMS[1]
        // after it.
        List doms = new LinkedList();
        doms.add(DOMS[0]);
        writer.setActiveDOMs(doms);
        // These record versions match those in header(), so both writing tests can expect "V1" and
        // "V302".
        writer.setHitRecordVersion(1);
        writer.setMonitorRecordVersion(101);
        writer.setRapcalRecordVersion(201);
        writer.setExternalRecordVersion(302);
        List servers = new LinkedList();
        servers.add("localhost");
        // The same list serves as both server lists.
        writer.setServers(servers, servers);
        writer.setRunDescripton(false, false, Calendar.getInstance(), "");
        return writer;
    }

    /**
     * Makes a header of version 3 and the given release.
     */
    private static String header(int release)
    {
        // The version block is written first, each element on its own line, as in
        // RunHeaderReadTest.
        StringBuffer header = new StringBuffer("<?xml version=\"1.0\"?>\n<runHeader>\n<runHeaderVersion>\n");
        header.append("<versionNumber>3</versionNumber>\n");
        header.append("<releaseNumber>" + release + "</releaseNumber>\n");
        header.append("</runHeaderVersion>\n");
        header.append("<hitVersion>1</hitVersion><monitorVersion>101</monitorVersion><rapCalVersion>201</rapCalVersion>\n");
        // externalVersion and externalData exist only from release 1; release 0 has neither.
        if (release > 0) {
            header.append("<externalVersion>302</externalVersion>\n");
        }
        // Releases 0 and 1 give the steering file as text. From release 2 it is a full test
        // description, with the DOM attributes picked for that release. For example, release 3
        // uses DOM_ATTRIBUTES[1].
        if (release < 2) {
            header.append("<steeringFile>steering.xml</steeringFile>\n");
        } else {
            header.append("<steeringFile><test><testName name=\"pulserRun\"/><executionTime value=\"60\"/>");
            header.append("<param atwdchannel=\"2\" name=\"NUM_SAMPLES\" value=\"16\"/><param name=\"HW_INTERVAL\" value=\"9\"/>");
            header.append("<pulser mode=\"2\" frequency=\"100\"/><filter_wheel position=\"3\"/><monochrometer wavelength=\"405\"/>");
            header.append("<domConfiguration type=\"BabyBox\"><dom " + DOM_ATTRIBUTES[release - 2] + ">");
            header.append("<param name=\"PmtHv\" value=\"1400\"/></dom></domConfiguration></test></steeringFile>\n");
        }
        header.append("<extensions><hitData>hit</hitData><monitorData>mon</monitorData><rapCal>tcal</rapCal>");
        header.append((release > 0) ? "<externalData>extern</externalData></extensions>\n" : "</extensions>\n");
        header.append("<description simulated=\"true\"><runComment>test</runComment>");
        header.append("<startTime>2004-06-01T12:00:00Z</startTime></description>\n");
        header.append("<servers><DOMHubServer>domhub1</DOMHubServer><DAQServer>daq1</DAQServer></servers>\n");
        // One activeDOMs element per DOM, in DOMS order, which the getAvailableDoms check compares
        // as a list.
        for (int i = 0; i < DOMS.length; i++) {
            header.append("<activeDOMs>" + DOMS[i] + "</activeDOMs>\n");
        }
        header.append("</runHeader>\n");
        return header.toString();
    }

    /**
     * Calls the getter of the given name on a header object.
     */
    private static Object get(Object bean, String getter) throws Exception
    {
        // The getter takes no arguments. A missing getter throws NoSuchMethodException, which
        // fails the test instead of returning null.
        return bean.getClass().getMethod(getter, new Class[0]).invoke(bean, new Object[0]);
    }

    /**
     * Makes an empty temporary directory.
     */
    private static File directory() throws IOException
    {
        // createTempFile reserves a unique name as a file; deleting it and calling mkdir turns
        // that name into an empty directory.
        File dir = File.createTempFile("header", "");
        dir.delete();
        dir.mkdir();
        return dir;
    }
}
