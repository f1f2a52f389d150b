package icecube.testdaq.ezplot;

import java.io.IOException;

/**
 * Each call yields the next record; unparseable input raises RecordFormatException.
 */
public interface RecordFactory {
    
    /**
     * Parse next record.  If the record cannot be parsed, throw a RecordFormatException.
     */
    public Record parseRecord() throws IOException, RecordFormatException;
}
