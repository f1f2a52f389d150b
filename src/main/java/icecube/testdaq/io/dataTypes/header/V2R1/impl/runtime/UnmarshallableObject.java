package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

/**
 * Represents a transient object that can be unmarshalled.
 */
public interface UnmarshallableObject {
    /**
     * Creates the event handler that receives the parsing events for this object's content, using
     * the given context.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context);
}
