package icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Adds a write-side operation to the read-only lookup of NamespaceContext.
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * Declares a new namespace
     *
     * @param prefix the namespace prefix (may be null or empty for default)
     * @param namespaceUri the namespace URI (non-null and non-empty)
     * @param requirePrefix true if a non-null, non-empty prefix is required
     *
     * @return the prefix to be used for the namespace
     */
    String declareNamespace(String prefix, String namespaceUri,
                            boolean requirePrefix);
}
