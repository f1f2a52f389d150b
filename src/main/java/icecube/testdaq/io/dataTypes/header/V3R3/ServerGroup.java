package icecube.testdaq.io.dataTypes.header.V3R3;

import java.util.List;

/**
 * Both server lists have getters only; there is no setter to replace either list.
 */
public interface ServerGroup {


    /**
     * get a list of DAQ_Server mentioned in the Server tag, matching Java List.
     * 
     * 
     */
	List getDAQServer();

    /**
     * get a list of DOM_Hub_Server mentioned in the Server tag, matching Java List.
     * 
     * 
     */
	List getDOMHubServer();
}
