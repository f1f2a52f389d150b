/*
 * Holds a list of DOM child objects and converts it to and from XML through a JAXB runtime.
 * Serializing writes one DOM element per list entry and lets each child write its own namespace
 * URIs, attributes and body. Reading runs through the inner Unmarshaller, a state machine driven
 * by enter/leave/text events. A DOM start tag pushes its attributes, and the id attribute spawns a
 * DomImpl child that is appended to the list. After the closing tag, the Unmarshaller either
 * accepts another DOM element or hands control back to its parent handler.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V1R1.DomSet;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DomSetImpl implements DomSet, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list of child entries. The Unmarshaller adds DomImpl instances to it, and
     * serializeBody casts each element to JAXBObject.
     */
    protected ListImpl _DOM;
    /**
     * Holds the JAXBVersion class object, not its version string.
     */
    public final static Class version = (JAXBVersion.class);

    /**
     * Returns the live list itself, not a copy, so changes a caller makes show up in the next
     * serializeBody.
     */
    public List getDOM() {
        return _DOM;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Each entry goes through the same sequence: start the element, declare the child's
     * namespaces, write its attributes, close the attributes, write its body, end the element.
     * Namespaces must come before attributes, and attributes must be closed before content. For
     * example, two entries produce two sibling DOM elements in the empty namespace.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final List ___array = _DOM;
        for (int i = 0, l = ___array.size(); i!= l; ++i) {
            context.startElement("", "DOM");
            context.childAsURIs(((JAXBObject) ___array.get(i)), "DOM");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) ___array.get(i)), "DOM");
            context.endAttributes();
            context.childAsBody(((JAXBObject) ___array.get(i)), "DOM");
            context.endElement();
        }
    }

    /**
     * Writes nothing, because the entries appear as child elements rather than as attributes of
     * this object.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final List ___array = _DOM;
        for (int i = 0, l = ___array.size(); i!= l; ++i) {
        }
    }

    /**
     * Declares no URIs here, because each child declares its own inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final List ___array = _DOM;
        for (int i = 0, l = ___array.size(); i!= l; ++i) {
        }
    }

    public Class getPrimaryInterface() {
        return (DomSet.class);
    }

    /**
     * Builds the grammar on first use and caches it in the static schemaFragment, so every
     * instance reuses it. Each call still wraps the grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (DomSet.class);
    }

    /**
     * Starts with an empty list, so getDOM and the serialize loops can iterate without a null
     * check.
     */
    public DomSetImpl() {
        _DOM = new ListImpl(new ArrayList());
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State 0 waits for the first DOM element. State 1 is inside a DOM start tag while the id
     * attribute is still pending. State 2 is reached when the spawned DomImpl child returns,
     * before the closing DOM tag. State 3 follows a complete DOM element, where another DOM
     * element may follow or the parent takes over.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Replaces the state set by the one-argument constructor with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DomSetImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___state = super.state;
            // Names are compared by identity, so the caller must pass interned strings. Equal but
            // distinct strings fall through to super.
            if (___state == 0) {
                if (("DOM" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            } else {
                if (___state == 1) {
                    int attIdx;
                    // An element start while id is still pending consumes that attribute first.
                    // The event is then forwarded to whatever handler is current after that.
                    if ((attIdx = context.getAttribute("", "id"))>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                } else {
                    if (___state == 3) {
                        if (("DOM" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any element other than DOM after a complete entry ends this set, so the
                        // event goes back to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = super.state;
            if (___state == 2) {
                if (("DOM" == ___local)&&("" == ___uri)) {
                    // Balances the push made when the DOM element was entered. Without it, later
                    // attribute lookups would read this element's attributes.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            } else {
                if (___state == 1) {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "id")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                } else {
                    if (___state == 3) {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = super.state;
            if (___state == 1) {
                if (("id" == ___local)&&("" == ___uri)) {
                    // The id attribute starts a DomImpl child handler that returns here in state
                    // 2. Appending the child keeps list order equal to document order, so three
                    // DOM elements give three DomImpl entries in that order.
                    _DOM.add(((DomImpl) spawnChildFromEnterAttribute(((DomImpl.class)), 2, ___uri, ___local, ___qname)));
                    return ;
                }
            } else {
                if (___state == 3) {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = super.state;
            if (___state == 1) {
                int attIdx;
                if ((attIdx = context.getAttribute("", "id"))>= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            } else {
                if (___state == 3) {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 0 and 2 is dropped without a call to super, unlike element and
            // attribute events. A RuntimeException raised while forwarding text goes to
            // handleUnexpectedTextException instead of propagating.
            try {
                int ___state = super.state;
                if (___state == 1) {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "id")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                } else {
                    if (___state == 3) {
                        revertToParentFromText(value);
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
