/*
 * Holds the test list that RunHeaderType exposes as its steering file.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface TestConfigurationType {

    public java.util.List getTest();


}
