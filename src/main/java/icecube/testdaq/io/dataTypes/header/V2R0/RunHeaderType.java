/*
 * Content of a run header: its server group, active DOMs, run description, extensions, and four
 * separate Version values for the run header, hit, RapCal and monitor data.
 */
package icecube.testdaq.io.dataTypes.header.V2R0;

import java.util.List;

public interface RunHeaderType {
    ServerGroup getServers();

    void setServers(ServerGroup value);

    /**
     * Unlike every other property here, the active DOMs have no setter; only the List is exposed.
     */
    List getActiveDOMs();

    RunDescription getDescription();

    void setDescription(RunDescription value);

    Version getRunHeaderVersion();

    void setRunHeaderVersion(Version value);

    Version getHitVersion();

    void setHitVersion(Version value);

    ExtensionList getExtensions();

    void setExtensions(ExtensionList value);

    Version getRapCalVersion();

    void setRapCalVersion(Version value);

    Version getMonitorVersion();

    void setMonitorVersion(Version value);
}
