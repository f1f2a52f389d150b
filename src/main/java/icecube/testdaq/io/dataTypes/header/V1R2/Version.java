package icecube.testdaq.io.dataTypes.header.V1R2;

/**
 * Version information for icecube and subcomponents
 */
public interface Version {


    /**
     * Gets the value of the releaseNumber property.
     */
    int getReleaseNumber();

    /**
     * Sets the value of the releaseNumber property.
     */
    void setReleaseNumber(int value);

    /**
     * Gets the value of the versionNumber property.
     */
    int getVersionNumber();

    /**
     * Sets the value of the versionNumber property.
     */
    void setVersionNumber(int value);

}
