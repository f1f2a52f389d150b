/*
 * Holds three string values (hitData, monitorData and rapCal) and converts them to and from XML
 * through the package's runtime. serializeBody writes them as child elements in the empty
 * namespace, in that fixed order. The inner Unmarshaller reads them back in the same order as a
 * state machine driven by enter, text and leave events, and it stores each text in the enclosing
 * object's fields. After the third element closes, every further event is handed back to the
 * parent handler. createRawValidator builds a validation grammar once and caches it in a static
 * field that all instances share.
 */
package icecube.testdaq.io.dataTypes.header.V2R0.impl;

public class ExtensionListImpl implements icecube.testdaq.io.dataTypes.header.V2R0.ExtensionList, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.ValidatableObject
{

    /**
     * Each field holds the raw text of one element; the setters and the Unmarshaller write these
     * fields directly, with no check for null.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _HitData;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V2R0.ExtensionList.class;
    }
    

    public java.lang.String getRapCal() {
        return _RapCal;
    }
    

    public void setRapCal(java.lang.String value) {
        _RapCal = value;
    }
    

    public java.lang.String getMonitorData() {
        return _MonitorData;
    }
    

    public void setMonitorData(java.lang.String value) {
        _MonitorData = value;
    }
    

    public java.lang.String getHitData() {
        return _HitData;
    }
    

    public void setHitData(java.lang.String value) {
        _HitData = value;
    }
    

    /**
     * Each call returns a new handler bound to this object, and that handler fills this object's
     * fields as parsing proceeds.
     */
    public icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context) {
        return new ExtensionListImpl.Unmarshaller(context);
    }
    

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each element follows the same call sequence: open it, end namespace declarations and
        // attributes, write its text, then close it. The element order here must match the order
        // that Unmarshaller accepts.
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_HitData, "HitData");
        } catch (java.lang.Exception e) {
            // A conversion failure is passed to Util instead of propagating, so endElement below
            // still runs and the element is still closed.
            icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_MonitorData, "MonitorData");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCal");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RapCal, "");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    

    /**
     * No attributes are written, because all three values travel as child element text.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    

    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    

    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V2R0.ExtensionList.class;
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in a static field, so later calls and
        // other instances reuse it; each call still wraps it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine reading the hitData, monitorData and rapCal elements in order;
     * state 9 hands control back to the parent handler.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Chains to the public constructor and then overrides the state, so parsing can resume
         * mid-sequence; for example, startState 3 expects monitorData next.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // The enclosing instance is the object whose fields the eatText methods fill.
            return ExtensionListImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            // The loop body runs once, and break exits it. Action 9 marks this handler as
            // finished, so the event goes to the parent; any event that matches nothing in the
            // current state goes to the superclass.
            int action = -1;
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the context passes
                        // the same String instances as these literals.
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            // Full trace: 0 (enter hitData) to 1, text to 2, leave to 3; enter
                            // monitorData to 4, text to 5, leave to 6; enter rapCal to 7, text to
                            // 8, leave to 9.
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("monitorData" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("rapCal" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        action = 9;
                        break;
                }
                break;
            } while (true);
            if (action == 9) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
            } else {
                super.enterElement(___uri, ___local, ___qname, attrs);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = -1;
            do {
                switch (state) {
                    // An element that never receives a text event stays in state 1, 4 or 7. Its
                    // end tag then matches no case here and goes to the superclass.
                    case  2 :
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when this element was entered, which
                            // keeps the context's attribute stack balanced.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("monitorData" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("rapCal" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        action = 9;
                        break;
                }
                break;
            } while (true);
            if (action == 9) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
            } else {
                super.leaveElement(___uri, ___local, ___qname);
            }
        }

        /**
         * No attributes are expected in any state, so outside state 9 every attribute event goes
         * to the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = -1;
            do {
                switch (state) {
                    case  9 :
                        action = 9;
                        break;
                }
                break;
            } while (true);
            if (action == 9) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = -1;
            do {
                switch (state) {
                    case  9 :
                        action = 9;
                        break;
                }
                break;
            } while (true);
            if (action == 9) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text is stored only in states 1, 4 and 7, and each of these moves one state
                // forward. Text in states 0, 2, 3, 5, 6 or 8 matches no case and is ignored
                // without any call.
                switch (state) {
                    case  1 :
                        eatText3(value);
                        state = 2;
                        return ;
                    case  4 :
                        eatText1(value);
                        state = 5;
                        return ;
                    case  7 :
                        eatText2(value);
                        state = 8;
                        return ;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while storing the text is routed to
                // handleUnexpectedTextException instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * eatText1 stores monitorData, eatText2 stores rapCal and eatText3 stores hitData; each
         * keeps the string as it is, with no conversion.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MonitorData = value;
            } catch (java.lang.Exception ex) {
                handleParseConversionException(ex);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RapCal = value;
            } catch (java.lang.Exception ex) {
                handleParseConversionException(ex);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _HitData = value;
            } catch (java.lang.Exception ex) {
                handleParseConversionException(ex);
            }
        }

    }

    /**
     * Ties this class to JAXBVersion, whose version string names the runtime release.
     */
    public static final java.lang.Class version = icecube.testdaq.io.dataTypes.header.V2R0.impl.JAXBVersion.class;

}
