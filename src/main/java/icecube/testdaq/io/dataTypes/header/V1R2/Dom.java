package icecube.testdaq.io.dataTypes.header.V1R2;

/**
 * Data element for a single DOM
 */
public interface Dom {


    /**
     * Gets the value of the dOMConfigurationParameters property.
     */
    icecube.testdaq.io.dataTypes.header.V1R2.Descriptor getDOMConfigurationParameters();

    /**
     * Sets the value of the dOMConfigurationParameters property.
     */
    void setDOMConfigurationParameters(icecube.testdaq.io.dataTypes.header.V1R2.Descriptor value);

    /**
     * Gets the value of the id property.
     */
    String getId();

    /**
     * Sets the value of the id property.
     */
    void setId(String value);

}
