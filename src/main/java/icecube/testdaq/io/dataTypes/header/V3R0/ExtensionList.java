package icecube.testdaq.io.dataTypes.header.V3R0;

/**
 * 
 *         This describes the contents of ExtensionList in the data file
 *         header.
 *       
 */
public interface ExtensionList {
    /**
     * Gets the value of the rapCal property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getRapCal();

    /**
     * Sets the value of the rapCal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setRapCal(String value);

    /**
     * Gets the value of the monitorData property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getMonitorData();

    /**
     * Sets the value of the monitorData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setMonitorData(String value);

    /**
     * Gets the value of the hitData property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getHitData();

    /**
     * Sets the value of the hitData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setHitData(String value);

}
