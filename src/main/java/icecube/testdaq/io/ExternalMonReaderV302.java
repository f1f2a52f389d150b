/*
 * Reads V302 external monitor records from zipChannel through the inherited byte buffer, refilling
 * the buffer when too few bytes remain. readRecord parses fixed 40-byte records until it reaches
 * the requested count or the end of data, atEndofFile and finished carry that end state across
 * calls, and skipRecord advances by calling readRecord. The identified and wrapped reads return
 * empty arrays.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;

import java.io.IOException;
import java.util.Vector;

class ExternalMonReaderV302 extends VersionedDataReader
{
	/**
	 * Set when a refill returns fewer bytes than were freed, or returns -1; once it is set, no
	 * further refill is tried.
	 */
	private boolean atEndofFile = false;
	private boolean finished = false;

	protected ExternalMonReaderV302(String[] usedDoms, ZipChannel zipChannel)
	{
		super(usedDoms, zipChannel);
	}

	protected String getRecordVersion()
	{
		return "V302";
	}

	protected String getWrappedVersion()
	{
		return "V302";
	}

	/**
	 * True only when the channel position has reached its size and the buffer has no unread bytes.
	 */
	protected boolean isEndofFile()
	{
		long position = zipChannel.position();
		long size = zipChannel.size();
		if(position < size )	return false;
		if(buffer.hasRemaining())	return false;
		else	return true;
	}

	protected Object[] readRecord(String Id, int number)
		throws IOException, CorruptedDataException
	{
		return new Object[0];
	}

	protected Object[] readRecord(int number)
		throws IOException, CorruptedDataException
	{
		Vector records = new Vector();
		int remaining = buffer.remaining();
		if(atEndofFile && remaining <= 0)
		{
			finished = true;
		}
		else
		{
			finished = false;
		}
		ExternalMonitorRecord record;
		for(int index = 0; index < number && !finished; index++)
		{
			boolean readLength = false;
			short length = 0;
			boolean readBuffer = false;
			if(remaining < 2)
			{
				readBuffer = true;
				readLength = true;
			}
			else
			{
				length = buffer.getShort();
				if(remaining < length)
				{
					readBuffer = true;
				}
			}
			if(!atEndofFile && readBuffer)
			{
				// Consumed bytes: compact shifts the unread bytes to the front, the channel read
				// appends after them, and reading restarts at position 0.
				int bytesToBeRead = buffer.position();
				buffer.compact();
				int bytesRead = zipChannel.read(buffer);
				if(bytesRead < bytesToBeRead && 
					bytesRead != -1 )
				{
					buffer.flip();
					atEndofFile = true;
				}
				else if(bytesRead == -1)
				{
					// At end of stream the records gathered so far are returned without parsing
					// another.
					buffer.flip();
					atEndofFile = true;
					MonitorRecord result[] = 
						new MonitorRecord[records.size()];
					for(int resultIndex = 0; 
						resultIndex < result.length; resultIndex++)
					{
						result[resultIndex] = 
							(MonitorRecord)records.get(resultIndex);
					}
					return result;
				}
				buffer.position(0);
			}
			if(readLength)
			{
				length = buffer.getShort();
			}
			// A record is 40 bytes including this field: 2-byte length, 2-byte format, 8-byte time
			// and seven 4-byte ints, so 2+2+8+28.
			if(length != 40)
			{
				throw new CorruptedDataException("External record " +
					"stream has become corrupted");
			}
			short format = buffer.getShort();
			long time = buffer.getLong();
			int mode = buffer.getInt();
			int freq = buffer.getInt();
			int width = buffer.getInt();
			int ampl = buffer.getInt();
			int position = buffer.getInt();
			int id = buffer.getInt();
			int wavelength = buffer.getInt();
			record  = new ExternalMonitorRecord(format, time, mode, freq, 
				width, ampl, position, id, wavelength, 10000000000L);
			records.add(record);
			remaining = buffer.remaining();
			if(atEndofFile && remaining <= 0)
			{
				finished = true;
			}
			else
			{
				finished = false;
			}
		}
		ExternalMonitorRecord result[] = 
			new ExternalMonitorRecord[records.size()];
		for(int index = 0; index < result.length; index++)
		{
			result[index] = (ExternalMonitorRecord)records.get(index);
		}
		return result;
	}

	protected Object[] readWrappedRecord(String id, int number)
		throws IOException, CorruptedDataException
	{
		return new Object[0];
	}

	protected Object[] readWrappedRecord(int number)
		throws IOException, CorruptedDataException
	{
		return new Object[0];
	}

	protected void skipRecord(int number) 
		throws IOException, IncompleteSkipException
	{
		// read the records over, refilling the buffer as reading does
		int skipped;
		try
		{
			// Records are read and discarded, so the buffer moves and refills just as in
			// readRecord; corrupt data is rethrown as IOException.
			skipped = readRecord(number).length;
		}
		catch(CorruptedDataException exc)
		{
			throw new IOException(exc.getMessage());
		}
		// For example, skipping 5 with only 3 left throws with a shortfall of 2.
		if(skipped < number)
		{
			throw new IncompleteSkipException(number - skipped);
		}
	}
}
