package icecube.testdaq.io.dataTypes.header.V3R3;

import java.util.List;

/**
 * test configuration parameters
 * 
 *         Parameters of a test
 */
public interface TestType {


    /**
     * get a list of Param mentioned in the Test tag, matching Java List.
     * 
     * 
     */
	List getParam();

    /**
     * get the value of filterWheel.
     * 
     */
	TestType.FilterWheelType getFilterWheel();

    /**
     * set the value of filterWheel.
     * 
     */
	void setFilterWheel(TestType.FilterWheelType value);

    /**
     * get the value of execution_Time.
     * 
     */
	TestType.ExecutionTimeType getExecutionTime();

    /**
     * set the value of execution_Time.
     * 
     */
	void setExecutionTime(TestType.ExecutionTimeType value);

    /**
     * get the value of testName.
     * 
     */
	TestType.TestNameType getTestName();

    /**
     * set the value of testName.
     * 
     */
	void setTestName(TestType.TestNameType value);

    /**
     * get the value of dom_configuration.
     * 
     */
	DomConfigurationType getDomConfiguration();

    /**
     * set the value of dom_configuration.
     * 
     */
	void setDomConfiguration(DomConfigurationType value);

    /**
     * get the value of monochrometer.
     * 
     */
	TestType.MonochrometerType getMonochrometer();

    /**
     * set the value of monochrometer.
     * 
     */
	void setMonochrometer(TestType.MonochrometerType value);

    /**
     * get the value of pulser.
     * contains pulser configuration setup.
     */
	TestType.PulserType getPulser();

    /**
     * set the value of pulser.
     * contains pulser configuration setup.
     */
	void setPulser(TestType.PulserType value);



    /**
     * Frequency and mode are plain ints with no unit or range stated. Instances come from
     * ObjectFactory.createTestTypePulserType.
     */
    public interface PulserType {
		int getFrequency();
		void setFrequency(int value);
		int getMode();
		void setMode(int value);
    }

    /**
     * This is distinct from DomType.ParamType despite the same simple name, and ObjectFactory maps
     * each to its own implementation. The name is the only non-int member.
     */
    public interface ParamType {
		int getValue();
		void setValue(int value);
		int getAtwdchannel();
		void setAtwdchannel(int value);
		String getName();
		void setName(String value);
    }

    
    /**
     * All nested types here are implemented inside TestTypeImpl and created through the matching
     * createTestType... methods of ObjectFactory.
     */
    public interface MonochrometerType {
		int getWavelength();
		void setWavelength(int value);
    }



    public interface FilterWheelType {
		int getPosition();
		void setPosition(int value);
    }

    /**
     * time of execution
     * 
     */
    public interface ExecutionTimeType {
		int getValue();
		void setValue(int value);
    }

    /**
     * test name
     * 
     */
    public interface TestNameType {
		String getName();
		void setName(String value);
    }
}
