package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * The three data-file names of a run, one each for rapCal, monitor and hit data. RunHeaderType
 * reaches this object through its fileNames property.
 */
public interface NamesList {


    /**
     * Gets the value of the rapCal property.
     * 
     */
    public java.lang.String getRapCal();

    /**
     * Sets the value of the rapCal property.
     * 
     */
    public void setRapCal(java.lang.String value);

    /**
     * Gets the value of the monitorData property.
     * 
     */
    public java.lang.String getMonitorData();

    /**
     * Sets the value of the monitorData property.
     * 
     */
    public void setMonitorData(java.lang.String value);

    /**
     * Gets the value of the hitData property.
     * 
     */
    public java.lang.String getHitData();

    /**
     * Sets the value of the hitData property.
     * 
     */
    public void setHitData(java.lang.String value);

}
