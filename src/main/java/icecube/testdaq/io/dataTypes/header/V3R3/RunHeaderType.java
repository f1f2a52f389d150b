package icecube.testdaq.io.dataTypes.header.V3R3;

import java.util.List;

/**
 * getActiveDOMs has no setter, so the DOM list is reached only through that getter. All version
 * numbers are primitive ints, so through this interface a missing version cannot be told apart
 * from 0. RunHeader extends this interface and is bound to the runHeader root element.
 */
public interface RunHeaderType {


    /**
     * get the value of servers.
     * 
     */
	ServerGroup getServers();

    /**
     * set the value of servers.
     * 
     */
	void setServers(ServerGroup value);

    /**
     * get the value of steeringFile.
     * 
     */
	TestConfigurationType getSteeringFile();

    /**
     * set the value of steeringFile.
     * 
     */
	void setSteeringFile(TestConfigurationType value);

    /**
     * get a list of DOMs mentioned in the run header, matching Java List.
     * 
     * 
     */
	List getActiveDOMs();

    /**
     * get the value of description.
     * 
     */
	RunDescription getDescription();

    /**
     * set the value of description.
     * 
     */
	void setDescription(RunDescription value);

    /**
     * get the value of version.
     * 
     */
	Version getRunHeaderVersion();

    /**
     * set the value of version.
     * 
     */
	void setRunHeaderVersion(Version value);

    /**
     * get the value of hit_Version.
     * 
     */
	int getHitVersion();

    /**
     * set the value of hit_Version.
     * 
     */
	void setHitVersion(int value);

    /**
     * get the value of extensions.
     * 
     */
	ExtensionList getExtensions();

    /**
     * set the value of extensions.
     * 
     */
	void setExtensions(ExtensionList value);

    /**
     * get the value of external_Version.
     * 
     */
	int getExternalVersion();

    /**
     * set the value of external_Version.
     * 
     */
	void setExternalVersion(int value);

    /**
     * get the value of rapCal_Version.
     * 
     */
	int getRapCalVersion();

    /**
     * set the value of rapCal_Version.
     * 
     */
	void setRapCalVersion(int value);

    /**
     * get the value of monitor_Version.
     * 
     */
	int getMonitorVersion();

    /**
     * set the value of monitor_Version.
     * 
     */
	void setMonitorVersion(int value);
}
