/*
 * Holds a version constant that ExtensionListImpl refers to through its version field.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl;

public class JAXBVersion {
    public final static String version = "1.0.2";
}
