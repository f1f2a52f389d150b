package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Object that can be serialized into XML.
 *
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    /**
     * Performs the serialization to XML data.
     *
     * <p>
     * The implementation of this method must decide whether
     * this object writes a start/end tag by itself or not.
     */
    void serializeBody(XMLSerializer target) throws SAXException;
    /**
     * Writes XML attributes (if any).
     *
     */
    void serializeAttributes(XMLSerializer target) throws SAXException;
    /**
     * Writes inscope namespaces (specifically, list up non-default namespaces.)
     */
    void serializeURIs(XMLSerializer target) throws SAXException;
}
