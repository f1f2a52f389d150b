package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * One DOM, identified by a string id and carrying one Descriptor of configuration parameters.
 */
public interface Dom {


    /**
     * Gets the value of the dOMConfigurationParameters property.
     * 
     */
    public Descriptor getDOMConfigurationParameters();

    /**
     * Sets the value of the dOMConfigurationParameters property.
     * 
     */
    public void setDOMConfigurationParameters(Descriptor value);

    /**
     * Gets the value of the id property.
     * 
     */
    public java.lang.String getId();

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(java.lang.String value);

}
