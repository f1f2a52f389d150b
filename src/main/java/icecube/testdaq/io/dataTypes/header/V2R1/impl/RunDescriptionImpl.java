/*
 * Holds a run description with a start time, a comment and two optional boolean flags, and
 * converts it between Java values and XML. Writing splits into two passes: serializeAttributes
 * emits "flawed" and "simulated" only when they were set, and serializeBody emits the "runComment"
 * and "startTime" child elements. Reading goes through the inner Unmarshaller, a state machine
 * driven by SAX-style callbacks that writes straight into the enclosing object's fields. The has_
 * flags are shared by both directions, so a flag set by a setter or by parsing is both reported by
 * its getter and written back out as an attribute.
 */
package icecube.testdaq.io.dataTypes.header.V2R1.impl;

import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import icecube.testdaq.io.dataTypes.header.V2R1.RunDescription;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializer;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunDescriptionImpl implements RunDescription, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Parsed from and printed as an XML Schema dateTime through the MSV DateTimeType.
     */
    protected Calendar _StartTime;
    /**
     * Stored exactly as received; unlike the other values, its text is not whitespace-collapsed
     * when read.
     */
    protected String _RunComment;
    /**
     * Records whether _Simulated holds a real value; the getter and the attribute serializer both
     * consult it, so leaving it false makes the attribute absent rather than "false".
     */
    protected boolean has_Simulated = false;
    protected boolean _Simulated;
    /**
     * Same role for _Flawed as has_Simulated plays for _Simulated.
     */
    protected boolean has_Flawed = false;
    protected boolean _Flawed;
    /**
     * Resolved during class initialization through loadClass and cached in jaxbVersionClass; that
     * field has no initializer, so the value assigned here is not overwritten later in static
     * initialization.
     */
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.jaxbVersionClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.jaxbVersionClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.loadClass("icecube.testdaq.io.dataTypes.header.V2R1.impl.JAXBVersion")): icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.jaxbVersionClass;
    /**
     * Built lazily on the first createRawValidator call and then reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Cache for the RunDescription interface, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface, which fill it the same way.
     */
    static Class runDescriptionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((runDescriptionClass == null) ? (runDescriptionClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.loadClass("icecube.testdaq.io.dataTypes.header.V2R1.RunDescription")) : runDescriptionClass);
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
        // When the flag was never set, the result comes from parsing the literal "false", so an
        // absent attribute reads as false.
        if (!has_Simulated) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Simulated;
        }
    }

    public void setSimulated(boolean value) {
        _Simulated = value;
        // Marking the value as present makes serializeAttributes emit the attribute even when the
        // value is false.
        has_Simulated = true;
    }

    public boolean isFlawed() {
        // Unset means false, by the same path as isSimulated.
        if (!has_Flawed) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Flawed;
        }
    }

    public void setFlawed(boolean value) {
        _Flawed = value;
        has_Flawed = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Body elements are written with runComment first, then startTime; each element's start,
        // namespace and attribute phases must be closed before its text.
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RunComment, "RunComment");
        } catch (Exception e) {
            // A conversion failure is handed to Util rather than propagated directly, so the
            // element is still closed on the next line.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The Calendar is printed in dateTime lexical form by the same MSV type that eatText4
            // uses to parse it.
            context.text(((String) com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_StartTime, null)), "StartTime");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only values marked present are written, flawed before simulated; a new object with no
        // setters called produces no attributes.
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Simulated) {
            context.startAttribute("", "simulated");
            try {
                context.text(DatatypeConverter.printBoolean(_Simulated), "Simulated");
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
        return ((runDescriptionClass == null)?(runDescriptionClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.loadClass("icecube.testdaq.io.dataTypes.header.V2R1.RunDescription")):runDescriptionClass);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converting the checked ClassNotFoundException into NoClassDefFoundError lets this be called
     * from static initializers and simple expressions without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine fed by SAX events: the optional attributes "flawed" and
    // "simulated" are consumed first, then the "startTime" and "runComment" elements.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Starts in state 0, where the "flawed" attribute is looked for.
            super(context, "-----------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Exposes the RunDescriptionImpl whose fields this handler fills.
            return icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            L0 :
            while (true) {
                // States 0 and 3 are pass-through: they take "flawed" and then "simulated" from
                // the context's pending attributes if present, and the loop continues until it
                // reaches state 6, where the element itself is matched.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // Example: flawed=" true " is collapsed to "true", parsed to true, and
                            // has_Flawed is set, then the machine moves on to check "simulated".
                            eatText2(v);
                            state = 3;
                            continue L0;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue L0;
                        }
                        state = 6;
                        continue L0;
                    case  6 :
                        // Identity comparison with == requires the local name and URI to arrive as
                        // interned strings, matching the literals.
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            // Attributes of the child element are pushed so that popAttributes in
                            // leaveElement (states 8 and 10) restores the outer set; the two calls
                            // must stay paired.
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        // State 6 accepts either child in any order, and each child returns to 6
                        // when it ends, so the order written by serializeBody is not enforced on
                        // input.
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // Any other element in state 6 is passed to
                        // revertToParentFromEnterElement, and this handler stops processing it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only for states with no matching case here, such as an element arriving
            // while inside runComment or startTime text.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so surrounding spaces or line breaks
                // around the boolean text are tolerated.
                _Simulated = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse((value)));
                has_Simulated = true;
            } catch (Exception e) {
                // has_Simulated stays unchanged when parsing throws, because the assignment above
                // it never completed.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Flawed = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse((value)));
                has_Flawed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            L0 :
            while (true) {
                // The attribute-draining steps of states 0 and 3 are repeated so that an element
                // end arriving before any attribute callback still consumes pending attributes
                // first.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue L0;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue L0;
                        }
                        state = 6;
                        continue L0;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        // State 8 is entered after runComment's text; only the matching end tag
                        // returns the machine to 6.
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  10 :
                        // State 10 is the startTime counterpart of state 8.
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            L0 :
            while (true) {
                // Attribute callbacks drive the 0–1–2 (flawed) and 3–4–5 (simulated) paths
                // directly; a non-matching name skips ahead without consuming anything.
                switch (state) {
                    case  0 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            // State 1 means the flawed attribute is open and its value is expected
                            // through handleText.
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue L0;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            L0 :
            while (true) {
                // States 2 and 5 close the open attribute only when the names match; an unmatched
                // end falls through to the superclass call at the end.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue L0;
                        }
                        state = 3;
                        continue L0;
                    case  3 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue L0;
                        }
                        state = 6;
                        continue L0;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                L0 :
                while (true) {
                    // States 1 and 4 receive attribute values, while states 7 and 9 receive
                    // element text; each moves to the next state so a second text callback in that
                    // position is not taken as the value again.
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue L0;
                            }
                            state = 3;
                            continue L0;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "simulated");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue L0;
                            }
                            state = 6;
                            continue L0;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            // Text in state 6, between or after the child elements, is handed to
                            // revertToParentFromText.
                            revertToParentFromText(value);
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  9 :
                            eatText4(value);
                            state = 10;
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling text, including from state handling,
                // is reported through handleUnexpectedTextException with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Stored verbatim: whitespace in the comment text is kept, unlike the boolean and
                // dateTime fields.
                _RunComment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // Collapsed text is parsed as an XML Schema dateTime into a Calendar; when this
                // throws, _StartTime keeps its previous value and the error goes to
                // handleParseConversionException.
                _StartTime = ((Calendar) com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse((value)), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
