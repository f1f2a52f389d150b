package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import org.xml.sax.SAXException;

/**
 * This interface allows an object to serialize itself.
 *
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
	/**
	 * Serializes inner elements and texts.
	 * 
	 * To serialize elements in the substitution group,
	 * call XMLSerializer.startElement/endElement directly.
	 */
	void serializeBody( XMLSerializer serializer ) throws SAXException;
	
	/**
	 * Serializes the attribute values.
	 * 
	 * Derived class can safely assume that the startElement methods
	 * has been already invoked, so your inherited class can just
	 * start invoking the startAttribute/endAttribute methods of XMLSerializer
	 * to serialize attribute values.
	 */
	void serializeAttributes( XMLSerializer serializer  ) throws SAXException;
	
	
	/**
	 * Serializes the namespace URI bindings by calling the
	 * startPrefixMapping method of XMLSerializer.
	 */
	void serializeURIs( XMLSerializer serializer  ) throws SAXException;
}
