package icecube.testdaq.io.dataTypes.header.V3R0;

import java.util.List;

/**
 * 
 *         This describes the contents of the servers element in the data file
 *         header.
 *        
 *         List of the DAQ servers involved in this run.
 *       
 */
public interface ServerGroup {
    /**
     *                 Gets the value of the daqServer property.
     *                 <p>
     *                 This accessor method returns a reference to the live list,
     *                 not a snapshot. Therefore any modification you make to the
     *                 returned list will be present inside the JAXB object.
     *                 This is why there is not a set method for the daqServer property.
     *                 <p>
     *                 For example, to add a new item, do as follows:
     *                 <pre>
     *                    getDAQServer().add(newItem);
     *                 </pre>
     *                 <p>
     *                 Objects of the following type(s) are allowed in the list
     *                 {@link String }
     * 
     */
    List getDAQServer();

    /**
     * Gets the value of the domHubServer property.
     * 
     *                 <p>
     *                 This accessor method returns a reference to the live list,
     *                 not a snapshot. Therefore any modification you make to the
     *                 returned list will be present inside the JAXB object.
     *                 This is why there is not a set method for the domHubServer property.
     *                 <p>
     *                 For example, to add a new item, do as follows:
     *                 <pre>
     *                    getDOMHubServer().add(newItem);
     *                 </pre>
     *                 <p>
     *                 Objects of the following type(s) are allowed in the list
     *                 {@link String }
     * 
     * 
     */
    List getDOMHubServer();

}
