/*
 * Holds four string values of an extension list and converts them to and from XML through a
 * JAXB-style runtime. Serialization writes them as four unqualified child elements in the fixed
 * order hitData, monitorData, rapCal, externalData. The inner Unmarshaller walks a numbered state
 * machine that expects that same order from SAX-style events, and it stores each element's text
 * directly into the enclosing instance's fields. The Class objects for the primary interface and
 * the version marker are loaded by name and cached in static fields, and the validator grammar is
 * built lazily on first request.
 */
package icecube.testdaq.io.dataTypes.header.V3R1.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R1.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionListImpl
    implements ExtensionList, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of the four fields starts null and is filled either by its setter or by the
     * Unmarshaller when that element's text arrives. No conversion is applied, so the text is
     * stored as is.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _ExternalData;
    protected String _HitData;
    /**
     * Set once in the static initializer to the Class of JAXBVersion, which is loaded by name.
     */
    public static final Class version;
    private static Grammar schemaFragment;
    /**
     * Lazily filled caches for Class objects loaded by name. A null check guards each load, so
     * later calls reuse the value cached by the first load.
     */
    static Class jaxbVersionClass;
    static Class extensionListClass;

    /**
     * Returns the ExtensionList interface class, loading and caching it on first use, with the
     * same logic as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (extensionListClass == null) {
            extensionListClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.ExtensionList");
        }
        return extensionListClass;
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

    public String getExternalData() {
        return _ExternalData;
    }

    public void setExternalData(String value) {
        _ExternalData = value;
    }

    public String getHitData() {
        return _HitData;
    }

    public void setHitData(String value) {
        _HitData = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionListImpl.Unmarshaller(context);
    }

    /**
     * Writes the four values as unqualified child elements with no attributes. The Unmarshaller
     * below accepts only this same order, so changing one side requires changing the other.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure converting a value to text goes to Util.handlePrintConversionException instead
        // of aborting. The element is still closed afterwards, so start and end calls stay paired.
        try {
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
            context.text(_RapCal, "RapCal");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "externalData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ExternalData, "ExternalData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes and no namespace URIs are emitted, because serializeBody writes all content as
     * child elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        if (extensionListClass == null) {
            extensionListClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.ExtensionList");
        }
        return extensionListClass;
    }

    /**
     * The schema grammar is deserialized only on the first call and kept in schemaFragment. Each
     * call still returns a new REDocumentDeclaration that wraps it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs at class load, so a missing JAXBVersion class surfaces as NoClassDefFoundError
        // through loadClass.
        if (jaxbVersionClass == null) {
            jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion");
        }
        version = jaxbVersionClass;
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so static initializers and getters need no throws clause.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Non-static inner class, so every handler is tied to one ExtensionListImpl and writes parsed
     * text straight into that instance's fields. The state runs from 0 to 12: for each element,
     * entering moves from a multiple of three to the next number, text moves one further, and
     * leaving moves to the next multiple of three. State 12 means all four elements were read.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing partway through the sequence. startState must be one of the
         * values the switch statements handle, for example 3 to begin at the monitorData element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionListImpl.this;
        }

        /**
         * For example, in state 3 an unqualified monitorData start tag pushes its attributes onto
         * the context and sets the state to 4. Any other element in state 3 falls through to the
         * superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
            case 12:
                // In state 12 all four children have been consumed, so the event belongs to the
                // enclosing element and control is handed back to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case 9:
                if (("externalData" == ___local)&&("" == ___uri)) {
                    // Attributes pushed here are popped in leaveElement when the same element
                    // closes, which keeps the context's attribute stack balanced.
                    context.pushAttributes(__atts, true);
                    state = 10;
                    return;
                }
                break;
            case 6:
                if (("rapCal" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 7;
                    return;
                }
                break;
            case 3:
                if (("monitorData" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return;
                }
                break;
            case 0:
                if (("hitData" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * A closing tag advances the state only when it matches the element opened in the previous
         * step. For example, in state 2 an end of hitData pops the attributes and moves to state
         * 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case 12:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case 11:
                if (("externalData" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 12;
                    return;
                }
                break;
            case 8:
                if (("rapCal" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 9;
                    return;
                }
                break;
            case 5:
                if (("monitorData" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            case 2:
                if (("hitData" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Outside state 12, attribute events are delegated to the superclass, since this content
         * defines no attributes of its own.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case 12:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case 12:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Each text state stores the value through its eatText method and advances by one; for
         * example, state 7 stores into _RapCal and moves to 8. Text arriving in any state other
         * than these and 12 is ignored here.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                case 1:
                    eatText2(value);
                    state = 2;
                    return;
                case 4:
                    eatText4(value);
                    state = 5;
                    break;
                case 7:
                    eatText1(value);
                    state = 8;
                    return;
                case 10:
                    eatText3(value);
                    state = 11;
                    return;
                case 12:
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Each eatText method copies the raw string into one field. Their numbers follow the
         * handleText cases, not the element order: 1 is rapCal, 2 hitData, 3 externalData and 4
         * monitorData.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _RapCal = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value) throws SAXException {
            try {
                _HitData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value) throws SAXException {
            try {
                _ExternalData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value) throws SAXException {
            try {
                _MonitorData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
