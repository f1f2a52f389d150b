package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Implementations may throw SAXException to stop the processing that reported the mapping.
 */
public interface PrefixCallback {
    /**
     * Called when a namespace prefix is mapped to a URI.
     */
    void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
