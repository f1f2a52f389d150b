package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * A version made of two ints, a release number and a version number. One such object is used for
 * each data format in RunHeaderType.
 */
public interface Version {


    /**
     * Gets the value of the releaseNumber property.
     * 
     */
    public int getReleaseNumber();

    /**
     * Sets the value of the releaseNumber property.
     * 
     */
    public void setReleaseNumber(int value);

    /**
     * Gets the value of the versionNumber property.
     * 
     */
    public int getVersionNumber();

    /**
     * Sets the value of the versionNumber property.
     * 
     */
    public void setVersionNumber(int value);

}
