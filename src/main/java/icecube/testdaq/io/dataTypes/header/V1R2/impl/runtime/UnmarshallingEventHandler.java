package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Unmarshaller.
 * 
 */
public interface UnmarshallingEventHandler
{
	/**
	 * returns the object this handler object is associated.
	 */
	Object owner();
	
	/**
	 * called when a child element is found.
	 */
	void enterElement( String ns, String local, String qname, Attributes atts )
		throws SAXException;
	
	/**
	 * called to inform that this content has ended.
	 */
	void leaveElement( String ns, String local, String qname )
		throws SAXException;
	
	/**
	 * called to inform text data.
	 */
	void text( String value )
		throws SAXException;
	
	/**
	 * called to inform entering into an attribute.
	 */
	void enterAttribute( String ns, String localName, String qname )
		throws SAXException;
	
	/**
	 * called to inform leaving from an attribute.
	 */
	void leaveAttribute( String ns, String localName, String qname )
		throws SAXException;
	
	/**
	 * called when a child of this element is done.
	 */
	void leaveChild( int nextState )
		throws SAXException;
}
