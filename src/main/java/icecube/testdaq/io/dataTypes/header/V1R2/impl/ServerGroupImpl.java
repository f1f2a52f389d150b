/*
 * Holds two ordered lists of server name strings, DOMHubServer and DAQServer, and converts them to
 * and from XML through the JAXB runtime classes. serializeBody writes one element per entry, with
 * all DOMHubServer entries before all DAQServer entries. The nested Unmarshaller accepts the same
 * order from SAX events and appends each element's text to the matching list. Both directions
 * share the two list fields, which the getters also hand out directly. createRawValidator builds a
 * validator from a schema grammar kept in a static field.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl;

public class ServerGroupImpl implements icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.ValidatableObject {

    /**
     * Filled by eatText2 during unmarshalling and read by serializeBody, which casts every entry
     * to String, so entries added through getDAQServer must be Strings.
     */
    protected com.sun.xml.bind.util.ListImpl _DAQServer = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * Filled by eatText1 and cast entry by entry to String in serializeBody, the same rule as for
     * _DAQServer.
     */
    protected com.sun.xml.bind.util.ListImpl _DOMHubServer = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion.class);

    /**
     * Gives the same class object that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup.class);
    }

    /**
     * Returns the field itself rather than a copy, so a caller's additions or removals change what
     * serializeBody writes next.
     */
    public java.util.List getDAQServer() {
        return _DAQServer;
    }

    public java.util.List getDOMHubServer() {
        return _DOMHubServer;
    }

    /**
     * Each call makes a new handler bound to this instance, so parsed text lands in this object's
     * lists.
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V1R2.impl.ServerGroupImpl.Unmarshaller(context);
    }

    /**
     * Writes the DOMHubServer elements first, then the DAQServer elements, each as a start tag,
     * closed namespace and attribute sections, the text, and an end tag.
     */
    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = this._DAQServer.size();
        int i;
        {
            i = 0;
            len = this._DOMHubServer.size();
            // The size is read once before looping, so the list must not change while it is
            // written. For DOMHubServer entries "a" and "b" this loop runs twice and emits two
            // DOMHubServer elements with texts a and b, in list order.
            while (i!= len ) {
                context.startElement("", "DOMHubServer");
                int idx_0 = i;
                try {
                    idx_0+=1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endNamespaceDecls();
                int idx_1 = i;
                try {
                    idx_1+=1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttributes();
                try {
                    // i++ is evaluated as the argument before get and the cast run, so i still
                    // advances if they or text throw, and the loop still ends.
                    context.text(((java.lang.String) this._DOMHubServer.get(i++)), "");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
        {
            idx = 0;
            // len is re-read here because the earlier assignment held the DOMHubServer size.
            len = this._DAQServer.size();
            // With a single DAQServer entry "c", this loop writes one DAQServer element after all
            // the DOMHubServer elements.
            while (idx!= len ) {
                context.startElement("", "DAQServer");
                int idx_2 = idx;
                try {
                    idx_2+=1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endNamespaceDecls();
                int idx_3 = idx;
                try {
                    idx_3+=1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttributes();
                try {
                    // Like the DOMHubServer loop, idx advances before get, so a failed conversion
                    // goes to handlePrintConversionException without repeating the same index.
                    context.text(((java.lang.String) this._DAQServer.get(idx++)), "DAQServer");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
    }

    /**
     * Walks both lists by index in the same order as serializeBody but writes nothing to the
     * context.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = this._DAQServer.size();
        int i;
        {
            i = 0;
            len = this._DOMHubServer.size();
            while (i!= len ) {
                try {
                    
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                i+=1;
            }
        }
        {
            idx = 0;
            len = this._DAQServer.size();
            while (idx!= len ) {
                try {
                    
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                idx+=1;
            }
        }
    }

    /**
     * Same traversal as serializeAttributes; each loop only counts up to its list's size.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = this._DAQServer.size();
        int i;
        {
            i = 0;
            len = this._DOMHubServer.size();
            while (i!= len ) {
                try {
                    
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                i+=1;
            }
        }
        {
            idx = 0;
            len = this._DAQServer.size();
            while (idx!= len ) {
                try {
                    
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                idx+=1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only; later calls reuse the cached one.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // A new validator declaration is made on every call, all sharing the one cached grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so one grammar is shared by every ServerGroupImpl.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine that fills the server lists from SAX events.
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first and then overwrites state, so the handler can resume
         * mid-sequence.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Lets the base handler reach the ServerGroupImpl whose lists are being filled.
         */
        public java.lang.Object owner() {
            return icecube.testdaq.io.dataTypes.header.V1R2.impl.ServerGroupImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // States run 0, DOMHubServer start to 1, text to 2, end to 3; from 3 another
            // DOMHubServer goes back to 1 or a DAQServer start goes to 4, text to 5, end to 6.
            // Element names are compared with ==, which matches only when the context passes the
            // same string instances as these literals.
            switch (state) {
            case  0 :
                // State 0 accepts only a DOMHubServer start, so at least one DOMHubServer must
                // come before any DAQServer.
                if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                    // Attributes pushed here are popped when the matching end tag arrives in state
                    // 2 or 5.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            // State 3 follows a finished DOMHubServer, so either another DOMHubServer or the first
            // DAQServer may start.
            case  3 :
                if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                if (("DAQServer" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return ;
                }
                break;
            // State 6 follows a finished DAQServer; only another DAQServer stays here, and any
            // other element hands control back to the parent handler.
            case  6 :
                if (("DAQServer" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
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
            // Only states 2 and 5 close an element here, moving to 3 and 6; the other states,
            // apart from 6, pass the event to the base class.
            switch (state) {
            case  2 :
                if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  4 :
            case  0 :
            case  1 :
            case  3 :
                break;
            case  5 :
                if (("DAQServer" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
                break;
            case  6 :
                // An end tag in state 6 belongs to an enclosing element, so it is returned to the
                // parent handler.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Only state 6 can give up control on an attribute; every other state defers to the
            // base class.
            switch (state) {
            case  6 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            case  4 :
            case  0 :
            case  1 :
            case  2 :
            case  5 :
            case  3 :
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Mirrors enterAttribute: state 6 goes back to the parent, all other states go to the
            // base class.
            switch (state) {
            case  6 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            case  4 :
            case  0 :
            case  1 :
            case  2 :
            case  5 :
            case  3 :
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in state 1 or 4 is stored and moves the machine to 2 or 5; in states other than
            // 1, 4 and 6 this method returns without changing anything.
            try {
                switch (state) {
                case  1 :
                    eatText1(value);
                    state = 2;
                    return ;
                case  4 :
                    eatText2(value);
                    state = 5;
                    return ;
                case  6 :
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from storing or reverting is routed here, together with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                // The text is stored unchanged as a String, which matches the cast in
                // serializeBody.
                icecube.testdaq.io.dataTypes.header.V1R2.impl.ServerGroupImpl.this._DOMHubServer.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                // Appends in document order, so DAQServer entries keep the order of their
                // elements.
                icecube.testdaq.io.dataTypes.header.V1R2.impl.ServerGroupImpl.this._DAQServer.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
