package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Seriailization-related interface.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    /**
     * Serializes this content model.
     */
    public void serializeBody(XMLSerializer target) throws SAXException;
    
    /**
     * Serializes the attributes directly owned by this content model.
     */
    public void serializeAttributes(XMLSerializer target) throws SAXException;
    
    /**
     * Serializes the namespace declarations of this element to the
     * target serializer.
     */
    public void serializeURIs(XMLSerializer target) throws SAXException;
}
