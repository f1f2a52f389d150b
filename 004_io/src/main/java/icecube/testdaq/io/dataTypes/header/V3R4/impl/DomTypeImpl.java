package icecube.testdaq.io.dataTypes.header.V3R4.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R4.DomType;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DomTypeImpl implements DomType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected boolean has_Pair;
    protected int _Pair;
    protected ListImpl _Param = new ListImpl(new ArrayList());
    protected String _Ab;
    protected boolean has_Card;
    protected int _Card;
    protected String _Domhub;
    protected String _Name;
    protected String _DomId;
    public final static Class version = (DomTypeImpl.jaxbVersionClass == null ?(DomTypeImpl.jaxbVersionClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion")) :DomTypeImpl.jaxbVersionClass);

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return DomTypeImpl.domTypeClass == null ?(DomTypeImpl.domTypeClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomType")) :DomTypeImpl.domTypeClass;
    }

    public int getPair() {
        return _Pair;
    }

    public void setPair(int value) {
        _Pair = value;
        has_Pair = true;
    }

    public List getParam() {
        return _Param;
    }

    public String getAb() {
        return _Ab;
    }

    public void setAb(String value) {
        _Ab = value;
    }

    public int getCard() {
        return _Card;
    }

    public void setCard(int value) {
        _Card = value;
        has_Card = true;
    }

    public String getDomhub() {
        return _Domhub;
    }

    public void setDomhub(String value) {
        _Domhub = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getDomId() {
        if (_DomId == null) {
            return "non-specific";
        }
        return _DomId;
    }

    public void setDomId(String value) {
        _DomId = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DomTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Param.size();
        while (idx!= len) {
            context.startElement("", "param");
            int idx_1 = idx;
            context.childAsURIs(((JAXBObject) _Param.get(idx_1++)),"Param");
            context.endNamespaceDecls();
            int idx_2 = idx;
            context.childAsAttributes(((JAXBObject) _Param.get(idx_2++)),"Param");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Param.get(idx++)),"Param");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Param.size();
        if (_DomId!= null) {
            context.startAttribute("", "domId");
            try {
                context.text(_DomId, "DomId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Card) {
            context.startAttribute("", "card");
            try {
                context.text(DatatypeConverter.printInt(_Card), "Card");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Domhub!= null) {
            context.startAttribute("", "");
            try {
                context.text(_Domhub, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Ab!= null) {
            context.startAttribute("", "");
            try {
                context.text(_Ab, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Pair) {
            context.startAttribute("", "pair");
            try {
                context.text(DatatypeConverter.printInt(_Pair), "Pair");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name, "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (; idx!= len; idx += 1) {
            ;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Param.size();
        for (; idx!= len; idx += 1) {
            ;
        }
    }

    public Class getPrimaryInterface() {
        return (DomTypeImpl.domTypeClass == null?(DomTypeImpl.domTypeClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomType")) :DomTypeImpl.domTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class domTypeClass;
    static Class paramTypeClass;
    static Class paramTypeImplClass;

    // SAX-driven state machine: states 0-17 read the attributes, 18-21 the param children
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return DomTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  3 :
                        attIdx = context.getAttribute("", "card");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            this.state = 6;
                            continue;
                        }
                        this.state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            this.state = 9;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            this.state = 12;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "pair");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText6($value);
                            this.state = 15;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            this.state = 18;
                            continue;
                        }
                        this.state = 18;
                        continue;
                    case  18 :
                        if (((("param" == ___local)&&("" == ___uri))&&"" == ___uri)&&"param" == ___local) {
                            context.pushAttributes(__atts, false);
                            this.state = 19;
                            return ;
                        }
                        this.state = 21;
                        continue;
                    case  21 :
                        if (((("param" == ___local)&&("" == ___uri))&&"" == ___uri)&&"param" == ___local) {
                            context.pushAttributes(__atts, false);
                            this.state = 19;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  19 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "domId");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText5($value);
                            this.state = 3;
                            continue;
                        }
                        this.state = 3;
                        continue;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }

        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                DomTypeImpl.this._Domhub = ($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                DomTypeImpl.this._Ab = ($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String $value)
            throws SAXException
        {
            try {
                DomTypeImpl.this._Card = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                DomTypeImpl.this.has_Card = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String $value)
            throws SAXException
        {
            try {
                DomTypeImpl.this._Name = ($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String $value)
            throws SAXException
        {
            try {
                DomTypeImpl.this._DomId = ($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String $value)
            throws SAXException
        {
            try {
                DomTypeImpl.this._Pair = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                DomTypeImpl.this.has_Pair = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  3 :
                        attIdx = context.getAttribute("", "card");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            this.state = 6;
                            continue;
                        }
                        this.state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            this.state = 9;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            this.state = 12;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "pair");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText6($value);
                            this.state = 15;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            this.state = 18;
                            continue;
                        }
                        this.state = 18;
                        continue;
                    case  18 :
                        this.state = 21;
                        continue;
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  20 :
                        if (((("param" == ___local)&&("" == ___uri))&&"" == ___uri)&&"param" == ___local) {
                            context.popAttributes();
                            this.state = 21;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "domId");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText5($value);
                            this.state = 3;
                            continue;
                        }
                        this.state = 3;
                        continue;
                    case  19 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  0 :
                        if ((("domId" == ___local)&&("" == ___uri))&&"domId" == ___local) {
                            this.state = 1;
                            return ;
                        }
                        this.state = 3;
                        continue;
                    case  3 :
                        if ((("card" == ___local)&&("" == ___uri))&&"card" == ___local) {
                            this.state = 4;
                            return ;
                        }
                        this.state = 6;
                        continue;
                    case  6 :
                        if ((("" == ___local)&&("" == ___uri))&&"" == ___local) {
                            this.state = 7;
                            return ;
                        }
                        this.state = 9;
                        continue;
                    case  9 :
                        if ((("" == ___local)&&("" == ___uri))&&"" == ___local) {
                            this.state = 10;
                            return ;
                        }
                        this.state = 12;
                        continue;
                    case  12 :
                        if ((("pair" == ___local)&&("" == ___uri))&&"pair" == ___local) {
                            this.state = 13;
                            return ;
                        }
                        this.state = 15;
                        continue;
                    case  15 :
                        if ((("name" == ___local)&&("" == ___uri))&&"name" == ___local) {
                            this.state = 16;
                            return ;
                        }
                        this.state = 18;
                        continue;
                    case  18 :
                        this.state = 21;
                        continue;
                    case  19 :
                        if ((("name" == ___local)&&("" == ___uri))&&"name" == ___local) {
                            DomTypeImpl.this._Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute((DomTypeImpl.paramTypeImplClass == null?(DomTypeImpl.paramTypeImplClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.DomTypeImpl$ParamTypeImpl")) :DomTypeImpl.paramTypeImplClass), (20), ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  0 :
                        attIdx = context.getAttribute("", "domId");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText5($value);
                            this.state = 3;
                            continue;
                        }
                        this.state = 3;
                        continue;
                    case  2 :
                        if ((("domId" == ___local)&&("" == ___uri))&&"domId" == ___local) {
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "card");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText3($value);
                            this.state = 6;
                            continue;
                        }
                        this.state = 6;
                        continue;
                    case  5 :
                        if ((("card" == ___local)&&("" == ___uri))&&"card" == ___local) {
                            this.state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText1($value);
                            this.state = 9;
                            continue;
                        }
                        this.state = 9;
                        continue;
                    case  8 :
                        if ((("" == ___local)&&("" == ___uri))&&"" == ___local) {
                            this.state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText2($value);
                            this.state = 12;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case  11 :
                        if ((("" == ___local)&&("" == ___uri))&&"" == ___local) {
                            this.state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "pair");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText6($value);
                            this.state = 15;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case  14 :
                        if ((("pair" == ___local)&&("" == ___uri))&&"pair" == ___local) {
                            this.state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            this.eatText4($value);
                            this.state = 18;
                            continue;
                        }
                        this.state = 18;
                        continue;
                    case  17 :
                        if ((("name" == ___local)&&("" == ___uri))&&"name" == ___local) {
                            this.state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        this.state = 21;
                        continue;
                    case  19 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String $value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "domId");
                            if (attIdx >= 0) {
                                final String $value_1 = context.eatAttribute(attIdx);
                                this.eatText5($value_1);
                                this.state = 3;
                                continue;
                            }
                            this.state = 3;
                            continue;
                        case  1 :
                            this.eatText5($value);
                            this.state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "card");
                            if (attIdx >= 0) {
                                final String $value_1 = context.eatAttribute(attIdx);
                                this.eatText3($value_1);
                                this.state = 6;
                                continue;
                            }
                            this.state = 6;
                            continue;
                        case  4 :
                            this.eatText3($value);
                            this.state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value_1 = context.eatAttribute(attIdx);
                                this.eatText1($value_1);
                                this.state = 9;
                                continue;
                            }
                            this.state = 9;
                            continue;
                        case  7 :
                            this.eatText1($value);
                            this.state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value_1 = context.eatAttribute(attIdx);
                                this.eatText2($value_1);
                                this.state = 12;
                                continue;
                            }
                            this.state = 12;
                            continue;
                        case  10 :
                            this.eatText2($value);
                            this.state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "pair");
                            if (attIdx >= 0) {
                                final String $value_1 = context.eatAttribute(attIdx);
                                this.eatText6($value_1);
                                this.state = 15;
                                continue;
                            }
                            this.state = 15;
                            continue;
                        case  13 :
                            this.eatText6($value);
                            this.state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value_1 = context.eatAttribute(attIdx);
                                this.eatText4($value_1);
                                this.state = 18;
                                continue;
                            }
                            this.state = 18;
                            continue;
                        case  16 :
                            this.eatText4($value);
                            this.state = 17;
                            return ;
                        case  18 :
                            this.state = 21;
                            continue;
                        case  19 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            return ;
                        case  21 :
                            revertToParentFromText($value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }


    public static class ParamTypeImpl
        implements com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject, icecube.testdaq.io.dataTypes.header.V3R4.DomType.ParamType
    {

        protected boolean has_Value;
        protected int _Value;
        protected String _Name;
        public final static Class version = (DomTypeImpl.jaxbVersionClass == null ?(DomTypeImpl.jaxbVersionClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion")) :DomTypeImpl.jaxbVersionClass);

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (DomTypeImpl.paramTypeClass == null?(DomTypeImpl.paramTypeClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomType$ParamType")) :DomTypeImpl.paramTypeClass);
        }

        public int getValue() {
            return _Value;
        }

        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public String getName() {
            return _Name;
        }

        public void setName(String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ParamTypeImpl.Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
            context.startAttribute("", "name");
            try {
                context.text(_Name, "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "value");
            try {
                context.text(DatatypeConverter.printInt(_Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        public Class getPrimaryInterface() {
            return (DomTypeImpl.paramTypeClass == null?(DomTypeImpl.paramTypeClass = DomTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomType$ParamType")) :DomTypeImpl.paramTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        private static Grammar schemaFragment;

        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return ParamTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case 3:
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText1($value);
                                this.state = 6;

                                continue;
                            } else {
                                break;
                            }
                        case 6:
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText2($value);
                                this.state = 3;

                                continue;
                            } else {
                                break;
                            }
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(final String $value)
                throws SAXException
            {
                try {
                    ParamTypeImpl.this._Value = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse($value)));
                    ParamTypeImpl.this.has_Value = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(final String $value)
                throws SAXException
            {
                try {
                    ParamTypeImpl.this._Name = ($value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case 3:
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText1($value);
                                this.state = 6;

                                continue;
                            } else {
                                break;
                            }
                        case 6:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText2($value);
                                this.state = 3;

                                continue;
                            } else {
                                break;
                            }
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case 0:
                        if ((("name" == ___local)&&("" == ___uri))&&"name" == ___local) {
                            this.state = 1;
                            return ;
                        }
                        break;
                    case 3:
                        if ((("value" == ___local)&&("" == ___uri))&&"value" == ___local) {
                            this.state = 4;
                            return ;
                        }
                        break;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case 0:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText2($value);
                                this.state = 3;

                                continue;
                            } else {
                                break;
                            }
                        case 2:
                            if ((("name" == ___local)&&("" == ___uri))&&"name" == ___local) {
                                this.state = 3;
                                return ;
                            }
                            break;
                        case 3:
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                this.eatText1($value);
                                this.state = 6;

                                continue;
                            } else {
                                break;
                            }
                        case 5:
                            if ((("value" == ___local)&&("" == ___uri))&&"value" == ___local) {
                                this.state = 6;
                                return ;
                            }
                            break;
                        case 6:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String $value)
                throws SAXException
            {
                int attIdx;
                try {
                    while (true) {
                        switch (this.state) {
                            case 3:
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    final String $value_1 = context.eatAttribute(attIdx);
                                    this.eatText1($value_1);
                                    this.state = 6;

                                    continue;
                                } else {
                                    return;
                                }
                            case 6:
                                revertToParentFromText($value);
                                return;
                            case 0:
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    final String $value_1 = context.eatAttribute(attIdx);
                                    this.eatText2($value_1);
                                    this.state = 3;

                                    continue;
                                } else {
                                    break;
                                }
                            case 1:
                                eatText2($value);
                                this.state = 2;
                                return ;
                            case 4:
                                eatText1($value);
                                this.state = 5;
                                return ;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException($value, e);
                }
            }

        }

    }

}
