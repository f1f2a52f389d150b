/*
 * Holds three string values and converts them to and from XML. serializeBody writes them as the
 * child elements hitData, monitorData and rapCal in that order. The nested Unmarshaller reads them
 * back through a state machine that expects the same order. The Unmarshaller writes straight into
 * the enclosing instance's fields, so each one fills the object that created it via
 * createUnmarshaller. createRawValidator builds a grammar on first use and reuses it for every
 * instance.
 */
package icecube.testdaq.io.dataTypes.header.V2R1.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V2R1.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionListImpl implements ExtensionList, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing field for the rapCal element text; stays null until it is set or unmarshalled.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _HitData;
    /**
     * Holds the JAXBVersion Class object, not the version string, tying this class to that marker.
     */
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V2R1.impl.JAXBVersion.class);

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

    /**
     * Returns a fresh handler bound to this instance, so parsed text lands in this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionListImpl.Unmarshaller(context);
    }

    /**
     * Writes hitData, monitorData and rapCal in that fixed order, each in the empty namespace with
     * no attributes. The order must match the one Unmarshaller accepts, or serialized output could
     * not be read back.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while writing the text goes to Util.handlePrintConversionException instead of
        // aborting, and the element is still closed afterwards.
        try {
            context.text(((String) _HitData), "HitData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _MonitorData), "MonitorData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCal");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _RapCal), "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes are written for this type.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * No namespace URIs are declared, since serializeBody only uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ExtensionList.class);
    }

    /**
     * Shared by all instances; createRawValidator fills it on first use and reuses it afterwards.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionList.class;
    }

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration, so the grammar is built
     * once while each caller gets its own declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler for one ExtensionList body. State 0 waits for hitData, 1 waits for its text
     * and 2 waits for its end tag. States 3 to 5 and 6 to 8 repeat this for monitorData and
     * rapCal, and 9 means all three are read. Events that do not match the current state fall
     * through to the superclass handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Lets a caller resume parsing from a given state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Returns the enclosing object being filled.
         */
        public Object owner() {
            return ExtensionListImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared by reference. A match therefore needs the parser to pass
                    // the same String instances as these literals, as interned names are.
                    if ((("hitData" == ___local)&&("" == ___uri))) {
                        // Attributes pushed here are popped in leaveElement, keeping the context's
                        // attribute stack balanced for each child element.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("monitorData" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if ((("rapCal" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                // In state 9 the body is complete, so the next start tag belongs to the parent and
                // control is handed back to it.
                case  9 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // A closing tag is accepted only after that element's text was consumed (states 2, 5
            // and 8). For example, leaving hitData in state 2 moves to state 3, ready for
            // monitorData.
            switch (state) {
                case  2 :
                    if ((("hitData" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if ((("monitorData" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if ((("rapCal" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // A closing tag in state 9 is the parent's own end tag, so it is forwarded upward.
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events are forwarded to the parent only in state 9; in every other state
            // they go to the superclass.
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

        public void handleText(String value)
            throws SAXException
        {
            // Text is consumed only in states 1, 4 and 7, each assigning the whole string to the
            // matching field. Text in any other state below 9 matches no case and is dropped.
            try {
                switch (state) {
                    case  1 :
                        eatHitData(value);
                        state = 2;
                        break;
                    case  4 :
                        eatMonitorData(value);
                        state = 5;
                        return ;
                    case  7 :
                        eatRapCal(value);
                        state = 8;
                        return ;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged; any failure is routed to handleParseConversionException.
         */
        private void eatRapCal(String value)
            throws SAXException
        {
            try {
                _RapCal = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMonitorData(String value)
            throws SAXException
        {
            try {
                _MonitorData = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatHitData(String value)
            throws SAXException
        {
            try {
                _HitData = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
