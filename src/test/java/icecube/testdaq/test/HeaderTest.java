/*
 * Checks how Header.parseXMLElement reads a <test> element. Each XML string is parsed into a DOM
 * document and its root element is passed to the parser. The tests then compare the Header's
 * getters with the values written in the XML, and check that a test without an execution time is
 * refused.
 */
package icecube.testdaq.test;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import org.w3c.dom.Element;

/**
 * Reading a &lt;test&gt; of a run header.
 */
public class HeaderTest extends TestCase
{
    private static Header parse(String xml) throws Exception
    {
        // The string is encoded as UTF-8 and read by a default DocumentBuilder, and only the root
        // element (the <test> itself) is passed on.
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        return Header.parseXMLElement(e);
    }

    /**
     * the test's own settings are read, a DOM's parameters are not; settings the
     * test does not give stay unset; a non-specific configuration names no DOMs
     */
    public void testSettingsOfNonSpecificTest() throws Exception
    {
        Header h = parse("<test><testName name=\"Dark\"/><executionTime value=\"30\"/>"
            + "<param name=\"HW_INTERVAL\" value=\"2\"/><param name=\"NUM_FADC_SAMPLES\" value=\"32\"/>"
            + "<param name=\"NUM_SAMPLES\" value=\"64\" atwdchannel=\"1\"/><pulser mode=\"2\" frequency=\"1000\"/>"
            + "<domConfiguration type=\"non-specific\"><dom domId=\"non-specific\">"
            + "<param name=\"HW_INTERVAL\" value=\"9\"/></dom></domConfiguration></test>");

        assertEquals(30, h.getExecutionTime());
        // HW_INTERVAL appears as 2 at test level and as 9 inside <dom>, so the expected value is
        // 2.
        assertEquals(2, h.getHWInterval());
        assertEquals(32, h.getFADCSamples("0123456789ab"));
        // NUM_SAMPLES names atwdchannel 1, so channel 1 reads 64. Channel 0 is never given and
        // reads 0, not UNSET.
        assertEquals(64, h.getATWDSamples("0123456789ab", 1));
        assertEquals(0, h.getATWDSamples("0123456789ab", 0));
        assertEquals(2, h.getPulserMode());
        assertEquals(1000, h.getPulserFrequency());
        assertEquals(Header.UNSET, h.getWheelPosition());
        assertEquals(Header.UNSET, h.getMonochromatorWavelength());
        assertTrue(h.getDomList().isEmpty());
    }

    public void testMissingExecutionTime()
    {
        // Any Exception counts as the expected refusal, including one raised by the XML parsing
        // itself.
        try {
            parse("<test><testName name=\"Dark\"/><domConfiguration type=\"non-specific\">"
                + "<dom domId=\"non-specific\"/></domConfiguration></test>");
            // fail throws AssertionFailedError, which is an Error, so it is not swallowed by the
            // catch of Exception below.
            fail("test without execution time accepted");
        } catch (Exception e) {
        }
    }
}
