/*
 * Holds a server group as two ordered lists of strings, one of DOM hub server names and one of DAQ
 * server names, and converts it to and from XML through a JAXB runtime. Writing goes through
 * serializeBody, which emits every DOMHubServer element and then every DAQServer element, each
 * carrying one list entry as its text. Reading goes through the inner Unmarshaller, a state
 * machine fed SAX-style events that appends each element's text to the matching list and hands
 * control back to the parent handler once the group ends. Both directions work on the same two
 * list fields of the enclosing instance.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;

import icecube.testdaq.io.dataTypes.header.V1R1.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerGroupImpl implements ServerGroup, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing store for DAQServer entries, in document order; the unmarshaller appends to it and
     * serializeBody reads it by index.
     */
    protected com.sun.xml.bind.util.ListImpl _DAQServer;
    /**
     * Backing store for DOMHubServer entries; serialized before the DAQ entries, matching the
     * order the unmarshaller accepts.
     */
    protected com.sun.xml.bind.util.ListImpl _DOMHubServer;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R1.impl.JAXBVersion.class);

    /**
     * Both lists start empty, so a fresh object serializes to no child elements at all.
     */
    public ServerGroupImpl() {
        super();
        _DAQServer = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DOMHubServer = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V1R1.ServerGroup.class;
    }

    /**
     * Returns the field itself rather than a copy, so changes a caller makes through this list
     * change what is serialized.
     */
    public java.util.List getDAQServer() {
        return _DAQServer;
    }

    public java.util.List getDOMHubServer() {
        return _DOMHubServer;
    }

    /**
     * Each call builds a new state machine bound to this instance, so parsed values land in this
     * object's lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerGroupImpl.Unmarshaller(context);
    }

    /**
     * The two loops emit elements in a fixed order: all DOMHubServer elements first, then all
     * DAQServer elements, each element as start tag, end of namespace declarations, end of
     * attributes, text, end tag; with lists of sizes 2 and 1 this gives two DOMHubServer elements
     * followed by one DAQServer element.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_2 = 0;
        int len_2 = _DAQServer.size();
        int idx_3 = 0;
        int len_3 = _DOMHubServer.size();
// class java.lang.String
        while (idx_3 != len_3) {
            int idx_10 = idx_3; 
            context.startElement("", "DOMHubServer");
            try {
                idx_10 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_11 = idx_3; 
            try {
                idx_11 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The post-increment both reads the current entry and advances the loop, so the
                // loop ends once idx_3 reaches the size taken before the loop; an entry that is
                // not a String fails the cast and is passed to the conversion-exception handler.
                context.text(((java.lang.String) _DOMHubServer.get(idx_3++)), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
// class java.lang.String
        while (idx_2 != len_2) {
            int idx_7 = idx_2; 
            context.startElement("", "DAQServer");
            try {
                idx_7 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_8 = idx_2; 
            try {
                idx_8 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // Same pattern as the DOMHubServer loop: reading with idx_2++ is the only thing
                // that moves this loop forward.
                context.text(((java.lang.String) _DAQServer.get(idx_2++)), "DAQServer");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Walks both lists only to advance the counters; no attributes are written, since the entries
     * are emitted purely as element text.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_2 = 0;
        int len_2 = _DAQServer.size();
        int idx_3 = 0;
        int len_3 = _DOMHubServer.size();
// class java.lang.String
        while (idx_3 != len_3) {
            try {
                idx_3 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
// class java.lang.String
        while (idx_2 != len_2) {
            try {
                idx_2 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Like serializeAttributes, this walks both lists without declaring any namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_2 = 0;
        int len_2 = _DAQServer.size();
        int idx_3 = 0;
        int len_3 = _DOMHubServer.size();
// class java.lang.String
        while (idx_3 != len_3) {
            try {
                idx_3 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
// class java.lang.String
        while (idx_2 != len_2) {
            try {
                idx_2 += 1;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V1R1.ServerGroup.class;
    }

    /**
     * The grammar is built on the first call and then kept in a static field, so every instance
     * reuses the same parsed grammar for the validators it creates.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 expects DOMHubServer; 1 expects its text; 2 expects its end tag; 3 allows another
     * DOMHubServer or the first DAQServer; 4 expects DAQServer text; 5 expects its end tag; 6
     * allows another DAQServer or returns control to the parent. So input must hold at least one
     * DOMHubServer followed by at least one DAQServer.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the starting one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ServerGroupImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Names are compared with ==, which matches only when the incoming strings are the
            // same instances as these literals, as with interned names.
            switch (state) {
                case 0:
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        // Each accepted start tag pushes its attributes, and the matching
                        // leaveElement pops them, so the stack stays balanced only if every
                        // element is closed in the expected state.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case 3:
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case 6:
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    // In state 6 any element other than DAQServer belongs to the parent, so the
                    // event is forwarded there rather than rejected.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case 2:
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 5:
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case 6:
                    // Reaching state 6 means the group's content is complete, so the closing tag
                    // is handed to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case 6:
                    // Attributes seen after the last DAQServer belong to the parent, so they are
                    // forwarded in the same way.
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
            try {
                switch (state) {
                    case 1:
                        // Unlike the DAQ branch, the next state comes back as a return value and
                        // is assigned here.
                        state = eatText2(value);
                        return ;
                    case 4:
                        eatText1(value);
                        return ;
                    case 6:
                        // Text after the last DAQServer is passed to the parent, which decides
                        // whether it is allowed.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure during text handling is reported with the offending text
                // instead of escaping the event callback.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Text is stored unchanged as a String, so no conversion is done and an empty
                // element adds an empty entry.
                _DAQServer.add(value); 
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
            // Moving to state 5 makes the next accepted event the closing DAQServer tag.
            state = 5;
        }

        // returns the state that follows the DOM hub server text
        private int eatText2(String value)
            throws SAXException
        {
            try {
                _DOMHubServer.add(value); 
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
            // State 2 makes the next accepted event the closing DOMHubServer tag.
            return 2;
        }

    }

}
