/*
 * Maps a RunHeader object to and from an XML element named runHeader with an empty namespace.
 * Writing wraps the inherited type's namespaces, attributes and content in that element, and
 * reading runs the inner Unmarshaller as a small state machine. That machine accepts the runHeader
 * start tag, hands the content that begins at runHeaderVersion to the inherited type's own
 * unmarshaller, accepts the end tag, then passes every later event to its parent handler. The
 * validator uses one schema grammar that is built on first use and then shared by all instances.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import icecube.testdaq.io.dataTypes.header.V3R0.RunHeader;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class RunHeaderImpl
    extends RunHeaderTypeImpl
    implements RunHeader, RIElement, JAXBObject,
               UnmarshallableObject, XMLSerializable, ValidatableObject
{
    public static final java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R0.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every instance after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {  return (RunHeader.class); }

    /**
     * The empty namespace and this local name must match the strings written by serializeBody and
     * checked by the Unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {  return (""); }

    public java.lang.String ____jaxb_ri____getLocalName() {  return ("runHeader"); }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new RunHeaderImpl.Unmarshaller(context);
    }

    /**
     * The calls run in a fixed sequence: open the element, write namespace declarations, close
     * them, write attributes, close them, write child content, then close the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "runHeader");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a caller writing this object's attributes into an enclosing element gets
     * none; the inherited attributes are written only inside serializeBody through super.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: inherited namespace URIs are declared only
     * on the runHeader element itself.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {  return (RunHeader.class); }

    /**
     * Each call returns a new declaration, but all of them wrap the same static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no catch block.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException cnfe) {
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }

    static java.lang.Class jaxbVersionClass;
    static java.lang.Class runHeaderClass;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start in a later state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (RunHeaderImpl.this);
        }

        /**
         * States: 0 waits for the runHeader start tag, 1 waits for runHeaderVersion, 2 waits for
         * the runHeader end tag, and 3 means the element is finished.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case 0:
                    // The attributes are pushed here and popped when the matching end tag arrives
                    // in state 2, which keeps the context's attribute stack balanced.
                    if (((___local == "runHeader")&&(___uri == ""))) {
                        context.pushAttributes(__atts, false);
                        action0 = 0;
                        break;
                    }
                    break;
                case 1:
                    // Any other element seen in state 1 leaves action0 at -1 and falls through to
                    // the superclass call.
                    if (((___local == "runHeaderVersion")&&(___uri == ""))) {
                        action0 = 1;
                    }
                    break;
                case 3:
                    action0 = 2;
                    break;
            }
            switch (action0) {
                case  0 :
                    state = 1;
                    return;
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  1 :
                    // The child handler reads the inherited type's content, and when it finishes,
                    // this handler resumes in state 2.
                    spawnHandlerFromEnterElement((((RunHeaderTypeImpl) RunHeaderImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
            }
            // Reached whenever no case above matched, such as an unexpected element in state 0, 1
            // or 2.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case 2:
                    if (((___local == "runHeader")&&(___uri == ""))) {
                        context.popAttributes();
                        action0 = 1;
                    }
                    break;
                // Once the element is finished, any event belongs to the enclosing content, so
                // control goes back to the parent.
                case 3:
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  1 :
                    state = 3;
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are passed to the parent only in state 3; in every other state they go to the
         * superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case 3:
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case 3:
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text passes to the parent only in state 3. In the other states it is dropped, because
         * there is no superclass fallback here. A RuntimeException raised along the way is handed
         * to handleUnexpectedTextException together with the text that caused it.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int action0 = -1;
                switch (state) {
                    case 3:
                        action0 = 0;
                        break;
                }
                switch (action0) {
                    case  0 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
