package icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * An extension to {@link NamespaceContext}.
 * <p>
 * It allows the application to explicitly scope a new namespace prefix.
 *
 */
public interface NamespaceContext2 extends NamespaceContext
{
    /**
     * Declares a new namespace and returns the prefix for it.
     *
     * <p>
     * With this method, the application can explicitly define a new
     * namespace prefix and scope.
     *
     * <h4>Who/when is calling this method?</h4>
     * <p>
     * This method is intended to be used by the runtime or the compile code,
     * to declare namespace prefixes on elements that will be visible
     * from the users.
     *
     * <h4>Return value</h4>
     * <p>
     * This method always returns a prefix that's already valid and mapped
     * to the specified URI in the current scope.
     *
     * If the same prefix has been already declared for the same namespace URI
     * (either by using the <code>require</code> parameter or by using the
     * {@link NamespaceContext2#declareNamespace} method explicitly),
     * that prefix is returned and no new declaration is made.
     *
     * In all other cases, this method won't return null.
     *
     *
     * @param namespaceUri
     *      namespace Uri to be declared.
     *
     * @param require
     *      if <code>true</code> the unmarshalled output will make prefix
     *      declaration on the corresponding element if the unmarshalled
     *      element is the root of the subtree or is different from
     *      its parent's namespace URI.
     *      if <code>false</code> the unmarshalled output will make
     *      prefix declaration only where necessary.
     */
    String declareNamespace( String namespaceUri, String preferedPrefix, boolean require );
}
