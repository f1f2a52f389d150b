package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * {@link XMLSerializable} extended with validation.
 * Used for serialization of the element content.
 */
public interface ValidatableObject extends XMLSerializable {
    /**
     * Creates a DocumentDeclaration object that can be used to
     * validate the raw content of this object (attributes, children.)
     */
    public DocumentDeclaration createRawValidator();
    
    /**
     * Returns the main interface implemented by this object.
     */
    public Class getPrimaryInterface();
}
