/*
 * Holds the version string that ExtensionListImpl.version refers to.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

public class JAXBVersion {

    public final static java.lang.String version = "1.0.2";

}
