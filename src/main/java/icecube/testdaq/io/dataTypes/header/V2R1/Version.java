package icecube.testdaq.io.dataTypes.header.V2R1;

/**
 * Release and version numbers as primitive int attributes; this is the type returned by
 * RunHeaderType.getRunHeaderVersion.
 */
public interface Version {

    /**
     * Get the 'releaseNumber' attribute.
     * @return
     *     possible object is
     *     {@link Integer}
     */
    int getReleaseNumber();

    /**
     * Set the 'releaseNumber' attribute.
     * @param value
     *     allowed object is
     *     {@link Integer}
     */
    void setReleaseNumber(int value);

    /**
     * Get the 'versionNumber' attribute.
     * @return
     *     possible object is
     *     {@link Integer}
     */
    int getVersionNumber();

    /**
     * Set the 'versionNumber' attribute.
     * @param value
     *     allowed object is
     *     {@link Integer}
     */
    void setVersionNumber(int value);

}
