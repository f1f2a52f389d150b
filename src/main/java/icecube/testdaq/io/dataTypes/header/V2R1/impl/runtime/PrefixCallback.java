package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import org.xml.sax.SAXException;

/**
 * This object is called to notify the system of the new
 * prefix declaration.
 */
public interface PrefixCallback {
    /**
     * Notifies the system that a new prefix mapping
     * is discovered.
     */
    public void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
