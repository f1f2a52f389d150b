package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Unmarshaller handler that can also receive validation events.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
	/**
	 * Receives a validation event raised during unmarshalling; an implementation may throw
	 * SAXException to refuse it.
	 */
	void handleEvent(ValidationEvent event,boolean canLeave) throws SAXException;
}
