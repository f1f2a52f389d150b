/*
 * Binds a no-namespace runHeader element to the run-header type it extends. It writes an instance
 * out as that element and reads one back through a nested state-machine handler. When writing, it
 * wraps the inherited namespace, attribute and body output in a runHeader start and end tag. When
 * reading, the handler accepts the opening tag and hands the runHeaderVersion child to the parent
 * type's own handler. On the matching end tag it closes, then returns every later event to the
 * handler that spawned it. The primary interface class is loaded by name on first use and cached
 * in a static field that both accessors share.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V1R0.RunHeader;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunHeaderImpl
    extends RunHeaderTypeImpl
    implements RunHeader, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    

    
    /**
     * Holds a direct reference to the version marker class, so loading this class also loads that
     * one.
     */
    public static final Class version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion.class);
    
    /**
     * This method and the one below name the element as local name runHeader with no namespace,
     * the same literals the serializer and unmarshaller use.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "runHeader";
    }
    
    /**
     * Each call returns a new handler tied to this instance, so parsed values are stored in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderImpl.Unmarshaller(context);
    }
    
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer needs this order: every namespace declaration comes before
        // endNamespaceDecls and every attribute before endAttributes. So the inherited writers are
        // called between those markers, and the child content is written last.
        context.startElement("", "runHeader");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
        
    }
    
    /**
     * Left empty; serializeBody writes the inherited attributes itself by calling the superclass
     * version directly.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        
    }
    
    public Class getPrimaryInterface() {
        // Loads the interface by name on the first call and returns the cached static field after
        // that.
        return (runHeaderClass == null) ? (runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.RunHeader")) : runHeaderClass;
    }
    
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    //Constructors
    public RunHeaderImpl() {
        super();
    }
    
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (runHeaderClass == null) ? (runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.RunHeader")) : runHeaderClass;
    }
    
    private static Grammar schemaFragment;
    static java.lang.Class runHeaderClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no
     * checked exception handling.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        
    }
    
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }
        
        /**
         * Starts in the given state rather than 0, letting a caller resume partway through the
         * element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        public Object owner() {
            return icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderImpl.this;
        }
        
        /**
         * States run 0 (expect opening tag), 1 (inside runHeader), 2 (child handled), 3 (element
         * finished).
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___context_state__ = state;
            if (___context_state__ != 0) {
                if (___context_state__ == 1) {
                    // The names are compared by reference, so a match needs the very same String
                    // instances as these literals.
                    if (("runHeaderVersion" == ___local && "" == ___uri)) {
                        // The parent type's handler reads the runHeaderVersion subtree; when it
                        // finishes, this handler resumes in state 2.
                        spawnHandlerFromEnterElement((((icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderTypeImpl)RunHeaderImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                } else {
                    if (___context_state__ == 3) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
            } else {
                if (("runHeader" == ___local && "" == ___uri)) {
                    // The attributes stay available to nested handlers until they are popped at
                    // the matching end tag.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            // Any element not matched above, in any state, goes to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int ___context_state__ = state;
            // Only state 2 accepts the closing runHeader tag. A close in state 1, with no
            // runHeaderVersion seen, falls through to the base handler.
            if (___context_state__ != 2) {
                if (___context_state__ == 3) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
            } else {
                if (("runHeader" == ___local && "" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int ___context_state__ = state;
            // In state 3 this element is complete, so attribute events belong to the enclosing
            // content and are passed back up.
            if (___context_state__ == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int ___context_state__ = state;
            if (___context_state__ == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }
        
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                // Text is ignored in every state except 3, where it belongs to the parent and is
                // handed back.
                int ___context_state__ = state;
                if (___context_state__ == 3) {
                    revertToParentFromText(value);
                    return ;
                } else {
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime exception thrown while handing text back is reported through
                // handleUnexpectedTextException and not rethrown.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }
        
    }
    
}
