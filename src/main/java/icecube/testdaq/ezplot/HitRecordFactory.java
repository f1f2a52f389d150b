package icecube.testdaq.ezplot;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class HitRecordFactory implements RecordFactory
{
	private InputStream is;
	
	/**
	 * Get a class instance to parse HitRecords from an underlying stream.
	 * 
	 * @param is the stream containing records
	 * @return a parser for the stream
	 */
	public static HitRecordFactory getHitRecordFactory(InputStream is)
	{
		return new HitRecordFactory(is);
	}
	
	/**
	 * Record layout: an optional 32-byte wrapper (length, type, DOM id, sequence id, UTC time),
	 * then a 16-byte hit header, FADC samples and up to four ATWD channels, all big-endian.
	 */
	private class Rev1HitRecord implements HitRecord
	{
		private int[] atwdCh0Data;
		private int[] atwdCh1Data;
		private int[] atwdCh2Data;
		private int[] atwdCh3Data;
		private int[] fadcData;
		private String domId;
		private String domTimestamp;
		private String utcTimestamp;
		private long numericalTime;
		private int lcmode;
		private int trigmode;
		
		public Rev1HitRecord(ByteBuffer bb, boolean isWrapped) 
		{
			if (isWrapped)
			{
				parseWrapper(bb);
			}
			else
			{
				domId = "Unavailable";
				utcTimestamp = "Unavailable";
			}
			parseRecord(bb);
		}
		
		public int[] getATWDCh0Data()
		{
			return atwdCh0Data;
		}
		
		public int[] getATWDCh1Data()
		{
			return atwdCh1Data;
		}
		
		public int[] getATWDCh2Data()
		{
			return atwdCh2Data;
		}
		
		public int[] getATWDCh3Data()
		{
			return atwdCh3Data;
		}
		
		public int[] getFADCData()
		{
			return fadcData;
		}
		
		public String getDomId()
		{
			return domId;
		}
		
		public String getDOMTimeStamp()
		{
			return domTimestamp;
		}
		
		public String getUTCTimeStamp()
		{
			return utcTimestamp;
		}
		
		public long getNumericalTime()
		{
			return numericalTime;
		}

		public int getLcMode()
		{
			return lcmode;
		}
		
		public int getTriggerMode()
		{
			return trigmode;
		}
		
		private void parseWrapper(ByteBuffer bb)
		{
			bb.getInt();  // length
			bb.getInt();  // type
			long id = bb.getLong();
			// Only the low 48 bits are the DOM id, zero-padded to 12 hex digits, so 0x1a2b becomes
			// "000000001a2b".
			id = id & 0x0000FFFFFFFFFFFFL;
			domId = Long.toHexString(id);
			while (domId.length() < 12) domId = "0" + domId;
			bb.getLong();  // sequence id
			// Unwrapped records leave numericalTime at 0.
			numericalTime = bb.getLong();
			utcTimestamp = numericalTime + "";
		}
		
		private void parseRecord(ByteBuffer bb)
		{
			bb.getInt();  // record length
			bb.get();     // record type
			int numFADC = 0xFF & bb.get();
			if (numFADC < 0) numFADC += 256;
			int atwd01Byte = 0xFF & bb.get();
			if (atwd01Byte < 0) atwd01Byte += 256;
			int atwd23Byte = 0xFF & bb.get();
			if (atwd23Byte < 0) atwd23Byte += 256;
			// trigger byte is the top byte of the timestamp word, read without advancing
			int trigByte = 0xFF & bb.get(bb.position());
			trigmode = trigByte & 0x03;
			// Bits 0-1 give the trigger mode and bits 3-7 the LC mode; bit 2 is not kept.
			lcmode = trigByte >> 3;
			// The top 16 bits, trigger byte included, are dropped from the DOM timestamp.
			domTimestamp = (0x0000FFFFFFFFFFFFL & bb.getLong()) + "";
			// Order matters: after the header the stream holds FADC samples, then ATWD channels 0
			// to 3.
			parseFADCData(numFADC, bb);
			parseATWDData(getNum(atwd01Byte&0xF), getSize(atwd01Byte&0xF), bb, 0);
			// The high nibble describes the next channel; dividing the masked byte by 16 shifts it
			// down.
			parseATWDData(getNum((atwd01Byte&0xF0) / 16), getSize((atwd01Byte&0xF0) / 16), bb, 1);
			parseATWDData(getNum(atwd23Byte&0xF), getSize(atwd23Byte&0xF), bb, 2);
			parseATWDData(getNum((atwd23Byte&0xF0) / 16), getSize((atwd23Byte&0xF0) / 16), bb, 3);
		}
		
		private void parseFADCData(int num, ByteBuffer bb)
		{
			fadcData = new int[num];
			for (int i = 0; i < num; i++)
			{
				fadcData[i] = (int) bb.getShort();
				if (fadcData[i] < 0) fadcData[i] += 65536;
			}
		}

		private int getSize(int atwdByte)
		{
			if ((atwdByte&1) == 0) return 0;	// channel absent
			if ((atwdByte&2) == 0) return 1;	// one byte per sample
			return 2;							// two bytes per sample
		}
			
		/**
		 * Nibble bit 0 marks the channel present; bits 3 and 2 select the count: 00 gives 32, 01
		 * gives 64, 10 gives 16, 11 gives 128.
		 */
		private int getNum(int atwdByte)
		{
			if ((atwdByte&1) == 0) return 0;
			if (((atwdByte&8) == 0) && ((atwdByte&4) == 0)) return 32;
			if (((atwdByte&8) == 0) && ((atwdByte&4) != 0)) return 64;
			if (((atwdByte&8) != 0) && ((atwdByte&4) == 0)) return 16;
			return 128;
		}
		
		// Note!  Data comes in reverse!
		private void parseATWDData(int num, int size, ByteBuffer bb, int atwdChannel)
		{
			// An absent channel yields an empty array, never null.
			int[] data = new int[num];
			if (size == 1)
			{
				for (int i = 0; i < num; i++)
				{
					data[num - 1 - i] = 0xFF & bb.get();
					if (data[num - 1 - i] < 0) data[num - 1 - i] += 256;
				}
			}
			else
			{
				for (int i = 0; i < num; i++)
				{
					data[num - 1 - i] = 0xFFFF & bb.getShort();
					if (data[num - 1 - i] < 0) data[num - 1 - i] += 65536;
				}
			}
			switch (atwdChannel)
			{
				case 0:
					atwdCh0Data = data;
					break;
				case 1:
					atwdCh1Data = data;
					break;
				case 2:
					atwdCh2Data = data;
					break;
				case 3:
					atwdCh3Data = data;
					break;
			}
		}
	}
	
	public HitRecordFactory(InputStream is)
	{
		this.is = is;
	}
	
	// reads the rest of b from offset off; a record cut off by the end of input is a bad record
	private void readFully(byte[] b, int off) throws IOException, RecordFormatException
	{
		try
		{
			// DataInputStream adds no buffer, so a new wrapper on each call takes only the bytes
			// asked for.
			new DataInputStream(is).readFully(b, off, b.length - off);
		}
		catch (EOFException e)
		{
			throw new RecordFormatException("Found bad record");
		}
	}
	
    /**
     * Returns the next HitRecord in the stream.
     *
     * @return the next HitRecord in the <code>HitRecordStream</code>
     * or null if there are no records remaining.
     * @throws IOException if an I/O problem
     */
	public Record parseRecord() throws IOException, RecordFormatException
	{
		return parseHitRecord();
	}
	
    /**
     * Returns the next HitRecord in the stream.
     *
     * @return the next HitRecord in the <code>HitRecordStream</code>
     * or null if there are no records remaining.
     * @throws IOException if an I/O problem
     */
	public HitRecord parseHitRecord() throws IOException, RecordFormatException
	{
		// The first 4 bytes hold either a 16-bit record length, or zero there and a 32-bit length
		// for a wrapped record.
		byte[] len = new byte[4];
		int ret = is.read(len);
		if (ret == -1) return null;
		// Completes a short first read; ret is 1 to 4 here.
		readFully(len, ret);
		ByteBuffer lBuf = ByteBuffer.wrap(len);
		int length = lBuf.getShort();
		// 16 bytes is the fixed hit header; negative lengths fail here too.
		if ((length < 16) && (length != 0)) throw new RecordFormatException("Found bad record");
		
		HitRecord nextRecord;
		ByteBuffer recordBuffer;
		if (length != 0)
		{
			lBuf = ByteBuffer.wrap(len);
			recordBuffer = ByteBuffer.allocateDirect(length);
			byte[] rem = new byte[length - 4];
			readFully(rem, 0);
			lBuf.position(0);
			recordBuffer.put(lBuf);
			recordBuffer.put(rem);
			recordBuffer.flip();
			try
			{
				nextRecord = new Rev1HitRecord(recordBuffer, false);
			}
			catch (Exception e)
			{
				throw new RecordFormatException("Found bad record");
			} 
			return nextRecord;
		}
		
        // Deal with wrapped record
        lBuf = ByteBuffer.wrap(len);
        length = lBuf.getInt();
        // 48 is the 32-byte wrapper plus the 16-byte hit header.
        if (length < 48) throw new RecordFormatException("Found bad record");
        recordBuffer = ByteBuffer.allocateDirect(length);
        byte[] rem = new byte[length - 4];
        readFully(rem, 0);
        lBuf.position(0);
        recordBuffer.put(lBuf);
        recordBuffer.put(rem);
        recordBuffer.flip();
        try
        {
        	nextRecord = new Rev1HitRecord(recordBuffer, true);
        }
        catch (Exception e)
        {
        	throw new RecordFormatException("Found bad record");
        }
        return nextRecord;
	}
}
