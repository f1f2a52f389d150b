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
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
        return Header.parseXMLElement(e);
    }

    /** settings the test does not give stay unset; a non-specific configuration names no DOMs */
    public void testNonSpecificTestWithoutSettings() throws Exception
    {
        Header h = parse("<test><testName name=\"Dark\"/><executionTime value=\"30\"/>"
            + "<param name=\"CONF_INTERVAL\" value=\"10\"/>"
            + "<domConfiguration type=\"non-specific\"><dom domId=\"non-specific\">"
            + "<param name=\"PMT_HV_DAC\" value=\"2800\"/></dom></domConfiguration></test>");

        assertEquals(30, h.getExecutionTime());
        assertEquals(0, h.getHWInterval());
        assertEquals(Header.UNSET, h.getPulserMode());
        assertEquals(Header.UNSET, h.getPulserFrequency());
        assertEquals(Header.UNSET, h.getWheelPosition());
        assertEquals(Header.UNSET, h.getMonochromatorWavelength());
        assertTrue(h.getDomList().isEmpty());
    }

    public void testMissingExecutionTime()
    {
        try {
            parse("<test><testName name=\"Dark\"/><domConfiguration type=\"non-specific\">"
                + "<dom domId=\"non-specific\"/></domConfiguration></test>");
            fail("test without execution time accepted");
        } catch (Exception e) {
        }
    }
}
