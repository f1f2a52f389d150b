package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives parsing events for one object being unmarshalled. Each attribute is bracketed by
 * enterAttribute and leaveAttribute with the same uri, local and qname. After a child object
 * finishes, leaveChild passes back the state this handler resumes from.
 */
public interface UnmarshallingEventHandler {
    /**
     * Returns the underlying Java object being unmarshalled.
     */
    Object owner();
    
    /**
     * Called whenever a new element is found.
     */
    public void enterElement(
        String uri,
        String local,
        String qname,
        Attributes atts) throws SAXException;
    
    /**
     * Called when this element goes out of scope.
     */
    public void leaveElement(
        String uri,
        String local,
        String qname) throws SAXException;

    /**
     * Sends the text to the fact that can handle it.
     */
    public void text(String data) throws SAXException;

    /**
     * Called upon discovering a new attribute.
     * 
     * @param uri, local, qname
     *      Those are the coordinate of the attribute that's starting.
     */
    public void enterAttribute( String uri, String local, String qname ) throws SAXException;
    
    /**
     * Called when a the current pointer leaves an attribute body.
     * 
     * @see #enterAttribute(String,String,String)
     */
    public void leaveAttribute( String uri, String local, String qname ) throws SAXException;
    
    /**
     * Called when a child has been unmarshalled, with the state
     * to continue from.
     */
    public void leaveChild( int nextState ) throws SAXException;
}
