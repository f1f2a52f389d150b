/*
 * Describes one run: a Calendar start time, a comment string and two boolean flags, each with
 * getter and setter.
 */
package icecube.testdaq.io.dataTypes.header.V3R1;

import java.util.Calendar;

public interface RunDescription {
    Calendar getStartTime();
    void setStartTime(Calendar value);
    String getRunComment();
    void setRunComment(String value);
    boolean isSimulated();
    void setSimulated(boolean value);
    boolean isFlawed();
    void setFlawed(boolean value);
}
