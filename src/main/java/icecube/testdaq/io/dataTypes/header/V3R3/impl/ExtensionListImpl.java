/*
 * Stores four text values and converts them to and from XML as a sequence of unqualified child
 * elements: hitData, monitorData, rapCal, externalData. serializeBody writes that sequence from
 * the fields. The inner Unmarshaller is a state machine driven by SAX events that reads the same
 * sequence back and assigns each element's text to its field. Writer and reader must agree on
 * element order, because the reader passes any out-of-sequence element to its superclass instead
 * of storing it. createRawValidator supplies a validator over a grammar that is built once and
 * then held in a static field shared by every instance.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R3.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionListImpl implements ExtensionList, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    protected String _RapCal;
    protected String _MonitorData;
    protected String _ExternalData;
    protected String _HitData;
    /**
     * Shared by all instances; it stays null until the first createRawValidator call fills it, and
     * later calls reuse it.
     */
    private static Grammar schemaFragment;
    /**
     * Public class constant pointing at JAXBVersion; no method in this class reads it.
     */
    public static final java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion.class);

    /**
     * Gives the same class as getPrimaryInterface, but can be called statically without an
     * instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ExtensionList.class);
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

    /**
     * Each call returns a fresh handler bound to this object, so text it reads is written into
     * this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionListImpl.Unmarshaller(context);
    }

    /**
     * Writes the four elements in the exact order the Unmarshaller expects in states 0, 3, 6 and
     * 9; reordering these blocks would make the output unreadable by this class. For each element
     * the serializer is told that namespace declarations and attributes are finished before any
     * text is written.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes() ;
        try {
            context.text(_HitData, "HitData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes() ;
        try {
            context.text(_MonitorData, "MonitorData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCal");
        context.endNamespaceDecls();
        context.endAttributes() ;
        try {
            context.text(_RapCal, "RapCal");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "externalData");
        context.endNamespaceDecls();
        context.endAttributes() ;
        try {
            context.text(_ExternalData, "ExternalData");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The type carries no attributes, so nothing is written here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * No namespace URIs need declaring, since every element is written in the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ExtensionList.class);
    }

    /**
     * A new declaration object wraps the cached grammar on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // Reads the four child elements in sequence; state 12 hands control back to the parent.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing mid-sequence; for example, with startState 6 the handler
         * expects rapCal next and never looks for hitData or monitorData.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose fields this handler fills.
         */
        public Object owner() {
            return ExtensionListImpl.this;
        }

        /**
         * Start tags are accepted only in states 0, 3, 6 and 9, each for one element name in the
         * empty namespace. In state 12 all four values have been read and the event belongs to the
         * parent, so it is passed up instead.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            // The labelled one-pass loop lets a match exit with break L6 and action0 set, while a
            // plain break leaves action0 at 0, which reaches the default case below.
            L6 :
            do {
                switch (state) {
                    case  0 :
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break L6;
                        }
                        break;
                    case  3 :
                        if (("monitorData" == ___local)&&("" == ___uri)) {
                            action0 = 4;
                            break L6;
                        }
                        break;
                    case  6 :
                        if (("rapCal" == ___local)&&("" == ___uri)) {
                            action0 = 7;
                            break L6;
                        }
                        break;
                    case  9 :
                        if (("externalData" == ___local)&&("" == ___uri)) {
                            action0 = 10;
                            break L6;
                        }
                        break;
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (false);
            // Each action number equals the new state, and attributes are pushed here so the
            // matching leaveElement can pop them. Any other element, such as rapCal arriving in
            // state 0, goes to the superclass.
            switch (action0) {
                case  1:
                    context.pushAttributes(__atts, true);
                    state = 1;
                    break;
                case  10:
                    context.pushAttributes(__atts, true);
                    state = 10;
                    break;
                case  4:
                    context.pushAttributes(__atts, true);
                    state = 4;
                    break;
                case  7:
                    context.pushAttributes(__atts, true);
                    state = 7;
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        /**
         * End tags match only in states 2, 5, 8 and 11, that is, after the element's text has been
         * stored. Each advances to the next start state: 2 to 3, 5 to 6, 8 to 9, 11 to 12. An end
         * tag arriving in state 1, 4, 7 or 10, with no text event before it, is not matched and
         * goes to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            L6 :
            do {
                switch (state) {
                    case  2 :
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break L6;
                        }
                        break;
                    case  5 :
                        if (("monitorData" == ___local)&&("" == ___uri)) {
                            action0 = 4;
                            break L6;
                        }
                        break;
                    case  8 :
                        if (("rapCal" == ___local)&&("" == ___uri)) {
                            action0 = 7;
                            break L6;
                        }
                        break;
                    case  11 :
                        if (("externalData" == ___local)&&("" == ___uri)) {
                            action0 = 10;
                            break L6;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (false);
            switch (action0) {
                case  7:
                    context.popAttributes();
                    state = 9;
                    break;
                case  4:
                    context.popAttributes();
                    state = 6;
                    break;
                case  10:
                    context.popAttributes();
                    state = 12;
                    break;
                case  1:
                    context.popAttributes();
                    state = 3;
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * No attributes are expected, so outside state 12 every attribute event goes to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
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
                    break;
            }
        }

        /**
         * Text is taken only in states 1, 4, 7 and 10, right after a start tag. action2 starts at
         * 12, which has no case in the second switch, so text in any other state except 12 is
         * dropped without effect. Worked trace: the hitData start tag moves 0 to 1, its text is
         * stored by eatText3 and moves 1 to 2, and the end tag moves 2 to 3.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action2 = 12;
                L6 :
                do {
                    switch (state) {
                        case  1 :
                            if ((true)) {
                                action2 = 1;
                                break L6;
                            }
                            break;
                        case  4 :
                            if ((true)) {
                                action2 = 4;
                                break L6;
                            }
                            break;
                        case  7 :
                            if ((true)) {
                                action2 = 7;
                                break L6;
                            }
                            break;
                        case  10 :
                            if ((true)) {
                                action2 = 10;
                                break L6;
                            }
                            break;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (false);
                // The helper numbers do not follow state order: state 1 stores hitData, 4
                // monitorData, 7 rapCal and 10 externalData.
                switch (action2) {
                    case  1:
                        eatText3(value);
                        state = 2;
                        break;
                    case  10:
                        eatText4(value);
                        state = 11;
                        break;
                    case  4:
                        eatText1(value);
                        state = 5;
                        break;
                    case  7:
                        eatText2(value);
                        state = 8;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The text is stored exactly as delivered, with no trimming or conversion, and replaces
         * any earlier value.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _MonitorData = value;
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
                _HitData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _ExternalData = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
