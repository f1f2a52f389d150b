/*
 * Holds three string values (hit data, monitor data and RapCal) and converts them to and from XML
 * with the JAXB runtime. serializeBody writes them as three child elements in a fixed order:
 * hitData, monitorData, rapCal. The inner Unmarshaller is a state machine that reads those same
 * elements back from SAX events, in the same order, into the same three fields. Once it has
 * finished, it hands every further event back to its parent handler. Static fields cache Class
 * objects that are loaded by name on first use, along with a validator schema fragment.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

import com.sun.xml.bind.JAXBObject;

import icecube.testdaq.io.dataTypes.header.V1R0.NamesList;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NamesListImpl
    implements NamesList, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of these three fields is written by a setter or by the Unmarshaller's eatText methods,
     * and each is read by a getter and by serializeBody.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _HitData;
    public final static Class version;

    static {

        // Runs once when the class is initialised and stores the result in jaxbVersionClass as
        // well. If the named class cannot be found, loadClass throws NoClassDefFoundError, and
        // initialising this class then fails.
        version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.NamesListImpl.jaxbVersionClass == null?(icecube.testdaq.io.dataTypes.header.V1R0.impl.NamesListImpl.jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion")):icecube.testdaq.io.dataTypes.header.V1R0.impl.NamesListImpl.jaxbVersionClass);
    }

    /**
     * Built on the first call to createRawValidator and reused by every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;

    /**
     * Cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface, so the interface is looked
     * up by name only once.
     */
    static java.lang.Class namesListClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ((namesListClass == null)?(namesListClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.NamesList")):namesListClass);
    }

    public String getRapCal() {
        return _RapCal;
    }

    public void setRapCal(String value) {
        _RapCal = value;
    }

    public String getMonitorData() {
        return _MonitorData;
    }

    public void setMonitorData(String value) {
        _MonitorData = value;
    }

    public String getHitData() {
        return _HitData;
    }

    public void setHitData(String value) {
        _HitData = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NamesListImpl.Unmarshaller(context);
    }

    /**
     * The element order here must match the order the Unmarshaller expects (hitData, then
     * monitorData, then rapCal); otherwise output written here could not be read back. None of the
     * elements carries attributes or namespace declarations.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // If writing the text fails, the exception goes to Util.handlePrintConversionException
            // instead of ending serialization at once.
            context.text(_HitData, "HitData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_MonitorData, "MonitorData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCal");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RapCal, "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because this type has no XML attributes and declares no namespace URIs of its
     * own.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return ((namesListClass == null)?(namesListClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.NamesList")):namesListClass);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills this object from SAX events.
     * 
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of from state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NamesListImpl.this;
        }

        /**
         * On a start tag, the handler expects hitData in state 0, monitorData in state 3 and
         * rapCal in state 6, each with an empty namespace URI. A match pushes the attributes and
         * moves to the next odd state, where it waits for text. Any other tag falls through to the
         * base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int __sw;
            switch (state) {
                case  0 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    // Produces the same result as the plain if used in states 0 and 3: __sw is 0
                    // only when the tag is rapCal.
                    __sw = ("rapCal" == ___local)&&("" == ___uri)?0:1;{
                    if (__sw == 0) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                }
                // State 9 means all three elements have been read, so the event belongs to the
                // enclosing element and goes back to the parent.
                case  9 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * On an end tag, a match pops the attributes pushed by enterElement. For example, state 2
         * plus the end of hitData gives state 3. An element with no text never leaves state 1, 4
         * or 7, so its end tag is passed to the base handler instead.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __sw;
            switch (state) {
                case  2 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    __sw = ("rapCal" == ___local)&&("" == ___uri)?0:1;{
                    if (__sw == 0) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                }
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are only handed back to the parent in state 9; in every other state they go
         * to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is stored only in states 1, 4 and 7, and each store advances the state by one. In
         * state 9 the text goes to the parent. In every other state the text is ignored; this
         * covers whitespace between elements.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  7 :
                        eatText2(value);
                        state = 8;
                        return ;
                    // The break leaves the switch and the method then returns, so this case ends
                    // the same way as the return in the others.
                    case  4 :
                        eatText3(value);
                        state = 5;
                        break;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while storing text is reported through the base
                // handler, together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the body of hitData. eatText2 stores rapCal and eatText3 stores monitorData; they
         * do not follow element order.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _HitData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _RapCal = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _MonitorData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so callers such as the
     * static initialiser need no try block.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
