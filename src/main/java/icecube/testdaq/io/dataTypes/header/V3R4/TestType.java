package icecube.testdaq.io.dataTypes.header.V3R4;

/**
 * One test entry of a steering file. param is a list with no setter, so entries are added through
 * getParam. Every other property is a single nested object with its own getter and setter. The
 * nested types below each wrap primitive ints or a String, with no range checks declared here.
 */
public interface TestType {


  /** Gets the value of the param property. */
  java.util.List getParam();


  /** Gets the value of the filterWheel property. */
  icecube.testdaq.io.dataTypes.header.V3R4.TestType.FilterWheelType getFilterWheel();


  /** Sets the value of the filterWheel property. */
  void setFilterWheel(icecube.testdaq.io.dataTypes.header.V3R4.TestType.FilterWheelType value);


  /** Gets the value of the executionTime property. */
  icecube.testdaq.io.dataTypes.header.V3R4.TestType.ExecutionTimeType getExecutionTime();


  /** Sets the value of the executionTime property. */
  void setExecutionTime(icecube.testdaq.io.dataTypes.header.V3R4.TestType.ExecutionTimeType value);


  /** Gets the value of the testName property. */
  icecube.testdaq.io.dataTypes.header.V3R4.TestType.TestNameType getTestName();


  /** Sets the value of the testName property. */
  void setTestName(icecube.testdaq.io.dataTypes.header.V3R4.TestType.TestNameType value);


  /** Gets the value of the domConfiguration property. */
  icecube.testdaq.io.dataTypes.header.V3R4.DomConfigurationType getDomConfiguration();


  /** Sets the value of the domConfiguration property. */
  void setDomConfiguration(icecube.testdaq.io.dataTypes.header.V3R4.DomConfigurationType value);


  /** Gets the value of the monochrometer property. */
  icecube.testdaq.io.dataTypes.header.V3R4.TestType.MonochrometerType getMonochrometer();


  /** Sets the value of the monochrometer property. */
  void setMonochrometer(icecube.testdaq.io.dataTypes.header.V3R4.TestType.MonochrometerType value);


  /** Gets the value of the pulser property. */
  icecube.testdaq.io.dataTypes.header.V3R4.TestType.PulserType getPulser();


  /** Sets the value of the pulser property. */
  void setPulser(icecube.testdaq.io.dataTypes.header.V3R4.TestType.PulserType value);


  /**
   * One named integer parameter, tied to an atwdchannel number.
   */
  interface ParamType {


    /** Gets the value of the value property. */
    int getValue();


    /** Sets the value of the value property. */
    void setValue(int value);


    /** Gets the value of the atwdchannel property. */
    int getAtwdchannel();


    /** Sets the value of the atwdchannel property. */
    void setAtwdchannel(int value);


    /** Gets the value of the name property. */
    String getName();


    /** Sets the value of the name property. */
    void setName(String value);

  }


  /**
   * Filter wheel setting expressed as a single integer position.
   */
  interface FilterWheelType {


    /** Gets the value of the position property. */
    int getPosition();


    /** Sets the value of the position property. */
    void setPosition(int value);

  }


  /**
   * Execution time as a plain int, with no unit stated in this interface.
   */
  interface ExecutionTimeType {


    /** Gets the value of the value property. */
    int getValue();


    /** Sets the value of the value property. */
    void setValue(int value);

  }


  interface TestNameType {


    /** Gets the value of the name property. */
    String getName();


    /** Sets the value of the name property. */
    void setName(String value);

  }


  /**
   * frequency and mode are plain ints, with no unit or allowed mode values declared here.
   */
  interface PulserType {


    /** Gets the value of the frequency property. */
    int getFrequency();


    /** Sets the value of the frequency property. */
    void setFrequency(int value);


    /** Gets the value of the mode property. */
    int getMode();


    /** Sets the value of the mode property. */
    void setMode(int value);

  }


  /**
   * Monochrometer setting as an integer wavelength, with no unit stated here.
   */
  interface MonochrometerType {


    /** Gets the value of the wavelength property. */
    int getWavelength();


    /** Sets the value of the wavelength property. */
    void setWavelength(int value);

  }
}
