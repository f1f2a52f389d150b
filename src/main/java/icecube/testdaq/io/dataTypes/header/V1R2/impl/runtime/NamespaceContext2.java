package icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Adds to the lookup-only standard context a way to declare new bindings and get back the prefix
 * in use.
 */
public interface NamespaceContext2 extends NamespaceContext {
	/**
	 * Declares the given namespace URI, taking the suggested prefix
	 * as a hint, and returns the prefix bound to it.
	 */
	String declareNamespace(String namespaceUri, String suggestion, boolean requirePrefix);
}
