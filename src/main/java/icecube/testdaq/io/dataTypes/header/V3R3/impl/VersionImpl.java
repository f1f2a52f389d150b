/*
 * Holds a version number and a release number and converts them to and from XML. serializeBody
 * writes a versionNumber element and then a releaseNumber element, each holding its int as text,
 * and reports an error for any field whose setter or parser never ran. The inner Unmarshaller
 * takes element and text events in that same fixed order, parses each element's text into the
 * enclosing object's fields and sets their has_ flags. createRawValidator builds a validation
 * grammar once and shares it across instances.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.Util;

import icecube.testdaq.io.dataTypes.header.V3R3.Version;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VersionImpl implements icecube.testdaq.io.dataTypes.header.V3R3.Version, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * An int field defaults to 0, so this flag is the only way to tell an unset release number
     * from a real 0; every serialize method reports the field missing while it is false.
     */
    protected boolean has_ReleaseNumber;
    protected int _ReleaseNumber;
    protected boolean has_VersionNumber;
    protected int _VersionNumber;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances; stays null until the first createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Version.class;
    }

    public int getReleaseNumber() {
        return _ReleaseNumber;
    }

    /**
     * Setting the value also marks it present, and nothing in this class clears the flag again.
     */
    public void setReleaseNumber(int value) {
        _ReleaseNumber = value;
        has_ReleaseNumber = true;
    }

    public int getVersionNumber() {
        return _VersionNumber;
    }

    public void setVersionNumber(int value) {
        _VersionNumber = value;
        has_VersionNumber = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.VersionImpl.Unmarshaller(context);
    }

    /**
     * The elements are written in a fixed order, versionNumber first, matching the order the
     * Unmarshaller accepts. Missing fields are only reported through the context here; if
     * reportError returns, the elements are still written with the current values, e.g. version 3
     * with no release set gives versionNumber 3 and releaseNumber 0.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_ReleaseNumber) {
            context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
        }
        if (!has_VersionNumber) {
            context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
        }
        // An empty namespace URI makes the element unqualified, the same form the Unmarshaller
        // matches.
        context.startElement("", "versionNumber");
        // These two calls close the element's start tag before text is written, even though there
        // are no namespaces or attributes to emit.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt writes the value in decimal; any conversion failure is passed to the
            // runtime Util, which reports it against this object.
            context.text(DatatypeConverter.printInt(_VersionNumber), "VersionNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "releaseNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ReleaseNumber), "ReleaseNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Neither element carries attributes or namespace URIs, so this method and serializeURIs only
     * repeat the missing-field checks.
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
        return Version.class;
    }

    /**
     * The first call stores the grammar in the static field and later calls reuse it, but each
     * call returns a new declaration object wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: versionNumber element (states 0-3), then
     * releaseNumber element (states 3-6); state 6 hands control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume partway through the sequence, e.g. start state 3 expects
         * releaseNumber as the next element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returning the enclosing instance makes parsed values land in that outer object's fields.
         */
        public Object owner() {
            return icecube.testdaq.io.dataTypes.header.V3R3.impl.VersionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // == compares String references, so a match needs the same instances as these
                    // literals, such as interned names.
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        // Each push here is matched by a popAttributes in leaveElement, which
                        // keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("releaseNumber" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    // State 6 means both elements have been read, so this event belongs to the
                    // parent and is forwarded to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that fit no state fall through to the base handler, which deals with
            // unexpected input.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("releaseNumber" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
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
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text in states 0, 2, 3 and 5 hits no case and is dropped without error, e.g. whitespace
         * between the two elements.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        eatText1(value);
                        // The state advances even when parsing failed, because eatText1 handles
                        // its own conversion exceptions.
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
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // collapse trims and merges whitespace, so " 42 " parses as 42; the flag is set
                // only after a successful parse, so bad text leaves the field reported as missing.
                _VersionNumber = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_VersionNumber = true;
            } catch (Exception e) {
                // The base handler reports the failure, and the field keeps its earlier value.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Same handling as eatText1, applied to the release number.
                _ReleaseNumber = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_ReleaseNumber = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
