package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

/**
 * Shared helpers for the generated serialization code.
 */
public class Util {
    /** This code is called when a print conversion fails. */
    public static void handlePrintConversionException(
        Object caller, Exception e, XMLSerializer serializer ) throws SAXException {

        // A SAXException is treated as fatal and rethrown unchanged. Any other exception becomes a
        // validation event of ERROR severity, located at the caller.
        if( e instanceof SAXException )
            // this is a fatal error., just throw it as is.
            throw (SAXException)e;
        
        // otherwise report it as a validation error and continue
        ValidationEvent ve =
            new PrintConversionEventImpl(
                ValidationEvent.ERROR,
                e.getMessage(),
                new ValidationEventLocatorImpl( caller ) );
        // If reportError returns, this method returns normally and the caller goes on serializing.
        serializer.reportError(ve);
    }
}
