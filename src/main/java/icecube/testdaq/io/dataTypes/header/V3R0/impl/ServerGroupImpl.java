/*
 * Holds a server group as two live string lists, one of DOMHubServer names and one of DAQServer
 * names, and converts it to and from XML. Serialization writes every DOMHubServer element before
 * any DAQServer element. The inner Unmarshaller accepts them in that same order through a small
 * state machine and appends each element's text to the enclosing object's lists. Static fields
 * cache Class lookups and a parsed schema grammar shared by all instances, and createRawValidator
 * builds a validator from that grammar.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R0.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerGroupImpl
    implements ServerGroup, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing store for DAQServer names, returned directly by getDAQServer, so callers add or
     * remove entries on this object itself. Entries need to be Strings because serializeBody casts
     * each one.
     */
    protected ListImpl _DAQServer = new ListImpl(new ArrayList());

    public List getDAQServer() {
        return _DAQServer;
    }

    /**
     * Backing store for DOMHubServer names, handed out live by getDOMHubServer in the same way and
     * cast to String when written.
     */
    protected ListImpl _DOMHubServer = new ListImpl(new ArrayList());

    public List getDOMHubServer() {
        return _DOMHubServer;
    }

    /**
     * Each call gives a fresh handler bound to this instance, and parsed text is appended to the
     * existing lists, so unmarshalling into a non-empty object keeps the earlier entries.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerGroupImpl.Unmarshaller(context);
    }

    /**
     * Emits the lists as sibling elements in the order the Unmarshaller expects. For DOMHubServer
     * ["a","b"] and DAQServer ["x"] the output is DOMHubServer a, DOMHubServer b, DAQServer x. An
     * empty list emits nothing for that name.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _DAQServer.size();
        int idx1 = 0;
        int len1 = _DOMHubServer.size();

        while (idx1 != len1) {
            context.startElement("", "DOMHubServer");
            int idx_0 = idx1;
            try {
                idx_0 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_1 = idx1;
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The index advances inside get before the cast, so a non-String entry raises
                // ClassCastException, is reported through Util, and the loop still moves on to the
                // next entry.
                context.text(((String) _DOMHubServer.get(idx1++)), "DOMHubServer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        while (idx0 != len0) {
            context.startElement("", "DAQServer");
            int idx_2 = idx0;
            try {
                idx_2 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_3 = idx0;
            try {
                idx_3 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                context.text(((String) _DAQServer.get(idx0++)), "DAQServer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes no attributes for either list; the loops only step through the entries.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _DAQServer.size();
        int idx1 = 0;
        int len1 = _DOMHubServer.size();

        while (idx1 != len1) {
            try {
                idx1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx0 != len0) {
            try {
                idx0 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _DAQServer.size();
        int idx1 = 0;
        int len1 = _DOMHubServer.size();

        while (idx1 != len1) {
            try {
                idx1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx0 != len0) {
            try {
                idx0 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Loads the interface class on the first call and caches it in the static serverGroupClass,
     * which PRIMARY_INTERFACE_CLASS shares.
     */
    public Class getPrimaryInterface() {
        return (serverGroupClass == null)?(serverGroupClass = classForName("icecube.testdaq.io.dataTypes.header.V3R0.ServerGroup")):serverGroupClass;
    }

    /**
     * States: 0 needs a DOMHubServer start, 1 takes its text, 2 waits for its end, 3 allows
     * another DOMHubServer or the first DAQServer, 4 takes DAQServer text, 5 waits for its end,
     * and 6 allows another DAQServer or ends the group. At least one DOMHubServer must therefore
     * come before any DAQServer. The serializeBody example walks the states 0,1,2,3,1,2,3,4,5,6.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing partway through a group by setting state after the base
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance, whose lists receive the parsed text.
         */
        public Object owner() {
            return ServerGroupImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the very String instances of
                    // these literals, not just equal text.
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 4;
                        return ;
                    }
                    // Any other start tag after a DAQServer ends this group, and the event is
                    // handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            // Unexpected elements go to the base handler, including a DAQServer that arrives in
            // state 0 before any DOMHubServer.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Popping here balances the pushAttributes made when the element started. The
                    // new state then allows the next sibling.
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("DAQServer" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    // State 6 is the only state in which the group may end, so the parent's
                    // closing tag is passed back to it.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    // Attributes are handed to the parent only once the group is complete; in any
                    // other state the base handler deals with them.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text that arrives in states 0, 2, 3 or 5 matches no case and is dropped without
            // error. A RuntimeException raised while storing text is reported through
            // handleUnexpectedTextException.
            try {
                switch (state) {
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  4 :
                        eatText2(value);
                        state = 5;
                        return ;
                    case  6 :
                        revertToParentFromText(value);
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
                // Appends, so repeated DOMHubServer elements accumulate in document order. A
                // failing add is reported as a parse conversion error rather than thrown.
                _DOMHubServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // DAQServer text accumulates the same way, after all DOMHubServer entries of the
                // group have been read.
                _DAQServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Resolved once at class load, through the same cache-field and classForName pattern as the
     * interface lookup.
     */
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R0.impl.ServerGroupImpl.jaxbVersionClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.ServerGroupImpl.jaxbVersionClass = ServerGroupImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.JAXBVersion")):icecube.testdaq.io.dataTypes.header.V3R0.impl.ServerGroupImpl.jaxbVersionClass;

    private static Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class serverGroupClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (serverGroupClass == null)?(serverGroupClass = classForName("icecube.testdaq.io.dataTypes.header.V3R0.ServerGroup")):serverGroupClass;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field, so later calls
     * and other instances reuse it. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error, so callers need no throws clause and
            // a missing class fails like an unresolved link.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
