/*
 * Maps an XML element holding a run of DOMHubServer text elements followed by a run of DAQServer
 * text elements to two string lists, and writes them back in that order. A nested state machine
 * fills the lists from unmarshalling events, while serializeBody reads the same lists to emit
 * elements. The two directions share only the list fields of one instance. A raw validator is
 * built from a grammar that is created once and held in a static field.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;

import icecube.testdaq.io.dataTypes.header.V3R3.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import java.util.List;

/**
 * Holds the two server lists and implements both directions of the element mapping plus validation
 * support.
 */
public class ServerGroupImpl implements ServerGroup, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Entries are added as Strings by the unmarshaller, and serializeBody casts each entry back to
     * String, so any other type makes that cast fail.
     */
    protected com.sun.xml.bind.util.ListImpl _DAQServer;
    protected com.sun.xml.bind.util.ListImpl _DOMHubServer;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V3R3.ServerGroup.class);
    }

    public List getDAQServer() {
        return _DAQServer;
    }

    public List getDOMHubServer() {
        return _DOMHubServer;
    }

    public ServerGroupImpl() {
        // Both lists start empty and are never replaced, so the getters never return null and
        // callers change content through the returned list.
        _DAQServer = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DOMHubServer = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed text lands in this
     * object's lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerGroupImpl.Unmarshaller(context);
    }

    /**
     * All DOMHubServer entries are written first, then all DAQServer entries, matching the order
     * the unmarshaller accepts; for DOMHubServer ["a"] and DAQServer ["b","c"] the output is one
     * DOMHubServer element with a, then two DAQServer elements with b and c.
     */
    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        {
            int idx = 0;
            // The bound is fixed from the list size before writing starts; an empty list writes no
            // elements.
            final int len = ((idx + _DOMHubServer.size()));
            while (idx != len) {
                context.startElement("", "DOMHubServer");
                int idx_0 = idx;
                try {
                    idx_0++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endNamespaceDecls();
                int idx_1 = idx;
                try {
                    idx_1++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttributes();
                try {
                    // idx is incremented before get runs, so even if the cast or the write throws
                    // and the handler returns normally, the loop still advances and ends at len.
                    context.text(((java.lang.String) _DOMHubServer.get(idx++)), "DOMHubServer");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
        {
            // Same element sequence as above, for the DAQServer list.
            int idx = 0;
            final int len = ((idx + _DAQServer.size()));
            while (idx != len) {
                context.startElement("", "DAQServer");
                int idx_0 = idx;
                try {
                    idx_0++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endNamespaceDecls();
                int idx_1 = idx;
                try {
                    idx_1++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttributes();
                try {
                    context.text(((java.lang.String) _DAQServer.get(idx++)), "DAQServer");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
    }

    /**
     * No calls are made on context here; each loop only counts idx up to the list size.
     */
    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = ((idx + _DOMHubServer.size()));
        while (idx != len) {
            try {
                idx++;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        idx = 0;
        final int len0 = ((idx + _DAQServer.size()));
        while (idx != len0) {
            try {
                idx++;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = ((idx + _DOMHubServer.size()));
        while (idx != len) {
            try {
                idx++;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        idx = 0;
        final int len0 = ((idx + _DAQServer.size()));
        while (idx != len0) {
            try {
                idx++;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R3.ServerGroup.class);
    }

    /**
     * The grammar is built on the first call and reused by every later call and every instance;
     * each call still wraps it in a new declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;


    /**
     * Tracks parse position in state: 0 before the first DOMHubServer, 1 inside it awaiting text,
     * 2 after its text, 3 after it closes, 4 inside a DAQServer awaiting text, 5 after its text, 6
     * after a DAQServer closes.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the constructor's starting
         * state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ServerGroupImpl.this;
        }

        /**
         * Element names are compared with ==, so they match only when the incoming Strings are the
         * same instances as these literals.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    // After a DAQServer closes, another DAQServer starts a new entry; any other
                    // element ends this object and is handed back to the parent handler.
                    case (6):
                        if ((("DAQServer" == ___local)
                                && ("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // After a DOMHubServer closes, another DOMHubServer or the first DAQServer may
                    // follow; anything else falls through to the base handler.
                    case (3):
                        if ((("DOMHubServer" == ___local)
                                && ("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        if ((("DAQServer" == ___local)
                                && ("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return;
                        }
                        break outer;
                    // The first child must be a DOMHubServer, so at least one DOMHubServer
                    // precedes any DAQServer.
                    case (0):
                        if ((("DOMHubServer" == ___local)
                                && ("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break outer;
                }
            }
            // Reached for every element that no state accepts; the base class handles it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closing tags are accepted only after the element's text was taken, so an empty
         * DOMHubServer (state 1 at close) is not matched here.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case (5):
                        if ((("DAQServer" == ___local)
                                && ("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break outer;
                    // In state 6 the closing tag belongs to the enclosing element, so control
                    // returns to the parent handler.
                    case (6):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case (2):
                        if ((("DOMHubServer" == ___local)
                                && ("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                // Attributes seen after the last DAQServer belong to the parent, so they are
                // passed back to it.
                case (6):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case (6):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        /**
         * Text is stored only in states 4 and 1; text in the other states, apart from 6, is
         * dropped. For example, the event sequence enter DOMHubServer, text h1, leave, enter
         * DAQServer, text d1, leave goes through states 0, 1, 2, 3, 4, 5, 6, giving lists [h1] and
         * [d1].
         */
        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                switch (state) {
                    case (4):
                        eatText1(value);
                        state = 5;
                        return;
                    case (1):
                        eatText2(value);
                        state = 2;
                        break;
                    case (6):
                        revertToParentFromText(value);
                        return;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime failure while taking text is reported through the base class's
                // unexpected-text path.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends one DAQServer value; a failing add is reported as a parse conversion problem
         * instead of being thrown.
         */
        private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _DAQServer.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, for the DOMHubServer list.
         */
        private void eatText2(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _DOMHubServer.add(value);
                return;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
