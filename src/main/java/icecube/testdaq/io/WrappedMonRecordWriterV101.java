/*
 * Serializes an array of wrapped monitor records into a binary file named after a base name with a
 * ".mon" suffix, appending to whatever the file already holds. Each record is written as a 32-byte
 * big-endian outer header followed by an inner record built by getBytes. The header holds the
 * total length, format tag 101, the DOM ID parsed from hex, an eight-byte zero field and the
 * timestamp. getBytes lays out the inner record's own length, format ID and timestamp, then asks
 * getEventData for the type-specific body. The convert overloads and the pressure and temperature
 * encoders turn each value into a fixed-width byte group. The constructor opens the stream and
 * write closes it when done, so write is meant to run once per instance.
 */
package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class WrappedMonRecordWriterV101
   {
    /**
     * Records are written in array order; the constructor stores the caller's array reference as
     * is.
     */
    private WrappedMonitorRecord[] dataRecords;
    
    /**
     * Opened in append mode, so writing twice with the same base name adds bytes after the
     * existing ones rather than replacing them.
     */
    private FileOutputStream destination;
    /**
     * Outer length of the record currently being written: its payload plus the 32 header bytes. It
     * is overwritten on every loop pass.
     */
    private int eventLength;
    /**
     * Written as a four-byte big-endian int into every outer header, whatever the inner record
     * type.
     */
    private int formatId = 101;
    /**
     * Gives the eight zero bytes that sit between the DOM ID and the timestamp in each header.
     */
    private long zeros = 0;
    private long timestamp;
    private byte[] payload;
    
    /**
     * createNewFile leaves an existing file untouched, so the stream below appends to it. An I/O
     * failure in either step propagates to the caller.
     */
    protected WrappedMonRecordWriterV101( WrappedMonitorRecord[] records , String baseName) throws IOException
       {
        dataRecords = records;
        File destinationFile = new File(baseName + ".mon");
        destinationFile.createNewFile();
        destination = new FileOutputStream(destinationFile , true);
       }
        
    protected void write() throws IOException
       {
        try
           {
            for( int index = 0 ; index < dataRecords.length ; index++ )
               {
                WrappedMonitorRecord record = dataRecords[index];
                
                String id = record.getDomID();
                // The "#" prefix makes Long.decode read the ID as hexadecimal, so "1a2b" gives
                // 6699. A non-hex ID, or one too large for a signed long, raises
                // NumberFormatException, which is not turned into an IOException here.
                long domId = Long.decode("#" + id).longValue();
                timestamp = record.getTimestamp();
                payload = this.getBytes(record.getRecord());
                // 32 is the header size: 4 (length) + 4 (format) + 8 (DOM ID) + 8 (zeros) + 8
                // (timestamp). The length counts the header itself, so a 74-byte hardware inner
                // record gives 106.
                eventLength = payload.length + 32;
                
                byte[] length = this.convert(eventLength);
                byte[] format = this.convert(formatId);
                byte[] idBytes = this.convert(domId);
                byte[] zero = this.convert(zeros);
                byte[] time = this.convert(timestamp);
                
                // The order of these writes defines the file layout; a reader expects exactly this
                // sequence for each record.
                destination.write(length);
                destination.write(format);
                destination.write(idBytes);
                destination.write(zero);
                destination.write(time);
                destination.write(payload);
               }
            
            // The stream is closed only after every record is written, even when the array is
            // empty. A later write call would hit a closed stream.
            destination.close();
           }
        catch(DataTypeException exc)
           {
            // The DataTypeException raised for an unrecognized record format is printed and
            // rethrown as an IOException that carries it as its cause. Records before the failing
            // one are already in the file.
            exc.printStackTrace();
            IOException ioExc = new IOException(exc.getMessage());
            ioExc.initCause(exc);
            throw ioExc;
           }
       }
    
    /**
     * The inner record puts its total length in bytes 0–1, the format ID in bytes 2–3 and the
     * timestamp from byte 4. Configuration and hardware records then get a version byte at 10, a
     * zero at 11 and the body from 12. Other formats put the body at 10. The array is always 12
     * plus the body length, so for those other formats the last two bytes stay zero.
     */
    private byte[] getBytes(MonitorRecord record) throws DataTypeException
       {
        byte[] result;
        short eventLength;
        int index;
        
        // These locals shadow the fields formatId, timestamp and eventLength, so this method
        // neither reads nor changes the values write keeps for the current record.
        int formatId = record.getEventFormatId();
        byte[] timestamp = record.getTimestamp();
        byte[] event = this.getEventData(record);
        // A 62-byte hardware body gives 74 and a 40-byte configuration body gives 52. Every body
        // built by getEventData is at most 62 bytes, so the total fits in a short.
        eventLength = new Integer(12 + event.length).shortValue();
        
        result = new byte[eventLength];
        
        byte[] length = this.convert(eventLength);
        // Only the low 16 bits of the format ID reach the record.
        byte[] format = this.convert((short)formatId);
        
        result[0] = length[0];
        result[1] = length[1];
        result[2] = format[0];
        result[3] = format[1];
        
        // The writes that follow start at byte 10, so the layout expects the timestamp to occupy
        // bytes 4 to 9.
        for( index = 0 ; index < timestamp.length ; index++ )
           { result[index + 4] = timestamp[index]; }
        
        if( formatId == MonitorRecord.Configuration )
           {
            // Byte 11 is a zero pad after the version, matching the note in getEventData that
            // these two bytes are written here.
            result[10] = (byte)record.getConfigurationEvent().getVersion();
            result[11] = 0x0;
            
            for( index = 0 ; index < event.length ; index++ )
               { result[index + 12] = event[index]; }
           }
        else if( formatId == MonitorRecord.HardwareState ) 
           {
            result[10] = (byte)record.getHardwareEvent().getVersion();
            result[11] = 0x0;
            
            for( index = 0 ; index < event.length ; index++ )
               { result[index + 12] = event[index]; }
           }
        else
           {
            // State-change bodies follow the timestamp directly, with no version byte or pad.
            for( index = 0 ; index < event.length ; index++ )
               { result[index + 10] = event[index]; }
           }

        return result;
       }
    
    /**
     * Chooses the body layout from the record's format ID and writes every multi-byte value
     * big-endian. An unknown format, or an unknown state-change subtype, throws DataTypeException.
     */
    private byte[] getEventData(MonitorRecord record) throws DataTypeException
       {
        byte[] result;
        int eventType = record.getEventFormatId();
        byte[] tempArray;
        
        if( eventType == MonitorRecord.HardwareState )
           {
            // 62 bytes hold 27 two-byte fields (8 ADC readings including pressure, 16 DAC
            // settings, 2 HV values and temperature) plus two four-byte scalers. index ends at
            // exactly 62, so any added field needs this size raised.
            result = new byte[62];
            
            int index = 0;
            int localI;
            
            HardwareEvent event = record.getHardwareEvent();
            
            // The short cast keeps the low 16 bits, so an unsigned reading up to 65535 keeps its
            // bit pattern; 40000 becomes bytes 0x9C 0x40.
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.AdcVoltageSum));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            // Pressure is scaled by the raw 5 V supply reading rather than cast directly, so both
            // parameters feed these two bytes.
            tempArray = this.convertPressure(event.getSpecialParameter(HardwareEvent.Pressure), 
                                             event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.Adc5VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.AdcThree3VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.AdcTwo5VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.AdcOne8VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.AdcMinus5VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwd0TriggerBias));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwd0RampTop));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwd0RampRate));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwdAnalogRef));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwd1TriggerBias));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwd1RampTop));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacAtwd1RampRate));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacPmtFePedestal));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacMultipleSpeThreshold));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacSingleSpeThreshold));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacLedBrightness));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacFastAdcRef));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacInternalPulser));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacFeAmpLowerClamp));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacFlRef));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.DacMuxBias));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.PmtHvSetting));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getUnsignedShortParameter(HardwareEvent.PmtHv));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            // Temperature goes through the fixed-point encoder instead of a plain cast.
            tempArray = this.convertTemperature(event.getSpecialParameter(HardwareEvent.temperature));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            // The int cast picks the four-byte overload of convert, so each scaler takes four
            // bytes where the other fields take two.
            tempArray = this.convert((int)event.getCountScaler(HardwareEvent.speScaler));
            
            for( localI = 0 ; localI < tempArray.length ; localI++ )
               {
                result[index] = tempArray[localI];
                index++;
               }
            
            tempArray = this.convert((int)event.getCountScaler(HardwareEvent.mpeScaler));
            
            for( localI = 0 ; localI < tempArray.length ; localI++ )
               {
                result[index] = tempArray[localI];
                index++;
               }
           }
        else if( eventType == MonitorRecord.Configuration )
           {
            // The body is a fixed 40 bytes. The three sections below are each preceded by a length
            // value (12, 12 and 10), and any bytes the final two convert calls leave unwritten
            // stay zero.
            result = new byte[40];
            
            int index = 0;
            int tempIndex;
            
            ConfigurationEvent event = record.getConfigurationEvent();
            
            // the version and its place holder are written by getBytes
            
            short length = 12;
            
            // The length value 12 goes ahead of the mainboard ID and FPGA build number.
            tempArray = this.convert(length);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            // Only the first six bytes of the board ID are copied. An array shorter than six
            // throws ArrayIndexOutOfBoundsException.
            tempArray = event.getDomMainBoardId();
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            result[index] = tempArray[2];
            index++;
            result[index] = tempArray[3];
            index++;
            result[index] = tempArray[4];
            index++;
            result[index] = tempArray[5];
            index++;
            
            tempArray = this.convert((short)event.getFPGABuildNumber());
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
    
            // The same length value 12 goes ahead of the software build and the eight version
            // bytes.
            tempArray = this.convert(length);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            tempArray = this.convert((short)event.getDomMBSoftwareBuild());
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            // Each version number keeps only its low eight bits.
            result[index] = (byte)event.getMessageHandlerMajorVersion();
            index++;
            result[index] = (byte)event.getMessageHandlerMinorVersion();
            index++;
            
            result[index] = (byte)event.getExperimentControlMajorVersion();
            index++;
            result[index] = (byte)event.getExperimentControlMinorVersion();
            index++;
            
            result[index] = (byte)event.getSlowControlMajorVersion();
            index++;
            result[index] = (byte)event.getSlowControlMinorVersion();
            index++;
            
            result[index] = (byte)event.getDataAccessMajorVersion();
            index++;
            result[index] = (byte)event.getDataAccessMinorVersion();
            index++;
            
            // The length value 10 goes ahead of the trigger configuration and ATWD readout fields.
            length = 10;
            
            tempArray = this.convert(length);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            
            // The convert overload, and so the number of bytes written here and below, follows the
            // getter's return type. Both fields share the space from offset 24 to 39.
            tempArray = this.convert(event.getTriggerConfigInfo());
            
            for( tempIndex = 0 ; tempIndex < tempArray.length ; tempIndex++ )
               {
                result[index] = tempArray[tempIndex];
                index++;
               }
            
            tempArray = this.convert(event.getAtwdReadoutInfo());
            
            for( tempIndex = 0 ; tempIndex < tempArray.length ; tempIndex++ )
               {
                result[index] = tempArray[tempIndex];
                index++;
               }
           }
        else if( eventType == MonitorRecord.StateChange )
           {
            // For state changes, eventType is replaced by the change subtype. Each subtype has its
            // own body size: 6, 4, 4, 2 or 2 bytes.
            ConfigurationChangeEvent event = record.getConfigurationChangeEvent();
            eventType = event.getEventType();
            
            if( eventType == ConfigurationChangeEvent.DSC_WRITE_ONE_DAQ )
               {
                result = new byte[6];
                
                int index = 0;
                
                // Every state-change body starts with 0x02, followed by the subtype as a single
                // byte.
                result[index] = 0x02;
                index++;
                
                // byteValue keeps only the low eight bits of the subtype.
                result[index] = new Integer(eventType).byteValue();
                index++;
                
                result[index] = (byte)event.getUnsignedByte(ConfigurationChangeEvent.DAC_ID);
                index++;
                
                result[index] = (byte)event.getUnsignedByte(ConfigurationChangeEvent.SPARE);
                index++;
                
                // The DAC value takes the last two bytes, after the one-byte DAC ID and spare
                // fields.
                tempArray = this.convert((short)event.getUnsignedShort(ConfigurationChangeEvent.DAC_VALUE));
                result[index] = tempArray[0];
                index++;
                result[index] = tempArray[1];
                index++;
               }
            else if( eventType == ConfigurationChangeEvent.DSC_SET_PMT_HV )
               {
                result = new byte[4];
                
                int index = 0;
                
                result[index] = 0x02;
                index++;
                
                result[index] = new Integer(eventType).byteValue();
                index++;
                
                tempArray = this.convert((short)event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_VALUE));
                result[index] = tempArray[0];
                index++;
                result[index] = tempArray[1];
                index++;
               }
            else if( eventType == ConfigurationChangeEvent.DSC_SET_PMT_HV_LIMIT )
               {
                result = new byte[4];
                
                int index = 0;
                
                result[index] = 0x02;
                index++;
                
                result[index] = new Integer(eventType).byteValue();
                index++;
                
                tempArray = this.convert((short)event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_LIMIT));    
                result[index] = tempArray[0];
                index++;
                result[index] = tempArray[1];
                index++;
               }
            else if( eventType == ConfigurationChangeEvent.DSC_ENABLE_PMT_HV )
               {
                result = new byte[2];
                
                int index = 0;
                
                result[index] = 0x02;
                index++;
                
                result[index] = new Integer(eventType).byteValue();
                index++;
               }
            else if( eventType == ConfigurationChangeEvent.DSC_DISABLE_PMT_HV )
               {
                result = new byte[2];
                
                int index = 0;
                
                result[index] = 0x02;
                index++;
                
                result[index] = new Integer(eventType).byteValue();
                index++;
               }
            else
               {
                // An unrecognized subtype ends here, and write reports it as an IOException.
                result = new byte[0];
                throw new DataTypeException("The contents of the given MonitorRecord do not correspond to a defined format.");
               }
           }
        else
           {
            // Any format other than hardware, configuration or state change ends here with the
            // same exception.
            result = new byte[0];
            throw new DataTypeException("The contents of the given MonitorRecord do not correspond to a defined format.");
           }
        
        return result;
       }
    
    private byte[] convert(short value)
       {
        // Big-endian, so 0x1234 gives {0x12, 0x34}.
        ByteBuffer tempBuffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
        tempBuffer.putShort(value);
        // putShort leaves the position at the end of the buffer. Without this reset, get would
        // throw BufferUnderflowException.
        tempBuffer.position(0);
        byte[] result = new byte[2];
        tempBuffer.get(result);
        
        return result;
       }
    
    private byte[] convert(int value)
       {
        // The same scheme at four bytes: 106 gives {0, 0, 0, 0x6A}.
        ByteBuffer tempBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        tempBuffer.putInt(value);
        tempBuffer.position(0);
        byte[] result = new byte[4];
        tempBuffer.get(result);
        
        return result;
       }
    
    private byte[] convert(long value)
       {
        // The same scheme at eight bytes. The zeros field gives eight zero bytes, and a DOM ID of
        // 6699 ends in 0x1A 0x2B.
        ByteBuffer tempBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
        tempBuffer.putLong(value);
        tempBuffer.position(0);
        byte[] result = new byte[8];
        tempBuffer.get(result);
        
        return result;
       }
    
    private byte[] convertPressure(double pressure, int adc5V)
       {
        ByteBuffer tempBuffer;
        int value;
        byte[] result = new byte[2];
        
        // The pressure is turned into (pressure × 0.009 − 0.095) × adc5V. For pressure 100 and
        // adc5V 1000 this is about 805, before the int cast drops the fraction.
        pressure = pressure * .009;
        pressure = pressure - .095;
        pressure = pressure * adc5V;
        
        value = (int)pressure;
        
        // This buffer uses ByteBuffer's default big-endian order, and the two bytes are read back
        // from position 0.
        tempBuffer = ByteBuffer.allocate(2);
        Unsigned.putUnsignedShort(tempBuffer, value);
        tempBuffer.position(0);
        tempBuffer.get(result);
        
        return result;
       }
    
    // Encodes the magnitude bit by bit as fixed point (256 per degree, down to 1/16 degree), then reapplies the sign
    private byte[] convertTemperature(double temperature)
       {
        double signFactor;
        ByteBuffer buffer;
        int temp = 0;
        byte[] result;
        
        // The sign is set aside so the bit tests below work on the magnitude; signFactor restores
        // it at the end.
        if( temperature < 0.0 )
           { signFactor = -1; }
        else
           { signFactor = 1; }
        temperature = temperature * signFactor;
        
        // Each step tries subtracting a power of two, from 64 down to 1/16. If the rest stays
        // non-negative, the matching weight (that power times 256) is added; otherwise the
        // subtraction is undone. For 25.3, the steps for 16, 8, 1 and 0.25 pass, giving 4096 +
        // 2048 + 256 + 64 = 6464, which is 25.25 × 256. The 0.05 left over is below 1/16 and is
        // dropped.
        temperature = temperature - 64;
        if( temperature < 0 ) 
           { temperature = temperature + 64; }
        else
           { temp = temp + 16384; }
        
        temperature = temperature - 32;
        if( temperature < 0 )
           { temperature = temperature + 32; }
        else
           { temp = temp + 8192; }
        
        temperature = temperature - 16;
        if( temperature < 0 )
           { temperature = temperature + 16; }
        else
           { temp = temp + 4096; }
        
        temperature = temperature - 8;
        if( temperature < 0 )
           { temperature = temperature + 8; }
        else
           { temp = temp + 2048; }
        
        temperature = temperature - 4;
        if( temperature < 0 )
           { temperature = temperature + 4; }
        else
           { temp = temp + 1024; }
        
        temperature = temperature - 2;
        if( temperature < 0 )
           { temperature = temperature + 2; }
        else
           { temp = temp + 512; }
        
        temperature = temperature - 1;
        if( temperature < 0 )
           { temperature = temperature + 1; }
        else
           { temp = temp + 256; }
        
        temperature = temperature - 0.5;
        if( temperature < 0 )
           { temperature = temperature + 0.5; }
        else
           { temp = temp + 128; }
        
        temperature = temperature - 0.25;
        if( temperature < 0 )
           { temperature = temperature + 0.25; }
        else
           { temp = temp + 64; }
        
        temperature = temperature - 0.125;
        if( temperature < 0 )
           { temperature = temperature + 0.125; }
        else
           { temp = temp + 32; }
        
        // After this last step the result is always a multiple of 16. A magnitude of 128 or more
        // passes every test and gives the largest value, 32752, which stands for 127.9375 degrees.
        temperature = temperature - 0.0625;
        if( temperature < 0 )
           { temperature = temperature + 0.0625; }
        else
           { temp = temp + 16; }
        
        // A negative temperature gives a negative int here, so −25.3 gives −6464, and that value
        // is handed to Unsigned.putUnsignedShort.
        temp = (int)(temp * signFactor);
        
        buffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
        Unsigned.putUnsignedShort(buffer , temp);
        
        // As in convert, the position is reset so get reads the two bytes just written.
        buffer.position(0);
        result = new byte[2];
        buffer.get(result);
        
        return result;
       }
   }
