package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import org.xml.sax.SAXException;

/**
 * This interface is implemented by every generated class
 * so that it can serialize itself into an XML.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
    /**
     * Writes child elements and text. The other two methods handle attributes and namespace URIs.
     */
    void serializeBody(XMLSerializer context) throws SAXException;
    void serializeAttributes(XMLSerializer context) throws SAXException;
    void serializeURIs(XMLSerializer context) throws SAXException;
}
