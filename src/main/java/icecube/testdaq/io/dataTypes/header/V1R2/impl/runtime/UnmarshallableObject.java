package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

/**
 * This interface represents an object that can be unmarshalled.
 */
public interface UnmarshallableObject
{
	/**
	 * creates an UnmarshallingEventHandler for this object.
	 */
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
