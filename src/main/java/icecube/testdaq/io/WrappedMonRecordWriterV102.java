/*
 * Serializes an array of monitor records into a binary file named after a base name with a .mon
 * suffix, appending to whatever the file already holds. The constructor opens the file in append
 * mode. write() then walks the records in order and emits, for each one, a 32-byte big-endian
 * header (total length, format 102, hexadecimal DOM id, a zero long, timestamp) followed by a
 * payload from getBytes. getBytes wraps the body built by getEventData in a short length, the
 * event format id, the timestamp and, for configuration and hardware events, a version byte and a
 * zero byte. getEventData picks a fixed byte layout by event format id and throws
 * DataTypeException for unknown kinds.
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

/**
 * Format an array of WrappedMonitorRecord object using Format ID 102.
 **/

class WrappedMonRecordWriterV102 {

    /**
     * Records to serialize, held by reference, so changes the caller makes before write() runs are
     * what get written.
     */
    private WrappedMonitorRecord[] dataRecords;
    private FileOutputStream destination;
    /**
     * Total on-disk size of the current record, header included; overwritten on each pass of the
     * write() loop, like timestamp and payload.
     */
    private int eventLength;
    /**
     * Written as a 4-byte int in every record header; set only in the constructor.
     */
    private int formatId;
    private long timestamp;
    /**
     * Written as an 8-byte zero long in every record header, between the DOM id and the timestamp.
     */
    private long zeros;
    /**
     * Output of getBytes for the current record; it is the only variable-length part of a written
     * record.
     */
    private byte[] payload;

    /**
     * Creates a file named baseName.mon to which the data in the array records
     * is appended by write() using format ID 102.
     */
    protected WrappedMonRecordWriterV102(WrappedMonitorRecord[] records, String baseName) throws IOException {

        formatId = 102;
        zeros = 0L;
        dataRecords = records;

        File destinationFile = new File(baseName + ".mon");
        // The boolean result is ignored. If the file already exists it is left untouched, and the
        // append-mode stream below then adds new records after its existing bytes.
        destinationFile.createNewFile();

        destination = new FileOutputStream(destinationFile, true); // append

    }

    /**
     * Performs the writing of the WrappedMonitorRecord objects.
     */
    protected void write() throws IOException {

        try {
            // Records are written strictly in array order with no separators; each record's
            // leading length field is the only way to find the next one.
            for (int index = 0; index < dataRecords.length; index++) {
                WrappedMonitorRecord record = dataRecords[index];
                String id = record.getDomID();
                // The "#" prefix makes Long.decode parse the DOM id as hexadecimal: "1a2b" becomes
                // 6699. An id that is not valid hex or does not fit in a long throws
                // NumberFormatException, which is not caught or wrapped below.
                long Id = Long.decode("#" + id).longValue();
                timestamp = record.getTimestamp();
                payload = getBytes(record.getRecord());
                // 32 is the header size: 4 (length int) + 4 (format int) + 8 (id long) + 8 (zero
                // long) + 8 (timestamp long). A hardware record with a 74-byte payload therefore
                // gets length 106.
                eventLength = payload.length + 32;
                byte[] length = convert(eventLength);
                byte[] format = convert(formatId);
                byte[] idBytes = convert(Id);
                byte[] zero = convert(zeros);
                byte[] time = convert(timestamp);

                // Field order here is the record header layout; changing it changes the file
                // format.
                destination.write(length);
                destination.write(format);
                destination.write(idBytes);
                destination.write(zero);
                destination.write(time);
                destination.write(payload);

            } // end of: for (int index = 0; ...)

            // The stream is closed after the last record, so a second call to write() fails with
            // an IOException. If an exception escapes the loop, the stream is not closed here.
            destination.close();
        }
        catch (DataTypeException exc) {
            // DataTypeException from getBytes is rethrown as an IOException with the original kept
            // as its cause, so callers deal with only one checked exception type.
            throw (IOException) new IOException(exc.getMessage()).initCause(exc);
        }
    }

    /**
     * At this point Hardware, Configuration, and ConfigurationChange
     * records are handled.
     */
    private byte[] getBytes(MonitorRecord record) throws DataTypeException {
        // Get Overhead info.
        int formatId = record.getEventFormatId();
        // The local formatId and timestamp shadow the fields of the same names; here they are the
        // monitor record's own 2-byte format id and raw timestamp bytes.
        byte[] timestamp = record.getTimestamp();
        byte[] event = getEventData(record);
        // Body length plus 12 header bytes (2 length, 2 format, 6 timestamp, 2 version/zero),
        // narrowed to short: 74 for a hardware event (62 + 12), 52 for a configuration event (40 +
        // 12).
        short eventLength = new Integer(4 + 8 + event.length).shortValue();
        byte[] result = new byte[eventLength];
        // Both length and format go out as 2-byte big-endian values, so 74 becomes {0x00, 0x4A}.
        byte[] length = convert(eventLength);
        byte[] format = convert((short) formatId);

        //set length
        result[0] = length[0];
        result[1] = length[1];
        // Set format ID
        result[2] = format[0];
        result[3] = format[1];
        // Set Time Stamp
        for (int index = 0; index < timestamp.length; index++) {
            // The version byte written at offset 10 below requires the timestamp to fill offsets 4
            // to 9, that is, to be 6 bytes long; a longer array would be partly overwritten.
            result[index + 4] = timestamp[index];
        }
        // Set Versions per type of event.
        if (formatId == MonitorRecord.Configuration) { // Configuration event
            // For configuration and hardware events, offset 10 holds the event's version truncated
            // to a byte, offset 11 holds zero, and the body starts at offset 12.
            result[10] = (byte) record.getConfigurationEvent().getVersion();
            result[11] = 0; // Unused at this time.
            for (int index = 0; index < event.length; index++) {
                result[index + 12] = event[index];
            }
        } else if (formatId == MonitorRecord.HardwareState) { // Hardware event
            result[10] = (byte) record.getHardwareEvent().getVersion();
            result[11] = 0; // Unused at this time.
            for (int index = 0; index < event.length; index++) {
                result[index + 12] = event[index];
            }
        } else { // Configuration Change event or Special event.
            // Configuration change events carry no version bytes, so their body is copied starting
            // at offset 10.
            for (int index = 0; index < event.length; index++) {
                result[index + 10] = event[index];
            }
        } // end of: else

        return result;
    }


    /**
     * Builds the type-specific body only; length, format, timestamp and version bytes are added by
     * getBytes. Layouts are fixed, so each branch's array size must match the bytes it writes.
     */
    private byte[] getEventData(MonitorRecord record) throws DataTypeException {

        int eventType = record.getEventFormatId();
        byte[] result;

        // HARDWARE EVENT
        if (eventType == MonitorRecord.HardwareState) {
            // 62 bytes = 27 two-byte fields (54) plus two 4-byte scalers (8). Adding or removing a
            // field means changing this size.
            result = new byte[62];

            // Do conversion of HardwareEvent.
            byte[] tempArray = null;
            int index = 0;
            HardwareEvent event = record.getHardwareEvent();
            // Casting the unsigned reading to short keeps its low 16 bits, so the big-endian bytes
            // equal the unsigned value: 40000 becomes {0x9C, 0x40}.
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcVoltageSum));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // Pressure
            tempArray = convertPressure(event.getSpecialParameter(HardwareEvent.Pressure),
                    event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply));
            // Pressure is not stored as read; convertPressure turns it into ADC counts scaled by
            // the 5V supply reading taken just above.
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.Adc5VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcThree3VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcTwo5VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcOne8VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // Buried minus 5 volt
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcMinus5VCurrent));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD0 Trigger Bias DAC
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd0TriggerBias));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD0 Ramp Top DAC
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd0RampTop));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD0 Ramp Rate DAC
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd0RampRate));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD 0/1 Analog Reference
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwdAnalogRef));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD1 Trigger Bias DAC
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd1TriggerBias));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD1 Ramp Top DAC
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd1RampTop));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // ATWD1 Ramp Rate DAC
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd1RampRate));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // PMT FE Amp Negative Rail
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacPmtFePedestal));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // PMT Multiple SPE Threshold
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacMultipleSpeThreshold));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // PMT Single SPE Threshold
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacSingleSpeThreshold));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // LED Brightness
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacLedBrightness));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // FADC Reference Voltage
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacFastAdcRef));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // Internal Pulser
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacInternalPulser));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // PMT FE Amplifier Lower Clamp Voltage
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacFeAmpLowerClamp));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // Flasherboard Reference Voltage
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacFlRef));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // MUX Bias Voltage
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacMuxBias));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // HV Setting
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.PmtHvSetting));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // HV Monitor
            tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.PmtHv));
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // Temperature
            tempArray = convertTemperature(event.getSpecialParameter(HardwareEvent.temperature));
            // Temperature is stored as a 2-byte fixed-point value built by convertTemperature, not
            // as a raw reading.
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
            // SPE scaler
            tempArray = convert((int) event.getCountScaler(HardwareEvent.speScaler));
            // Each scaler is narrowed to int and written as 4 big-endian bytes, so the two scalers
            // take index from 54 to exactly 62.
            for (int localI = 0; localI < tempArray.length; localI++) {
                result[index] = tempArray[localI];
                index++;
            }
            // MPE scaler
            tempArray = convert((int) event.getCountScaler(HardwareEvent.mpeScaler));
            for (int localI = 0; localI < tempArray.length; localI++) {
                result[index] = tempArray[localI];
                index++;
            }

        }
        // CONFIGURATION EVENT
        else if (eventType == MonitorRecord.Configuration) {
            // 40 bytes in three blocks, each led by a 2-byte length: board identity, software
            // versions and trigger/readout configuration.
            result = new byte[40];

            // Do conversion of Configuration Event.
            int index = 0;
            ConfigurationEvent event = record.getConfigurationEvent();
            // the version and its place holder are written by getBytes
            short length = 12;
            // First block: length 12, then six bytes of main board id and the 2-byte FPGA build. A
            // board id array shorter than six bytes throws ArrayIndexOutOfBoundsException.
            byte tempArray[] = convert(length);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;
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

            tempArray = convert((short) event.getFPGABuildNumber());
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;

            //domMB software version block header
            length = 12;
            // Second block: length 12, the 2-byte software build, then eight single-byte
            // major/minor versions.
            tempArray = convert(length);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;

            tempArray = convert((short) event.getDomMBSoftwareBuild());
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;

            // Each version is cast to byte, keeping only its low 8 bits.
            result[index] = (byte) event.getMessageHandlerMajorVersion();
            index++;
            result[index] = (byte) event.getMessageHandlerMinorVersion();
            index++;
            result[index] = (byte) event.getExperimentControlMajorVersion();
            index++;
            result[index] = (byte) event.getExperimentControlMinorVersion();
            index++;
            result[index] = (byte) event.getSlowControlMajorVersion();
            index++;
            result[index] = (byte) event.getSlowControlMinorVersion();
            index++;
            result[index] = (byte) event.getDataAccessMajorVersion();
            index++;
            result[index] = (byte) event.getDataAccessMinorVersion();
            index++;

            //config block header
            length = 10;
            // Third block: length 10, then the trigger and ATWD readout values; their widths come
            // from whichever convert overload matches each getter's return type, and together they
            // must fill the array up to 40.
            tempArray = convert(length);
            result[index] = tempArray[0];
            index++;
            result[index] = tempArray[1];
            index++;

            tempArray = convert(event.getTriggerConfigInfo());
            for (int i = 0; i < tempArray.length; i++) {
                result[index] = tempArray[i];
                index++;
            }

            tempArray = convert(event.getAtwdReadoutInfo());
            for (int i = 0; i < tempArray.length; i++) {
                result[index] = tempArray[i];
                index++;
            }

        }
        // CONFIGURATION CHANGE EVENT
        else if (eventType == MonitorRecord.StateChange) {
            // eventType is reused to hold the change sub-type; from here on it is compared only
            // against ConfigurationChangeEvent constants.
            ConfigurationChangeEvent event = record.getConfigurationChangeEvent();
            eventType = event.getEventType();
            if (eventType == ConfigurationChangeEvent.DSC_WRITE_ONE_DAQ) {
                result = new byte[6];
                int index = 0;
                // Every change body starts with the byte 0x02 followed by the sub-type's low byte.
                result[index] = (byte) 0x02;
                index++;
                result[index] = new Integer(eventType).byteValue();
                index++;
                // DAC write layout is 6 bytes: 0x02, sub-type, DAC id, spare byte, then the 2-byte
                // big-endian DAC value.
                result[index] = (byte) event.getUnsignedByte(ConfigurationChangeEvent.DAC_ID);
                index++;
                result[index] = (byte) event.getUnsignedByte(ConfigurationChangeEvent.SPARE);
                index++;
                byte[] tempArray = convert((short) event.getUnsignedShort(ConfigurationChangeEvent.DAC_VALUE));
                result[index] = tempArray[0];
                index++;
                result[index] = tempArray[1];
                index++;
            } else if (eventType == ConfigurationChangeEvent.DSC_SET_PMT_HV) {
                // HV set and HV limit bodies are 4 bytes: 0x02, sub-type, then a 2-byte value.
                result = new byte[4];
                int index = 0;
                result[index] = (byte) 0x02;
                index++;
                result[index] = new Integer(eventType).byteValue();
                index++;
                byte[] tempArray = convert((short) event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_VALUE));
                result[index] = tempArray[0];
                index++;
                result[index] = tempArray[1];
                index++;
            } else if (eventType == ConfigurationChangeEvent.DSC_SET_PMT_HV_LIMIT) {
                result = new byte[4];
                int index = 0;
                result[index] = (byte) 0x02;
                index++;
                result[index] = new Integer(eventType).byteValue();
                index++;
                byte[] tempArray = convert((short) event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_LIMIT));
                result[index] = tempArray[0];
                index++;
                result[index] = tempArray[1];
                index++;
            } else if (eventType == ConfigurationChangeEvent.DSC_ENABLE_PMT_HV) {
                // Enable and disable HV carry no value, just the 2 header bytes.
                result = new byte[2];
                int index = 0;
                result[index] = (byte) 0x02;
                index++;
                result[index] = new Integer(eventType).byteValue();
                index++;
            } else if (eventType == ConfigurationChangeEvent.DSC_DISABLE_PMT_HV) {
                result = new byte[2];
                int index = 0;
                result[index] = (byte) 0x02;
                index++;
                result[index] = new Integer(eventType).byteValue();
                index++;
            } else {
                // An unrecognized change sub-type throws; the empty array is never returned.
                result = new byte[0];
                throw new DataTypeException
                        ("The contents of the given MonitorRecord do not correspond to a defined format.");
            }
        } else {
            // Any event format other than hardware, configuration or state change also throws, and
            // write() wraps it as an IOException.
            result = new byte[0];
            throw new DataTypeException
                    ("The contents of the given MonitorRecord do not correspond to a defined format.");
        }

        return result;
    }

    private byte[] convert(short value) {
        // Big-endian, most significant byte first: (short) 258 becomes {0x01, 0x02}.
        ByteBuffer tempBuffer = ByteBuffer.allocate(Short.SIZE / Byte.SIZE).order(ByteOrder.BIG_ENDIAN);
        tempBuffer.putShort(value);
        tempBuffer.position(0);
        byte[] result = new byte[Short.SIZE / Byte.SIZE];
        tempBuffer.get(result);

        return result;
    }

    private byte[] convert(int value) {
        // Big-endian 4 bytes: 1 becomes {0, 0, 0, 1}.
        ByteBuffer tempBuffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).order(ByteOrder.BIG_ENDIAN);
        tempBuffer.putInt(value);
        tempBuffer.position(0);
        byte[] result = new byte[Integer.SIZE / Byte.SIZE];
        tempBuffer.get(result);

        return result;
    }

    private byte[] convert(long value) {
        // Big-endian 8 bytes; used for the record id, zero field and timestamp in write().
        ByteBuffer tempBuffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE).order(ByteOrder.BIG_ENDIAN);
        tempBuffer.putLong(value);
        tempBuffer.position(0);
        byte[] result = new byte[Long.SIZE / Byte.SIZE];
        tempBuffer.get(result);

        return result;
    }

    private byte[] convertPressure(double pressure, int adc5V) {
        // Computes (pressure * 0.009 - 0.095) * adc5V and truncates toward zero: pressure 100 with
        // adc5V 1000 gives (0.9 - 0.095) * 1000 = 805 counts.
        byte result[] = new byte[2];
        // convert to frequency
        pressure = pressure * 0.009;
        // convert to volts
        pressure = pressure - 0.095;
        //multiply times adc5V value to get adc counts
        int value = (int) (pressure * adc5V);
        // A newly allocated ByteBuffer is big-endian by default, matching the other fields.
        ByteBuffer tempBuffer = ByteBuffer.allocate(2);
        Unsigned.putUnsignedShort(tempBuffer, value);
        tempBuffer.position(0);
        tempBuffer.get(result);

        return result;
    }

    private byte[] convertTemperature(double temperature) {
        // Encodes the absolute temperature in units of 1/256 by testing bits from 64 (bit 14) down
        // to 0.0625 (bit 4), so values are truncated to 1/16 resolution. Example: 25.3 is
        // 16+8+1+0.25, giving 4096+2048+256+64 = 6464 = 25.25 * 256.
        int temp = 0;

        // Get value & do sign conversion.
        double test = temperature;
        double sign;
        if (temperature < 0) {
            sign = -1.0;
        } else {
            sign = 1.0;
        }
        test = test * sign;

        // Each weight is subtracted only once; if the remainder goes negative it is restored and
        // the bit stays clear. Magnitudes of 128 or more therefore set every bit and give 32752,
        // the same as 127.9375.
        test -= 64;
        if (test < 0) { // 64
            test += 64;
        } else {
            temp += 16384;
        }
        test -= 32;
        if (test < 0) { // 32
            test += 32;
        } else {
            temp += 8192;
        }
        test -= 16;
        if (test < 0) { // 16
            test += 16;
        } else {
            temp += 4096;
        }
        test -= 8;
        if (test < 0) { // 8
            test += 8;
        } else {
            temp += 2048;
        }
        test -= 4;
        if (test < 0) { // 4
            test += 4;
        } else {
            temp += 1024;
        }
        test -= 2;
        if (test < 0) { // 2
            test += 2;
        } else {
            temp += 512;
        }
        test -= 1;
        if (test < 0) { // 1
            test += 1;
        } else {
            temp += 256;
        }
        test -= 0.5;
        if (test < 0) { // 0.5
            test += .5;
        } else {
            temp += 128;
        }
        test -= 0.25;
        if (test < 0) { // 0.25
            test += .25;
        } else {
            temp += 64;
        }
        test -= 0.125;
        if (test < 0) { // 0.125
            test += .125;
        } else {
            temp += 32;
        }
        test -= 0.0625;
        if (test < 0) { // 0.0625
            test += .0625;
        } else {
            temp += 16;
        }

        // Do sign conversion.
        temp *= sign;

        // Create result array and return.
        ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
        // temp *= sign is a compound assignment, so the double product is cast back to int; a
        // negative temperature yields a negative temp, and that signed value is passed to
        // Unsigned.putUnsignedShort.
        Unsigned.putUnsignedShort(buffer, temp);
        buffer.position(0);
        byte[] result = new byte[2];
        buffer.get(result);

        return result;
    }

}
