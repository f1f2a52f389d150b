package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Called from generated code to propagate prefix mappings to the consumer.
 */
public interface PrefixCallback
{
    /**
     * Make a prefix mapping.
     */
    public void onPrefixMapping( String prefix, String namespace ) throws SAXException;
}
