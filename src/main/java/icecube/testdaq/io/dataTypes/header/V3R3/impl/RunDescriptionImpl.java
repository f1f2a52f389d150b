/*
 * Holds a run's start time, free-text comment and two optional boolean flags (simulated, flawed),
 * and converts them to and from XML. Serialization writes the flags as attributes of the enclosing
 * element and the comment and start time as child elements, in that order. The inner Unmarshaller
 * is a state machine driven by SAX-style callbacks: it first consumes the simulated and flawed
 * attributes, then accepts runComment and startTime children, parsing their text straight into the
 * outer object's fields. The has_ flags are shared by the setters, the parser and the serializer;
 * they decide whether a flag is written and whether its getter returns the stored value or the
 * default.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.msv.datatype.xsd.DateTimeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R3.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunDescriptionImpl implements RunDescription, JAXBObject,
        UnmarshallableObject, XMLSerializable, ValidatableObject {

    public RunDescriptionImpl() {
        super();
    }

    /**
     * Filled from the startTime element text after whitespace collapsing and dateTime parsing;
     * stays unchanged if parsing fails.
     */
    protected Calendar _StartTime;
    /**
     * Filled from the runComment element text exactly as received, with no whitespace collapsing,
     * unlike the other fields.
     */
    protected String _RunComment;
    /**
     * True only after setSimulated or a successfully parsed simulated attribute; while false,
     * isSimulated returns the default and serializeAttributes omits the attribute.
     */
    protected boolean has_Simulated;
    protected boolean _Simulated;
    /**
     * Same role as has_Simulated, but for the flawed attribute.
     */
    protected boolean has_Flawed;
    protected boolean _Flawed;
    public final static Class version =
            (icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion.class);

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

    /**
     * An unset flag yields the default parsed from the literal "false", so a fresh object reports
     * false even though _Simulated was never assigned.
     */
    public boolean isSimulated() {
        if (has_Simulated == false) {
            return DatatypeConverter.parseBoolean(
                    DatatypeConverterImpl.installHook("false"));
        } else {
            return _Simulated;
        }
    }

    /**
     * Setting the value also marks it present, so even setSimulated(false) causes the attribute to
     * be written on serialization.
     */
    public void setSimulated(boolean value) {
        _Simulated = value;
        has_Simulated = true;
    }

    /**
     * Mirrors isSimulated: an unset flag reports false, and a set one reports _Flawed.
     */
    public boolean isFlawed() {
        if (has_Flawed == false) {
            return DatatypeConverter.parseBoolean(
                    DatatypeConverterImpl.installHook("false"));
        } else {
            return _Flawed;
        }
    }

    public void setFlawed(boolean value) {
        _Flawed = value;
        has_Flawed = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(
            final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes runComment before startTime; any conversion failure is passed to
     * Util.handlePrintConversionException instead of aborting, and the element is still closed
     * afterwards.
     */
    public void serializeBody(final XMLSerializer context)
            throws SAXException {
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
            // The Calendar is formatted as an XML Schema dateTime lexical value before being
            // written as text.
            context.text(DateTimeType.theInstance.serializeJavaObject(
                    _StartTime, null), "StartTime");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Each attribute is written only when its has_ flag is set, so an untouched object produces no
     * attributes at all.
     */
    public void serializeAttributes(final XMLSerializer context)
            throws SAXException {
        if (has_Simulated) {
            context.startAttribute("", "simulated");
            try {
                context.text(DatatypeConverter.printBoolean(_Simulated),
                        "Simulated");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(final XMLSerializer context)
            throws SAXException {
    }

    /**
     * Loads the interface class on the first call and caches it in the static runDescriptionClass
     * field; later calls reuse the cached class.
     */
    public Class getPrimaryInterface() {
        if (runDescriptionClass == null) {
            var _c = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunDescription");
            runDescriptionClass = _c;
        }
        return runDescriptionClass;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (runDescriptionClass == null) {
            var _c = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunDescription");
            runDescriptionClass = _c;
        }
        return runDescriptionClass;
    }

    private static Grammar schemaFragment;

    /**
     * The parsed grammar is cached in the static schemaFragment on first use, and each call wraps
     * it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need not
     * declare or catch it.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared cache behind getPrimaryInterface and PRIMARY_INTERFACE_CLASS; it is null until one of
     * them first runs.
     */
    static Class runDescriptionClass;

    /**
     * States: 0 look for simulated, 3 look for flawed, 6 accept child elements; 1/2 and 4/5 are
     * inside a simulated or flawed attribute event (waiting for text, then for the attribute end);
     * 7/8 and 9/10 are inside startTime or runComment (waiting for text, then for the end tag).
     * Every callback handles states 0 and 3 the same way, so whichever event arrives first, the
     * pending attributes are consumed from the context before anything else.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller start the machine part-way through instead of at the state set by the
         * public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing RunDescriptionImpl, which is the object whose fields this handler
         * fills.
         */
        public Object owner() {
            return RunDescriptionImpl.this;
        }

        /**
         * Example: for a simulated attribute "true" followed by a runComment child, state 0 eats
         * "true" and moves to 3, state 3 finds no flawed and moves to 6, and state 6 matches
         * runComment, pushes its attributes and stops in state 9.
         */
        public void enterElement(
                String ___uri,
                String ___local,
                String ___qname,
                Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "simulated");
                        // A negative index means the attribute is absent; the machine still moves
                        // to state 3, so has_Simulated stays false and the default applies.
                        if (attIdx >= 0) {
                            final String v =
                                    context.eatAttribute(
                                            attIdx);

                            this.eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            final String v =
                                    context.eatAttribute(
                                            attIdx);

                            this.eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 6:
                        // Both children are accepted from state 6 and each returns to 6 when
                        // closed, so they may appear in either order or be repeated, and the last
                        // occurrence wins.
                        if (("startTime" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        if (("runComment" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return;
                        }
                        // Any other element at this point ends this object's part of the document
                        // and hands the event back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local,
                                ___qname, __atts);
                        return;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
        }

        /**
         * Whitespace is collapsed before boolean parsing; if parsing throws, neither _Simulated
         * nor has_Simulated changes, and the error goes to handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Simulated =
                        DatatypeConverter.parseBoolean(WhiteSpaceProcessor.
                                collapse(value));
                has_Simulated = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * Same as eatText1, but stores into _Flawed and has_Flawed.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                _Flawed =
                        DatatypeConverter.parseBoolean(WhiteSpaceProcessor.
                                collapse(value));
                has_Flawed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * A closing tag in states 0 or 3 first consumes any pending attributes, exactly as
         * enterElement does; in state 6 it is the parent's end tag and control goes back to the
         * parent.
         */
        public void leaveElement(
                String ___uri,
                String ___local,
                String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            final String v =
                                    context.eatAttribute(
                                            attIdx);

                            this.eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            final String v =
                                    context.eatAttribute(
                                            attIdx);

                            this.eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local,
                                ___qname);
                        return;
                    case 8:
                        // Pops the attribute frame pushed when the child opened, keeping the
                        // context's attribute stack balanced. An empty startTime or runComment
                        // element never reaches 8 or 10 because no text arrives; it stays in 7 or
                        // 9 and falls to the superclass.
                        if (("startTime" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 10:
                        if (("runComment" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute events move to state 1 or 4 so that the following text is routed to the right
         * parser; an unrelated attribute skips that flag's state.
         */
        public void enterAttribute(
                String ___uri,
                String ___local,
                String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("simulated" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if (("flawed" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local,
                                ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * States 2 and 5 close the simulated or flawed attribute and move on to the next flag or
         * to the children.
         */
        public void leaveAttribute(
                String ___uri,
                String ___local,
                String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            final String v =
                                    context.eatAttribute(
                                            attIdx);

                            this.eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case 2:
                        if (("simulated" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            final String v =
                                    context.eatAttribute(
                                            attIdx);

                            this.eatText2(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case 5:
                        if (("flawed" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local,
                                ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text is consumed only in the waiting states 1, 4, 7 and 9; text in states 2, 5, 8 or 10
         * falls out of the switch and is dropped. If one value arrives in several calls, only the
         * first chunk is stored.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "simulated");
                            if (attIdx >= 0) {
                                final String v =
                                        context.eatAttribute(
                                                attIdx);

                                this.eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case 1:
                            this.eatText1(value);
                            state = 2;
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                final String v =
                                        context.eatAttribute(
                                                attIdx);

                                this.eatText2(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case 4:
                            this.eatText2(value);
                            state = 5;
                            return;
                        case 6:
                            revertToParentFromText(value);
                            return;
                        case 7:
                            this.eatText4(value);
                            state = 8;
                            return;
                        case 9:
                            this.eatText3(value);
                            state = 10;
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the comment text unchanged, including any surrounding whitespace.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                _RunComment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
            return;
        }

        /**
         * Collapses whitespace and parses an XML Schema dateTime into a Calendar; on failure
         * _StartTime keeps its earlier value and the error goes to handleParseConversionException.
         */
        private void eatText4(final String value)
                throws SAXException {
            try {
                _StartTime =
                        (Calendar) DateTimeType.theInstance.
                        createJavaObject(WhiteSpaceProcessor.collapse(value), null);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
            return;
        }

    }

}
