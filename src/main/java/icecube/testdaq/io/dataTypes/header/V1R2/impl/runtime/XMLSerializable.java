package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Interface implemented by the implementation classes.
 * 
 * This interface is used by various non-content interface methods.
 * This interface must not be exposed to the user.
 * 
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
	/**
	 * Writes child elements and text; attributes and namespace URIs are reported through the two
	 * methods below.
	 */
	void serializeBody(XMLSerializer target) throws SAXException;
	void serializeAttributes(XMLSerializer target) throws SAXException;
	void serializeURIs(XMLSerializer target) throws SAXException;
}
