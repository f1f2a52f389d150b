package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * There is no setter, so contents are changed only through the returned live list. The list is
 * raw, so element types are not checked.
 */
public interface DomSet {


    /**
     * Gets the value of the dOM property.
     * 
     * This accessor method returns a reference to the
     * live list, not a snapshot.  Therefore, any modification you
     * make to the returned list will be present inside the JAXB
     * object.
     * 
     */
    public java.util.List getDOM();

}
