package icecube.testdaq.datacollector;

import icecube.testdaq.io.RunHeaderWriter;

import java.io.Serializable;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The configuration of a run, handed by the control to the data collector
 * for the run header: record versions, DOMs, servers and the loaded tests.
 */
public class RunConfiguration implements Serializable
{
    private String description;
    private short hitVers;
    private short monVers;
    private short tcalibVers;
    private short externVers;
    private List activeDOMs;
    private List dataCollectors;
    private List domHubs;
    private String steeringFile;

    /**
     * @param description the run's test description
     * @param hitVers version of the hit records
     * @param monVers version of the monitor records
     * @param tcalibVers version of the time calibration records
     * @param externVers version of the external monitor records
     * @param activeDOMs the DOM IDs of the run
     * @param dataCollectors the data collector addresses
     * @param domHubs the DOM hub addresses
     * @param steeringFile the text of the loaded test file (XML), or null
     */
    public RunConfiguration(String description, short hitVers, short monVers, short tcalibVers,
        short externVers, List activeDOMs, List dataCollectors, List domHubs, String steeringFile)
    {
        this.description = description;
        this.hitVers = hitVers;
        this.monVers = monVers;
        this.tcalibVers = tcalibVers;
        this.externVers = externVers;
        this.activeDOMs = activeDOMs;
        this.dataCollectors = dataCollectors;
        this.domHubs = domHubs;
        this.steeringFile = steeringFile;
    }

    public short getHitVers() { return hitVers; }

    public short getMonVers() { return monVers; }

    public short getTcalibVers() { return tcalibVers; }

    public short getExternVers() { return externVers; }

    public List getActiveDOMs() { return activeDOMs; }

    public List getDataCollectors() { return dataCollectors; }

    public List getDOMHubs() { return domHubs; }

    /**
     * Puts the tests of the steering file into the run header: per
     * &lt;test&gt; its name, execution time (s), parameters, pulser, filter wheel,
     * monochromator and DOM configuration. The data format parameters of the
     * DOMs (NUM_SAMPLES, SAMPLE_SIZE, NUM_FADC_SAMPLES) go to the test's
     * parameters, which keep the ATWD channel; the others to the DOM.
     * Parameters without a numeric value are left out, as the control does.
     *
     * @param rhw the run header
     */
    public void addRunDescription(RunHeaderWriter rhw) throws Exception
    {
        // Without a steering file the header gets no steering section at all, not even an empty
        // one.
        if (steeringFile == null) return;
        // Tests are found at any depth in the document, in document order.
        NodeList tests = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(steeringFile))).getElementsByTagName("test");
        rhw.addSteeringFile();
        for (int i = 0; i < tests.getLength(); i++)
        {
            Element test = (Element) tests.item(i);
            // The first domConfiguration anywhere below the test is used; each test needs one,
            // because its type is read below.
            Element dc = (Element) test.getElementsByTagName("domConfiguration").item(0);
            // Unlike params, a missing testName or executionTime element, or a non-numeric time,
            // throws and aborts the whole header.
            rhw.addTestDescriptionToSteeringFile(
                attribute(test, "testName", "name"),
                Integer.parseInt(attribute(test, "executionTime", "value")));
            // -1 marks a pulser value that was not given; the pulser is added if either value is
            // given, with -1 for the other.
            int pulserMode = -1, pulserFrequency = -1;
            NodeList params = test.getElementsByTagName("param");
            for (int j = 0; j < params.getLength(); j++)
            {
                Element p = (Element) params.item(j);
                // Only direct children are test parameters; params nested in the DOM configuration
                // are handled by addDomParameters.
                if (p.getParentNode() != test) continue;
                String name = p.getAttribute("name").trim();
                Integer value = value(p);
                if (name.equals("") || value == null) continue;
                if (name.equals("PULSER_MODE")) pulserMode = value.intValue();
                else if (name.equals("PULSER_FREQUENCY")) pulserFrequency = value.intValue();
                else if (name.equals("WHEEL_POSITION")) rhw.addFilterWheelToTest(value.intValue());
                else if (name.equals("MONOCHROMATOR_WAVELENGTH")) rhw.addMonochrometerToTest(value.intValue());
                else addTestParameter(rhw, name, value.intValue(), p);
            }
            if (pulserMode != -1 || pulserFrequency != -1) rhw.addPulserToTest(pulserMode, pulserFrequency);

            // Any type other than "specific", including a missing one, counts as non-specific.
            String type = dc.getAttribute("type").trim();
            if (type.equals("specific"))
            {
                rhw.addDomConfigurationToTest(type);
                NodeList doms = dc.getElementsByTagName("dom");
                for (int j = 0; j < doms.getLength(); j++)
                {
                    Element dom = (Element) doms.item(j);
                    rhw.addDomToConfigurationList(dom.getAttribute("domId").trim());
                    addDomParameters(rhw, dom);
                }
            }
            else
            {
                rhw.addDomConfigurationToTest("non-specific");
                // The DOM list then holds the single entry "non-specific".
                rhw.addDomToConfigurationList("non-specific");
                addDomParameters(rhw, dc);
            }
        }
    }

    private static void addDomParameters(RunHeaderWriter rhw, Element e) throws Exception
    {
        // Every param below the element counts, so for a non-specific configuration these include
        // any params under nested dom elements.
        NodeList params = e.getElementsByTagName("param");
        for (int i = 0; i < params.getLength(); i++)
        {
            Element p = (Element) params.item(i);
            String name = p.getAttribute("name").trim();
            Integer value = value(p);
            if (name.equals("") || value == null) continue;
            if (name.equals("NUM_SAMPLES") || name.equals("SAMPLE_SIZE") || name.equals("NUM_FADC_SAMPLES"))
                addTestParameter(rhw, name, value.intValue(), p);
            else
                rhw.addParameterToDom(name, value.intValue());
        }
    }

    private static void addTestParameter(RunHeaderWriter rhw, String name, int value, Element p)
        throws Exception
    {
        // Without atwdChannel the shorter form is written; a non-numeric channel throws
        // NumberFormatException.
        String atwdChannel = p.getAttribute("atwdChannel").trim();
        if (atwdChannel.equals(""))
            rhw.addParameterToTestDescription(name, value);
        else
            rhw.addParameterToTestDescription(name, value, Integer.parseInt(atwdChannel));
    }

    /**
     * Returns null for a missing, blank, non-integer or out-of-int-range value, such as "1.5" or
     * "3000000000"; callers skip such params.
     */
    private static Integer value(Element p)
    {
        try
        {
            return new Integer(p.getAttribute("value").trim());
        }
        catch (NumberFormatException ex)
        {
            return null;
        }
    }

    /**
     * Returns the trimmed attribute of the first element with the tag below e; that element must
     * exist.
     */
    private static String attribute(Element e, String tag, String name)
    {
        return ((Element) e.getElementsByTagName(tag).item(0)).getAttribute(name).trim();
    }
}
