package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Adds additional methods so that an implementation class can control
 * everything about a {@link javax.xml.bind.UnmarshallerHandler}.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    /**
     * Pass an event from {@link UnmarshallingEventHandler} to the client.
     * @param warning
     *      true if the event is warning. False if the event is an error.
     */
    public void handleEvent( ValidationEvent event, boolean warning ) throws SAXException;
}
