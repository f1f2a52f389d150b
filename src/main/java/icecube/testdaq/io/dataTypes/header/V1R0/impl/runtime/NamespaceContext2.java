package icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Adds prefix generation for a namespace URI to the standard lookup context.
 */
public interface NamespaceContext2 extends NamespaceContext {
     /** generate a new prefix associated with the specified namespace uri
*/
String declareNamespace( String namespaceUri, String suggestion, boolean requirePrefix );
}
