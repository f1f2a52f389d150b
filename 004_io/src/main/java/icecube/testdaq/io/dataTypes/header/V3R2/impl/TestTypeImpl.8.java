package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;
import icecube.testdaq.io.dataTypes.header.V3R2.TestType;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TestTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
{

    public static class ExecutionTimeTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
    {

        protected int _Value;
        protected boolean has_Value;
        public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;
        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType.class;
        }

        public int getValue() {
            return _Value;
        }

        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
            return new ExecutionTimeTypeImpl.Unmarshaller(context);
        }

        public void serializeBody(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            if (has_Value) {
                context.startAttribute("", "value");
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public java.lang.Class getPrimaryInterface() {
            return icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType.class;
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public java.lang.Object owner() {
                return ExecutionTimeTypeImpl.this;
            }

            public void enterElement(
                java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                if (("value" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  2 :
                                if (("value" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break end;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    int attIdx;
                    end: do {
                        do {
                            switch (state) {
                                case  0 :
                                    attIdx = context.getAttribute("", "value");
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
                                    return;
                            }
                        } while (false);
                        break;
                    } while (true);
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
