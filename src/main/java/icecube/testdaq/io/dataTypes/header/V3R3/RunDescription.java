package icecube.testdaq.io.dataTypes.header.V3R3;

import java.util.Calendar;

/**
 * The start time is a Calendar, so it carries its own time zone. The two flags are primitive
 * booleans, so an unset flag cannot be told apart from false here.
 */
public interface RunDescription {


    /**
     * get the value of Start_Time.
     * 
     */
	Calendar getStartTime();

    /**
     * set the value of Start_Time.
     * 
     */
	void setStartTime(Calendar value);

    /**
     * get the value of comment.
     * 
     */
	String getRunComment();

    /**
     * set the value of comment.
     * 
     */
	void setRunComment(String value);

    /**
     * get the value of simulated.
     * 
     * 
     */
	boolean isSimulated();

    /**
     * set the value of simulated.
     * 
     */
	void setSimulated(boolean value);

    /**
     * get the value of flawed.
     * 
     * 
     */
	boolean isFlawed();

    /**
     * set the value of flawed.
     * 
     */
	void setFlawed(boolean value);
}
