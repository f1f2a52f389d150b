package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

/**
 * <p>
 * This class implements some functionality that is commonly used
 * by the generated code.
 */
public class Util
{
	/**
	 * A SAXException passes through unchanged; any other exception becomes an ERROR-severity print
	 * conversion event located at caller.
	 */
	public static void handlePrintConversionException( Object caller, Exception e, XMLSerializer serializer )
		throws SAXException
	{
		if( e instanceof SAXException )
			throw (SAXException)e;
		
		// otherwise, report this exception as a print conversion error.
		ValidationEvent ve = new PrintConversionEventImpl(
							ValidationEvent.ERROR,
							e.getMessage(),
							new ValidationEventLocatorImpl(caller) );
		
		// This method itself returns normally after reporting; whether serialization goes on
		// depends on reportError.
		serializer.reportError(ve);
	}
}
