package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Class that can validate itself.
 *
 */
public interface ValidatableObject extends XMLSerializable {
    /**
     * Creates the raw validator for this object.
     */
    DocumentDeclaration createRawValidator();

    /**
     * Returns a raw Class, so nothing checks which interface comes back.
     */
    Class getPrimaryInterface();
}
