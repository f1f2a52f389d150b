package icecube.testdaq.io.dataTypes.header.V1R2;

import java.util.Calendar;

/**
 * startTime is a Calendar and runNumber an int. simulatedFlag and flawed are primitive booleans,
 * so through this interface an unset flag cannot be told apart from false.
 */
public interface RunDescription {


    /**
     * Gets the value of the startTime property.
     */
    Calendar getStartTime();

    /**
     * Sets the value of the startTime property.
     */
    void setStartTime(Calendar value);

    /**
     * Gets the value of the simulatedFlag property.
     */
    boolean isSimulatedFlag();

    /**
     * Sets the value of the simulatedFlag property.
     */
    void setSimulatedFlag(boolean value);

    /**
     * Gets the value of the runNumber property.
     */
    int getRunNumber();

    /**
     * Sets the value of the runNumber property.
     */
    void setRunNumber(int value);

    /**
     * Gets the value of the runComment property.
     */
    String getRunComment();

    /**
     * Sets the value of the runComment property.
     */
    void setRunComment(String value);

    /**
     * Gets the value of the flawed property.
     */
    boolean isFlawed();

    /**
     * Sets the value of the flawed property.
     */
    void setFlawed(boolean value);

}
