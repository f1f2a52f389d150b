package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

/**
 * Utility class used by generated code.
 * 
 */
public class Util
{
    /**
     * Only a SAXException is rethrown; any other exception goes to the serializer as an ERROR
     * event located at caller, instead of propagating.
     */
    public static void handlePrintConversionException( Object caller, Exception e, XMLSerializer serializer )
            throws SAXException
    {
        if( e instanceof SAXException )
            // a sax exception is generated because the error handler
            // aborted the processing. So we have to re-throw it.
            throw (SAXException)e;

        ValidationEvent ve = new PrintConversionEventImpl( ValidationEvent.ERROR,
            e.getMessage(), new ValidationEventLocatorImpl(caller) );
        
        serializer.reportError(ve);
    }
}
