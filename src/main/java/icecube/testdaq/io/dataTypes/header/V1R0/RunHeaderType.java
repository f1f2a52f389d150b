package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * The top-level content of a run header: the server group, the run description, the data file
 * names and the active DOM set. Each of the four data formats (run header, hit, rapCal and
 * monitor) carries its own Version object, so each can be checked separately.
 */
public interface RunHeaderType {


    /**
     * Gets the value of the servers property.
     * 
     */
    public ServerGroup getServers();

    /**
     * Sets the value of the servers property.
     * 
     */
    public void setServers(ServerGroup value);

    /**
     * Gets the value of the description property.
     * 
     */
    public RunDescription getDescription();

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(RunDescription value);

    /**
     * Gets the value of the fileNames property.
     * 
     */
    public NamesList getFileNames();

    /**
     * Sets the value of the fileNames property.
     * 
     */
    public void setFileNames(NamesList value);

    /**
     * Gets the value of the runHeaderVersion property.
     * 
     */
    public Version getRunHeaderVersion();

    /**
     * Sets the value of the runHeaderVersion property.
     * 
     */
    public void setRunHeaderVersion(Version value);

    /**
     * Gets the value of the hitVersion property.
     * 
     */
    public Version getHitVersion();

    /**
     * Sets the value of the hitVersion property.
     * 
     */
    public void setHitVersion(Version value);

    /**
     * Gets the value of the rapCalVersion property.
     * 
     */
    public Version getRapCalVersion();

    /**
     * Sets the value of the rapCalVersion property.
     * 
     */
    public void setRapCalVersion(Version value);

    /**
     * Gets the value of the activeDOMSet property.
     * 
     */
    public DomSet getActiveDOMSet();

    /**
     * Sets the value of the activeDOMSet property.
     * 
     */
    public void setActiveDOMSet(DomSet value);

    /**
     * Gets the value of the monitorVersion property.
     * 
     */
    public Version getMonitorVersion();

    /**
     * Sets the value of the monitorVersion property.
     * 
     */
    public void setMonitorVersion(Version value);

}
