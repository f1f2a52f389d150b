/*
 * Test helper that builds the XML for one test element and parses it back into a DOM Element.
 * Setters store optional values, with MIN_VALUE meaning unset. toString renders whatever is set
 * into a string in a fixed order, and getXML parses that string and returns the single test
 * element. DOM parameters come in one of two modes, per-DOM or non-specific, and the add methods
 * throw Error if the modes are mixed.
 */
package icecube.testdaq.control.test;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class TestXML {
    private static final String topName = "test";
    /**
     * Created by the first constructor call and shared by all later instances; only the
     * DocumentBuilder is per instance.
     */
    private static DocumentBuilderFactory dbf = null;

    private String name;
    /**
     * MIN_VALUE marks a value as unset, and unset values are left out of the XML. Setting a field
     * to exactly MIN_VALUE therefore also omits it.
     */
    private long execTime = Long.MIN_VALUE;
    private long hwInt = Long.MIN_VALUE;
    private long confInt = Long.MIN_VALUE;
    private int pMode = Integer.MIN_VALUE;
    private int pFreq = Integer.MIN_VALUE;
    private int pBright = Integer.MIN_VALUE;
    private int wheelPos = Integer.MIN_VALUE;
    private int monoWave = Integer.MIN_VALUE;

    /**
     * Stays null until the first non-specific parameter is added. Being non-null is what selects
     * non-specific mode.
     */
    private ArrayList nonSpecificList = null;
    /**
     * Maps each DOM id to its parameters in the order they were added. HashMap iteration order is
     * unspecified, so DOM elements may come out in any order.
     */
    private HashMap domMap = new HashMap();
    /**
     * Appended verbatim just before the closing tag. Content that is malformed, or that adds
     * another test element, makes getXML throw an Error.
     */
    private String bogusXml;
    private DocumentBuilder docBuilder;
    /**
     * Reused by every toString call, which clears it first; strings returned earlier are separate
     * copies and stay unchanged.
     */
    private StringBuffer xmlBuf;

    TestXML(String name, long execTime)
    {
        this();

        this.name = name;
        this.execTime = execTime;
    }

    TestXML()
    {
        if (dbf == null) {
            dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
        }

        try {
            docBuilder = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException pce) {
            throw new Error("Couldn't construct Document builder");
        }
    }

    /**
     * Adds a parameter under the given DOM, creating its list on first use. Repeated names are
     * kept, and all of them appear in the output.
     */
    void addDOMParam(String domId, String name, int value)
    {
        if (nonSpecificList != null) {
            throw new Error("Cannot mix specific and non-specific parameters");
        }

        ArrayList param;
        if (domMap.containsKey(domId)) {
            param = (ArrayList) domMap.get(domId);
        } else {
            param = new ArrayList();
            domMap.put(domId, param);
        }

        param.add(new ConfigParam(name, value));
    }

    void addDOMParam(String domId, int channel, String name,
                     int value)
    {
        if (nonSpecificList != null) {
            throw new Error("Cannot mix specific and non-specific parameters");
        }

        ArrayList param;
        if (domMap.containsKey(domId)) {
            param = (ArrayList) domMap.get(domId);
        } else {
            param = new ArrayList();
            domMap.put(domId, param);
        }

        param.add(new ConfigParamChannel(name, value, channel));
    }

    /**
     * A null domId writes the parameters with no dom wrapper, which is how non-specific parameters
     * are emitted. Each parameter is written through its toString.
     */
    private void addConfigXml(StringBuffer xmlBuf, String domId,
                              ArrayList param)
    {
        if (domId != null) {
            xmlBuf.append("<dom domId='");
            xmlBuf.append(domId);
            xmlBuf.append("'>");
        }

        Iterator iter = param.iterator();
        while (iter.hasNext()) {
            xmlBuf.append(iter.next());
        }

        if (domId != null) {
            xmlBuf.append("</dom>");
        }
    }

    void addNonSpecificParam(String name, int value)
    {
        if (domMap.size() > 0) {
            throw new Error("Cannot mix specific and non-specific parameters");
        }

        if (nonSpecificList == null) {
            nonSpecificList = new ArrayList();
        }

        nonSpecificList.add(new ConfigParam(name, value));
    }

    void addNonSpecificParam(int channel, String name, int value)
    {
        if (domMap.size() > 0) {
            throw new Error("Cannot mix specific and non-specific parameters");
        }

        if (nonSpecificList == null) {
            nonSpecificList = new ArrayList();
        }

        nonSpecificList.add(new ConfigParamChannel(name, value, channel));
    }

    /**
     * Writes a self-closing param element with the name and value in single-quoted attributes. The
     * int overload below widens to long and reuses this one.
     */
    private void addParamXml(StringBuffer xmlBuf, String name, long val)
    {
        xmlBuf.append("<param name='");
        xmlBuf.append(name);
        xmlBuf.append("' value='");
        xmlBuf.append(val);
        xmlBuf.append("'/>");
    }

    private void addParamXml(StringBuffer xmlBuf, String name, int val)
    {
        addParamXml(xmlBuf, name, (long) val);
    }

    void setBogusXml(String xml)
    {
        bogusXml = xml;
    }

    void setConfInterval(long val)
    {
        confInt = val;
    }

    void setExecutionTime(long val)
    {
        execTime = val;
    }

    void setHWInterval(long val)
    {
        hwInt = val;
    }

    void setMonochromatorWavelength(int val)
    {
        monoWave = val;
    }

    void setName(String val)
    {
        name = val;
    }

    void setPulserBrightness(int val)
    {
        pBright = val;
    }

    void setPulserFrequency(int val)
    {
        pFreq = val;
    }

    void setPulserMode(int val)
    {
        pMode = val;
    }

    void setWheelPosition(int val)
    {
        wheelPos = val;
    }

    /**
     * Renders the current state with toString and parses it, turning parse failures into Error.
     * The document must contain exactly one element named test, or an Error is thrown.
     */
    Element getXML()
    {
        String xmlStr = toString();
        StringReader strRdr = new StringReader(xmlStr);

        Document doc;
        try {
            doc = docBuilder.parse(new InputSource(strRdr));
        } catch (IOException ioe) {
            throw new Error("Couldn't read input string");
        } catch (SAXException se) {
            throw new Error("Couldn't build InputSource");
        }

        strRdr.close();

        // getElementsByTagName searches the whole document, so a test element nested inside the
        // bogus XML is counted too.
        NodeList list = doc.getElementsByTagName(topName);
        if (list.getLength() == 0) {
            String errMsg = "Document does not contain any tests";
            throw new Error("Document does not contain any tests");
        } else if (list.getLength() > 1) {
            String errMsg = "Document contains multiple tests";
            throw new Error("Document contains multiple tests");
        }

        return (Element) list.item(0);
    }

    /**
     * The order is fixed: execution time, test name, the scalar parameters, the DOM configuration,
     * then any bogus XML, all inside one test element.
     */
    public String toString()
    {
        if (xmlBuf == null) {
            xmlBuf = new StringBuffer();
        } else {
            xmlBuf.setLength(0);
        }

        xmlBuf.append('<');
        xmlBuf.append(topName);
        xmlBuf.append('>');

        if (execTime != Long.MIN_VALUE) {
            xmlBuf.append("<executionTime value='" + execTime + "'/>");
        }

        if (name != null) {
            xmlBuf.append("<testName name='" + name + "'/>");
        }

        if (hwInt != Long.MIN_VALUE) {
            addParamXml(xmlBuf, "HW_INTERVAL", hwInt);
        }

        if (confInt != Long.MIN_VALUE) {
            addParamXml(xmlBuf, "CONF_INTERVAL", confInt);
        }

        if (pMode != Integer.MIN_VALUE) {
            addParamXml(xmlBuf, "PULSER_MODE", pMode);
        }

        if (pFreq != Integer.MIN_VALUE) {
            addParamXml(xmlBuf, "PULSER_FREQUENCY", pFreq);
        }

        if (pBright != Integer.MIN_VALUE) {
            addParamXml(xmlBuf, "PULSER_BRIGHTNESS", pBright);
        }

        if (wheelPos != Integer.MIN_VALUE) {
            addParamXml(xmlBuf, "WHEEL_POSITION", wheelPos);
        }

        if (monoWave != Integer.MIN_VALUE) {
            addParamXml(xmlBuf, "MONOCHROMATOR_WAVELENGTH", monoWave);
        }

        // The configuration block is written only when some DOM parameter exists, and only per-DOM
        // mode adds type='specific'.
        if (nonSpecificList != null || domMap.size() > 0) {
            xmlBuf.append("<domConfiguration");

            if (nonSpecificList == null) {
                xmlBuf.append(" type='specific'");
            }

            xmlBuf.append(">");

            if (nonSpecificList != null) {
                addConfigXml(xmlBuf, null, nonSpecificList);
            } else {
                Iterator iter = domMap.keySet().iterator();
                while (iter.hasNext()) {
                    String domName = (String) iter.next();
                    addConfigXml(xmlBuf, domName,
                                (ArrayList) domMap.get(domName));
                }
            }

            xmlBuf.append("</domConfiguration>");
        }

        if (bogusXml != null) {
            xmlBuf.append(bogusXml);
        }

        xmlBuf.append("</");
        xmlBuf.append(topName);
        xmlBuf.append('>');

        return xmlBuf.toString();
    }
}
