package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import icecube.testdaq.io.dataTypes.header.V3R2.TestType;

public class TestTypeImpl implements TestType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
{

    private static com.sun.msv.grammar.Grammar schemaFragment;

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
            super(context, "----------------------");
        }

        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return TestTypeImpl.this;
        }

    }

}
