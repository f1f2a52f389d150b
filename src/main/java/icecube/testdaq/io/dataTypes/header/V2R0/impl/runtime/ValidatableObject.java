package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Generated content objects that can be serialized and checked against a raw MSV grammar.
 */
public interface ValidatableObject extends XMLSerializable
{
    public DocumentDeclaration createRawValidator();

    /**
     * Returns the {@link Class} object that represents the
     * primary interface implemented by this implementation class.
     */
    public Class getPrimaryInterface();
}
