package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * this interface is implemented by a Java content interface/objects
 * that can be validated by some kind of grammar.
 * 
 */
public interface ValidatableObject
    extends XMLSerializable {
    /**
     * Called when an instance of this content interface is created
     * to create its raw validator.
     */
    DocumentDeclaration createRawValidator();


    /**
     * Returns the content interface of this object,
     * thus makes is possible to detect a type of this.
     */
    Class getPrimaryInterface();
}
