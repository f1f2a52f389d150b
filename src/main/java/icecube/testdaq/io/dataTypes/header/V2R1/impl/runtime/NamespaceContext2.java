package icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Interface added to {@link javax.xml.namespace.NamespaceContext}
 * to provide information about the prefix-namespace mapping result.
 * 
 */
public interface NamespaceContext2 extends NamespaceContext {
    /**
     * Declares a mapping between the specified prefix and the namespace
     * URI by following the "get-or-create" model. That is, 
     * if there is already a mapping from the prefix to the namespace URI,
     * then this method returns the prefix that's already mapped.
     * 
     * <p>
     * Multiple calls to this method with the same (prefix,namespace URI)
     * pair return the same value.
     * 
     * <p>
     * There are two reasons why this method might return a prefix
     * other than the one given by the caller. Firstly, if a mapping
     * between the specified prefix and the specified namespace URI
     * already exists, that former prefix is returned. This is how
     * <pre>
     * declareNamespace("ns","http://ns","foo") = "ns"
     * </pre>
     * will return "ns" if the prefix "ns" is already assigned to the
     * urn "http://ns".
     * 
     * <p>
     * Secondly, if there is an existing mapping between the specified
     * namespace URI, and there's a mapping to another prefix that's
     * already allocated to a different namespace URI, the caller
     * needs to use that prefix. For example,
     * <pre>
     * declareNamespace( 1:"a", 2:"b",*:"" ) = "a"
     * declareNamespace( 1:"a", 2:"b",*:"b" ) = random
     * </pre>
     * As long as the prefix m is assigned to the namespace URI n,
     * m cannot be used for something else.
     * 
     * <p>
     * In this case, the implementation is free to return the prefix
     * that's already assigned to the namespace URI (if existent)
     * or to use other arbitrary prefix. 
     * 
     * 
     * <h3>Post Condition</h3>
     * The following code should result in nsUri:
     * <pre>
     * String x.getNamespaceURI( x.declareNamespace(prefix,nsUri,true) );
     * </pre>
     * 
     * @return
     *      the prefix (either the one given by the caller, or one
     *      picked up by a callee) of non-empty string that's
     *      associated to the specified namespace URI.
     */
    public String declareNamespace(String prefix, String namespaceUri,boolean requirePrefix);
}
