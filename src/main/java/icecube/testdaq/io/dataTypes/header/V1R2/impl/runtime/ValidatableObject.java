package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Interface implemented by the fail-fast validator implementation classes.
 * 
 */
public interface ValidatableObject extends XMLSerializable
{
	/**
	 * Creates a DocumentDeclaration to validate items inside
	 * this content object.
	 */
	DocumentDeclaration createRawValidator();
	
	/**
	 * Gets a Class object which primarily defines this class.
	 */
	Class getPrimaryInterface();
}
