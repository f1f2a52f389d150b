/*
 * Holds four string values (hit, monitor, RapCal and external data) and converts them to and from
 * XML child elements through SAX-style events. serializeBody writes them as hitData, monitorData,
 * rapCal and externalData elements in that fixed order, and the inner Unmarshaller reads them back
 * only in that same order. The Unmarshaller steps an integer state from 0 to 12 as each element
 * opens, receives text and closes. Each Unmarshaller writes straight into the fields of the
 * instance that created it, so one handler fills one object. createRawValidator supplies a
 * validator whose grammar is shared by all instances.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionListImpl implements ExtensionList,JAXBObject,UnmarshallableObject,XMLSerializable,ValidatableObject {

    /**
     * The backing fields start as null and stay null until a setter or the Unmarshaller assigns
     * them; the setters store any value as given, with no checks.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _ExternalData;
    protected String _HitData;
    /**
     * Refers to the JAXBVersion class, which holds the version string for this package.
     */
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance; it stays null until the first createRawValidator call
     * fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList.class;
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
     * Writes each field as a child element with no namespace URI, no namespace declarations and no
     * attributes. The order must match the state sequence in Unmarshaller.enterElement, or the
     * output would not read back. A failure converting one value goes to
     * Util.handlePrintConversionException. If that handler returns, the element is still closed
     * and the remaining elements are still written.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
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
     * Writes nothing, because the four values are carried only as child elements, never as
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Declares no namespace URIs, matching the empty URI that serializeBody passes to
     * startElement.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList.class);
    }

    /**
     * Builds the grammar on the first call and caches it in the static field. Each call then wraps
     * that shared grammar in a new document declaration, so every caller gets its own validator.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rebuilds the enclosing instance from parse events. The state value tracks progress: 0
     * expects hitData, 3 monitorData, 6 rapCal and 9 externalData. States 1, 4, 7 and 10 mean
     * inside an element before its text, states 2, 5, 8 and 11 mean after its text, and 12 means
     * the list is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller start partway through the sequence; for example, startState 3 skips
         * hitData and expects monitorData next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object that this handler fills.
         */
        public Object owner() {
            return (ExtensionListImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // action0 picks what to do and action1 the state to move to. action0 stays -1 when the
            // element does not fit the current state, and then the event goes to the base class.
            int action0 = -1;
            int action1 = 2;
            switch (state) {
                case  12 :
                    // Once all four elements are read, any further element belongs to the parent,
                    // so control is handed back.
                    action0 = action1 = 12;
                    break;
                case  0 :
                    // In state 0 only a hitData element with no namespace URI matches, and the
                    // state moves to 1 to wait for its text. Any other element, such as
                    // monitorData arriving first, falls through to super.enterElement.
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                        action1 = 1;
                    }
                    break;
                case  3 :
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        action0 = 3;
                        action1 = 4;
                    }
                    break;
                case  6 :
                    if (("rapCal" == ___local)&&("" == ___uri)) {
                        action0 = 6;
                        action1 = 7;
                    }
                    break;
                case  9 :
                    if (("externalData" == ___local)&&("" == ___uri)) {
                        action0 = 9;
                        action1 = 10;
                    }
                    break;
            }
            switch (action0) {
                case  12 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // Pushes the element's attributes; the matching popAttributes happens when
                    // leaveElement sees the same element close.
                    context.pushAttributes(__atts, true);
                    state = action1;
                    return ;
                case  3 :
                    context.pushAttributes(__atts, true);
                    state = action1;
                    return ;
                case  6 :
                    context.pushAttributes(__atts, true);
                    state = action1;
                    return ;
                case  9 :
                    context.pushAttributes(__atts, true);
                    state = action1;
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Close events match only in the after-text states 2, 5, 8 and 11. Each one moves to
            // the start state of the next element, and closing externalData moves to 12.
            int action0 = -1;
            int action1 = 2;
            switch (state) {
                case  12 :
                    action0 = action1 = 12;
                    break;
                case  8 :
                    // Example: after rapCal's text the state is 8, so its close tag pops the
                    // attributes and moves to 9, where only externalData may open.
                    if (("rapCal" == ___local)&&("" == ___uri)) {
                        action0 = 9;
                        action1 = 9;
                    }
                    break;
                case  2 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        action0 = 3;
                        action1 = 3;
                    }
                    break;
                case  5 :
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        action0 = 6;
                        action1 = 6;
                    }
                    break;
                case  11 :
                    if (("externalData" == ___local)&&("" == ___uri)) {
                        // action0 is 11 here, not 12, so this close is handled locally and only
                        // the next event goes to the parent.
                        action0 = 11;
                        action1 = 12;
                    }
                    break;
            }
            switch (action0) {
                case  12 :
                    // In state 12 the close belongs to the enclosing element, so it is passed back
                    // to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  9 :
                    context.popAttributes();
                    state = action1;
                    return ;
                case  3 :
                    context.popAttributes();
                    state = action1;
                    return ;
                case  6 :
                    context.popAttributes();
                    state = action1;
                    return ;
                case  11 :
                    context.popAttributes();
                    state = action1;
                    return ;
            }
            // Reached for a close that does not fit the state, such as hitData closing in state 1
            // when the element had no text event.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The list itself takes no attributes: before completion any attribute goes to the
            // base class, and after completion to the parent.
            switch (state) {
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  12 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Each text state stores the value in its field and moves to the after-text state.
                // Text in any other state matches no case and is dropped without error.
                switch (state) {
                    case  4 :
                        // The helper numbers do not follow element order: eatText4 fills
                        // monitorData, eatText2 fills externalData and eatText3 fills rapCal.
                        eatText4(value);
                        state = 5;
                        return ;
                    case  12 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  10 :
                        eatText2(value);
                        state = 11;
                        return ;
                    case  7 :
                        eatText3(value);
                        state = 8;
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while storing text go to the base class handler instead of
                // propagating as they are.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged in _HitData; casting a String to String cannot fail, and any
         * other exception goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                ((ExtensionListImpl) ExtensionListImpl.this)._HitData = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, but fills _ExternalData while in state 10.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                ((ExtensionListImpl) ExtensionListImpl.this)._ExternalData = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, but fills _RapCal while in state 7.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                ((ExtensionListImpl) ExtensionListImpl.this)._RapCal = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, but fills _MonitorData while in state 4.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                ((ExtensionListImpl) ExtensionListImpl.this)._MonitorData = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
