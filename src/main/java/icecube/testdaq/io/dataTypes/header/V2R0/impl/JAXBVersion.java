package icecube.testdaq.io.dataTypes.header.V2R0.impl;

/**
 * <p>The version of the runtime included in the current build. </p>
 */
public class JAXBVersion
{


    /**
     * <p>Version number of the JAXB runtime. </p>
     */
    public static final java.lang.String version = "1.0.2";

}
