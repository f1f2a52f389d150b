package icecube.testdaq.io.dataTypes.header.V1R2;

/**
 * All three properties are plain Strings, and the interface places no format or non-null rule on
 * them.
 */
public interface ExtensionList {


    /**
     * Gets the value of the rapCal property.
     */
    String getRapCal();

    /**
     * Sets the value of the rapCal property.
     */
    void setRapCal(String value);

    /**
     * Gets the value of the monitorData property.
     */
    String getMonitorData();

    /**
     * Sets the value of the monitorData property.
     */
    void setMonitorData(String value);

    /**
     * Gets the value of the hitData property.
     */
    String getHitData();

    /**
     * Sets the value of the hitData property.
     */
    void setHitData(String value);

}
