/*
 * Holds one run description (start time, run number, comment and two optional boolean flags) and
 * converts it to and from XML. The serialize methods write simulatedFlag and flawed as attributes
 * only when their has_ fields are set, and write runNumber, runComment and startTime as child
 * elements in that order. The inner Unmarshaller is a state machine driven by enter, leave and
 * text events: it reads the two attributes first (states 0 to 5), then stays in state 6 to take
 * child elements. Each eatText method writes its parsed value straight into the enclosing object.
 * The has_ fields are used in both directions and tell an unset number or flag apart from 0 or
 * false.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

import com.sun.msv.datatype.xsd.DateTimeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;

import icecube.testdaq.io.dataTypes.header.V1R1.RunDescription;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.SAXException;

/**
 * Implements the RunDescription interface plus the runtime interfaces that the marshaller,
 * unmarshaller and validator call through.
 */
public class RunDescriptionImpl implements RunDescription, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null until setStartTime is called or a startTime element is read.
     */
    protected Calendar _StartTime;
    /**
     * Decides whether serializeAttributes writes simulatedFlag and whether isSimulatedFlag returns
     * the stored value or the false default.
     */
    protected boolean has_SimulatedFlag;
    protected boolean _SimulatedFlag;
    /**
     * getRunNumber ignores this and returns 0 when unset, but each serialize method reports a
     * missing RunNumber error while it is false.
     */
    protected boolean has_RunNumber;
    protected int _RunNumber;
    protected String _RunComment;
    /**
     * Works like has_SimulatedFlag, but for the flawed attribute and isFlawed.
     */
    protected boolean has_Flawed;
    protected boolean _Flawed;
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V1R1.impl.JAXBVersion.class);
    /**
     * Shared by all instances; stays null until the first call to createRawValidator fills it.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled cache of the RunDescription interface's Class, read and written by both
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface.
     */
    static java.lang.Class runDescriptionClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return runDescriptionClass == null ? (runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V1R1.RunDescription")) : runDescriptionClass;
    }

    public Calendar getStartTime() {
        return _StartTime;
    }

    public void setStartTime(Calendar value) {
        _StartTime = value;
    }

    public boolean isSimulatedFlag() {
        // When the flag was never set, the literal default "false" is parsed, so the getter
        // returns false while has_SimulatedFlag stays false and the attribute is still left out on
        // output.
        if (!has_SimulatedFlag) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
        return _SimulatedFlag;
    }

    public void setSimulatedFlag(boolean value) {
        _SimulatedFlag = value;
        // Marking the flag as set makes even a false value appear as an attribute when serialized.
        has_SimulatedFlag = true;
    }

    public int getRunNumber() {
        return _RunNumber;
    }

    public void setRunNumber(int value) {
        _RunNumber = value;
        // Only a number set here or read from XML avoids the missing-object error during
        // serialization.
        has_RunNumber = true;
    }

    public String getRunComment() {
        return _RunComment;
    }

    public void setRunComment(String value) {
        _RunComment = value;
    }

    public boolean isFlawed() {
        if (!has_Flawed) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
        return _Flawed;
    }

    public void setFlawed(boolean value) {
        _Flawed = value;
        has_Flawed = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // If reportError returns, the element below is still written using the current value,
        // which is 0 for a number never set.
        if (!has_RunNumber) {
            context.reportError(Util.createMissingObjectError(this, "RunNumber"));
        }
        // Each child is written in no namespace and without attributes; the unmarshaller accepts
        // the same three children in any order.
        context.startElement("", "runNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt gives the decimal form, so 42 becomes "42"; a conversion failure goes to
            // handlePrintConversionException, which decides whether serialization goes on.
            context.text(DatatypeConverter.printInt(_RunNumber), "RunNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The comment text is written exactly as stored, with no conversion step.
            context.text(_RunComment, "RunComment");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // DateTimeType formats the Calendar in the XML Schema dateTime lexical form.
            context.text(DateTimeType.theInstance.serializeJavaObject(_StartTime, null), "StartTime");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        // The same RunNumber check appears in serializeBody and serializeURIs as well, so each
        // serialization pass reports it.
        if (!has_RunNumber) {
            context.reportError(Util.createMissingObjectError(this, "RunNumber"));
        }
        // An unset flag is omitted entirely, and a reader then falls back to the false default.
        if (has_SimulatedFlag) {
            context.startAttribute("", "simulatedFlag");
            try {
                context.text(DatatypeConverter.printBoolean(_SimulatedFlag), "SimulatedFlag");
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        if (!has_RunNumber) {
            context.reportError(Util.createMissingObjectError(this, "RunNumber"));
        }
    }

    public java.lang.Class getPrimaryInterface() {
        // Same lazy lookup as PRIMARY_INTERFACE_CLASS, exposed through the JAXBObject interface.
        return runDescriptionClass == null ? (runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V1R1.RunDescription")) : runDescriptionClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The schema fragment is deserialized once and reused by every later validator.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        // Each call wraps the shared grammar in a new REDocumentDeclaration, so callers get
        // separate validator state.
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrowing as NoClassDefFoundError turns the checked exception into an Error, so
            // callers declare nothing.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 and 3 look for the simulatedFlag and flawed attributes. 1, 2, 4 and 5 are inside
     * those attributes. 6 waits for children. 7, 9 and 11 expect the text of startTime, runNumber
     * and runComment. 8, 10 and 12 expect the matching end tags.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing RunDescriptionImpl is the object every eatText method fills.
            return RunDescriptionImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                // States 0 and 3 use continue to fall through to state 6, taking any attributes
                // already held by the context before the start tag of a child is matched.
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 6:
                        // Names are compared with ==, so the strings passed in must be the same
                        // instances as these literals, not merely equal ones.
                        if (("startTime" == ___local) && ("" == ___uri)) {
                            // Attributes pushed here are popped by the matching case in
                            // leaveElement, which keeps the context's attribute stack balanced.
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        if (("runComment" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 11;
                            return;
                        }
                        if (("runNumber" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return;
                        }
                        // Any element other than the three known children ends this handler's part
                        // through revertToParentFromEnterElement.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Every state other than 0, 3 and 6 falls out of the loop to the superclass handler,
            // because no element start is expected there; an example is state 9, which awaits
            // runNumber's text.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value) throws SAXException {
            try {
                RunDescriptionImpl.this._SimulatedFlag = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // The flag is marked only after parsing succeeds, so text that fails to parse as a
                // boolean leaves has_SimulatedFlag as it was; whitespace is collapsed first, so "
                // true " is read as true.
                RunDescriptionImpl.this.has_SimulatedFlag = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value) throws SAXException {
            try {
                RunDescriptionImpl.this._Flawed = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                RunDescriptionImpl.this.has_Flawed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // In state 6 an end tag belongs to the enclosing element, so control returns
                    // to the parent.
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // States 8, 10 and 12 accept only the end tag of the child whose text was just
                    // read, pop its attributes and go back to 6 for the next child.
                    case 8:
                        if (("startTime" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        // A mismatched end tag breaks out of the loop to the superclass handler.
                        break;
                    case 10:
                        if (("runNumber" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 12:
                        if (("runComment" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                }
                break;
            }
            // A child with no text, such as <runComment/>, is still in state 7, 9 or 11 at its end
            // tag and so arrives here.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    // If the attribute is not simulatedFlag, the machine moves to state 3 and
                    // retries, so an attribute reported here may be matched as flawed.
                    case 0:
                        if (("simulatedFlag" == ___local) && ("" == ___uri)) {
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
                    // Attributes other than the two flags go to revertToParentFromEnterAttribute.
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // State 2 follows the simulatedFlag value; its end moves on to the flawed
                    // check.
                    case 2:
                        if (("simulatedFlag" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case 5:
                        if (("flawed" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "simulatedFlag");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        // States 1 and 4 receive attribute values delivered as text events, and
                        // states 7, 9 and 11 receive element content.
                        case 1:
                            eatText1(value);
                            state = 2;
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return;
                        // Text arriving while waiting for children is passed to
                        // revertToParentFromText.
                        case 6:
                            revertToParentFromText(value);
                            return;
                        case 7:
                            eatText5(value);
                            state = 8;
                            return;
                        case 9:
                            eatText4(value);
                            state = 10;
                            return;
                        case 11:
                            eatText3(value);
                            state = 12;
                            return;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(java.lang.String value) throws SAXException {
            try {
                // The comment is kept verbatim, without whitespace collapsing, so leading and
                // trailing spaces survive.
                RunDescriptionImpl.this._RunComment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value) throws SAXException {
            try {
                // For example " 42 " collapses to "42" and parses to 42; text that is not an int
                // throws before has_RunNumber is set, and the exception goes to
                // handleParseConversionException.
                RunDescriptionImpl.this._RunNumber = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RunDescriptionImpl.this.has_RunNumber = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value) throws SAXException {
            try {
                // createJavaObject returns an Object, which is cast to Calendar to match the field
                // type used by getStartTime.
                RunDescriptionImpl.this._StartTime = (java.util.Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
