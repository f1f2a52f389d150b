package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

public class Util {
	/**
	 * Default error handling routine for some common runtime printers.
	 * 
	 * @exception SAXException
	 *		If non-recoverable error occurs.
	 */
	public static void handlePrintConversionException( Object caller, Exception e, XMLSerializer serializer )
		throws SAXException {
		
		// A SAXException here already came from a ContentHandler, so it is rethrown unchanged
		// rather than reported as a conversion event.
		if( e instanceof SAXException )
			// if the cause of the problem is SAXException, then it means
			// the client forwarded exception returned by a ContentHandler.
			// simply throw it again to abort.
			throw (SAXException)e;
		
		// otherwise, report the error to the client.
		// this method returns depending on the client's error handling.
		ValidationEvent ve = new PrintConversionEventImpl( ValidationEvent.ERROR,
			e.getMessage(),
			new ValidationEventLocatorImpl(caller) );
		
		// This may throw if the client's handler rejects the error; if it returns, this method
		// returns too and the caller carries on.
		serializer.reportError(ve);
		
		// if it returns normally, we do whatever we can (which is nothing.)
	}
}
