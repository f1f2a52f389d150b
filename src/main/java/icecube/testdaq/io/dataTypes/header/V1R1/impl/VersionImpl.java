/*
 * Holds a version number and a release number as ints and converts them to and from XML.
 * serializeBody writes a versionNumber element followed by a releaseNumber element. The nested
 * Unmarshaller reads SAX events in that same order through states 0 to 6 and stores the parsed
 * text in the outer object's fields. Each value has a has_ flag that turns true when the value is
 * set or parsed, and the serialize methods report an error for any value whose flag is still
 * false. createRawValidator builds a validator from one grammar held in a static field and shared
 * by all instances.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;

import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VersionImpl
    implements icecube.testdaq.io.dataTypes.header.V1R1.Version, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Only setReleaseNumber and eatText2 set this to true, and nothing here resets it, so it
     * records whether the value was ever supplied.
     */
    protected boolean has_ReleaseNumber;
    /**
     * Stays 0 until a setter or the unmarshaller assigns it, which is why the separate has_ flag
     * is needed to tell "unset" from zero.
     */
    protected int _ReleaseNumber;
    protected boolean has_VersionNumber;
    protected int _VersionNumber;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R1.impl.JAXBVersion.class);
    /**
     * Stays null until the first createRawValidator call fills it, and every later call reuses the
     * same grammar.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V1R1.Version.class;
    }

    public int getReleaseNumber() {
        return _ReleaseNumber;
    }

    /**
     * Also marks the value as present, so serialization stops reporting it missing.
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
        return new VersionImpl.Unmarshaller(context);
    }

    /**
     * Writes versionNumber before releaseNumber, the order the Unmarshaller expects, e.g. version
     * 3 and release 7 give elements with text "3" and then "7".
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
        context.startElement("", "versionNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failed int-to-text conversion is passed to the runtime handler along with this object
        // and the context rather than thrown from here.
        try {
            context.text(DatatypeConverter.printInt(_VersionNumber), "VersionNumber");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "releaseNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ReleaseNumber), "ReleaseNumber");
        } catch (Exception e) { 
            icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes are written; the method only repeats the presence checks, so an unset value
     * can be reported from more than one serialize pass.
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
        return icecube.testdaq.io.dataTypes.header.V1R1.Version.class;
    }

    /**
     * The grammar is deserialized once and cached, but a fresh REDocumentDeclaration wrapping it
     * is created on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Walks a fixed element sequence: 0 waits for versionNumber, 1 expects its text, 2 waits for
     * its end, 3 waits for releaseNumber, 4 expects its text, 5 waits for its end, and 6 means
     * both are done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing partway through the sequence by forcing the state after
         * normal construction.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Parsed values are written into this outer instance, not into a copy.
         */
        public Object owner() {
            return VersionImpl.this;
        }
 
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A local copy is used for the checks, while the transitions assign this.state
            // directly.
            int state = this.state;
            if (state!= 0) {
                if (state == 3) {
                    // Matches only an unqualified releaseNumber element; anything else in state 3
                    // goes to the superclass handling.
                    if (("releaseNumber" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        this.state = 4;
                    } else {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }
                } else {
                    if (state == 6) {
                        // In state 6 both values have been read, so any further element belongs to
                        // the enclosing content and control goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    } else {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }
                }
            } else {
                // In state 0 the only accepted start is versionNumber, so reversed element order
                // is not taken here.
                if (("versionNumber" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    this.state = 1;
                } else {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            // Each matching end tag pops the attributes that the matching start pushed, which
            // keeps the context's attribute stack balanced.
            if (state!= 2) {
                if (state == 5) {
                    if (("releaseNumber" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 6;
                    } else {
                        super.leaveElement(___uri, ___local, ___qname);
                    }
                } else {
                    if (state == 6) {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    } else {
                        super.leaveElement(___uri, ___local, ___qname);
                    }
                }
            } else {
                if (("versionNumber" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    this.state = 3;
                } else {
                    super.leaveElement(___uri, ___local, ___qname);
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            // Attributes are passed on to the parent only after both values are read; in every
            // other state the superclass decides.
            if (state == 6) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state == 6) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
            }
        }

        /**
         * Text in states 0, 2, 3 and 5 matches none of the branches and is dropped, e.g.
         * whitespace between the two elements.
         */
        public void handleText(String $value)
            throws SAXException
        {
            try {
                int state = this.state;
                if (state!= 1) {
                    if (state!= 4) {
                        if (state == 6) {
                            revertToParentFromText($value);
                        }
                    } else {
                        eatText2($value);
                        this.state = 5;
                    }
                } else {
                    // For text "  42 " in state 1, eatText1 collapses it to "42", stores 42, and
                    // the state moves to 2.
                    eatText1($value);
                    this.state = 2;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        private void eatText1(String $value)
            throws SAXException
        {
            try {
                // WhiteSpaceProcessor.collapse trims the text and shrinks runs of whitespace
                // before DatatypeConverter.parseInt reads it as an xsd:int.
                _VersionNumber = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_VersionNumber = true;
            } catch (Exception e) {
                // If parsing fails the flag is left unchanged, so an unparsable value still counts
                // as missing at serialization unless it was set earlier.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String $value)
            throws SAXException
        {
            try {
                _ReleaseNumber = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value));
                has_ReleaseNumber = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
