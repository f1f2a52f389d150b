package icecube.testdaq.test;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A test of a run as its run header describes it: one &lt;test&gt; element of
 * the header's steering file, as RunHeaderWriter writes it.
 * The data format (NUM_FADC_SAMPLES, NUM_SAMPLES per atwdchannel) is kept in
 * the test's parameters and holds for every DOM of the test.
 */
public class Header
{
    /** Value of a setting the test does not give. */
    public static final int UNSET = -1;

    private long executionTime;
    private long hwInterval;
    /**
     * Missing elements leave these at UNSET, while hwInterval and fadcSamples default to 0.
     */
    private int pulserMode = UNSET;
    private int pulserFrequency = UNSET;
    private int wheelPosition = UNSET;
    private int monochromatorWavelength = UNSET;
    private int fadcSamples;
    private int[] atwdSamples = new int[4];
    private List doms = new LinkedList();

    /**
     * Reads a test of a run header.
     *
     * @param element the &lt;test&gt; element
     * @return the test
     * @throws Exception if the element has no valid execution time
     * or a parameter is not a number
     */
    public static Header parseXMLElement(Element element) throws Exception
    {
        Header h = new Header();

        NodeList nl = element.getElementsByTagName("executionTime");
        if (nl.getLength() == 0) {
            throw new Exception("Missing <executionTime>");
        }
        // Only the first executionTime counts. An empty or missing value attribute makes parseLong
        // throw.
        h.executionTime = Long.parseLong(((Element) nl.item(0)).getAttribute("value").trim());

        // the test's own parameters; those of its DOMs are not needed here
        nl = element.getElementsByTagName("param");
        for (int i = 0; i < nl.getLength(); i++) {
            Element p = (Element) nl.item(i);
            // getElementsByTagName also finds the params of nested elements such as DOMs. Only
            // direct children of this test are taken.
            if (p.getParentNode() != element) continue;
            String name = p.getAttribute("name").trim();
            // Every direct param must have an integer value, even one whose name is ignored below.
            int value = Integer.parseInt(p.getAttribute("value").trim());
            if (name.equals("HW_INTERVAL")) {
                h.hwInterval = value;
            } else if (name.equals("NUM_FADC_SAMPLES")) {
                h.fadcSamples = value;
            } else if (name.equals("NUM_SAMPLES")) {
                // An atwdchannel outside 0-3 throws ArrayIndexOutOfBoundsException. A channel
                // never given stays 0.
                h.atwdSamples[Integer.parseInt(p.getAttribute("atwdchannel").trim())] = value;
            }
        }

        // The first matching element anywhere below the test is used.
        nl = element.getElementsByTagName("pulser");
        if (nl.getLength() > 0) {
            h.pulserMode = getIntAttribute((Element) nl.item(0), "mode");
            h.pulserFrequency = getIntAttribute((Element) nl.item(0), "frequency");
        }
        nl = element.getElementsByTagName("filter_wheel");
        if (nl.getLength() > 0) {
            h.wheelPosition = getIntAttribute((Element) nl.item(0), "position");
        }
        nl = element.getElementsByTagName("monochrometer");
        if (nl.getLength() > 0) {
            h.monochromatorWavelength = getIntAttribute((Element) nl.item(0), "wavelength");
        }

        // only a specific configuration names its DOMs
        nl = element.getElementsByTagName("domConfiguration");
        // Only the first domConfiguration is read. Any type other than "specific" leaves the DOM
        // list empty.
        if (nl.getLength() > 0 && ((Element) nl.item(0)).getAttribute("type").trim().equals("specific")) {
            NodeList dl = ((Element) nl.item(0)).getElementsByTagName("dom");
            for (int i = 0; i < dl.getLength(); i++) {
                h.doms.add(((Element) dl.item(i)).getAttribute("domId").trim());
            }
        }

        return h;
    }

    /**
     * @return the attribute's value, or UNSET if the element does not have it
     */
    private static int getIntAttribute(Element e, String name)
    {
        String s = e.getAttribute(name).trim();
        // An absent attribute reads as an empty string and maps to UNSET. A value that is not a
        // number throws NumberFormatException.
        if (s.equals("")) return UNSET;
        return Integer.parseInt(s);
    }

    /**
     * @return execution time of the test in seconds
     */
    public long getExecutionTime()
    {
        return executionTime;
    }

    /**
     * @param executionTime execution time in seconds
     */
    public void setExecutionTime(long executionTime)
    {
        this.executionTime = executionTime;
    }

    /**
     * @return hardware monitor interval in seconds, 0 if not set
     */
    public long getHWInterval()
    {
        return hwInterval;
    }

    public int getPulserMode()
    {
        return pulserMode;
    }

    public int getPulserFrequency()
    {
        return pulserFrequency;
    }

    public int getWheelPosition()
    {
        return wheelPosition;
    }

    public int getMonochromatorWavelength()
    {
        return monochromatorWavelength;
    }

    /**
     * @return the DOM ids of a specific DOM configuration, else empty
     */
    public List getDomList()
    {
        // This is the header's own list, so changes by a caller show up here.
        return doms;
    }

    /**
     * @param domId DOM id
     * @return number of FADC samples the DOM's hits carry
     */
    public int getFADCSamples(String domId)
    {
        // The DOM id is not used, because the data format holds for every DOM of the test.
        return fadcSamples;
    }

    /**
     * @param domId DOM id
     * @param ch ATWD channel (0-3)
     * @return number of samples of the channel the DOM's hits carry, 0 if not read out
     */
    public int getATWDSamples(String domId, int ch)
    {
        return atwdSamples[ch];
    }
}
