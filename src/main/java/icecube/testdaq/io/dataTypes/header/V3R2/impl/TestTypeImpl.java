/*
 * Maps a test description between XML and Java objects: TestTypeImpl holds a test name, execution
 * time, a param list, optional pulser, filter wheel and monochrometer settings and a DOM
 * configuration, while nested static classes hold each child's attributes. Reading runs through
 * the Unmarshaller classes, numbered state machines that react to element, attribute and text
 * events, consume known attributes, spawn a handler per nested object and return control to their
 * parent. Writing uses serializeBody on the parent, which asks each child for its URIs, attributes
 * and body. Several Class objects are looked up by name on first use and cached in shared static
 * fields.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R2.TestType;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TestTypeImpl
    implements TestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the param children in document order: the unmarshaller appends to it and serializeBody
     * walks it by index, so the list order is the order in which param elements are written back
     * out.
     */
    protected ListImpl _Param = new ListImpl(new ArrayList<>());
    /**
     * Pulser, filter wheel and monochrometer stay null when their elements are absent, and
     * serializeBody then skips them; the test name, execution time and DOM configuration fields
     * are written without a null check.
     */
    protected FilterWheelType _FilterWheel;
    protected ExecutionTimeType _ExecutionTime;
    protected TestNameType _TestName;
    protected DomConfigurationType _DomConfiguration;
    protected MonochrometerType _Monochrometer;
    protected PulserType _Pulser;
    /**
     * Uses the JAXBVersion class literal directly, while some nested classes reach the same class
     * through the cached class$ lookup instead.
     */
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
    /**
     * Grammar shared by every TestTypeImpl instance; it is filled on the first createRawValidator
     * call and reused by later calls.
     */
    private static Grammar schemaFragment;
    /**
     * The names passed to class$ for these fields use the binary form with a dollar sign before
     * the nested class name, which Class.forName needs for nested classes; a misspelled name
     * surfaces as NoClassDefFoundError from class$ at the first event that reaches that lookup.
     */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl;
    // Lazily resolved class references, filled in through class$(String)
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType;
    // Class objects cached after their first lookup by name
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$FilterWheelType;

    /**
     * Returns the live list itself, so params that callers add or remove here are exactly what
     * serializeBody writes later.
     */
    public List getParam() {
        return _Param;
    }

    public FilterWheelType getFilterWheel() {
        return _FilterWheel;
    }

    /**
     * A null value removes the filter_wheel element from the output, because serializeBody writes
     * it only when this field is non-null.
     */
    public void setFilterWheel(FilterWheelType value) {
        _FilterWheel = value;
    }

    public ExecutionTimeType getExecutionTime() {
        return _ExecutionTime;
    }

    public void setExecutionTime(ExecutionTimeType value) {
        _ExecutionTime = value;
    }

    public TestNameType getTestName() {
        return _TestName;
    }

    /**
     * serializeBody writes the testName element whatever this holds; unlike the optional children
     * there is no null check before it.
     */
    public void setTestName(TestNameType value) {
        _TestName = value;
    }

    public DomConfigurationType getDomConfiguration() {
        return _DomConfiguration;
    }

    public void setDomConfiguration(DomConfigurationType value) {
        _DomConfiguration = value;
    }

    public MonochrometerType getMonochrometer() {
        return _Monochrometer;
    }

    /**
     * A null value leaves out the monochrometer element on output, as with the pulser and filter
     * wheel.
     */
    public void setMonochrometer(MonochrometerType value) {
        _Monochrometer = value;
    }

    public PulserType getPulser() {
        return _Pulser;
    }

    /**
     * A null value leaves out the pulser element on output; the unmarshaller likewise leaves this
     * field null when no pulser element is read.
     */
    public void setPulser(PulserType value) {
        _Pulser = value;
    }

    /**
     * Returns a new handler whose events fill this object's fields; each handler carries its own
     * state, so two calls give two independent machines over the same object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the children in a fixed sequence: testName, executionTime, each param, then pulser,
     * filter_wheel and monochrometer when present, and domConfiguration last. The unmarshaller's
     * states accept elements in this same sequence, so output written here in another order could
     * not be read back by this class.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // len is taken from the list size once, before any output, so the loop below runs exactly
        // len times.
        int idx = 0;
        int len = 0;
        len = _Param.size();
        // Each child element goes through the same seven calls in this order: open the element,
        // let the child declare its namespace URIs, end the declarations, let the child write its
        // attributes, end the attribute list, write the child's body, close the element.
        context.startElement("", "testName");
        context.childAsURIs(((JAXBObject)_TestName), "TestName");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_TestName), "TestName");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_TestName), "TestName");
        context.endElement();
        context.startElement("", "executionTime");
        context.childAsURIs(((JAXBObject)_ExecutionTime), "ExecutionTime");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_ExecutionTime), "ExecutionTime");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_ExecutionTime), "ExecutionTime");
        context.endElement();
        // Trace for two params: the first pass reads index 0 three times and leaves idx at 1, the
        // second reads index 1 and leaves idx at 2, which equals len and ends the loop. An empty
        // list writes no param element at all.
        while (idx != len) {
            context.startElement("", "param");
            // idx_4 and idx_5 are throwaway copies, so only the get inside childAsBody advances
            // idx and all three calls in one pass see the same param.
            int idx_4 = idx;
            context.childAsURIs(((JAXBObject)_Param.get(idx_4++)), "Param");
            context.endNamespaceDecls();
            int idx_5 = idx;
            context.childAsAttributes(((JAXBObject)_Param.get(idx_5++)), "Param");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Param.get(idx++)), "Param");
            context.endElement();
        }
        // The optional children are guarded by null checks, matching the unmarshaller states 9, 12
        // and 15 that skip past an element when its tag does not appear.
        if (_Pulser!= null) {
            context.startElement("", "pulser");
            context.childAsURIs(((JAXBObject)_Pulser), "Pulser");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_Pulser), "Pulser");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Pulser), "Pulser");
            context.endElement();
        }
        if (_FilterWheel!= null) {
            context.startElement("", "filter_wheel");
            context.childAsURIs(((JAXBObject)_FilterWheel), "FilterWheel");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_FilterWheel), "FilterWheel");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_FilterWheel), "FilterWheel");
            context.endElement();
        }
        if (_Monochrometer!= null) {
            context.startElement("", "monochrometer");
            context.childAsURIs(((JAXBObject)_Monochrometer), "Monochrometer");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_Monochrometer), "Monochrometer");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Monochrometer), "Monochrometer");
            context.endElement();
        }
        // domConfiguration is written without a null check and always as the last child.
        context.startElement("", "domConfiguration");
        context.childAsURIs(((JAXBObject)_DomConfiguration), "DomConfiguration");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_DomConfiguration), "DomConfiguration");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_DomConfiguration), "DomConfiguration");
        context.endElement();
    }

    /**
     * The test element writes no attributes of its own; the loop only steps idx up to the param
     * count, since each param's attributes are written inside its own element by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Param.size();
        idx = 0;
        while (idx != len) {
            idx ++;
        }
    }

    /**
     * No namespace URIs are declared at this level; as in serializeAttributes, the loop steps
     * through the param count without writing anything.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Param.size();
        idx = 0;
        while (idx != len) {
            idx += 1;
        }
    }

    /**
     * Gives the same interface that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return TestType.class;
    }

    public Class getPrimaryInterface() {
        return TestType.class;
    }

    /**
     * Deserializes the grammar once per class into the static schemaFragment and then wraps it in
     * a new REDocumentDeclaration on every call, so each caller gets its own declaration object
     * around the one shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by binary name for the lazily filled Class fields; ClassNotFoundException
     * becomes NoClassDefFoundError with the same message, so the ternaries that call this need no
     * checked-exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /*
     * Handles the SAX events for the test element and its child elements
     * (test name, execution time, params, pulser, filter wheel,
     * monochrometer and DOM configuration).
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the unmarshalling context that supplies attribute lookup,
         * consumption, the attribute stack and the current handler used throughout the methods
         * below.
         */
        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Runs the public constructor first and then replaces the state with startState, so the
         * machine can begin at any of the numbered states below.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Names the TestTypeImpl whose fields this handler fills in.
         */
        public Object owner() {
            return TestTypeImpl.this;
        }

        /**
         * Element-start events drive the main sequence: states 0, 3, 6, 9, 12, 15 and 18 wait for
         * a specific tag and push its attributes, the state after each one either passes on a
         * pending attribute or spawns the child object, and the optional states 6, 9, 12 and 15
         * move forward and re-examine the same event when the tag does not match.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The label lets an optional state advance and re-run the switch on the same event;
            // every other path returns, or breaks to the base handler after one pass.
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        // Tag names are compared with ==, which matches only when the event hands
                        // over the same String instances as these literals; an equal but distinct
                        // String does not match and the event goes to the base handler.
                        if (("testName" == ___local)&&("" == ___uri)) {
                            // Pushing the attributes makes them visible to getAttribute in state
                            // 1; the matching popAttributes happens in leaveElement state 2 when
                            // testName closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // While the name attribute is still pending, it is handed to
                        // consumeAttribute and the same start event is re-dispatched to the
                        // context's current handler instead of being handled here.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // With no name attribute left, the TestNameTypeImpl child is created from
                        // this event with 2 as the state to resume at, and the result lands in
                        // _TestName; its Class comes from the cached static field, filled through
                        // class$ on first use.
                        _TestName = ((TestNameTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl, 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  3:
                        if (("executionTime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Same pattern as for the test name: with no value attribute pending, an
                        // ExecutionTimeTypeImpl child is spawned and this machine resumes at state
                        // 5.
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl, 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Params are optional: when the tag is not param the machine jumps to state 9
                    // and re-examines the same event there, which tries param again, then pulser,
                    // then the later optional elements in turn.
                    case  6:
                        if (("param" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        } else {
                            // Trace: an executionTime followed directly by domConfiguration runs
                            // 6, 9, 12, 15 and 18 within one call, and the tag finally matches at
                            // 18, which moves to 19.
                            state = 9;
                            continue outer;
                        }
                    case  7:
                        // Inside a param only atwdchannel and name are checked here; with neither
                        // pending the break sends the event to the base handler, since the
                        // ParamTypeImpl child is spawned from attribute events in enterAttribute.
                        attIdx = context.getAttribute("", "atwdchannel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  9:
                        // State 9 is reached after each closed param, so another param tag returns
                        // to state 7; this loop lets any number of params follow one another.
                        if (("param" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        } else {
                            // A pulser may follow the params directly and moves to state 10; any
                            // other tag moves to 12 and is checked there against filter_wheel.
                            if (("pulser" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 10;
                                return ;
                            }
                            state = 12;
                            continue outer;
                        }
                    case  10:
                        // Both pulser attributes are checked in turn; whichever is still pending
                        // is consumed and the event re-dispatched, and only when neither remains
                        // is the PulserTypeImpl child spawned with 11 as the state to resume at.
                        attIdx = context.getAttribute("", "mode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "frequency");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _Pulser = ((PulserTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl, 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  12:
                        // filter_wheel is optional: a match moves to 13, any other tag skips to 15
                        // and the same event is examined again there.
                        if (("filter_wheel" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                            continue outer;
                        }
                    case  13:
                        // With no position attribute pending, the FilterWheelTypeImpl child is
                        // spawned from this event and the machine resumes at 14.
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl, 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  15:
                        // monochrometer is optional as well: a match moves to 16, any other tag
                        // goes on to 18, where domConfiguration must match.
                        if (("monochrometer" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue outer;
                        }
                    case  16:
                        // With no wavelength attribute pending, the MonochrometerTypeImpl child is
                        // spawned and the machine resumes at 17.
                        attIdx = context.getAttribute("", "wavelength");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl, 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  18:
                        // domConfiguration is required: another tag in state 18 breaks to the base
                        // handler rather than skipping ahead.
                        if (("domConfiguration" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        // Only the type attribute is looked at; without it the event goes to the
                        // base handler, because the DomConfigurationTypeImpl child is created from
                        // attribute events in enterAttribute.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  21:
                        // State 21 means the test element has been read completely, so the event
                        // belongs to the parent and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Every case that breaks lands here: the base class receives the event and the
                // loop then exits.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Element-end events close each child: states 2, 5, 8, 11, 14, 17 and 20 pop the
         * attributes pushed when that element opened and move to the next waiting state, while
         * states that hold attributes first pass on whatever is pending or spawn the child from
         * the end event.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An end event with no name attribute pending still creates the
                        // TestNameTypeImpl child, with state 2 to resume at, where the pop for
                        // testName happens.
                        _TestName = ((TestNameTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl, 2, ___uri, ___local, ___qname));
                        return ;
                    case  2:
                        if (("testName" == ___local)&&("" == ___uri)) {
                            // Pairs with the pushAttributes from enterElement state 0, so each
                            // opened testName gets exactly one pop.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // Mirrors the test name case: the ExecutionTimeTypeImpl child is spawned
                        // from the end event and resumes this machine at state 5.
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl, 5, ___uri, ___local, ___qname));
                        return ;
                    case  5:
                        if (("executionTime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        // An end event in state 6 means no param, pulser, filter wheel or
                        // monochrometer appeared; states 6, 9, 12 and 15 chain forward to 18,
                        // which has no case here, so the event reaches the base handler.
                        state = 9;
                        continue;
                    case  7:
                        // As in enterElement, a pending atwdchannel or name is consumed and the
                        // end event re-dispatched; with neither pending the break leads to the
                        // base handler.
                        attIdx = context.getAttribute("", "atwdchannel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8:
                        // After a param closes the machine waits in state 9, where another param,
                        // a pulser or any later element may start.
                        if (("param" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "mode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "frequency");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // The PulserTypeImpl child is spawned from the end event only once neither
                        // mode nor frequency is pending, and this machine then resumes at 11.
                        _Pulser = ((PulserTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl, 11, ___uri, ___local, ___qname));
                        return ;
                    case  11:
                        if (("pulser" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        state = 15;
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // Spawned from the end event once no position attribute remains; resuming
                        // at 14 lets the filter_wheel end be matched there.
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl, 14, ___uri, ___local, ___qname));
                        return ;
                    case  14:
                        if (("filter_wheel" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15:
                        state = 18;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "wavelength");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // Spawned from the end event once no wavelength attribute remains;
                        // resuming at 17 lets the monochrometer end be matched there.
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl, 17, ___uri, ___local, ___qname));
                        return ;
                    case  17:
                        if (("monochrometer" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  19:
                        // Only a pending type attribute is passed on; without it the end event
                        // goes to the base handler.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  20:
                        // Closing domConfiguration moves to 21, the terminal state, after which
                        // every further event is handed back to the parent.
                        if (("domConfiguration" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute-start events are where most child objects are spawned: in each
         * attribute-holding state the child is created with the state to resume at, and for params
         * the new object is appended to _Param instead of being stored in a single field.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            OUTER:
            while (true) {
                switch (state) {
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // The name check and the fallback below make the same call, so any
                        // attribute arriving in state 1 creates the TestNameTypeImpl child.
                        if (("name" == ___local)&&("" == ___uri)) {
                            _TestName = ((TestNameTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                            return ;
                        }
                        _TestName = ((TestNameTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        // As with the test name, both branches spawn the ExecutionTimeTypeImpl
                        // child, whether or not the attribute is value.
                        if (("value" == ___local)&&("" == ___uri)) {
                            _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        // An attribute seen while waiting for optional elements advances through
                        // 6, 9, 12 and 15 to 18; 18 has no case here, so the attribute then
                        // reaches the base handler.
                        state = 9;
                        continue OUTER;
                    case  7 :
                        // Each param child is appended at the end of _Param, so params keep
                        // document order and a second param adds a second object instead of
                        // replacing the first.
                        if (("atwdchannel" == ___local)&&("" == ___uri)) {
                            _Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ParamTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ParamTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // Cases appear out of numeric order here, but only the state value selects the
                    // branch.
                    case  12 :
                        state = 15;
                        continue OUTER;
                    case  9 :
                        state = 12;
                        continue OUTER;
                    case  10 :
                        if (("mode" == ___local)&&("" == ___uri)) {
                            _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("frequency" == ___local)&&("" == ___uri)) {
                            _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        // Any other attribute in state 10 still spawns the PulserTypeImpl child,
                        // whereas state 7 breaks to the base handler when the attribute is neither
                        // atwdchannel nor name.
                        _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        state = 18;
                        continue OUTER;
                    case  13 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        // Both branches spawn the FilterWheelTypeImpl child, so any attribute in
                        // state 13 starts it.
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        if (("wavelength" == ___local)&&("" == ___uri)) {
                            _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        // Both branches spawn the MonochrometerTypeImpl child, so any attribute in
                        // state 16 starts it.
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        // Only a type attribute creates the DomConfigurationTypeImpl child, which
                        // is a top-level class in this package with its own cached Class field
                        // rather than a nested class of TestTypeImpl.
                        if (("type" == ___local)&&("" == ___uri)) {
                            _DomConfiguration = ((DomConfigurationTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.DomConfigurationTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                // Cases that break, and states without a case such as 0, 2 or 18, end here and
                // pass the attribute to the base handler.
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Attribute-end events follow the element handlers' pattern: a pending known attribute is
         * consumed and the event re-dispatched, otherwise the child is spawned from the end event;
         * states 7 and 19 do not spawn here and break to the base handler when nothing is pending.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int $attIdx;
            OUTER:
            while (true) {
                switch (state) {
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        $attIdx = context.getAttribute("", "name");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // No name pending, so the TestNameTypeImpl child is spawned from this
                        // attribute-end event and the machine resumes at 2.
                        _TestName = ((TestNameTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        $attIdx = context.getAttribute("", "value");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        // The optional states chain forward through 9, 12 and 15 to 18 as in the
                        // other handlers, and the event then reaches the base handler.
                        state = 9;
                        continue OUTER;
                    case  7 :
                        $attIdx = context.getAttribute("", "atwdchannel");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        $attIdx = context.getAttribute("", "name");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue OUTER;
                    case  12 :
                        state = 15;
                        continue OUTER;
                    case  15 :
                        state = 18;
                        continue OUTER;
                    case  10 :
                        $attIdx = context.getAttribute("", "mode");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        $attIdx = context.getAttribute("", "frequency");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // The PulserTypeImpl child is spawned only after neither pulser attribute
                        // is left pending, resuming at 11.
                        _Pulser = ((PulserTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        $attIdx = context.getAttribute("", "position");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        $attIdx = context.getAttribute("", "wavelength");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        $attIdx = context.getAttribute("", "type");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }


        /**
         * Text events follow the same per-state rules as leaveAttribute, but a RuntimeException
         * from any branch is caught and passed to handleUnexpectedTextException instead of
         * propagating to the caller.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int $attIdx;
            OUTER:
            while (true) {
                try {
                    switch (state) {
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            $attIdx = context.getAttribute("", "name");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text with no pending name attribute still creates the
                            // TestNameTypeImpl child, which resumes this machine at 2.
                            _TestName = ((TestNameTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, value));
                            return ;
                        case  4 :
                            $attIdx = context.getAttribute("", "value");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, value));
                            return ;
                        case  6 :
                            // The optional states again chain toward 18; since 18 has no case
                            // here, the text then leaves the switch without being handled.
                            state = 9;
                            continue OUTER;
                        case  7 :
                            $attIdx = context.getAttribute("", "atwdchannel");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            $attIdx = context.getAttribute("", "name");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // A param with neither atwdchannel nor name pending breaks out, and
                            // the text is then dropped, since this method never calls the base
                            // handler.
                            break;
                        case  9 :
                            state = 12;
                            continue OUTER;
                        case  10 :
                            $attIdx = context.getAttribute("", "mode");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            $attIdx = context.getAttribute("", "frequency");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Pulser = ((PulserTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, value));
                            return ;
                        case  12 :
                            state = 15;
                            continue OUTER;
                        case  13 :
                            $attIdx = context.getAttribute("", "position");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, value));
                            return ;
                        case  15 :
                            state = 18;
                            continue OUTER;
                        case  16 :
                            $attIdx = context.getAttribute("", "wavelength");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, value));
                            return ;
                        case  19 :
                            $attIdx = context.getAttribute("", "type");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                // States with no case, such as 0, 2, 8 or 18, and cases that break end here, so
                // the text is dropped without a base-handler call.
                break;
            }
        }
    }

    /**
     * Holds the pulser's mode and frequency as ints, each with a has_ flag, because an int field
     * alone cannot tell an absent attribute from a real 0.
     */
    public static class PulserTypeImpl
        implements TestType.PulserType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        protected boolean has_Frequency;
        protected int _Frequency;
        protected boolean has_Mode;
        protected int _Mode;
        /**
         * Reads the version class through the Class field cached in TestTypeImpl, filling it
         * through class$ if it is still null.
         */
        public final static Class version = TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion == null
            ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion"))
            : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;
        /**
         * Grammar cache belonging to PulserTypeImpl alone, separate from the caches of the other
         * classes in this file.
         */
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            // Uses the same lazy lookup as version, caching the PulserType interface in
            // TestTypeImpl's shared static field.
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType == null
                ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$PulserType"))
                : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType;
        }

        public int getFrequency() {
            return _Frequency;
        }

        /**
         * Setting any value, including 0, marks the frequency present, so serializeAttributes then
         * writes it.
         */
        public void setFrequency(int value) {
            _Frequency = value;
            has_Frequency = true;
        }

        public int getMode() {
            return _Mode;
        }

        /**
         * Marks mode present, which is the only thing that makes serializeAttributes write it.
         */
        public void setMode(int value) {
            _Mode = value;
            has_Mode = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * A pulser has no child content; everything it holds is written as attributes.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Writes mode before frequency and only those marked present; for example setMode(2) alone
         * yields mode="2" and no frequency attribute. A conversion failure goes to
         * handlePrintConversionException and endAttribute is still called afterwards.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (has_Mode) {
                context.startAttribute("", "mode");
                try {
                    context.text(DatatypeConverter.printInt(_Mode), "Mode");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_Frequency) {
                context.startAttribute("", "frequency");
                try {
                    context.text(DatatypeConverter.printInt(_Frequency), "Frequency");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType == null
                ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$PulserType"))
                : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType;
        }

        /**
         * Same pattern as the parent: the grammar is built once for this class and wrapped in a
         * new REDocumentDeclaration per call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((
 ""));
            }
            return new REDocumentDeclaration(
                schemaFragment);
        }

        // States: 0 expect "mode", 1-2 inside "mode", 3 expect "frequency", 4-5 inside "frequency", 6 done
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            /**
             * Delegates to the public constructor and then overrides the state with startState.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return PulserTypeImpl.this;
            }

            /**
             * On element events the pending attributes are drained in order, mode at state 0 and
             * then frequency at state 3, both optional, until state 6 hands the same event back to
             * the parent; states 1, 2, 4 and 5 have no case and go to the base handler.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                // eatAttribute returns the attribute's text for eatText2, which
                                // parses it into the mode field.
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            /**
             * Parses the frequency after whitespace collapse, so " 1000 " becomes 1000; the flag
             * is set only after a successful parse, so a non-numeric text such as "fast" leaves
             * field and flag unchanged and goes to handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    PulserTypeImpl.this._Frequency = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    PulserTypeImpl.this.has_Frequency = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Same parse for mode: "3" becomes 3 and sets has_Mode, while a failure leaves both
             * untouched and is reported through handleParseConversionException.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    PulserTypeImpl.this._Mode = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    PulserTypeImpl.this.has_Mode = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Leaving an element drains any pending mode and frequency the same way as
             * enterElement before handing the end event back from state 6.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Attribute starts only move the state: mode enters 1 and frequency enters 4, so
             * handleText knows which field the next text belongs to; any other name skips ahead,
             * ending at 6, which hands the event back to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("frequency" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * States 2 and 5 close the attribute whose text was just read; another name there
             * breaks to the base handler, while states 0 and 3 first drain any attribute still
             * pending on the context.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return;
                            }
                            break;
                        case  5 :
                            if (("frequency" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return;
                            }
                            break;
                        case  6 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Text in state 1 or 4 is the value of the attribute just entered; for example
             * entering frequency moves 3 to 4, text "50" is parsed to 50 and moves 4 to 5, and the
             * attribute end then moves 5 to 6.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "mode");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  1 :
                                eatText2(value);
                                state = 2;
                                return;
                            case  3 :
                                attIdx = context.getAttribute("", "frequency");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            case  4 :
                                eatText1(value);
                                state = 5;
                                return;
                            case  6 :
                                revertToParentFromText(value);
                                return;
                        }
                        // States 2 and 5 have no case, so text arriving there is dropped without a
                        // base-handler call.
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Holds one param: an optional atwdchannel, a name string and a value, with has_ flags for the
     * two ints; value is treated as required, since each serialize method reports an error when it
     * is unset.
     */
    public static class ParamTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestType.ParamType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
    {

        final private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            // Fills TestTypeImpl's cached ParamType field on first use and then returns the cached
            // Class.
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$ParamType")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType;
        }

        protected boolean has_Value;
        protected int _Value;
        protected boolean has_Atwdchannel;
        protected int _Atwdchannel;
        protected java.lang.String _Name;
        /**
         * Reads the version class through the same shared cache used by PulserTypeImpl.
         */
        public final static java.lang.Class version = TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;

        public int getValue() {
            return _Value;
        }

        /**
         * setValue is the only setter whose flag the serialize methods check before writing, so
         * calling it clears the missing-value report.
         */
        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public int getAtwdchannel() {
            return _Atwdchannel;
        }

        public void setAtwdchannel(int value) {
            _Atwdchannel = value;
            has_Atwdchannel = true;
        }

        public java.lang.String getName() {
            return _Name;
        }

        /**
         * Unlike the int setters there is no presence flag; the name is written from whatever this
         * field holds.
         */
        public void setName(java.lang.String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new TestTypeImpl.ParamTypeImpl.Unmarshaller(context);
        }

        /**
         * A param has no body, so this only reports an unset value; the same check repeats in
         * serializeAttributes and serializeURIs, so an unset value is reported once per pass.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        /**
         * Writes atwdchannel only when it was set, then name and value unconditionally, in that
         * order; after a missing-value report the value attribute is still written from the field,
         * which holds 0 unless set.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
            if (has_Atwdchannel) {
                context.startAttribute("", "atwdchannel");
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInt(_Atwdchannel), "Atwdchannel");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            context.startAttribute("", "name");
            try {
                context.text(((java.lang.String) _Name), "Name");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "value");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        public java.lang.Class getPrimaryInterface() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$ParamType")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType;
        }

        /**
         * The static schemaFragment is declared further down; its position in the class makes no
         * difference to this lazy check.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                    ""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        /**
         * State machine reading the atwdchannel, name and value attributes in that order.
         */
        public class Unmarshaller
            extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public java.lang.Object owner() {
                return ParamTypeImpl.this;
            }

            /**
             * Drains pending attributes in schema order: atwdchannel is optional and always
             * advances to 3, while name at 3 and value at 6 must be present, so a missing one
             * breaks to the base handler; with all consumed, state 9 hands the event back to the
             * parent.
             */
            public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    // The loop only exits through this break, so every case that breaks reaches
                    // the base handler call below.
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Parses atwdchannel after whitespace collapse, so " 3 " becomes 3; a parse failure
             * leaves has_Atwdchannel false and goes to handleParseConversionException.
             */
            private void eatText1(java.lang.String value)
                throws SAXException
            {
                try {
                    _Atwdchannel = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Atwdchannel = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores the name as given, without whitespace collapse, so " a b " keeps its spaces;
             * the try wraps a plain assignment.
             */
            private void eatText2(java.lang.String value)
                throws SAXException
            {
                try {
                    _Name = value;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Same parse as atwdchannel; only a successful parse sets has_Value, which each
             * serialize method checks.
             */
            private void eatText3(java.lang.String value)
                throws SAXException
            {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * End events drain attributes exactly as enterElement does, so a param whose
             * attributes are still pending at its end is read the same way as at its start.
             */
            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Only atwdchannel may be skipped: at states 3 and 6 any attribute other than name or
             * value breaks to the base handler instead of advancing.
             */
            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("atwdchannel" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  6 :
                            if (("value" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * States 2, 5 and 8 close the attribute just read and move to the next waiting state;
             * the waiting states 0, 3 and 6 first drain attributes still pending on the context.
             */
            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("atwdchannel" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  5 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  8 :
                            if (("value" == ___local)&&("" == ___uri)) {
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in states 1, 4 or 7 becomes atwdchannel, name or value. Trace for name="gain"
             * value="7" read as attribute events: enter name moves 3 to 4, its text to 5, its end
             * to 6; enter value moves to 7, text "7" parses to 7 and moves to 8, and the end
             * reaches 9.
             */
            public void handleText(java.lang.String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "atwdchannel");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 6;
                                    continue;
                                }
                                // With no name pending the text is ignored and the state stays 3,
                                // unlike enterElement, which passes the event to the base handler.
                                return ;
                            case  4 :
                                eatText2(value);
                                state = 5;
                                return ;
                            case  6 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 9;
                                    continue;
                                }
                                return ;
                            case  7 :
                                eatText3(value);
                                state = 8;
                                return ;
                            case  9 :
                                revertToParentFromText(value);
                                return ;
                        }
                        // States with no case, such as 2, 5 or 8, return here and the text is
                        // dropped.
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

/**
 * Implementation of FilterWheelType.
 */
public static class FilterWheelTypeImpl implements TestType.FilterWheelType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // fields
    /**
     * The value of the _Position property.
     */
    protected int _Position;

    /**
     * Flag indicating whether the _Position property is present.
     */
    protected boolean has_Position;

    /**
     * Version ID used during unmarshalling this object
     */
    public static final Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType.class);
    }

    public int getPosition() {
        return _Position;
    }

    /**
     * Marks position present, so serializeAttributes writes it even when the value is 0.
     */
    public void setPosition(int value) {
        _Position = value;
        has_Position = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * The position attribute is written only when has_Position is set; this element has no body
     * and declares no URIs.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Position) {
            context.startAttribute("", "position");
            try {
                context.text(DatatypeConverter.printInt(_Position), "Position");
            } catch (Exception e) {
                Util.handlePrintConversionException( this, e, context);
            }
            context.endAttribute();
        }
        
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType.class);
    }

    /**
     * Builds the grammar once for FilterWheelTypeImpl and wraps it in a new REDocumentDeclaration
     * on each call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States 0 before the position attribute, 1 and 2 inside it, and 3 once it is done, after
     * which events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return FilterWheelTypeImpl.this;
        }

        /**
         * States 1 and 2 have no case here, so an element event there goes straight to the base
         * handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // state 0 consumes the optional "position" attribute, then moves on to state 3
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Parses position after whitespace collapse, so "  12 " becomes 12; a failed parse leaves
         * has_Position false and is reported through handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Position = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Position = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains a pending position the same way as enterElement before handing the end event back
         * from state 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A position attribute in state 0 enters state 1; any other attribute means position is
         * absent, so the state moves to 3 and the attribute goes back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 ends the position attribute; a different name there falls to the base handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 1 is the position value and moves to 2; text arriving in state 2 has no
         * case and is dropped without a base-handler call.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "position");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}

    /**
     * Holds the execution time as one int value attribute with a presence flag; its unmarshaller
     * uses nested do-while loops in place of a labeled while but follows the same states as the
     * filter wheel.
     */
    public static class ExecutionTimeTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
    {

        protected int _Value;
        protected boolean has_Value;
        public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;
        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType.class;
        }

        public int getValue() {
            return _Value;
        }

        /**
         * Marks the value present, so serializeAttributes writes it even when it is 0.
         */
        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
            return new ExecutionTimeTypeImpl.Unmarshaller(context);
        }

        public void serializeBody(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Writes value only when present; for example setValue(300) gives value="300", and an
         * unset value leaves the element with no attributes.
         */
        public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            if (has_Value) {
                context.startAttribute("", "value");
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public java.lang.Class getPrimaryInterface() {
            return icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType.class;
        }

        /**
         * Builds the grammar once for ExecutionTimeTypeImpl and wraps it in a new
         * REDocumentDeclaration on each call.
         */
        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * States 0 before the value attribute, 1 and 2 inside it, and 3 once it is done.
         */
        public class Unmarshaller
            extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public java.lang.Object owner() {
                return ExecutionTimeTypeImpl.this;
            }

            /**
             * The inner do-while(false) turns each continue into an exit from the inner block, and
             * the break then leaves the outer loop, so the switch runs at most once. Trace: state
             * 0 with no value pending sets 3, leaves both loops, and the second switch hands the
             * event back to the parent.
             */
            public void enterElement(
                java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                // Any state other than 3, such as 1 or 2, reaches the base handler.
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Parses the value after whitespace collapse, so "-5" becomes -5; a failure leaves
             * has_Value false and is reported through handleParseConversionException.
             */
            private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * A value attribute in state 0 enters 1 and returns; any other name sets 3, the loops
             * exit, and the second switch hands the attribute back to the parent.
             */
            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                if (("value" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * In state 2 a mismatching name uses break end to leave both loops at once; the state
             * is still 2, so the final switch skips the revert and the base handler gets the
             * event.
             */
            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  2 :
                                if (("value" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break end;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * State 1 stores the text as the value and waits in 2; after the loops only state 3
             * hands text back, so text in state 2 is dropped, and a RuntimeException from any step
             * goes to handleUnexpectedTextException.
             */
            public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    int attIdx;
                    end: do {
                        do {
                            switch (state) {
                                case  0 :
                                    attIdx = context.getAttribute("", "value");
                                    if (attIdx >= 0) {
                                        java.lang.String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    return;
                            }
                        } while (false);
                        break;
                    } while (true);
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    /**
     * Implementation of TestNameType.
     */
    public static class TestNameTypeImpl implements TestType.TestNameType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        // fields
        /**
         * The value of the _Name property.
         */
        protected String _Name;

        /**
         * Version ID used during unmarshalling this object
         */
        public static final Class version = JAXBVersion.class;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.TestNameType.class);
        }

        public String getName() {
            return _Name;
        }

        /**
         * No presence flag: null marks the name as absent, and serializeAttributes then leaves the
         * name attribute out.
         */
        public void setName(String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {

        }

        /**
         * Writes name only when it is non-null, passing the string through unchanged since no type
         * conversion is needed.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (_Name != null) {
                context.startAttribute("", "name");
                try {
                    context.text(_Name, "Name");
                } catch (Exception e) {
                    Util.handlePrintConversionException( this, e, context);
                }
                context.endAttribute();
            }
            
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {

        }

        public Class getPrimaryInterface() {
            return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.TestNameType.class);
        }

        /**
         * Builds the grammar once for TestNameTypeImpl and wraps it in a new REDocumentDeclaration
         * on each call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            public Object owner() {
                return TestNameTypeImpl.this;
            }

            /**
             * States 1 and 2 have no case here and fall to the base handler.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // state 0 consumes the optional "name" attribute, then moves on to state 3
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Keeps the text exactly as received, without the whitespace collapse the int-valued
             * types apply; the catch wraps a plain assignment.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Name = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * A name attribute in state 0 enters state 1; any other attribute skips to 3 and is
             * handed back to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * State 2 closes the name attribute; a different name there goes to the base handler,
             * while state 0 first drains a pending name from the context.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Text in state 1 becomes the name and moves to 2; text in state 2 has no case and is
             * dropped without a base-handler call.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Implementation of MonochrometerType.
     */
    public static class MonochrometerTypeImpl implements TestType.MonochrometerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        // fields
        /**
         * The value of the _Wavelength property.
         */
        protected int _Wavelength;

        /**
         * Flag indicating whether the _Wavelength property is present.
         */
        protected boolean has_Wavelength;

        /**
         * Version ID used during unmarshalling this object
         */
        public static final Class version = JAXBVersion.class;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.MonochrometerType.class);
        }

        public int getWavelength() {
            return _Wavelength;
        }

        /**
         * Marks the wavelength present, so serializeAttributes writes it even when the value is 0.
         */
        public void setWavelength(int value) {
            _Wavelength = value;
            has_Wavelength = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {

        }

        /**
         * Writes wavelength only when present; for example setWavelength(470) gives
         * wavelength="470".
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (has_Wavelength) {
                context.startAttribute("", "wavelength");
                try {
                    context.text(DatatypeConverter.printInt(_Wavelength), "Wavelength");
                } catch (Exception e) {
                    Util.handlePrintConversionException( this, e, context);
                }
                context.endAttribute();
            }
            
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {

        }

        public Class getPrimaryInterface() {
            return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.MonochrometerType.class);
        }

        /**
         * Builds the grammar once for MonochrometerTypeImpl and wraps it in a new
         * REDocumentDeclaration on each call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        /**
         * States 0 before the wavelength attribute, 1 and 2 inside it, and 3 once it is done.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            public Object owner() {
                return MonochrometerTypeImpl.this;
            }

            /**
             * States 1 and 2 have no case here, so an element event there goes directly to the
             * base handler.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // state 0 consumes the optional "wavelength" attribute, then moves on to state 3
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "wavelength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Parses the wavelength after whitespace collapse, so " 470 " becomes 470; a failure
             * leaves has_Wavelength false and is reported through handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Wavelength = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_Wavelength = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Drains a pending wavelength the same way as enterElement before handing the end
             * event back from state 3.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "wavelength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * A wavelength attribute in state 0 enters state 1; any other attribute means the
             * wavelength is absent, so the state moves to 3 and the attribute goes back to the
             * parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            if (("wavelength" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * State 2 closes the wavelength attribute; another name there falls to the base
             * handler, while state 0 first drains a pending wavelength.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "wavelength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("wavelength" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Text in state 1 is the wavelength value and moves to 2; text in state 2 has no case
             * and is dropped, and a RuntimeException goes to handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "wavelength");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }
}
