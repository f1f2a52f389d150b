/*
 * Loads steering XML files through DefaultDAQControl and checks two things. A test with two
 * testName elements is refused with a BadTestFileException. Tests saved back with each Test's
 * toXMLElement into a new DOM_Test_Configuration document load again with the same values. Both
 * tests read from temporary files made by write.
 */
package icecube.testdaq.control;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import junit.framework.TestCase;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Loading steering files, and saving tests back to a steering file.
 */
public class SteeringFileTest extends TestCase
{
    /**
     * The first test names its DOMs in a specific configuration, each with its own parameters. The
     * second has an untyped configuration, whose parameters the test later finds for a DOM id that
     * appears nowhere in the file.
     */
    private static final String TWO_TESTS =
        "<DOM_Test_Configuration>" +
        "<test><testName name='dark'/><executionTime value='3'/>" +
        "<param name='HW_INTERVAL' value='5'/><param name='PULSER_MODE' value='2'/>" +
        "<domConfiguration type='specific'>" +
        "<dom domId='0123456789ab'><param name='PMT_HV_DAC' value='1500'/>" +
        "<param name='NUM_SAMPLES' atwdChannel='1' value='64'/></dom>" +
        "<dom domId='abcdef012345'><param name='MONI_HW_IVALUE' value='7'/></dom>" +
        "</domConfiguration></test>" +
        "<test><testName name='all'/><executionTime value='2'/>" +
        "<domConfiguration><param name='PMT_HV_DAC' value='900'/>" +
        "<param name='SAMPLE_SIZE' atwdChannel='2' value='2'/></domConfiguration></test>" +
        "</DOM_Test_Configuration>";

    /**
     * JUnit 3 constructor; the name selects the test method to run.
     */
    public SteeringFileTest(String name)
    {
        super(name);
    }

    /**
     * Each file is deleted when the JVM exits; its path is what loadTests takes.
     */
    private static File write(String xml) throws IOException
    {
        File f = File.createTempFile("steering", ".xml");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(xml);
        w.close();
        return f;
    }

    public void testLoadRefusesTwoTestNames() throws Exception
    {
        File f = write("<DOM_Test_Configuration><test><testName name='a'/>" +
                       "<testName name='b'/><executionTime value='3'/>" +
                       "<domConfiguration/></test></DOM_Test_Configuration>");
        try {
            // loadTests must throw before returning; reaching the next line fails the test.
            new DefaultDAQControl().loadTests(f.getPath());
            fail("Loaded a test with two <testName>s");
        } catch (BadTestFileException btfe) {
            assertEquals("Multiple <testName> nodes", btfe.getMessage());
        }
    }

    public void testSavedTestsLoadBack() throws Exception
    {
        DefaultDAQControl dc = new DefaultDAQControl();
        dc.loadTests(write(TWO_TESTS).getPath());
        // The first test of the iterator is "dark", kept to compare its DOM list with the reloaded
        // one.
        Test specific = (Test) dc.getTests().next();

        // save both tests as SteeringFileManager does, then load them again
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element dt = xml.createElement("DOM_Test_Configuration");
        xml.appendChild(dt);
        Iterator it = dc.getTests();
        while (it.hasNext())
            dt.appendChild(xml.importNode(((Test) it.next()).toXMLElement(), true));
        StringWriter out = new StringWriter();
        // A default Transformer writes the document out unchanged as XML text, which is then
        // loaded like any steering file.
        TransformerFactory.newInstance().newTransformer().transform(
            new DOMSource(xml), new StreamResult(out));

        DefaultDAQControl again = new DefaultDAQControl();
        again.loadTests(write(out.toString()).getPath());
        it = again.getTests();
        Test t = (Test) it.next();
        assertEquals("dark", t.getName());
        // The file's value 3 reads as 3000, so a save that wrote the scaled value back unscaled
        // would reload as 3000000; this assert catches that.
        assertEquals(3000L, t.getExecutionTime());
        assertEquals(5L, t.getHWInterval());
        assertEquals(2, t.getPulserMode());
        assertEquals(specific.getDomList(), t.getDomList());
        assertEquals(1500, t.getDOMConfig("0123456789ab").getValue("PMT_HV_DAC"));
        // The NUM_SAMPLES parameter with atwdChannel 1 given inside that DOM's element.
        assertEquals(64, t.getDataFmtConfig("0123456789ab").getChanNumSamples(1));
        assertEquals(7, t.getDOMConfig("abcdef012345").getValue("MONI_HW_IVALUE"));

        Test all = (Test) it.next();
        assertEquals(2000L, all.getExecutionTime());
        // fedcba987654 is in no dom element, yet gets the untyped configuration's PMT_HV_DAC of
        // 900.
        assertEquals(900, all.getDOMConfig("fedcba987654").getValue("PMT_HV_DAC"));
        assertEquals(2, all.getDataFmtConfig("fedcba987654").getChanSampleSize(2));
        // The file had exactly two tests, and saving must not add any.
        assertFalse(it.hasNext());
    }
}
