/*
 * Turns a stream of length-prefixed hit records, read from a zip channel into the inherited
 * buffer, into HitRecord or WrappedHitRecord arrays. Only records for a requested DOM id, or for
 * an id in usedDOMs, are kept. The readRecord and readWrappedRecord methods walk the buffer one
 * record at a time and refill it when fewer bytes remain than the next record needs. Each record's
 * payload goes to readHitRecord, which first sets the per-channel ATWD fields from two format-flag
 * bytes and then reads the FADC and ATWD samples those fields describe. The buffer position, the
 * end-of-file flags and the ATWD fields all persist between calls, so each call continues where
 * the previous one stopped.
 */
package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

class WrappedHitReaderV1 extends VersionedDataReader {
    /**
     * Sample count of each ATWD channel for the hit being parsed, set by the format-flag methods;
     * when the channel is used it is 16, 32, 64 or 128.
     */
    private int ATWD0Depth;
    private int ATWD1Depth;
    private int ATWD2Depth;
    private int ATWD3Depth;
    /**
     * Bits per sample of each ATWD channel, 8 or 16, set together with the depth fields.
     */
    private int ATWD0Res;
    private int ATWD1Res;
    private int ATWD2Res;
    private int ATWD3Res;

    /**
     * Set once a refill returns fewer bytes than were freed, or -1; after that no more refills are
     * tried.
     */
    private boolean atEndofFile = false;
    /**
     * True when end of file was reached and the buffer has no unread bytes; it ends the read
     * loops.
     */
    private boolean finished = false;

    /**
     * When a flag is false, the matching depth and resolution fields keep values from an earlier
     * hit and are not read.
     */
    private boolean ATWD0Used;
    private boolean ATWD1Used;
    private boolean ATWD2Used;
    private boolean ATWD3Used;

    protected WrappedHitReaderV1(
            String[] usedDoms, ZipChannel fileChannel) {
        super(usedDoms, fileChannel);
    }

    /**
     * Returns the reader-version as a String, 0 corresponds to "V0", etc.
     */
    public String getRecordVersion() {return "V1";}

    /**
     * Returns the expected wrapped-format version
     */
    protected String getWrappedVersion() {
        return "V1";
    }

    /**
     * Returns true only when the channel has been read up to its size and the buffer holds no
     * unread bytes; either condition alone gives false.
     */
    protected boolean isEndofFile() {
        long position = zipChannel.position();
        long size = zipChannel.size();
        if (position < size)
            return false;
        else if (buffer.hasRemaining()) return false;
        else return true;
    }


    /**
     * Returns up to number HitRecords whose id equals Id, compared as hex. Records for other DOMs
     * are still parsed so the buffer stays aligned, but eventCount is stepped back so they don't
     * count toward number. Fewer records come back when the data runs out.
     */
    protected Object[] readRecord(String Id, int number) throws IOException,
            CorruptedDataException{
        Vector records = new Vector();
        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for (int eventCount = 0; (eventCount < number) && !finished;
             eventCount++) {
            boolean readLength = false;
            int length = 0;
            boolean readBuffer = false;
            // Fewer than four bytes can't hold the length field, so the buffer is refilled first
            // and the length is skipped after the refill.
            if (remaining < Integer.SIZE/8)  {
                readBuffer = true;
                readLength = true;
            }
            else {
                length = buffer.getInt();
                // length includes its own four bytes, and remaining was taken before getInt, so a
                // 100-byte record needs remaining >= 100.
                if (remaining < length) readBuffer = true;
            }
            if (!atEndofFile && readBuffer) {
                // After the length is read, position counts those four bytes too. compact drops
                // everything before position, so this is the space the read is expected to fill.
                int BytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                // A short read is treated as the last data: flip exposes what was read, and no
                // further refills happen.
                if (bytesRead < BytesToBeRead && bytesRead != -1) {
                    buffer.flip();
                    atEndofFile = true;
                }
                else if (bytesRead == -1) {
                    buffer.flip();
                    atEndofFile = true;
                    HitRecord[] result = new HitRecord[records.size()];
                    for (int h = 0; h < result.length; h++) {
                        result[h] = (HitRecord)records.get(h);
                    }
                    return result;
                }
                // When the read filled all the freed space the buffer is full, so rewinding to 0
                // acts as a flip.
                buffer.position(0);
            }
            // With the length unread, compact kept the length field at the start, so it is skipped
            // here. If it was read before compact, it was dropped and needs no skip.
            if (readLength) buffer.position(buffer.position() + 4);
            // Skips the 4-byte field that follows the length.
            buffer.position(buffer.position() + Integer.SIZE / 8);
            // The 8-byte id becomes a hex string without leading zeros.
            long idBytes = buffer.getLong();
            String id = Long.toHexString(idBytes);
            // Skips the two 8-byte fields before the hit payload; the wrapped readers take the
            // second one as the UTC time.
            buffer.position(buffer.position()+2*Long.SIZE/8);
            // The next record starts wherever readHitRecord stops. length is not used to realign
            // the buffer, so the format flags must match the bytes present.
            HitRecord record = readHitRecord(id);
            String tempId = new StringBuffer().append("#").append(Id).toString();
            String tempid = new StringBuffer().append("#").append(id).toString();
            // Both ids are decoded as hex with Long.decode, so "00ab12" and "ab12" count as equal.
            if (Long.decode(tempid).longValue() == Long.decode(tempId).longValue()
                    && shouldRead(Id))
                records.add(record);
            else
                eventCount--;
            // Refreshed after every record, so the next pass's refill check and the loop's
            // finished test see the current buffer.
            remaining = buffer.remaining();
            finished = (atEndofFile && (remaining <= 0));
        }
        HitRecord[] result = new HitRecord[records.size()];
        for (int j = 0; j < result.length; j++) {
            result[j] = (HitRecord)records.get(j);
        }
        return result;
    }

    /**
     * Same read loop as readRecord(Id, number), but keeps each record whose own id appears in
     * usedDOMs.
     */
    protected Object[] readRecord(int number)
            throws IOException, CorruptedDataException {
        Vector records = new Vector();
        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for (int eventCount = 0; (eventCount < number) && !finished;
             eventCount++) {
            boolean readLength = false;
            int length = 0;
            boolean readBuffer = false;
            if (remaining < Integer.SIZE/8)  {
                readBuffer = true;
                readLength = true;
            }
            else {
                length = buffer.getInt();
                if (remaining < length) readBuffer = true;
            }
            if (!atEndofFile && readBuffer) {
                int BytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                if (bytesRead < BytesToBeRead && bytesRead != -1) {
                    buffer.flip();
                    atEndofFile = true;
                }
                else if (bytesRead == -1) {
                    buffer.flip();
                    atEndofFile = true;
                    HitRecord[] result = new HitRecord[records.size()];
                    for (int h = 0; h < result.length; h++) {
                        result[h] = (HitRecord)records.get(h);
                    }
                    return result;
                }
                buffer.position(0);
            }
            if (readLength) buffer.position(buffer.position() + 4);
            buffer.position(buffer.position() + Integer.SIZE / 8);
            long idBytes = buffer.getLong();
            String id = Long.toHexString(idBytes);
            buffer.position(buffer.position()+2*Long.SIZE/8);
            HitRecord record = readHitRecord(id);
            // Checks the record's own id. A rejected record has already been consumed, and
            // eventCount is stepped back so it doesn't count.
            if(shouldRead(id))
                records.add(record);
            else
                eventCount--;
            remaining = buffer.remaining();
            finished = (atEndofFile && (remaining <= 0));
        }
        HitRecord[] result = new HitRecord[records.size()];
        for (int j = 0; j < result.length; j++) {
            result[j] = (HitRecord)records.get(j);
        }
        return result;
    }

    /**
     * Same read loop as readRecord(Id, number), but each matching hit is wrapped with its id, its
     * UTC time field and the record length.
     */
    protected Object[] readWrappedRecord(String Id, int number)
            throws IOException, CorruptedDataException {
        Vector records = new Vector();
        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for (int eventCount = 0; (eventCount < number) && !finished;
             eventCount++) {
            boolean readLength = false;
            int length = 0;
            boolean readBuffer = false;
            if (remaining < Integer.SIZE/8)  {
                readBuffer = true;
                readLength = true;
            }
            else {
                length = buffer.getInt();
                if (remaining < length) readBuffer = true;
            }
            if (!atEndofFile && readBuffer) {
                int BytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                if (bytesRead < BytesToBeRead && bytesRead != -1) {
                    buffer.flip();
                    atEndofFile = true;
                }
                else if (bytesRead == -1) {
                    buffer.flip();
                    atEndofFile = true;
                    WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
                    for (int h = 0; h < result.length; h++) {
                        result[h] = (WrappedHitRecord)records.get(h);
                    }
                    return result;
                }
                buffer.position(0);
            }
            // When the refill came before the length was read, the length is read from the
            // refilled buffer, so setEventLength gets the real value instead of 0.
            if (readLength)
                length = buffer.getInt();
            buffer.position(buffer.position()+Integer.SIZE/8);
            long idBytes = buffer.getLong();
            String id = Long.toHexString(idBytes);
            // Skips one 8-byte field and reads the next as the UTC time; together these match the
            // 16 bytes the unwrapped readers skip.
            buffer.position(buffer.position()+Long.SIZE/8);
            long UTCtime = buffer.getLong();
            HitRecord record = readHitRecord(id);
            String tempid = new StringBuffer().append("#").append(id).toString();
            String tempId = new StringBuffer().append("#").append(Id).toString();
            // Both ids are compared as hex values; shouldRead is applied to the requested Id,
            // which equals the record id here.
            if (Long.decode(tempid).longValue() == Long.decode(tempId).longValue() && shouldRead(Id)) {
                WrappedHitRecord wrapped = new WrappedHitRecord(id, UTCtime, record);
                wrapped.setEventLength(length);
                records.add(wrapped);
            }
            else
                eventCount--;
            remaining = buffer.remaining();
            finished = (atEndofFile && (remaining <= 0));
        }
        WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
        for (int j = 0; j < result.length; j++) {
            result[j] = (WrappedHitRecord)records.get(j);
        }
        return result;
    }

    /**
     * Same read loop as readRecord(number), but wraps each hit with its id, its UTC time and the
     * record length.
     */
    protected Object[] readWrappedRecord(int number)
            throws IOException, CorruptedDataException {
        Vector records = new Vector();
        int remaining = buffer.remaining();
        finished = (atEndofFile && (remaining <= 0));
        for (int eventCount = 0; (eventCount < number) && !finished;
             eventCount++) {
            boolean readLength = false;
            int length = 0;
            boolean readBuffer = false;
            if (remaining < Integer.SIZE/8)  {
                readBuffer = true;
                readLength = true;
            }
            else {
                length = buffer.getInt();
                if (remaining < length) readBuffer = true;
            }
            if (!atEndofFile && readBuffer) {
                int BytesToBeRead = buffer.position();
                buffer.compact();
                int bytesRead = zipChannel.read(buffer);
                if (bytesRead < BytesToBeRead && bytesRead != -1) {
                    buffer.flip();
                    atEndofFile = true;
                }
                else if (bytesRead == -1) {
                    buffer.flip();
                    atEndofFile = true;
                    WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
                    for (int h = 0; h < result.length; h++) {
                        result[h] = (WrappedHitRecord)records.get(h);
                    }
                    return result;

                }
                buffer.position(0);
            }
            if (readLength)
                length = buffer.getInt();
            buffer.position(buffer.position()+Integer.SIZE/8);
            long idBytes = buffer.getLong();
            String id = Long.toHexString(idBytes);
            buffer.position(buffer.position()+Long.SIZE/8);
            long UTCtime = buffer.getLong();
            HitRecord record = readHitRecord(id);
            // The wrapper is built before the filter, so a rejected record is fully parsed and
            // then dropped.
            WrappedHitRecord wrapped = new WrappedHitRecord(id, UTCtime, record);
            wrapped.setEventLength(length);
            if (shouldRead(id)) {
                records.add(wrapped);
            }
            else
                eventCount--;
            remaining = buffer.remaining();
            finished = (atEndofFile && (remaining <= 0));
        }
        WrappedHitRecord[] result = new WrappedHitRecord[records.size()];
        for (int j = 0; j < result.length; j++) {
            result[j] = (WrappedHitRecord)records.get(j);
        }
        return result;
    }

    /**
     * Each pass compacts and refills so the next record sits at position 0. position(length) is
     * absolute, so it jumps past a record whose length counts its own 4 bytes. For example, length
     * 120 leaves position 120, and the next compact moves that byte to 0.
     */
    protected void skipRecord(int number)
            throws IOException, IncompleteSkipException {
        for (int i = 0; i < number; i++) {
            buffer.compact();
            zipChannel.read(buffer);
            buffer.flip();
            // Reports how many records are still unskipped; number 5 failing at i 2 gives 3.
            if (buffer.remaining() < Integer.SIZE / 8)
                throw new IncompleteSkipException(number - i);
            int length = buffer.getInt();
            buffer.position(length);
        }
    }

    /**
     * The low nibble describes ATWD0 and the high nibble ATWD1. Bit 0 (4) enables the channel and
     * bit 1 (5) picks 16-bit over 8-bit samples. Bits 3 and 2 (7 and 6) set the depth: both set
     * gives 128, only the higher 16, only the lower 64, neither 32. For example, flag 0x0D enables
     * ATWD0 with 8-bit samples and depth 128 and leaves ATWD1 off.
     */
    private void processFirstFormatFlag(short flag) {
        int depth = 0;
        int resolution = 0;
        if ((flag & 1) == 1) {
            ATWD0Used = true;
            if ((flag & 2) == 2) resolution = 16;
            else resolution = 8;

            if ((flag & 8) == 8) {
                if ((flag & 4) == 4) depth = 128;
                else depth = 16;
            }
            else {
                if ((flag & 4) == 4) depth = 64;
                else depth = 32;
            }
            ATWD0Depth = depth;
            ATWD0Res = resolution;

        }
        else ATWD0Used = false;
        if ((flag & 16) == 16) {
            // depth is cleared for the second channel; resolution is always assigned on every path
            // before use.
            depth = 0;
            ATWD1Used = true;
            if ((flag & 32) == 32) resolution = 16;
            else resolution = 8;

            if ((flag & 128) == 128) {
                if ((flag & 64) == 64) depth = 128;
                else depth = 16;
            }
            else {
                if ((flag & 64) == 64) depth = 64;
                else depth = 32;
            }
            ATWD1Depth = depth;
            ATWD1Res = resolution;
        }
        else ATWD1Used = false;
    }

    /**
     * Same bit layout as processFirstFormatFlag, applied to ATWD2 in the low nibble and ATWD3 in
     * the high nibble.
     */
    private void processSecondFormatFlag(short flag) {
        int depth = 0;
        int resolution = 0;
        if ((flag & 1) == 1) {
            ATWD2Used = true;
            if ((flag & 2) == 2) resolution = 16;
            else resolution = 8;

            if ((flag & 8) == 8) {
                if ((flag & 4) == 4) depth = 128;
                else depth = 16;
            }
            else {
                if ((flag & 4) == 4) depth = 64;
                else depth = 32;
            }
            ATWD2Depth = depth;
            ATWD2Res = resolution;
        }
        else ATWD2Used = false;
        if ((flag & 16) == 16) {
            depth = 0;
            ATWD3Used = true;
            if ((flag & 32) == 32) resolution = 16;
            else resolution = 8;

            if ((flag & 128) == 128) {
                if ((flag & 64) == 64) depth = 128;
                else depth = 16;
            }
            else {
                if ((flag & 64) == 64) depth = 64;
                else depth = 32;
            }
            ATWD3Depth = depth;
            ATWD3Res = resolution;
        }
        else ATWD3Used = false;
    }

    /**
     * The lowest set bit among bits 0 to 4 wins, so trigger 6 gives "Multiple Photo-Electron". A
     * value with none of those bits set, 0 included, is reported as "Flasher".
     */
    private String processTrigger(short trigger) {
        if ((trigger & 1) == 1)
            return "Single Photo-Electron";

        else if ((trigger & 2) == 2)
            return "Multiple Photo-Electron";

        else if ((trigger & 4) == 4)
            return "Upper Coincidence";

        else if ((trigger & 8) == 8)
            return "Lower Coincidence";

        else if ((trigger & 16) == 16)
            return "CPU";

        else
            return "Flasher";
    }

    /**
     * Parses one hit payload at the current buffer position and leaves the position just past its
     * last sample. The byte order may switch to little-endian for the hit and is set back to
     * big-endian before returning.
     */
    private HitRecord readHitRecord(String id) throws CorruptedDataException {
        // Read the version
        buffer.position(buffer.position() + 2);
        int formatId = Unsigned.getUnsignedShort(buffer);
        // A format id other than 1 is retried with its two bytes swapped. 256 (bytes 01 00) read
        // little-endian gives 1, so the rest of the hit is decoded little-endian; any other value
        // throws CorruptedDataException.
        if (formatId != 1) {
            // Test endianess
            ByteBuffer tempBuffer = ByteBuffer.allocate(4).order(
                    ByteOrder.BIG_ENDIAN);
            tempBuffer.putShort((short) formatId);
            tempBuffer.order(ByteOrder.LITTLE_ENDIAN);
            tempBuffer.position(0);
            formatId = tempBuffer.getShort() & 0xFFFF;
            if (formatId != 1) throw new CorruptedDataException();
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Header layout: a misc byte, the FADC sample count, two ATWD format-flag bytes, a trigger
        // byte, one skipped byte, and a 6-byte timestamp kept as raw bytes.
        short miscellaneous = Unsigned.getUnsignedByte(buffer);
        short flashDepth = Unsigned.getUnsignedByte(buffer);
        short formatFlagAtwd0_1 = Unsigned.getUnsignedByte(buffer);
        short formatFlagAtwd2_3 = Unsigned.getUnsignedByte(buffer);
        short triggerFlag = Unsigned.getUnsignedByte(buffer);
        buffer.position(buffer.position() + 1);
        byte[] timestamp = new byte[6];
        buffer.get(timestamp);

        // Must run before the sample reads, because those size their arrays from the fields these
        // calls set.
        processFirstFormatFlag(formatFlagAtwd0_1);
        processSecondFormatFlag(formatFlagAtwd2_3);

        //READ IN FADC DATA
        int[] flash = new int[flashDepth];
        // Reads flashDepth unsigned 16-bit FADC samples; a count of 0 reads nothing and marks the
        // FADC unused.
        for (int flashIndex = 0; flashIndex < flashDepth; flashIndex++)
            flash[flashIndex] = Unsigned.getUnsignedShort(buffer);
        boolean isUsed = true;
        if (flashDepth == 0)
            isUsed = false;
        FADC fadc = new FADC(isUsed, flashDepth);
        fadc.setData(flash);

        //READ IN ATWD DATA
        ATWDChannel[] atwd = new ATWDChannel[4];
        if (ATWD0Used) {
            if (ATWD0Res == 8) {
                short[] atwd0 = new short[ATWD0Depth];
                // Samples are stored in reverse order: with depth 32, the first byte read goes to
                // index 31 and the last to index 0.
                for(int dataIndex = 1; dataIndex <= ATWD0Depth; dataIndex++)
                    atwd0[ATWD0Depth - dataIndex] = Unsigned.getUnsignedByte(buffer);
                atwd[0] = new ATWDChannel(ATWD0Used, ATWD0Depth, ATWD0Res, 0, miscellaneous);
                atwd[0].setByteData(atwd0);
            }
            else{
                // At 16-bit resolution each sample is read as an unsigned short, still in reverse
                // order.
                int[] atwd0 = new int[ATWD0Depth];
                for (int dataIndex = 1; dataIndex <= ATWD0Depth; dataIndex++)
                    atwd0[ATWD0Depth - dataIndex] = Unsigned.getUnsignedShort(buffer);
                atwd[0] = new ATWDChannel(ATWD0Used, ATWD0Depth, ATWD0Res, 0, miscellaneous);
                atwd[0].setShortData(atwd0);
            }
        }
        else{
            // An unused channel consumes no bytes and gets a default channel object.
            atwd[0] = new ATWDChannel();
        }
        // Channels are read in the fixed order 0 to 3, and each used channel consumes depth times
        // 1 or 2 bytes.
        if (ATWD1Used) {
            if (ATWD1Res == 8) {
                short[] atwd1 = new short[ATWD1Depth];
                for(int dataIndex = 1; dataIndex <= ATWD1Depth; dataIndex++)
                    atwd1[ATWD1Depth - dataIndex] = Unsigned.getUnsignedByte(buffer);
                atwd[1] = new ATWDChannel(ATWD1Used, ATWD1Depth, ATWD1Res, 1, miscellaneous);
                atwd[1].setByteData(atwd1);

            }
            else{
                int[] atwd1 = new int[ATWD1Depth];
                for (int dataIndex = 1; dataIndex <= ATWD1Depth; dataIndex++)
                    atwd1[ATWD1Depth - dataIndex] = Unsigned.getUnsignedShort(buffer);
                atwd[1] = new ATWDChannel(ATWD1Used, ATWD1Depth, ATWD1Res, 1, miscellaneous);
                atwd[1].setShortData(atwd1);
            }
        }
        else{
            atwd[1] = new ATWDChannel();
        }
        if (ATWD2Used) {
            if (ATWD2Res == 8) {
                short[] atwd2 = new short[ATWD2Depth];
                for(int dataIndex = 1; dataIndex <= ATWD2Depth; dataIndex++)
                    atwd2[ATWD2Depth - dataIndex] = Unsigned.getUnsignedByte(buffer);
                atwd[2] = new ATWDChannel(ATWD2Used, ATWD2Depth, ATWD2Res, 2, miscellaneous);
                atwd[2].setByteData(atwd2);
            }
            else{
                int[] atwd2 = new int[ATWD2Depth];
                for (int dataIndex = 1; dataIndex <= ATWD2Depth; dataIndex++)
                    atwd2[ATWD2Depth - dataIndex] = Unsigned.getUnsignedShort(buffer);
                atwd[2] = new ATWDChannel(ATWD2Used, ATWD2Depth, ATWD2Res, 2, miscellaneous);
                atwd[2].setShortData(atwd2);
            }
        }
        else{
            atwd[2] = new ATWDChannel();
        }
        if (ATWD3Used) {
            if (ATWD3Res == 8) {
                short[] atwd3 = new short[ATWD3Depth];
                for(int dataIndex = 1; dataIndex <= ATWD3Depth; dataIndex++)
                    atwd3[ATWD3Depth - dataIndex] = Unsigned.getUnsignedByte(buffer);
                atwd[3] = new ATWDChannel(ATWD3Used, ATWD3Depth, ATWD3Res, 3, miscellaneous);
                atwd[3].setByteData(atwd3);
            }
            else{
                int[] atwd3 = new int[ATWD3Depth];
                for (int dataIndex = 1; dataIndex <= ATWD3Depth; dataIndex++)
                    atwd3[ATWD3Depth - dataIndex] = Unsigned.getUnsignedShort(buffer);
                atwd[3] = new ATWDChannel(ATWD3Used, ATWD3Depth, ATWD3Res, 3, miscellaneous);
                atwd[3].setShortData(atwd3);
            }
        }
        else{
            atwd[3] = new ATWDChannel();
        }


        //ASSEMBLE HIT
        buffer.order(ByteOrder.BIG_ENDIAN);
        // The order was set back to big-endian just above, so a little-endian hit doesn't change
        // how the next record's length, id and time fields are read.
        return new HitRecord(atwd, fadc, timestamp, id, miscellaneous, processTrigger(triggerFlag));
    }

    /**
     * Decodes id and each usedDOMs entry as hex and returns true if any of them are equal; an
     * empty usedDOMs gives false.
     */
    private boolean shouldRead(String id) {
        boolean result = false;
        long local =
                Long.decode(new StringBuffer().append("#").append(id).toString());
        for(int i = 0; i < this.usedDOMs.length; i++) {
            long stored = Long.decode(new StringBuffer().append("#").
                    append(usedDOMs[i]).toString());
            if (local == stored)
                result = true;
        }
        return result;
    }
}
