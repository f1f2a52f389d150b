package icecube.testdaq.io.dataTypes.header.V1R2;

import java.util.List;

/**
 * "Active" DOMs
 */
public interface DomSet {


    /**
     * Gets the value of the dOM property.
     */
    List getDOM();

}
