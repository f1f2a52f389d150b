/*
 * An UnmarshallerHandler that also accepts validation events raised during parsing, with a flag
 * saying whether the unmarshaller may recover.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler
	extends UnmarshallerHandler {
	
	/** handles error from SAX parser. */
	public void handleEvent( ValidationEvent event, boolean canRecover ) throws SAXException;
}
