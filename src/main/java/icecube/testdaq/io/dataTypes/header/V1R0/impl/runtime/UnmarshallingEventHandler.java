package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX event handler used by the implementation classes of the
 * content interfaces.
 * 
 * <p>
 * The implementation classes will implement this interface
 * to perform unmarshalling.
 */
public interface UnmarshallingEventHandler
{
	/**
	 * Gets the owner unmarshaller interface.
	 */
	Object owner();
	
	/**
	 * Handles child element.
	 */
	void enterElement(
	    String nsUri, String localName, String qname, Attributes attrs )
	    throws SAXException;
	
	/**
	 * Called when the processing of this element finishes.
	 */
	void leaveElement( String nsUri, String localName, String qname ) throws SAXException;
	
	/** called when a text event is received from a child element. */
    void text( String value ) throws SAXException;

	/**
	 * called when an attribute is to be processed.
	 */
	void enterAttribute( String nsUri, String localName, String qname ) throws SAXException;

	/**
	 * called when processing of an attribute is completed.
	 * 
	 * textEvent shall be invoked to pass text value of this attribute.
	 */
	void leaveAttribute( String nsUri, String localName, String qname ) throws SAXException;
		
	/**
	 * called when processing of a child element is completed.
	 */
	void leaveChild( int nextState ) throws SAXException;
}
