package icecube.testdaq.ezplot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Factory class used for creating monitor records.
 *
 * To use this class, call the {@link #getMonitorRecordFactory} method with
 * the {@link java.io.InputStream} of your choice.  The {@link #parseRecord}
 * method will parse the InputStream and return a representative MonitorRecord.
 */

public class MonitorRecordFactory implements RecordFactory
{
    private InputStream is;


    /**
     * Return a {@link MonitorRecordFactory} parsing the given
     * {@link InputStream}.
     *
     * @param is {@link InputStream} to parse
     *
     * @return a MonitorRecordFactory that will parse the provided
     * {@link InputStream} for MonitorRecords.
     */
    public static MonitorRecordFactory getMonitorRecordFactory(InputStream is)
    {
        return(new MonitorRecordFactory(is));
    }


    /**
     * Constructor for class MonitorRecordFactory
     *
     * @param is input stream parsed by this MonitorRecordFactory
     */
    public MonitorRecordFactory(InputStream is)
    {
        this.is = is;
    }


    /**
     * Calls {@link #parseMonitorRecord} and returns its result.
     *
     * @return Parsed MonitorRecord or <code>null</code> if file parsed
     * normally.
     *
     * @throws IOException if there is a problem reading the underlying file.
     * @throws RecordFormatException if parsing could not be completed
     * successfully.
     *
     * @see #parseMonitorRecord
     */
    public Record parseRecord() throws IOException, RecordFormatException
    {
        return parseMonitorRecord();
    }


    /**
     * Parse the file and returns a MonitorRecord.
     *
     * A call to this method will attempt to read from the given
     * {@link InputStream} returning a MonitorRecord.  This method should be
     * called until <code>null</code> is returned, indicating an EOF.
     *
     * @return Parsed MonitorRecord or <code>null</code> if file parsed
     * normally.
     *
     * @throws IOException if there is a problem reading the underlying file.
     * @throws RecordFormatException if parsing could not be completed
     * successfully.
     */
    public MonitorRecord parseMonitorRecord() throws IOException,
        RecordFormatException
    {
        ByteBuffer monBuf, tmpBuf;
        byte[] recordBytes;
        MinimalMonitorRecord rec;
        int len, ret;

        monBuf = null;
        recordBytes = new byte[4];

        ret = is.read(recordBytes);

        if(ret == -1)
        {
            // Null only when the input ends before the first byte of a record.
            return null;
        }
        // Tops up a short first read; at end of input fewer bytes come back, ret stays below 4 and
        // the record is rejected.
        byte[] rest = readRecordBody(4 - ret);
        System.arraycopy(rest, 0, recordBytes, ret, rest.length);
        ret += rest.length;

        tmpBuf = ByteBuffer.wrap(recordBytes);
        // The first two bytes, big-endian, give the record length; zero marks a wrapped record.
        len = (int) tmpBuf.getShort();

        // 10 bytes is the least the unwrapped parse reads: the 2-byte length plus an 8-byte
        // timestamp word.
        if(((len < 10) && !((len == 0))) || (ret < 4))
        {
            throw(new RecordFormatException("Found bad record"));
        }

        // a zero short length means the record carries a wrapper header
        // with a 32-bit length
        if(len == 0)
        {
            tmpBuf = ByteBuffer.wrap(recordBytes);
            // A wrapped length from 10 to 41 passes here but runs short in parsing, since the
            // wrapper alone takes 32 bytes; that surfaces as the format error below.
            len = tmpBuf.getInt();

            if(len < 10)
            {
                throw(new RecordFormatException("Found bad record"));
            }

            // A body cut off by end of input is not detected here; the buffer is sized to the
            // bytes actually read.
            recordBytes = readRecordBody(len - 4);
            monBuf = ByteBuffer.allocateDirect(4 + recordBytes.length);

            tmpBuf.position(0);
            monBuf.put(tmpBuf);

            monBuf.put(recordBytes);
            monBuf.flip();

            try
            {
                rec = new MinimalMonitorRecord(monBuf, true);
            }
            catch(Exception e)
            {
                throw(new RecordFormatException("Found bad record"));
            }
                
        }else
        {        
            // The 4 header bytes stay in front because parseMonRecord reads the length and type
            // from them.
            tmpBuf = ByteBuffer.wrap(recordBytes);

            recordBytes = readRecordBody(len - 4);
            monBuf = ByteBuffer.allocateDirect(4 + recordBytes.length);

            tmpBuf.position(0);
            monBuf.put(tmpBuf);

            monBuf.put(recordBytes);
            monBuf.flip();

            try
            {
                rec = new MinimalMonitorRecord(monBuf, false);
            }
            catch(Exception e)
            {
                throw(new RecordFormatException("Found bad record"));
            }
        }

        return rec;
    }


    /**
     * Read up to <code>n</code> bytes from the stream, growing the result
     * only as data actually arrives.
     */
    private byte[] readRecordBody(int n) throws IOException
    {
        // Chunks are capped at 8192 bytes, so a large claimed length, up to about 2 GB from the
        // wrapper, takes memory only as data arrives.
        int chunkSize = Math.min(n, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = n;

        while(remaining > 0)
        {
            int r = is.read(chunk, 0, Math.min(remaining, chunk.length));
            if(r == -1)
            {
                break;
            }
            out.write(chunk, 0, r);
            remaining -= r;
        }
        return out.toByteArray();
    }


    /**
     * Class representation of a (potentially) parsed monitor record
     */
    private class MinimalMonitorRecord implements MonitorRecord
    {
        private String domId;
        private long numericalTime;
        private String utcTimeStamp;
        private String domTimeStamp;
        private int type;


        /**
         * Constructor for <code>MinimalMonitorRecord</code> class
         *
         * @param bb <code>ByteBuffer</code> used to build
         * <code>MinimalMonitorRecord</code>
         * @param isWrapped <code>true</code> if <code>bb</code> starts with
         * the wrapper header
         */

        public MinimalMonitorRecord(ByteBuffer bb, boolean isWrapped)
        {
            if(isWrapped)
            {
                parseWrapper(bb);
            }else
            {
                domId = "Unavailable";
                utcTimeStamp = "Unavailable";
            }
            
            parseMonRecord(bb);
        }


        public long getNumericalTime()
        {
            return numericalTime;
        }

        /**
         * Overriding Record's abstract method
         *
         * @return domId for this MonitorRecord
         */
        public String getDomId()
        {
            return domId;
        }


        /**
         * Overriding MonitorRecord's abstract method
         *
         * @return utcTimeStamp for this MonitorRecord
         */
        public String getUTCTimeStamp()
        {
            return utcTimeStamp;
        }


        /**
         * Overriding MonitorRecord's abstract method
         *
         * @return domTimeStamp for this MonitorRecord
         */
        public String getDomTimeStamp()
        {
            return domTimeStamp;
        }


        /**
         * Overriding MonitorRecord's abstract method
         *
         * @return type of this Monitor Record
         */
        public int getType()
        {
            return type;
        }


        /**
         * Parses out Non-monitor-specific data contained in original
         * <code>ByteBuffer</code>
         *
         * @param bb <code>ByteBuffer</code> containing monitor record
         */

        private void parseWrapper(ByteBuffer bb)
        {
            int totalLen, sourceAddr;

            totalLen = bb.getInt();
            // Read only to advance; the wrapper is 4 + 4 + 8 + 8 + 8 = 32 bytes.
            sourceAddr = bb.getInt();

            // Low 48 bits only, zero-padded below to 12 hex digits.
            domId = Long.toHexString(bb.getLong() & 0x0000FFFFFFFFFFFFL);

 
            while(domId.length() < 12)
            {
                domId = "0" + domId;
            }

            bb.getLong();

            numericalTime = bb.getLong();
            utcTimeStamp = "" + numericalTime;
        }


        /**
         * Parses out monitor-specific data contained in original
         * <code>ByteBuffer</code>
         *
         * @param bb <code>ByteBuffer</code> containing monitor record
         */
        private void parseMonRecord(ByteBuffer bb)
        {
            bb.getShort();
            // Absolute read, position unchanged: the type is the top 16 bits of the word whose low
            // 48 bits are the DOM timestamp.
            type = (int) bb.getShort(bb.position());
            domTimeStamp = "" + (bb.getLong() & 0x0000FFFFFFFFFFFFL);
        }
    }
}
