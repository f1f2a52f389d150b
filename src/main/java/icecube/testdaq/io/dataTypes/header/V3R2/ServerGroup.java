/*
 * Holds two server lists, DAQ and DOM hub, neither with a setter.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface ServerGroup {

    public java.util.List getDAQServer();

    public java.util.List getDOMHubServer();


}
