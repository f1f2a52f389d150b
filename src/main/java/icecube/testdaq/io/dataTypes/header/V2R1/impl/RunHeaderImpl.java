/*
 * Represents the runHeader XML element on top of the content model inherited from
 * RunHeaderTypeImpl, for both reading and writing. Writing wraps the inherited namespace,
 * attribute and body output in a runHeader start and end tag. Reading goes through the inner
 * Unmarshaller, a state machine driven by SAX-style events. It consumes the runHeader start tag,
 * delegates the runHeaderVersion content to the inherited type's own handler, then consumes the
 * end tag. It then returns control to its parent handler. Validation and interface lookup cache
 * their results in static fields shared by all instances.
 */
package icecube.testdaq.io.dataTypes.header.V2R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import icecube.testdaq.io.dataTypes.header.V2R1.RunHeader;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
 Implementation of
 <tt>icecube:testdaq:io:dataTypes:header:V2R1:RunHeader</tt> element.
 */
public class RunHeaderImpl
    extends RunHeaderTypeImpl
    implements RunHeader, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Exposes the JAXBVersion class so code that links against this class also depends on that
     * version marker.
     */
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V2R1.impl.JAXBVersion.class);
    /**
     * Cached on first createRawValidator call and reused by every instance afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Shared lazily loaded cache of the RunHeader interface class, filled by either
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
     */
    private static java.lang.Class runHeaderClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (runHeaderClass == null) {
            runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V2R1.RunHeader");
        }
        return runHeaderClass;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "runHeader";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderImpl.Unmarshaller(context);
    }

    /**
     * The order is element start, inherited namespace declarations, inherited attributes, then
     * inherited body content, then element end. The super calls are needed because this class
     * overrides serializeURIs and serializeAttributes with empty bodies.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "runHeader");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the inherited attributes inside the
     * runHeader tag, so an outside caller gets nothing extra here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: the inherited namespace URIs are written
     * from serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        if (runHeaderClass == null) {
            runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V2R1.RunHeader");
        }
        return runHeaderClass;
    }

    /**
     * The schema fragment is deserialized only while the static cache is null; each call still
     * returns a new declaration object wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers such as
     * getPrimaryInterface need no throws clause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States run 0 to 3: 0 expects the runHeader start tag, 1 expects runHeaderVersion, 2 expects
     * the runHeader end tag, and 3 means the element is finished. Events not matched by a state
     * fall through to the superclass handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor first and then overrides its state, letting a caller resume
         * parsing at a chosen state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Unmarshalled values land on the enclosing RunHeaderImpl instance, not on a separate
         * object.
         */
        public java.lang.Object owner() {
            return icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderImpl.this;
        }

        /**
         * action0 picks what to do and action1 holds the state to move to. For example, in state 1
         * a runHeaderVersion start gives action0 1 and action1 2, so the child handler takes over
         * and this handler resumes in state 2.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            int action1 = -1;
            switch (state) {
                case  0 :
                    if ("runHeader" == ___local) {
                        if ("" == ___uri) {
                            action0 = 0;
                            action1 = 1;
                            break;
                        }
                        break;
                    }
                    break;
                case  1 :
                    if ("runHeaderVersion" == ___local) {
                        if ("" == ___uri) {
                            action0 = 1;
                            action1 = 2;
                            break;
                        }
                        break;
                    }
                    break;
                case  3 :
                    action0 = 5;
                    break;
            }
            switch (action0) {
                case  0 :
                    // The runHeader attributes are kept on the context until the matching end tag
                    // pops them in leaveElement.
                    context.pushAttributes(__atts, false);
                    state = action1;
                    return ;

                case  1 :
                    // A handler built for the inherited RunHeaderTypeImpl content reads the
                    // runHeaderVersion subtree against this same object, and this handler resumes
                    // in state action1, which is 2.
                    spawnHandlerFromEnterElement(((((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl)icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderImpl.this).new Unmarshaller(context))), action1, ___uri, ___local, ___qname, __atts);
                    return ;

                case  5 :
                    // Once in state 3, any further event belongs to the enclosing element, so it
                    // is handed back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            int action1 = -1;
            switch (state) {
                case  3 :
                    action0 = 5;
                    break;
                case  2 :
                    if ("runHeader" == ___local) {
                        if ("" == ___uri) {
                            action0 = 0;
                            action1 = 3;
                            break;
                        }
                        break;
                    }
                    break;
            }
            switch (action0) {
                case  0 :
                    // Balances the pushAttributes done on entry, then moves to state 3.
                    context.popAttributes();
                    state = action1;
                    return ;

                case  5 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  3 :
                    action0 = 5;
                    break;
            }
            switch (action0) {
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  3 :
                    action0 = 5;
                    break;
            }
            switch (action0) {
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 3 acts on text; in states 0 to 2 the text is dropped without reaching the
         * superclass. A RuntimeException from the revert is passed to
         * handleUnexpectedTextException instead of escaping.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = -1;
                switch (state) {
                    case  3 :
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
