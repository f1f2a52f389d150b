/*
 * Groups the parts of a run header: servers, description, file names, the active DOM set, and four
 * separate Version values for the run header, hit, RapCal and monitor data.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

public interface RunHeaderType{

    ServerGroup getServers();
    void setServers(ServerGroup value);

    RunDescription getDescription();
    void setDescription(RunDescription value);

    NamesList getFileNames();
    void setFileNames(NamesList value);

    /**
     * All four Version properties share one type, so nothing here stops one Version object being
     * set in the wrong slot.
     */
    Version getRunHeaderVersion();
    void setRunHeaderVersion(Version value);

    Version getHitVersion();
    void setHitVersion(Version value);

    Version getRapCalVersion();
    void setRapCalVersion(Version value);

    DomSet getActiveDOMSet();
    void setActiveDOMSet(DomSet value);

    Version getMonitorVersion();
    void setMonitorVersion(Version value);
}
