package icecube.testdaq.ezplot;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads fixed 40-byte records: a 4-byte length word, an 8-byte timestamp and seven 4-byte fields,
 * all big-endian.
 */
public class ExternRecordFactory implements RecordFactory
{
	private InputStream is;
	
	/**
	 * Get a class instance to parse ExternRecords from an underlying stream.
	 * 
	 * @param is the stream containing records
	 * @return a parser for the stream
	 */
	public static ExternRecordFactory getExternRecordFactory(InputStream is)
	{
		return new ExternRecordFactory(is);
	}
	
	private class MinimalExternRecord implements ExternRecord
	{
		private long timeStamp;
		private String id;
		private int pulserMode;
		private int pulserFreq;
		private int pulserWidth;
		private int pulserAmplitude;
		private int monochromatorWavelength;
		private int filterWheelPosition;
		private int filterWheelId;
		
		public MinimalExternRecord(ByteBuffer bb) 
		{
			// The parser has already checked the word's first two bytes against 40.
			bb.getInt();  // skip record length
			timeStamp = bb.getLong();
	        // The record carries no DOM id, so every record reports this fixed name.
	        id = "External Monitor";
			pulserMode = bb.getInt();
			pulserFreq = bb.getInt();
            pulserWidth = bb.getInt();
            pulserAmplitude = bb.getInt();
            // The stream order is wheel position, wheel id, then wavelength, not the order the
            // fields are declared in.
            filterWheelPosition = bb.getInt();
            filterWheelId = bb.getInt();
            monochromatorWavelength = bb.getInt();
		}
		
		public long getNumericalTime()
		{
			return timeStamp;
		}
		
		public String getDomId()
		{
			return id;
		}
		
		public int getPulserMode()
		{
			return pulserMode;
		}

		public int getPulserFrequency()
		{
			return pulserFreq;
		}

		public int getPulserWidth()
		{
			return pulserWidth;
		}

		public int getPulserAmplitude()
		{
			return pulserAmplitude;
		}

		public int getFilterWheelPosition()
		{
			return filterWheelPosition;
		}

		public int getFilterWheelId()
		{
			return filterWheelId;
		}

		public int getMonochromatorWavelength()
		{
            return monochromatorWavelength;
		}
	}
	
	public ExternRecordFactory(InputStream is)
	{
		this.is = is;
	}
	
    /**
     * Returns the next Record in the stream.  This
     * is a generic implementation of Record.
     *
     * @return the next Record in the stream
     * or null if there are no records remaining.
     * @throws IOException if an I/O problem
     */
	public Record parseRecord() throws IOException, RecordFormatException
	{
		return parseExternRecord();
	}
	
    /**
     * Returns the next ExternRecord in the stream.
     *
     * @return the next ExternRecord in the stream
     * or null if there are no records remaining.
     * @throws IOException if an I/O problem
     */
	public ExternRecord parseExternRecord() throws IOException, RecordFormatException
	{
		byte[] len = new byte[2];
		int ret = is.read(len);
		if (ret == -1) return null;
		// A one-byte first read gets one more try; if that also fails, ret stays below 2 and the
		// record is rejected.
		if ((ret == 1) && (is.read(len, 1, 1) == 1)) ret = 2;
		ByteBuffer lBuf = ByteBuffer.wrap(len);
		int length = (int) lBuf.getShort();
		if ((length != 40) || (ret < 2)) throw new RecordFormatException("Found bad record");
		lBuf = ByteBuffer.wrap(len);
		ByteBuffer recordBuffer = ByteBuffer.allocateDirect(length);
		// The two length bytes are already consumed, so 38 remain.
		byte[] rem = new byte[length - 2];
		int off = 0;
		while (off < rem.length)
		{
			int n = is.read(rem, off, rem.length - off);
			// End of input inside a record is a format error, not the null end-of-stream result.
			if (n == -1) throw new RecordFormatException("Found bad record");
			off += n;
		}
		lBuf.position(0);
		// The length bytes are put back so the record's offsets start at its length word.
		recordBuffer.put(lBuf);
		recordBuffer.put(rem);
		recordBuffer.flip();
		ExternRecord nextRecord;
		try
		{
			nextRecord = new MinimalExternRecord(recordBuffer);
		}
		catch (Exception e)
		{
			throw new RecordFormatException("Found bad record");
		} 
		return nextRecord;
	}
}
