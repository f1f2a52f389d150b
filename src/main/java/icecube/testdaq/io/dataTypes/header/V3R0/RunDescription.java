package icecube.testdaq.io.dataTypes.header.V3R0;

import java.util.Calendar;

/**
 * 
 *         This describes the structure of runDescription in the data file
 *         header.
 *       
 */
public interface RunDescription {
    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar}
     */
    Calendar getStartTime();

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar}
     */
    void setStartTime(Calendar value);

    /**
     * Gets the value of the runComment property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getRunComment();

    /**
     * Sets the value of the runComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setRunComment(String value);

    /**
     * Gets the value of the simulated property.
     * 
     */
    boolean isSimulated();

    /**
     * Sets the value of the simulated property.
     * 
     */
    void setSimulated(boolean value);

    /**
     * Gets the value of the flawed property.
     * 
     */
    boolean isFlawed();

    /**
     * Sets the value of the flawed property.
     * 
     */
    void setFlawed(boolean value);

}
