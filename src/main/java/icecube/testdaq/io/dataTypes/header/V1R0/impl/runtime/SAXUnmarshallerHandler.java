package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * same as UnmarshallerHandler except that it also has
 * internal methods used by generated implementation classes.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
	/** called by the validation handler when validation failed. */
	void handleEvent( ValidationEvent event, boolean canRecover ) throws SAXException;
}
