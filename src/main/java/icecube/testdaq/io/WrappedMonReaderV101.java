/*
 * Reads monitor records from a zip channel through the inherited byte buffer, refilling it by
 * compacting and then reading whenever fewer bytes remain than the next record needs. Each record
 * starts with a 4-byte length, 4 skipped bytes, an 8-byte mainboard id, 8 further bytes and an
 * 8-byte UTC time, followed by a monitor payload that readMonitorRecord decodes by format id. The
 * four read methods share one loop and differ only in whether they keep records for a single id or
 * for any id in usedDOMs, and whether they wrap the payload with its id, UTC time and length.
 * Records rejected by the id filter are still consumed but do not count toward the requested
 * number. Once a short or empty channel read sets atEndofFile, the read methods stop reading the
 * channel and only drain the buffer.
 */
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

class WrappedMonReaderV101 extends VersionedDataReader {

  /**
   * Reader class looked up by name from the version byte of the latest configuration record; it is
   * replaced on every such record.
   */
  private Class             configurationEventReader;

  /**
   * Reader class looked up by name from the version byte of the latest hardware record.
   */
  private Class             hardwareEventReader;

  /**
   * Built once on the shared buffer, so it decodes change records from wherever the buffer
   * position stands when readMonitorRecord calls it.
   */
  private ConfigurationChangeReader configurationChangeReader;

  /**
   * Format ids as read big-endian from a monitor header; readMonitorRecord also accepts their
   * byte-swapped forms.
   */
  private static final int  config   = 201;

  private static final int  hardware = 200;

  private static final int  change   = 202;

  private static final int  ascii    = 203;

  /**
   * Type of the record being decoded, set by the format-id switch in readMonitorRecord and tested
   * again later in the same call.
   */
  private int               eventType;

  /**
   * Set once a channel read returns -1 or fewer bytes than compact freed; never cleared, so later
   * calls only use what the buffer still holds.
   */
  private boolean           atEndofFile = false;

  /**
   * True when the channel is exhausted and the buffer is empty; each read loop recomputes it after
   * every record and stops on it.
   */
  private boolean           finished    = false;

  protected WrappedMonReaderV101(String[] usedDoms, ZipChannel fileChannel) {
    super(usedDoms, fileChannel);
    // The super constructor has already run, so this is the inherited buffer and both readers
    // advance the same position.
    configurationChangeReader = new ConfigurationChangeReader(buffer);
  }

  public String getRecordVersion() {
    return "V101";
  }

  protected String getWrappedVersion() {
    return "V101";
  }

  protected boolean isEndofFile() {
    // End of file needs both conditions: the channel fully read and no unconsumed bytes left; a
    // fully read channel with buffered records still reports false.
    long currentPosition = zipChannel.position();
    long sizeOfFile = zipChannel.size();
    if (currentPosition < sizeOfFile)
      return false;
    if (buffer.hasRemaining())
      return false;
    else {
      return true;
    }
  }

  /**
   * Returns up to number plain monitor records whose mainboard id equals Id numerically, fewer if
   * the data runs out; records for other ids are decoded and dropped.
   */
  protected Object[] readRecord(String Id, int number) throws IOException,
      CorruptedDataException {

    Vector records = new Vector();
    int sizeOfBuffer = buffer.remaining();
    // A stream already at end of file with an empty buffer yields an empty array without entering
    // the loop.
    finished = (atEndofFile && sizeOfBuffer <=0);
    for (int index = 0; index < number && !finished; index++) {
      // check that we have enough bytes to read in the event length.
      boolean readLength = false;
      int eventLength = 0;
      boolean readBuffer = false;
      // Fewer than four bytes cannot hold the length, so refill first and remember that the length
      // still sits at the front of the buffer.
      if (sizeOfBuffer < 4) {
        readBuffer = true;
        readLength = true;
      } else {

        // Reading the length consumes it; the record still needs a refill when the remaining
        // bytes, which include those four, fall short of it.
        eventLength = buffer.getInt();
        if (sizeOfBuffer < eventLength)
          readBuffer = true;
      }
      if (!atEndofFile && readBuffer) {

        // compact moves the unread bytes to the front so the channel read appends after them;
        // bytes already consumed, including a length just read, are dropped.
        int position_preCompact = buffer.position();
        buffer.compact();
        int numberOfBytesRead = zipChannel.read(buffer);
        // Reading fewer bytes than compact freed means the channel had no more, e.g. position 900
        // before compacting and 300 bytes read, so the buffer is flipped to the bytes present and
        // the flag is set.
        if (numberOfBytesRead < position_preCompact && numberOfBytesRead != -1) {
          buffer.flip();
          atEndofFile = true;
        } else if (numberOfBytesRead == -1) {
          buffer.flip();
          atEndofFile = true;
          MonitorRecord[] temp = new MonitorRecord[records.size()];
          for (int index2 = 0; index2 < temp.length; index2++) {
            temp[index2] = (MonitorRecord) records.get(index2);
          }
          return temp;
        }
        // Parsing resumes from the front of the refilled data.
        buffer.position(0);
      }
      // When the length was not read before the refill it now sits at position 0 and is skipped
      // here, so both paths reach the same byte.
      if (readLength)
        buffer.position(buffer.position()+4);
      // Skip the four bytes that follow the length.
      buffer.position(buffer.position() + 4);
      // Mainboard id as hex text, e.g. 0x1a2b gives "1a2b".
      long mainboardId = buffer.getLong();
      String id = Long.toHexString(mainboardId);
      // Skip the 8 bytes after the id and the 8-byte UTC time, which only the wrapped readers
      // keep.
      buffer.position(buffer.position() + 16);
      MonitorRecord record = readMonitorRecord(id);
      String tempid = "#" + id;
      // Ids compare as hex numbers through the '#' prefix that Long.decode takes for hex, so
      // "00ab" and "ab" both give 171.
      String tempId = "#" + Id;
      if (Long.decode(tempid).longValue() == Long.decode(tempId).longValue()
          && shouldRead(Id)) {
        records.add(record);
      }
      else {
        // The rejected record was still consumed; stepping index back keeps it from counting
        // toward number.
        --index;
      }
      sizeOfBuffer = buffer.remaining();
      finished = (atEndofFile && sizeOfBuffer <=0);
    }
    // Copying into a typed array lets callers cast the Object[] result to MonitorRecord[].
    MonitorRecord[] temp = new MonitorRecord[records.size()];
    for (int index = 0; index < temp.length; index++) {
      temp[index] = (MonitorRecord) records.get(index);
    }
    return temp;

  }

  /**
   * Same loop as the id-filtered readRecord but keeps any record whose id is in usedDOMs; with an
   * empty usedDOMs every record is dropped and the loop runs until the data ends.
   */
  protected Object[] readRecord(int number) throws IOException,
      CorruptedDataException {
    Vector records = new Vector();
    int sizeOfBuffer = buffer.remaining();
    finished = (atEndofFile && sizeOfBuffer <=0);
    for (int index = 0; index < number  && !finished; index++) {
      // check that we have enough bytes to read in the event length.
      boolean readLength = false;
      int eventLength = 0;
      boolean readBuffer = false;
      if (sizeOfBuffer < 4) {
        readBuffer = true;
        readLength = true;
      } else {

        eventLength = buffer.getInt();
        if (sizeOfBuffer < eventLength)
          readBuffer = true;
      }
      if (!atEndofFile && readBuffer) {

        int position_preCompact = buffer.position();
        buffer.compact();
        int numberOfBytesRead = zipChannel.read(buffer);
        if (numberOfBytesRead < position_preCompact && numberOfBytesRead != -1) {
          buffer.flip();
          atEndofFile = true;
        } else if (numberOfBytesRead == -1) {
          buffer.flip();
          atEndofFile = true;
          MonitorRecord[] temp = new MonitorRecord[records.size()];
          for (int index2 = 0; index2 < temp.length; index2++) {
            temp[index2] = (MonitorRecord) records.get(index2);
          }
          return temp;
        }
        buffer.position(0);
      }
      if (readLength)
        buffer.position(buffer.position() + 4);
      buffer.position(buffer.position() + 4);
      long mainboardId = buffer.getLong();
      String id = Long.toHexString(mainboardId);
      buffer.position(buffer.position() + 16);
      MonitorRecord record = readMonitorRecord(id);
      if (shouldRead(id)) {
        records.add(record);
      }
      else {
        --index;
      }
      sizeOfBuffer = buffer.remaining();
      finished = (atEndofFile && sizeOfBuffer <=0);
    }
    MonitorRecord[] temp = new MonitorRecord[records.size()];
    for (int index = 0; index < temp.length; index++) {
      temp[index] = (MonitorRecord) records.get(index);
    }
    return temp;

  }

  /**
   * Like readRecord(Id, number), but keeps the UTC time and wraps each record with its id, time
   * and outer length.
   */
  protected Object[] readWrappedRecord(String Id, int number)
      throws IOException, CorruptedDataException {

    Vector records = new Vector();
    int sizeOfBuffer = buffer.remaining();
    finished = (atEndofFile && sizeOfBuffer <=0);
    for (int index = 0; index < number && !finished; index++) {

      // check that we have enough bytes to read in the event length.
      boolean readLength = false;
      int eventLength = 0;
      boolean readBuffer = false;
      if (sizeOfBuffer < 4) {
        readBuffer = true;
        readLength = true;
      } else {

        eventLength = buffer.getInt();
        if (sizeOfBuffer < eventLength)
          readBuffer = true;
      }
      if (!atEndofFile && readBuffer) {

        int position_preCompact = buffer.position();
        buffer.compact();
        int numberOfBytesRead = zipChannel.read(buffer);
        if (numberOfBytesRead < position_preCompact && numberOfBytesRead != -1) {
          // Setting limit to the write position and position to 0 below has the same effect as the
          // flip used in the other readers.
          int currentPosition = buffer.position();
          buffer.limit(currentPosition);
          atEndofFile = true;
        } else if (numberOfBytesRead == -1) {
          buffer.flip();
          atEndofFile = true;
          WrappedMonitorRecord[] temp = new WrappedMonitorRecord[records
              .size()];
          for (int index2 = 0; index2 < temp.length; index2++) {
            temp[index2] = (WrappedMonitorRecord) records.get(index2);
          }
          return temp;
        }

        buffer.position(0);
      }
      // After the refill the length sits at position 0, so it is read here to give the wrapped
      // record its value.
      if (readLength)
        eventLength = buffer.getInt();
      buffer.position(buffer.position() + 4);
      long mainboardId = buffer.getLong();
      String id = Long.toHexString(mainboardId);
      // Skip the 8 bytes between the id and the UTC time.
      buffer.position(buffer.position() + 8);
      long UTCtime = buffer.getLong();

      MonitorRecord record = readMonitorRecord(id);
      String tempid = "#" + id;
      String tempId = "#" + Id;
      if (Long.decode(tempid).longValue() == Long.decode(tempId).longValue()
          && shouldRead(Id)) {
        WrappedMonitorRecord wrapped = new WrappedMonitorRecord(id, UTCtime,
            record);
        // This is the 4-byte outer length, not the 2-byte length inside the monitor header.
        wrapped.setEventLength(eventLength);
        records.add(wrapped);
      }
      else {
        --index;
      }
      sizeOfBuffer = buffer.remaining();
      finished = (atEndofFile && sizeOfBuffer <=0);
    }
    WrappedMonitorRecord[] temp = new WrappedMonitorRecord[records.size()];
    for (int index = 0; index < temp.length; index++) {
      temp[index] = (WrappedMonitorRecord) records.get(index);
    }
    return temp;

  }

  /**
   * Wraps every decoded record, but returns only those whose id is in usedDOMs.
   */
  protected Object[] readWrappedRecord(int number) throws IOException,
      CorruptedDataException {
    Vector records = new Vector();
    int sizeOfBuffer = buffer.remaining();
    finished = (atEndofFile && sizeOfBuffer <=0);
    for (int index = 0; index < number && !finished; index++) {
      // check that we have enough bytes to read in the event length.
      boolean readLength = false;
      int eventLength = 0;
      boolean readBuffer = false;
      if (sizeOfBuffer < 4) {
        readBuffer = true;
        readLength = true;
      } else {

        eventLength = buffer.getInt();
        if (sizeOfBuffer < eventLength)
          readBuffer = true;
      }
      if (!atEndofFile && readBuffer) {
        int position_preCompact = buffer.position();
        buffer.compact();
        int numberOfBytesRead = zipChannel.read(buffer);
        if (numberOfBytesRead < position_preCompact && numberOfBytesRead != -1) {
          buffer.flip();
          atEndofFile = true;
        } else if (numberOfBytesRead == -1) {
          buffer.flip();
          atEndofFile = true;
          WrappedMonitorRecord[] temp = new WrappedMonitorRecord[records
              .size()];
          for (int index2 = 0; index2 < temp.length; index2++) {
            temp[index2] = (WrappedMonitorRecord) records.get(index2);
          }
          return temp;
        }

        buffer.position(0);
      }
      if (readLength)
        eventLength = buffer.getInt();
      buffer.position(buffer.position() + 4);
      long mainboardId = buffer.getLong();
      String id = Long.toHexString(mainboardId);
      buffer.position(buffer.position() + 8);
      long UTCtime = buffer.getLong();
      MonitorRecord record = readMonitorRecord(id);
      WrappedMonitorRecord wrapped = new WrappedMonitorRecord(id, UTCtime,
          record);
      wrapped.setEventLength(eventLength);
      if (shouldRead(id)) {
        records.add(wrapped);
      }
      else {
        --index;
      }
      sizeOfBuffer = buffer.remaining();
      finished = (atEndofFile && sizeOfBuffer <=0);
    }
    WrappedMonitorRecord[] temp = new WrappedMonitorRecord[records.size()];
    for (int index = 0; index < temp.length; index++) {
      temp[index] = (WrappedMonitorRecord) records.get(index);
    }
    return temp;

  }

  /**
   * Decodes one monitor payload at the buffer position: 2-byte length, 2-byte format id, 6-byte
   * timestamp, then a body read by a reader chosen from the format id.
   */
  private MonitorRecord readMonitorRecord(String id)
      throws CorruptedDataException {
    // This length is read before the byte order is checked and is passed only to the ASCII reader.
    int eventLength = Unsigned.getUnsignedShort(buffer);
    int formatId = Unsigned.getUnsignedShort(buffer);
    switch (formatId) {
    case hardware:
      eventType = hardware;
      break;
    case config:
      eventType = config;
      break;
    case change:
      eventType = change;
      break;
    case ascii:
      eventType = ascii;
      break;
    default:
      // unknown format id: retry with swapped byte order and switch the
      // buffer to little-endian if that matches
      ByteBuffer tempBuffer = ByteBuffer.allocate(2).order(
          ByteOrder.BIG_ENDIAN);
      tempBuffer.putShort((short) formatId);
      tempBuffer.order(ByteOrder.LITTLE_ENDIAN);
      tempBuffer.position(0);
      // Reinterpret the two bytes the other way round, e.g. 51200 (0xC800) becomes 200 (0x00C8),
      // the hardware id; the mask keeps the value unsigned.
      formatId = tempBuffer.getShort() & 0xFFFF;
      switch (formatId) {
      case hardware:
        // A swapped match means the rest of this record is little-endian, so the buffer order
        // stays switched until the reset at the end.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        eventType = hardware;
        break;
      case config:
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        eventType = config;
        break;
      case change:
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        eventType = change;
        break;
      case ascii:
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        eventType = ascii;
        break;

      // Neither byte order gives a known id, so decoding cannot continue.
      default:
        throw new CorruptedDataException(
            "The monitor record stream has become corrupted.");
      }
    }
    // The 6-byte timestamp is kept raw and passed to MonitorRecord unchanged.
    byte[] timestamp = new byte[6];
    buffer.get(timestamp);
    Object eventRecord = new Object();
    if (eventType == config) {
      try {
        // The version byte selects the reader class by name, e.g. version 3 loads
        // ConfigurationReaderV3, which needs a constructor taking a ByteBuffer and a no-argument
        // read method.
        short version = Unsigned.getUnsignedByte(buffer);
        configurationEventReader = Class
            .forName("icecube.testdaq.io.ConfigurationReaderV"
                + String.valueOf(version));
        Class buff = Class.forName("java.nio.ByteBuffer");
        Class[] param = new Class[1];
        param[0] = buff;
        Constructor construct = configurationEventReader
            .getDeclaredConstructor(param);
        Object[] args = new Object[1];
        args[0] = buffer;
        // The reader is given the shared buffer, so its read advances the position past the record
        // body.
        Object reader = construct.newInstance(args);
        Method read = configurationEventReader.getDeclaredMethod("read", null);
        eventRecord = read.invoke(reader, null);
      } catch (ClassNotFoundException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (NoSuchMethodException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (IllegalAccessException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (InstantiationException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (InvocationTargetException exc) {
        // For failures inside read, the message carries the underlying exception rather than the
        // reflective wrapper.
        throw new CorruptedDataException(String.valueOf(exc.getTargetException()));
      }
    } else if (eventType == hardware) {
      try {
        // Same by-name lookup as for configuration records, with the HardwareEventReaderV prefix.
        short version = Unsigned.getUnsignedByte(buffer);
        hardwareEventReader = Class
            .forName("icecube.testdaq.io.HardwareEventReaderV"
                + String.valueOf(version));
        Class buff = Class.forName("java.nio.ByteBuffer");
        Class[] param = new Class[1];
        param[0] = buff;
        Constructor construct = hardwareEventReader
            .getDeclaredConstructor(param);
        Object[] args = new Object[1];
        args[0] = buffer;
        Object reader = construct.newInstance(args);
        Method read = hardwareEventReader.getDeclaredMethod("read", null);
        eventRecord = read.invoke(reader, null);
      } catch (ClassNotFoundException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (NoSuchMethodException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (IllegalAccessException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (InstantiationException exc) {
        throw new CorruptedDataException(exc.getMessage());
      } catch (InvocationTargetException exc) {
        throw new CorruptedDataException(String.valueOf(exc.getTargetException()));
      }
    } else if (eventType == change) {
      try {
        eventRecord = configurationChangeReader.read();
      } catch (DataTypeException exc) {
        throw new CorruptedDataException(exc.getMessage());
      }

    } else if (eventType == ascii) {
      // The ASCII reader is the only body reader given the header length.
      AsciiLogReader reader = new AsciiLogReader(buffer, eventLength);
      eventRecord = reader.read();
    }
    // Restore big-endian so the next record's outer length and header are read in the default
    // order, even after a little-endian record.
    buffer.order(ByteOrder.BIG_ENDIAN);
    // formatId is the value after any swap, so it is always one of the four known ids here.
    MonitorRecord record = new MonitorRecord(formatId, timestamp, id,
        eventRecord);
    return record;
  }

  /**
   * Returns true when id equals, as a hex number, any entry of usedDOMs; the scan does not stop at
   * the first match, and an empty array gives false.
   */
  private boolean shouldRead(String id) {
    boolean result = false;
    long local = Long.decode("#" + id).longValue();
    for (int index = 0; index < usedDOMs.length; index++) {
      long stored = Long.decode("#" + usedDOMs[index]).longValue();
      if (local == stored)
        result = true;
    }
    return result;
  }

  /**
   * Skips number records, refilling the buffer before each; throws IncompleteSkipException with
   * the count still to skip, e.g. 3 when asked for 5 and stopped at the third, if fewer than four
   * bytes are left.
   */
  protected void skipRecord(int number) throws IOException,
      IncompleteSkipException {
    for (int index = 0; index < number; index++) {
      buffer.compact();
      zipChannel.read(buffer);
      buffer.flip();
      if (buffer.remaining() < Integer.SIZE / 8)
        throw new IncompleteSkipException(number - index);
      else {
        int length = buffer.getInt();
        // position is absolute and the flip put the start at 0, so the next record begins at byte
        // length, e.g. 60 puts it at byte 60; the length thus includes its own four bytes.
        buffer.position(length);
      }
    }
  }

}
