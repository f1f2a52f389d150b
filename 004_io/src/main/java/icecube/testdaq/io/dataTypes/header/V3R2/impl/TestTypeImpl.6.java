package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import icecube.testdaq.io.dataTypes.header.V3R2.TestType;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class TestTypeImpl implements TestType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
{
    // Class objects cached after their first lookup by name
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType;

    public static class ParamTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestType.ParamType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
    {

        final private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$ParamType")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType;
        }

        protected boolean has_Value;
        protected int _Value;
        protected boolean has_Atwdchannel;
        protected int _Atwdchannel;
        protected java.lang.String _Name;
        public final static java.lang.Class version = TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;

        public int getValue() {
            return _Value;
        }

        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public int getAtwdchannel() {
            return _Atwdchannel;
        }

        public void setAtwdchannel(int value) {
            _Atwdchannel = value;
            has_Atwdchannel = true;
        }

        public java.lang.String getName() {
            return _Name;
        }

        public void setName(java.lang.String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new TestTypeImpl.ParamTypeImpl.Unmarshaller(context);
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
            if (has_Atwdchannel) {
                context.startAttribute("", "atwdchannel");
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInt(_Atwdchannel), "Atwdchannel");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            context.startAttribute("", "name");
            try {
                context.text(((java.lang.String) _Name), "Name");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "value");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
            } catch (java.lang.Exception e) {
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

        public java.lang.Class getPrimaryInterface() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$ParamType")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$ParamType;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                    ""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        /**
         * State machine reading the atwdchannel, name and value attributes in that order.
         */
        public class Unmarshaller
            extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public java.lang.Object owner() {
                return ParamTypeImpl.this;
            }

            public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(java.lang.String value)
                throws SAXException
            {
                try {
                    _Atwdchannel = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Atwdchannel = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(java.lang.String value)
                throws SAXException
            {
                try {
                    _Name = value;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText3(java.lang.String value)
                throws SAXException
            {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("atwdchannel" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  6 :
                            if (("value" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("atwdchannel" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  5 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  8 :
                            if (("value" == ___local)&&("" == ___uri)) {
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(java.lang.String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "atwdchannel");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 6;
                                    continue;
                                }
                                return ;
                            case  4 :
                                eatText2(value);
                                state = 5;
                                return ;
                            case  6 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 9;
                                    continue;
                                }
                                return ;
                            case  7 :
                                eatText3(value);
                                state = 8;
                                return ;
                            case  9 :
                                revertToParentFromText(value);
                                return ;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
