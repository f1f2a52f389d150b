/*
 * Run metadata: a Calendar start time, an int run number, a comment, and simulated and flawed
 * flags; the int and boolean properties have no unset state.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

import java.util.Calendar;

public interface RunDescription {

  Calendar getStartTime();
  void setStartTime(Calendar value);

  boolean isSimulatedFlag();
  void setSimulatedFlag(boolean value);

  int getRunNumber();
  void setRunNumber(int value);

  String getRunComment();
  void setRunComment(String value);

  boolean isFlawed();
  void setFlawed(boolean value);

}
