package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

/**
 * Interface that must be implmeneted by all the generated classes.
 * <p>
 * This interface is used to allow an object to create an event handler
 * for the unmarshalling operation.
 */
public interface UnmarshallableObject
{
    /**
     * Creates a new SAX event handler to process an element rooted
     * at this class.
     *
     * This method is called by superclasses ans subclasses.
     *
     * <p>
     * For performance, the caller is responsible to cache the event handler.
     * In particular, the caller must set <code>owner<code> to <code>null</code>.
     *
     * @return
     *      IMMEDIATELY after the call has made, the caller must initialize
     *      the content of the event handler appropriately. Must not be null.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
