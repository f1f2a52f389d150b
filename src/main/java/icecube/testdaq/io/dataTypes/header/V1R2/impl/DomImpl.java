/*
 * Maps a DOM element, with an id attribute and one nested configuration descriptor, between XML
 * and Java objects. The inner Unmarshaller fills the fields by walking a numbered state machine
 * over parse events: first the id attribute, then the DOM_Configuration_Parameters wrapper, then a
 * child element handed to a DescriptorImpl, then control returns to the parent handler.
 * Serialization runs the other way, through serializeAttributes for id and serializeBody for the
 * wrapper and descriptor, both driven by an XMLSerializer. Class objects and the validation
 * grammar are loaded on first use and cached in static fields shared by all instances.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V1R2.Descriptor;
import icecube.testdaq.io.dataTypes.header.V1R2.Dom;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DomImpl
    implements Dom, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Nested descriptor, written inside the DOM_Configuration_Parameters element; the Unmarshaller
     * sets it when it meets the child element in state 4.
     */
    protected Descriptor _DOMConfigurationParameters;
    /**
     * Value of the id attribute, stored as the raw string with no conversion.
     */
    protected String _Id;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion.class);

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
     * Each call returns a fresh handler bound to this instance, so unmarshalled values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DomImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Steps must follow the serializer's order: open the element, then namespace declarations,
        // then attributes, then content, then close. The descriptor joins each of the three passes
        // in turn.
        context.startElement("", "DOM_Configuration_Parameters");
        context.childAsURIs(((JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _DOMConfigurationParameters), "DOMConfigurationParameters");
        context.endElement();
    }

    /**
     * Writes only the id attribute; the serializer calls this during the attribute pass of the
     * enclosing element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "id");
        try {
            context.text(_Id, "");
        } catch (Exception e) {
            // A conversion failure is reported through Util rather than thrown, and endAttribute
            // below still runs, so the attribute is always closed.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V1R2.Dom.class);
    }

    /**
     * Shared by all instances and built on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar once and caches it; each call still wraps it in a new
     * REDocumentDeclaration, so validators share the grammar but no state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 (expecting id), 1 (inside id), 2 (id text read), 3 (expecting wrapper), 4
     * (inside wrapper), 5 (descriptor done) and 6 (finished, every event goes back to the parent).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state rather than at the state set by the main
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DomImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // In state 0 the id may already sit in the pushed attribute set. If so, it is
                    // consumed and the loop runs again in state 3 with the same event, so the
                    // wrapper element can match straight away.
                    case  0 :
                    {
                        int __atts_ = context.getAttribute("", "id");
                        if (__atts_ >= 0) {
                            String v = context.eatAttribute(__atts_);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case  4 :
                        if (("TRIG_MODE" == ___local)&&("" == ___uri)) {
                            // The DescriptorImpl class is looked up once and cached. The child
                            // handler takes over and hands control back here in state 5 when it
                            // finishes.
                            _DOMConfigurationParameters = ((DescriptorImpl) spawnChildFromEnterElement((descriptorImplClass == null)?(descriptorImplClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R2.impl.DescriptorImpl")):descriptorImplClass, 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("DOM_Configuration_Parameters" == ___local)&&("" == ___uri)) {
                            // Pushes the wrapper's attributes so that later getAttribute lookups
                            // see them; they are popped when the wrapper closes in state 5.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 means this object is complete, so the event belongs to the
                        // enclosing element.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached when no case matched, for example a wrong element name; the base class
                // decides how to report it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the id text as it is; any exception while storing is handed to the
         * parse-conversion handler rather than thrown.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  5 :
                        if (("DOM_Configuration_Parameters" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done on entering the wrapper; skipping
                            // it would leave the wrapper's attributes visible to the parent.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                    {
                        int __atts_ = context.getAttribute("", "id");
                        if (__atts_ >= 0) {
                            String v = context.eatAttribute(__atts_);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the attribute-by-attribute path, where the id comes as its own enter, text and
         * leave events instead of through the pushed attribute set.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __context = state;
            if (__context == 6) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            if (__context == 0) {
                if (("id" == ___local)&&("" == ___uri)) {
                    // State 1 makes the next text event the id value.
                    state = 1;
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Like enterElement, state 0 first tries the pushed attributes, so a closing event can
         * still finish the id step.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                    {
                        int __atts_ = context.getAttribute("", "id");
                        if (__atts_ >= 0) {
                            String v = context.eatAttribute(__atts_);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // Closing the id attribute after its text moves on to state 3, where the
                        // wrapper element is expected.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Example: enterAttribute id moves 0 to 1, text "7" stores _Id as "7" and
                        // moves to 2, then leaveAttribute id moves to 3.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  0 :
                        {
                            int __atts_ = context.getAttribute("", "id");
                            if (__atts_ >= 0) {
                                String v = context.eatAttribute(__atts_);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            // With no id available, text in state 0 is dropped without a state
                            // change; text in states 2 to 5 is dropped by the return below as
                            // well.
                            return ;
                        }
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime errors while handling text are passed to the base class together with
                // the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need not declare
     * ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches for loadClass results; each is set on first need and reused afterwards.
     */
    static Class domClass;
    static Class descriptorImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        // Loads the Dom interface on the first call and returns the cached Class after that.
        return (domClass == null)?(domClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R2.Dom")):domClass;
    }

}
