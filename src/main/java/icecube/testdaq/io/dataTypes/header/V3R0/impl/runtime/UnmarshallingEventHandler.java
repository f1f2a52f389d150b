/*
 * Receives the parsing events that fill one object: element start and end, text, and attribute
 * start and end, each able to throw SAXException, plus owner() to reach the object being built.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler {
    /** Returns the user-visible object that owns this handler. */
    Object owner();
    void enterElement(String uri,String localName,String qname,Attributes atts) throws SAXException;
    void leaveElement(String uri,String localName,String qname) throws SAXException;
    void text(String s) throws SAXException;
    void enterAttribute(String uri,String localName,String qname) throws SAXException;
    void leaveAttribute(String uri,String localName,String qname) throws SAXException;
    void leaveChild( int nextState ) throws SAXException;
}
