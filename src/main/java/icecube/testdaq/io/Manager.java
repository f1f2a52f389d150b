package icecube.testdaq.io;

import icecube.daq.domhub.common.DHDriverException;
import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * This abstract class provides infrastructure for all readers. All types of readers (for file data, for live data),
 * no matter of the version, do extend this class.
 * 
 */
abstract class Manager{
    
    /**
     * Creates a new instance of this class.
     */
    protected Manager(){

    }
    
    /**
     * Closes a hit data stream.
     * 
     * @param pname the name of the DOM associated with the stream. The names of DOMs can be obtained using the method getavailableDoms
     * @throws SourceTypeException if this stream belongs to a data file
     * 
     */
    protected void closeHitStream(String pname) throws SourceTypeException, IllegalArgumentException, IOException{
            // Default for file-based readers: only live DOMHub readers override this, so a reader
            // that leaves it alone rejects every call before pname is looked at, even for a null
            // or unknown name.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }

    /**
     * Closes a monitor data stream.
     *
     * @param pname the name of the DOM associated with the stream. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @throws SourceTypeException if this stream belongs to a data file
     */
    protected void closeMonitorStream(String pname) throws SourceTypeException, IllegalArgumentException, IOException{
            // Same file-reader default as closeHitStream. The exception is thrown before any
            // stream lookup, so nothing is closed or changed when a file reader receives this
            // call.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }
    
   
    /**
     * Closes a rapcal data stream.
     *
     * @param pname the name of the DOM associated with the stream. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @throws SourceTypeException if this stream belongs to a data file
     */
    protected void closeRapcalStream(String pname) throws SourceTypeException, IllegalArgumentException, IOException{
            // File readers inherit this rejection unchanged. IllegalArgumentException is
            // unchecked, so listing it here only documents what a live override may throw for a
            // bad DOM name.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }
    
    /**
     * Closes the connection to the data source.
     *
     * @throws IOException error occurred during I/O
     */
    protected abstract void close() throws IOException;
    
    /**
     * Returns the names of DOMs that are publishing data.
     *
     * @return the names of available DOMs as an array of strings
     * @throws IOException error occurred during I/O
     * @throws DHDriverException error occurred during method call
     */
    protected abstract String[] getAvailableDoms() throws IOException, DHDriverException;
    
    /**
     * Returns the version of the external monitoring record.
     *
     * @return a string containing the version of the external monitoring record
     * @throws SourceTypeException if this reader belongs to a DOMHub connection
     * @throws JAXBException error occurred during method call
     */
    public String getExternalMonitorVersion() throws SourceTypeException, JAXBException{
            // Only file readers carry an external monitoring record version. A live reader that
            // does not override this fails here instead of returning a null or empty version
            // string.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Returns the version of the header.
     *
     * @return a string containing the version of the header
     * @throws SourceTypeException if this reader belongs to a DOMHub connection
     */
    public String getHeaderVersion() throws SourceTypeException{
            // Header versions exist only for file data. A file reader that does not override this
            // gives every caller this exception instead of a version.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Returns the version of the hit record.
     *
     * @return a string containing the version of the hit record
     */
    protected abstract String getHitRecordVersion();
    
    /**
     * Returns the version of the monitor record.
     *
     * @return a string containing the version of the monitor record
     */
    protected abstract String getMonitorRecordVersion();
    
    /**
     * Returns the version of the rapcal record.
     *
     * @return a string containing the version of the rapcal record
     */
    protected abstract String getRapcalRecordVersion();
    
    /**
     * Returns the version of the wrapped hit record.
     *
     * @return a string containing the version of the wrapped hit record
     */
    protected String getWrappedHitRecordVersion() throws SourceTypeException{
            // Wrapped records are file-only. This default is what a DOMHub reader answers, so
            // callers should read the exception as "not applicable" rather than as an I/O failure.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Returns the version of the wrapped monitor record.
     *
     * @return a string containing the version of the wrapped monitor record
     */
    protected String getWrappedMonitorRecordVersion() throws SourceTypeException{
            // Same file-only rule as getWrappedHitRecordVersion; no state is touched before
            // throwing.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Returns the version of the wrapped rapcal record.
     *
     * @return a string containing the version of the wrapped rapcal record
     */
    protected String getWrappedRapcalRecordVersion() throws SourceTypeException{
            // Same file-only rule. Overriding only one of the three wrapped-version getters leaves
            // the other two throwing.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Checks for the EndOfStream marker.
     *
     * @return true in case the last record in the stream has been read; false otherwise
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during method call
     */
    protected boolean isEndofExternalFile() throws SourceTypeException, IOException{
            // End-of-file checks apply only to file readers. A DOMHub reader rejects the call, so
            // loops that poll this must not run against a live connection.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Checks for the EndOfStream marker.
     *
     * @return true in case the last record in the stream has been read; false otherwise
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during method call
     */
    protected boolean isEndofHitFile() throws SourceTypeException, IOException{
            // Same rule as isEndofExternalFile. The call throws rather than answering false, so a
            // caller cannot mistake a live stream for an unfinished file.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Checks for the EndOfStream marker.
     *
     * @return true in case the last record in the stream has been read; false otherwise
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during method call
     */
    protected boolean isEndofMonitorFile() throws SourceTypeException, IOException{
            // Same file-only end-of-file rule, for monitor data.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Checks for the EndOfStream marker.
     *
     * @return true in case the last record in the stream has been read; false otherwise
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during method call
     */
    protected boolean isEndofRapcalFile() throws SourceTypeException, IOException{
            // Same file-only end-of-file rule, for rapcal data.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Checks if a hit stream belongs to a {@link icecube.testdaq.io.Connection Connection} and if the connection is
     * valid.
     *
     * @param pname the id of the stream, i.e. the id of the port to publish the data
     * @return true if there is a valid connection; false otherwise
     * @throws SourceTypeException if this reader belongs to a data file
     * @see icecube.testdaq.io.Connection
     */
    protected boolean isHitAlive(String pname) throws SourceTypeException, IllegalArgumentException{
            // Liveness checks apply only to DOMHub connections. This default never returns, so any
            // false result comes from a live override and never from a file reader.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }

    /**
     * Checks if a monitor stream belongs to a {@link icecube.testdaq.io.Connection Connection} and if the connection is
     * valid.
     *
     * @param pname the id of the stream, i.e. the id of the port to publish the data
     * @return true if there is a valid connection; false otherwise
     * @throws SourceTypeException if this reader belongs to a data file
     * @see icecube.testdaq.io.Connection
     */
    protected boolean isMonitorAlive(String pname) throws SourceTypeException, IllegalArgumentException{
            // Same live-only rule as isHitAlive, for monitor streams.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }

    /**
     * Checks if a rapcal stream belongs to a {@link icecube.testdaq.io.Connection Connection} and if the connection is
     * valid.
     *
     * @param pname the id of the stream, i.e. the id of the port to publish the data
     * @return true if there is a valid connection; false otherwise
     * @throws SourceTypeException if this reader belongs to a data file
     * @see icecube.testdaq.io.Connection
     */
    protected boolean isRapcalAlive(String pname) throws SourceTypeException, IllegalArgumentException{
            // Same live-only rule, for rapcal streams; pname is not checked before throwing.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }
        
    /**
     * Read external monitoring data from a file.
     * 
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records describing external monitoring data; the number of records is less or equal to the value supplied to the method call argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     * @see icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord
     */
    protected ExternalMonitorRecord[] readExternalMonitorRecord(int pnum) throws SourceTypeException, CorruptedDataException, IOException{
            // External monitoring data is read only from files. pnum is not examined here, so zero
            // or a negative count also ends in this exception rather than an empty array.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }

    /**
     * Read the header of this run. The runheader is unmarshalled to an object and returned by this method.
     *
     * @param ptypeSelection the type of header to be read
     * @return the run header as an object
     * @throws SourceTypeException if this stream does not belong to a data file
     * @throws IOException error occurred during I/O
     * @throws JAXBException in case of error occurred during unmarshalling of the header
     */
    protected Object[] readHeaderFromFile(int ptypeSelection) throws SourceTypeException, IOException, JAXBException{
            // Header reading belongs to file readers. ptypeSelection is ignored by this default,
            // so an out-of-range selection gets the same exception as a valid one.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads hit records from a live stream.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * @throws SourceTypeException if this stream belongs to a data file
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected HitRecord[] readHitRecordFromDOMHub(String pname, int pnum) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException{
            // Live hit reading. File readers reject the call here before pname or pnum are
            // checked, so no record is consumed from any stream.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }
    
    /**
     * Reads hit records from a file.
     *
     * @param pname the name of the DOM whose records are to be read
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected HitRecord[] readHitRecordFromFile(String pname, int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // File-only read by DOM name. A DOMHub reader falls through to this exception whatever
            // pname or pnum hold.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads hit records from a file.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected HitRecord[] readHitRecordFromFile(int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Overload without a DOM name. A subclass that overrides only the named variant still
            // throws here, so both overloads need overriding for full file support.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads monitor records from a live stream.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream belongs to a data file
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected MonitorRecord[] readMonitorRecordFromDOMHub(String pname, int pnum) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException{
            // Same live-only rule as readHitRecordFromDOMHub, for monitor records.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }
    
    /**
     * Reads monitor records from a file.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected MonitorRecord[] readMonitorRecordFromFile(String pname, int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Same file-only rule as readHitRecordFromFile, for monitor records.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }

    /**
     * Reads monitor records from a file.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected MonitorRecord[] readMonitorRecordFromFile(int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Unnamed monitor overload. It is overridden separately from the named one above;
            // otherwise it keeps throwing.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads rapcal records from a live stream.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream belongs to a data file
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected RapcalRecord[] readRapcalRecordFromDOMHub(String pname, int pnum) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException{
            // Same live-only rule, for rapcal records.
            throw new SourceTypeException("Method cannot be applied to a data file");
    }
    
    /**
     * Reads rapcal records from a file.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected RapcalRecord[] readRapcalRecordFromFile(String pname, int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Same file-only rule, for rapcal records by DOM name.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads rapcal records from a file.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected RapcalRecord[] readRapcalRecordFromFile(int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Unnamed rapcal overload, with the same pairing rule as the hit and monitor
            // overloads.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads a record of wrapped hits from a file.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected WrappedHitRecord[] readWrappedHitRecord(String pname, int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Wrapped hit records come only from files. The count limit in pnum is never applied
            // here because the call never reaches a read.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads a record of wrapped hits from a file.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected WrappedHitRecord[] readWrappedHitRecord(int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Unnamed wrapped hit overload; same file-only default.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads a record of wrapped monitor records from a file.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected WrappedMonitorRecord[] readWrappedMonitorRecord(String pname, int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Wrapped monitor records by DOM name; file-only default.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads a record of wrapped monitor records from a file.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected WrappedMonitorRecord[] readWrappedMonitorRecord(int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Unnamed wrapped monitor overload; file-only default.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads a record of wrapped rapcal records from a file.
     *
     * @param pname the name of the DOM associated with this DOM. The names of DOMs can be obtained using the method
     * getavailableDoms
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected WrappedRapcalRecord[] readWrappedRapcalRecord(String pname, int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Wrapped rapcal records by DOM name; file-only default.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * Reads a record of wrapped rapcal records from a file.
     *
     * @param pnum the number of records to be read as a maximum value
     * @return a number of records. The number of records is less or equal to the value supplied to the method call
     * argument
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws CorruptedDataException if the stream has become corrupted
     * @throws IOException error occurred during method call
     */
    protected WrappedRapcalRecord[] readWrappedRapcalRecord(int pnum) throws SourceTypeException, IOException, CorruptedDataException{
            // Unnamed wrapped rapcal overload; file-only default.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
        
    /**
     * Configures the object for reading data.
     *
     * @param pdoms the DOMs to read data from
     * @throws IOException error occurred during I/O
     */
    protected abstract void setUsedDoms(String[] pdoms) throws IOException;

    /**
     * (Skip, step) over a supplied number of external monitoring without reading them.
     *
     * @param pnum the number of records to be read as a maximum value
     * @throws IOException error occurred during I/O
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     */
    protected void skipExternalRecord(int pnum) throws IOException, SourceTypeException{
            // Unlike the other defaults, this message names the method, so code matching on
            // exception text sees a different string here.
            throw new SourceTypeException("Method 'skipExternalRecord' cannot be applied to a DOMHub connection.");
    }
        
    /**
     * (Skip, step) over a supplied number of wrapped hits without reading them.
     *
     * @param pnum the number of records to be read as a maximum value
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during I/O
     */
    protected void skipWrappedHitRecord(int pnum) throws SourceTypeException, IOException{
            // Skipping is file-only. A DOMHub reader that does not override this rejects the skip,
            // and pnum is not checked before the throw.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
        
    /**
     * (Skip, step) over a supplied number of wrapped monitor records without reading them.
     *
     * @param pnum the number of records to be read as a maximum value
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during I/O
     */
    protected void skipWrappedMonitorRecord(int pnum) throws SourceTypeException, IOException{
            // Same file-only skip rule, for wrapped monitor records.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
    /**
     * (Skip, step) over a supplied number of wrapped rapcal records without reading them.
     *
     * @param pnum the number of records to be read as a maximum value
     * @throws SourceTypeException if this stream does not belong to a DOMHub connection
     * @throws IOException error occurred during I/O
     */
    protected void skipWrappedRapcalRecord(int pnum) throws SourceTypeException, IOException{
            // Same file-only skip rule, for wrapped rapcal records.
            throw new SourceTypeException("Method cannot be applied to a DOMHub connection.");
    }
    
}
