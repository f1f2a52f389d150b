package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * This interface should be implemented by the Impl classes to allow
 * validation during the unmarshalling operation.
 */
public interface ValidatableObject extends XMLSerializable {
	
	/**
	 * returns the primary interface.
	 */
	Class getPrimaryInterface();
	
	/**
	 * Creates a new validator which checks the content of
	 * this object only.
	 */
	DocumentDeclaration createRawValidator();	
}
