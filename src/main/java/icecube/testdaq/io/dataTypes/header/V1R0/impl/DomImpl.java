/*
 * Maps an element that carries an id attribute and a nested DOM_Configuration_Parameters element
 * to a Java object, in both directions. Writing goes through serializeAttributes for the id and
 * serializeBody, which wraps the descriptor in DOM_Configuration_Parameters and lets the
 * descriptor emit its own namespaces, attributes and body. Reading goes through the inner
 * Unmarshaller, a state machine fed by parse events that fills the enclosing object's _Id and
 * _DOMConfigurationParameters fields. createRawValidator supplies a grammar for validation, built
 * once and kept in a static field.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V1R0.Descriptor;
import icecube.testdaq.io.dataTypes.header.V1R0.Dom;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DomImpl implements Dom, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * Set by the unmarshaller when a TRIG_MODE element is met inside DOM_Configuration_Parameters;
     * serializeBody casts it to JAXBObject, so any value written out must implement that
     * interface.
     */
    protected Descriptor _DOMConfigurationParameters;
    /**
     * Raw id attribute text, stored without conversion by eatText1 and written back as text by
     * serializeAttributes.
     */
    protected String _Id;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion.class);

    public DomImpl() {
        super();
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Dom.class;
    }

    public Descriptor getDOMConfigurationParameters() {
        return _DOMConfigurationParameters;
    }

    public void setDOMConfigurationParameters(Descriptor value) {
        _DOMConfigurationParameters = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the events it consumes write
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The child's output must come in this order: namespace URIs before endNamespaceDecls,
        // attributes before endAttributes, and only then body content; moving a call past its end
        // marker would put that output in the wrong phase of the element.
        context.startElement("", "DOM_Configuration_Parameters");
        context.childAsURIs(((JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A conversion failure while printing the id goes to Util.handlePrintConversionException
        // instead of being thrown from here, and endAttribute still runs so the attribute is
        // closed.
        context.startAttribute("", "id");
        try {
            context.text(_Id, "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Empty because this type declares no namespaces of its own; the descriptor's URIs are written
     * from serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Dom.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and then reused; each call still wraps it in a
        // new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    /**
     * Cached DescriptorImpl class, resolved by name through classForName the first time a
     * TRIG_MODE element is met.
     */
    static private java.lang.Class descriptorImplClass;

    /**
     * Turns a missing class into NoClassDefFoundError with the original message, so callers need
     * no checked-exception handling.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine reading the id attribute and then the DOM_Configuration_Parameters element.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler start at a given state; state is assigned after this(context) so it
         * overrides whatever the main constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing DomImpl, whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return (icecube.testdaq.io.dataTypes.header.V1R0.impl.DomImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets state 0 consume the id from the context, move to state 3 and dispatch
            // the same event again; a state with no match breaks out and the event goes to the
            // base handler.
            while (true) {
                switch (state) {
                    case  3 :
                        if (("DOM_Configuration_Parameters" == ___local)&&("" == ___uri)) {
                            // Entering the wrapper element pushes its attributes onto the context
                            // for use while inside it; leaveElement pops them in state 5.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("TRIG_MODE" == ___local)&&("" == ___uri)) {
                            // A DescriptorImpl child handler takes over from this event, and this
                            // handler resumes in state 5 when the child returns; for example, the
                            // sequence id, DOM_Configuration_Parameters, TRIG_MODE moves through
                            // states 0, 3, 4 and then 5.
                            _DOMConfigurationParameters = ((DescriptorImpl) spawnChildFromEnterElement(((descriptorImplClass == null)?(descriptorImplClass = classForName("icecube.testdaq.io.dataTypes.header.V1R0.impl.DescriptorImpl")):descriptorImplClass), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 means this element is complete, so any further event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // The id may already sit in the context's attributes instead of arriving
                        // as attribute events; eating it marks it consumed and jumps straight to
                        // state 3.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final java.lang.String vk = context.eatAttribute(attIdx);
                            eatText1(vk);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the value as the id unchanged; any exception is passed to
         * handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        if (("DOM_Configuration_Parameters" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 3, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final java.lang.String vk = context.eatAttribute(attIdx);
                            eatText1(vk);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // Attribute-event path for id: state 0 goes to 1 here, handleText stores the
                    // value and moves to 2, and leaveAttribute moves to 3.
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // Closing id leaves the handler waiting for the
                            // DOM_Configuration_Parameters element.
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final java.lang.String vk = context.eatAttribute(attIdx);
                            eatText1(vk);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            // Text in state 1 is the id attribute's value.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final java.lang.String vk = context.eatAttribute(attIdx);
                                eatText1(vk);
                                state = 3;
                                continue;
                            }
                            // Text in state 0 with no id available, and text in any state not
                            // listed, is dropped without error.
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text, including those from consuming the id, go
                // to handleUnexpectedTextException along with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
