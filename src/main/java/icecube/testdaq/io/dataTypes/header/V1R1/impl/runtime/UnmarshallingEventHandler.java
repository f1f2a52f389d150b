package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives life cycle events in the process of unmarshalling
 * every generated content class must implement this interface.
 */
public interface UnmarshallingEventHandler
{
	/**
	 * returns the element handled by this <tt>UnmarshallingEventHandler</tt>.
	 */
	Object owner();
		
	/**
	 * Receives "enterElement" life cycle.
	 * 
	 * <p>
	 * At this point, the object must prepare itself to
	 * accept children.
	 */
	void enterElement( String ns, String localName, String qname, Attributes atts ) throws SAXException;
	
	/**
	 * Called at the end of the element that this object is handling.
	 * The processing of this element will be done after this method.
	 */
	void leaveElement( String ns, String localName, String qname ) throws SAXException;
	
	/**
	 * Receives "text" events.
	 */
	void text( String value ) throws SAXException;
	
	/**
	 * receives "enterAttribute" life cycle events.
	 */
	void enterAttribute( String ns, String localName, String qname ) throws SAXException;
	
	/**
	 * called at the end of attribute processing.
	 */
	void leaveAttribute( String ns, String localName, String qname ) throws SAXException;
	
	/**
	 * Receives "leaveChild" life cycle.
	 */
	void leaveChild( int nextState ) throws SAXException;
}
