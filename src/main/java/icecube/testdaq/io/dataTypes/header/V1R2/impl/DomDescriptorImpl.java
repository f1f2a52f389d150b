/*
 * Maps the DomDescriptor XML element to an object that adds no fields of its own; all content is
 * written and read by the DescriptorImpl superclass. serializeBody encloses the inherited output
 * in DomDescriptor tags. The Unmarshaller walks its inherited state through four stages: 0 expects
 * the opening tag, 1 expects TRIG_MODE and delegates it to the superclass's unmarshaller, 2
 * expects the closing tag, and 3 gives each later event back to the parent handler.
 * createRawValidator builds the schema grammar lazily and shares it through a static field.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import icecube.testdaq.io.dataTypes.header.V1R2.DomDescriptor;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <tt>DomDescriptor</tt> interface.
 */
public class DomDescriptorImpl
    extends icecube.testdaq.io.dataTypes.header.V1R2.impl.DescriptorImpl
    implements
        DomDescriptor,
        RIElement,
        JAXBObject,
        UnmarshallableObject,
        XMLSerializable,
        ValidatableObject {

    public final static Class version = (icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion.class);

    /**
     * null until the first createRawValidator call; afterwards shared by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V1R2.DomDescriptor.class;
    }

    /**
     * The Unmarshaller and serializeBody use this same namespace literal.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "DomDescriptor";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Phases run in order: namespace declarations, then attributes, then content. Each phase is
     * closed before the next, so the inherited attributes appear in the DomDescriptor start tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "DomDescriptor");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Emits nothing at the enclosing level; the inherited attributes are written inside the
     * DomDescriptor tag by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Empty for the same reason; serializeBody calls super.serializeURIs itself.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V1R2.DomDescriptor.class;
    }

    /**
     * Builds the grammar on the first call only. Each call returns a fresh REDocumentDeclaration
     * over the cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Fills the enclosing DomDescriptorImpl from parse events. Unhandled combinations of state and
     * event fall to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets a start state after the public constructor has run, so the handler can resume
         * mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DomDescriptorImpl.this;
        }

        /**
         * The single-pass loop exists only as a block that break leaves. Any unmatched event
         * reaches super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // == compares references, so the match requires names that are the same
                        // instances as these literals, such as interned strings.
                        if (("DomDescriptor" == ___local)&&("" == ___uri)) {
                            // Kept pushed until the closing tag pops them in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("TRIG_MODE" == ___local)&&("" == ___uri)) {
                            // The cast picks DescriptorImpl's Unmarshaller, since this class's own
                            // Unmarshaller hides that name. The new handler fills this same object
                            // and is handed the TRIG_MODE event. State 2 is where leaveElement
                            // accepts the closing tag.
                            spawnHandlerFromEnterElement((((DescriptorImpl)DomDescriptorImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        // After the closing tag, elements belong to the parent, so the event is
                        // returned to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        // Example: for <DomDescriptor><TRIG_MODE>…</TRIG_MODE></DomDescriptor>,
                        // the opening tag gives state 1, the child handler leaves state 2, and
                        // this tag gives state 3.
                        if (("DomDescriptor" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        // State 3 returns attribute events to the parent, just as it does for
                        // elements and text.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text outside state 3 is ignored by the default case. A RuntimeException from the
            // parent handler is passed to handleUnexpectedTextException.
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            break outer;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
