/*
 * Holds one DOM entry of a header: a string id and a Descriptor of configuration parameters, with
 * a getter and setter for each. For output, serializeAttributes writes the id as an attribute and
 * serializeBody wraps the descriptor's namespace declarations, attributes and body inside a
 * DOM_Configuration_Parameters element. For input, createUnmarshaller returns an inner
 * Unmarshaller bound to this instance. Its integer state moves from 0 toward 6 as SAX-style events
 * arrive, and it fills _Id and _DOMConfigurationParameters on the enclosing object. Once state 6
 * is reached, every further event is handed back to the parent handler.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

public class DomImpl implements icecube.testdaq.io.dataTypes.header.V1R1.Dom, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject
{

    /**
     * Descriptor read from, or written under, the DOM_Configuration_Parameters element;
     * serializeBody casts it to JAXBObject, so it must be one when serialized.
     */
    protected icecube.testdaq.io.dataTypes.header.V1R1.Descriptor _DOMConfigurationParameters;
    protected java.lang.String _Id;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R1.impl.JAXBVersion.class);

    public icecube.testdaq.io.dataTypes.header.V1R1.Descriptor getDOMConfigurationParameters() {
        return _DOMConfigurationParameters;
    }

    public void setDOMConfigurationParameters(icecube.testdaq.io.dataTypes.header.V1R1.Descriptor value) {
        _DOMConfigurationParameters = ((icecube.testdaq.io.dataTypes.header.V1R1.Descriptor) value);
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = ((java.lang.String) value);
    }

    /**
     * Each call creates a fresh handler whose owner is this object, so parsed values land in this
     * instance's fields.
     */
    public icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext context) {
        return new DomImpl.Unmarshaller(context);
    }

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Order matters: the child's namespace URIs go out before endNamespaceDecls, its
        // attributes before endAttributes, and only then its body, all inside the wrapper element.
        context.startElement("", "DOM_Configuration_Parameters");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endElement();
    }

    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "id");
        // A failure while converting _Id to text goes to Util.handlePrintConversionException
        // instead of propagating directly, and the attribute is still closed afterwards.
        try {
            context.text(_Id, "");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs of its own; the descriptor's are emitted inside serializeBody.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports Dom as the interface this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V1R1.Dom.class);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Caches the schema grammar in a static field on first use; each call still returns a new
        // declaration wrapping that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class domInterfaceClass;
    static java.lang.Class descriptorImplClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy lookups
     * that call this need no checked exception handling.
     */
    static java.lang.Class classForName(java.lang.String ___name) {
        try {
            return java.lang.Class.forName(___name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // Loads Dom by name on first use and reuses the Class cached in domInterfaceClass
        // afterwards.
        return (domInterfaceClass == null)?(domInterfaceClass = classForName("icecube.testdaq.io.dataTypes.header.V1R1.Dom")):domInterfaceClass;
    }

    /**
     * States: 0 start, 1 inside the id attribute, 2 id value read, 3 expecting the
     * DOM_Configuration_Parameters start tag, 4 inside it expecting TRIG_MODE, 5 after the
     * descriptor child, 6 finished.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing part way; for example, startState 3 skips the id steps and
         * waits for the DOM_Configuration_Parameters element.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return DomImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop repeats only through continue, after state 0 has consumed id, so the same
            // element event is processed again in state 3; every other branch leaves at the
            // trailing break.
            while (true) {
                switch (state) {
                    case  0 :
                        // consume the id attribute, then handle the event again in the new state
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break;
                    case  3 :
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the same instances as these literals, such as interned names.
                        if (("DOM_Configuration_Parameters" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed here and popped in the
                            // leaveElement case for state 5, keeping the context's attribute stack
                            // balanced.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            break;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                    case  4 :
                        if (("TRIG_MODE" == ___local)&&("" == ___uri)) {
                            // The TRIG_MODE start tag is handed to a new DescriptorImpl child,
                            // passing 5 as the next state; the descriptor class is looked up once
                            // and cached in descriptorImplClass.
                            icecube.testdaq.io.dataTypes.header.V1R1.impl.DescriptorImpl child = ((icecube.testdaq.io.dataTypes.header.V1R1.impl.DescriptorImpl) spawnChildFromEnterElement((DomImpl.descriptorImplClass == null)?(DomImpl.descriptorImplClass = DomImpl.classForName("icecube.testdaq.io.dataTypes.header.V1R1.impl.DescriptorImpl")):DomImpl.descriptorImplClass, 5, ___uri, ___local, ___qname, __atts));
                            _DOMConfigurationParameters = child;
                            // Returns instead of breaking because the child now handles this
                            // event.
                            return ;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                }
                break;
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The id is stored as the raw attribute text, with no conversion.
                _Id = value;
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
                    // As in enterElement, a pending id attribute is consumed first, even when the
                    // first event is an end tag.
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break;
                    case  5 :
                        // Closing DOM_Configuration_Parameters finishes the DOM content; from
                        // state 6 on, events go to the parent.
                        if (("DOM_Configuration_Parameters" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            break;
                        }
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                }
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                case  0 :
                    // Separate attribute events take the path 0 to 1 (text), then 2
                    // (leaveAttribute), then 3, ending where consuming the id from the context in
                    // state 0 ends.
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            break;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    case  0 :
                        // Same fallback as the other handlers: an id still held in the context is
                        // consumed before this event is handled again in state 3.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
                break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            // Text arriving inside the id attribute becomes _Id; state 2 then
                            // waits for the matching leaveAttribute.
                            eatText1(value);
                            state = 2;
                            break;
                        case  6 :
                            revertToParentFromText(value);
                            break;
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            // In state 0 with no id attribute available, the text is ignored;
                            // states that have no case here, such as 3 or 4, also leave without
                            // error.
                            break;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while handling text, including one from the revert to
                // the parent, is passed to handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
