package icecube.testdaq.io.dataTypes.header.V2R1;

/**
 * Extension attributes of a run header, reached through RunHeaderType.getExtensions; all three
 * values are plain strings with no typed conversion.
 */
public interface ExtensionList {

    /**
     * Get the 'rapCal' attribute.
     * @return
     *     possible object is
     *     {@link String}
     */
    String getRapCal();

    /**
     * Set the 'rapCal' attribute.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setRapCal(String value);

    /**
     * Get the 'monitorData' attribute.
     * @return
     *     possible object is
     *     {@link String}
     */
    String getMonitorData();

    /**
     * Set the 'monitorData' attribute.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setMonitorData(String value);

    /**
     * Get the 'hitData' attribute.
     * @return
     *     possible object is
     *     {@link String}
     */
    String getHitData();

    /**
     * Set the 'hitData' attribute.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setHitData(String value);

}
