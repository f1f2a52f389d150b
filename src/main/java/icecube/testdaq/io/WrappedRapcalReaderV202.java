package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * Reads V202 rapcal records from a little-endian stream. Each record is 300 bytes: an 8-byte DOM
 * id, 4 skipped bytes, two DOR times (16), 32 pairs of DOR ADC shorts (128), two DOM times (16)
 * and 32 pairs of DOM ADC shorts (128).
 */
class WrappedRapcalReaderV202 extends VersionedDataReader{

  private short[][] dorADCs;
  private short[][] domADCs;
  private final int numADCs = 32;

  private boolean atEndofFile = false;
  private boolean finished = false;

  protected WrappedRapcalReaderV202(String[] usedDoms, ZipChannel file){
    super(usedDoms, file);
    // Byte order must be set before any read, since every getLong and getShort depends on it.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    dorADCs =  new short[numADCs][2];//2 = number of channels (1 and 8)
    domADCs = new short[numADCs][2];
  }


  public String getRecordVersion(){
    return "V201";
  }

  protected String getWrappedVersion(){
    return "V202";
  }

  /**
   * True only when the channel has delivered size() bytes and the buffer holds nothing unread.
   */
  protected boolean isEndofFile(){

    long position = zipChannel.position();
    long size = zipChannel.size();

    if (position < size){
      return false;
    }
    else if (buffer.hasRemaining() != false){ //position is at end of current number of records
      return false;
    }
    else {
      return true;
    }
  }


  /**
   * Returns up to number records of DOM id, which must also be a used DOM. Records of every other
   * DOM are stepped over. id must be hex text that Long.decode accepts after "#".
   */
  protected Object[] readRecord(String id, int number) throws IOException, CorruptedDataException{
    Vector records = new Vector();

    int remaining = buffer.remaining();
    // If an earlier call reached the end and drained the buffer, the loop never runs and an empty
    // array is returned.
    finished = (atEndofFile == true) && (remaining <= 0);

    for (int i = 0; (i < number) && (!finished); ++i){ //Compensating for doms which we are not interested in
      boolean refill = false;
      // 300 is one whole record, so a record is never started with only part of it in the buffer.
      if (remaining < 300){
        refill = true;
      }

      if ((!atEndofFile) && (refill)){
        // These are the bytes already consumed. After compact the unread tail sits at the front,
        // and with the limit at capacity exactly this many bytes are free. E.g. capacity 4096 at
        // position 3900: 196 unread bytes move to 0..195 and 3900 are free.
        int bytesToBeRead = buffer.position();
        buffer.compact(); //now at start of buffer, available indicates end of buffer
        int bytesRead = zipChannel.read(buffer);

        // A read that does not fill the freed space is taken as the last data. flip limits reading
        // to the bytes actually present.
        if ((bytesRead < bytesToBeRead) && (bytesRead != -1)){
          buffer.flip();
          atEndofFile = true;
        }
        else if (bytesRead == -1){
          buffer.flip();
          atEndofFile = true;
          Object[] result = new RapcalRecord[records.size()];
          for (int j =0; j < result.length; ++j){
            result[j] = (RapcalRecord)records.get(j);
          }
          return result;
        }

        // After a full read the position sits at capacity, so rewinding to 0 makes the whole
        // buffer readable, old tail first.
        buffer.position(0);
      }//END IF (BUFFER NEEDS REFILLING)
      long idValue = (buffer.getLong());
      String domId = Long.toHexString(idValue);

      long inputId = Long.decode("#" +id);
      if ((shouldRead(domId) == true) && (idValue == inputId)){
        buffer.position(buffer.position()+4);//skipping 2 byte value and 2 dummy bytes
        dorADCs = new short[numADCs][2]; // each record keeps its own ADC values
        domADCs = new short[numADCs][2];

        //DOR timestamps
        long dorTxTime  = buffer.getLong();
        long dorRxTime  = buffer.getLong();

        //DOR ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort(); //dor ch1 value
          short val2 = buffer.getShort(); //dor ch8 value

          dorADCs[j][0] = val1;
          dorADCs[j][1] = val2;
        }//End for

        long domRxTime  = buffer.getLong();
        long domTxTime  = buffer.getLong();

        //DOM ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort();
          short val2 = buffer.getShort();

          domADCs[j][0] = val1;
          domADCs[j][1] = val2;
        }

        RapcalRecord rec = new RapcalRecord(dorTxTime, dorRxTime, domTxTime,
                                            domRxTime, dorADCs, domADCs, domId);
        records.add(rec);
      }

      else{
        // 292 is the rest of a 300-byte record after its 8-byte id.
        int position = buffer.position();
        position += 292;
        buffer.position(position);
        // A skipped record does not use up a requested slot, so the loop runs until number
        // matching records are read or the data ends.
        --i;
      }

      remaining = buffer.remaining();
      finished = (atEndofFile == true) && (remaining <= 0);

    }//END FOR

    // The array is typed so callers can cast each element to RapcalRecord.
    Object[] result = new RapcalRecord[records.size()];

    for (int y = 0; y < result.length; ++y){
      result[y] = records.get(y);
    }

    return result;
  }



  //using buffer, so reader has to be able to
  //look ahead to check DOM ids of records,
  //must be able to determine when end of file reached
  protected Object[] readRecord(int number) throws IOException, CorruptedDataException{
    // Same as readRecord(id, number), but records of any used DOM are kept.
    Vector records = new Vector();

    int remaining = buffer.remaining();
    finished = (atEndofFile == true) && (remaining <= 0);

    for (int i = 0; (i < number) && (!finished); ++i){ //Compensating for doms which we are not interested in
      boolean refill = false;
      if (remaining < 300){
        refill = true;
      }

      if ((!atEndofFile) && (refill)){
        int bytesToBeRead = buffer.position();
        buffer.compact(); //now at start of buffer, available indicates end of buffer
        int bytesRead = zipChannel.read(buffer);

        if ((bytesRead < bytesToBeRead) && (bytesRead != -1)){
          buffer.flip();
          atEndofFile = true;
        }
        else if (bytesRead == -1){
          buffer.flip();
          atEndofFile = true;
          Object[] result = new RapcalRecord[records.size()];
          for (int j =0; j < result.length; ++j){
            result[j] = (RapcalRecord)records.get(j);
          }
          return result;
        }

        buffer.position(0);
      }//END IF (BUFFER NEEDS REFILLING)
      long idValue = (buffer.getLong());
      String domId = Long.toHexString(idValue);


      if (shouldRead(domId)){
        buffer.position(buffer.position()+4);//skipping 2 byte value and 2 dummy bytes
        dorADCs = new short[numADCs][2]; // each record keeps its own ADC values
        domADCs = new short[numADCs][2];

        //DOR timestamps
        long dorTxTime  = buffer.getLong();
        long dorRxTime  = buffer.getLong();

        //DOR ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort(); //dor ch1 value
          short val2 = buffer.getShort(); //dor ch8 value

          dorADCs[j][0] = val1;
          dorADCs[j][1] = val2;
        }//End for

        long domRxTime  = buffer.getLong();
        long domTxTime  = buffer.getLong();

        //DOM ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort();
          short val2 = buffer.getShort();

          domADCs[j][0] = val1;
          domADCs[j][1] = val2;
        }

        RapcalRecord rec = new RapcalRecord(dorTxTime, dorRxTime, domTxTime,
                                            domRxTime, dorADCs, domADCs, domId);
        records.add(rec);
      }

      else{
        int position = buffer.position();
        position += 292;
        buffer.position(position);
        --i;
      }

      remaining = buffer.remaining();
      finished = (atEndofFile == true) && (remaining <= 0);
    }//END FOR

    Object[] result = new RapcalRecord[records.size()];

    for (int y = 0; y < result.length; ++y){
      result[y] = records.get(y);
    }

    return result;
  }




  //using buffer, so reader has to be able to
  //look ahead to check DOM ids of records,
  //must be able to determine when end of file reached
  protected Object[] readWrappedRecord(String id, int number) throws IOException, CorruptedDataException{
    // Same as readRecord(id, number), but each record is wrapped with its DOM id.
    Vector records = new Vector();

    int remaining = buffer.remaining();
    finished = (atEndofFile == true) && (remaining <= 0);

    for (int i = 0; (i < number) && (!finished); ++i){ //Compensating for doms which we are not interested in
      boolean refill = false;
      if (remaining < 300){
        refill = true;
      }

      if ((!atEndofFile) && (refill)){
        int bytesToBeRead = buffer.position();
        buffer.compact(); //now at start of buffer, available indicates end of buffer
        int bytesRead = zipChannel.read(buffer);

        if ((bytesRead < bytesToBeRead) && (bytesRead != -1)){
          buffer.flip();
          atEndofFile = true;
        }
        else if (bytesRead == -1){
          buffer.flip();
          atEndofFile = true;
          Object[] result = new WrappedRapcalRecord[records.size()];
          for (int j =0; j < result.length; ++j){
            result[j] = (WrappedRapcalRecord)records.get(j);
          }
          return result;
        }

        buffer.position(0);
      }//END IF (BUFFER NEEDS REFILLING)

      //DOM ID
      long idValue = (buffer.getLong());
      String domId = Long.toHexString(idValue);

      long inputId = Long.decode("#" +id);
      if ((shouldRead(domId) == true) && (inputId == idValue)){
        buffer.position(buffer.position()+4);//skipping 2 byte value and 2 dummy bytes
        dorADCs = new short[numADCs][2]; // each record keeps its own ADC values
        domADCs = new short[numADCs][2];
        //DOR timestamps
        long dorTxTime  = buffer.getLong();
        long dorRxTime  = buffer.getLong();

        //DOR ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort(); //dor ch1 value
          short val2 = buffer.getShort(); //dor ch8 value

          dorADCs[j][0] = val1;
          dorADCs[j][1] = val2;
        }//End for

        long domRxTime  = buffer.getLong();
        long domTxTime  = buffer.getLong();

        //DOM ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort();
          short val2 = buffer.getShort();

          domADCs[j][0] = val1;
          domADCs[j][1] = val2;
        }

        RapcalRecord rec = new RapcalRecord(dorTxTime, dorRxTime, domTxTime,
                                            domRxTime, dorADCs, domADCs, domId);
        WrappedRapcalRecord wrec = new WrappedRapcalRecord(domId, rec);
        records.add(wrec);
      }

      else{
        int position = buffer.position();
        position += 292;
        buffer.position(position);
        --i;
      }

      remaining = buffer.remaining();
      finished = (atEndofFile == true) && (remaining <= 0);
    }//END FOR

    Object[] result = new WrappedRapcalRecord[records.size()];

    for (int y = 0; y < result.length; ++y){
      result[y] = records.get(y);
    }

    return result;
  }



  //using buffer, so reader has to be able to
  //look ahead to check DOM ids of records,
  //must be able to determine when end of file reached
  protected Object[] readWrappedRecord(int number) throws IOException, CorruptedDataException{
    // Same as readRecord(number), but each record is wrapped with its DOM id.
    Vector records = new Vector();

    int remaining = buffer.remaining();
    finished = (atEndofFile == true) && (remaining <= 0);

    for (int i = 0; (i < number) && (!finished); ++i){ //Compensating for doms which we are not interested in
      boolean refill = false;
      if (remaining < 300){
        refill = true;
      }

      if ((!atEndofFile) && (refill)){
        int bytesToBeRead = buffer.position();
        buffer.compact(); //now at start of buffer, available indicates end of buffer
        int bytesRead = zipChannel.read(buffer);

        if ((bytesRead < bytesToBeRead) && (bytesRead != -1)){
          buffer.flip();
          atEndofFile = true;
        }
        else if (bytesRead == -1){
          buffer.flip();
          atEndofFile = true;
          Object[] result = new WrappedRapcalRecord[records.size()];
          for (int j =0; j < result.length; ++j){
            result[j] = (WrappedRapcalRecord)records.get(j);
          }
          return result;
        }

        buffer.position(0);
      }//END IF (BUFFER NEEDS REFILLING)

      //DOM ID

      long idValue = (buffer.getLong());
      String domId = Long.toHexString(idValue);


      if (shouldRead(domId)){
        buffer.position(buffer.position()+4);//skipping 2 byte value and 2 dummy bytes
        dorADCs = new short[numADCs][2]; // each record keeps its own ADC values
        domADCs = new short[numADCs][2];
        //DOR timestamps
        long dorTxTime  = buffer.getLong();
        long dorRxTime  = buffer.getLong();

        //DOR ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort(); //dor ch1 value
          short val2 = buffer.getShort(); //dor ch8 value

          dorADCs[j][0] = val1;
          dorADCs[j][1] = val2;
        }//End for

        long domRxTime  = buffer.getLong();
        long domTxTime  = buffer.getLong();

        //DOM ADC
        for (int j = 0; j < numADCs; ++j){
          short val1 = buffer.getShort();
          short val2 = buffer.getShort();

          domADCs[j][0] = val1;
          domADCs[j][1] = val2;
        }

        RapcalRecord rec = new RapcalRecord(dorTxTime, dorRxTime, domTxTime,
                                            domRxTime, dorADCs, domADCs, domId);
        WrappedRapcalRecord wrec = new WrappedRapcalRecord(domId, rec);
        records.add(wrec);
      }

      else{
        int position = buffer.position();
        position += 292;
        buffer.position(position);
        --i;
      }

      remaining = buffer.remaining();
      finished = (atEndofFile == true) && (remaining <= 0);
    }//END FOR

    Object[] result = new WrappedRapcalRecord[records.size()];

    for (int y = 0; y < result.length; ++y){
      result[y] = records.get(y);
    }

    return result;
  }



  /**
   * Skipping reads and discards wrapped records, so only records of used DOMs count toward number.
   * A shortfall, e.g. 10 asked and 7 read, throws IncompleteSkipException with 3.
   * CorruptedDataException becomes an IOException carrying only its message.
   */
  protected void skipRecord(int number) throws IOException, IncompleteSkipException{
    //use buffer

    // read the records over, refilling the buffer as reading does
    int skipped;
    try{
      skipped = readWrappedRecord(number).length;
    }
    catch (CorruptedDataException exc){
      throw new IOException(exc.getMessage());
    }
    if (skipped < number){
      throw new IncompleteSkipException(number - skipped);
    }
  }



  /**
   * Ids are compared as hex numbers, so "0a1" and "a1" match. Each must decode as a signed long,
   * or Long.decode throws NumberFormatException.
   */
  private boolean shouldRead(String id){

    boolean result = false;

    for (int i = 0; i < usedDOMs.length; ++i){
      String data  = usedDOMs[i];

      long dataId = Long.decode("#" +data);
      long passedID = Long.decode("#" +id);
      if (dataId == passedID){
        result = true;
      }
    }

    return result;
  }


}
