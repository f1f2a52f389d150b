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

public class TestTypeImpl
    implements TestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // Lazily resolved class references, filled in through class$(String)
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType;

    public static class PulserTypeImpl
        implements TestType.PulserType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        protected boolean has_Frequency;
        protected int _Frequency;
        protected boolean has_Mode;
        protected int _Mode;
        public final static Class version = TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion == null
            ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion"))
            : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType == null
                ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$PulserType"))
                : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType;
        }

        public int getFrequency() {
            return _Frequency;
        }

        public void setFrequency(int value) {
            _Frequency = value;
            has_Frequency = true;
        }

        public int getMode() {
            return _Mode;
        }

        public void setMode(int value) {
            _Mode = value;
            has_Mode = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (has_Mode) {
                context.startAttribute("", "mode");
                try {
                    context.text(DatatypeConverter.printInt(_Mode), "Mode");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_Frequency) {
                context.startAttribute("", "frequency");
                try {
                    context.text(DatatypeConverter.printInt(_Frequency), "Frequency");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType == null
                ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.TestType$PulserType"))
                : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$PulserType;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((
 ""));
            }
            return new REDocumentDeclaration(
                schemaFragment);
        }

        // States: 0 expect "mode", 1-2 inside "mode", 3 expect "frequency", 4-5 inside "frequency", 6 done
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
                return PulserTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    PulserTypeImpl.this._Frequency = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    PulserTypeImpl.this.has_Frequency = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(String value)
                throws SAXException
            {
                try {
                    PulserTypeImpl.this._Mode = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    PulserTypeImpl.this.has_Mode = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("frequency" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return;
                            }
                            break;
                        case  5 :
                            if (("frequency" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return;
                            }
                            break;
                        case  6 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "mode");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  1 :
                                eatText2(value);
                                state = 2;
                                return;
                            case  3 :
                                attIdx = context.getAttribute("", "frequency");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            case  4 :
                                eatText1(value);
                                state = 5;
                                return;
                            case  6 :
                                revertToParentFromText(value);
                                return;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
