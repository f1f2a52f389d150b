package icecube.testdaq.io.dataTypes.header.V2R1;

import java.util.List;

/**
 * activeDOMs has only a getter, so it is changed through the returned List. hitVersion,
 * rapCalVersion and monitorVersion are primitive int, so an absent value cannot be distinguished
 * from a number through these getters. runHeaderVersion, by contrast, is a Version object holding
 * release and version numbers.
 */
public interface RunHeaderType {

    /**
     * Get the 'servers' element.
     * @return
     *     possible object is
     *     {@link ServerGroup}
     */
    ServerGroup getServers();

    /**
     * Set the 'servers' element.
     * @param value
     *     allowed object is
     *     {@link ServerGroup}
     */
    void setServers(ServerGroup value);

    /**
     * Get the 'activeDOMs' list.
     * @return
     *     possible object is
     *     {@link List}
     */
    List getActiveDOMs();

    /**
     * Get the 'description' element.
     * @return
     *     possible object is
     *     {@link RunDescription}
     */
    RunDescription getDescription();

    /**
     * Set the 'description' element.
     * @param value
     *     allowed object is
     *     {@link RunDescription}
     */
    void setDescription(RunDescription value);

    /**
     * Get the 'runHeaderVersion' element.
     * @return
     *     possible object is
     *     {@link Version}
     */
    Version getRunHeaderVersion();

    /**
     * Set the 'runHeaderVersion' element.
     * @param value
     *     allowed object is
     *     {@link Version}
     */
    void setRunHeaderVersion(Version value);

    /**
     * Get the 'hitVersion' attribute.
     * @return
     *     possible object is
     *     {@link Integer}
     */
    int getHitVersion();

    /**
     * Set the 'hitVersion' attribute.
     * @param value
     *     allowed object is
     *     {@link Integer}
     */
    void setHitVersion(int value);

    /**
     * Get the 'extensions' element.
     * @return
     *     possible object is
     *     {@link ExtensionList}
     */
    ExtensionList getExtensions();

    /**
     * Set the 'extensions' element.
     * @param value
     *     allowed object is
     *     {@link ExtensionList}
     */
    void setExtensions(ExtensionList value);

    /**
     * Get the 'rapCalVersion' attribute.
     * @return
     *     possible object is
     *     {@link Integer}
     */
    int getRapCalVersion();

    /**
     * Set the 'rapCalVersion' attribute.
     * @param value
     *     allowed object is
     *     {@link Integer}
     */
    void setRapCalVersion(int value);

    /**
     * Get the 'monitorVersion' attribute.
     * @return
     *     possible object is
     *     {@link Integer}
     */
    int getMonitorVersion();

    /**
     * Set the 'monitorVersion' attribute.
     * @param value
     *     allowed object is
     *     {@link Integer}
     */
    void setMonitorVersion(int value);

}
