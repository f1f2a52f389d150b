package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Public interface implemented by SAX2 facade of UnmarshallerHandler.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    /**
     * Called to report a ValidationEvent.
     *
     * <p>
     * This is the entry point for a callback based processing of
     * ValidationEvent.
     */
    void handleEvent( ValidationEvent event, boolean canRecover ) throws SAXException;
}
