/*
 * Parses one <test> XML element into a Test that holds timing, pulser, wheel and monochromator
 * settings plus per-DOM configuration, and writes the same data back out as XML. parseXMLElement
 * reads the test-level fields and builds the Test. It then either parses each <dom> of a specific
 * <domConfiguration> at once into the DOMConfig and DataFmtConfig maps, or keeps a non-specific
 * element and parses it again on each lookup. parseConfig is the one parser used by both routes
 * and by those lookups. toXMLElement reverses the process, calling getDomElement and its two
 * helpers for each DOM in the order the DOMs were added.
 */
package icecube.testdaq.control;

import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DataFmtConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a Test.
 */
public class Test
{
    /**
     * Marks an optional integer setting that the test file did not give; toXMLElement leaves out
     * any param whose field still equals it.
     */
    public static final int UNSET = -1;
    
    private long executionTime;
    private String name;
    private long hwInterval;
    private long confInterval;
    private int pulserMode;
    private int pulserFrequency;
    private int pulserBrightness;
    private int wheelPosition;
    private int monochromatorWavelength;
    /**
     * Set only for a non-specific <domConfiguration>. While it is non-null it takes precedence
     * over the two maps, and each config lookup parses it again.
     */
    private Element nonSpecificDomElement;
    /**
     * Keyed by domId in insertion order and filled only for a specific <domConfiguration>.
     */
    private LinkedHashMap domConfigs;
    private LinkedHashMap dataConfigs;
    /**
     * domIds in the order addDOMConfig first saw them; toXMLElement writes <dom> elements in this
     * order and usesDOM searches it.
     */
    private List doms;

    public Test(String name, long executionTime, long hwInterval, 
            long confInterval, int pulserMode, int pulserFrequency, 
            int pulserBrightness, int wheelPosition, int monochromatorWavelength) 
    {
        this.name = name;
        this.executionTime = executionTime;
        this.hwInterval = hwInterval;
        this.confInterval = confInterval;
        nonSpecificDomElement = null;
        this.pulserMode = pulserMode;
        this.pulserFrequency = pulserFrequency;
        this.pulserBrightness = pulserBrightness;
        this.wheelPosition = wheelPosition;
        this.monochromatorWavelength = monochromatorWavelength;
        domConfigs = new LinkedHashMap();
        dataConfigs = new LinkedHashMap();
        doms = new LinkedList();
    }

    /**
     * Requires exactly one descendant element with the tag, at any depth, and a non-blank
     * attribute on it, and returns the trimmed value. Zero matches, several matches, or an
     * attribute that is empty after trimming each throw BadTestFileException.
     */
    private static final String getElementAttribute(Element elem, 
                                                    String elemName, 
                                                    String attrName)
        throws BadTestFileException
    {
        NodeList nodes = elem.getElementsByTagName(elemName);
        if(nodes != null && nodes.getLength() >= 1) {
            if(nodes.getLength() > 1)
                throw new BadTestFileException("Multiple <" + elemName + "> nodes");
            String attr = ((Element) nodes.item(0)).getAttribute(attrName).trim();
            if(attr.equals("")) {
                throw new BadTestFileException("Missing/empty <" + elemName +
                        "> attribute '" + attrName + "'");
            }
            return attr;
        } else
            throw new BadTestFileException("Missing <" + elemName + ">");
    }

    private static final void warn(String msg) {
        System.err.println(msg);
    }

    /**
     * Renders a node's name and attributes as a start tag for error and warning text: an element
     * dom with attribute foo=1 gives <dom foo='1'>. Null names print as ???, an attribute with no
     * value prints its name alone, and a null node gives null.
     */
    private static final String getNodeString(Node n)
    {
        if (n == null) { return null; }
        
        StringBuffer buf = new StringBuffer("<");

        String name = n.getNodeName();
        if (name == null) {
            buf.append("???");
        } else {
            buf.append(name);
        }

        // Callers here pass only Elements, whose attribute map is never null.
        NamedNodeMap attrMap = n.getAttributes();
        for (int i = 0; i < attrMap.getLength(); i++) {
            Node attr = attrMap.item(i);
            
            buf.append(' ');
            
            String aName = attr.getNodeName();
            if (aName == null) {
                buf.append("???");
            } else {
                buf.append(aName);
            }

            String aVal = attr.getNodeValue();
            if (aVal != null) {
                buf.append("='");
                buf.append(aVal);
                buf.append("'");
            }

        }
        buf.append('>');

        return buf.toString();
    }

    /**
     * Settings missing from the file keep these defaults: both intervals 0, and the pulser, wheel
     * and monochromator fields UNSET.
     */
    public static Test parseXMLElement(Element element) 
        throws BadTestFileException
    {
        String name = null;
        long executionTime = 0;
        long hwInterval = 0;
        long confInterval = 0;
        int pulserMode = UNSET;
        int pulserFrequency = UNSET;
        int pulserBrightness = UNSET;
        int wheelPosition = UNSET;
        int monochromatorWavelength = UNSET;
 
        String timeStr = getElementAttribute(element, "executionTime", "value");
        try {
            // The file gives seconds and the field holds milliseconds, so 90 becomes 90000;
            // toXMLElement divides by 1000 to write 90 back.
            executionTime = Integer.parseInt(timeStr) * 1000;
        } catch(NumberFormatException nfe) {
            throw new BadTestFileException("Bad <executionTime> value '" +
                    timeStr + "'");
        }

        name = getElementAttribute(element, "testName", "name");
        
        // Searches all descendants, so <param> elements inside <domConfiguration> are visited too.
        // They change a field here only if their name matches one of the test-level names below;
        // otherwise they fall through silently.
        NodeList params = element.getElementsByTagName("param");
        for(int i = 0; i < params.getLength(); i++) {
            Element currentElement = (Element)params.item(i);
            String pName = currentElement.getAttribute("name").trim();
            if(pName.equals("")) {
                warn("Ignoring nameless parameter");
                continue;
            }
            String valStr = currentElement.getAttribute("value").trim();
            if(valStr.equals("")) {
                warn("Ignoring valueless parameter \"" + pName + "\"");
                continue;
            }
            long value;
            try {
                value = Long.parseLong(valStr);
            } catch(NumberFormatException nfe) {
                warn("Ignoring non-numeric value \"" + valStr +
                        "\" for parameter \"" + pName + "\"");
                continue;
            }

            // Unknown names are ignored without a warning, and a repeated name keeps its last
            // value. Values are read as long and narrowed with a cast for the int fields.
            if(pName.equals("HW_INTERVAL"))
                hwInterval = value;
            else if(pName.equals("CONF_INTERVAL"))
                confInterval = value;
            else if(pName.equals("PULSER_MODE"))
                pulserMode = (int)value;
            else if(pName.equals("PULSER_FREQUENCY"))
                pulserFrequency = (int)value;
            else if(pName.equals("PULSER_BRIGHTNESS"))
                pulserBrightness = (int)value;
            else if(pName.equals("WHEEL_POSITION"))
                wheelPosition = (int)value;
            else if(pName.equals("MONOCHROMATOR_WAVELENGTH"))
                monochromatorWavelength = (int)value;
        }

        Test t = new Test(name, executionTime, hwInterval, 
                confInterval, pulserMode, pulserFrequency, 
                pulserBrightness, wheelPosition, monochromatorWavelength);
        
        // Exactly one domConfiguration element is required
        NodeList dcNodes = element.getElementsByTagName("domConfiguration");
        if(dcNodes != null && dcNodes.getLength() >= 1) {
            if(dcNodes.getLength() > 1)
                throw new BadTestFileException("There cannot be more than one <domConfiguration>");

            Element e = (Element)dcNodes.item(0);
            String dcType = e.getAttribute("type").trim();
            // Any type other than specific, including a missing attribute, takes the non-specific
            // branch.
            if(dcType.equals("specific")) {

                // Get list of <dom>s
                NodeList nl = e.getElementsByTagName("dom");
                for(int i = 0; i < nl.getLength(); i++) {
                    Element currentConfig = (Element)nl.item(i);

                    // A blank domId aborts the whole parse, unlike a blank param, which is only
                    // warned about.
                    final String DOMID = currentConfig.getAttribute("domId").trim();
                    if(DOMID.equals("")) {
                        throw new BadTestFileException("Missing 'domId' attribute for "
                                + getNodeString(currentConfig));
                    }
                    
                    DOMConfig domCfg = new DOMConfig(DOMID);
                    DataFmtConfig dataFmtCfg = new DataFmtConfig(DOMID);
                    
                    // Fills both configs from this <dom>'s params. A later <dom> with the same
                    // domId is still parsed, but addDOMConfig and addDataFmtConfig keep the first
                    // one.
                    parseConfig(DOMID, currentConfig, domCfg, dataFmtCfg);
                    
                    t.addDOMConfig(DOMID, domCfg);
                    t.addDataFmtConfig(DOMID, dataFmtCfg);
                }
            } else {
                // The element is kept as it is and parsed again for each DOM requested through
                // getDOMConfig or getDataFmtConfig.
                t.addNonSpecificDOMElement(e);
            }
            return t;
        } else
            throw new BadTestFileException("Missing <domConfiguration>");
    }
    
    /**
     * Reads every <param> under e into domCfg and dataFmtCfg; either may be null so that only the
     * other is filled. NUM_SAMPLES and SAMPLE_SIZE go to the ATWD channel named by atwdChannel,
     * NUM_FADC_SAMPLES to the FADC count, and every other name to domCfg. Blank or non-integer
     * params are warned about and skipped, but a bad or out-of-range channel throws
     * IllegalArgumentException rather than BadTestFileException.
     */
    private static void parseConfig(String DOMID, Element e, 
            DOMConfig domCfg, DataFmtConfig dataFmtCfg)
    {
        // Channel values written to dataFmtCfg when no param overrides them: 0 samples and a
        // sample size of 1 on each of the four channels.
        final int[] atwdSamples = new int[] { 0, 0, 0, 0 };
        final int[] atwdSize = new int[] { 1, 1, 1, 1 };
        int fadcSamples = 0;
        
        // Get list of DOM <param>s
        NodeList nl = e.getElementsByTagName("param");
        for(int i = 0; i < nl.getLength(); i++) {
            Element currentElement = (Element)nl.item(i);

            String nm = currentElement.getAttribute("name").trim();
            if(nm.equals("")) {
                warn("No 'name' attribute for DOM '" + DOMID + "' parameter "
                        + getNodeString(currentElement));
                continue;
            }
            
            String valStr = currentElement.getAttribute("value").trim();
            if(valStr.equals("")) {
                warn("No 'value' attribute for DOM " + DOMID + 
                        " parameter '" + nm + "'");
                continue;
            }
            int value;
            try {
                value = Integer.parseInt(valStr);
            } catch(NumberFormatException nfe) {
                warn("Bad value '" + valStr + "' for DOM " + DOMID +
                        " parameter '" + nm + "'");
                continue;
            }

            if (nm.equals("NUM_SAMPLES") || nm.equals("SAMPLE_SIZE")) {
                String atwdStr = currentElement.getAttribute("atwdChannel").trim();
                if(atwdStr.equals("")) {
                    throw new IllegalArgumentException("DOM " + DOMID + " " + 
                            nm + " has no 'atwdChannel'");
                }
                int channel;
                try {
                    channel = Integer.parseInt(atwdStr);
                } catch(NumberFormatException nfe) {
                    throw new IllegalArgumentException("Illegal " + nm + " ATWD channel '" + 
                            atwdStr + "' for DOM " + DOMID);
                }
                    
                // Example: atwdChannel 2 with NUM_SAMPLES 128 sets atwdSamples[2] to 128; channel
                // 4 or -1 throws.
                if(channel > 3 || channel < 0) {
                    throw new IllegalArgumentException("DOM " + DOMID + 
                            " " + nm + " ATWD Channel must be of range 0-3");
                }
                
                if (nm.equals("NUM_SAMPLES")) {
                    atwdSamples[channel] = value;
                } else if (nm.equals("SAMPLE_SIZE")) {
                    atwdSize[channel] = value;
                }

            } else if(nm.equals("NUM_FADC_SAMPLES")) {
                fadcSamples = value;
                 
            } else {
                if(domCfg != null) {
                    domCfg.putValue(nm, value);
                }
            }

        }

        // Default PMT_HV_DAC to 0 when it isn't configured
        if (domCfg != null) {
            if (!domCfg.getParams().contains("PMT_HV_DAC")) {
                domCfg.putValue("PMT_HV_DAC", 0);
            }
        }
        
        // All four channels and the FADC count are set on every call, including channels that no
        // param mentioned.
        if (dataFmtCfg != null) {
            dataFmtCfg.setNumFADCSamples(fadcSamples);
            for (int i = 0; i < 4; i++) {
                dataFmtCfg.setChanNumSamples(atwdSamples[i], i);
                dataFmtCfg.setChanSampleSize(atwdSize[i], i);
            }
        }
    }

    public String    getName() {           return name;            }
    public long      getExecutionTime() {  return executionTime;   }
    public long      getHWInterval() {     return hwInterval;      }
    public long      getConfInterval() {   return confInterval;    }
    public int       getPulserMode () {    return pulserMode;      }
    public int       getPulserFrequency () { return pulserFrequency; }
    public int       getPulserBrightness () {  return pulserBrightness; }
    public int       getWheelPosition() {      return wheelPosition;   }
    public int       getMonochromatorWavelength() { return monochromatorWavelength; }

    // With a non-specific <domConfiguration>, the configs are parsed
    // from that element for each DOM on request.
    
    public DOMConfig getDOMConfig(String DOMID) {
        DOMConfig cfg;
        // In non-specific mode a new DOMConfig is built on each call, so changes to a returned
        // object are not seen by later calls. The lock keeps concurrent calls from walking the
        // shared element at the same time. In specific mode an unknown DOMID gives null.
        if(nonSpecificDomElement != null) {
            cfg = new DOMConfig(DOMID);
            synchronized(nonSpecificDomElement) {
                parseConfig(DOMID, nonSpecificDomElement, cfg, null);
            }
        } else
            cfg = (DOMConfig)domConfigs.get(DOMID);

        return cfg;
    }

    public DataFmtConfig getDataFmtConfig(String DOMID) {
        DataFmtConfig cfg;
        // Works like getDOMConfig but parses only the data-format settings. Passing null for the
        // DOMConfig skips the PMT_HV_DAC default and all other DOM params.
        if(nonSpecificDomElement != null) {
            cfg = new DataFmtConfig(DOMID);
            synchronized(nonSpecificDomElement) {
                parseConfig(DOMID, nonSpecificDomElement, null, cfg);
            }
        } else
            cfg = (DataFmtConfig)dataConfigs.get(DOMID);

        return cfg;
    }
        
    /**
     * Only the first config for a DOMID is kept, and only then is the id appended to doms, so the
     * list has no duplicates and follows the map's order.
     */
    public void addDOMConfig(String DOMID, DOMConfig domConfig) {
        if(!domConfigs.containsKey(DOMID)) {
            doms.add(DOMID);
            domConfigs.put(DOMID, domConfig);
        }
    }

    /**
     * Leaves doms unchanged; parseXMLElement calls it right after addDOMConfig with the same id.
     */
    public void addDataFmtConfig(String DOMID, DataFmtConfig dataConfig) {
        if(!dataConfigs.containsKey(DOMID))
            dataConfigs.put(DOMID, dataConfig);
    }

    public List getDomList() { return doms;  }

    /**
     * Linear search of doms. With a non-specific configuration the list stays empty, so this
     * returns false for every id.
     */
    public boolean usesDOM(String id) {
        Iterator it = doms.iterator();
        while (it.hasNext()){
           String next = (String) it.next();
           if(id.equals(next)){
            return true;
           }
        }
        return false;

    }

    public void addNonSpecificDOMElement(Element e) {
        nonSpecificDomElement = e;
    }
    
    /**
     * Mirrors parseXMLElement: executionTime in seconds, testName, one param for each interval and
     * optional setting not equal to UNSET, then the domConfiguration. Because parsing defaults the
     * intervals to 0, they are written even when the file left them out.
     */
    public Element toXMLElement() throws ParserConfigurationException {
        Document xml = DocumentBuilderFactory.newInstance().
        newDocumentBuilder().newDocument();
        Element e;
        Element testEl = xml.createElement("test");
        
        e = xml.createElement("executionTime");
        e.setAttribute("value",Long.toString(executionTime / 1000));
        testEl.appendChild(e);
        
        
        e = xml.createElement("testName");
        e.setAttribute("name", name);
        testEl.appendChild(e);
        
        // DAQ params
        
        if(hwInterval != UNSET)
        {
            e = xml.createElement("param");
            e.setAttribute("name", "HW_INTERVAL");
            e.setAttribute("value", Long.toString(hwInterval));
            testEl.appendChild(e);
        }
        if(confInterval != UNSET)
        {
            e = xml.createElement("param");
            e.setAttribute("name", "CONF_INTERVAL");
            e.setAttribute("value", Long.toString(confInterval));
            testEl.appendChild(e);
        }
        if (pulserMode != UNSET) {
            e = xml.createElement("param");
            e.setAttribute("name", "PULSER_MODE");
            e.setAttribute("value", Long.toString(pulserMode));
            testEl.appendChild(e);
        }
        if (pulserFrequency != UNSET) {
            e = xml.createElement("param");
            e.setAttribute("name", "PULSER_FREQUENCY");
            e.setAttribute("value", Long.toString(pulserFrequency));
            testEl.appendChild(e);
        }
        if (pulserBrightness != UNSET) {
            e = xml.createElement("param");
            e.setAttribute("name", "PULSER_BRIGHTNESS");
            e.setAttribute("value", Long.toString(pulserBrightness));
            testEl.appendChild(e);
        }
        if (wheelPosition != UNSET) {
            e = xml.createElement("param");
            e.setAttribute("name", "WHEEL_POSITION");
            e.setAttribute("value", Long.toString(wheelPosition));
            testEl.appendChild(e);
        }
        if (monochromatorWavelength != UNSET) {
            e = xml.createElement("param");
            e.setAttribute("name", "MONOCHROMATOR_WAVELENGTH");
            e.setAttribute("value", Long.toString(monochromatorWavelength));
            testEl.appendChild(e);
        }
        
        // DOM configuration
        
        if(nonSpecificDomElement != null){
            // importNode copies the kept element into this new document, because a node owned by
            // another document cannot be appended directly.
            testEl.appendChild(xml.importNode(nonSpecificDomElement, true));
        }else
        {
            // Rebuilds a specific configuration from the stored configs, with one <dom> for each
            // entry of doms.
            Element dcEl = xml.createElement("domConfiguration");
            dcEl.setAttribute("type", "specific");
            testEl.appendChild(dcEl);
            Iterator domi = doms.iterator();
            while(domi.hasNext())
            {
                dcEl.appendChild(xml.importNode(getDomElement((String)domi.next()), true));
            }
        }

        // Returns a deep copy with no parent, still owned by xml.
        return (Element) testEl.cloneNode(true);
    }
    
    
    
    /**
     * Builds one <dom domId=...> element with the nine data-format params first, then the DOM
     * params; parsing it again with parseConfig restores both configs.
     */
    private Element getDomElement(String domId) throws ParserConfigurationException
    {
        Document xml = DocumentBuilderFactory.newInstance().
        newDocumentBuilder().newDocument();

        Element domElement = xml.createElement("dom");
        domElement.setAttribute("domId", domId);

        DOMConfig dc = getDOMConfig(domId);
        DataFmtConfig df = getDataFmtConfig(domId);
        
        Iterator it = getDataFmtConfigElements(df).iterator();
        while(it.hasNext())
            domElement.appendChild(xml.importNode((Element) it.next(), true));

        it = getDomConfigElements(dc).iterator();
        while(it.hasNext())
            domElement.appendChild(xml.importNode((Element) it.next(), true));
       
        return (Element) domElement.cloneNode(true);
        

    }

    /**
     * Emits NUM_SAMPLES and SAMPLE_SIZE for channels 0 to 3, each with its atwdChannel, then
     * NUM_FADC_SAMPLES: nine params in all. For example, channel 1 with 64 samples gives name
     * NUM_SAMPLES, atwdChannel 1, value 64. Channels holding default values are written too.
     */
    private List getDataFmtConfigElements(DataFmtConfig df) throws ParserConfigurationException
    {
        LinkedList elem = new LinkedList();
        Document xml = DocumentBuilderFactory.newInstance(). 
        newDocumentBuilder().newDocument();

        
        int[] ss = df.getAtwdSampleSizes();
        int[] ns = df.getAtwdNumSamples();
        int fadc = df.getNumFADCSamples();
        
        for(int i = 0; i < 4 ; i++)
        {
            Element e =  xml.createElement("param");
            e.setAttribute("name", "NUM_SAMPLES");
            e.setAttribute("atwdChannel", i + "");
            e.setAttribute("value", ns[i] + "");
            // Clones go into the list; the caller imports them into its own document.
            elem.add(e.cloneNode(true));
    
            e =  xml.createElement("param");
            e.setAttribute("name", "SAMPLE_SIZE");
            e.setAttribute("atwdChannel", i + "");
            e.setAttribute("value", ss[i] + "");
            elem.add(e.cloneNode(true));
        }
        
        Element e =  xml.createElement("param");
        e.setAttribute("name", "NUM_FADC_SAMPLES");
        e.setAttribute("value", fadc + "");
        elem.add(e.cloneNode(true));
        return elem;
    }
    
    
    /**
     * Emits one param for each name from dc.getParams(), in that iteration order, with its integer
     * value. For configs built by parseConfig this includes the PMT_HV_DAC entry added when the
     * file had none.
     */
    private List getDomConfigElements(DOMConfig dc) throws ParserConfigurationException
    {
        LinkedList elem = new LinkedList();
        Document xml = DocumentBuilderFactory.newInstance().
        newDocumentBuilder().newDocument();
        
        
        Iterator it = dc.getParams().iterator();
        
        while(it.hasNext()){
            String param = (String) it.next();
            int value = dc.getValue(param);

            Element e = xml.createElement("param");
            e.setAttribute("name", param);
            e.setAttribute("value", value + "");
            
            elem.add(e.cloneNode(true));
        }
        return elem;
    
    }
    
    
    

}
