/*
 * Holds an ordered list of DOM child objects and converts it to and from XML. The Unmarshaller
 * state machine reads each "DOM" element that has no namespace, builds a DomImpl child from its
 * "id" attribute, and appends it to _DOM. serializeBody writes that same list back out as one
 * "DOM" element per entry. getDOM exposes the live list, so what callers add or remove is exactly
 * what gets serialized. createRawValidator builds a schema grammar once and keeps it in a static
 * field shared by all instances.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

public class DomSetImpl implements com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V1R0.DomSet, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject
{

    /**
     * Shared by the Unmarshaller, which appends to it, and serializeBody, which reads it in order;
     * getDOM hands out this same object.
     */
    protected com.sun.xml.bind.util.ListImpl _DOM;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion.class);

    public DomSetImpl() {
        super();
        // Starts empty, so a new set serializes to no child elements and getDOM returns an empty
        // list rather than null.
        _DOM = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Built lazily on the first createRawValidator call and then reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V1R0.DomSet.class);
    }

    public java.util.List getDOM() {
        return _DOM;
    }

    public icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context) {
        return new DomSetImpl.Unmarshaller(context);
    }

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each entry becomes one "DOM" element in list order, so two entries give two elements.
        // The child's URIs, then its attributes, then its body are written, with endNamespaceDecls
        // and endAttributes between them, because the serializer expects that sequence. Every
        // entry must be a JAXBObject or the cast fails.
        int idx4DOM;
        final int len4DOM = _DOM.size();
        for (idx4DOM = 0; (idx4DOM!= len4DOM); idx4DOM += 1) {
            context.startElement("", "DOM");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DOM.get((idx4DOM + 0))), "DOM");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DOM.get((idx4DOM + 0))), "DOM");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DOM.get((idx4DOM + 0))), "DOM");
            context.endElement();
        }
    }

    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx4DOM;
        // The set element adds no attributes of its own; child attributes are written inside
        // serializeBody.
        final int len4DOM = _DOM.size();
        for (idx4DOM = 0; (idx4DOM!= len4DOM); idx4DOM += 1) {
        }
    }

    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx4DOM;
        // No namespace URIs are declared at the set level; each child declares its own in
        // serializeBody.
        final int len4DOM = _DOM.size();
        for (idx4DOM = 0; (idx4DOM!= len4DOM); idx4DOM += 1) {
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V1R0.DomSet.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the first DOM element, state 1 is inside a DOM element whose attributes
     * are pushed, state 2 is the resume point after the DomImpl child finishes, and state 3
     * follows a closed DOM element.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the constructor's initial one.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (icecube.testdaq.io.dataTypes.header.V1R0.impl.DomSetImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {

            switch (state) {
                case  0 :
                    // Elements are matched on local name "DOM" with an empty namespace URI, using
                    // identity comparison.
                    if ((("DOM" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    {
                        // If an "id" attribute is still pending on this element, it is consumed
                        // and the element event is handed to the context's current handler instead
                        // of being handled here.
                        int __cookie__ = context.getAttribute("", "id");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
                case  3 :
                    // Another DOM element starts the cycle again, so any number of DOM elements is
                    // read in sequence. Anything else ends the set and control returns to the
                    // parent handler.
                    if ((("DOM" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {

            switch (state) {
                case  1 :
                    {
                        int __cookie__ = context.getAttribute("", "id");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                case  2 :
                    // Popping here balances the pushAttributes done when this DOM element was
                    // entered.
                    if ((("DOM" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {

            switch (state) {
                case  1 :
                    if ((("id" == ___local)&&("" == ___uri))) {
                        // The new child is appended in document order. 2 is the state this handler
                        // resumes in once the child's handler is done.
                        _DOM.add(((icecube.testdaq.io.dataTypes.header.V1R0.impl.DomImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V1R0.impl.DomImpl.class), 2, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {

            switch (state) {
                case  1 :
                    {
                        int __cookie__ = context.getAttribute("", "id");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {

            // Text is acted on only in states 1 and 3; in the other states the switch does nothing
            // and the text is dropped without an error.
            try {
                switch (state) {
                    case  1 :
                        {
                            int __cookie__ = context.getAttribute("", "id");
                            if (__cookie__ >= 0) {
                                context.consumeAttribute(__cookie__);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while passing text on, including those from the child,
                // are reported through this handler instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
