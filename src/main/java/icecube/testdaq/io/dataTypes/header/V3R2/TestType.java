/*
 * Describes one test: its name, execution time, parameter list and DOM configuration, plus filter
 * wheel, monochrometer and pulser settings. Each of these is a small nested interface holding int
 * or string fields, and ObjectFactory gives each its own create method.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface TestType {

    /**
     * There is no setter, so the returned list is the only way this interface exposes to change
     * the test's parameters.
     */
    public java.util.List getParam();

    public interface MonochrometerType {

        public int getWavelength();

        public void setWavelength( int _Value );


    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType getFilterWheel();

    public void setFilterWheel( icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType _Value );

    /**
     * Distinct from DomType's ParamType: it carries an int value, an int ATWD channel and a string
     * name, and ObjectFactory loads it under the binary name TestType$ParamType.
     */
    public interface ParamType {

        public int getValue();

        public void setValue( int _Value );

        public int getAtwdchannel();

        public void setAtwdchannel( int _Value );

        public java.lang.String getName();

        public void setName( java.lang.String _Value );


    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType getExecutionTime();

    public void setExecutionTime( icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.TestNameType getTestName();

    public void setTestName( icecube.testdaq.io.dataTypes.header.V3R2.TestType.TestNameType _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType getDomConfiguration();

    public void setDomConfiguration( icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.MonochrometerType getMonochrometer();

    public void setMonochrometer( icecube.testdaq.io.dataTypes.header.V3R2.TestType.MonochrometerType _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.PulserType getPulser();

    public void setPulser( icecube.testdaq.io.dataTypes.header.V3R2.TestType.PulserType _Value );

    /**
     * Wraps just the test's name string; ObjectFactory loads it as TestType$TestNameType and
     * creates it through createTestTypeTestNameType.
     */
    public interface TestNameType {

        public java.lang.String getName();

        public void setName( java.lang.String _Value );


    }

    public interface FilterWheelType {

        public int getPosition();

        public void setPosition( int _Value );


    }

    public interface ExecutionTimeType {

        public int getValue();

        public void setValue( int _Value );


    }

    /**
     * Holds two plain int fields, frequency and mode; this interface sets no range on either of
     * them.
     */
    public interface PulserType {

        public int getFrequency();

        public void setFrequency( int _Value );

        public int getMode();

        public void setMode( int _Value );


    }
}
