package icecube.testdaq.io.dataTypes.header.V1R2;

/**
 * Content of a run header: servers, run description, versions,
 * extensions and active DOMs.
 */
public interface RunHeaderType {


    /**
     * Gets the value of the servers property.
     */
    ServerGroup getServers();

    /**
     * Sets the value of the servers property.
     */
    void setServers(icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup value);

    /**
     * Gets the value of the description property.
     */
    RunDescription getDescription();

    /**
     * Sets the value of the description property.
     */
    void setDescription(icecube.testdaq.io.dataTypes.header.V1R2.RunDescription value);

    /**
     * Gets the value of the runHeaderVersion property.
     */
    Version getRunHeaderVersion();

    /**
     * Sets the value of the runHeaderVersion property.
     */
    void setRunHeaderVersion(icecube.testdaq.io.dataTypes.header.V1R2.Version value);

    /**
     * Gets the value of the hitVersion property.
     */
    Version getHitVersion();

    /**
     * Sets the value of the hitVersion property.
     */
    void setHitVersion(icecube.testdaq.io.dataTypes.header.V1R2.Version value);

    /**
     * Gets the value of the extensions property.
     */
    ExtensionList getExtensions();

    /**
     * Sets the value of the extensions property.
     */
    void setExtensions(icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList value);

    /**
     * Gets the value of the rapCalVersion property.
     */
    Version getRapCalVersion();

    /**
     * Sets the value of the rapCalVersion property.
     */
    void setRapCalVersion(icecube.testdaq.io.dataTypes.header.V1R2.Version value);

    /**
     * Gets the value of the activeDOMSet property.
     */
    DomSet getActiveDOMSet();

    /**
     * Sets the value of the activeDOMSet property.
     */
    void setActiveDOMSet(icecube.testdaq.io.dataTypes.header.V1R2.DomSet value);

    /**
     * Gets the value of the monitorVersion property.
     */
    Version getMonitorVersion();

    /**
     * Sets the value of the monitorVersion property.
     */
    void setMonitorVersion(icecube.testdaq.io.dataTypes.header.V1R2.Version value);

}
