package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import org.xml.sax.SAXException;

/**
 * this interface is implemented by generated content interfaces/objects.
 * 
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    /**
     * Called when an instance of this content interface
     * receives "serialize" event.
     * 
     * The implementation shall serialize its contents
     * in XML to the given serializer.
     */
	void serializeBody( XMLSerializer target ) throws SAXException;


	/**
	 * Called when an element is about to receive the serialization
	 * of attributes.
	 */
	void serializeAttributes( XMLSerializer target ) throws SAXException;
	
	/**
	 * Called when an element is about to start receiving the serialization
	 * of body, to declare the namespace URIs it needs.
	 */
	void serializeURIs( XMLSerializer target ) throws SAXException;
}
