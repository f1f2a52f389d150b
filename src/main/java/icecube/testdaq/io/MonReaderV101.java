package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.util.Vector;

/**
 * This class provides methods for reading binary monitoring data in V101 from a monitor stream.
 * 
 */
class MonReaderV101 extends VersionedDataReader {
    
    /**
     * The class used to read the ConfigurationEvent records.
     */
    private Class configurationEventReader;
    
    /**
     * The class used to read the hardware event records.
     */
    private Class hardwareEventReader;
    
    /**
     * The class used to read the ConfigurationChangeEvent records.
     */
    private ConfigurationChangeReader configurationChangeReader;
    
    /**
     * The coded representation of configuration_event records.
     */
    private final static int config = 201;
    
    /**
     * The coded representation of hardware_event records.
     */
    private final static int hardware = 200;
    
    /**
     * The coded representation of configuration change records.
     */
    private final static int change = 202;
    
    /**
     * The coded representation of ascii event records.
     */
    private final static int ascii = 203;
    
    /**
     * The type of the last event.
     */
    private int eventType;
    
    /**
     * Creates a monitoring reader associated with a monitoring connection.
     * 
     * @param psc the socket channel to read the data from
     * @param pbbuf the buffer to read data from the channel
     * @param pname the name of the DOM associated with the channel
     */
    protected MonReaderV101(SocketChannel psc, ByteBuffer pbbuf, String pname){
        // The change reader shares this connection's buffer, so it decodes from wherever
        // readRecord has positioned it and in the buffer's current byte order.
        super(psc, pbbuf, pname);
        // create the device to read configuration change records
        configurationChangeReader = new ConfigurationChangeReader(buffer);
    }
    
    /**
     * Creates a monitoring reader associated with a file connection.
     * 
     * @param psensors the DOMs in this file the user wants to collect data from
     * @param pfile the file to read the data from
     */
    protected MonReaderV101(String[] psensors, ZipChannel pfile){
        super(psensors, pfile);
    }
    
    /**
     * Returns the version of the monitor record.
     * 
     * @return the version of the monitor record read by this device
     */
    protected String getRecordVersion(){
        return "V101";
    }
    
    /**
     * Returns the version of the wrapped data record. Wrapped data records are not used in this version, so an
     * empty String is returned.
     * 
     * @return the version of the wrapped record monitor record to be read by this device
     */
    protected String getWrappedVersion(){
        return "";
    }
    
    /**
     * Checks for the EndOfStream marker.
     * 
     * @return always false
     */
    protected boolean isEndofFile(){
        // End of stream is never signalled here. readRecord detects it from a read returning -1
        // and returns the records gathered so far.
        return false;
    }
    
    // unsupported method from DataReader
    protected Object[] readRecord(String pname, int pnum){
        // Reading by sensor name is not supported for monitor streams, so an empty array is always
        // returned.
        Object[] result = {};
        return result;
    }
    
    /**
     * Reads MonitorRecords from the monitor stream.
     * 
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records
     * @throws IOException error occurred during I/O
     * @throws CorruptedDataException if the stream has become corrupted
     */
    protected Object[] readRecord(int pnum) throws IOException, CorruptedDataException{
        MonitorRecord mrecord;
        // create a vector to hold the records
        Vector records = new Vector();
        // Each pass decodes one record, so pnum is an upper bound, and a zero or negative pnum
        // gives an empty array. The buffer must be in write mode on entry, which the compact at
        // the end of each pass restores.
        for (int i = 0 ; i < pnum ; i++){
            // store the number of bytes to be read into the next few lines
            int plimit = buffer.remaining();
            // store the number of bytes effectively read
            int reads = socketChannel.read(buffer);
            // A short read flips the buffer so the limit marks the last valid byte. A full buffer
            // is parsed from the start with its limit unchanged. A read of zero bytes also takes
            // the flip branch.
            if (reads < plimit && reads != -1){
                buffer.flip();
            }
            else{
                if (reads == -1){
                    // Prepare the MonitorRecords for return value
                    MonitorRecord[] result = new MonitorRecord[records.size()];
                    // load the records into the result
                    for (int k = 0; k < result.length; k++){
                        result[k] = (MonitorRecord) records.get(k);
                    }
                    return result;
                }
                buffer.position(0);
            }
            // set the read/write position back to the beginning
            buffer.position(0);
            // get the record description
            int length = Unsigned.getUnsignedShort(buffer);
            // The header is a 2-byte length, then a 2-byte format ID, then a 6-byte timestamp. All
            // are read unsigned in the buffer's current order, which is reset to big-endian after
            // every record.
            int formatID = Unsigned.getUnsignedShort(buffer);
            switch(formatID) {
                case config: eventType = config;
                break;
                case hardware: eventType = hardware;
                break;
                case change: eventType = change;
                break;
                case ascii: eventType = ascii;
                break;
                default:
                    // put the formatID into a new buffer
                    ByteBuffer tbuf = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
                    // An unknown ID is tried again with its two bytes swapped, to catch a sender
                    // writing little-endian. For example 201 (0x00C9) written little-endian reads
                    // as 0xC900 = 51456, and swapping gives 201 back.
                    tbuf.putShort((short) formatID);
                    // change the order of the bytes in the buffer
                    tbuf.order(ByteOrder.LITTLE_ENDIAN);
                    tbuf.position(0);
                    // The mask keeps the swapped value unsigned, so codes above 32767 cannot turn
                    // negative.
                    formatID = tbuf.getShort() & 0xFFFF;
                    // re-check the id
                    switch(formatID) {
                        // The rest of this record is decoded little-endian. The order is set back
                        // to big-endian before the next record.
                        case config: buffer.order(ByteOrder.LITTLE_ENDIAN);
                        eventType = config;
                        break;
                        case hardware: buffer.order(ByteOrder.LITTLE_ENDIAN);
                        eventType = hardware;
                        break;
                        case change: buffer.order(ByteOrder.LITTLE_ENDIAN);
                        eventType = change;
                        break;
                        case ascii: eventType = ascii;
                        break;
                        default:
                            // An ID that matches none of the four codes in either byte order is
                            // treated as stream corruption.
                            throw new CorruptedDataException("The monitor record stream has become corrupted.");
                    }
            }
            byte[] timestamp = new byte[6];
            // read the timestamp
            buffer.get(timestamp);
            // placeholder in case no reader produces an event
            Object event = new Object();
            if (eventType == config){
                // The next byte picks the reader class by name, so version 3 loads
                // ConfigurationReaderV3. That class needs a public constructor taking a ByteBuffer
                // and a no-argument read method declared in the class itself. Any reflection
                // failure, including an unknown version, becomes CorruptedDataException, and an
                // exception thrown by the reader is passed on as its cause's text.
                try{
                    // get the version number of the event
                    short version = Unsigned.getUnsignedByte(buffer);
                    // create a reader for the specific version
                    configurationEventReader = Class.forName("icecube.testdaq.io.ConfigurationReaderV" + String.valueOf(version));
                    // create a byte-buffer
                    Class buff = Class.forName("java.nio.ByteBuffer");
                    // create a class-array
                    Class[] parg = new Class[1];
                    parg[0] = buff;
                    // get the constructor
                    Constructor construct = configurationEventReader.getConstructor(parg);
                    // create an array of objects
                    Object[] arg = new Object[1];
                    arg[0] = buffer;
                    // construct a new reader object
                    Object reader = construct.newInstance(arg);
                    // get the read method
                    Method read = configurationEventReader.getDeclaredMethod("read", null);
                    // load the method with the arguments
                    event = read.invoke(reader,null);
                }
                catch (ClassNotFoundException exc){throw new CorruptedDataException(exc.toString());}
                catch (NoSuchMethodException exc){throw new CorruptedDataException(exc.toString());}
                catch (IllegalAccessException exc){throw new CorruptedDataException(exc.toString());}
                catch (InstantiationException exc){throw new CorruptedDataException(exc.toString());}
                catch (InvocationTargetException exc){throw new CorruptedDataException(String.valueOf(exc.getTargetException()));}
            }
            else if (eventType == hardware){
                // This is the same lookup as above, using HardwareEventReaderV plus the version
                // byte. Here getDeclaredConstructor also finds constructors that are not public.
                try{
                    // get the version number of the event
                    short version = Unsigned.getUnsignedByte(buffer);
                    // create the appropriate reader for the specific version
                    hardwareEventReader = Class.forName("icecube.testdaq.io.HardwareEventReaderV" + String.valueOf(version));
                    // create a ByteBuffer-object
                    Class buff = Class.forName("java.nio.ByteBuffer");
                    // create an array to hold ByteBuffer-objects
                    Class[] parg = new Class[1];
                    parg[0] = buff;
                    // get the constructor
                    Constructor construct = hardwareEventReader.getDeclaredConstructor(parg);
                    // create an array of objects
                    Object[] arg = new Object[1];
                    arg[0] = buffer;
                    // construct a new reader object
                    Object reader = construct.newInstance(arg);
                    // get the read method
                    Method read = hardwareEventReader.getDeclaredMethod("read", null);
                    // load the method with the arguments
                    event = read.invoke(reader,null);
                }
                catch (ClassNotFoundException exc){throw new CorruptedDataException(exc.toString());}
                catch (NoSuchMethodException exc){throw new CorruptedDataException(exc.toString());}
                catch (IllegalAccessException exc){throw new CorruptedDataException(exc.toString());}
                catch (InstantiationException exc){throw new CorruptedDataException(exc.toString());}
                catch (InvocationTargetException exc){throw new CorruptedDataException(String.valueOf(exc.getTargetException()));}
            }
            else if (eventType == change){
                try{
                    // read the data
                    event = configurationChangeReader.read();
                }
                catch (icecube.testdaq.io.DataTypeException exc){
                    throw new CorruptedDataException(exc.getMessage());
                }
            }
            else if (eventType == ascii){
                // Create a new reader for reading ascii data
                AsciiLogReader reader = new AsciiLogReader(buffer, length);
                // read the ascii data
                event = reader.read();
            }
            // Create a temporary monitor record
            buffer.order(ByteOrder.BIG_ENDIAN);
            // formatID is the value after any byte swap, so the record always carries one of the
            // four codes. The compact that follows moves any unread bytes of the next record to
            // the front of the buffer.
            mrecord = new MonitorRecord(formatID, timestamp, id, event);
            // add the record to the list of records
            records.add(mrecord);
            // delete bytes between the limit and the effective read
            // compact adjusts the positions within the buffer so that a new read will not overwrite old data
            buffer.compact();
        }
        // Prepare the MonitorRecords for return value
        MonitorRecord[] result = new MonitorRecord[records.size()];
        // load the records into the result
        for (int j = 0; j < records.size(); j++){
            result[j] = (MonitorRecord) records.get(j);
        }
        return result;
    }
    
    // unsupported method from DataReader
    protected Object[] readWrappedRecord(String pname, int pnum){
        Object[] result = {};
        return result;
    }
    
    /**
     * Returns zero-length objects as the monitoring stream does not support wrapped records.
     * 
     * @return a zero-length array of Objects
     */
    protected Object[] readWrappedRecord(int pnum){
        Object[] result = {};
        return result;
    }
    
    /**
     * This dummy method has no effect.
     */
    protected void skipRecord(int pnum){
    }
    
}
