/*
 * Binds an extension list made of three text values to XML and back. serializeBody writes them as
 * child elements hitData, monitorData and rapCal, in that fixed order, with no attributes. The
 * inner Unmarshaller, obtained from createUnmarshaller, reads the same three elements in the same
 * order and stores each element's text straight into the matching field of the enclosing instance.
 * The static interface class and schema fragment are shared by all instances and filled lazily on
 * first use.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl;

import com.sun.msv.verifier.regexp.REDocumentDeclaration;

import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializer;

/**
 * Implements the ExtensionList interface together with the serialization, unmarshalling and
 * validation contracts that the runtime calls.
 */
public class ExtensionListImpl
implements XMLSerializable, UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R0.ExtensionList, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.ValidatableObject
{
    
    
    /**
     * Text of the rapCal element, set by setRapCal or by the unmarshaller when it reads rapCal's
     * text, and null until either happens.
     */
    protected String _RapCal;
    protected String _MonitorData;
    protected String _HitData;
    /**
     * The version field ties this class to JAXBVersion; schemaFragment on the same line is built
     * once by createRawValidator and then reused.
     */
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R0.impl.JAXBVersion.class);private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the ExtensionList interface class, filled on the first call to
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
     */
    static java.lang.Class primaryInterfaceClass;
    
    /**
     * The assignment inside the conditional both stores the class from loadClass and returns it,
     * so later calls skip loading.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return((icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.primaryInterfaceClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.primaryInterfaceClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R0.ExtensionList")):icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.primaryInterfaceClass);
    }
    
    public String getRapCal() {
        return this._RapCal;
    }
    
    public void setRapCal(String value) {
        this._RapCal = value;
    }
    
    public String getMonitorData() {
        return this._MonitorData;
    }
    
    public void setMonitorData(String value) {
        this._MonitorData = value;
    }
    
    public String getHitData() {
        return this._HitData;
    }
    
    public void setHitData(String value) {
        this._HitData = value;
    }
    
    /**
     * Each call makes a fresh Unmarshaller bound to this instance, so parsed text is written into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionListImpl.Unmarshaller(context);
    }
    
    /**
     * The element order here, hitData then monitorData then rapCal, matches the order the
     * Unmarshaller expects, so output written here can be read back by it.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure while writing text goes to Util.handlePrintConversionException
        // instead of propagating, and the element is still closed afterwards.
        try {
            context.text(this._HitData, "HitData");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._MonitorData, "MonitorData");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCal");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._RapCal, "RapCal");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    
    /**
     * This type has no attributes or namespace URIs of its own, so this method and serializeURIs
     * write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    public java.lang.Class getPrimaryInterface() {
        return((icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.primaryInterfaceClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.primaryInterfaceClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R0.ExtensionList")):icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.primaryInterfaceClass);
    }
    
    /**
     * The grammar comes from SchemaDeserializer only on the first call; every call then returns a
     * new REDocumentDeclaration over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.schemaFragment == null) {
            icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl.schemaFragment);
    }
    
    /**
     * Turns a missing class into an unchecked NoClassDefFoundError carrying the original message,
     * so callers need not handle ClassNotFoundException.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return((java.lang.Class) java.lang.Class.forName(className));
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    // State machine reading hitData, monitorData and the RapCal element in that order.
    public class Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
    {
        
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }
        /**
         * Lets a caller resume parsing at a given state; the public constructor runs first, then
         * its state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }
        
        /**
         * Returns the enclosing ExtensionListImpl, the object being filled.
         */
        public java.lang.Object owner() {
            return ExtensionListImpl.this;
        }
        
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            // States 0, 3 and 6 wait for the start of the next expected element, and a match moves
            // to the following state; for example hitData in state 0 leads to state 1, where its
            // text is awaited. Names are compared with ==, so a match needs the very String
            // instances of the literals.
            switch (this.state) {
                case  0 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        this.state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("rapCal" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        this.state = 7;
                        return ;
                    }
                    break;
                // State 9 means all three elements have been read, so any further element belongs
                // to the parent and is handed back to it.
                case  9 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            // An element not expected in the current state falls through to the superclass
            // handler.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // States 2, 5 and 8 follow consumed text and wait for the matching end tag; closing
            // rapCal in state 8 reaches the final state 9. An end tag arriving while text is still
            // awaited, such as an empty hitData in state 1, does not match here and goes to the
            // superclass.
            switch (this.state) {
                case  2 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed when the element was entered, keeping the
                        // context's attribute stack balanced.
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("monitorData" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("rapCal" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 9;
                        return ;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Only state 9, where control returns to the parent, handles attribute events itself;
            // all others go to the superclass.
            switch (this.state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (this.state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text in state 1 fills HitData, in state 4 MonitorData and in state 7 RapCal,
                // each advancing one state; text arriving in any state this switch does not list
                // is silently dropped.
                switch (this.state) {
                    case  1 :
                        eatText2(value);
                        this.state = 2;
                        return ;
                    case  4 :
                        eatText1(value);
                        this.state = 5;
                        return ;
                    case  7 :
                        eatText3(value);
                        this.state = 8;
                        break;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Stores the text as is, without trimming or parsing; the cast does nothing to a String,
         * and any exception is routed to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ExtensionListImpl.this._MonitorData = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores the hitData text; it is called only from state 1.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ExtensionListImpl.this._HitData = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores the rapCal text; it is called only from state 7, after which only the closing tag
         * is expected.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ExtensionListImpl.this._RapCal = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
