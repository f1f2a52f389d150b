/*
 * Top-level content of a run header: server groups, a steering file given as a test configuration,
 * the active DOM list, the run description, a header version, and int version numbers for hit,
 * external, RapCal and monitor data, plus an extension list.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface RunHeaderType {

    public icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup getServers();

    public void setServers( icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType getSteeringFile();

    public void setSteeringFile( icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType _Value );

    /**
     * This is the only list property here and it has no setter, so the returned list is the only
     * access this interface gives to the active DOMs.
     */
    public java.util.List getActiveDOMs();

    public icecube.testdaq.io.dataTypes.header.V3R2.RunDescription getDescription();

    public void setDescription( icecube.testdaq.io.dataTypes.header.V3R2.RunDescription _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.Version getRunHeaderVersion();

    public void setRunHeaderVersion( icecube.testdaq.io.dataTypes.header.V3R2.Version _Value );

    public int getHitVersion();

    public void setHitVersion( int _Value );

    public icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList getExtensions();

    public void setExtensions( icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList _Value );

    public int getExternalVersion();

    public void setExternalVersion( int _Value );

    public int getRapCalVersion();

    public void setRapCalVersion( int _Value );

    public int getMonitorVersion();

    public void setMonitorVersion( int _Value );


}
