/*
 * Holds one data file with the DOM ids it offers, the version strings chosen for its header, hit,
 * monitor and rapcal data, and the subset of DOMs selected for reading. Until setUsedDoms is
 * called, the selection is the available array itself, and each version stays null until it is
 * set.
 */
package icecube.testdaq.io;

import java.io.File;
import java.util.Vector;

class FileHolder

{

	private String[] usedDOMs;
	private String[] availableDOMs;
	private File file;
	private String headerVersion;
	private String hitVersion;
	private String monitorVersion;
	private String rapcalVersion;

	protected FileHolder(File file, String[] availableDOMs)
	{
		this.file = file;
		this.availableDOMs = availableDOMs;
		usedDOMs = availableDOMs;
	}

	protected String[] getAvailableDoms()
	{
		return availableDOMs;
	}

	protected File getFile()
	{
		return file;
	}

	protected String getHeaderVersion()
	{
		return headerVersion;
	}

	protected String getHitVersion()
	{
		return hitVersion;
	}

	protected String getMonitorVersion()
	{
		return monitorVersion;
	}

	protected String getRapcalVersion()
	{
		return rapcalVersion;
	}

	protected String[] getUsedDoms()
	{
		return usedDOMs;
	}

	protected void setHeaderVersion(String version)
	{
		headerVersion = version;
	}

	protected void setHitVersion(String version)
	{
		hitVersion = version;
	}

	protected void setMonitorVersion(String version)
	{
		monitorVersion = version;
	}

	protected void setRapcalVersion(String version)
	{
		rapcalVersion = version;
	}

	/**
	 * Keeps each requested id whose hexadecimal value equals that of some available id, in request
	 * order and in the caller's spelling; for example, "0a" matches an available "A". Ids that are
	 * not available are dropped, duplicates are kept, and a non-hex id makes Long.decode throw
	 * NumberFormatException.
	 */
	protected void setUsedDoms(String[] ids)
	{
		Vector used = new Vector();
		boolean available = false;
		String id;
		for(int index = 0; index < ids.length; index++)
		{
			id = ids[index];
			available = false;
			// DOM ids are hexadecimal strings
			long testValue = Long.decode("#" + id).longValue();
			for(int avail = 0; avail < availableDOMs.length; avail++)
			{
				long availableValue =  
					Long.decode("#" + availableDOMs[avail]).longValue();
				if(testValue == availableValue)
				{
					available = true;
				}
			}
			if(available)	used.add(id);
		}
		usedDOMs = new String[used.size()];
		Object[] result = used.toArray();
		for(int index = 0; index < usedDOMs.length; index++)
		{
			usedDOMs[index] = (String)result[index]; 
		}
	}
}
