/*
 * Declares four string properties, each read through a getter and written through its matching
 * setter.
 */
package icecube.testdaq.io.dataTypes.header.V3R4;

public interface ExtensionList {
    String getRapCal();
    void setRapCal(String value);
    String getMonitorData();
    void setMonitorData(String value);
    String getExternalData();
    void setExternalData(String value);
    String getHitData();
    void setHitData(String value);
}
