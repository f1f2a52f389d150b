/*
 * Stores a parameter name and integer value and renders them as one self-closing XML element, for
 * example <param name='X' value='5'/>.
 */
package icecube.testdaq.control.test;

class ConfigParam
{
    private String name;
    private int value;

    ConfigParam(String name, int value)
    {
        this.name = name;
        this.value = value;
    }

    String getExtraAttrString()
    {
        return "";
    }

    public String toString()
    {
        return "<param name='" + name + "' value='" + value + "'" +
            getExtraAttrString() + "/>";
    }
}
