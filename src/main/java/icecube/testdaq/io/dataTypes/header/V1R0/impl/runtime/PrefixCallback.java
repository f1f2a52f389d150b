/*
 * Callback that receives one prefix-to-namespace-URI mapping per call.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
	void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
