package icecube.testdaq.io.dataTypes.header.V3R4.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerGroupImpl implements ServerGroup, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected ListImpl _DAQServer = new ListImpl(new ArrayList());
    protected ListImpl _DOMHubServer = new ListImpl(new ArrayList());
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ServerGroup.class;
    }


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
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = (_DAQServer.size());
        int idx_1 = 0;
        int len_1 = (_DOMHubServer.size());
        if (idx_1 != len_1) {
            do {
                context.startElement("", "");
                int idx_1_ = idx_1;
                try {
                    idx_1_ += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endNamespaceDecls();
                int idx_1__ = idx_1;
                try {
                    idx_1__ += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttributes();
                try {
                    context.text(((String)(_DOMHubServer.get(idx_1++))), "");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            } while (idx_1 != len_1) ;
        }
        if (idx_0 != len_0) {
            do {
                context.startElement("", "DAQServer");
                int idx_0_ = idx_0;
                try {
                    idx_0_ += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endNamespaceDecls();
                int idx_0__ = idx_0;
                try {
                    idx_0__ += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttributes();
                try {
                    context.text(((String)(_DAQServer.get(idx_0++))), "DAQServer");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            } while (idx_0 != len_0) ;
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = (_DAQServer.size());
        int idx_1 = 0;
        int len_1 = (_DOMHubServer.size());
        if (idx_1 != len_1) {
            do {
                try {
                    idx_1 += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } while (idx_1 != len_1) ;
        }
        if (idx_0 != len_0) {
            do {
                try {
                    idx_0 += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } while (idx_0 != len_0) ;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = (_DAQServer.size());
        int idx_1 = 0;
        int len_1 = (_DOMHubServer.size());
        if (idx_1 != len_1) {
            do {
                try {
                    idx_1 += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } while (idx_1 != len_1) ;
        }
        if (idx_0 != len_0) {
            do {
                try {
                    idx_0 += 1;
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            } while (idx_0 != len_0) ;
        }
    }

    public Class getPrimaryInterface() {
        return ServerGroup.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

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
            outer : while (true) {
                switch (state) {
                    case  3 :
                            if (("" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                break outer;
                            }
                            if (("DAQServer" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 4;
                                break outer;
                            }
                            break;
                    case  0 :
                            if (("" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                break outer;
                            }
                            break;
                    case  6 :
                            if (("DAQServer" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 4;
                                break outer;
                            }
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            break outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  2 :
                            if (("" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 3;
                                break outer;
                            }
                            break;
                    case  5 :
                            if (("DAQServer" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                break outer;
                            }
                            break;
                    case  6 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            break outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  4 :
                        eatText1(value);
                        state = 5;
                        break;
                    case  1 :
                        eatText2(value);
                        state = 2;
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                ServerGroupImpl.this._DAQServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                ServerGroupImpl.this._DOMHubServer.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
