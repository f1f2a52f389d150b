/*
 * Maps the runHeader element, with no namespace, to an object whose content is defined by the
 * RunHeaderTypeImpl superclass. The serializer path writes runHeader tags around the superclass's
 * URIs, attributes and body. The unmarshaller path steps through four states, consuming the
 * runHeader tags and delegating runHeaderVersion to the superclass's handler. The validation
 * grammar is deserialized on first use and shared through a static field.
 */
package icecube.testdaq.io.dataTypes.header.V3R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;

import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunHeaderImpl extends icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R1.RunHeader, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.ValidatableObject {

    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion.class);

    private static Class primaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R1.RunHeader.class);
    }

    /**
     * Returns the empty string in every case, since the literal is not null; runHeader is
     * unqualified.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return ("" == null)?null:""/* name space URI */;
    }

    /**
     * The same name is written by serializeBody and matched by the Unmarshaller.
     */
    public String ____jaxb_ri____getLocalName() {
        return "runHeader";
    }

    /**
     * This is the implementation of the binding contract.
     *
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner object of this instance, so unmarshalled values populate this
        // object.
        return new icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The start tag, namespace declarations, attributes and content must come in this order,
        // each phase closed by its end call. The superclass calls supply the data because the
        // overrides in this class are empty.
        context.startElement("", "runHeader");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty: the superclass's attributes are already emitted inside serializeBody, within the
     * runHeader tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty: the superclass's URIs are already emitted inside serializeBody, before
     * endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R1.RunHeader.class);
    }

    /**
     * The grammar is built once, while schemaFragment is null, and then shared; each call returns
     * a new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Implements a runtime unmarshaller.
     *
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * The chained constructor runs first, so startState takes precedence over the base class's
         * initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The enclosing RunHeaderImpl is where parsed data is stored.
         */
        public Object owner() {
            return (icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 a runHeader start tag is expected, in 1 runHeaderVersion, in 2 the
            // runHeader end tag after the child handler finishes, and in 3 all events go to the
            // parent. The == checks are reference comparisons and need the same string instances
            // as the literals, such as interned names.
            switch (this.state) {
                case  0 :
                    if ((("runHeader" == ___local)&&("" == ___uri))) {
                        this.context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("runHeaderVersion" == ___local)&&("" == ___uri))) {
                        // Passes the runHeaderVersion subtree and its start event to the
                        // superclass's Unmarshaller, created on this same object; this handler
                        // continues in state 2 afterwards.
                        spawnHandlerFromEnterElement((((icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderTypeImpl)icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match nothing above, such as an unexpected element in state 0 or 1, are
            // handed to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  2 :
                    if ((("runHeader" == ___local)&&("" == ___uri))) {
                        // Pairs with the pushAttributes for the runHeader start tag in state 0.
                        this.context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // After runHeader has closed, the event belongs to the enclosing element and
                    // is sent back to it.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Only state 3 handles text; text arriving earlier is dropped. A RuntimeException from
            // handing text to the parent is passed to handleUnexpectedTextException.
            try {
                switch (this.state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
