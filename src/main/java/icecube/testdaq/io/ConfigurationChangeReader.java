package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent;

import java.nio.ByteBuffer;

/**
 * Reads the event of a configuration change monitor record (format id 202)
 * as the monitor record writers write it: the message type 0x02, the change
 * type, the values of that type, then two spare bytes to the record length.
 * <ul>
 * <li>13 (write one DAC): u8 DAC id, u8 spare, u16 DAC value</li>
 * <li>14 (set PMT HV): u16 HV value</li>
 * <li>29 (set PMT HV limit): u16 HV limit</li>
 * <li>16, 18 (enable, disable PMT HV): no values</li>
 * </ul>
 */
class ConfigurationChangeReader
{
	/** The buffer holding the record, positioned at the event. */
	private ByteBuffer buffer;

	/**
	 * @param buffer the buffer the records are read from.
	 */
	protected ConfigurationChangeReader(ByteBuffer buffer)
	{
		this.buffer = buffer;
	}

	/**
	 * Reads the event at the position of the buffer and leaves the buffer
	 * behind the record.
	 *
	 * @return the event as a ConfigurationChangeEvent.
	 * @throws DataTypeException if the change type is unknown.
	 */
	protected Object read() throws DataTypeException
	{
		// message type, always 0x02
		buffer.get();
		// The type is read unsigned, so values 128 to 255 compare with the constants as positive
		// ints.
		int type = Unsigned.getUnsignedByte(buffer);
		ConfigurationChangeEvent event = new ConfigurationChangeEvent(type);
		// Each case reads exactly the values of its type, so the 2-byte skip below lands at the
		// record end. An unknown type throws with the buffer just behind the type byte.
		switch (type)
		{
			case ConfigurationChangeEvent.DSC_WRITE_ONE_DAQ:
				event.add(ConfigurationChangeEvent.DAC_ID, Unsigned.getUnsignedByte(buffer));
				event.add(ConfigurationChangeEvent.SPARE, Unsigned.getUnsignedByte(buffer));
				event.add(ConfigurationChangeEvent.DAC_VALUE, Unsigned.getUnsignedShort(buffer));
				break;
			case ConfigurationChangeEvent.DSC_SET_PMT_HV:
				event.add(ConfigurationChangeEvent.PMT_HV_VALUE, Unsigned.getUnsignedShort(buffer));
				break;
			case ConfigurationChangeEvent.DSC_SET_PMT_HV_LIMIT:
				event.add(ConfigurationChangeEvent.PMT_HV_LIMIT, Unsigned.getUnsignedShort(buffer));
				break;
			case ConfigurationChangeEvent.DSC_ENABLE_PMT_HV:
			case ConfigurationChangeEvent.DSC_DISABLE_PMT_HV:
				break;
			default:
				throw new DataTypeException("Unknown configuration change type " + type + ".");
		}
		// the two spare bytes up to the record length
		buffer.position(buffer.position() + 2);
		return event;
	}
}
