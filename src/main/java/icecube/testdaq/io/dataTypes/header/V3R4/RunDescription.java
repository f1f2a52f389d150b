package icecube.testdaq.io.dataTypes.header.V3R4;

/**
 * Descriptive data for one run. simulated and flawed are primitive booleans, so they can never be
 * absent, unlike startTime and runComment.
 */
public interface RunDescription {


  /** Gets the value of the startTime property. */
  java.util.Calendar getStartTime();


  /** Sets the value of the startTime property. */
  void setStartTime(java.util.Calendar value);


  /** Gets the value of the runComment property. */
  String getRunComment();


  /** Sets the value of the runComment property. */
  void setRunComment(String value);


  /** Gets the value of the simulated property. */
  boolean isSimulated();

  /** Sets the value of the simulated property. */
  void setSimulated(boolean value);


  /** Gets the value of the flawed property. */
  boolean isFlawed();

  /** Sets the value of the flawed property. */
  void setFlawed(boolean value);

}
