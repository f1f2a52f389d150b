/*
 * Holds a run description (a required comment string, a required start time and two optional
 * boolean flags that default to false) and converts it to and from XML. The getters and setters
 * work on plain fields, and has_Simulated and has_Flawed record whether each flag was set, so the
 * getters know when to fall back to the default. serializeAttributes writes the flags that were
 * set and serializeBody writes the two child elements. The inner Unmarshaller rebuilds the same
 * fields from parser events through a numbered state machine, in which the attributes are always
 * settled before any child element is accepted.
 */
package icecube.testdaq.io.dataTypes.header.V2R0.impl;

/**
 * <p>Java content class for run-description complex type.
 * <p>The following schema fragment specifies the expected content contained within this java content object. 
 * <p>
 * <pre>
 * &lt;complexType name="run-description">
 *   &lt;sequence>
 *     &lt;element name="runComment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *   &lt;/sequence>
 *   &lt;attribute name="simulated" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *   &lt;attribute name="flawed" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * &lt;/complexType>
 * </pre>
 * 
 */
public class RunDescriptionImpl implements icecube.testdaq.io.dataTypes.header.V2R0.RunDescription, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.ValidatableObject
{

    /**
     * Stays null until it is set or a startTime element is read; nothing here checks it against
     * the schema's required rule.
     */
    protected java.util.Calendar _StartTime;
    protected java.lang.String _RunComment;
    /**
     * Presence flag that separates an explicit false from "never set"; it is written only by
     * setSimulated or by a successful parse in eatText2.
     */
    protected boolean has_Simulated;
    protected boolean _Simulated;
    /**
     * Presence flag for _Flawed, with the same role as has_Simulated; it is written only by
     * setFlawed or by a successful parse in eatText1.
     */
    protected boolean has_Flawed;
    protected boolean _Flawed;
    /**
     * Public constant that ties this class to the JAXBVersion class in the same package.
     */
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V2R0.impl.JAXBVersion.class);
    /**
     * Built lazily in createRawValidator and then shared by every instance; it has no
     * synchronization.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // Returns the same interface class that getPrimaryInterface returns.
        return(icecube.testdaq.io.dataTypes.header.V2R0.RunDescription.class);
    }

    /**
     * Gets the value of the startTime property.
     * (Required)
     * 
     * @return
     *     possible object is
     *     {@link java.util.Calendar}
     */
    public java.util.Calendar getStartTime() {
        return _StartTime;
    }

    /**
     * Sets the value of the startTime property
     * (Required)
     * 
     * @param value
     *     allowed object is
     *     {@link java.util.Calendar}
     */
    public void setStartTime(java.util.Calendar value) {
        _StartTime = value;
    }

    /**
     * Gets the value of the runComment property.
     * (Required)
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getRunComment() {
        return _RunComment;
    }

    /**
     * Sets the value of the runComment property
     * (Required)
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setRunComment(java.lang.String value) {
        _RunComment = value;
    }

    /**
     * Gets the value of the simulated property.
     * This field has a default value. 
     * 
     */
    public boolean isSimulated() {
        // When the flag was never set, the method returns the schema default by parsing the
        // literal "false", so the result is false.
        if (has_Simulated) {
            return _Simulated;
        } else {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        }
    }

    /**
     * Sets the value of the simulated property
     * 
     * @param value
     *     boolean
     */
    public void setSimulated(boolean value) {
        // The value and its presence flag are set together, so isSimulated will return this value
        // and serializeAttributes will write it from now on.
        _Simulated = value;
        has_Simulated = true;
    }

    /**
     * Gets the value of the flawed property.
     * This field has a default value. 
     * 
     */
    public boolean isFlawed() {
        // Mirrors isSimulated: an unset flag reads as false, the schema default.
        if (has_Flawed) {
            return _Flawed;
        } else {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        }
    }

    /**
     * Sets the value of the flawed property
     * 
     * @param value
     *     boolean
     */
    public void setFlawed(boolean value) {
        // Once this runs, serializeAttributes writes a flawed attribute even when the value is
        // false.
        _Flawed = value;
        has_Flawed = true;
    }

    public icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context) {
        // Each call creates a new inner handler bound to this instance, so parsed values land
        // directly in this object's fields.
        return new RunDescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Both child elements use the empty namespace URI and are always written in the order
        // runComment, then startTime. Neither has attributes, so the namespace and attribute
        // sections are closed at once.
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RunComment, "RunComment");
        } catch (java.lang.Exception e) {
            // A conversion failure is passed to Util.handlePrintConversionException, and the
            // element is still closed afterwards.
            icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The Calendar is printed as xsd:dateTime text by the schema library's DateTimeType
            // before it is written.
            context.text(com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_StartTime, null), "StartTime");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Only flags that were explicitly set are written. An unset flag is left out, and reading
        // the XML back gives its default of false, so the getter returns the same value either
        // way.
        if (has_Simulated) {
            context.startAttribute("", "simulated");
            try {
                // printBoolean gives the lexical form of the boolean, for example true becomes
                // "true".
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Simulated), "Simulated");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * The class declares no namespace URIs of its own, so this method writes nothing.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return(icecube.testdaq.io.dataTypes.header.V2R0.RunDescription.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is made the first time it is needed and then kept in the static field for
        // later validators.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven parser for one run-description element. In states 0 and 3 it looks for the
     * simulated and flawed attributes. States 1 and 2, and 4 and 5, cover reading an attribute's
     * text and then leaving it. State 6 waits for child elements or for the end of the element.
     * States 7 and 8 cover startTime, and states 9 and 10 cover runComment.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the start state set by the
         * base class.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing instance that the parsed values are stored into.
            return RunDescriptionImpl.this;
        }

        /**
         * The tag names are compared with ==, so a match needs the parser to pass the same
         * interned String instances as these literals.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // states 0 and 3 consume the optional attributes, then re-dispatch
            while (true) {
                switch (state) {
                    case  6 :
                        // In state 6, either child element is accepted, in any order and more than
                        // once. Its attributes are pushed here, and the matching leaveElement pops
                        // them.
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        // Any other element in state 6 is passed to
                        // revertToParentFromEnterElement, and this handler takes no further part
                        // in that event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // The attribute is looked up in the context's current attribute set. If it
                        // is found, eatAttribute consumes it and eatText2 parses it. Either way
                        // the machine moves to state 3 and loops, so the same event is handled
                        // again.
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        // Example: for an element carrying flawed="1" and no simulated attribute,
                        // state 0 goes to state 3, eatText1("1") sets _Flawed to true, and the
                        // machine reaches state 6. The same runComment event then matches and
                        // moves to state 9.
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is whitespace-collapsed before parsing, so " true " is read as true.
                // has_Flawed is set only after a successful parse, so a bad value leaves the flag
                // as it was and goes to handleParseConversionException.
                _Flawed = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Flawed = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same rule for simulated: the text is collapsed, then parsed, and has_Simulated
                // changes only when parseBoolean succeeds.
                _Simulated = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Simulated = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Reaching the end of an element in state 6 means this run-description is
                    // finished, and the event is passed to revertToParentFromLeaveElement.
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        // Closes startTime and pops the attributes pushed when it opened. Any
                        // other end tag in this state breaks out to super.leaveElement.
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        // The attribute scan is repeated here so that a run-description with no
                        // children still records its flags before it closes.
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  10 :
                        // Closes runComment the same way as startTime, balancing the
                        // pushAttributes call made in enterElement.
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // A simulated attribute given as a separate event moves the machine to
                        // state 1, where handleText expects its value. Any other attribute skips
                        // ahead to the flawed check.
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // Same pattern for flawed: a match goes to state 4, and anything else
                        // moves to state 6, which hands the event back.
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  2 :
                        // Closing simulated after its text was read in state 2 moves on to the
                        // flawed check. A mismatched name falls through to super.leaveAttribute.
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  5 :
                        // Closing flawed after state 5 finishes the attributes, so the machine
                        // moves to state 6.
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // A RuntimeException from any branch is caught and passed to
            // handleUnexpectedTextException along with the text that caused it.
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "simulated");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            } else {
                                state = 3;
                            }
                            continue;
                        // Text inside a simulated attribute event is parsed directly, and the
                        // machine waits in state 2 for the attribute to end.
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  7 :
                            // The text of startTime or runComment is stored, and the machine then
                            // waits for that element's end tag in state 8 or state 10.
                            eatText4(value);
                            state = 8;
                            return ;
                        case  9 :
                            eatText3(value);
                            state = 10;
                            return ;
                        default:
                            // Text in states 2, 5, 8 and 10 (and any other state not listed) is
                            // ignored, so, for example, extra text after a child's value is
                            // dropped.
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The comment is stored exactly as received, with no whitespace collapsing, unlike
                // the boolean and dateTime fields.
                _RunComment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is collapsed and then parsed as xsd:dateTime into a Calendar. A parse
                // failure goes to handleParseConversionException and leaves _StartTime unchanged.
                _StartTime = ((java.util.Calendar) com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value), null));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
