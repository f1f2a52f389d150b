package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

/**
 * Implemented by content objects that can be unmarshalled.
 */
public interface UnmarshallableObject {
    /**
     * Called when an instance of this content interface is created
     * to create an appropriate unmarshaller.
     * 
     * <p>
     * The returned handler receives the unmarshalling events
     * for this object.
     */
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
