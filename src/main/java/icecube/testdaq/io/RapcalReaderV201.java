package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Vector;

/**
 * This class provides methods for reading binary rapcal data in V201 from a hit stream.
 * 
 */
class RapcalReaderV201 extends VersionedDataReader {
    
    /**
     * The ADC (analog to digital conversion) for transmission between DOR cards.
     */
    private short[][] dorADCs;
    
    /**
     * The ADC for transmission between DOR cards and DOM MainBoard.
     */
    private short[][] domADCs;
    
    /**
     * The number of ADCs in each DOM.
     */
    private final int numADCs = 32;

    /**
     * Creates a rapcal reader associated with a hit connection.
     *
     * @param psc the SocketChannel to read the data from
     * @param pbbuf the buffer to read data from the SocketChannel
     * @param pname the name of the DOM associated with this SocketChannel
     */
    protected RapcalReaderV201(SocketChannel psc, ByteBuffer pbbuf, String pname){
        // usedDOMs is set to just pname below, so shouldRead accepts only this socket's DOM.
        super(psc, pbbuf, pname);
        // the DOM of the socket is the one in use
        usedDOMs = new String[] {pname};
        // create an ADC array
        dorADCs = new short[numADCs][2];
        domADCs = new short[numADCs][2];
    }
    
    /**
     * Returns the version of the rapcal record.
     *
     * @return the version of the rapcal record read by this device
     */
    public String getRecordVersion(){
        return "V201";
    }
    
    /**
     * Returns the version of the wrapped data record. Wrapped data records are not used in this version. Calling on
     * this method returns an empty String.
     *
     * @return the version of the wrapped record monitor record to be read by this device
     */
    protected String getWrappedVersion(){
        // An empty string stands for "no wrapped record version", not a version name.
        return "";
    }
    
    /**
     * Checks for the EndOfStream marker. Data streams do not have end-marks in this version.
     *
     * @return false
     */
    protected boolean isEndofFile(){
        // With no end marker, readRecord stops only on a short socket read or after pnum kept
        // records.
        return false;
    }
    
    /**
     * Reads RapcalRecords of a single DOM from a live stream.
     *
     * @param pname the id of the DOM as a hex string
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records
     */
    protected Object[] readRecord(String pname, int pnum) throws IOException, CorruptedDataException{
        // Variables to hold information which is determined while reading data
        // Variable to hold the number of bytes left to be read
        int rem;
        // Variable to hold the number of effective bytes read
        int reads;
        // Variable to hold the dom id
        String openName;
        // the object to return
        RapcalRecord record;
        // create a vector to hold the records
        Vector records = new Vector();
        // perform the read depending on the
        // number of rapcals given
        for (int n = 0 ; n < pnum; n++){
            // number of bytes left to be read
            rem = buffer.remaining();
            // number of bytes effectively read
            reads = socketChannel.read(buffer);
            // report out if there's a stream problem
            if (reads < rem){
                // Prepare the RapcalRecords for return value
                RapcalRecord[] result = new RapcalRecord[records.size()];

                // load the records into the result
                for (int k = 0; k < result.length; k++){
                    // Reached when a read left space unfilled, including -1 at end of stream. The
                    // records gathered so far are returned, possibly none. Bytes that were read
                    // stay before the buffer position and are parsed at the start of the next
                    // call.
                    result[k] = (RapcalRecord) records.get(k);
                }

                return result;
            }
            // set position to beginning
            buffer.position(0);
            // Get the DOM ID
            long binID = buffer.getLong();
            // create a hex string from binID
            openName = Long.toHexString(binID);
            // pname holds the DOM id as a hex string
            long dom = Long.decode("#" + pname).longValue();
            // Each record is 300 bytes: 8 ID, 4 local clock, 8 DOR transmit, 8 DOR receive, 32 × 4
            // DOR ADC, 8 DOM receive, 8 DOM transmit, 32 × 4 DOM ADC. A record is kept only if its
            // ID is in usedDOMs and also equals pname. Both sides are decoded as hex, so letter
            // case and leading zeros do not matter. Other records are skipped to byte 300 and,
            // with n stepped back, do not count toward pnum.
            if (shouldRead(openName) && binID == dom){
                // step beyond the local clock time
                buffer.position(buffer.position() + 4);
                // each record keeps its own ADC values
                dorADCs = new short[numADCs][2];
                // Fresh arrays are made for every record because the arrays are passed into
                // RapcalRecord. Refilling shared ones would alter records already collected unless
                // that constructor copies them.
                domADCs = new short[numADCs][2];
                // get the transmit time as set by the DOR card
                long dorTx = buffer.getLong();
                // get the receive time as set by the DOR card
                long dorRx = buffer.getLong();
                // First set of dor card ADCs
                for (int j = 0; j < numADCs; j++){
                    // local reference for ADC 0
                    short coord0 = buffer.getShort();
                    // local reference for ADC 1
                    short coord1 = buffer.getShort();
                    dorADCs[j][0] = coord0;
                    dorADCs[j][1] = coord1;
                }
                // get the receive time as seen by the DOM mainboard
                long domRx = buffer.getLong();
                // get the transmit time as seen by the DOM mainboard
                long domTx = buffer.getLong();
                // Second set of ADCs
                for (int i = 0; i < numADCs; i++){
                    // These follow the DOM receive time and then transmit time, the reverse of the
                    // DOR pair; the record constructor still takes transmit before receive.
                    short coord0 = buffer.getShort();
                    short coord1 = buffer.getShort();
                    domADCs[i][0] = coord0;
                    domADCs[i][1] = coord1;
                }
                // read in a rapcal record record
                record = new RapcalRecord(dorTx,dorRx,domTx,domRx,dorADCs,domADCs,openName);
                // add to record vector
                records.add(record);
            }
            else{
                // Step ahead in the limit of this buffer;
                // compact will handle replacing the old data
                buffer.position(buffer.position() + 4 + 8 + 8 + 4 * numADCs + 8 + 8 + 4 * numADCs);
                // Set n back to where it should be
                n--;
            }
            // delete bytes between the limit and the effective read
            // compact adjusts the positions within the buffer
            // so that a new read will not overwrite old data
            buffer.compact();
        }
        // Prepare the RapcalRecords for return value
        RapcalRecord[] result = new RapcalRecord[records.size()];
        // load the records into the result
        for (int j = 0; j < result.length; j++){
            result[j] = (RapcalRecord) records.get(j);
        }
        // Reaching here means exactly pnum records matched.
        return result;
    }
    
    /**
     * Reads RapcalRecords from a live stream.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records
     * @throws IOException error occurred during I/O
     * @throws CorruptedDataException stream has become corrupted
     */
    protected Object[] readRecord(int pnum) throws IOException, CorruptedDataException{
        // Variables to hold information which is determined while reading data
        // Variable to hold the dom id
        String openName;
        // the object which will be returned
        RapcalRecord record;
        // create a vector to hold the records
        Vector records = new Vector();
        // n counts kept records only, so the loop ends after pnum of them or at a short read. A
        // pnum of zero or less returns an empty array without reading.
        for (int n = 0 ; n < pnum; n++){
            // store the number of bytes to be read into the next few lines
            int rem = buffer.remaining();
            // store the number of bytes effectively read
            int reads = socketChannel.read(buffer);
            // Same short-read rule as the other readRecord: return what was kept so far and leave
            // the read bytes for the next call.
            if (reads < rem){
                // Prepare the RapcalRecords for return value
                RapcalRecord[] result = new RapcalRecord[records.size()];

                // load the records into the result
                for (int k = 0; k < result.length; k++){
                    result[k] = (RapcalRecord) records.get(k);
                }

                return result;
            }
            // Parsing restarts at offset 0 because compact() moved the unparsed bytes to the
            // front. So a record must begin at offset 0, and the buffer must hold at least 300
            // bytes or the reads below underflow.
            buffer.position(0);
            // Get the DOM ID
            long binID = buffer.getLong();
            // create a hex string from binID
            openName = Long.toHexString(binID);
            // There is no pname check here, so any DOM in usedDOMs is kept; the constructor limits
            // that list to the socket's own DOM.
            if (shouldRead(openName)){
                // step beyond the local clock time
                buffer.position(buffer.position() + 4);
                // each record keeps its own ADC values
                dorADCs = new short[numADCs][2];
                domADCs = new short[numADCs][2];
                // get the transmit time as set by the DOR card
                long dorTx = buffer.getLong();
                // get the receive time as set by the DOR card
                long dorRx = buffer.getLong();
                // First set of dor card ADCs
                for (int j = 0; j < numADCs; j++){
                    // local reference for ADC 0
                    short coord0 = buffer.getShort();
                    // local reference for ADC 1
                    short coord1 = buffer.getShort();
                    dorADCs[j][0] = coord0;
                    dorADCs[j][1] = coord1;
                }
                // get the receive time as seen by the DOM mainboard
                long domRx = buffer.getLong();
                // get the transmit time as seen by the DOM mainboard
                long domTx = buffer.getLong();
                // Second set of ADCs
                for (int i = 0; i < numADCs; i++){
                    short coord0 = buffer.getShort();
                    short coord1 = buffer.getShort();
                    domADCs[i][0] = coord0;
                    domADCs[i][1] = coord1;
                }
                // read in a rapcal record record
                record = new RapcalRecord(dorTx,dorRx,domTx,domRx,dorADCs,domADCs,openName);
                // add to record vector
                records.add(record);
            }
            else{
                // Step ahead in the limit of this buffer;
                // compact will handle replacing the old data
                buffer.position(buffer.position() + 4 + 8 + 8 + 4 * numADCs + 8 + 8 + 4 * numADCs);
                // Set n back to where it should be
                n--;
            }
            // delete bytes between the limit and the effective read
            buffer.compact();
        }
        // Prepare the RapcalRecords for return value
        RapcalRecord[] result = new RapcalRecord[records.size()];
        // load the records into the result
        for (int j = 0; j < result.length; j++){
            result[j] = (RapcalRecord) records.get(j);
        }
        return result;
    }
    
    /**
     * Reads a zero-length object, because wrapped records are not recognized in rapcal streams.
     *
     * @param pname the name of the dom
     * @param pnum the number of objects to read
     * @return a zero-length Object[] array
     */
    protected Object[] readWrappedRecord(String pname, int pnum) throws IOException, CorruptedDataException{
        // Nothing is read from the socket, so the stream position is unchanged.
        Object[] result = {};
        return result;
    }
    
    /**
     * Returns a zero-length array of Object. Wrapped data records are not recognized by this version.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return zero length array of Objects
     */
    protected Object[] readWrappedRecord(int pnum) throws IOException, CorruptedDataException{
        Object[] result = {};
        return result;
    }
    
    /**
     * Do nothing here because wrapped records are not recognized and supported by this version.
     */
    protected void skipRecord(int pnum) throws IOException, IncompleteSkipException{
    }
    
    /**
     * This routine checks to see if a given DOM's data should be read in. The processed list of DOM IDs stored in the
     * setup method is examined. If the given DOM is in the used doms list, a boolean true value is returned.
     *
     * @param domID a string in hex format.
     */
    private boolean shouldRead(String domID){
        // the value to return (initialize to false)
        boolean result = false;
        // loop through doms
        for(int i = 0; i < usedDOMs.length; i++) {
            // get the user entered id
            String adom = usedDOMs[i];
            // Get the comperatible long values of the id
            long compareLong = Long.decode("#" + adom).longValue();
            // get the passed id value and decode to long
            long compareString = Long.decode("#" + domID).longValue();
            // See if these two values match
            if(compareLong == compareString) {
                // the given id should be read
                result = true;
            }
        }
        // True if any entry in usedDOMs equals domID as a hex number. An empty list rejects every
        // record, and duplicate entries change nothing.
        return result;
    }
    
}
