/*
 * Binds a group of server names between XML and Java as two lists of strings, one for DOMHubServer
 * elements and one for DAQServer elements. Reading goes through the inner Unmarshaller, a state
 * machine that the unmarshalling context feeds with enter, text and leave events. Each text value
 * inside a matching element is appended to the corresponding list of the enclosing object. Writing
 * goes through serializeBody, which emits every DOMHubServer entry before every DAQServer entry,
 * the order the Unmarshaller accepts. The two lists are the only per-instance state, and the
 * getters, the serializer and the Unmarshaller all share them.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerGroupImpl
    implements ServerGroup, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds DAQServer text values in document order; the shown code creates it once in the
     * constructor and never reassigns it, so a list returned by getDAQServer stays the live one.
     */
    protected ListImpl _DAQServer;
    protected ListImpl _DOMHubServer;
    public final static Class version = (icecube.testdaq.io.dataTypes.header
        .V3R2.impl.JAXBVersion.class);
    /**
     * Grammar cached by createRawValidator; being static, one copy serves every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup.class;
    }

    /**
     * Both lists start empty, so a fresh instance serializes to no elements at all.
     */
    public ServerGroupImpl() {
        _DAQServer = new ListImpl(new ArrayList());
        _DOMHubServer = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself rather than a copy, so entries added through the result are exactly
     * what serializeBody writes.
     */
    public List getDAQServer() {
        return _DAQServer;
    }

    public List getDOMHubServer() {
        return _DOMHubServer;
    }

    /**
     * Each call builds a new Unmarshaller bound to this instance, so parsed values land in this
     * object's lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerGroupImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Sizes are read once up front, and each loop stops when its index equals the captured
        // size.
        int daq_idx = 0;
        int daq_len = _DAQServer.size();
        int dom_idx = 0;
        int dom_len = _DOMHubServer.size();
        // All DOMHubServer elements are written first, then all DAQServer ones; the Unmarshaller
        // accepts a DAQServer only after a DOMHubServer has closed, so this order is what it reads
        // back.
        while (dom_idx!= dom_len) {
            context.startElement("", "DOMHubServer");
            {
                int domIdx_1 = dom_idx;
                try {
                    domIdx_1 += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
            context.endNamespaceDecls();
            {
                int domIdx_2 = dom_idx;
                try {
                    domIdx_2 += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
            // Attributes are closed with none written, so each element carries only its text
            // content.
            context.endAttributes();
            try {
                // dom_idx++ runs while the argument is evaluated, before the String cast, so the
                // index advances even when the cast throws. Example: with entries ["a", 7], "a" is
                // written, then 7 raises ClassCastException, which goes to
                // Util.handlePrintConversionException, and the loop ends with dom_idx at 2 if that
                // handler returns.
                context.text(((String) _DOMHubServer.get(dom_idx++)), "DOMHubServer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        while (daq_idx!= daq_len) {
            context.startElement("", "DAQServer");
            {
                int daqIdx_1 = daq_idx;
                try {
                    daqIdx_1 += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
            context.endNamespaceDecls();
            {
                int daqIdx_2 = daq_idx;
                try {
                    daqIdx_2 += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
            context.endAttributes();
            try {
                context.text(((String) _DAQServer.get(daq_idx++)), "DAQServer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Walks both lists to their ends without writing anything to the context.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int daq_idx = 0;
        int daq_len = _DAQServer.size();
        int dom_idx = 0;
        int dom_len = _DOMHubServer.size();
        while (dom_idx!= dom_len) {
            {
                try {
                    dom_idx += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
        }
        while (daq_idx!= daq_len) {
            {
                try {
                    daq_idx += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
        }
    }

    /**
     * Like serializeAttributes, advances through both lists and writes nothing to the context.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int daq_idx = 0;
        int daq_len = _DAQServer.size();
        int dom_idx = 0;
        int dom_len = _DOMHubServer.size();
        while (dom_idx!= dom_len) {
            {
                try {
                    dom_idx += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
        }
        while (daq_idx!= daq_len) {
            {
                try {
                    daq_idx += 1;
                } catch (Exception ex) {
                    Util.handlePrintConversionException(this, ex, context);
                }
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup.class;
    }

    /**
     * The first call deserializes the grammar into the shared static field, and later calls reuse
     * it, while every call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: states 1-3 read DOMHubServer entries, states 4-6 read
     * DAQServer entries; state 6 hands anything else back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first and then overrides state, so the machine can resume at
         * a given state instead of its initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance whose lists eatText1 and eatText2 fill.
         */
        public Object owner() {
            return ServerGroupImpl.this;
        }

        /**
         * Element names are compared with ==, so a match needs the same String instances as these
         * literals. An element that matches no case in the current state falls out of the loop to
         * the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // In state 0 only DOMHubServer is accepted, so a DAQServer as the first child
                    // is not taken by these cases.
                    case  0 :
                        if ((("DOMHubServer" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // After a DAQServer has closed, another DAQServer restarts text reading, and
                    // any other element ends this group and is replayed to the parent handler.
                    case  6 :
                        if ((("DAQServer" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // After a DOMHubServer closes, either kind may follow; once DAQServer is
                    // chosen the machine stays in states 4 to 6, where no further DOMHubServer is
                    // accepted.
                    case  3 :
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
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closing tags move state 2 to 3 and 5 to 6. Example: DOMHubServer "h1" then DAQServer
         * "d1" runs 0→1→2→3→4→5→6 and leaves ["h1"] and ["d1"] in the lists. In state 6 every
         * closing tag, the parent's own included, is handed back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        if ((("DOMHubServer" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if ((("DAQServer" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only state 6 forwards attribute events to the parent; in every other state they go to
         * the superclass handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Same rule as enterAttribute: state 6 hands the event to the parent, and other states
         * defer to the superclass.
         */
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

        /**
         * Text in states other than 1, 4 and 6 matches no case and is dropped without error. A
         * RuntimeException from the eat methods or the revert call goes to
         * handleUnexpectedTextException, while a SAXException propagates.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    // The value is stored and the state moves to 2, where handleText has no case,
                    // so a second text chunk in the same element is dropped.
                    case  1 :
                        eatText2(value);
                        state = 2;
                        return ;
                    // Mirrors state 1 for an open DAQServer, storing the value and moving to 5.
                    case  4 :
                        eatText1(value);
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

        /**
         * Appends to the enclosing instance's DAQServer list; an exception from add is passed to
         * handleParseConversionException instead of escaping directly.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _DAQServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Appends to the enclosing instance's DOMHubServer list, with failures from add passed to
         * handleParseConversionException.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _DOMHubServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
