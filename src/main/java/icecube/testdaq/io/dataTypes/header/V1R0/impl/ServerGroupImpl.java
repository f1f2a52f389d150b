/*
 * Holds two ordered lists of strings, DOMHubServer entries and DAQServer entries, and converts
 * them to and from XML. serializeBody writes every DOMHubServer element and then every DAQServer
 * element, each carrying one list entry as its text. Reading is done by the inner Unmarshaller, a
 * state machine fed element, attribute and text events, which appends each element's text to the
 * matching list. Both directions share the two protected lists, and the getters hand out those
 * same lists, so callers' edits are what gets serialized.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

import icecube.testdaq.io.dataTypes.header.V1R0.ServerGroup;

import java.util.ArrayList;
import java.util.List;

public class ServerGroupImpl
    implements ServerGroup, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject
{

    /**
     * Ordered DAQServer text values; eatText1 appends to it while unmarshalling and serializeBody
     * reads it front to back.
     */
    protected com.sun.xml.bind.util.ListImpl _DAQServer = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    /**
     * Ordered DOMHubServer text values; eatText2 appends to it while unmarshalling and
     * serializeBody reads it before the DAQServer list.
     */
    protected com.sun.xml.bind.util.ListImpl _DOMHubServer = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion.class);
    /**
     * Static, so one deserialized schema is shared by every instance once createRawValidator has
     * built it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the backing list itself, so additions or removals by the caller change what
     * serializeBody writes next.
     */
    public List getDAQServer() {
        return _DAQServer;
    }

    /**
     * Same live-list rule as getDAQServer, for the DOMHubServer entries.
     */
    public List getDOMHubServer() {
        return _DOMHubServer;
    }

    /**
     * Each call makes a fresh handler tied to this instance, so the text it reads lands in this
     * object's lists.
     */
    public icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V1R0.impl.ServerGroupImpl.Unmarshaller(context);
    }

    /**
     * Output order is fixed by the code, not by how the lists were filled: two hubs and one DAQ
     * server always give hub, hub, DAQServer. Empty lists write no elements.
     */
    public void serializeBody(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        // Sizes are read once before the loops, so entries added to a list during serialization
        // are not written.
        int len_0 = _DAQServer.size();
        int idx_1 = 0;
        int len_1 = _DOMHubServer.size();
        // For each entry: open the element, close its namespace declarations and attributes (none
        // are written), then emit the entry as text and close the element.
        while (idx_1 != len_1) {
            context.startElement("", "DOMHubServer");
            int idx_2 = idx_1;
            try {
                idx_2 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_3 = idx_1;
            try {
                idx_3 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The post-increment here is what advances idx_1 toward len_1 and ends the loop. A
                // non-String placed in the list through the getter fails the cast and is passed to
                // handlePrintConversionException.
                context.text(((java.lang.String) _DOMHubServer.get(idx_1++)), "");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Runs only after all DOMHubServer elements are done, using the same per-entry steps on
        // the DAQServer list.
        while (idx_0 != len_0) {
            context.startElement("", "DAQServer");
            int idx_4 = idx_0;
            try {
                idx_4 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_5 = idx_0;
            try {
                idx_5 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                context.text(((java.lang.String) _DAQServer.get(idx_0++)), "DAQServer");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * These elements have no attributes, so the loops only step each counter to the end of its
     * list and write nothing.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = _DAQServer.size();
        int idx_1 = 0;
        int len_1 = _DOMHubServer.size();
        while (idx_1 != len_1) {
            try {
                idx_1 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx_0 != len_0) {
            try {
                idx_0 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * No namespace URIs are declared for these elements; the loops only advance the counters over
     * each list.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = _DAQServer.size();
        int idx_1 = 0;
        int len_1 = _DOMHubServer.size();
        while (idx_1 != len_1) {
            try {
                idx_1 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx_0 != len_0) {
            try {
                idx_0 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V1R0.ServerGroup.class);
    }

    /**
     * Reports ServerGroup as the interface this object implements.
     */
    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V1R0.ServerGroup.class);
    }

    /**
     * Deserializes the schema fragment on the first call and keeps it in the static field; later
     * calls only wrap the cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 accepts only a DOMHubServer start (to 1), text moves 1 to 2, its end moves 2 to 3;
     * in 3 another DOMHubServer returns to 1 and a DAQServer goes to 4; text moves 4 to 5, its end
     * moves 5 to 6; in 6 another DAQServer goes to 4 and anything else is handed back to the
     * parent handler.
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at startState instead of the state the one-argument constructor
         * leaves.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return icecube.testdaq.io.dataTypes.header.V1R0.impl.ServerGroupImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the very same String instances as the
         * literals; any other element falls through to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed on start and popped in leaveElement at the
                        // matching end tag, keeping the context's stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  6 :
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    // In state 6 at least one DAQServer has been read, so a different element
                    // belongs to the enclosing content and the event is passed to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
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
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  5 :
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        // Closing the DAQServer element moves to 6, where either another DAQServer
                        // or the parent's next event may follow.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  2 :
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        // Closing a DOMHubServer moves to 3, where another DOMHubServer or the
                        // first DAQServer may follow.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  6 :
                    // An end tag in state 6 closes the enclosing element, so control returns to
                    // the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    // Attribute events in state 6 belong to the enclosing element and go to the
                    // parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    // Same hand-back as enterAttribute for the end of an attribute in state 6.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Only states 1 and 4 store text; text in any other state except 6 matches no case and is
         * dropped. A RuntimeException from storing or reverting goes to
         * handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        eatText2(value);
                        state = 2;
                        return ;
                    case  4 :
                        eatText1(value);
                        state = 5;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends the DOMHubServer text as given; duplicates are kept, so the same name read twice
         * yields two entries. A failure is reported through handleParseConversionException.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DOMHubServer.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Appends the DAQServer text as given, with the same duplicate and error handling as
         * eatText2.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DAQServer.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
