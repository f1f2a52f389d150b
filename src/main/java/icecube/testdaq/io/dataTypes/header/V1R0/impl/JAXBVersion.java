/*
 * Holds a version constant; DomSetImpl's version field references this class.
 */
package icecube.testdaq.io.dataTypes.header.V1R0.impl;

public class JAXBVersion {

    public static final String version = "1.0.2";
}
