package icecube.testdaq.io.dataTypes.header.V1R2;

import java.util.List;

/**
 * The DAQ and DOM hub servers of a run.
 */
public interface ServerGroup {


    /**
     * Gets the value of the dAQServer property.
     */
    List getDAQServer();

    /**
     * Gets the value of the dOMHubServer property.
     */
    List getDOMHubServer();

}
