package icecube.testdaq.io.dataTypes.header.V3R1.impl;

public class JAXBVersion {

    /** <p>The jaxb-ri version string.</p> */
    public final static String version = "1.0.2";

}
