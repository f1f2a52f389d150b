package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;

/**
 * This class handles the reading of hit records of the specific format TestDAQ.HitRecord.V1
 */

class HitReaderV1 extends VersionedDataReader
{
    /**
     * Set for each record by processFirstFormatFlag and processSecondFormatFlag. Depth is always
     * 16, 32, 64 or 128 samples, and resolution is 8 or 16 bits. While a channel's Used flag is
     * false, its depth and resolution keep the last record's values and are not read.
     */
    private int ATWD0Depth;			//depth of the sample buffers per channel
    private int ATWD1Depth;
    private int ATWD2Depth;
    private int ATWD3Depth;
    private int ATWD0Res;			//Resolution of the sample buffers per channel
    private int ATWD1Res;
    private int ATWD2Res;
    private int ATWD3Res;
    private boolean ATWD0Used;		//Flag to show whether there is data in a specific ATWD channel
    private boolean ATWD1Used;
    private boolean ATWD2Used;
    private boolean ATWD3Used;

    /**
     * Constructor receives the socket channel to read from and the current buffer being read from (not empty)
     * @param channel			SocketChannel to read from
     * @param buf				Non-empty ByteBuffer to read record from
     * @param domID				String containing the single-quoted DOM ID of this DOM
     */
    protected HitReaderV1(SocketChannel channel, ByteBuffer buf, String domID)
    {
        super(channel, buf, domID);
    }

    /**
     * Constructor receives the reference to the zipped file channel
     * @param domID				Array of the DOM IDs in use
     * @param channel			Zipped file channel to read from
     */
    protected HitReaderV1(String[] domID, ZipChannel channel)
    {
        super(domID, channel);
    }
    
    /**
	 * Standard getVersion() method for the TestDAQ.HitRecord format
	 * @return String containing type and version of the record this class can read
	 */
	public String getRecordVersion()
	{
		return "V1";
	}
	
	/**
	 * Standard getWrappedVersion() method for the RecordWrapper.WRAPPED to test against
	 * @return String containing version of the record wrapper this class can handle
	 */
	protected String getWrappedVersion()
	{
		return "V1";
	}
	
    /**
     * Standard method to check whether the end of file has been reached for this kind of record
     * @return	always false, it is not possible to
     * 			reach the end of the file on the basis of these records.
     */
    protected boolean isEndofFile()
    {
        return false;
    }

    /**
     * Standard method that reads a specific record with a known length
     * @param domID		domID String for the DOM that delivered this record 
     * @param length	Length of the record to be read
     * @return Empty array, not supported by this reader
     */
    protected Object[] readRecord(String domID, int length)
    {
        Object[] output = new Object[0];
        return(output);
    }

    /**
     * Standard method to read the next records from the socket channel
     * @param inputSize	number of records to read
     * @return Array of records that have been made up using normal methods
     * @exception java.io.IOException				Any general IOException while reading the channel or creating the object
     * @exception testdaq.io.CorruptedDataException If the buffer appears not to have been read properly (eg wrong byte order)
     */
    protected Object[] readRecord(int inputSize) throws IOException, CorruptedDataException
    {
        // Each pass reads from the socket into the shared buffer and parses one record from its
        // start. A byte order switched to little-endian stays on the buffer for the following
        // records.
        HitRecord[] output = new HitRecord[inputSize];
        for(int j=0;j<inputSize;j++)
	    {
	        socketChannel.read(buffer);

	        // Parsing restarts at index 0 on every pass, and the first two bytes are skipped. The
	        // format ID sits at offset 2.
	        buffer.position(0);

	        buffer.position(buffer.position() + 2);
	        
	        int format = Unsigned.getUnsignedShort(buffer);
	        if(format != 1)	    //test on byte order of the format ID, to indicate
	        {		    //whether the byte order needs to be reversed (default is BIG ENDIAN for network data)
	    	    // Swaps the two bytes by writing big-endian and reading back little-endian, e.g.
	    	    // 0x0100 (256) becomes 0x0001. If the swapped value is 1, all later multi-byte
	    	    // reads switch to little-endian.
	    	    ByteBuffer tempBuf = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
	    	    tempBuf.putShort((short)format);
	    	    tempBuf.order(ByteOrder.LITTLE_ENDIAN);
	    	    tempBuf.position(0);
	    	    format = tempBuf.getShort() & 0xFFFF;
	    	    if(format != 1) 	//test format ID on both re-reversed and non-reversed byte order
	    	    	{
	    		    throw new CorruptedDataException();
	    		}
	    	    else
	    	    	{
	    		    buffer.order(ByteOrder.LITTLE_ENDIAN);
	    		}
	        }

	        // The header has a fixed layout. Bytes 4 to 8 hold five single-byte fields, byte 9 is
	        // padding and bytes 10 to 15 hold the timestamp, so waveform data starts at offset 16.
	        short collectMisc = Unsigned.getUnsignedByte(buffer);      //miscellaneous info used for calibration
	        short DDepth = Unsigned.getUnsignedByte(buffer);      	   //depth of the DOM FADC buffer
	        short ATWD0_1Format = Unsigned.getUnsignedByte(buffer);    //format flag for ATWD 0 and 1
	        short ATWD2_3Format = Unsigned.getUnsignedByte(buffer);    //format flag for ATWD 2 and 3
	        short Trigger = Unsigned.getUnsignedByte(buffer);	   	   //trigger flags
	        buffer.position(buffer.position() + 1);          	   //1 byte of padding for byte alignment
	        byte timeStamp[] = new byte[6];			   				   //6 bytes time stamp for the current hit
	        // A bulk get copies raw bytes, so the buffer's byte order has no effect on the
	        // timestamp.
	        buffer.get(timeStamp);
	        
	        // Must run before the ATWD blocks below, which depend on the Used, depth and
	        // resolution fields these calls set.
	        processFirstFormatFlag(ATWD0_1Format);
	        processSecondFormatFlag(ATWD2_3Format);
	        // The FADC count comes from one unsigned byte, so 0 to 255 samples of 2 bytes each.
	        // They are kept in the order received, unlike the ATWD samples.
	        int[] DAtemp = new int[(int)DDepth];  //read and store in temporary array to convert to FADC object later
	        for(int i=0;i<DDepth;i++)
	        	{
	        	    DAtemp[i] = Unsigned.getUnsignedShort(buffer);
	        	}
	        boolean dataGenerated = true;
	        // A zero depth still builds an FADC, flagged as without data and given the empty
	        // array.
	        if(DDepth == 0)
	        	{
	        	    dataGenerated = false;
	        	}
	        FADC recordFADC = new FADC(dataGenerated,DDepth);  //create and assign the FADC object from the array
	        recordFADC.setData(DAtemp);
	        
	        // Channels follow each other in order 0 to 3, and an unused channel takes no bytes, so
	        // these blocks must stay in stream order. Every slot gets an object, an empty
	        // ATWDChannel when unused.
	        ATWDChannel[] recordATWD = new ATWDChannel[4];	//array of ATWDChannels to be used for the record
	        if(ATWD0Used)					//Check if the current channel has data, according to the set Flag
				{
				    // Any resolution other than 8 is read as 16-bit, though the flag parser only
				    // yields 8 or 16. An 8-bit channel takes Depth bytes and a 16-bit one 2 x
				    // Depth, e.g. 64 samples at 16 bits is 128 bytes.
				    if(ATWD0Res == 8)			//If channel is used for real, check for byte or short buffer
				    	{
				    	    short[] D0Atemp = new short[ATWD0Depth];	//depending on the size, unsigned getters don't handle 4 bytes
					    
					    // Samples are stored in reverse. With depth 32 the first sample read lands
					    // at index 31 and the last at index 0.
					    for(int i=1;i<=ATWD0Depth;i++)
						{
						    D0Atemp[ATWD0Depth-i] = Unsigned.getUnsignedByte(buffer);
						}
					    recordATWD[0] = new ATWDChannel(ATWD0Used,ATWD0Depth,ATWD0Res,0,collectMisc);
					    recordATWD[0].setByteData(D0Atemp);
				    	}
	    			else
				    	{
				    	    int[] D0Atemp = new int[ATWD0Depth];

					    for(int i=1;i<=ATWD0Depth;i++)
						{
						    D0Atemp[ATWD0Depth-i] = Unsigned.getUnsignedShort(buffer);
						}
					    recordATWD[0] = new ATWDChannel(ATWD0Used,ATWD0Depth,ATWD0Res,0,collectMisc);
					    recordATWD[0].setShortData(D0Atemp);
				    	}
				}
			else						//If not used, create an empty ATWDChannel
				{
				    recordATWD[0] = new ATWDChannel();
				}
			
			// Same layout and reversal as channel 0, using the ATWD1 fields.
			if(ATWD1Used)
			    	{
				if(ATWD1Res == 8)
				    {
					short[] D1Atemp = new short[ATWD1Depth];
					
					for(int i=1;i<=ATWD1Depth;i++)
					    {
						D1Atemp[ATWD1Depth-i] = Unsigned.getUnsignedByte(buffer);
					    }
					recordATWD[1] = new ATWDChannel(ATWD1Used,ATWD1Depth,ATWD1Res,1,collectMisc);
					recordATWD[1].setByteData(D1Atemp);
				    }
				else
				    {
					int[] D1Atemp = new int[ATWD1Depth];

					for(int i=1;i<=ATWD1Depth;i++)
					    {
						D1Atemp[ATWD1Depth-i] = Unsigned.getUnsignedShort(buffer);
					    }
					recordATWD[1] = new ATWDChannel(ATWD1Used,ATWD1Depth,ATWD1Res,1,collectMisc);
					recordATWD[1].setShortData(D1Atemp);
				    }
			    	}
			else
				{
				    recordATWD[1] = new ATWDChannel();
				}

			if(ATWD2Used)
			    	{
				if(ATWD2Res == 8)
				    {
					short[] D2Atemp = new short[ATWD2Depth];
					
					for(int i=1;i<=ATWD2Depth;i++)
					    {
						D2Atemp[ATWD2Depth-i] = Unsigned.getUnsignedByte(buffer);
					    }
					recordATWD[2] = new ATWDChannel(ATWD2Used,ATWD2Depth,ATWD2Res,2,collectMisc);
					recordATWD[2].setByteData(D2Atemp);
				    }
				else
				    {
					int[] D2Atemp = new int[ATWD2Depth];

					for(int i=1;i<=ATWD2Depth;i++)
					    {
						D2Atemp[ATWD2Depth-i] = Unsigned.getUnsignedShort(buffer);
					    }
					recordATWD[2] = new ATWDChannel(ATWD2Used,ATWD2Depth,ATWD2Res,2,collectMisc);
					recordATWD[2].setShortData(D2Atemp);
				    }
			    	}
			else
				{
				    recordATWD[2] = new ATWDChannel();
				}
			
			if(ATWD3Used)
			    	{
				if(ATWD3Res == 8)
				    {
					short[] D3Atemp = new short[ATWD3Depth];
					
					for(int i=1;i<=ATWD3Depth;i++)
					    {
						D3Atemp[ATWD3Depth-i] = Unsigned.getUnsignedByte(buffer);
					    }
					recordATWD[3] = new ATWDChannel(ATWD3Used,ATWD3Depth,ATWD3Res,3,collectMisc);
					recordATWD[3].setByteData(D3Atemp);
				    }
				else
				    {
					int[] D3Atemp = new int[ATWD3Depth];

					for(int i=1;i<=ATWD3Depth;i++)
					    {
						D3Atemp[ATWD3Depth-i] = Unsigned.getUnsignedShort(buffer);
					    }
					recordATWD[3] = new ATWDChannel(ATWD3Used,ATWD3Depth,ATWD3Res,3,collectMisc);
					recordATWD[3].setShortData(D3Atemp);			
				    }
			    	}
			else
				{
				    recordATWD[3] = new ATWDChannel();
				}
			
			HitRecord singleRecord = new HitRecord(recordATWD,recordFADC,timeStamp,id,collectMisc,processTrigger(Trigger));

			output[j] = singleRecord;
			// Moves the bytes after this record to the front of the buffer, so the next pass's
			// position(0) lands on what follows this record.
			buffer.compact();
	    }
        
        return(output);
    }

    /**
     * Standard method to read a specific wrapped record
     * @param domID		domID String for the DOM that delivered this record 
     * @param length	Indicated length of the wrapped record
     * @return Empty array, not supported by this reader
     */
    protected Object[] readWrappedRecord(String domID,int length)
    {
		Object[] output = new Object[0];
		return(output);
    }

    /**
     * Standard method to read the next wrapped record
     * @param length	Indicated length of the wrapped record
     * @return Empty array, not supported by this reader
     */
    protected Object[] readWrappedRecord(int length)
    {
		Object[] output = new Object[0];
		return(output);
    }

	/**
	 * Does nothing: length is ignored and no bytes are consumed.
	 */
	protected void skipRecord(int length) throws IOException
	{
	}
	
	/**
	 * The low nibble describes ATWD0 and the high nibble ATWD1. Bit 0 marks the channel used and
	 * bit 1 selects 16-bit samples (else 8). Bits 2 and 3 give the depth: neither is 32, bit 2
	 * alone is 64, bit 3 alone is 16, both is 128. Example: 0x07 gives ATWD0 used, 16-bit, 64
	 * samples, with ATWD1 unused.
	 */
	private void processFirstFormatFlag(short x)
		{
		    int temp1 = 0;
		    int temp2 = 0;
		    
			if((x & 0x01) == 0x01)		//ATWD0
		    	{
				ATWD0Used = true;
				if((x & 0x02) == 0x02)
				    {
					temp2 = 16;
				    }
	    			else
				    {
					temp2 = 8;
				    }
				if((x & 0x08) == 0x08)
				    {
					if((x & 0x04) == 0x04)
				    	{
						temp1 = 128;
					    }
					else
					    {
						temp1 = 16;
					    }
				    }
				else
				    {
					if((x & 0x04) == 0x04)
				    	{
						temp1 = 64;
					    }
					else
					    {
						temp1 = 32;
					    }
				    }
				ATWD0Depth = temp1;
				ATWD0Res =  temp2;				
		    	}
			else
		    	{
				ATWD0Used =  false;
		    	}
			
			// Same meanings shifted up four bits: 0x10 used, 0x20 16-bit, 0x40 and 0x80 depth.
			if((x & 0x10) == 0x10)		//ATWD1
		    	{
		    		temp1 = 0;
				ATWD1Used = true;
				if((x & 0x20) == 0x20)
				    {
					temp2 = 16;
				    }
	    			else
				    {
					temp2 = 8;
				    }
				if((x & 0x80) == 0x80)
				    {
					if((x & 0x40) == 0x40)
					    {
						temp1 = 128;
					    }
					else
					    {
						temp1 = 16;
					    }
				    }
				else
				    {
					if((x & 0x40) == 0x40)
					    {
						temp1 = 64;
					    }
					else
					    {
						temp1 = 32;
					    }
				    }
				ATWD1Depth = temp1;
				ATWD1Res =  temp2;				
		    	}
			else
		    	{
				ATWD1Used =  false;
		    	}
		}

	/**
	 * Same decoding as processFirstFormatFlag, with the low nibble for ATWD2 and the high nibble
	 * for ATWD3.
	 */
	private void processSecondFormatFlag(short x)
		{
		    int temp1 = 0;
		    int temp2 = 0;
		    
			if((x & 0x01) == 0x01)          //same procedure as the previous method, choose channels accordingly
		    	{
				ATWD2Used = true;
				if((x & 0x02) == 0x02)
				    {
					temp2 = 16;
				    }
	    			else
				    {
					temp2 = 8;
				    }
				if((x & 0x08) == 0x08)
				    {
					if((x & 0x04) == 0x04)
				    	{
						temp1 = 128;
					    }
					else
					    {
						temp1 = 16;
					    }
				    }
				else
				    {
					if((x & 0x04) == 0x04)
				    	{
						temp1 = 64;
					    }
					else
					    {
						temp1 = 32;
					    }
				    }
				ATWD2Depth = temp1;
				ATWD2Res =  temp2;				
		    	}
			else
		    	{
				ATWD2Used =  false;
		    	}
			
			if((x & 0x10) == 0x10)
		    	{
		    		temp1 = 0;
				ATWD3Used = true;
				if((x & 0x20) == 0x20)
				    {
					temp2 = 16;
				    }
	    			else
				    {
					temp2 = 8;
				    }
				if((x & 0x80) == 0x80)
				    {
					if((x & 0x40) == 0x40)
					    {
						temp1 = 128;
					    }
					else
					    {
						temp1 = 16;
					    }
				    }
				else
				    {
					if((x & 0x40) == 0x40)
					    {
						temp1 = 64;
					    }
					else
					    {
						temp1 = 32;
					    }
				    }
				ATWD3Depth = temp1;
				ATWD3Res =  temp2;				
		    	}
			else
		    	{
				ATWD3Used =  false;
		    	}
		}

	/**
	 * Returns a single label: the lowest set bit among bits 0 to 4 wins, e.g. 0x06 gives "Multiple
	 * Photo-Electron". A value with none of those bits set, including 0, is reported as "Flasher".
	 */
	private String processTrigger(short x)
		{
		    String Ttext = "";

			if((x & 0x01) == 0x01)		//Flag 0
		    {
				Ttext = "Single Photo-Electron";
		    }
			else if((x & 0x02) == 0x02)		//Flag 1
		    {
				Ttext = "Multiple Photo-Electron";
		    }
			else if((x & 0x04) == 0x04)		//Flag 2
		    {
				Ttext = "Upper Coincidence";
		    }
			else if((x & 0x08) == 0x08)		//Flag 3
		    {
				Ttext = "Lower Coincidence";
		    }
			else if((x & 0x10) == 0x10)		//Flag 4
		    {
				Ttext = "CPU";
		    }
			else
			{
			    Ttext = "Flasher";
			}
			
			return(Ttext);
		}
}
