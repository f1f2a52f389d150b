/*
 * Pairs a String id with one Descriptor of configuration parameters.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

public interface Dom {

  Descriptor getDOMConfigurationParameters();
  void setDOMConfigurationParameters(Descriptor value);

  String getId();
  void setId(String value);

}
