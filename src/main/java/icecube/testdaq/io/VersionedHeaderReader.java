package icecube.testdaq.io;

import javax.xml.bind.JAXBException;

/**
 * The base class for the RunHeaderReader that allows a clean implementation of the new
 * version headers and the intuitive identification of the version. This class needs to be
 * subclassed so that every version can have its own class.
 */
abstract class VersionedHeaderReader
{

	/**
	 * Does nothing itself. It is protected so that only the per-version subclasses create
	 * instances, each supplying its own header parsing and version strings.
	 */
	protected VersionedHeaderReader()
	{

	}

	/**
	 * <strong>This method needs to be implemented in the subclasses</strong>.<br>
	 * Reads the header and returns the HeaderDatasturcture if possible.
	 * 
	 * @throws JAXBException
	 * 		Thrown whenever the unmarshalling fails.
	 */
	protected abstract Object readHeader() throws JAXBException;

	/**
	 * <strong>This method needs to be implemented in the subclasses</strong>.<br>
	 * Gets the version that this TestIO implementation writes and reads.
	 * 
	 * @return the version of this TestIO implmementation
	 */
	protected abstract String getHeaderVersion();

	/**
	 * <strong>This method needs to be implemented in the subclasses</strong>.<br>
	 * Gets the version that this TestIO implementation writes and reads of
	 * HitRecords.
	 * 
	 * @return the version of the HitRecord this Header represents
	 */
	protected abstract String getHitVersion();

	/**
	 * <strong>This method needs to be implemented in the subclasses</strong>.<br>
	 * Reads all the availabe DOMs from the header.
	 * 
	 * @return a string array containing the available DOMs.
	 * 
	 */
	protected abstract String[] getAvailableDOMs();

	/**
	 * <strong>This method needs to be implemented in the subclasses</strong>.<br>
	 * Gets the version that this TestIO implementation writes and reads of
	 * MonitorRecords.
	 * 
	 * @return the version of the MonitorRecord this Header represents
	 */
	protected abstract String getMonitorVersion();

	/**
	 * <strong>This method needs to be implemented in the subclasses</strong>.<br>
	 * Gets the version that this TestIO implementation writes and reads of
	 * RapcalRecords.
	 * 
	 * @return the version of the RapcalRecord this Header represents
	 */
	protected abstract String getRapcalVersion();

	/**
	 * Reads the record version of the externally implemented classes (only)
	 * 
	 * @return a String indicating the version number.
	 * 
	 * @throws JAXBException
	 * 		Thrown if the run header contains no external version.
	 */
	protected String getExternalVersion()
	throws JAXBException
	{
		// Default for header versions without external monitoring information. Subclasses whose
		// header carries an external version override this. For all others, callers receive a
		// JAXBException here even though no unmarshalling was attempted, so this exception also
		// means the value is absent.
		throw new JAXBException("The run header contains no information " +
				"about external monitoring.");
	}
}
