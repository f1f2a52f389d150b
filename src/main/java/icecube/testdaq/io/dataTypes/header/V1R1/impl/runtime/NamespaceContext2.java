package icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * <p><code>NamespaceContext</code> that can also declare namespaces.
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * Declare namespace (unless already declared) and assign
     * to it given prefix. If hint is not null, then try use this
     * hint when creating default prefix.
     * If prefix already assigned to different namespace does nothing
     * 
     * <pre>
     * Rules for prefix generation:
     *  1) if hint not null try to use it
     *  2) either use "ns" with suffix
     *  3) never return "" or "xml"
     * </pre>
     * 
     * @return assigned prefix.
     */
    public String declareNamespace( String namespaceURI, String hint, boolean requirePrefix );
}
