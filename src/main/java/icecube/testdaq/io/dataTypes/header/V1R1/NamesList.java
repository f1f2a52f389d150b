/*
 * Holds three independent String properties named RapCal, MonitorData and HitData.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

public interface NamesList {

  String getRapCal();
  void setRapCal(String value);

  String getMonitorData();
  void setMonitorData(String value);

  String getHitData();
  void setHitData(String value);

}
