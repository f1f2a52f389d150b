package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

/**
 * This interface allows implementation classes of the interfaces
 * generated from schemas to receive unmarshaller.
 * 
 */
public interface UnmarshallableObject
{
	/**
	 * Creates an unmarshaller.
	 * 
	 * This handler operates in the context where it is invoked, so
	 * it is expected that all the prefix bindings and in-scope namespace
	 * information is already recd.
	 */
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
