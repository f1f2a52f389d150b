package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * Identifies one run by its start time, its run number and a free-text comment.
 */
public interface RunDescription {


    /**
     * Gets the value of the startTime property.
     * 
     */
    public java.util.Calendar getStartTime();

    /**
     * Sets the value of the startTime property.
     * 
     */
    public void setStartTime(java.util.Calendar value);

    /**
     * Gets the value of the runNumber property.
     * 
     */
    public int getRunNumber();

    /**
     * Sets the value of the runNumber property.
     * 
     */
    public void setRunNumber(int value);

    /**
     * Gets the value of the runComment property.
     * 
     */
    public java.lang.String getRunComment();

    /**
     * Sets the value of the runComment property.
     * 
     */
    public void setRunComment(java.lang.String value);

}
