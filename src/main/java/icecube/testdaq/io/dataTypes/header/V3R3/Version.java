package icecube.testdaq.io.dataTypes.header.V3R3;

/**
 * 
 * 
 *         the version of the metadata record
 */
public interface Version {


    /**
     * get the value of Release_Number.
     * 
     */
	int getReleaseNumber();

    /**
     * set the value of Release_Number.
     * 
     */
	void setReleaseNumber(int value);

    /**
     * get the value of Version_Number.
     * 
     */
	int getVersionNumber();

    /**
     * set the value of Version_Number.
     * 
     */
	void setVersionNumber(int value);
}
