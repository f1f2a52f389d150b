package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

/**
 * Class whose instance can create an UnmarshallingEventHandler that
 * can be then used to process XML for this object.
 *
 */
public interface UnmarshallableObject {
    /**
     * The handler returned here processes this object's XML through the given context.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
