/*
 * Two server lists, DAQ and DOMHub, exposed through getters only, with no setters.
 */
package icecube.testdaq.io.dataTypes.header.V2R0;

import java.util.List;

public interface ServerGroup {
    List getDAQServer();

    List getDOMHubServer();
}
