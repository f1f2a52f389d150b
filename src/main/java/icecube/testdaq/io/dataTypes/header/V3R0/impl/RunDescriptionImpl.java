/*
 * Holds a run description made of a start time, a free-text comment and two optional boolean
 * flags, simulated and flawed, and converts it to and from XML. The serialize methods write the
 * flags as attributes, and only when they were set, then write runComment and startTime as child
 * elements. The inner Unmarshaller is a state machine driven by SAX-style callbacks. It first
 * consumes the flawed and then the simulated attribute, then accepts startTime and runComment
 * child elements, writing each parsed value straight into the enclosing object's fields. Each has_
 * flag records whether its boolean was explicitly given, which decides both the getter's default
 * and whether the attribute is serialized.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl;

import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializer;

import java.util.Calendar;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunDescriptionImpl implements icecube.testdaq.io.dataTypes.header.V3R0.RunDescription, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected Calendar _StartTime;
    protected String _RunComment;
    /**
     * True once simulated has been set, by the setter or by unmarshalling; it separates "absent"
     * from an explicit false.
     */
    protected boolean has_Simulated;
    protected boolean _Simulated;
    /**
     * Plays the same role for flawed as has_Simulated does for simulated.
     */
    protected boolean has_Flawed;
    protected boolean _Flawed;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R0.impl.JAXBVersion.class);
    /**
     * Static, so every instance shares it; createRawValidator fills it on the first call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V3R0.RunDescription.class;
    }

    public Calendar getStartTime() {
        return _StartTime;
    }

    public void setStartTime(Calendar value) {
        _StartTime = value;
    }

    public String getRunComment() {
        return _RunComment;
    }

    public void setRunComment(String value) {
        _RunComment = value;
    }

    public boolean isSimulated() {
        // When no value was ever set, this reports false, so a fresh instance answers false until
        // setSimulated or unmarshalling supplies a value.
        if (!has_Simulated) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Simulated;
        }
    }

    public void setSimulated(boolean value) {
        // Setting the flag marks it present, so even setSimulated(false) makes serializeAttributes
        // write simulated="false".
        _Simulated = value;
        has_Simulated = true;
    }

    public boolean isFlawed() {
        // Unset flawed defaults to false, in the same way as isSimulated.
        if (!has_Flawed) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Flawed;
        }
    }

    public void setFlawed(boolean value) {
        _Flawed = value;
        has_Flawed = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunDescriptionImpl.Unmarshaller(context);
    }

    /**
     * Writes runComment and then startTime, each as an element with no namespace. Text conversion
     * failures are passed to Util.handlePrintConversionException and not propagated directly, so
     * the second element is still attempted after the first fails.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RunComment, "RunComment");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The Calendar is turned into its XML dateTime text form before it is written.
            context.text(((String) com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_StartTime, null)), "StartTime");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Emits only the attributes whose has_ flag is set, flawed before simulated, so an object
     * whose flags were never touched serializes no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Simulated) {
            context.startAttribute("", "simulated");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Simulated), "Simulated");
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

    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V3R0.RunDescription.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built once and cached in the static field; later calls reuse it and only
        // wrap it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Consumes parse events for one element of this type and fills the outer instance's fields.
     * state tracks progress: 0 checks flawed, 3 checks simulated, 6 is the body, 7/8 and 9/10 are
     * inside runComment and startTime, and 1/2 and 4/5 are inside the flawed and simulated
     * attribute events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume parsing at a given state and not at the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RunDescriptionImpl.this;
        }

        /**
         * States 0 and 3 eagerly pull flawed and then simulated out of the current attribute set
         * before any child element is matched, so attributes are always read first. Element names
         * are compared by reference with ==, so the names passed in must be the same String
         * instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            out: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // Parses the attribute text as the flawed flag; moving to state 3
                            // either way means a missing attribute simply leaves has_Flawed false.
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // In the body, startTime goes to state 9 and runComment to state 7 to await
                    // their text. Because the leave events bring the state back to 6, the elements
                    // may arrive in either order, and more than once.
                    case  6 :
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // An element this type does not accept ends this object; control and the
                        // event pass to the parent handler.
                        break out;
                    default:
                        // Any other state is left to the base class to handle.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return ;
        }

        /**
         * Parses the simulated attribute: whitespace is collapsed first, so " true " is read as
         * true, and has_Simulated is set only if parsing succeeds.
         */
        private void eatText1(String value)
                throws SAXException
        {
            try {
                // parseBoolean accepts the XML boolean lexical forms "true", "false", "1" and "0";
                // failures go to handleParseConversionException.
                _Simulated = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Simulated = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The same parsing as eatText1, but for the flawed flag.
         */
        private void eatText2(String value)
                throws SAXException
        {
            try {
                _Flawed = ((boolean) javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Flawed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closing events first run the same attribute-consuming steps, because an element with no
         * attributes or children can end straight from state 0.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            out: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // State 8 follows the runComment text; its matching end tag pops the
                    // attributes pushed in enterElement and returns to the body.
                    case  8 :
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break out;
                    // Reaching the end in the body state means this element is complete, so the
                    // parent handler takes over.
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // State 10 follows the startTime text; it closes the element the same way
                    // state 8 does.
                    case  10 :
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break out;
                    default:
                        break out;
                }
            }
            // Unexpected end tags fall through to the base class.
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }

        /**
         * When attributes are delivered as separate events, a matching flawed or simulated moves
         * to state 1 or 4 to await its value. Any other name skips ahead, and an attribute seen in
         * the body state is handed to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * States 2 and 5 are reached after an attribute's value was read; the matching leave event
         * moves on to the next attribute check or to the body.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            out: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break out;
                    case  2 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break out;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break out;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Text is routed by state: 1 and 4 parse attribute values, 7 stores the comment and 9
         * parses the start time, each then advancing to its "after text" state. For example, while
         * inside runComment, state goes from 7 to 8 when the text arrives.
         */
        public void handleText(String value)
                throws SAXException
        {
            try {
                int attIdx;
                out: while (true) {
                    switch (state) {
                        case  7 :
                            eatText4(value);
                            state = 8;
                            return ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "simulated");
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
                            return ;
                        case  6 :
                            break out;
                        case  9 :
                            eatText3(value);
                            state = 10;
                            return ;
                        // Text arriving in any other state, such as between elements, is ignored.
                        default:
                            return ;
                    }
                }
                // Text in the body state ends this object and is passed to the parent.
                revertToParentFromText(value);
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace and parses an XML dateTime into the Calendar held in _StartTime; a
         * malformed value is reported through handleParseConversionException, and the field keeps
         * its previous value.
         */
        private void eatText3(String value)
                throws SAXException
        {
            try {
                _StartTime = ((Calendar) com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the comment text as received, without collapsing whitespace, unlike the other
         * fields.
         */
        private void eatText4(String value)
                throws SAXException
        {
            try {
                _RunComment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
