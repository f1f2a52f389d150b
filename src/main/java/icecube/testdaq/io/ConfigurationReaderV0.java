package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent;

import java.nio.ByteBuffer;

/**
 * Reads the event of a configuration monitor record (format id 201) of
 * version 0, as the monitor record writers write it. The monitor readers
 * have read the version byte already; the event goes on with a spare byte,
 * then
 * <ul>
 * <li>hardware section: u16 length (12), 6-byte DOM mainboard id, u16 FPGA build number</li>
 * <li>software section: u16 length (12), u16 mainboard software build number,
 *     u8 major and minor versions of the message handler, experiment control,
 *     slow control and data access</li>
 * <li>configuration section: u16 length (10), i64 trigger configuration,
 *     i64 ATWD readout information</li>
 * </ul>
 * All of it big-endian, as the buffer is ordered.
 */
class ConfigurationReaderV0
{
	/** The buffer holding the record, positioned behind the version byte. */
	private ByteBuffer buffer;

	/**
	 * @param buffer the buffer holding the record, positioned behind the
	 * version byte.
	 */
	public ConfigurationReaderV0(ByteBuffer buffer)
	{
		this.buffer = buffer;
	}

	/**
	 * Reads the event and leaves the buffer behind it.
	 *
	 * @return the event as a ConfigurationEvent.
	 */
	protected ConfigurationEvent read()
	{
		ConfigurationEvent result = new ConfigurationEvent();
		// The caller has already read the version byte, so the version is set here.
		result.setVersion((short) 0);
		// spare byte
		buffer.get();

		// hardware section
		Unsigned.getUnsignedShort(buffer);
		byte[] mainBoardId = new byte[6];
		// The mainboard id is kept as its 6 raw bytes.
		buffer.get(mainBoardId);
		result.setDomMainBoardId(mainBoardId);
		result.setFPGABuildNumber(Unsigned.getUnsignedShort(buffer));

		// software section
		Unsigned.getUnsignedShort(buffer);
		result.setDomMBSoftwareBuild(Unsigned.getUnsignedShort(buffer));
		result.setMessageHandlerMajorVersion(Unsigned.getUnsignedByte(buffer));
		result.setMessageHandlerMinorVersion(Unsigned.getUnsignedByte(buffer));
		result.setExperimentControlMajorVersion(Unsigned.getUnsignedByte(buffer));
		result.setExperimentControlMinorVersion(Unsigned.getUnsignedByte(buffer));
		result.setSlowControlMajorVersion(Unsigned.getUnsignedByte(buffer));
		result.setSlowControlMinorVersion(Unsigned.getUnsignedByte(buffer));
		result.setDataAccessMajorVersion(Unsigned.getUnsignedByte(buffer));
		result.setDataAccessMinorVersion(Unsigned.getUnsignedByte(buffer));

		// configuration section
		Unsigned.getUnsignedShort(buffer);
		result.setTriggerConfigInfo(buffer.getLong());
		result.setAtwdReadoutInfo(buffer.getLong());
		// In all, 41 bytes are read after the version byte: the spare byte, 11 of hardware, 12 of
		// software, 18 of configuration.
		return result;
	}
}
