package icecube.testdaq.io.dataTypes.header.V3R4.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionListImpl implements ExtensionList, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    protected String _RapCal;
    protected String _MonitorData;
    protected String _ExternalData;
    protected String _HitData;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;
    
    static {
        version = ((ExtensionListImpl.jaxbVersionClass == null) ? (ExtensionListImpl.jaxbVersionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion")) : ExtensionListImpl.jaxbVersionClass);
    }
    
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((ExtensionListImpl.primaryInterfaceClass == null) ? (ExtensionListImpl.primaryInterfaceClass = classForName("icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList")) : ExtensionListImpl.primaryInterfaceClass);
    }
    
    public String getRapCal() {
        return this._RapCal;
    }
    
    public void setRapCal(final String value) {
        this._RapCal = value;
    }
    
    public String getMonitorData() {
        return this._MonitorData;
    }
    
    public void setMonitorData(final String value) {
        this._MonitorData = value;
    }
    
    public String getExternalData() {
        return this._ExternalData;
    }
    
    public void setExternalData(final String value) {
        this._ExternalData = value;
    }
    
    public String getHitData() {
        return this._HitData;
    }
    
    public void setHitData(final String value) {
        this._HitData = value;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    public void serializeBody(final XMLSerializer context) throws SAXException {
        context.startElement("", "hitData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._HitData, "HitData");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._MonitorData, "MonitorData");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._RapCal, "");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "externalData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._ExternalData, "ExternalData");
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    
    public void serializeAttributes(final XMLSerializer context) throws SAXException {
    }
    
    public void serializeURIs(final XMLSerializer context) throws SAXException {
    }
    
    public Class getPrimaryInterface() {
        return ((ExtensionListImpl.primaryInterfaceClass == null) ? (ExtensionListImpl.primaryInterfaceClass = classForName("icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList")) : ExtensionListImpl.primaryInterfaceClass);
    }
    
    public DocumentDeclaration createRawValidator() {
        if (ExtensionListImpl.schemaFragment == null) {
            ExtensionListImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(ExtensionListImpl.schemaFragment);
    }
    
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "-------------");
        }
        
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            this.state = startState;
        }
        
        public Object owner() {
            return ExtensionListImpl.this;
        }
        
        @Override
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts) throws SAXException {
            switch (this.state) {
                case 0: {
                    if ("hitData" == ___local && "" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 1;
                        return;
                    }
                    break;
                }
                case 3: {
                    if ("monitorData" == ___local && "" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 4;
                        return;
                    }
                    break;
                }
                case 6: {
                    if ("" == ___local && "" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 7;
                        return;
                    }
                    break;
                }
                case 9: {
                    if ("externalData" == ___local && "" == ___uri) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 10;
                        return;
                    }
                    break;
                }
                case 12: {
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        @Override
        public void leaveElement(final String ___uri, final String ___local, final String ___qname) throws SAXException {
            switch (this.state) {
                case 2: {
                    if ("hitData" == ___local && "" == ___uri) {
                        this.context.popAttributes();
                        this.state = 3;
                        return;
                    }
                    break;
                }
                case 5: {
                    if ("monitorData" == ___local && "" == ___uri) {
                        this.context.popAttributes();
                        this.state = 6;
                        return;
                    }
                    break;
                }
                case 8: {
                    if ("" == ___local && "" == ___uri) {
                        this.context.popAttributes();
                        this.state = 9;
                        return;
                    }
                    break;
                }
                case 11: {
                    if ("externalData" == ___local && "" == ___uri) {
                        this.context.popAttributes();
                        this.state = 12;
                        return;
                    }
                    break;
                }
                case 12: {
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        @Override
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException {
            switch (this.state) {
                case 12: {
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                default: {
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }
        
        @Override
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname) throws SAXException {
            switch (this.state) {
                case 12: {
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                default: {
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }
        
        @Override
        public void handleText(final String value) throws SAXException {
            try {
                switch (this.state) {
                    case 1: {
                        this.eatText3(value);
                        this.state = 2;
                        return;
                    }
                    case 4: {
                        this.eatText4(value);
                        this.state = 5;
                        return;
                    }
                    case 7: {
                        this.eatText1(value);
                        this.state = 8;
                        return;
                    }
                    case 10: {
                        this.eatText2(value);
                        this.state = 11;
                        return;
                    }
                    case 12: {
                        this.revertToParentFromText(value);
                        return;
                    }
                }
            }
            catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }
        
        private void eatText1(final String value) throws SAXException {
            try {
                ExtensionListImpl.this._RapCal = value;
            }
            catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
        
        private void eatText2(final String value) throws SAXException {
            try {
                ExtensionListImpl.this._ExternalData = value;
            }
            catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
        
        private void eatText3(final String value) throws SAXException {
            try {
                ExtensionListImpl.this._HitData = value;
            }
            catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
        
        private void eatText4(final String value) throws SAXException {
            try {
                ExtensionListImpl.this._MonitorData = value;
            }
            catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }
    }
}
