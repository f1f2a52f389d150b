package icecube.testdaq.io.dataTypes.header.V3R0;

/**
 * 
 *         This describes the structure of the version information in the
 *         data file header.
 *       
 */
public interface Version {
    /**
     * Gets the value of the releaseNumber property.
     * 
     */
    int getReleaseNumber();

    /**
     * Sets the value of the releaseNumber property.
     * 
     */
    void setReleaseNumber(int value);

    /**
     * Gets the value of the versionNumber property.
     * 
     */
    int getVersionNumber();

    /**
     * Sets the value of the versionNumber property.
     * 
     */
    void setVersionNumber(int value);

}
