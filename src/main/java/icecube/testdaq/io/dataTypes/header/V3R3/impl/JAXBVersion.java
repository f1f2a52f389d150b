/*
 * Publishes the version string "1.0.2" as a public constant.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

public class JAXBVersion {


    public JAXBVersion() {
    }
    public static final java.lang.String version = "1.0.2";

}
