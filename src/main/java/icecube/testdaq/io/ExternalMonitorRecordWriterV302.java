/*
 * Appends external monitor records to baseName plus ".extern" as fixed 40-byte big-endian entries
 * with format 302. This is the same layout the V302 reader parses.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

class ExternalMonitorRecordWriterV302
{

	private ExternalMonitorRecord[] dataRecords;
	private FileChannel destination;
	/**
	 * Per-record working values; each pass of the loop in write replaces them.
	 */
	private short eventLength;
	private long timestamp;
	private int pulserMode;
	private int pulserFreq;
	private int pulserWidth;
	private int ampl;
	private int wheelPos;
	private int wheelId;
	private int wavelength;

	protected ExternalMonitorRecordWriterV302(
		ExternalMonitorRecord[] records, String baseName) 
		throws IOException
	{
		dataRecords = records;
		File destinationFile = 
			new File(baseName + ".extern");
		// An existing file is left alone by createNewFile and opened for appending, so new records
		// follow the old ones.
		destinationFile.createNewFile();
		destination = 
			new FileOutputStream(destinationFile, true).getChannel();
	}


	protected void write()
		throws IOException
	{
		for(int index = 0; index < dataRecords.length; index++)
		{
			ExternalMonitorRecord record = dataRecords[index];
			eventLength = 40;
			ByteBuffer tempBuffer = ByteBuffer.allocate(eventLength);
			short id = 302;
			timestamp = record.getTimestamp();
			pulserMode = record.getPulserMode();
			pulserFreq = record.getPulserFrequency();
			pulserWidth = record.getPulserWidth();
			ampl = record.getPulserAmplitude();
			wheelPos = record.getWheelPosition();
			wheelId = record.getWheelId();
			wavelength = record.getWavelength();
			// Length 40 comes first and counts itself: 2-byte length, 2-byte format, 8-byte
			// timestamp and seven ints.
			tempBuffer.putShort(eventLength);
			tempBuffer.putShort(id);
			tempBuffer.putLong(timestamp);
			tempBuffer.putInt(pulserMode);
			tempBuffer.putInt(pulserFreq);
			tempBuffer.putInt(pulserWidth);
			tempBuffer.putInt(ampl);
			tempBuffer.putInt(wheelPos);
			tempBuffer.putInt(wheelId);
			tempBuffer.putInt(wavelength);
			// Reset to the start so the channel writes the whole filled buffer.
			tempBuffer.position(0);
			destination.write(tempBuffer);
		}

	}
}
