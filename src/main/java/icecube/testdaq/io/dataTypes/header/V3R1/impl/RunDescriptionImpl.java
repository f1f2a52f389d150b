/*
 * Binds a run description (start time, run comment and simulated/flawed flags) between XML and
 * Java objects. The outer class holds the values; serializeBody writes runComment and then
 * startTime as child elements, and serializeAttributes writes flawed and simulated as attributes.
 * The inner Unmarshaller is a state machine driven by parse events from an UnmarshallingContext,
 * and it fills the enclosing instance's fields. The has_ flags are shared by the setters, the
 * unmarshaller and the serializer: they decide whether an attribute is written and whether a
 * getter returns the stored value or false.
 */
package icecube.testdaq.io.dataTypes.header.V3R1.impl;

import com.sun.msv.datatype.xsd.DateTimeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R1.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializer;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunDescriptionImpl implements RunDescription, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null until setStartTime or eatText4 assigns it; serializeBody hands it straight to
     * DateTimeType.
     */
    protected Calendar _StartTime;
    /**
     * Null until setRunComment or eatText3 assigns it; serializeBody writes it unchanged as the
     * runComment text.
     */
    protected String _RunComment;
    /**
     * Becomes true after setSimulated or after a successful parse in eatText1, and the shown code
     * never resets it; while false, isSimulated reports false and no simulated attribute is
     * written.
     */
    protected boolean has_Simulated;
    protected boolean _Simulated;
    /**
     * Same role as has_Simulated, for the flawed property: set by setFlawed or eatText2, never
     * cleared here.
     */
    protected boolean has_Flawed;
    protected boolean _Flawed;

    /**
     * The JAXBVersion class of this binding.
     */
    public final static Class version = (RunDescriptionImpl.jaxbVersionClass == null?(RunDescriptionImpl.jaxbVersionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion")):RunDescriptionImpl.jaxbVersionClass);
    /**
     * Static, so one parsed grammar is built on the first createRawValidator call and then reused
     * by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the version field's class lookup, so classForName runs only while it is still
     * null.
     */
    static Class jaxbVersionClass;

    /**
     * Uses the same lazy runDescriptionClass cache as getPrimaryInterface, so whichever runs first
     * performs the single lookup.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return runDescriptionClass == null?(runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R1.RunDescription")):runDescriptionClass;
    }
    static Class runDescriptionClass;

    /**
     * Gets the value of the startTime property.
     * 
     */
    public Calendar getStartTime() {
        return _StartTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     */
    public void setStartTime(Calendar value) {
        _StartTime = value;
    }

    /**
     * Gets the value of the runComment property.
     * 
     */
    public String getRunComment() {
        return _RunComment;
    }

    /**
     * Sets the value of the runComment property.
     * 
     */
    public void setRunComment(String value) {
        _RunComment = value;
    }

    /**
     * Gets the value of the simulated property.
     * 
     */
    public boolean isSimulated() {
        if (!has_Simulated) {
            // With no stored value the property defaults to false: the literal goes through
            // installHook so the converter is in place before parseBoolean runs.
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Simulated;
        }
    }

    /**
     * Sets the value of the simulated property.
     * 
     */
    public void setSimulated(boolean value) {
        _Simulated = value;
        // Marking the value as present makes serializeAttributes emit the attribute even when the
        // value is false.
        has_Simulated = true;
    }

    /**
     * Gets the value of the flawed property.
     * 
     */
    public boolean isFlawed() {
        if (!has_Flawed) {
            // Same default-to-false path as isSimulated when no flawed value has been set or
            // parsed.
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Flawed;
        }
    }

    /**
     * Sets the value of the flawed property.
     * 
     */
    public void setFlawed(boolean value) {
        _Flawed = value;
        // After this call the flawed attribute is always serialized, including an explicit false.
        has_Flawed = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunDescriptionImpl.Unmarshaller(context);
    }

    /**
     * Writes runComment before startTime, each with no attributes. A conversion failure is passed
     * to Util.handlePrintConversionException instead of escaping from the try block.
     */
    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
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
            // DateTimeType turns the Calendar into its xsd:dateTime lexical form before it is
            // written as text.
            context.text(DateTimeType.theInstance.serializeJavaObject(_StartTime, null), "StartTime");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes flawed before simulated, and omits each one whose has_ flag is false, so a reader
     * sees that attribute as absent and falls back to false.
     */
    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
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

    /**
     * Left empty because every element and attribute written here uses the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return runDescriptionClass == null?(runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R1.RunDescription")):runDescriptionClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Runs only on the first call; later calls wrap the cached grammar in a new
            // REDocumentDeclaration.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * Error from the static initializer or the first getter call rather than as a checked
     * exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * State machine for one run description. States 0, 3 and 6 are the attribute phase: 0 looks
     * for flawed, 3 for simulated, and 6 waits for child elements. States 1/2 and 4/5 cover the
     * text and close of the flawed and simulated attributes. States 7/8 and 9/10 cover the text
     * and end tag of runComment and startTime.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Starts at a given state, which lets a handler resume partway through the machine instead
         * of at the default start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RunDescriptionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            // In states 0 and 3, pending flawed/simulated attributes are pulled from the context
            // before the element is examined, so they are captured even when the first event is a
            // child element.
            switch (state) {
                case  0:
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state =  3;
                    } else {
                        state =  3;
                    }
                    // fall through
                case  3:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state =  6;
                    } else {
                        state =  6;
                    }
                    // fall through
                case  6:
                    // Example: for <x flawed="true"><runComment>, state 0 consumes flawed and
                    // moves to 3, finds no simulated and moves to 6, then matches runComment and
                    // moves to 7.
                    if (( "startTime" == ___local)&&( "" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state =  9;
                    } else {
                        if (( "runComment" == ___local)&&( "" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state =  7;
                        } else {
                            // An unknown element ends this object: control returns to the parent
                            // handler, which receives the same element event.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        }
                    }
                    return ;
            }
            // Only states outside 0/3/6 reach here, because those three always return above.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // Whitespace is collapsed before parsing, so " true " parses. Because
                // has_Simulated is set only after a successful parse, a failed parse leaves the
                // previous value and flag untouched.
                _Simulated = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Simulated = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                // Same collapse-then-parse as eatText1; has_Flawed changes only if parseBoolean
                // succeeds.
                _Flawed = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Flawed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            // In states 0, 3 and 6 an end tag means this object's own element is closing:
            // remaining attributes are consumed first, then control returns to the parent.
            switch (state) {
                case  0:
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state =  3;
                    } else {
                        state =  3;
                    }
                    // fall through
                case  3:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state =  6;
                    } else {
                        state =  6;
                    }
                    // fall through
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // Closing startTime (state 10) or runComment (state 8) returns to state 6, so
                // either child may follow in any order.
                case  10:
                    if (( "startTime" == ___local)&&( "" == ___uri)) {
                        context.popAttributes();
                        state =  6;
                        return ;
                    }
                    break;
                case  8:
                    if (( "runComment" == ___local)&&( "" == ___uri)) {
                        context.popAttributes();
                        state =  6;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Example: if the first attribute event is simulated, state 0 does not match flawed
            // and drops to 3, which matches and moves to 4. A later flawed event in state 6 is
            // then handed to the parent.
            switch (state) {
                case  0:
                    if (( "flawed" == ___local)&&( "" == ___uri)) {
                        state =  1;
                        return ;
                    }
                    state =  3;
                    // fall through
                case  3:
                    if (( "simulated" == ___local)&&( "" == ___uri)) {
                        state =  4;
                        return ;
                    }
                    state =  6;
                    // fall through
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            switch (state) {
                case  0:
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state =  3;
                        // fall through
                    } else {
                        state =  3;
                        // fall through
                    }
                    // fall through
                case  3:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state =  6;
                    } else {
                        state =  6;
                    }
                    // fall through
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                // States 2 and 5 mean that attribute's text has been consumed; leaving it advances
                // to the next attribute check (3) or to the child-element phase (6).
                case  2:
                    if (( "flawed" == ___local)&&( "" == ___uri)) {
                        state =  3;
                        return ;
                    }
                    break;
                case  5:
                    if (( "simulated" == ___local)&&( "" == ___uri)) {
                        state =  6;
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                // States 9 and 7 hold child element text, and states 1 and 4 hold attribute
                // values. In states 0, 3 and 6 text ends this object and goes to the parent. Text
                // in states 2, 5, 8 or 10 matches no case and is dropped.
                switch (state) {
                    case  9:
                        eatText4(value);
                        state =  10;
                        return ;
                    case  7:
                        eatText3(value);
                        state =  8;
                        return ;
                    case  0:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state =  3;
                            // fall through
                        } else {
                            state =  3;
                            // fall through
                        }
                        // fall through
                    case  3:
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state =  6;
                        } else {
                            state =  6;
                        }
                        // fall through
                    case  6:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        eatText2(value);
                        state =  2;
                        return ;
                    case  4:
                        eatText1(value);
                        state =  5;
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text, including one from the parent
                // reversion, is passed on together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                // The comment is stored verbatim, with no whitespace collapsing, unlike the
                // boolean and date fields.
                _RunComment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                // Collapses whitespace, then lets DateTimeType parse the xsd:dateTime text into a
                // Calendar; an unparsable value goes to handleParseConversionException and leaves
                // _StartTime unchanged.
                _StartTime = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
