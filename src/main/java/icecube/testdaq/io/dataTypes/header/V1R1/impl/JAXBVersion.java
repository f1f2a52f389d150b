/*
 * Records the JAXB runtime version string for this package.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

public class JAXBVersion {

    public final static String version = "1.0.2";

    public JAXBVersion() {
    }

}
