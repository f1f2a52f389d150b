package icecube.testdaq.io.dataTypes.header.V3R4;

/**
 * Content of the runHeader root element; RunHeader adds only the javax.xml.bind.Element marker.
 * activeDOMs has no setter, so its contents are changed through the list returned by
 * getActiveDOMs. The four version numbers are primitive ints, so an unset value cannot be told
 * apart from a real one.
 */
public interface RunHeaderType {


  /** Gets the value of the servers property. */
  icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup getServers();


  /** Sets the value of the servers property. */
  void setServers(icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup value);


  /**
   * Gets the "steeringFile" element value.
   */
  icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType getSteeringFile();


  /**
   * Sets the "steeringFile" element value.
   */
  void setSteeringFile(icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType value);


  /** Gets the value of the activeDOMs property. */
  java.util.List getActiveDOMs();


  /** Gets the value of the description property. */
  icecube.testdaq.io.dataTypes.header.V3R4.RunDescription getDescription();


  /** Sets the value of the description property. */
  void setDescription(icecube.testdaq.io.dataTypes.header.V3R4.RunDescription value);


  /** Gets the value of the runHeaderVersion property. */
  icecube.testdaq.io.dataTypes.header.V3R4.Version getRunHeaderVersion();


  /** Sets the value of the runHeaderVersion property. */
  void setRunHeaderVersion(icecube.testdaq.io.dataTypes.header.V3R4.Version value);


  /** Gets the value of the hitVersion property. */
  int getHitVersion();


  /** Sets the value of the hitVersion property. */
  void setHitVersion(int value);


  /** Gets the value of the extensions property. */
  icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList getExtensions();


  /** Sets the value of the extensions property. */
  void setExtensions(icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList value);


  /** Gets the value of the externalVersion property. */
  int getExternalVersion();


  /** Sets the value of the externalVersion property. */
  void setExternalVersion(int value);


  /** Gets the value of the rapCalVersion property. */
  int getRapCalVersion();


  /** Sets the value of the rapCalVersion property. */
  void setRapCalVersion(int value);


  /** Gets the value of the monitorVersion property. */
  int getMonitorVersion();


  /** Sets the value of the monitorVersion property. */
  void setMonitorVersion(int value);

}
