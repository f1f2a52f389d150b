/*
 * Get and set access to three string extension entries, one each for RapCal, monitor and hit data.
 */
package icecube.testdaq.io.dataTypes.header.V2R0;

public interface ExtensionList {
    String getRapCal();

    void setRapCal(String value);

    String getMonitorData();

    void setMonitorData(String value);

    String getHitData();

    void setHitData(String value);
}
