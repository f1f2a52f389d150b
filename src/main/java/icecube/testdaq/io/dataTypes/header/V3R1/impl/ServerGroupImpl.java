/*
 * Holds two ordered lists of server name strings, DOMHubServer and DAQServer, and converts them to
 * and from XML through the JAXB runtime. The inner Unmarshaller takes SAX events, walks a small
 * state machine and appends each element's text to the matching list of the enclosing instance.
 * serializeBody writes the lists back out as one element per entry, DOMHubServer entries before
 * DAQServer entries, which is the same order the unmarshaller accepts. Both lists start empty in
 * the constructor and are shared by the getters, the serializer and the unmarshaller, so edits
 * made through a getter change what is serialized.
 */
package icecube.testdaq.io.dataTypes.header.V3R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R1.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializer;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerGroupImpl implements ServerGroup, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Entries are added as Strings by the unmarshaller and cast back to String when serialized,
     * and list order is the order of the elements in the document.
     */
    protected ListImpl _DAQServer;
    protected ListImpl _DOMHubServer;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V3R1.ServerGroup.class;
    }

    public ServerGroupImpl() {
        _DAQServer = new ListImpl(new java.util.ArrayList());
        _DOMHubServer = new ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the field itself, so callers add or remove entries directly on this object.
     */
    public List getDAQServer() {
        return _DAQServer;
    }

    public List getDOMHubServer() {
        return _DOMHubServer;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerGroupImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Both sizes are read once before anything is written, so each loop runs up to the size
        // each list had at that moment.
        int idx = 0;
        int len = _DAQServer.size();
        int idx_1 = 0;
        int len_1 = _DOMHubServer.size();
        // All DOMHubServer elements come first. For example, DOMHubServer [a, b] and DAQServer [c]
        // give elements DOMHubServer a, DOMHubServer b, then DAQServer c, each in the empty
        // namespace with no attributes.
        while (idx_1!= len_1) {
            context.startElement("", "DOMHubServer");
            int idx_2 = idx_1;
            try {
                idx_2 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_3 = idx_1;
            try {
                idx_3 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The index advances inside get before the cast, so an entry that fails the String
                // cast is passed to Util.handlePrintConversionException, and if that returns, the
                // loop still moves on to the next entry.
                context.text(((String) _DOMHubServer.get(idx_1++)), "DOMHubServer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // DAQServer elements follow, written the same way.
        while (idx!= len) {
            context.startElement("", "DAQServer");
            int idx_4 = idx;
            try {
                idx_4 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_5 = idx;
            try {
                idx_5 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                context.text(((String) _DAQServer.get(idx++)), "DAQServer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * No attributes are written for either list; the loops only count up to each size.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _DAQServer.size();
        int idx_1 = 0;
        int len_1 = _DOMHubServer.size();
        while (idx_1!= len_1) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx!= len) {
            try {
                idx += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _DAQServer.size();
        int idx_1 = 0;
        int len_1 = _DOMHubServer.size();
        while (idx_1!= len_1) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx!= len) {
            try {
                idx += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R1.ServerGroup.class);
    }

    /**
     * The grammar is deserialized on the first call, kept in the static field and reused by later
     * calls from any instance, while each call still returns a new declaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven parser for one ServerGroup. State 0 expects a first DOMHubServer, states 1 and
     * 4 wait for text, and 2 and 5 wait for the closing tag. State 3 follows a DOMHubServer and 6
     * follows a DAQServer. The accepted sequence is therefore one or more DOMHubServer elements,
     * then one or more DAQServer elements.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state; the state is set after the public
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Ties the parsed values to the enclosing instance, whose lists eatText1 and eatText2
         * fill.
         */
        public Object owner() {
            return ServerGroupImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop body runs at most once. A plain break leaves the switch and reaches the
            // base-class handler for a name not accepted in the current state, and break outer
            // does the same for states with no case.
            outer: while (true) {
                switch (state) {
                    case  3 :
                        // Names are compared with ==, so a match needs the same String instances
                        // as these literals, such as interned names.
                        if ((("DOMHubServer" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        if ((("DAQServer" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        // After a complete DAQServer only another DAQServer continues this group;
                        // any other element is handed to the parent through
                        // revertToParentFromEnterElement.
                        if ((("DAQServer" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if ((("DOMHubServer" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    default:
                        break outer;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    // Trace: DOMHubServer start, text a, end, then DAQServer start, text b, end
                    // moves through states 0, 1, 2, 3, 4, 5, 6 and leaves DOMHubServer [a] and
                    // DAQServer [b].
                    case  5 :
                        if ((("DAQServer" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  2 :
                        if ((("DOMHubServer" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 is the only state that gives a closing event to the parent, so a
                        // group with no DAQServer falls through to the base-class handler instead.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events go to the parent only after a complete DAQServer; in every other
            // state the base class handles them.
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in states other than 1, 4 and 6, such as whitespace between elements, is
                // dropped without error.
                switch (state) {
                    case  1 :
                        eatText1(value);
                        // Moving on to 2 means that a second text chunk for the same element is
                        // ignored until its end tag arrives.
                        state = 2;
                        break;
                    case  4 :
                        eatText2(value);
                        state = 5;
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Text is stored exactly as received, with no trimming or conversion.
                _DOMHubServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _DAQServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
