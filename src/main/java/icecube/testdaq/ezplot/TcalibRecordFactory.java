/*
 * Reads fixed-length time-calibration records from a stream, one per parseTcalibRecord call. Each
 * record starts with an 8-byte id and a little-endian 2-byte format code. Code 326 has a 324-byte
 * body and becomes a GPSTcalibRecord; any other code has a 290-byte body and becomes a
 * Rev1TcalibRecord. The factory rebuilds one buffer from these pieces, and the record constructors
 * consume it in order, the GPS subclass reading on from where the base constructor stops. Calls
 * share the stream's position, so records are read one after another.
 */
package icecube.testdaq.ezplot;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TcalibRecordFactory
    implements RecordFactory
{

    // -------------------------------------------------------------------------
    // static members
    // -------------------------------------------------------------------------
    
    public static TcalibRecordFactory getTcalibRecordFactory(InputStream is)
    {
        return new TcalibRecordFactory(is);
    }
    
    // -------------------------------------------------------------------------
    // instance members
    // -------------------------------------------------------------------------
    
    private InputStream is;

    public TcalibRecordFactory(InputStream is)
    {
        this.is = is;
    }
    
    public Record parseRecord() throws IOException, RecordFormatException {
        return parseTcalibRecord();
    }

    /**
     * Loops because a single read may return fewer bytes than asked. Returns -1 only when the
     * stream ends before any byte; a stream ending partway returns the short count, e.g. 5 of 8.
     */
    private int readFully(byte[] buf) throws IOException {
        int total = 0;
        while (total < buf.length) {
            int n = is.read(buf, total, buf.length - total);
            if (n == -1)
                return total == 0 ? -1 : total;
            total += n;
        }
        return total;
    }

    public TcalibRecord parseTcalibRecord() throws IOException, RecordFormatException {
        
        // Id and format are read first because the format decides the body length; a whole record
        // is 300 bytes, or 334 for format 326.
        byte[] domid = new byte[8];
        int dret = readFully(domid);
        byte[] calcb = new byte[2];
        int cret = readFully(calcb);
        
        ByteBuffer b = ByteBuffer.wrap(calcb);
        b.order(ByteOrder.LITTLE_ENDIAN);
        short calcFormat = b.getShort();
        
        
        // format 326 records carry GPS information and are longer
        int dlen = 0;
        if (calcFormat == (short) 326)
            dlen = 324;
        else
            dlen = 290;
        
        byte[] data = new byte[dlen];
        
        int ret = readFully(data);
        
        // End of stream at the body gives null, meaning no more records; any other short read is
        // rejected below.
        if(ret == -1)
            return null;
        
        if (ret < data.length || dret < domid.length || cret < calcb.length)
            throw new RecordFormatException("Found bad record");
        
        // The layout is id, format code, then body. For format 326 the first 12 body bytes are
        // dropped and the remaining 312 shift down, so 322 of the 334 bytes are filled and the
        // last 12 stay zero.
        byte[] outdata = new byte[data.length + 10];
        for (int i = 0; i < 8; i++)
        {
            outdata[i] = domid[i];
        }
        for (int i = 0; i < 2; i++)
        {
            outdata[i + 8] = calcb[i];
        }
        if (calcFormat != (short) 326)
            for (int i = 0; i < data.length; i++)
        {
            outdata[i + 10] = data[i];
        }
        else
            for (int i = 0; i < data.length-12; i++)
        {
            outdata[i + 10] = data[i+12];
        }
        
        ByteBuffer lBuf = ByteBuffer.wrap(outdata);
        
        // Buffer underflow or a non-numeric GPS time field thrown by a constructor is printed and
        // reported as a bad record.
        try {
            if (calcFormat != (short) 326)
                return new Rev1TcalibRecord(lBuf);
            else
                return new GPSTcalibRecord(lBuf);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RecordFormatException("Found bad record");
        }
        
    }
    
    /**
     * Parses 22 bytes after the 300 the base constructor consumed: a separator and three-digit
     * day, then hour, minute and second as two digits each behind a separator, a quality byte and
     * an 8-byte sync time.
     */
    private class GPSTcalibRecord extends Rev1TcalibRecord
    {
        private int gpsSeconds;
        private byte gpsQualityByte;
        private long dorGpsSyncTime;
        
        public GPSTcalibRecord(ByteBuffer bb)
        {
            super(bb);
            
            
            int days = 0;
            int hours = 0;
            int minutes = 0;
            int seconds = 0;
            
            bb.get(); // skip separator
            
            char[] dayCharArray = new char[3];
            dayCharArray[0] = (char)bb.get();
            dayCharArray[1] = (char)bb.get();
            dayCharArray[2] = (char)bb.get();
            String daysStr = new String(dayCharArray);
            // The characters are parsed with Integer, so a non-digit throws NumberFormatException.
            days = new Integer(daysStr).intValue();
            
            bb.get(); // skip separator
            
            char[] hourCharArray = new char[2];
            hourCharArray[0] = (char)bb.get();
            hourCharArray[1] = (char)bb.get();
            String hoursStr = new String(hourCharArray);
            hours = new Integer(hoursStr).intValue();
                        
            bb.get(); // skip separator
            
            char[] minuteCharArray = new char[2];
            minuteCharArray[0] = (char)bb.get();
            minuteCharArray[1] = (char)bb.get();
            String minutesStr = new String(minuteCharArray);
            minutes = new Integer(minutesStr).intValue();
                        
            bb.get(); // skip separator
            
            char[] secondCharArray = new char[2];
            secondCharArray[0] = (char)bb.get();
            secondCharArray[1] = (char)bb.get();
            String secondsStr = new String(secondCharArray);
            seconds = new Integer(secondsStr).intValue();
            
            // Day "123", hour "04", minute "05" and second "06" give 123*86400 + 4*3600 + 5*60 + 6
            // = 10642006.
            gpsSeconds = (days * 24 * 60 * 60) + (hours * 60 * 60) +(minutes * 60) + seconds;
            
                        
            gpsQualityByte = bb.get();
            
            
            // Only this field is big-endian; the little-endian order is restored afterwards.
            bb.order(ByteOrder.BIG_ENDIAN);
            dorGpsSyncTime = bb.getLong();
            bb.order(ByteOrder.LITTLE_ENDIAN);
            
        }
        
        public int getGpsSeconds()
        {
            return this.gpsSeconds;
        }
        
        public byte getGpsQualityByte()
        {
            return gpsQualityByte;
        }
        
        public long getDorGpsSyncTime()
        {
            return dorGpsSyncTime;
        }
    }
    // -------------------------------------------------------------------------
    // inner class records
    // -------------------------------------------------------------------------
    
    private class Rev1TcalibRecord
        implements TcalibRecord
    {
        private long drt;
        private long dmr;
        private long dmt;
        private long drr;
        private int[] dmw;
        private int[] drw;
        
        private String domId;
        
        /**
         * Consumes exactly 300 bytes: the 8-byte id, 4 skipped bytes (the format code and the next
         * two), drt and drr, 64 dmw samples, dmr and dmt, then 64 drw samples.
         */
        public Rev1TcalibRecord(ByteBuffer bb)
        {
            
            bb.order(ByteOrder.LITTLE_ENDIAN);
            
            // toHexString drops leading zeros, so the id is padded to at least 12 characters, e.g.
            // 0x1a2b becomes 000000001a2b; longer ids are left unchanged.
            domId = Long.toHexString(bb.getLong());
            
            while(domId.length() < 12)
                domId = "0" + domId;
            
            
            int numSamples = 64;
                                   
            bb.getInt();
            drt = bb.getLong();
            drr = bb.getLong();
            dmw = new int[numSamples];
            for (int i = 0; i < numSamples; i++)
            {
                short s = bb.getShort();
                // Samples are read as unsigned 16-bit values; a raw short of -1 becomes 65535.
                dmw[i] = s >= 0 ? s : s + 65536;
            }
            dmr = bb.getLong();
            dmt = bb.getLong();
            drw = new int[numSamples];
            for (int i = 0; i < numSamples; i++)
            {
                short s = bb.getShort();
                drw[i] = s >= 0 ? s : s + 65536;
            }
        }
        
        public long getDorTXTime()
        {
            
            return drt;
        }
        
        public long getDomRXTime()
        {
            return dmr;
        }
        
        public long getDomTXTime()
        {
            return dmt;
        }
        
        public long getDorRXTime()
        {
            return drr;
        }
        
        /**
         * Returns the stored array itself, so a caller's changes show in this record.
         */
        public int[] getDorWaveform()
        {
            return drw;
        }
        
        public int[] getDomWaveform()
        {
            return dmw;
        }
        
        public String getDomId()
        {
            return domId;
        }
        
        public long getNumericalTime()
        {
            // Scales drt by 500, e.g. 1000 gives 500000.
            return getDorTXTime() * 500;
        }
    }
    

}
