package icecube.testdaq.io.dataTypes.header.V3R4;

/**
 * Type of the steeringFile in a run header. Tests are held only in the list returned by getTest.
 */
public interface TestConfigurationType {


  /** Gets the value of the test property. */
  java.util.List getTest();

}
