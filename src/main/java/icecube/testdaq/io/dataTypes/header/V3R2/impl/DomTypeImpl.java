/*
 * Converts between Java objects and an XML element that carries a domId attribute and any number
 * of param child elements, each holding a name attribute and an int value attribute. DomTypeImpl
 * holds the id and a list of ParamTypeImpl children. Its inner Unmarshaller is a state machine
 * driven by parse events from an UnmarshallingContext. When it reaches a param element, it spawns
 * a ParamTypeImpl.Unmarshaller that reads name, then value, and it resumes once that child hands
 * control back. Serialization runs the other way through an XMLSerializer in separate URI,
 * attribute and body passes. Interface Class objects and schema grammars are resolved lazily into
 * static fields that all instances share.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R2.DomType;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

/**
 * Holds the domId string and the param list. The list is created once in the constructor and this
 * code never replaces it, so edits made through getParam are exactly what serializeBody later
 * walks.
 */
public class DomTypeImpl implements DomType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Unmarshalling fills this with ParamTypeImpl objects in document order. Any element added by
     * callers must be a JAXBObject, because serializeBody casts each entry.
     */
    protected ListImpl _Param;
    /**
     * Stays null until setDomId or the unmarshaller stores a domId attribute value.
     */
    protected java.lang.String _DomId;
    public static final java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
    /**
     * Parsed on the first createRawValidator call and then reused by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * These Class caches start null and are filled by name on first use. ParamTypeImpl reads and
     * fills domTypeClass's sibling paramTypeClass, so the caches are shared across both classes.
     */
    static java.lang.Class domTypeClass;
    static java.lang.Class paramTypeClass;
    static java.lang.Class paramTypeImplClass;

    /**
     * Returns the DomType interface Class, resolving it through class$ only while the shared cache
     * is still null.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (domTypeClass == null) {
            domTypeClass = (class$("icecube.testdaq.io.dataTypes.header.V3R2.DomType"));
        }
        return domTypeClass;
    }

    public DomTypeImpl() {
        super();
        // Wraps a fresh ArrayList so that a new object starts with zero params rather than a null
        // list.
        this._Param = new ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the field itself, not a copy, so adding or removing entries changes what gets
     * serialized.
     */
    public java.util.List getParam() {
        return this._Param;
    }

    public java.lang.String getDomId() {
        return this._DomId;
    }

    public void setDomId(java.lang.String value) {
        this._DomId = value;
    }

    /**
     * Each call builds a new handler bound to this instance, and that handler writes the parsed
     * domId and params straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DomTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes one unqualified param element per list entry. For each element the serializer gets
     * namespace URIs first, then attributes, then body, with endNamespaceDecls and endAttributes
     * marking the switch between those phases.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        // The index advances only on the childAsBody call, so all three passes for one element
        // read the same entry. With two params, indexes 0 and 1 are each used three times before
        // the loop stops at 2.
        int idx = 0;
        int len = this._Param.size();
        while (idx != len) {
            context.startElement("", "param");
            context.childAsURIs(((JAXBObject) this._Param.get(idx)), "Param");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Param.get(idx)), "Param");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Param.get(idx++)), "Param");
            context.endElement();
        }
    }

    /**
     * Emits the unqualified domId attribute holding the current _DomId.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = this._Param.size();
        context.startAttribute("", "domId");
        try {
            context.text(this._DomId, "DomId");
        } catch (java.lang.Exception e) {
            // A failure while printing the text is passed to Util.handlePrintConversionException
            // instead of being thrown from this method directly.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx != len) {
            ++idx;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = this._Param.size();
        while (idx != len) {
            ++idx;
        }
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, written inline: resolve DomType by name the
     * first time, then return the cached Class.
     */
    public java.lang.Class getPrimaryInterface() {
        return DomTypeImpl.domTypeClass == null ? DomTypeImpl.domTypeClass = class$ ("icecube.testdaq.io.dataTypes.header.V3R2.DomType") : DomTypeImpl.domTypeClass;
    }

    /**
     * The grammar is deserialized only while schemaFragment is null. Every call after that wraps
     * the same grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Looks a class up by fully qualified name and turns the checked ClassNotFoundException into a
     * NoClassDefFoundError carrying the same message, so callers need no try block.
     */
    static java.lang.Class class$ (java.lang.String className) {
        try {
            return (java.lang.Class.forName(className));
        } catch (java.lang.ClassNotFoundException e) {
            throw (new java.lang.NoClassDefFoundError(e.getMessage()));
        }
    }

    /**
     * Tracks progress through a DomType element with an int state. 0 waits for domId; 1 is inside
     * the domId attribute; 2 has read its text; 3 has finished domId; 4 is inside a param start; 5
     * is after a spawned param child has returned; 6 lies between or after params and hands
     * anything else back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler begin at a state other than the one the base constructor leaves, by
         * overwriting state after normal construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the DomTypeImpl that this handler fills.
         */
        public java.lang.Object owner() {
            return DomTypeImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or changes state and uses continue
         * Lloop to re-dispatch the same event. Cases that reach break send the event to the base
         * class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException {
            int attIdx;
            Lloop:
            do {
                switch (this .state) {
                    case  0 :
                        // The domId attribute may already sit among the attributes pushed on the
                        // context instead of arriving as attribute events. Eating it here records
                        // the value, moves to state 3, and re-runs the switch so the element event
                        // is still handled.
                        attIdx = context.getAttribute("", "domId");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            this.eatText1(v);
                            this.state = 3;
                            continue Lloop;
                        }
                        break;
                    case  3 :
                        // Names are compared by reference, so this matches only when the context
                        // passes the interned string instance, in the empty namespace.
                        if ((("param" == ___local)&&("" == ___uri))) {
                            // Pushing the param element's attributes is what makes name available
                            // to the getAttribute lookup in state 4 and to the child handler.
                            context.pushAttributes(attrs, false);
                            this.state = 4;
                            return ;
                        }
                        // Any other element means there are no params at this point. State 6
                        // re-checks the element and, if it is not a param, returns it to the
                        // parent, which permits zero params.
                        this.state = 6;
                        continue Lloop;
                    case  4 :
                        // After consumeAttribute, the current handler may no longer be this one.
                        // The event is therefore forwarded to whatever handler the context now
                        // holds, normally the ParamTypeImpl child spawned by enterAttribute in
                        // state 4.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break;
                    case  6 :
                        // Another param after an earlier one returns to state 4, so params repeat
                        // without limit.
                        if ((("param" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            this.state = 4;
                            return ;
                        } else {
                            // Any other element ends this object's content and goes back to the
                            // parent handler.
                            this.revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Stores the domId text exactly as received, with no whitespace processing, unlike the int
         * value parsing in ParamTypeImpl.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                _DomId = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * State 6 closes this object on any end tag. State 5 expects only the closing param tag.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            Lloop:
            do {
                switch (this .state) {
                    case  0 :
                        attIdx = context.getAttribute("", "domId");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            this.eatText1(v);
                            this.state = 3;
                            continue Lloop;
                        }
                        break;
                    case  3 :
                        this.state = 6;
                        continue Lloop;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Reached after the spawned param child returns. Popping here balances the
                    // pushAttributes done when the param element started, and state 6 then allows
                    // another param or the end.
                    case  5 :
                        if ((("param" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            this.state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events arrive only in states 0 and 4. States 3 and 6 pass them on as in the
         * other event methods.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            Lloop:
            do {
                switch (this .state) {
                    case  0 :
                        // Starts the event-driven path for domId: enter gives state 1, text in
                        // state 1 stores the value and gives 2, and leave in state 2 gives 3.
                        if ((("domId" == ___local)&&("" == ___uri))) {
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        this.state = 6;
                        continue Lloop;
                    case  4 :
                        if ((("name" == ___local)&&("" == ___uri))) {
                            // Creates a ParamTypeImpl child handler and appends its object to
                            // _Param before the child has read anything, so list order follows
                            // document order. The value 5 is the state this handler resumes in
                            // once the child returns.
                            _Param.add(((DomTypeImpl.ParamTypeImpl) spawnChildFromEnterAttribute(((DomTypeImpl.paramTypeImplClass == null)?(DomTypeImpl.paramTypeImplClass = DomTypeImpl.class$ ("icecube.testdaq.io.dataTypes.header.V3R2.impl.DomTypeImpl$ParamTypeImpl")):DomTypeImpl.paramTypeImplClass), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            Lloop:
            do {
                switch (this .state) {
                    case  0 :
                        attIdx = context.getAttribute("", "domId");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            this.eatText1(v);
                            this.state = 3;
                            continue Lloop;
                        }
                        break;
                    // Closes the domId attribute whose text was stored in state 1.
                    case  2 :
                        if ((("domId" == ___local)&&("" == ___uri))) {
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        this.state = 6;
                        continue Lloop;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is consumed only as the domId value in state 1, or forwarded to the param child in
         * state 4. In states 0 and 4 without a pending attribute, it is dropped without error.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                int attIdx;
                Lloop:
                do {
                    switch (this .state) {
                        case  0 :
                            attIdx = context.getAttribute("", "domId");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 3;
                                continue Lloop;
                            }
                            return ;
                        case  1 :
                            // Text in state 1 is the domId attribute value.
                            eatText1(value);
                            this.state = 2;
                            return ;
                        case  3 :
                            this.state = 6;
                            continue Lloop;
                        case  4 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  6 :
                            this.revertToParentFromText(value);
                            return ;
                    }
                    return ;
                } while(true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Holds one param's name and int value. has_Value separates a value that was never set from a
     * real 0.
     */
    public static class ParamTypeImpl implements DomType.ParamType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Set only by setValue or by a successful parse. No code here resets it to false.
         */
        protected boolean has_Value;
        protected int _Value;
        protected java.lang.String _Name;
        public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            if (paramTypeClass == null) {
                paramTypeClass = (class$("icecube.testdaq.io.dataTypes.header.V3R2.DomType$ParamType"));
            }
            return paramTypeClass;
        }

        /**
         * Returns 0 when no value was ever set. Check has_Value to tell that case apart from a
         * stored 0.
         */
        public int getValue() {
            return this._Value;
        }

        /**
         * Also marks the value as present, which silences the missing-Value error in the serialize
         * methods.
         */
        public void setValue(int value) {
            this._Value = value;
            this.has_Value = true;
        }

        public java.lang.String getName() {
            return this._Name;
        }

        public void setName(java.lang.String value) {
            this._Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new DomTypeImpl.ParamTypeImpl.Unmarshaller(context);
        }

        /**
         * A param has no element content, so this pass only reports a missing Value through the
         * context.
         */
        public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
            if (!this.has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        /**
         * Writes the name attribute, then the value attribute. If reportError returns, value is
         * still written from _Value, which is 0 when it was never set.
         */
        public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
            if (!this.has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
            context.startAttribute("", "name");
            try {
                context.text(this._Name, "Name");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "value");
            try {
                // printInt gives the decimal lexical form, for example -7 becomes "-7".
                context.text(javax.xml.bind.DatatypeConverter.printInt(this._Value), "Value");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
            if (!this.has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        public java.lang.Class getPrimaryInterface() {
            // Shares the paramTypeClass cache with PRIMARY_INTERFACE_CLASS, resolving the
            // ParamType interface by name only on first use.
            return DomTypeImpl.paramTypeClass == null ? DomTypeImpl.paramTypeClass = class$ ("icecube.testdaq.io.dataTypes.header.V3R2.DomType$ParamType") : DomTypeImpl.paramTypeClass;
        }

        /**
         * Same lazy, once-only grammar load as in DomTypeImpl, but kept in this class's own static
         * schemaFragment.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }


        /**
         * States: 0 waits for name, 1 is inside name, 2 has read name, 3 waits for value, 4 is
         * inside value, 5 has read value, and 6 hands every further event back to the parent
         * handler.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public java.lang.Object owner() {
                return ParamTypeImpl.this;
            }

            public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
                throws org.xml.sax.SAXException {
                int attIdx;
                Lloop:
                do {
                    switch (this .state) {
                        case  0 :
                            // When the parent has pushed the param element's attributes, name and
                            // then value are eaten from there. Each step re-dispatches the same
                            // event, moving state 0 to 3 to 6, and then control goes to the
                            // parent.
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                this.state = 3;
                                continue Lloop;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 6;
                                continue Lloop;
                            }
                            break;
                        case  6 :
                            this.revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                            return ;
                    }
                    break;
                } while(true);
                super.enterElement(___uri, ___local, ___qname, attrs);
            }

            /**
             * Collapses whitespace before parsing, so "  42 " becomes "42" and then 42. has_Value
             * is set only after parseInt succeeds, so text such as "abc" leaves it false and goes
             * to handleParseConversionException.
             */
            private void eatText1(final java.lang.String value)
                throws org.xml.sax.SAXException {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    this.handleParseConversionException(e);
                }
            }

            /**
             * Stores the name text unchanged.
             */
            private void eatText2(final java.lang.String value)
                throws org.xml.sax.SAXException {
                try {
                    _Name = ((java.lang.String) value);
                } catch (java.lang.Exception e) {
                    this.handleParseConversionException(e);
                }
            }

            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
                int attIdx;
                Lloop:
                do {
                    switch (this .state) {
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                this.state = 3;
                                continue Lloop;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 6;
                                continue Lloop;
                            }
                            break;
                        case  6 :
                            this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while(true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
                // Unlike the other event methods this switch has no re-dispatch loop: an attribute
                // that does not fit the current state goes directly to the base class.
                switch (this .state) {
                    case  0 :
                        if ((("name" == ___local)&&("" == ___uri))) {
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if ((("value" == ___local)&&("" == ___uri))) {
                            this.state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
                int attIdx;
                Lloop:
                do {
                    switch (this .state) {
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                                this.state = 3;
                                continue Lloop;
                            }
                            break;
                        case  2 :
                            if ((("name" == ___local)&&("" == ___uri))) {
                                this.state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                                this.state = 6;
                                continue Lloop;
                            }
                            break;
                        // Closing the value attribute completes the param, and the next event in
                        // state 6 returns control to the parent.
                        case  5 :
                            if ((("value" == ___local)&&("" == ___uri))) {
                                this.state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while(true);
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(final java.lang.String value)
                throws org.xml.sax.SAXException {
                try {
                    int attIdx;
                    Lloop:
                    do {
                        switch (this .state) {
                            case  0 :
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    this.eatText2(v);
                                    this.state = 3;
                                    continue Lloop;
                                }
                                return ;
                            case  1 :
                                eatText2(value);
                                this.state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    this.eatText1(v);
                                    this.state = 6;
                                    continue Lloop;
                                }
                                return ;
                            case  4 :
                                // Text in state 4 is the value attribute's content and is parsed
                                // as an int.
                                eatText1(value);
                                this.state = 5;
                                return ;
                            case  6 :
                                this.revertToParentFromText(value);
                                return ;
                        }
                        return ;
                    } while(true);
                } catch (java.lang.RuntimeException e) {
                    // A runtime failure here is reported with the text that caused it instead of
                    // propagating out of the handler.
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
