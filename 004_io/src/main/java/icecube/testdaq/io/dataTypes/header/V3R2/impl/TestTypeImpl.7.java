package icecube.testdaq.io.dataTypes.header.V3R2.impl;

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

public class TestTypeImpl implements TestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$JAXBVersion;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$TestType$FilterWheelType;

/**
 * Implementation of FilterWheelType.
 */
public static class FilterWheelTypeImpl implements TestType.FilterWheelType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // fields
    /**
     * The value of the _Position property.
     */
    protected int _Position;

    /**
     * Flag indicating whether the _Position property is present.
     */
    protected boolean has_Position;

    /**
     * Version ID used during unmarshalling this object
     */
    public static final Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType.class);
    }

    public int getPosition() {
        return _Position;
    }

    public void setPosition(int value) {
        _Position = value;
        has_Position = true;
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
        if (has_Position) {
            context.startAttribute("", "position");
            try {
                context.text(DatatypeConverter.printInt(_Position), "Position");
            } catch (Exception e) {
                Util.handlePrintConversionException( this, e, context);
            }
            context.endAttribute();
        }
        
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return FilterWheelTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // state 0 consumes the optional "position" attribute, then moves on to state 3
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Position = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Position = true;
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
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "position");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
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
