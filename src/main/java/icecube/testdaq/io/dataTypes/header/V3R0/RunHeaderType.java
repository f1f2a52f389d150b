package icecube.testdaq.io.dataTypes.header.V3R0;

import java.util.List;

/**
 * 
 *         This describes the structure of runHeaderType in the data file
 *         header.
 * 
 *         Version information for various data elements (or streams of data
 *         elements) in the run is stored in the runHeaderVersion, hitVersion,
 *         rapCalVersion, and monitorVersion properities.
 *       
 */
public interface RunHeaderType {
    /**
     * Gets the value of the servers property.
     * 
     * @return
     *     possible object is
     *     {@link ServerGroup}
     */
    ServerGroup getServers();

    /**
     * Sets the value of the servers property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerGroup}
     */
    void setServers(ServerGroup value);

    /**
     * Gets the value of the steeringFile property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getSteeringFile();

    /**
     * Sets the value of the steeringFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setSteeringFile(String value);

    /**
     * Gets the value of the activeDOMs property.
     * 
     *                 <p>
     *                 This accessor method returns a reference to the live list,
     *                 not a snapshot. Therefore any modification you make to the
     *                 returned list will be present inside the JAXB object.
     *                 This is why there is not a set method for the activeDOMs property.
     *                 <p>
     *                 For example, to add a new item, do as follows:
     *                 <pre>
     *                    getActiveDOMs().add(newItem);
     *                 </pre>
     * 
     * 
     */
    List getActiveDOMs();

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link RunDescription }
     * 
     */
    RunDescription getDescription();

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link RunDescription }
     * 
     */
    void setDescription(RunDescription value);

    /**
     * Gets the value of the runHeaderVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Version}
     */
    Version getRunHeaderVersion();

    /**
     * Sets the value of the runHeaderVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Version}
     */
    void setRunHeaderVersion(Version value);

    /**
     * Gets the value of the hitVersion property.
     * 
     */
    int getHitVersion();

    /**
     * Sets the value of the hitVersion property.
     * 
     */
    void setHitVersion(int value);

    /**
     * Gets the value of the extensions property.
     * 
     * @return
     *     possible object is
     *     {@link ExtensionList}
     */
    ExtensionList getExtensions();

    /**
     * Sets the value of the extensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtensionList}
     */
    void setExtensions(ExtensionList value);

    /**
     * Gets the value of the rapCalVersion property.
     * 
     */
    int getRapCalVersion();

    /**
     * Sets the value of the rapCalVersion property.
     * 
     */
    void setRapCalVersion(int value);

    /**
     * Gets the value of the monitorVersion property.
     * 
     */
    int getMonitorVersion();

    /**
     * Sets the value of the monitorVersion property.
     * 
     */
    void setMonitorVersion(int value);

}
