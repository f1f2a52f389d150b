package icecube.testdaq.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import junit.framework.TestCase;

/**
 * Reads run files whose headers are in the versions V1R0 to V2R1 through the
 * IOProvider, as a user opens a run file.
 */
public class RunHeaderReadTest extends TestCase
{

    /** The DOMs every sample header lists as active. */
    private static final String[] DOMS = {"57bc3f3a220d", "a1b2c3d4e5f6"};

    /** The DOM configuration parameters of a version 1 header, in their order. */
    private static final String[] PARAMETERS = {"TRIG_MODE", "SELECTED_ATWD", "MUX_SELECT", "EnablePulser",
        "PmtHv", "PmtHvLimit", "DacAtwd0TriggerBias", "DacAtwd0RampTop", "DacAtwd0RampRate", "DacAtwdAnalogRef",
        "DacAtwd1TriggerBias", "DacAtwd1RampTop", "DacAtwd1RampRate", "DacPmtFePedestal", "DacSingleSpeThresh",
        "DacLedBrightness", "DacFastAdcRef", "DacInternalPulse", "DacFeAmpLowerClamp", "AdcVoltageSum",
        "Adc5VPowerSupply", "AdcPressure", "Adc5VCurrent", "AdcThree3VCurrent", "AdcTwo5VCurrent",
        "AdcOne8VCurrent", "AdcMinus5VCurrent", "SpeRatePerTenthSec", "MpeRatePerTenthSec"};

    public RunHeaderReadTest(String name)
    {
        super(name);
    }

    /**
     * V1R0, V1R1 and V1R2 headers: active DOM set and record versions come back as written.
     */
    public void testVersion1Headers() throws Exception
    {
        // Releases 0 to 2 write the same record version blocks (1.0, 1.1, 2.1), so they expect the
        // same V1R0, V1R1, V2R1.
        for (int release = 0; release <= 2; release++) {
            // The header version is built from the runHeaderVersion block, for example release 1
            // gives "V1R1".
            assertRead(runFile(version1Header(release, "id")), "V1R" + release, new String[] {"V1R0", "V1R1", "V2R1"});
        }
    }

    /**
     * V2R0 (record versions as version blocks) and V2R1 (record versions as numbers) headers.
     */
    public void testVersion2Headers() throws Exception
    {
        String[] records = {"hit", "monitor", "rapCal"};
        // Row 0 (V2R0) holds version blocks and row 1 (V2R1) plain numbers. Blocks read back as
        // "V1R0", numbers as "V" plus the number, for example 101 gives "V101".
        String[][] versions = {{version("1", "0"), version("1", "1"), version("2", "1")}, {"1", "101", "201"}};
        String[][] expected = {{"V1R0", "V1R1", "V2R1"}, {"V1", "V101", "V201"}};
        for (int release = 0; release <= 1; release++) {
            StringBuffer header = versionStart(2, release);
            for (int i = 0; i < records.length; i++) {
                // The element name is the record name plus "Version", for example rapCalVersion.
                header.append("<" + records[i] + "Version>" + versions[release][i] + "</" + records[i] + "Version>\n");
            }
            header.append("<extensions><hitData>hit</hitData><monitorData>mon</monitorData><rapCal>tcal</rapCal></extensions>\n");
            header.append("<description simulated=\"true\"><runComment>test</runComment>");
            header.append("<startTime>2004-06-01T12:00:00Z</startTime></description>\n");
            header.append("<servers><DOMHubServer>domhub1</DOMHubServer><DAQServer>daq1</DAQServer></servers>\n");
            for (int i = 0; i < DOMS.length; i++) {
                header.append("<activeDOMs>" + DOMS[i] + "</activeDOMs>\n");
            }
            header.append("</runHeader>\n");

            assertRead(runFile(header.toString()), "V2R" + release, expected[release]);
        }
    }

    /**
     * The header is validated while read: a DOM without its required id is refused.
     */
    public void testInvalidHeaderRefused() throws Exception
    {
        try {
            // Writing the DOM identifier in the attribute "name" leaves out the required id, so
            // opening the file must throw IOException.
            new IOProvider(runFile(version1Header(0, "name")));
            fail("a DOM without id was accepted");
        } catch (IOException expected) {
            // the reader's JAXBException, wrapped by ZipFileReader
        }
    }

    /**
     * A V1R2 header that fails validation is refused as the others are, not read as no header.
     */
    public void testInvalidV1R2HeaderRefused() throws Exception
    {
        try {
            // Release 2 differs from release 0 in its extensions element and simulatedFlag
            // attribute; the missing id must still be refused.
            new IOProvider(runFile(version1Header(2, "name")));
            fail("a DOM without id was accepted");
        } catch (IOException expected) {
            // the reader's JAXBException, wrapped by ZipFileReader
        }
    }

    /**
     * Opens a run file through the IOProvider and checks its header version and active DOMs, then the hit,
     * monitor and rapcal record versions its header gives the data readers.
     */
    private static void assertRead(File file, String headerVersion, String[] records) throws Exception
    {
        IOProvider provider = new IOProvider(file);
        assertEquals(headerVersion, provider.getHeaderVersion());
        // The DOMs must come back in the order the header lists them.
        assertEquals(Arrays.asList(DOMS), Arrays.asList(provider.getAvailableDoms()));
        provider.close();
        // The record versions are checked on the holder of a fresh ZipFileReader, after the
        // provider is closed.
        FileHolder holder = new ZipFileReader(file).getHolder();
        assertEquals(records[0], holder.getHitVersion());
        assertEquals(records[1], holder.getMonitorVersion());
        assertEquals(records[2], holder.getRapcalVersion());
    }

    /**
     * Makes a version 1 header of the given release; its DOMs carry their identifier in the attribute idName.
     */
    private static String version1Header(int release, String idName)
    {
        StringBuffer header = versionStart(1, release);
        header.append("<hitVersion>" + version("1", "0") + "</hitVersion>\n");
        header.append("<monitorVersion>" + version("1", "1") + "</monitorVersion>\n");
        header.append("<rapCalVersion>" + version("2", "1") + "</rapCalVersion>\n");
        // Releases 0 and 1 name the data file element fileNames, release 2 extensions.
        String files = (release < 2) ? "fileNames" : "extensions";
        header.append("<" + files + "><hitData>hit</hitData><monitorData>mon</monitorData><rapCal>tcal</rapCal></" + files + ">\n");
        // Release 0 has no simulated attribute. Releases 1 and 2 use simulatedFlag, not the
        // simulated of version 2 headers.
        header.append((release == 0) ? "<description>" : "<description simulatedFlag=\"true\">");
        header.append("<runNumber>7</runNumber><runComment>test</runComment><startTime>2004-06-01T12:00:00Z</startTime></description>\n");
        header.append("<servers><DOMHubServer>domhub1</DOMHubServer><DAQServer>daq1</DAQServer></servers>\n");
        header.append("<active_DOM_set>\n");
        for (int i = 0; i < DOMS.length; i++) {
            header.append("<DOM " + idName + "=\"" + DOMS[i] + "\"><DOM_Configuration_Parameters>");
            for (int p = 0; p < PARAMETERS.length; p++) {
                // Each parameter's value is its index, 0 to 28 for the 29 names.
                header.append("<" + PARAMETERS[p] + ">" + p + "</" + PARAMETERS[p] + ">");
            }
            header.append("</DOM_Configuration_Parameters></DOM>\n");
        }
        header.append("</active_DOM_set>\n</runHeader>\n");
        return header.toString();
    }

    /**
     * Starts a header with its runHeaderVersion laid out on lines of their own, as ZipFileReader looks for it.
     */
    private static StringBuffer versionStart(int version, int release)
    {
        // Each element of the version block stays on a line of its own, the layout ZipFileReader
        // looks for.
        StringBuffer header = new StringBuffer("<?xml version=\"1.0\"?>\n<runHeader>\n<runHeaderVersion>\n");
        header.append("<versionNumber>" + version + "</versionNumber>\n");
        header.append("<releaseNumber>" + release + "</releaseNumber>\n");
        header.append("</runHeaderVersion>\n");
        return header;
    }

    /**
     * Returns the content of a Version element.
     */
    private static String version(String version, String release)
    {
        return "<versionNumber>" + version + "</versionNumber><releaseNumber>" + release + "</releaseNumber>";
    }

    /**
     * Writes a run file: a zip archive holding the header and empty hit, monitor and rapcal entries.
     */
    static File runFile(String header) throws IOException
    {
        File file = File.createTempFile("run", ".zip");
        // Tests never delete run files; they go when the JVM exits.
        file.deleteOnExit();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
        // The data entries' suffixes (hit, mon, tcal) match the extensions the sample headers
        // list.
        zip.putNextEntry(new ZipEntry("run.xml"));
        zip.write(header.getBytes("UTF-8"));
        String[] data = {"run.hit", "run.mon", "run.tcal"};
        for (int i = 0; i < data.length; i++) {
            // No bytes are written, so each data entry is empty; opening an entry closes the one
            // before it.
            zip.putNextEntry(new ZipEntry(data[i]));
        }
        // Closing writes the zip's central directory, without which the archive cannot be read.
        zip.close();
        return file;
    }
}
