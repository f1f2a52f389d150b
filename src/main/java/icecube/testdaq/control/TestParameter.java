package icecube.testdaq.control;

/**
 * TestParameter -- a test parameter name and its value.
 */

public class TestParameter
{
    /**
     * Name and integer value pair, fixed after construction.
     */
    private String param;
    private int value;

    public TestParameter(String param, int value)
    {
        this.param = param;
        this.value = value;
    }

    public String getParameter() { return param; }
    public int    getValue()     { return value; }
}
