/*
 * Holds twenty-nine integer values of one descriptor record and converts them to and from XML
 * through JAXB runtime classes. Each value has an int field and a has_ flag. Only the setters and
 * the Unmarshaller's eatText methods set a flag, and nothing here clears one. serializeBody,
 * serializeAttributes and serializeURIs each report every value whose flag is still false, and
 * serializeBody then writes all twenty-nine as child elements in one fixed order. The inner
 * Unmarshaller reads that same order back as a state machine driven by enter, text and leave
 * events, writing straight into the fields of the instance that created it.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

/**
 * Instances are plain mutable holders with no synchronization. The runtime reaches them through
 * createUnmarshaller, the three serialize methods, getPrimaryInterface and createRawValidator, and
 * the getters and setters give direct access to each value.
 */
public class DescriptorImpl implements icecube.testdaq.io.dataTypes.header.V1R0.Descriptor, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject
{


    /**
     * Every int field starts at 0, so a getter returns 0 both for a value that was never set and
     * for one explicitly set to 0. The has_ companion declared right below each field is what
     * tells those two cases apart.
     */
    protected int _DacAtwd1TriggerBias;
    /**
     * Every has_ flag starts false and becomes true only through its setter or its eatText method.
     * The three serialize methods raise a missing-object error for each flag that is still false.
     */
    protected boolean has_DacAtwd1TriggerBias;
    protected int _DacPmtFePedestal;
    protected boolean has_DacPmtFePedestal;
    protected int _DacFeAmpLowerClamp;
    protected boolean has_DacFeAmpLowerClamp;
    protected int _Adc5VPowerSupply;
    protected boolean has_Adc5VPowerSupply;
    protected int _AdcPressure;
    protected boolean has_AdcPressure;
    protected int _DacAtwd0RampTop;
    protected boolean has_DacAtwd0RampTop;
    protected int _AdcOne8VCurrent;
    protected boolean has_AdcOne8VCurrent;
    protected int _DacSingleSpeThresh;
    protected boolean has_DacSingleSpeThresh;
    protected int _DacAtwd1RampRate;
    protected boolean has_DacAtwd1RampRate;
    protected int _MpeRatePerTenthSec;
    protected boolean has_MpeRatePerTenthSec;
    protected int _DacAtwd1RampTop;
    protected boolean has_DacAtwd1RampTop;
    protected int _AdcMinus5VCurrent;
    protected boolean has_AdcMinus5VCurrent;
    protected int _PmtHvLimit;
    protected boolean has_PmtHvLimit;
    protected int _DacFastAdcRef;
    protected boolean has_DacFastAdcRef;
    protected int _AdcVoltageSum;
    protected boolean has_AdcVoltageSum;
    protected int _Adc5VCurrent;
    protected boolean has_Adc5VCurrent;
    /**
     * Written and read under the element name TRIG_MODE, which has an underscore that the field
     * lacks. _SELECTEDATWD and _MUXSELECT likewise map to SELECTED_ATWD and MUX_SELECT. Every
     * other field maps to an element named exactly like the field minus its leading underscore.
     */
    protected int _TRIGMODE;
    protected boolean has_TRIGMODE;
    protected int _AdcThree3VCurrent;
    protected boolean has_AdcThree3VCurrent;
    protected int _MUXSELECT;
    protected boolean has_MUXSELECT;
    protected int _SpeRatePerTenthSec;
    protected boolean has_SpeRatePerTenthSec;
    protected int _AdcTwo5VCurrent;
    protected boolean has_AdcTwo5VCurrent;
    protected int _DacAtwd0TriggerBias;
    protected boolean has_DacAtwd0TriggerBias;
    protected int _DacInternalPulse;
    protected boolean has_DacInternalPulse;
    protected int _DacAtwdAnalogRef;
    protected boolean has_DacAtwdAnalogRef;
    protected int _DacLedBrightness;
    protected boolean has_DacLedBrightness;
    protected int _PmtHv;
    protected boolean has_PmtHv;
    protected int _DacAtwd0RampRate;
    protected boolean has_DacAtwd0RampRate;
    protected int _SELECTEDATWD;
    protected boolean has_SELECTEDATWD;
    protected int _EnablePulser;
    protected boolean has_EnablePulser;
    /**
     * A public constant holding the class object of JAXBVersion from this package; it is not an
     * instance value and takes no part in serialization.
     */
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion.class);
    /**
     * Shared by all instances. createRawValidator fills it on its first call and reuses it on
     * every later call, so the grammar is deserialized once per class rather than once per object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same Descriptor interface class object that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V1R0.Descriptor.class;
    }
    
    /**
     * Returns the stored field without looking at has_DacAtwd1TriggerBias, so an unset value reads
     * as 0. Every getter below behaves the same way.
     */
    public int getDacAtwd1TriggerBias() {
        return _DacAtwd1TriggerBias;
    }
    
    /**
     * Accepts any int, zero and negatives included, with no range check, and marks the value
     * present so the serialize methods stop reporting it. Every setter below works the same way,
     * and none can mark a value absent again.
     */
    public void setDacAtwd1TriggerBias(int value) {
        _DacAtwd1TriggerBias = value;
        has_DacAtwd1TriggerBias = true;
    }
    
    public int getDacPmtFePedestal() {
        return _DacPmtFePedestal;
    }
    
    public void setDacPmtFePedestal(int value) {
        _DacPmtFePedestal = value;
        has_DacPmtFePedestal = true;
    }
    
    public int getDacFeAmpLowerClamp() {
        return _DacFeAmpLowerClamp;
    }
    
    public void setDacFeAmpLowerClamp(int value) {
        _DacFeAmpLowerClamp = value;
        has_DacFeAmpLowerClamp = true;
    }
    
    public int getAdc5VPowerSupply() {
        return _Adc5VPowerSupply;
    }
    
    public void setAdc5VPowerSupply(int value) {
        _Adc5VPowerSupply = value;
        has_Adc5VPowerSupply = true;
    }
    
    public int getAdcPressure() {
        return _AdcPressure;
    }
    
    public void setAdcPressure(int value) {
        _AdcPressure = value;
        has_AdcPressure = true;
    }
    
    public int getDacAtwd0RampTop() {
        return _DacAtwd0RampTop;
    }
    
    public void setDacAtwd0RampTop(int value) {
        _DacAtwd0RampTop = value;
        has_DacAtwd0RampTop = true;
    }
    
    public int getAdcOne8VCurrent() {
        return _AdcOne8VCurrent;
    }
    
    public void setAdcOne8VCurrent(int value) {
        _AdcOne8VCurrent = value;
        has_AdcOne8VCurrent = true;
    }
    
    public int getDacSingleSpeThresh() {
        return _DacSingleSpeThresh;
    }
    
    public void setDacSingleSpeThresh(int value) {
        _DacSingleSpeThresh = value;
        has_DacSingleSpeThresh = true;
    }
    
    public int getDacAtwd1RampRate() {
        return _DacAtwd1RampRate;
    }
    
    public void setDacAtwd1RampRate(int value) {
        _DacAtwd1RampRate = value;
        has_DacAtwd1RampRate = true;
    }
    
    public int getMpeRatePerTenthSec() {
        return _MpeRatePerTenthSec;
    }
    
    /**
     * The value goes out as MpeRatePerTenthSec, the last of the twenty-nine children, so in the
     * Unmarshaller it is also the last value filled.
     */
    public void setMpeRatePerTenthSec(int value) {
        _MpeRatePerTenthSec = value;
        has_MpeRatePerTenthSec = true;
    }
    
    public int getDacAtwd1RampTop() {
        return _DacAtwd1RampTop;
    }
    
    public void setDacAtwd1RampTop(int value) {
        _DacAtwd1RampTop = value;
        has_DacAtwd1RampTop = true;
    }
    
    public int getAdcMinus5VCurrent() {
        return _AdcMinus5VCurrent;
    }
    
    public void setAdcMinus5VCurrent(int value) {
        _AdcMinus5VCurrent = value;
        has_AdcMinus5VCurrent = true;
    }
    
    public int getPmtHvLimit() {
        return _PmtHvLimit;
    }
    
    /**
     * No check ties this value to PmtHv; the two are stored, printed and parsed independently of
     * each other.
     */
    public void setPmtHvLimit(int value) {
        _PmtHvLimit = value;
        has_PmtHvLimit = true;
    }
    
    public int getDacFastAdcRef() {
        return _DacFastAdcRef;
    }
    
    public void setDacFastAdcRef(int value) {
        _DacFastAdcRef = value;
        has_DacFastAdcRef = true;
    }
    
    public int getAdcVoltageSum() {
        return _AdcVoltageSum;
    }
    
    public void setAdcVoltageSum(int value) {
        _AdcVoltageSum = value;
        has_AdcVoltageSum = true;
    }
    
    public int getAdc5VCurrent() {
        return _Adc5VCurrent;
    }
    
    public void setAdc5VCurrent(int value) {
        _Adc5VCurrent = value;
        has_Adc5VCurrent = true;
    }
    
    /**
     * Backed by _TRIGMODE, which serializeBody writes as the TRIG_MODE element.
     */
    public int getTRIGMODE() {
        return _TRIGMODE;
    }
    
    /**
     * The value set here is printed first among the children, inside TRIG_MODE, and on reading it
     * is the only element the Unmarshaller accepts in state 0.
     */
    public void setTRIGMODE(int value) {
        _TRIGMODE = value;
        has_TRIGMODE = true;
    }
    
    public int getAdcThree3VCurrent() {
        return _AdcThree3VCurrent;
    }
    
    public void setAdcThree3VCurrent(int value) {
        _AdcThree3VCurrent = value;
        has_AdcThree3VCurrent = true;
    }
    
    /**
     * Backed by _MUXSELECT, which appears in XML as MUX_SELECT, the third child.
     */
    public int getMUXSELECT() {
        return _MUXSELECT;
    }
    
    public void setMUXSELECT(int value) {
        _MUXSELECT = value;
        has_MUXSELECT = true;
    }
    
    public int getSpeRatePerTenthSec() {
        return _SpeRatePerTenthSec;
    }
    
    public void setSpeRatePerTenthSec(int value) {
        _SpeRatePerTenthSec = value;
        has_SpeRatePerTenthSec = true;
    }
    
    public int getAdcTwo5VCurrent() {
        return _AdcTwo5VCurrent;
    }
    
    public void setAdcTwo5VCurrent(int value) {
        _AdcTwo5VCurrent = value;
        has_AdcTwo5VCurrent = true;
    }
    
    public int getDacAtwd0TriggerBias() {
        return _DacAtwd0TriggerBias;
    }
    
    public void setDacAtwd0TriggerBias(int value) {
        _DacAtwd0TriggerBias = value;
        has_DacAtwd0TriggerBias = true;
    }
    
    public int getDacInternalPulse() {
        return _DacInternalPulse;
    }
    
    public void setDacInternalPulse(int value) {
        _DacInternalPulse = value;
        has_DacInternalPulse = true;
    }
    
    public int getDacAtwdAnalogRef() {
        return _DacAtwdAnalogRef;
    }
    
    public void setDacAtwdAnalogRef(int value) {
        _DacAtwdAnalogRef = value;
        has_DacAtwdAnalogRef = true;
    }
    
    public int getDacLedBrightness() {
        return _DacLedBrightness;
    }
    
    public void setDacLedBrightness(int value) {
        _DacLedBrightness = value;
        has_DacLedBrightness = true;
    }
    
    public int getPmtHv() {
        return _PmtHv;
    }
    
    /**
     * Stored independently of PmtHvLimit; setting one never changes or checks the other.
     */
    public void setPmtHv(int value) {
        _PmtHv = value;
        has_PmtHv = true;
    }
    
    public int getDacAtwd0RampRate() {
        return _DacAtwd0RampRate;
    }
    
    public void setDacAtwd0RampRate(int value) {
        _DacAtwd0RampRate = value;
        has_DacAtwd0RampRate = true;
    }
    
    /**
     * Backed by _SELECTEDATWD, which appears in XML as SELECTED_ATWD, the second child.
     */
    public int getSELECTEDATWD() {
        return _SELECTEDATWD;
    }
    
    public void setSELECTEDATWD(int value) {
        _SELECTEDATWD = value;
        has_SELECTEDATWD = true;
    }
    
    public int getEnablePulser() {
        return _EnablePulser;
    }
    
    /**
     * Takes an int rather than a boolean, so any value, for example 2 or -1, is stored and printed
     * as it is.
     */
    public void setEnablePulser(int value) {
        _EnablePulser = value;
        has_EnablePulser = true;
    }
    
    /**
     * Each call returns a new Unmarshaller bound to this very instance. Parsing therefore fills
     * this object's fields in place rather than building a fresh DescriptorImpl, and two
     * unmarshallers made from one object would write into the same fields.
     */
    public icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V1R0.impl.DescriptorImpl.Unmarshaller(context);
    }
    
    /**
     * Runs in two phases. It first reports each value whose has_ flag is false, then writes all
     * twenty-nine child elements in the order the Unmarshaller expects. Neither phase depends on
     * the other in this method, so an unset value is printed as its default 0 unless reportError
     * stops the process.
     */
    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The checks follow field declaration order, not the element order used further down, so
        // errors for several missing values arrive in field order.
        if (!(has_DacAtwd1TriggerBias)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd1TriggerBias"));
        }
        if (!(has_DacPmtFePedestal)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacFeAmpLowerClamp)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_Adc5VPowerSupply)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Adc5VPowerSupply"));
        }
        if (!(has_AdcPressure)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcPressure"));
        }
        if (!(has_DacAtwd0RampTop)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcOne8VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacSingleSpeThresh)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacSingleSpeThresh"));
        }
        if (!(has_DacAtwd1RampRate)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd1RampRate"));
        }
        if (!(has_MpeRatePerTenthSec)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MpeRatePerTenthSec"));
        }
        if (!(has_DacAtwd1RampTop)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcMinus5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcMinus5VCurrent"));
        }
        if (!(has_PmtHvLimit)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacFastAdcRef)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcVoltageSum)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcVoltageSum"));
        }
        if (!(has_Adc5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Adc5VCurrent"));
        }
        if (!(has_TRIGMODE)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "TRIGMODE"));
        }
        if (!(has_AdcThree3VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcThree3VCurrent"));
        }
        if (!(has_MUXSELECT)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MUXSELECT"));
        }
        if (!(has_SpeRatePerTenthSec)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "SpeRatePerTenthSec"));
        }
        if (!(has_AdcTwo5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacAtwd0TriggerBias)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd0TriggerBias"));
        }
        if (!(has_DacInternalPulse)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacInternalPulse"));
        }
        if (!(has_DacAtwdAnalogRef)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwdAnalogRef"));
        }
        if (!(has_DacLedBrightness)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacLedBrightness"));
        }
        if (!(has_PmtHv)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacAtwd0RampRate)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd0RampRate"));
        }
        if (!(has_SELECTEDATWD)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "SELECTEDATWD"));
        }
        if (!(has_EnablePulser)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "EnablePulser"));
        }
        // TRIG_MODE is child 1 of 29 and is read back at Unmarshaller state 0. Every element
        // follows the same five steps: open it by local name, close namespace declarations, close
        // attributes, print the int as text, and close the element. Moving text before
        // endAttributes would break the serializer's expected sequence.
        context.startElement("", "TRIG_MODE");
        context.endNamespaceDecls();
        context.endAttributes();
        // printInt gives the plain decimal form, so -12 becomes -12 and 0 becomes 0. An exception
        // from printing or writing the text is passed to handlePrintConversionException instead of
        // escaping, so endElement still runs unless that handler throws.
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_TRIGMODE), "TRIGMODE");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // SELECTED_ATWD is child 2, read at states 3 to 5, with its text parsed by eatText15.
        context.startElement("", "SELECTED_ATWD");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_SELECTEDATWD), "SELECTEDATWD");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // MUX_SELECT is child 3, read at states 6 to 8 by eatText24.
        context.startElement("", "MUX_SELECT");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_MUXSELECT), "MUXSELECT");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // EnablePulser is child 4, read at states 9 to 11 by eatText28.
        context.startElement("", "EnablePulser");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_EnablePulser), "EnablePulser");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // PmtHv is child 5, read at states 12 to 14 by eatText20.
        context.startElement("", "PmtHv");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_PmtHv), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // PmtHvLimit is child 6, read at states 15 to 17 by eatText21.
        context.startElement("", "PmtHvLimit");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_PmtHvLimit), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwd0TriggerBias is child 7, read at states 18 to 20 by eatText16.
        context.startElement("", "DacAtwd0TriggerBias");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwd0TriggerBias), "DacAtwd0TriggerBias");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwd0RampTop is child 8, read at states 21 to 23 by eatText18.
        context.startElement("", "DacAtwd0RampTop");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwd0RampTop), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwd0RampRate is child 9, read at states 24 to 26 by eatText17.
        context.startElement("", "DacAtwd0RampRate");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwd0RampRate), "DacAtwd0RampRate");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwdAnalogRef is child 10, read at states 27 to 29 by eatText2.
        context.startElement("", "DacAtwdAnalogRef");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwdAnalogRef), "DacAtwdAnalogRef");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwd1TriggerBias is child 11, read at states 30 to 32 by eatText7.
        context.startElement("", "DacAtwd1TriggerBias");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwd1TriggerBias), "DacAtwd1TriggerBias");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwd1RampTop is child 12, read at states 33 to 35 by eatText26.
        context.startElement("", "DacAtwd1RampTop");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwd1RampTop), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacAtwd1RampRate is child 13, read at states 36 to 38 by eatText3.
        context.startElement("", "DacAtwd1RampRate");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacAtwd1RampRate), "DacAtwd1RampRate");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacPmtFePedestal is child 14, read at states 39 to 41 by eatText27.
        context.startElement("", "DacPmtFePedestal");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacPmtFePedestal), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacSingleSpeThresh is child 15, read at states 42 to 44 by eatText23.
        context.startElement("", "DacSingleSpeThresh");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacSingleSpeThresh), "DacSingleSpeThresh");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacLedBrightness is child 16, read at states 45 to 47 by eatText14.
        context.startElement("", "DacLedBrightness");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacLedBrightness), "DacLedBrightness");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacFastAdcRef is child 17, read at states 48 to 50 by eatText25.
        context.startElement("", "DacFastAdcRef");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacFastAdcRef), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacInternalPulse is child 18, read at states 51 to 53 by eatText13.
        context.startElement("", "DacInternalPulse");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacInternalPulse), "DacInternalPulse");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // DacFeAmpLowerClamp is child 19, read at states 54 to 56 by eatText5.
        context.startElement("", "DacFeAmpLowerClamp");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DacFeAmpLowerClamp), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // AdcVoltageSum is child 20, read at states 57 to 59 by eatText1. It is printed from its
        // own field and is not computed from the other readings.
        context.startElement("", "AdcVoltageSum");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_AdcVoltageSum), "AdcVoltageSum");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // Adc5VPowerSupply is child 21, read at states 60 to 62 by eatText9.
        context.startElement("", "Adc5VPowerSupply");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Adc5VPowerSupply), "Adc5VPowerSupply");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // AdcPressure is child 22, read at states 63 to 65 by eatText10.
        context.startElement("", "AdcPressure");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_AdcPressure), "AdcPressure");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // Adc5VCurrent is child 23, read at states 66 to 68 by eatText29.
        context.startElement("", "Adc5VCurrent");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Adc5VCurrent), "Adc5VCurrent");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // AdcThree3VCurrent is child 24, read at states 69 to 71 by eatText8.
        context.startElement("", "AdcThree3VCurrent");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_AdcThree3VCurrent), "AdcThree3VCurrent");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // AdcTwo5VCurrent is child 25, read at states 72 to 74 by eatText4.
        context.startElement("", "AdcTwo5VCurrent");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_AdcTwo5VCurrent), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // AdcOne8VCurrent is child 26, read at states 75 to 77 by eatText22.
        context.startElement("", "AdcOne8VCurrent");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_AdcOne8VCurrent), "");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // AdcMinus5VCurrent is child 27, read at states 78 to 80 by eatText19.
        context.startElement("", "AdcMinus5VCurrent");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_AdcMinus5VCurrent), "AdcMinus5VCurrent");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // SpeRatePerTenthSec is child 28, read at states 81 to 83 by eatText12.
        context.startElement("", "SpeRatePerTenthSec");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_SpeRatePerTenthSec), "SpeRatePerTenthSec");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
        // MpeRatePerTenthSec is child 29, read at states 84 to 86 by eatText6. It must stay last,
        // because closing it moves the Unmarshaller to its final state 87. Adding, removing or
        // reordering a child here needs the same change in enterElement, handleText and
        // leaveElement.
        context.startElement("", "MpeRatePerTenthSec");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_MpeRatePerTenthSec), "MpeRatePerTenthSec");
        } catch (java.lang.Exception _x) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, _x, context);
        }
        context.endElement();
    }
    
    /**
     * Writes no attributes and only repeats serializeBody's twenty-nine presence checks. A caller
     * that runs all three serialize methods on an object with one unset value therefore gets that
     * value reported three times.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!(has_DacAtwd1TriggerBias)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd1TriggerBias"));
        }
        if (!(has_DacPmtFePedestal)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacFeAmpLowerClamp)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_Adc5VPowerSupply)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Adc5VPowerSupply"));
        }
        if (!(has_AdcPressure)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcPressure"));
        }
        if (!(has_DacAtwd0RampTop)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcOne8VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacSingleSpeThresh)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacSingleSpeThresh"));
        }
        if (!(has_DacAtwd1RampRate)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd1RampRate"));
        }
        if (!(has_MpeRatePerTenthSec)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MpeRatePerTenthSec"));
        }
        if (!(has_DacAtwd1RampTop)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcMinus5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcMinus5VCurrent"));
        }
        if (!(has_PmtHvLimit)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacFastAdcRef)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcVoltageSum)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcVoltageSum"));
        }
        if (!(has_Adc5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Adc5VCurrent"));
        }
        if (!(has_TRIGMODE)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "TRIGMODE"));
        }
        if (!(has_AdcThree3VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcThree3VCurrent"));
        }
        if (!(has_MUXSELECT)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MUXSELECT"));
        }
        if (!(has_SpeRatePerTenthSec)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "SpeRatePerTenthSec"));
        }
        if (!(has_AdcTwo5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacAtwd0TriggerBias)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd0TriggerBias"));
        }
        if (!(has_DacInternalPulse)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacInternalPulse"));
        }
        if (!(has_DacAtwdAnalogRef)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwdAnalogRef"));
        }
        if (!(has_DacLedBrightness)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacLedBrightness"));
        }
        if (!(has_PmtHv)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacAtwd0RampRate)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd0RampRate"));
        }
        if (!(has_SELECTEDATWD)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "SELECTEDATWD"));
        }
        if (!(has_EnablePulser)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "EnablePulser"));
        }
    }
    
    /**
     * Declares no namespace URIs. Like serializeAttributes, it only repeats the presence checks in
     * field declaration order.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!(has_DacAtwd1TriggerBias)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd1TriggerBias"));
        }
        if (!(has_DacPmtFePedestal)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacFeAmpLowerClamp)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_Adc5VPowerSupply)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Adc5VPowerSupply"));
        }
        if (!(has_AdcPressure)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcPressure"));
        }
        if (!(has_DacAtwd0RampTop)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcOne8VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacSingleSpeThresh)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacSingleSpeThresh"));
        }
        if (!(has_DacAtwd1RampRate)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd1RampRate"));
        }
        if (!(has_MpeRatePerTenthSec)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MpeRatePerTenthSec"));
        }
        if (!(has_DacAtwd1RampTop)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcMinus5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcMinus5VCurrent"));
        }
        if (!(has_PmtHvLimit)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacFastAdcRef)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_AdcVoltageSum)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcVoltageSum"));
        }
        if (!(has_Adc5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Adc5VCurrent"));
        }
        if (!(has_TRIGMODE)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "TRIGMODE"));
        }
        if (!(has_AdcThree3VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AdcThree3VCurrent"));
        }
        if (!(has_MUXSELECT)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MUXSELECT"));
        }
        if (!(has_SpeRatePerTenthSec)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "SpeRatePerTenthSec"));
        }
        if (!(has_AdcTwo5VCurrent)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacAtwd0TriggerBias)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd0TriggerBias"));
        }
        if (!(has_DacInternalPulse)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacInternalPulse"));
        }
        if (!(has_DacAtwdAnalogRef)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwdAnalogRef"));
        }
        if (!(has_DacLedBrightness)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacLedBrightness"));
        }
        if (!(has_PmtHv)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!(has_DacAtwd0RampRate)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DacAtwd0RampRate"));
        }
        if (!(has_SELECTEDATWD)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "SELECTEDATWD"));
        }
        if (!(has_EnablePulser)) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "EnablePulser"));
        }
    }
    
    /**
     * Returns the Descriptor interface class rather than this implementation class, so anything
     * keyed by the result sees the interface type.
     */
    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V1R0.Descriptor.class;
    }
    
    /**
     * Deserializes the schema grammar into the static schemaFragment only while that field is
     * null, then wraps the shared grammar in a fresh REDocumentDeclaration on each call. Each
     * validator thus gets its own declaration object over one grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return (new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment));
    }
    
    /**
     * A non-static inner class, so every eatText method writes into the DescriptorImpl that
     * created it. Its int state runs from 0 to 87: state 3k waits for the start tag of child k+1,
     * 3k+1 for its text, and 3k+2 for its end tag. State 87 means all twenty-nine children were
     * read, and later events go back to the parent handler. For example, state 60 (k = 20) waits
     * for Adc5VPowerSupply, the 21st child.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        
        /**
         * Passes the context and a fixed string to the base class and leaves state as the base
         * class sets it. createUnmarshaller uses this form, and the switches below begin their
         * sequence at state 0.
         */
        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------------------------------------------------------------------------");
        }
        
        /**
         * Builds the handler as the public constructor does, then overwrites state so reading
         * resumes partway. For example, startState 84 leaves MpeRatePerTenthSec as the only
         * element still expected, and every field before it is left untouched.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * Returns the enclosing DescriptorImpl, the object that receives every parsed value.
         */
        public java.lang.Object owner() {
            return icecube.testdaq.io.dataTypes.header.V1R0.impl.DescriptorImpl.this;
        }
        
        // Each child element advances the state by three: enter, text, leave.
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // On a match, the element's attributes are pushed so that the matching leaveElement
            // case can pop them, which keeps the context's attribute stack balanced. The names are
            // compared with ==, so a case matches only when the event carries the very same String
            // instances as these literals.
            switch (state) {
                // Only TRIG_MODE can open the record. Any other first element leaves the switch
                // and goes to super.enterElement without changing state.
                case  0 :
                    if (("TRIG_MODE" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("SELECTED_ATWD" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("MUX_SELECT" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("EnablePulser" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 10;
                        return ;
                    }
                    break;
                // After EnablePulser closes, state 12 accepts only PmtHv. Children cannot be
                // skipped or reordered, so an out-of-order element here goes to the base class
                // instead of advancing the state.
                case  12 :
                    if (("PmtHv" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 13;
                        return ;
                    }
                    break;
                case  15 :
                    if (("PmtHvLimit" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 16;
                        return ;
                    }
                    break;
                case  18 :
                    if (("DacAtwd0TriggerBias" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 19;
                        return ;
                    }
                    break;
                case  21 :
                    if (("DacAtwd0RampTop" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 22;
                        return ;
                    }
                    break;
                case  24 :
                    if (("DacAtwd0RampRate" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 25;
                        return ;
                    }
                    break;
                case  27 :
                    if (("DacAtwdAnalogRef" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 28;
                        return ;
                    }
                    break;
                case  30 :
                    if (("DacAtwd1TriggerBias" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 31;
                        return ;
                    }
                    break;
                case  33 :
                    if (("DacAtwd1RampTop" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 34;
                        return ;
                    }
                    break;
                case  36 :
                    if (("DacAtwd1RampRate" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 37;
                        return ;
                    }
                    break;
                case  39 :
                    if (("DacPmtFePedestal" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 40;
                        return ;
                    }
                    break;
                case  42 :
                    if (("DacSingleSpeThresh" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 43;
                        return ;
                    }
                    break;
                case  45 :
                    if (("DacLedBrightness" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 46;
                        return ;
                    }
                    break;
                case  48 :
                    if (("DacFastAdcRef" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 49;
                        return ;
                    }
                    break;
                case  51 :
                    if (("DacInternalPulse" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 52;
                        return ;
                    }
                    break;
                case  54 :
                    if (("DacFeAmpLowerClamp" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 55;
                        return ;
                    }
                    break;
                case  57 :
                    if (("AdcVoltageSum" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 58;
                        return ;
                    }
                    break;
                case  60 :
                    if (("Adc5VPowerSupply" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 61;
                        return ;
                    }
                    break;
                case  63 :
                    if (("AdcPressure" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 64;
                        return ;
                    }
                    break;
                case  66 :
                    if (("Adc5VCurrent" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 67;
                        return ;
                    }
                    break;
                case  69 :
                    if (("AdcThree3VCurrent" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 70;
                        return ;
                    }
                    break;
                case  72 :
                    if (("AdcTwo5VCurrent" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 73;
                        return ;
                    }
                    break;
                case  75 :
                    if (("AdcOne8VCurrent" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 76;
                        return ;
                    }
                    break;
                case  78 :
                    if (("AdcMinus5VCurrent" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 79;
                        return ;
                    }
                    break;
                case  81 :
                    if (("SpeRatePerTenthSec" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 82;
                        return ;
                    }
                    break;
                // The last expected start tag. From here, text moves the state to 86 and the
                // closing tag moves it to 87.
                case  84 :
                    if (("MpeRatePerTenthSec" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 85;
                        return ;
                    }
                    break;
                // All twenty-nine values have been read, so this element is handed back through
                // revertToParentFromEnterElement, and no field of this object changes.
                case  87 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached in every state not matched above. That includes text states such as 1, where
            // a nested element would sit inside TRIG_MODE, and end states such as 2. The base
            // class receives the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Each case pops the attributes pushed by the matching enterElement case and moves
            // from state 3k+2 to 3k+3. If an end tag arrives while the state is still 3k+1,
            // meaning no text event came for that element, no case matches and the tag goes to
            // super.leaveElement.
            switch (state) {
                // TRIG_MODE closes only after its text moved the state to 2; closing it opens
                // state 3, which waits for SELECTED_ATWD.
                case  2 :
                    if (("TRIG_MODE" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("SELECTED_ATWD" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("MUX_SELECT" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("EnablePulser" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  14 :
                    if (("PmtHv" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  17 :
                    if (("PmtHvLimit" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                case  20 :
                    if (("DacAtwd0TriggerBias" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                case  23 :
                    if (("DacAtwd0RampTop" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                case  26 :
                    if (("DacAtwd0RampRate" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 27;
                        return ;
                    }
                    break;
                case  29 :
                    if (("DacAtwdAnalogRef" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 30;
                        return ;
                    }
                    break;
                case  32 :
                    if (("DacAtwd1TriggerBias" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 33;
                        return ;
                    }
                    break;
                case  35 :
                    if (("DacAtwd1RampTop" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 36;
                        return ;
                    }
                    break;
                case  38 :
                    if (("DacAtwd1RampRate" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 39;
                        return ;
                    }
                    break;
                case  41 :
                    if (("DacPmtFePedestal" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 42;
                        return ;
                    }
                    break;
                case  44 :
                    if (("DacSingleSpeThresh" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 45;
                        return ;
                    }
                    break;
                case  47 :
                    if (("DacLedBrightness" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 48;
                        return ;
                    }
                    break;
                case  50 :
                    if (("DacFastAdcRef" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 51;
                        return ;
                    }
                    break;
                case  53 :
                    if (("DacInternalPulse" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 54;
                        return ;
                    }
                    break;
                case  56 :
                    if (("DacFeAmpLowerClamp" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 57;
                        return ;
                    }
                    break;
                case  59 :
                    if (("AdcVoltageSum" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 60;
                        return ;
                    }
                    break;
                case  62 :
                    if (("Adc5VPowerSupply" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 63;
                        return ;
                    }
                    break;
                case  65 :
                    if (("AdcPressure" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 66;
                        return ;
                    }
                    break;
                case  68 :
                    if (("Adc5VCurrent" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 69;
                        return ;
                    }
                    break;
                case  71 :
                    if (("AdcThree3VCurrent" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 72;
                        return ;
                    }
                    break;
                case  74 :
                    if (("AdcTwo5VCurrent" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 75;
                        return ;
                    }
                    break;
                case  77 :
                    if (("AdcOne8VCurrent" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 78;
                        return ;
                    }
                    break;
                case  80 :
                    if (("AdcMinus5VCurrent" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 81;
                        return ;
                    }
                    break;
                case  83 :
                    if (("SpeRatePerTenthSec" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 84;
                        return ;
                    }
                    break;
                // Closing MpeRatePerTenthSec completes the record. From state 87 every event is
                // passed back to the parent.
                case  86 :
                    if (("MpeRatePerTenthSec" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 87;
                        return ;
                    }
                    break;
                // An end tag seen after the last child is passed back through
                // revertToParentFromLeaveElement.
                case  87 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // Any end tag that does not fit the current state, such as a mismatched name, goes to
            // the base class.
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        /**
         * This type reads no attributes. Only in state 87 is an attribute event handed back to the
         * parent; in every other state the base class receives it.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  87 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Mirrors enterAttribute: state 87 reverts to the parent, and every other state defers to
         * the base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  87 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * In state 3k+1 the text of the open element is parsed into its field, and the state moves
         * to 3k+2. In any state not listed, including 3k and 3k+2, the text matches no case and is
         * dropped without calling the base class. A RuntimeException escaping an eatText method or
         * revertToParentFromText is passed, with the text, to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    // The eatText numbers do not follow document order; for example, TRIG_MODE
                    // text uses eatText11. Match each case by the field its method writes, not by
                    // the number.
                    case  1 :
                        // If the parse fails and handleParseConversionException returns, the state
                        // still advances below. Reading then continues with the next element,
                        // leaving this value unset, and the serialize methods later report it as
                        // missing.
                        eatText11(value);
                        state = 2;
                        return ;
                    case  4 :
                        eatText15(value);
                        state = 5;
                        return ;
                    case  7 :
                        eatText24(value);
                        state = 8;
                        return ;
                    case  10 :
                        eatText28(value);
                        state = 11;
                        return ;
                    case  13 :
                        eatText20(value);
                        state = 14;
                        return ;
                    case  16 :
                        eatText21(value);
                        state = 17;
                        return ;
                    case  19 :
                        eatText16(value);
                        state = 20;
                        return ;
                    case  22 :
                        eatText18(value);
                        state = 23;
                        return ;
                    case  25 :
                        eatText17(value);
                        state = 26;
                        return ;
                    case  28 :
                        eatText2(value);
                        state = 29;
                        return ;
                    case  31 :
                        eatText7(value);
                        state = 32;
                        return ;
                    case  34 :
                        eatText26(value);
                        state = 35;
                        return ;
                    case  37 :
                        eatText3(value);
                        state = 38;
                        return ;
                    case  40 :
                        eatText27(value);
                        state = 41;
                        return ;
                    case  43 :
                        eatText23(value);
                        state = 44;
                        return ;
                    case  46 :
                        eatText14(value);
                        state = 47;
                        return ;
                    case  49 :
                        eatText25(value);
                        state = 50;
                        return ;
                    case  52 :
                        eatText13(value);
                        state = 53;
                        return ;
                    case  55 :
                        eatText5(value);
                        state = 56;
                        return ;
                    case  58 :
                        eatText1(value);
                        state = 59;
                        return ;
                    case  61 :
                        eatText9(value);
                        state = 62;
                        return ;
                    case  64 :
                        eatText10(value);
                        state = 65;
                        return ;
                    case  67 :
                        eatText29(value);
                        state = 68;
                        return ;
                    case  70 :
                        eatText8(value);
                        state = 71;
                        return ;
                    case  73 :
                        eatText4(value);
                        state = 74;
                        return ;
                    case  76 :
                        eatText22(value);
                        state = 77;
                        return ;
                    case  79 :
                        eatText19(value);
                        state = 80;
                        return ;
                    case  82 :
                        eatText12(value);
                        state = 83;
                        return ;
                    case  85 :
                        eatText6(value);
                        state = 86;
                        return ;
                    // Text after the last child belongs to the parent, so it is passed back
                    // through revertToParentFromText.
                    case  87 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Collapses whitespace first, so " 42 " with a trailing newline becomes 42. Text that is
         * not a valid int, such as abc or 4.5, throws inside parseInt; neither the field nor its
         * flag changes before handleParseConversionException runs. Reached only from handleText in
         * state 58, for AdcVoltageSum.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AdcVoltageSum = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AdcVoltageSum = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwdAnalogRef text in state 28. A successful parse replaces any value set
         * earlier through setDacAtwdAnalogRef.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwdAnalogRef = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwdAnalogRef = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwd1RampRate text in state 37; the flag is set only after the assignment
         * succeeds.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwd1RampRate = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwd1RampRate = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses AdcTwo5VCurrent text in state 73, child 25.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AdcTwo5VCurrent = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AdcTwo5VCurrent = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacFeAmpLowerClamp text in state 55, child 19.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacFeAmpLowerClamp = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacFeAmpLowerClamp = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses MpeRatePerTenthSec text in state 85, the last text state before the record
         * completes.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MpeRatePerTenthSec = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_MpeRatePerTenthSec = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwd1TriggerBias text in state 31, child 11.
         */
        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwd1TriggerBias = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwd1TriggerBias = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses AdcThree3VCurrent text in state 70, child 24.
         */
        private void eatText8(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AdcThree3VCurrent = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AdcThree3VCurrent = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses Adc5VPowerSupply text in state 61, child 21.
         */
        private void eatText9(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Adc5VPowerSupply = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Adc5VPowerSupply = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses AdcPressure text in state 64, child 22.
         */
        private void eatText10(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AdcPressure = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AdcPressure = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses TRIG_MODE text in state 1, the first value read, into _TRIGMODE.
         */
        private void eatText11(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _TRIGMODE = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_TRIGMODE = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses SpeRatePerTenthSec text in state 82, child 28.
         */
        private void eatText12(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SpeRatePerTenthSec = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_SpeRatePerTenthSec = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacInternalPulse text in state 52, child 18.
         */
        private void eatText13(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacInternalPulse = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacInternalPulse = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacLedBrightness text in state 46, child 16.
         */
        private void eatText14(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacLedBrightness = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacLedBrightness = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses SELECTED_ATWD text in state 4 into _SELECTEDATWD.
         */
        private void eatText15(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SELECTEDATWD = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_SELECTEDATWD = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwd0TriggerBias text in state 19, child 7.
         */
        private void eatText16(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwd0TriggerBias = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwd0TriggerBias = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwd0RampRate text in state 25, child 9.
         */
        private void eatText17(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwd0RampRate = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwd0RampRate = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwd0RampTop text in state 22, child 8.
         */
        private void eatText18(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwd0RampTop = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwd0RampTop = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses AdcMinus5VCurrent text in state 79, child 27; negative text such as -3 is
         * accepted like any other int.
         */
        private void eatText19(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AdcMinus5VCurrent = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AdcMinus5VCurrent = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses PmtHv text in state 13, child 5. No comparison with PmtHvLimit is made here or
         * when that value is read.
         */
        private void eatText20(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _PmtHv = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_PmtHv = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses PmtHvLimit text in state 16, child 6.
         */
        private void eatText21(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _PmtHvLimit = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_PmtHvLimit = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses AdcOne8VCurrent text in state 76, child 26.
         */
        private void eatText22(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AdcOne8VCurrent = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AdcOne8VCurrent = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacSingleSpeThresh text in state 43, child 15.
         */
        private void eatText23(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacSingleSpeThresh = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacSingleSpeThresh = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses MUX_SELECT text in state 7 into _MUXSELECT.
         */
        private void eatText24(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MUXSELECT = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_MUXSELECT = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacFastAdcRef text in state 49, child 17.
         */
        private void eatText25(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacFastAdcRef = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacFastAdcRef = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacAtwd1RampTop text in state 34, child 12.
         */
        private void eatText26(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacAtwd1RampTop = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacAtwd1RampTop = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses DacPmtFePedestal text in state 40, child 14.
         */
        private void eatText27(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DacPmtFePedestal = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DacPmtFePedestal = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses EnablePulser text in state 10. Any int is accepted, not just 0 or 1.
         */
        private void eatText28(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _EnablePulser = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_EnablePulser = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses Adc5VCurrent text in state 67, child 23; it is the highest-numbered eatText
         * method, but not the last one called.
         */
        private void eatText29(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Adc5VCurrent = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Adc5VCurrent = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
