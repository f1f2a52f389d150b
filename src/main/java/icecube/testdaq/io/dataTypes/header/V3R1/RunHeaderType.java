/*
 * Properties of one run header: server group, steering file, description, header version,
 * extension list and four int version numbers. Each has a getter and setter, except the active DOM
 * list.
 */
package icecube.testdaq.io.dataTypes.header.V3R1;

import java.util.List;

public interface RunHeaderType {
    ServerGroup getServers();
    void setServers(ServerGroup value);
    String getSteeringFile();
    void setSteeringFile(String value);
    /**
     * Has no setter; only the List itself is returned.
     */
    List getActiveDOMs();
    RunDescription getDescription();
    void setDescription(RunDescription value);
    Version getRunHeaderVersion();
    void setRunHeaderVersion(Version value);
    int getHitVersion();
    void setHitVersion(int value);
    ExtensionList getExtensions();
    void setExtensions(ExtensionList value);
    int getExternalVersion();
    void setExternalVersion(int value);
    int getRapCalVersion();
    void setRapCalVersion(int value);
    int getMonitorVersion();
    void setMonitorVersion(int value);
}
