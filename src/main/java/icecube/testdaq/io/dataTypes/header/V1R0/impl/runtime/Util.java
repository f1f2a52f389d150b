/*
 * Turns an exception raised while printing a value during serialization into a reported validation
 * event.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

public class Util {
	public static void handlePrintConversionException( Object caller,
			Exception e, XMLSerializer serializer ) throws SAXException {
		// A SAXException is rethrown; any other exception becomes an ERROR event whose locator is
		// the caller, and the method returns unless reportError throws.
		if( e instanceof SAXException )
			// this is a fatal error. re-throw this exception.
			throw (SAXException)e;

		ValidationEvent ve = new PrintConversionEventImpl(
			ValidationEvent.ERROR, e.getMessage(),
			new ValidationEventLocatorImpl(caller) );

		serializer.reportError( ve );
	}
}
