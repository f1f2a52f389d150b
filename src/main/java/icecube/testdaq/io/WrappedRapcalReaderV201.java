/*
 * Parses fixed 300-byte little-endian time-calibration records from a ZipChannel through the
 * inherited buffer, returning them as RapcalRecord arrays or wrapped in WrappedRapcalRecord. The
 * four read methods share one loop. When fewer than one record's bytes remain, it refills the
 * buffer. It then reads the 8-byte board id and either decodes the record or skips its remaining
 * 292 bytes. A record is kept only if its id matches an entry of usedDOMs, and the variants that
 * take a dom also require it to equal that id. The atEndofFile and finished flags persist across
 * calls, so once the channel is drained and the buffer spent, later calls return empty arrays.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Vector;

class WrappedRapcalReaderV201 extends VersionedDataReader {
  /**
   * Set when a refill reads short or returns -1; after that, none of the methods reads the channel
   * again.
   */
  private boolean atEndofFile = false;
  /**
   * True when atEndofFile is set and the buffer has no bytes left. Every read method recomputes it
   * at the start and after each record, and it ends the loop.
   */
  private boolean finished = false;

  /**
   * Scratch arrays of 32 short pairs, overwritten for every decoded record and passed to
   * RapcalRecord. dorADCs holds the pairs that follow the DOR timestamps, and domADCs the pairs
   * that follow the DOM timestamps.
   */
  private short dorADCs[][];
  private short domADCs[][];
  /**
   * 32 pairs of 2-byte shorts make 128 bytes per ADC block. With the 8-byte id, 4 skipped bytes,
   * four 8-byte timestamps and two blocks, a record is 8+4+16+128+16+128 = 300 bytes.
   */
  private final int numADCs = 32;

  protected WrappedRapcalReaderV201(String domsInFile[],
                                    ZipChannel zChannel) {
    super(domsInFile, zChannel);
    // Every multi-byte field in a record is decoded little-endian, so the order is set here before
    // any read.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    dorADCs = new short[numADCs][2];
    domADCs = new short[numADCs][2];
  }

  public String getRecordVersion() { return "V201";}

  protected String getWrappedVersion() { return "V201";}

  /**
   * Reports end only when the channel position has reached its size and the buffer holds no unread
   * bytes; either condition alone means data remains.
   */
  protected boolean isEndofFile() {
    if(zipChannel.position() < zipChannel.size()) return false;
    if(buffer.hasRemaining()) return false;
    return true;
  }

  /**
   * Collects up to num records whose id is in usedDOMs and equals dom parsed as hex. Non-matching
   * records are skipped without counting toward num, so one call may consume many more than num
   * records, and it returns fewer if the data runs out.
   */
  protected Object[] readRecord(String dom, int num)
    throws IOException, CorruptedDataException {
    Vector recordsVector = new Vector();
    int unread = buffer.remaining();
    // With the channel drained and the buffer empty, the loop body never runs and an empty array
    // is returned.
    finished = (atEndofFile && unread <= 0) ? true : false;
    for(int i = 0; i < num && !finished; i++) {
      boolean needMoreData = false;
      // 300 is one full record, so a refill is attempted whenever less than a whole record is
      // buffered before decoding starts.
      if(unread < 300) needMoreData = true;

      if(!atEndofFile && needMoreData) {
        // Before compact, the consumed bytes equal the space compact frees when the limit was at
        // capacity, so this is how much a full refill supplies. For example, with 250 consumed, a
        // read of only 100 bytes counts as the channel running short.
        int wantedRead = buffer.position();
        buffer.compact();
        int byteRead = 0;
        byteRead = zipChannel.read(buffer);

        // A short read is taken as the last data in the file. flip exposes the carried-over bytes
        // plus those just read, and the flag stops further reads.
        if(byteRead < wantedRead && byteRead != -1) {
          buffer.flip();
          atEndofFile = true;
        }
        else if(byteRead == -1) {
          buffer.flip();
          atEndofFile = true;
          RapcalRecord r[] = new RapcalRecord[recordsVector.size()];
          for(int j = 0; j < r.length; j++) {
            r[j] = (RapcalRecord)recordsVector.get(j);
          }
          return r;
        }
        // Decoding restarts from the front, where compact moved the unread bytes.
        buffer.position(0);
      }

      long mbid = buffer.getLong();
      String recordDom = Long.toHexString(mbid);

      // The '#' prefix makes Long.decode parse dom as hex; a string that is not a hex value
      // fitting a signed long throws NumberFormatException.
      long desiredID = Long.decode("#" + dom).longValue();
      // The id must be both enabled and the requested one. Comparing numbers rather than strings
      // ignores leading zeros and letter case.
      if(shouldRead(recordDom) && mbid == desiredID) {
        buffer.position(buffer.position() + 4); //add to the next 4 bytes to get to DORTX
        long dorTx = buffer.getLong(); //read DORTX
        long dorRx = buffer.getLong(); //read DORRX

        for(int j = 0; j < numADCs; j++) { //read ADCs (from DORTX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          dorADCs[j][0] = one;
          dorADCs[j][1] = neg;
        }

        long domTx = buffer.getLong(); //read DOMTX
        long domRx = buffer.getLong(); //read DOMRX
        for(int j = 0; j < numADCs; j++) { //read ADCs (from DOMRX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          domADCs[j][0] = one;
          domADCs[j][1] = neg;
        }

        RapcalRecord rec = new RapcalRecord(dorTx, dorRx, domTx, domRx,
                                            dorADCs, domADCs, recordDom);
        recordsVector.add(rec);
      }
      else {
        // The 8-byte id is already consumed, so 292 more bytes reach the next record's start.
        // Decrementing i keeps skipped records from counting toward num.
        int pos = buffer.position();
        pos += 292;
        buffer.position(pos);
        i--;
      }
      unread = buffer.remaining();
      finished = (atEndofFile && unread <= 0) ? true : false;
    }

    RapcalRecord r[] = new RapcalRecord[recordsVector.size()];
    for(int i = 0; i < r.length; i++) {
      r[i] = (RapcalRecord)recordsVector.get(i);
    }
    return r;
  }

  /**
   * Same loop as the dom variant, but it keeps every record whose id is in usedDOMs.
   */
  protected Object[] readRecord(int num)
    throws IOException, CorruptedDataException {
    Vector recordsVector = new Vector();
    int unread = buffer.remaining();
    finished = (atEndofFile && unread <= 0) ? true : false;
    for(int i = 0; i < num && !finished; i++) {
      boolean needMoreData = false;
      if(unread < 300) needMoreData = true;

      if(!atEndofFile && needMoreData) {
        int wantedRead = buffer.position();
        buffer.compact();
        int byteRead = 0;
        byteRead = zipChannel.read(buffer);

        if(byteRead < wantedRead && byteRead != -1) {
          buffer.flip();
          atEndofFile = true;
        }
        else if(byteRead == -1) {
          buffer.flip();
          atEndofFile = true;
          RapcalRecord r[] = new RapcalRecord[recordsVector.size()];
          for(int j = 0; j < r.length; j++) {
            r[j] = (RapcalRecord)recordsVector.get(j);
          }
          return r;
        }
        buffer.position(0);
      }

      long mbid = buffer.getLong();
      String recordDom = Long.toHexString(mbid);

      if(shouldRead(recordDom)) {
        buffer.position(buffer.position() + 4); //add to the next 4 bytes to get to DORTX
        long dorTx = buffer.getLong(); //read DORTX
        long dorRx = buffer.getLong(); //read DORRX

        for(int j = 0; j < numADCs; j++) { //read ADCs (from DORTX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          dorADCs[j][0] = one;
          dorADCs[j][1] = neg;
        }

        long domTx = buffer.getLong(); //read DOMTX
        long domRx = buffer.getLong(); //read DOMRX
        for(int j = 0; j < numADCs; j++) { //read ADCs (from DOMRX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          domADCs[j][0] = one;
          domADCs[j][1] = neg;
        }

        RapcalRecord rec = new RapcalRecord(dorTx, dorRx, domTx, domRx,
                                            dorADCs, domADCs, recordDom);
        recordsVector.add(rec);
      }
      else { //skip this record
        int pos = buffer.position();
        pos += 292;
        buffer.position(pos);
        i--;
      }
      unread = buffer.remaining();
      finished = (atEndofFile && unread <= 0) ? true : false;
    }

    RapcalRecord r[] = new RapcalRecord[recordsVector.size()];
    for(int i = 0; i < r.length; i++) {
      r[i] = (RapcalRecord)recordsVector.get(i);
    }
    return r;
  }

  /**
   * Same loop as readRecord(dom, num), except that each decoded record is wrapped with its hex id
   * and the returned array holds WrappedRapcalRecord elements.
   */
  protected Object[] readWrappedRecord(String dom, int num)
    throws IOException, CorruptedDataException {
    Vector recordsVector = new Vector();
    int unread = buffer.remaining();
    finished = (atEndofFile && unread <= 0) ? true : false;
    for(int i = 0; i < num && !finished; i++) {
      boolean needMoreData = false;
      if(unread < 300) needMoreData = true;

      if(!atEndofFile && needMoreData) {
        int wantedRead = buffer.position();
        buffer.compact();
        int byteRead = 0;
        byteRead = zipChannel.read(buffer);

        if(byteRead < wantedRead && byteRead != -1) {
          buffer.flip();
          atEndofFile = true;
        }
        else if(byteRead == -1) {
          buffer.flip();
          atEndofFile = true;
          WrappedRapcalRecord r[] =
            new WrappedRapcalRecord[recordsVector.size()];
          for(int j = 0; j < r.length; j++) {
            r[j] = (WrappedRapcalRecord)recordsVector.get(j);
          }
          return r;
        }
        buffer.position(0);
      }

      long mbid = buffer.getLong();
      String recordDom = Long.toHexString(mbid);

      long desiredID = Long.decode("#" + dom).longValue();
      if(shouldRead(recordDom) && desiredID == mbid) {
        buffer.position(buffer.position() + 4); //add to the next 4 bytes to get to DORTX
        long dorTx = buffer.getLong(); //read DORTX
        long dorRx = buffer.getLong(); //read DORRX

        for(int j = 0; j < numADCs; j++) { //read ADCs (from DORTX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          dorADCs[j][0] = one;
          dorADCs[j][1] = neg;
        }

        long domTx = buffer.getLong(); //read DOMTX
        long domRx = buffer.getLong(); //read DOMRX
        for(int j = 0; j < numADCs; j++) { //read ADCs (from DOMRX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          domADCs[j][0] = one;
          domADCs[j][1] = neg;
        }

        RapcalRecord rec = new RapcalRecord(dorTx, dorRx, domTx, domRx,
                                            dorADCs, domADCs, recordDom);
        // The wrapper pairs the hex id string with the decoded record.
        WrappedRapcalRecord wrec = new WrappedRapcalRecord(recordDom, rec);
        recordsVector.add(wrec);
      }
      else {
        int pos = buffer.position();
        pos += 292;
        buffer.position(pos);
        i--;
      }
      unread = buffer.remaining();
      finished = (atEndofFile && unread <= 0) ? true : false;
    }
    WrappedRapcalRecord r[] = new WrappedRapcalRecord[recordsVector.size()];
    for(int i = 0; i < r.length; i++) {
      r[i] = (WrappedRapcalRecord)recordsVector.get(i);
    }
    return r;
  }

  /**
   * Wrapped counterpart of readRecord(num): records from any enabled DOM are kept.
   */
  protected Object[] readWrappedRecord(int num)
    throws IOException, CorruptedDataException {
    Vector recordsVector = new Vector();
    int unread = buffer.remaining();
    finished = (atEndofFile && unread <= 0) ? true : false;
    for(int i = 0; i < num && !finished; i++) {
      boolean needMoreData = false;
      if(unread < 300) needMoreData = true;

      if(!atEndofFile && needMoreData) {
        int wantedRead = buffer.position();
        buffer.compact();
        int byteRead = 0;
        byteRead = zipChannel.read(buffer);

        if(byteRead < wantedRead && byteRead != -1) {
          buffer.flip();
          atEndofFile = true;
        }
        else if(byteRead == -1) {
          buffer.flip();
          atEndofFile = true;
          WrappedRapcalRecord r[] =
            new WrappedRapcalRecord[recordsVector.size()];
          for(int j = 0; j < r.length; j++) {
            r[j] = (WrappedRapcalRecord)recordsVector.get(j);
          }
          return r;
        }
        buffer.position(0);
      }

      long mbid = buffer.getLong();
      String recordDom = Long.toHexString(mbid);

      if(shouldRead(recordDom)) {
        buffer.position(buffer.position() + 4); //add to the next 4 bytes to get to DORTX
        long dorTx = buffer.getLong(); //read DORTX
        long dorRx = buffer.getLong(); //read DORRX

        for(int j = 0; j < numADCs; j++) { //read ADCs (from DORTX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          dorADCs[j][0] = one;
          dorADCs[j][1] = neg;
        }

        long domTx = buffer.getLong(); //read DOMTX
        long domRx = buffer.getLong(); //read DOMRX
        for(int j = 0; j < numADCs; j++) { //read ADCs (from DOMRX side)
          short one = buffer.getShort();
          short neg = buffer.getShort();
          domADCs[j][0] = one;
          domADCs[j][1] = neg;
        }

        RapcalRecord rec = new RapcalRecord(dorTx, dorRx, domTx, domRx,
                                            dorADCs, domADCs, recordDom);
        WrappedRapcalRecord wrec = new WrappedRapcalRecord(recordDom, rec);
        recordsVector.add(wrec);
      }
      else {
        int pos = buffer.position();
        pos += 292;
        buffer.position(pos);
        i--;
      }
      unread = buffer.remaining();
      finished = (atEndofFile && unread <= 0) ? true : false;
    }
    WrappedRapcalRecord r[] = new WrappedRapcalRecord[recordsVector.size()];
    for(int i = 0; i < r.length; i++) {
      r[i] = (WrappedRapcalRecord)recordsVector.get(i);
    }
    return r;
  }

  /**
   * Advances past numberOfRecords records of 300 bytes each without checking their ids, refilling
   * the buffer whenever less than one record remains.
   */
  protected void skipRecord(int numberOfRecords)
    throws IOException, IncompleteSkipException {
    for(int i = 0; i < numberOfRecords; i++) {
      int read = 0;
      int readToClear = buffer.remaining();
      if(readToClear < 300 && !atEndofFile) {
        buffer.compact();
        read = zipChannel.read(buffer);
        // The buffer is flipped after every refill, including one that hit end of file, so it
        // returns to read mode.
        buffer.flip();
        if(read == -1) atEndofFile = true;
      }
      // If less than a full record is buffered even after a refill, the skip stops. For example,
      // asked for 5 and stopping at i = 3, it reports 2 still needed.
      if(buffer.remaining() < 300) {
        int stillneed = numberOfRecords - i;
        throw new IncompleteSkipException(stillneed);
      }
      buffer.position(buffer.position() + 300);
    }
  }

  /**
   * Returns true when recordDom numerically equals any entry of usedDOMs, both parsed as hex.
   * Scanning continues after a match, and an empty usedDOMs gives false.
   */
  private boolean shouldRead(String recordDom) {
    boolean shouldRead = false;
    for(int i = 0; i < usedDOMs.length; i++) {
      String dom = usedDOMs[i];

      long mbid = Long.decode("#" + dom).longValue();
      long mbid2 = Long.decode("#" + recordDom).longValue();
      if(mbid == mbid2) {
        shouldRead = true;
      }
    }
    return shouldRead;
  }

}
