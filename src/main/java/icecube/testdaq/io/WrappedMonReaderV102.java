package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 *  Title: WrappedMonReaderV102.java
 *  Description:  This class describes version 101 of the monitor record and wrapper V102.
 */
class WrappedMonReaderV102 extends VersionedDataReader
{
   /**  the reader class used for the configure record */
   private Class configurationEventReader;

   /**  the reader class used for the hardware record */
   private Class hardwareEventReader;
   
   /**  the reader for a monitor configuration change record */
   private ConfigurationChangeReader configurationChangeReader;
   
   /** value used to signify that the type of pDAQ record which has been
    *  read is a configuration record.
    */
   private static final int config = 201;
   /** value used to signify that the type of pDAQ record which has been
    *  read is a hardware record.
    */
   private static final int hardware = 200;

   /** value used to signify that the type of pDAQ record which has been
    *  read is a configuration change record.
    */
   private static final int change = 202;


   /** value used to signify that the type of pDAQ record which has been
    *  read is an ascii log record.
    */
   private static final int ascii = 203;
   
   /**  value used to signify what type of record has been read */
   private int eventType;
        
   /** flag which indicates whether or not we have reached the end of the file */
   private boolean atEndofFile = false;

   /** flag which indicates whether or not we have finished the operation */
   private boolean finished = false;

   /**
    * Creates a reader which can read monitor records created by pDAQ.
    *
    * @param usedDoms the array of mainboard IDs of the Doms that we are interested in.
    * @param in The ZipChannel source used to read this record
    */
   protected WrappedMonReaderV102(String[] usedDoms, ZipChannel in)
   {
      super(usedDoms, in);
      configurationChangeReader = new ConfigurationChangeReader(buffer);
   }

   /**
     * returns the format of the current record in the file.
     * @return the version of the monitor record.
     */
   public String getRecordVersion()
   {
      // The inner monitor record format stays V101; only the wrapper is V102.
      return "V101";
   }


    /**
     * returns the format of the wrapped record.
     * @return the version of the wrapped monitor record.
     */
   protected String getWrappedVersion()
   {
   	return "V102";
   }
   
    /**
     * This method is used to determine whether or not we have reached the end of the
     * zipped file. Both the position of the ZipChannel and the data still left
     * in the buffer are checked.
     * @return boolean true if we have read the file false otherwise
     */
   protected boolean isEndofFile()
   {
   	long position = zipChannel.position();
   	long size = zipChannel.size();
   	
   	if(position < size)
   	{
   		return false;
   	}
   	else
   	  {
        //could have read too much check position of buffer
   	     if(buffer.hasRemaining())
   		{
   			return false;
   		}
   		else
   	   	{
   	   		return true;	
   	   	}
   	  }
   }
   

   /**
   * Read the specified number of monitor event records from the stream. This version allows
   * the user to select a specific Id to read. This is to read records for a specific channel.
   *
   * @param Id , the channel id of the mainboard of the Dom that we are interested in
   * @param number the number of records that we want to read.
   * @return the records that have been read in; fewer than requested if
   * the end of the zipped file has been reached.
   * @exception IOException thrown when the monitor record is unreadable for
   * whatever reason.
   */
   protected Object[] readRecord(String Id,int number)
   throws IOException, CorruptedDataException
   {
   	// Counts only records that match Id, and Id must also be in usedDOMs. Other records are parsed
   	// and passed over, so with no match the rest of the file is consumed.
   	Vector records = new Vector();
	   int remaining = buffer.remaining();
	   finished = atEndofFile && remaining <= 0;
	   
    for(int index = 0; index < number && !finished; index++)
      {
      //check if we need to get more data
      boolean isSplit = false;
      int remNum = 0;
      boolean needMoreData = false;
      
      if(remaining < 4)
        {
        //must reload
        isSplit = true;
        needMoreData = true;
        }
      else
        {
        //check if we have enough for 1 entire record
        remNum = buffer.getInt();
        // remaining was taken before getInt, so it covers the whole record including its 4-byte
        // length.
        if(remaining < remNum)
          {
          //must reload
          needMoreData = true;
          }
        }

      if((!atEndofFile) && needMoreData)
        {
        //get more data
        int bytesToBeRead = buffer.position();
        // compact moves the unread bytes to the front, and bytesToBeRead is the space this frees.
        // After the refill, position 0 is the record start when the length was unread (isSplit),
        // or just past the length when it had been read.
        buffer.compact();
        int modifier = zipChannel.read(buffer);
        // A read shorter than the freed space is treated as the last of the file, and flip marks
        // its end.
        if(modifier < bytesToBeRead && modifier != -1)
          {
          buffer.flip();
          atEndofFile = true;
        }
        else
        {
          if(modifier == -1)
          {
             //we have reached the end of the file
            buffer.flip();
            atEndofFile = true;
            MonitorRecord[] result =  new MonitorRecord[records.size()];
            for(int resize=0; resize < result.length; resize++)
            {
            	result[resize] = (MonitorRecord)records.get(resize);
            }
            return result;
          }
        }
        buffer.position(0);
        }


      // The length was not consumed before the refill, so it is stepped over now.
      if(isSplit)
        {
        buffer.position(buffer.position() + 4);
        }

      // Skip the 4-byte format field.
      buffer.position(buffer.position() + 4);

      long idBytes = buffer.getLong();
      // toHexString has no leading zeros, so the ids are compared through Long.decode as hex
      // numbers.
      String id = Long.toHexString(idBytes);

      // Skip the 8 zero bytes and the 8-byte UTC time, neither used here.
      buffer.position(buffer.position() + 16);

      // Parse before the filter test, because parsing is what moves the buffer past the record.
      MonitorRecord record = readMonitorRecord(id);

      String tempid = "#" + id;
      String tempId = "#" + Id;

      if(((Long.decode(tempid)).longValue() == (Long.decode(tempId)).longValue()) && shouldRead(Id))
      {
        records.add(record);
      }
      else
      {
      	// Undo the count so a rejected record does not use up one of number.
      	index--;
      }
      
      remaining = buffer.remaining();
      finished = atEndofFile && remaining <= 0;
    }
    MonitorRecord[] result = new MonitorRecord[records.size()];
    for(int i=0; i < result.length; i++)
    {
        result[i] = (MonitorRecord)records.get(i);
    }
	
   return result;
   }
   
   /**
   * Read the specified number of monitor event records from the stream.
   *
   * @param number the number of records that we want to read.
   * @return the records that have been read in; fewer than requested if
   * the end of the zipped file has been reached.
   * @exception IOException thrown when the monitor record is unreadable for
   * whatever reason.
   */
   protected Object[] readRecord(int number)
   throws IOException, CorruptedDataException
   {
      Vector records = new Vector();
	   int remaining = buffer.remaining();
	   finished = atEndofFile && remaining <= 0;
	   
   for(int index = 0; index < number && !finished; index++){
      //check if we need to get more data
      boolean isSplit = false;
      int remNum = 0;
      boolean needMoreData = false;
      
      if(remaining < 4)
        {
        //must reload
        isSplit = true;
        needMoreData = true;
        }
      else
        {
        //check if we have enough for 1 entire record
        remNum = buffer.getInt();
        if(remaining < remNum)
          {
          //must reload
          needMoreData = true;
          }
        }

      if((!atEndofFile) && needMoreData)
        {
        //get more data
        int bytesToBeRead = buffer.position();
        buffer.compact();
        int modifier = zipChannel.read(buffer);
        if(modifier < bytesToBeRead && modifier != -1)
          {
          // This is the limit flip would set; position is reset to 0 below.
          int position = buffer.position();
          buffer.limit(position);
          atEndofFile = true;
        }
        else
        {
        	if(modifier == -1)
        	{
        			//we have reached the end of the file
        			buffer.flip();
        			atEndofFile = true;
            MonitorRecord[]result = new MonitorRecord[records.size()];
            for(int resize=0; resize < result.length; resize++)
            {
            	result[resize] = (MonitorRecord)records.get(resize);
            }
            return result;
        	}
        }
        buffer.position(0);
        }


      if(isSplit)
        {
        buffer.position(buffer.position() + 4);
        }

      buffer.position(buffer.position() + 4);
      
      long idBytes = buffer.getLong();
      String id = Long.toHexString(idBytes);

      buffer.position(buffer.position() + 16);

      MonitorRecord record = readMonitorRecord(id);
      // Any DOM in usedDOMs is accepted here.
      if(shouldRead(id))
         {
          records.add(record);
         }
         else
         {
         	index--;
         }
         
         remaining = buffer.remaining();
      	finished = atEndofFile && remaining <= 0;
      }

      MonitorRecord[] result = new MonitorRecord[records.size()];
      for(int i=0; i < result.length; i++)
      {
          result[i] = (MonitorRecord)records.get(i);
      }
   return result;
   }

   /**
   * Read the specified number of wrapped monitor records from the file. This 
   * method allows users to read specific channels
   * 
   * @param Id, the channel id of the mainboard of the Dom we are interested in
   * @param number the number of records that we want to read.
   * @return the wrapped records that have been read in; fewer than requested if
   * the end of the zipped file has been reached.
   * @exception IOException thrown when the monitor record is unreadable for
   * whatever reason.
   */
   protected Object[] readWrappedRecord(String Id,int number)
   throws IOException, CorruptedDataException
   {
         Vector records = new Vector();
	      int remaining = buffer.remaining();
	      finished = atEndofFile && remaining <= 0;
       for(int index = 0; index < number&& !finished; index++)
       {
   		 //check if we need to get more data
   		 boolean isSplit = false;
   		 int remNum = 0;
   		 boolean needMoreData = false;
   		 int recordlength = 0;
   		 if(remaining < 4)
     		 {
       		 //must reload
       		 isSplit = true;
       		 needMoreData = true;
     		 }
     		 else
     		 {
          //check if we have enough for 1 entire record
       		 recordlength = buffer.getInt();
       		 remNum = recordlength;
       		 if(remaining < remNum)
         	 {
           		 //must reload
           		 needMoreData = true;
         	 }
     		}

  		  if((!atEndofFile) && needMoreData)
   		{
        //get more data
       		 int bytesToBeRead = buffer.position();
        	buffer.compact();
        	int modifier = zipChannel.read(buffer);
        	// A short read marks the last data, and the limit is set at its end.
        	if(modifier < bytesToBeRead && modifier != -1)
          	{
        		int position = buffer.position();
          		buffer.limit(position);
          		atEndofFile = true;
          	}
          	else
        	{
          		if(modifier == -1)
          		{
          			//we have reached the end of the file
          			buffer.flip();
          			atEndofFile = true;
         			  WrappedMonitorRecord[] result = new WrappedMonitorRecord[records.size()];
            		for(int resize=0; resize < result.length; resize++)
            		{
            			result[resize] = (WrappedMonitorRecord)records.get(resize);
            		}
            		return result;
         			}
        	}
        buffer.position(0);
   	 }


     if(isSplit)
       {
       // The length was not read before the refill, so it is read now and passed to
       // setEventLength.
       recordlength = buffer.getInt();
       }

     buffer.position(buffer.position() + 4);

     long idBytes = buffer.getLong();
     String id = Long.toHexString(idBytes);

     // Skip the 8 zero bytes; the next 8 are the UTC time.
     buffer.position(buffer.position() + 8);

     long UTCtime = buffer.getLong();

     MonitorRecord monrecord = readMonitorRecord(id);
     String tempid = "#" + id;
     String tempId = "#" + Id;
     
     if(((Long.decode(tempid)).longValue() == (Long.decode(tempId)).longValue()) && shouldRead(Id))
     {
     	WrappedMonitorRecord record = new WrappedMonitorRecord(id,UTCtime,monrecord,10000000000L);
     	record.setEventLength(recordlength);
      		records.add(record);
     }
     else
     {
     	index--;
     }
     
    remaining = buffer.remaining();
    finished = atEndofFile && remaining <= 0;
  }

    WrappedMonitorRecord[] result = new WrappedMonitorRecord[records.size()];
      for(int i=0; i < result.length; i++)
      {
          result[i] = (WrappedMonitorRecord)records.get(i);
      }
    return result;
   }


   /**
   * Read in the specified number of wrapped monitor records
   *
   * @param number the number of records that we want to read
   * @return the records that have been read in; fewer than requested if
   * the end of the zipped file has been reached
   * @exception IOException thrown when the monitor record is unreadable for
   * whatever reason
   */
   protected Object[] readWrappedRecord(int number)
   throws IOException, CorruptedDataException
   {
       Vector records = new Vector();
	   int remaining = buffer.remaining();
	   finished = atEndofFile && remaining <= 0;
       for(int index = 0; index < number && !finished; index++)
       {
   		//check if we need to get more data
   		boolean isSplit = false;
   		int remNum = 0;
   		boolean needMoreData = false;
   		int recordlength = 0;

   		if(remaining < 4)
     		{
       		//must reload
       			isSplit = true;
       			needMoreData = true;
     		}
     		else
     		{
        		//check if we have enough for 1 entire record
       			recordlength = buffer.getInt();
       			remNum = recordlength;
       			if(remaining < remNum)
         		{
           			//must reload
           			needMoreData = true;
         		}
     		}

  		if((!atEndofFile) && needMoreData)
   		{
        		//get more data
        		int bytesToBeRead = buffer.position();
        		buffer.compact();
        		int modifier = zipChannel.read(buffer);
        		// A short read marks the last data, and flip sets the limit at its end.
        		if(modifier < bytesToBeRead && modifier != -1)
          		{
          			buffer.flip();
          			atEndofFile = true;
       			}
        		else
        		{
        			if(modifier == -1)
        			{
            			//we have reached the end of the file
            			buffer.flip();
            			atEndofFile = true;
            			WrappedMonitorRecord[] result = new WrappedMonitorRecord[records.size()];
            			for(int resize=0; resize < result.length; resize++)
            			{
            				result[resize] = (WrappedMonitorRecord)records.get(resize);
            			}
            			return result;
        			}
        		}
        	buffer.position(0);
   	 }


     if(isSplit)
       {
        recordlength = buffer.getInt();
       }

     buffer.position(buffer.position() + 4);


     long idBytes = buffer.getLong();
     String id = Long.toHexString(idBytes);

     buffer.position(buffer.position() + 8);


     long UTCtime = buffer.getLong();


     MonitorRecord monrecord= readMonitorRecord(id);
     WrappedMonitorRecord record = new WrappedMonitorRecord(id,UTCtime,monrecord,10000000000L);
     record.setEventLength(recordlength);

     if(shouldRead(id))
     {
     		records.add(record);
     }
     else
     {
     	index--;
     }
     
     remaining = buffer.remaining();
      finished = atEndofFile && remaining <= 0;
    }
      WrappedMonitorRecord[] result = new WrappedMonitorRecord[records.size()];
      for(int i=0; i < result.length; i++)
      {
          result[i] = (WrappedMonitorRecord)records.get(i);
      }
    return result;
    }


    /**
     * Method to read a monitor record from the file.
     * @return the monitor record which has been read in.
     * @param id the channel id of the Dom we are reading.
     * @exception CorruptedDataException thrown if the data has become
      * corrupted e.g. the reader does not recognize the bytes
      * of the record which are supposed to signify the type of record
      */
    private MonitorRecord readMonitorRecord(String id)
    throws CorruptedDataException
    {
  		// Inner header: 2-byte length, 2-byte type, then a 6-byte timestamp.
  		int eventLength = Unsigned.getUnsignedShort(buffer);
  		int type = Unsigned.getUnsignedShort(buffer);

  		switch(type)
  		{
     		case config:
     			eventType = config;
     			break;
     
     		case hardware:
     			eventType =  hardware;
     			break;
   
   		case change:
       		eventType = change;
       		break;

   		case ascii:
       		eventType = ascii;
       		break;
       
   		default: //end of stream or unrecognized header
       			//first thing to do is to try changing the endianess 
        		ByteBuffer tempBuffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
        		// Config's 201 stored little-endian reads as 51456; the swap gives back 201. The
        		// buffer then turns little-endian for the rest of this record only.
        		tempBuffer.putShort((short)type);
        		tempBuffer.order(ByteOrder.LITTLE_ENDIAN);
        		tempBuffer.position(0);
        		type = tempBuffer.getShort() & 0xFFFF;
        		switch(type)
        		{
        			case config:
        				buffer.order(ByteOrder.LITTLE_ENDIAN);
        				eventType = config;
        				break;
        	
        			case hardware:
        				buffer.order(ByteOrder.LITTLE_ENDIAN);
        				eventType =  hardware;
        				break;

        			case change:
        				buffer.order(ByteOrder.LITTLE_ENDIAN);
        				eventType = change;
        				break;
        			
        			case ascii:
        				buffer.order(ByteOrder.LITTLE_ENDIAN);
        				eventType = ascii;
        				break;
        			default:
        				throw new CorruptedDataException("The monitor record stream has " +
        	                                 "become corrupted.");
        		 }       	
      }
      
     	//read in the Timestamp 
      byte[] timestamp = new byte[6];
      buffer.get(timestamp);
       
  		Object eventRecord = new Object();
     	//now check which data reader we should use
  		if(eventType == config)
  		{
  				//create the required instance of the configuration event and read
  				//it in
  
   			try
        	{
        		// The unsigned version byte (0-255) picks ConfigurationReaderV<version> by name.
        		// That class needs a constructor taking a ByteBuffer and a no-argument read().
        		short version = Unsigned.getUnsignedByte(buffer);
        		configurationEventReader = Class.forName("icecube.testdaq.io.ConfigurationReaderV" + String.valueOf(version));
        		Class buff = Class.forName("java.nio.ByteBuffer");
        		Class[] param = new Class[1];
        		param[0] = buff;
        		Constructor construct = configurationEventReader.getDeclaredConstructor(param);
        		Object[] args = new Object[1];
        		args[0] = buffer;
        		Object reader = construct.newInstance(args);
        		Method read = configurationEventReader.getDeclaredMethod("read",null);
        		eventRecord = read.invoke(reader,null);
        	}
        	catch(ClassNotFoundException exc)
        	  {
        	  // Every reflection failure, an unknown version included, is reported as corrupted
        	  // data.
        	  throw new CorruptedDataException(exc.toString());
        	  }
        	catch(NoSuchMethodException exc)
              {
              throw new CorruptedDataException(exc.toString());
              }
      		catch(IllegalAccessException exc)
      		  {
      		  throw new CorruptedDataException(exc.toString());
      		  }
  	  		catch(InstantiationException exc)
  	  		  {
  	  		  throw new CorruptedDataException(exc.toString());
  	  		  }
      		catch(InvocationTargetException exc)
      		  {
      		  throw new CorruptedDataException(exc.toString());
      		  }
  		}
  		else if(eventType == hardware)
  		{
  				//create the required instance of the hardware event and read
  				//it in
  				try
        		{
        		// Same lookup for HardwareEventReaderV<version>.
        		short version = Unsigned.getUnsignedByte(buffer);
        		hardwareEventReader = Class.forName("icecube.testdaq.io.HardwareEventReaderV" + String.valueOf(version));
        		Class buff = Class.forName("java.nio.ByteBuffer");
        		Class[] param = new Class[1];
        		param[0] = buff;
        		Constructor construct = hardwareEventReader.getDeclaredConstructor(param);
        		Object[] args = new Object[1];
        		args[0] = buffer;
        		Object reader = construct.newInstance(args);
        		Method read = hardwareEventReader.getDeclaredMethod("read",null);
        		eventRecord = read.invoke(reader,null);
        		}
        		catch(ClassNotFoundException exc)
        		  {
        		  throw new CorruptedDataException(exc.toString());
        		  }
        		catch(NoSuchMethodException exc)
        		  {
        		  throw new CorruptedDataException(exc.toString());
        		  }
      			catch(IllegalAccessException exc)
      			  {
      			  throw new CorruptedDataException(exc.toString());
      			  }
      			catch(InstantiationException exc)
      			  {
      			  throw new CorruptedDataException(exc.toString());
      			  }
      			catch(InvocationTargetException exc)
      			  {
      			  throw new CorruptedDataException(exc.toString());
      			  }
  		}
  		else if (eventType == change)
  		{
  			try
  			{
  			//read in the record and create a MonitorRecord from it
   			eventRecord = configurationChangeReader.read();
   			}
   			catch(DataTypeException exc)
   			{
   				//report the data type error as a CorruptedDataException
   				throw new CorruptedDataException(exc.getMessage());
   			}
  		}
  		else if (eventType == ascii)
  		{
  			//read in the record and create a MonitorRecord from it
  			AsciiLogReader reader = new AsciiLogReader(buffer,eventLength);
  			eventRecord = reader.read();
   	}
   
   	// Back to big-endian so the next wrapper and header are read in the default order.
   	buffer.order(ByteOrder.BIG_ENDIAN);
   	return new MonitorRecord(type,timestamp,id,eventRecord);
 }

 /**
    * Method to find out whether or not the record we have just read in belongs to
    * one of the Doms that we are interested in.
    * @param id the id of the mainboard of the Dom that the record is being taken from
    * @return boolean true if we should keep the record false if not
    */
   private boolean shouldRead(String id)
   {
   		boolean result = false;
   		// A non-hex id throws NumberFormatException here. An empty usedDOMs matches nothing.
   		long local = Long.decode("#" + id); //decode assumes that we will be using the hex representation
   		for(int index=0; index < usedDOMs.length; index++)
   		{
   			long stored = Long.decode("#" + usedDOMs[index]);
   			if(local ==  stored)
   			{
   				result = true;
   			}
   		} 
   		return result;
   }


/**
    * Skip the given number of monitor records
    */
    protected void skipRecord(int number)
    throws IOException, IncompleteSkipException
    {
        // read the records over, refilling the buffer as reading does
        int skipped;
        try
        {
            // Only records from DOMs in usedDOMs count, so more than number records may be passed
            // over.
            skipped = readWrappedRecord(number).length;
        }
        catch(CorruptedDataException exc)
        {
            // CorruptedDataException is not among the declared exceptions, so it is rethrown as
            // IOException with its message.
            throw new IOException(exc.getMessage());
        }
        // Fewer records means the data ran out first; the exception carries the shortfall.
        if(skipped < number)
        {
            throw new IncompleteSkipException(number - skipped); //the skip has failed
        }
    }


}
