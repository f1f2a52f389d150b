package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Callback through which each prefix-to-URI binding reaches the writer before the element that
 * declares it starts.
 */
public interface PrefixCallback {
	/**
	 * Called by the XMLWriter when it is about to enter the element
	 * where namespace prefix declarations occur.
	 * 
	 * <p>
	 * The XMLWriter uses information provided by this method
	 * and provide correct namespace prefix mapping.
	 */
	public void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
