package icecube.testdaq.io.dataTypes.header.V2R1;

import java.util.Calendar;

/**
 * startTime and runComment are elements; simulated and flawed are attributes held as primitive
 * boolean, so through this interface an unset value cannot be told apart from false.
 */
public interface RunDescription {

    /**
     * Get the 'startTime' element.
     * @return
     *     possible object is
     *     {@link Calendar}
     */
    Calendar getStartTime();

    /**
     * Set the 'startTime' element.
     * @param value
     *     allowed object is
     *     {@link Calendar}
     */
    void setStartTime(Calendar value);

    /**
     * Get the 'runComment' element.
     * @return
     *     possible object is
     *     {@link String}
     */
    String getRunComment();

    /**
     * Set the 'runComment' element.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setRunComment(String value);

    /**
     * Get the 'simulated' attribute.
     * @return
     *     possible object is
     *     {@link Boolean}
     */
    boolean isSimulated();

    /**
     * Set the 'simulated' attribute.
     * @param value
     *     allowed object is
     *     {@link Boolean}
     */
    void setSimulated(boolean value);

    /**
     * Get the 'flawed' attribute.
     * @return
     *     possible object is
     *     {@link Boolean}
     */
    boolean isFlawed();

    /**
     * Set the 'flawed' attribute.
     * @param value
     *     allowed object is
     *     {@link Boolean}
     */
    void setFlawed(boolean value);

}
