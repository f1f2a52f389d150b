/*
 * Holds three string values (hit data, monitor data and rapCal) and converts them to and from XML
 * as three child elements with no namespace. serializeBody writes hitData, monitorData and rapCal
 * in that fixed order. The inner Unmarshaller accepts the elements only in that same order and
 * stores each element's text in the matching field as it arrives. The Unmarshaller is a state
 * machine driven by enter, text and leave callbacks from the runtime context, and once the third
 * element closes it passes later events back to the parent handler.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

public class NamesListImpl implements icecube.testdaq.io.dataTypes.header.V1R1.NamesList, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject
{

    /**
     * Each value is kept exactly as it was read or set, with no conversion, and stays null until
     * it is set or unmarshalled.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _HitData;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R1.impl.JAXBVersion.class);
    /**
     * Built on the first call to createRawValidator and, being static, reused by every instance
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return icecube.testdaq.io.dataTypes.header.V1R1.NamesList.class;
    }

    public String getRapCal() {
        return _RapCal;
    }

    public void setRapCal(String value) {
        _RapCal = ((String) value);
    }

    public String getMonitorData() {
        return _MonitorData;
    }

    public void setMonitorData(String value) {
        _MonitorData = ((String) value);
    }

    public String getHitData() {
        return _HitData;
    }

    public void setHitData(String value) {
        _HitData = ((String) value);
    }

    /**
     * Binds the new handler to this object, so the text it reads lands in this instance's fields
     * rather than in a new object.
     */
    public icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext context) {
        return new NamesListImpl.Unmarshaller(context);
    }

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each element has no attributes, so namespace declarations and attributes are closed
        // right after the start tag, before its text is written.
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while writing the text goes to Util.handlePrintConversionException with this
        // object and the serializer, instead of escaping directly from this method.
        try {
            context.text(((String) _HitData), "HitData");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _MonitorData), "MonitorData");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCal");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _RapCal), "");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes or namespace URIs belong to this type, so these two callbacks write nothing.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V1R1.NamesList.class;
    }

    /**
     * Each call returns a new validator, but all of them wrap the same cached grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads the three child elements in order: states 0-2 hitData,
     * 3-5 monitorData, 6-8 the last element, 9 hands back to the parent.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets unmarshalling begin partway through the sequence; for example, a start state of 3
         * makes monitorData the first element expected.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NamesListImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the same String instance as the literal,
         * not just equal text. In states 0, 3 and 6 the expected element pushes its attributes and
         * moves forward one state. Any other element falls through to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0:
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    if (("rapCal" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 7;
                        return ;
                    }
                    break;
                case  9:
                    // All three children have been read, so the event belongs to the enclosing
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Closing tags are accepted only in states 2, 5 and 8, that is, right after the element's
         * text has been stored, and popping here balances the push in enterElement. For example,
         * an empty hitData element that sends no text event reaches this method in state 1 and
         * goes to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2:
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8:
                    if (("rapCal" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // No attributes are expected on this element, so they are forwarded to the parent only
            // after the last child, and in any other state they are passed to the superclass.
            switch (state) {
                case  9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 1, 4 and 7 is stored and advances one state. In any other state
            // except 9, the switch matches nothing and the text is dropped without an error. A
            // RuntimeException from storing or forwarding goes to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  1:
                        eatText2(value);
                        state = 2;
                        return ;
                    case  4:
                        eatText1(value);
                        state = 5;
                        return ;
                    case  7:
                        eatText3(value);
                        state = 8;
                        return ;
                    case  9:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The numbering does not follow document order: eatText2 fills hitData in state 1, this
         * method fills monitorData in state 4, and eatText3 fills rapCal in state 7.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MonitorData = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _HitData = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RapCal = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
