package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

public class Util {
    /**
     * Handles an error that happened during the print conversion
     * of a value.
     *
     * A SAXException is rethrown as is; any other exception is
     * reported to the serializer as a print conversion error.
     *
     * @param caller code calling this method
     * @param e the exception that was thrown during the conversion.
     */
    public static void handlePrintConversionException( Object caller, Exception e, XMLSerializer serializer ) throws SAXException {
        // A SAXException is rethrown with its type kept rather than turned into a validation
        // event.
        if(e instanceof SAXException) throw (SAXException)e;

        // otherwise we'll just translate the exception into a validation error.
        ValidationEvent ve = new PrintConversionEventImpl(
            ValidationEvent.ERROR,
            e.getMessage(),
            new ValidationEventLocatorImpl(caller) );

        // The message may be null if the exception carries none; the locator names the caller
        // object, not an XML position.
        serializer.reportError(ve);
    }
}
