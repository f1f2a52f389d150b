/*
 * Holds two integers, a version number and a release number, and converts them to and from XML
 * through the binding runtime. A nested event handler reads SAX events in a fixed order: a
 * versionNumber element, then a releaseNumber element, each holding only text. It parses each text
 * into an int and sets that value's presence flag. serializeBody writes the same two elements in
 * the same order, and it, serializeAttributes and serializeURIs each report an error for any value
 * whose flag is unset. The setters and the unmarshaller share the value fields and their flags, so
 * a value counts as present once either has written it.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V1R2.Version;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
  * 
  * <p>Java content class for Version element declaration.
  * 
  */
public class VersionImpl implements Version, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * True once ReleaseNumber has been set or parsed; nothing here clears it, and the serialize
     * methods report a missing-object error while it is false.
     */
    protected boolean has_ReleaseNumber;
    /**
     * Defaults to 0, so a value that was never set is still written by serializeBody as 0.
     */
    protected int _ReleaseNumber;
    /**
     * Same role as has_ReleaseNumber, for VersionNumber.
     */
    protected boolean has_VersionNumber;
    protected int _VersionNumber;
    /**
     * Cache filled by the null check in the initializer of version below.
     */
    static Class jaxbVersionClass;
    /**
     * Cache for PRIMARY_INTERFACE_CLASS, filled on its first call.
     */
    static Class versionInterfaceClass;
    /** The JAXBVersion class of this generated package. */
    public final static Class version = (jaxbVersionClass == null) 
        ? (jaxbVersionClass = classForName("icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion"))
        : jaxbVersionClass;
    
    /**
     * Static, so one grammar built by createRawValidator is shared by every instance.
     */
    private static Grammar schemaFragment;
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (versionInterfaceClass == null)
            ? (versionInterfaceClass = classForName("icecube.testdaq.io.dataTypes.header.V1R2.Version"))
            : versionInterfaceClass;
    }

    /** 
      * Get the 'ReleaseNumber' element's value.
      * @return
      *     possible object is
      *     {@link int }
      */
    public int getReleaseNumber() {
        return _ReleaseNumber;
    }

    /** 
      * Set the 'ReleaseNumber' element's value.
      * @param value
      *     allowed object is
      *     {@link int }
      */
    public void setReleaseNumber(int value) {
        _ReleaseNumber = value;
        // The flag is set together with the value so serialization no longer reports it as
        // missing.
        has_ReleaseNumber = true;
    }

    /** 
      * Get the 'VersionNumber' element's value.
      * @return
      *     possible object is
      *     {@link int }
      */
    public int getVersionNumber() {
        return _VersionNumber;
    }

    /** 
      * Set the 'VersionNumber' element's value.
      * @param value
      *     allowed object is
      *     {@link int }
      */
    public void setVersionNumber(int value) {
        _VersionNumber = value;
        has_VersionNumber = true;
    }

    /** Loads a class by name, turning a missing class into a NoClassDefFoundError. */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine for reading the content: state 0 expects versionNumber, 1 its text, 2 its end
     * tag, 3 releaseNumber, 4 its text, 5 its end tag, and 6 means both values are read. Events
     * that do not match the current state fall through to the base handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // The base constructor runs first, so the given state replaces whatever it set.
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object whose fields the parsed values are written
            // into.
            return VersionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case 0:
                    // Names are compared by identity and must have an empty namespace;
                    // versionNumber must come first, so a releaseNumber seen in state 0 is not
                    // accepted here.
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        // The pushed attributes stay on the context until the matching
                        // leaveElement pops them.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case 3:
                    if (("releaseNumber" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case 6:
                    // Both elements are done, so the event belongs to the parent and is handed
                    // back to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Any unmatched element, for example releaseNumber in state 0, goes to the base
            // handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case 2:
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed when this element was entered, keeping the
                        // context's stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 5:
                    if (("releaseNumber" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case 6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // No attributes are expected in this content; in states 0 to 5 they reach the base
            // handler.
            switch (state) {
                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // The body runs once, since every path through it returns.
            do {
                try {
                    switch (state) {
                        case 1:
                            eatText1(value);
                            // Moving to 2 makes the end tag the next expected event.
                            state = 2;
                            break;
                        case 4:
                            eatText2(value);
                            state = 5;
                            break;
                        case 6:
                            revertToParentFromText(value);
                            break;
                        default:
                            // Text in any other state, such as whitespace between elements, is
                            // ignored.
                            break;
                    }
                    return ;
                } catch (RuntimeException e) {
                    // A runtime failure while handling text is passed to the base handler instead
                    // of propagating.
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            } while (true);
        }

        private void eatText2(java.lang.String value) throws SAXException {
            try {
                // Whitespace is collapsed first, so " 42 " becomes "42" and parses to 42; text
                // such as "abc" makes parseInt throw, leaving the old value and the flag
                // unchanged.
                _ReleaseNumber = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_ReleaseNumber = true;
            } catch (Exception e) {
                // Conversion failures are reported through the base handler rather than thrown
                // from here.
                handleParseConversionException(e);
            }
        }

        private void eatText1(java.lang.String value) throws SAXException {
            try {
                // Same conversion as eatText2, applied to the version number.
                _VersionNumber = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_VersionNumber = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance.
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The flags are not checked again below, so if reporting returns, an unset value is still
        // written as 0.
        if (!has_ReleaseNumber) {
            context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
        }
        if (!has_VersionNumber) {
            context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
        }
        // text-only element.
        context.startElement("", "versionNumber");
        // No namespace declarations or attributes are written, so both are closed before the text.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt gives the decimal text of the value, for example 3 becomes "3".
            context.text(DatatypeConverter.printInt(_VersionNumber), "VersionNumber");
        } catch (Exception e) {
            // Print failures go to the runtime helper together with this object and the
            // serializer.
            icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // text-only element.
        context.startElement("", "releaseNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ReleaseNumber), "ReleaseNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Repeats the missing-value checks; nothing else is written, since both values are element
        // content, not attributes.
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
        // Same checks again; no namespace URIs are written for this content.
        if (!has_ReleaseNumber) {
            context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
        }
        if (!has_VersionNumber) {
            context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
        }
    }

    public Class getPrimaryInterface() {
        // Returns the Version interface class, loading it on the first call.
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while still null, then reused by every later call.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new declaration.
        return new REDocumentDeclaration(schemaFragment);
    }

}
