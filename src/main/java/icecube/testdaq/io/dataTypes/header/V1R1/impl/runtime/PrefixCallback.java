package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import org.xml.sax.SAXException;

/**
 * callback interface for "onStartPrefixMapping" event
 */
public interface PrefixCallback
{
	/**
	 * Receives one prefix and the namespace URI it maps to; may throw SAXException to signal
	 * failure.
	 */
	void onPrefixMapping(String prefix, String uri) throws SAXException;
}
