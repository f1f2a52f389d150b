/*
 * Pairs an int release number with an int version number.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

public interface Version {
  
  int getReleaseNumber();
  void setReleaseNumber(int value);
  
  int getVersionNumber();
  void setVersionNumber(int value);
  
}
