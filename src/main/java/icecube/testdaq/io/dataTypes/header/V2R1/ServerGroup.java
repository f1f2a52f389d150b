package icecube.testdaq.io.dataTypes.header.V2R1;

import java.util.List;

/**
 * Both lists are live and have no setter; add or remove entries through the returned List. The raw
 * List signatures do not fix the element types.
 */
public interface ServerGroup {

    /**
     * Gets the value of the DAQServer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the DAQServer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDAQServer().add(newItem);
     * </pre>
     * 
     */
    List getDAQServer();

    /**
     * Gets the value of the DOMHubServer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the DOMHubServer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDOMHubServer().add(newItem);
     * </pre>
     * 
     */
    List getDOMHubServer();

}
