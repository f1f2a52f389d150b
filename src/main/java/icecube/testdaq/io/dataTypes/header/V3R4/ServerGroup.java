package icecube.testdaq.io.dataTypes.header.V3R4;

/**
 * Neither server list has a setter, so entries are added through the returned lists.
 */
public interface ServerGroup {


  /** Gets the value of the dAQServer property. */
  java.util.List getDAQServer();


  /** Gets the value of the dOMHubServer property. */
  java.util.List getDOMHubServer();

}
