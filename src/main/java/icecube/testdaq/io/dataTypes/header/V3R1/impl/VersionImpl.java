/*
 * Binds a two-integer version record, a version number and a release number, to XML, with a
 * presence flag beside each value. The setters and the inner unmarshaller both set the flags, and
 * the serialize methods use them to report missing values. Output is two child elements in a fixed
 * order, versionNumber then releaseNumber. Reading goes through the inner Unmarshaller, a state
 * machine driven by element, attribute and text events that expects those two elements in that
 * same order and then returns control to the parent handler.
 */
package icecube.testdaq.io.dataTypes.header.V3R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.Util;

import icecube.testdaq.io.dataTypes.header.V3R1.Version;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VersionImpl implements Version, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each has_ flag records whether its int was ever assigned, because the int alone cannot tell
     * an unset 0 from a real 0.
     */
    protected boolean has_ReleaseNumber;
    protected int _ReleaseNumber;
    protected boolean has_VersionNumber;
    protected int _VersionNumber;
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V3R1.Version.class;
    }

    public int getReleaseNumber() {
        return _ReleaseNumber;
    }

    /**
     * Sets the value of ReleaseNumber
     * 
     * @param value
     *     Allowed object is
     *     {@link int}
     *     
     */
    public void setReleaseNumber(int value) {
        // Setting the flag here is what stops the serialize methods from reporting ReleaseNumber
        // as missing.
        _ReleaseNumber = value;
        has_ReleaseNumber = true;
    }

    public int getVersionNumber() {
        return _VersionNumber;
    }

    /**
     * Sets the value of VersionNumber
     * 
     * @param value
     *     Allowed object is
     *     {@link int}
     *     
     */
    public void setVersionNumber(int value) {
        _VersionNumber = value;
        has_VersionNumber = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new VersionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The presence checks only report through the context, and the element writes below do not
        // depend on the flags, so an unset field is written from its default int value of 0 if the
        // context lets serialization go on.
        if (!has_ReleaseNumber) {
            context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
        }
        if (!has_VersionNumber) {
            context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
        }
        // versionNumber is written before releaseNumber, the only order the Unmarshaller accepts
        // (states 0 through 5). No attributes or namespace declarations are emitted, so both
        // phases are closed before the text.
        context.startElement("", "versionNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt turns the int into its lexical form, so 7 becomes "7". A conversion failure
            // goes to the runtime handler rather than ending the method, and endElement still
            // runs.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_VersionNumber), "VersionNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "releaseNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_ReleaseNumber), "ReleaseNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Neither value is written as an attribute, so this and serializeURIs only repeat the presence
     * checks.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_ReleaseNumber) {
            context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
        }
        if (!has_VersionNumber) {
            context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_ReleaseNumber) {
            context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
        }
        if (!has_VersionNumber) {
            context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
        }
    }

    public Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V3R1.Version.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on first use and cached in a static field shared by all instances,
        // so later calls only wrap the cached grammar in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run in this order: 0, start of versionNumber, then 1; its text is parsed, then 2; its
     * end, then 3; start of releaseNumber, then 4; its text, then 5; its end, then 6. In state 6
     * every event type is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin part-way through the sequence by setting the state after the normal
         * constructor runs.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return VersionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Each one-element array holds the next state for one transition, here 1 after
            // versionNumber opens and 4 after releaseNumber opens.
            int action1 [] = {
                1
            }
            ;
            int action2 [] = {
                4
            }
            ;
            switch (state) {
                case  0 :
                    // The strings are compared by identity with the literals, so a match depends
                    // on the event passing the same String instances, for example interned names.
                    if ((("versionNumber" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = action1 [ 0 ] ;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("releaseNumber" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = action2 [ 0 ] ;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // An element start that matches no case above, such as releaseNumber in state 0, is
            // passed to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action3 [] = {
                6
            }
            ;
            int action4 [] = {
                3
            }
            ;
            switch (state) {
                case  2 :
                    // Only the matching end tag moves on. The attributes pushed when the element
                    // opened are popped here, which keeps the context's attribute stack balanced.
                    if ((("versionNumber" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = action4 [ 0 ] ;
                        return ;
                    }
                    break;
                case  5 :
                    if ((("releaseNumber" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = action3 [ 0 ] ;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are handed to the parent only in state 6. In every other state they go to
            // the base class, since neither element takes attributes.
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int action5 [] = {
                5
            }
            ;
            int action6 [] = {
                2
            }
            ;
            // Text in states 0, 2, 3 and 5 matches no case and is dropped without any effect. A
            // RuntimeException from the parsing steps is routed to the unexpected-text handler.
            try {
                switch (state) {
                    // State 1 is inside versionNumber, so the text is parsed by eatText2, the
                    // version-number parser. The break and the returns in the other cases have the
                    // same effect here.
                    case  1 :
                        eatText2(value);
                        state = action6 [ 0 ] ;
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        eatText1(value);
                        state = action5 [ 0 ] ;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Fills the release number. Whitespace is collapsed before parsing, so " 12 " yields 12.
         * The flag is set only after parseInt returns, so a failed parse leaves both the value and
         * the flag as they were and reports through the conversion handler.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                VersionImpl.this._ReleaseNumber = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                VersionImpl.this.has_ReleaseNumber = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same steps as eatText1, but for the version number, which state 1 routes here.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                VersionImpl.this._VersionNumber = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                VersionImpl.this.has_VersionNumber = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }
}
