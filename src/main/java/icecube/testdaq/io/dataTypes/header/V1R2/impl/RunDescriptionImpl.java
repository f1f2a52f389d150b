/*
 * Binds a run-description record to and from XML: three attribute-or-element values plus two
 * optional boolean attributes, with has_ flags marking which of runNumber, simulatedFlag and
 * flawed were actually set. Reading is done by the inner Unmarshaller, a state machine that first
 * consumes the simulatedFlag and flawed attributes (states 0 and 3) and then hands out the
 * runNumber, runComment and startTime child elements from a hub state 6. Writing goes through
 * serializeAttributes, which emits only the booleans whose flag is set, and serializeBody, which
 * always writes the three child elements in a fixed order. A shared schema grammar is built lazily
 * for validation.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl;

import com.sun.xml.bind.JAXBObject;

import icecube.testdaq.io.dataTypes.header.V1R2.RunDescription;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializable;

/**
 * Implementation of {@link RunDescription}.
 */
public class RunDescriptionImpl implements RunDescription, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    
    
    /**
     * Stays null unless set through setStartTime or read from a startTime element; it has no has_
     * flag.
     */
    protected java.util.Calendar _StartTime;
    /**
     * True once simulatedFlag was set by the setter or parsed from an attribute; it decides
     * whether the attribute is written and whether the getter falls back to its default.
     */
    protected boolean has_SimulatedFlag;
    protected boolean _SimulatedFlag;
    /**
     * Only consulted by the serialize methods, which report a missing-object error when it is
     * still false; getRunNumber ignores it.
     */
    protected boolean has_RunNumber;
    /**
     * Holds 0 until set, so a run number of 0 cannot be told apart from an absent one without
     * has_RunNumber.
     */
    protected int _RunNumber;
    /**
     * Stored verbatim, with no whitespace collapsing when parsed and no presence flag.
     */
    protected java.lang.String _RunComment;
    protected boolean has_Flawed;
    protected boolean _Flawed;
    /**
     * Ties the class to the JAXBVersion class in the same package.
     */
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion.class);
    

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V1R2.RunDescription.class;
    }
    

    public java.util.Calendar getStartTime() {
        return _StartTime;
    }
    

    public void setStartTime(java.util.Calendar value) {
        _StartTime = value;
    }
    

    /**
     * Falls back to parsing the literal "false", so an unset flag reads as false, while the stored
     * field is returned once the flag has been set.
     */
    public boolean isSimulatedFlag() {
        if (!has_SimulatedFlag) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _SimulatedFlag;
        }
    }
    

    /**
     * Setting the flag also marks it present, so even setSimulatedFlag(false) causes the attribute
     * to be written.
     */
    public void setSimulatedFlag(boolean value) {
        _SimulatedFlag = value;
        has_SimulatedFlag = true;
    }
    

    /**
     * Returns the raw field whether or not a run number has ever been set.
     */
    public int getRunNumber() {
        return _RunNumber;
    }
    

    public void setRunNumber(int value) {
        _RunNumber = value;
        has_RunNumber = true;
    }
    

    public java.lang.String getRunComment() {
        return _RunComment;
    }
    

    public void setRunComment(java.lang.String value) {
        _RunComment = value;
    }
    

    /**
     * Same default-to-false rule as isSimulatedFlag, keyed on has_Flawed.
     */
    public boolean isFlawed() {
        if (!has_Flawed) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Flawed;
        }
    }
    

    /**
     * Marks the value present, so the flawed attribute is serialized from then on.
     */
    public void setFlawed(boolean value) {
        _Flawed = value;
        has_Flawed = true;
    }

    /**
     * Each call creates a fresh state machine bound to this instance, so parsed values land in
     * this object's fields.
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in the fixed order runNumber, runComment, startTime, each with no
     * namespace and no attributes of its own.
     */
    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The error is only reported through the context; the run number element is still written
        // afterwards, holding the field's current value.
        if (!has_RunNumber) {
            context.reportError(
                com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RunNumber"));
        }
        context.startElement("", "runNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure to print a value is passed to the shared conversion handler rather than
            // propagated, and endElement still runs so the element stays balanced.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_RunNumber), "RunNumber");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The comment is passed to the serializer as is, with no conversion.
            context.text(_RunComment, "RunComment");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Converts the Calendar to the XML Schema dateTime lexical form through the MSV
            // datatype library before writing it.
            context.text(com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_StartTime, null), "StartTime");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The two booleans are written as attributes only when their has_ flags are set, so a value
     * left at its default produces no attribute at all.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_RunNumber) {
            context.reportError(
                com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RunNumber"));
        }
        if (has_SimulatedFlag) {
            context.startAttribute("", "simulatedFlag");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_SimulatedFlag), "SimulatedFlag");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Declares no namespace URIs, since every name here uses the empty namespace; it only repeats
     * the missing run number check.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_RunNumber) {
            context.reportError(
                com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RunNumber"));
        }
    }

    /**
     * Returns the same interface class as PRIMARY_INTERFACE_CLASS.
     */
    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V1R2.RunDescription.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on first use and cached in the static field, so later
        // validators share it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // A new verifier declaration is made on every call, wrapping the shared grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    /**
     * States used by the handlers below: 0 reads simulatedFlag, 3 reads flawed, 6 is the content
     * hub, 1 and 2 bracket a simulatedFlag attribute event, 4 and 5 a flawed one, 9 and 10 the
     * runNumber element, 11 and 12 runComment, and 7 and 8 startTime.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets the handler resume at a given state instead of the start state.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the unmarshalling runtime the outer object that receives the parsed values.
         */
        public java.lang.Object owner() {
            return RunDescriptionImpl.this;
        }

        /**
         * For example, with simulatedFlag="true" on the parent and a runNumber child arriving in
         * state 0, the simulatedFlag attribute is consumed and state becomes 3, no flawed
         * attribute is found so state becomes 6, and runNumber pushes its attributes and moves to
         * state 9.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            outer:
            while (true) {
                switch (state) {
                    // The flawed attribute is optional: whether found or not, control falls
                    // through to the content hub.
                    case  3 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }
                    // Attributes are taken from the context before any child element is handled,
                    // so values given as attributes are read even though the first event is an
                    // element.
                    case  0 :
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // Children are accepted in any order and any number of times, since each one
                    // returns to state 6 on leaving; a repeated child overwrites the earlier
                    // value.
                    case  6 :
                        if (("runNumber" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 11;
                            return ;
                        }
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        // Any other element ends this object's content and is handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only from states with no case here, which the base handler deals with.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Whitespace is collapsed first, so " true " parses as true; a parse failure goes to the
         * conversion handler and leaves has_SimulatedFlag unchanged.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SimulatedFlag = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_SimulatedFlag = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parsing and failure rule as eatText1, applied to the flawed attribute.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Flawed = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Flawed = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Leaving the parent element in state 0 first drains both optional attributes through
         * states 0 and 3, then reaches state 6 and hands control back to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // The closing tag of runNumber pops the attributes pushed when it was entered
                    // and returns to the hub.
                    case  10 :
                        if (("runNumber" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }
                    case  8 :
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        // An end tag seen in the hub belongs to the parent, so control goes back
                        // to it.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                // Reached when a closing tag does not match the element the current state expects.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events: a matching name moves into the value
         * state, and anything else advances past that attribute to the next check.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // A non-matching attribute here skips the flawed slot and retries the event in
                    // state 6.
                    case  3 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  0 :
                        if (("simulatedFlag" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Same attribute draining as in the other handlers, plus the closing steps for attribute
         * events.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    // Ending a flawed attribute event completes the attribute phase and moves to
                    // the content hub.
                    case  5 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Ending a simulatedFlag attribute event moves on to the flawed check.
                    case  2 :
                        if (("simulatedFlag" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is routed by state: the value-reading states store it and move to their closing
         * state, while states 0 and 3 first drain the attributes and then loop.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            try {
                outer:
                while (true) {
                    switch (state) {
                        // Text inside runComment; a second text chunk arriving in state 12 is not
                        // stored.
                        case  11 :
                            eatText3(value);
                            state = 12;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "simulatedFlag");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }
                        // Text inside runNumber, for example "42", sets _RunNumber to 42 and
                        // has_RunNumber to true, then waits in state 10 for the closing tag.
                        case  9 :
                            eatText4(value);
                            state = 10;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue outer;
                            } else {
                                state = 6;
                                continue outer;
                            }
                        // Text of a flawed attribute delivered as an event.
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText5(value);
                            state = 8;
                            return ;
                        // Text of a simulatedFlag attribute delivered as an event.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                    // Text in any state without a case is ignored.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while routing text are reported together with the offending
                // value instead of being thrown to the parser.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The comment is kept exactly as received, whitespace included.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RunComment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The value is whitespace-collapsed before integer parsing; if parsing fails,
         * has_RunNumber keeps its earlier value, so a missing run number is still reported when
         * serializing.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RunNumber = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_RunNumber = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Turns the collapsed dateTime text into a Calendar through the MSV datatype library; if
         * conversion fails the field keeps its earlier value.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _StartTime = ((java.util.Calendar) com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value), null));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
