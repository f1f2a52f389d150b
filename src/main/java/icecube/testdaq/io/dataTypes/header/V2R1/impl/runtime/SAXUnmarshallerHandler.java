package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Extension to the interface {@link UnmarshallerHandler}.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    /**
     * Handles an error in this unmarshaller.
     */
    public void handleEvent( ValidationEvent event, boolean isAdvisory ) throws SAXException;
}
