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

/**
    This is a reader of for the HitRecord requivalent of any wrapped data
    record.
*/

class WrappedHitReaderV2 extends VersionedDataReader
{

    /**
     * Decode state for the current hit, rewritten by the format-flag methods before each hit body
     * is read. For an unused chip only its Used flag is cleared; its depth and resolution keep
     * their last values.
     */
    private int ATWD0Depth;
    private int ATWD1Depth;
    private int ATWD2Depth;
    private int ATWD3Depth;
    private int ATWD0Res;
    private int ATWD1Res;
    private int ATWD2Res;
    private int ATWD3Res;
    private boolean atEndofFile = false;
    private boolean finished = false;
    private boolean ATWD0Used;
    private boolean ATWD1Used;
    private boolean ATWD2Used;
    private boolean ATWD3Used;

    protected WrappedHitReaderV2(String[] Ids, ZipChannel zipChan)
    {
	super(Ids, zipChan);
    }

    public String getRecordVersion()
    {
	return "V1";
    }

    protected String getWrappedVersion()
    {
	return "V2";
    }

    protected boolean isEndofFile()
    {
	// End of file only once the channel position has reached its size and the buffer is drained;
	// either alone is not enough.
	long position = zipChannel.position();
	long size = zipChannel.size();
	if(position < size) { return false; }
	if(buffer.hasRemaining()) { return false; }
	return true;
    }

    protected Object[] readRecord(String Id, int amount)
	throws IOException, CorruptedDataException 
    {
	Vector result = new Vector();
	int remainspre = buffer.remaining();
	// Set before the loop, so a call made after the data is exhausted returns an empty array at
	// once.
	finished = atEndofFile && (remainspre<=0);

	for (int i = 0; i < amount && !finished; i++) {
	    // Clear the flags and vars
	    boolean halfLengthRead = false;
	    int recordLength = 0;
	    boolean bufferFixed = false;
	    // reading the record length
	    // First, we should test whether the buffer contains 4 bytes.
	    // Only if it does, we should try to get the next 4 as an int. 
	    if(remainspre<4) { bufferFixed = true; halfLengthRead = true; }
	    else {
		recordLength = buffer.getInt();
		// remainspre was taken before the length was consumed, so the record counts as complete
		// when its length is no more than the bytes from the length field onward.
		if(remainspre<recordLength) { bufferFixed = true; }
	    }

	    // Try to fix the buffer only if it wasn't EOF already.
	    if(!atEndofFile && bufferFixed) {
		// Compact the buffer as there are not enough bytes for a record
		int oldPos = buffer.position();
		// compact drops the consumed bytes, including a length already read. In the short case the
		// length was not read, so its partial bytes stay at the front.
		buffer.compact();
		// Zero the position as there are no more complete entries in
		// the buffer.
		int howmanyInserted = zipChannel.read(buffer);
		// Test whether EOF will be reached; conditions
		// with the number of bytes read(2 tests).
		if(howmanyInserted<oldPos&&howmanyInserted!=-1) {
		    // This means that new EOF has been found
		    // and the file and buffer and their positions should be set
		    // as such.
		    buffer.flip(); atEndofFile = true;
		}
		else if (howmanyInserted == -1) {    // case of eof before adjustment
		    // compact freed at least oldPos bytes. When the read fills fewer, as with oldPos 1000
		    // and 300 read, the channel is taken as drained and flip leaves only the filled bytes
		    // readable.
		    buffer.flip(); atEndofFile = true;
		    // At end of stream the partly buffered record is left unparsed, and only the records
		    // already collected are returned.
		    HitRecord[] realResult = new HitRecord[result.size()];
		    for(int j = 0; j<realResult.length; j++) {
			realResult[j] = (HitRecord)result.get(j);
		    }
		    return realResult;
		}
		// Change position to 0 as this will be the new start of buffer.
		buffer.position(0);
	    }
	    // The length was not read before the refill in this branch, so it is stepped over. The
	    // header after the length is 28 bytes here (4 + 8 id + 16) and in the wrapped readers (4 +
	    // 8 + 8 + 8), so readHitRecord starts at the same offset in both.
	    if(halfLengthRead) { buffer.position(buffer.position() + 4); }
	    // skip type id specific and time zone
	    buffer.position(buffer.position() + 4);
	    // gets the id
	    long idH = buffer.getLong();
	    // creates the id
	    String id = Long.toHexString(idH);
	    // skipping the utc time
	    buffer.position(buffer.position() + 16);

	    //setting the HitRecord record 
	    HitRecord record = readHitRecord(id);

	    // this parses both hex ids as numbers, so they compare
	    // by value rather than by spelling.

	    String tempid = "#" + id;
	    String tempId = "#" + Id;
	    // Both ids are decoded as hex numbers, so leading zeros or letter case do not stop a
	    // match.
	    boolean isRead = (Long.decode(tempid).longValue() == Long.decode(tempId).longValue());
	    // shouldRead is given the requested Id, not the record's id; when isRead holds, the two
	    // are the same number.
	    if(!isRead || !shouldRead(Id)) {
		// A record that does not match is consumed but not counted, so the loop runs until amount
		// matching records are collected or the data ends.
		i--;
	    }
	    else {
		result.add(record);
	    }

	    remainspre = buffer.remaining();
	    finished = atEndofFile && (remainspre<=0);
	}

	HitRecord realResult[] = new HitRecord[result.size()];
	for(int j = 0; j<realResult.length; j++) {
	    realResult[j] = (HitRecord)result.get(j);
	}
	return realResult;
    }

    protected Object[] readRecord(int amount)
	throws IOException, CorruptedDataException
    {
	Vector result = new Vector();
	int remainspre = buffer.remaining();
	finished = atEndofFile && (remainspre<=0);

	for (int i = 0; i < amount && !finished; i++) {
	    // Clear the flags and vars
	    boolean halfLengthRead = false;
	    int recordLength = 0;
	    boolean bufferFixed = false;
	    // reading the record length
	    // First, we should test whether the buffer holds 4 bytes.
	    // Only if it does, we should try to get the next 4 as an int. 
	    if(remainspre<4) { bufferFixed = true; halfLengthRead = true; }
	    else {
		recordLength = buffer.getInt();
		if(remainspre<recordLength) { bufferFixed = true; }
	    }

	    // Try to fix the buffer only if it wasn't EOF already.
	    if(!atEndofFile && bufferFixed) {
		// Compact the buffer as there are not enough bytes for a record
		int oldPos = buffer.position();
		buffer.compact();
		// Zero the position as there are no more complete entries in
		// the buffer.
		int howmanyInserted = zipChannel.read(buffer);
		// Test whether EOF will be reached; conditions
		// with the number of bytes read(2 tests).
		if(howmanyInserted<oldPos&&howmanyInserted!=-1) {
		    // This means that new EOF has been found
		    // and the file and buffer and their positions should be set
		    // as such.
		    buffer.flip(); atEndofFile = true;
		}
		else if (howmanyInserted == -1) {    // case of eof before adjustment
		    buffer.flip(); atEndofFile = true;
		    HitRecord[] realResult = new HitRecord[result.size()];
		    for(int j = 0; j<realResult.length; j++) {
			realResult[j] = (HitRecord)result.get(j);
		    }
		    return realResult;
		}
		// Change position to 0 as this will be the new start of buffer.
		buffer.position(0);
	    }
	    if(halfLengthRead) { buffer.position(buffer.position() + 4); }
	    // skip type id specific and time zone
	    buffer.position(buffer.position() + 4);
	    // gets the id
	    long idH = buffer.getLong();
	    // creates the id
	    String id = Long.toHexString(idH);
	    // skipping the utc time
	    buffer.position(buffer.position() + 16);

	    //setting the HitRecord record 
	    HitRecord record = readHitRecord(id);

	    // The hit body is parsed even for ids that are filtered out, because parsing is what moves
	    // the buffer past the record.
	    if(shouldRead(id)) { result.add(record); }
	    else { i--; }


	    remainspre = buffer.remaining();
	    finished = atEndofFile && (remainspre<=0);
	}

	HitRecord realResult[] = new HitRecord[result.size()];
	for(int j = 0; j<realResult.length; j++) {
	    realResult[j] = (HitRecord)result.get(j);
	}
	return realResult;
    }

    protected Object[] readWrappedRecord(String Id, int amount)
	throws IOException, CorruptedDataException
    {
	Vector result = new Vector();
	int remainspre = buffer.remaining();
	finished = atEndofFile && (remainspre<=0);

	for (int i = 0; i < amount && !finished; i++) {
	    // Clear the flags and vars
	    boolean halfLengthRead = false;
	    int recordLength = 0;
	    boolean bufferFixed = false;
	    // reading the record length
	    // First, we should test whether the buffer contains 4 bytes.
	    // Only if it does, we should try to get the next 4 as an int. 
	    if(remainspre<4) { bufferFixed = true; halfLengthRead = true; }
	    else {
		recordLength = buffer.getInt();
		if(remainspre<recordLength) { bufferFixed = true; }
	    }

	    // Try to fix the buffer only if it wasn't EOF already.
	    if(!atEndofFile && bufferFixed) {
		// Compact the buffer as there are not enough bytes for a record
		int oldPos = buffer.position();
		buffer.compact();
		// Zero the position as there are no more complete entries in
		// the buffer.
		int howmanyInserted = zipChannel.read(buffer);
		// Test whether EOF will be reached; conditions
		// with the number of bytes read(2 tests).
		if(howmanyInserted<oldPos&&howmanyInserted!=-1) {
		    // This means that new EOF has been found
		    // and the file and buffer and their positions should be set
		    // as such.
		    buffer.flip(); atEndofFile = true;
		}
		else if (howmanyInserted == -1) {    // case of eof before adjustment
		    buffer.flip(); atEndofFile = true;
		    WrappedHitRecord[] realResult = new WrappedHitRecord[result.size()];
		    for(int j = 0; j<realResult.length; j++) {
			realResult[j] = (WrappedHitRecord)result.get(j);
		    }
		    return realResult;
		}
		// Change position to 0 as this will be the new start of buffer.
		buffer.position(0);
	    }
	    // A length left unread before the refill is read here, so recordLength is set on both
	    // paths before it becomes the event length.
	    if(halfLengthRead) { recordLength = buffer.getInt(); }
	    // skipping id length
	    buffer.position(buffer.position() + 4);
	    // gets the dom id
	    long idH = buffer.getLong();
	    // creates the id
	    String id = Long.toHexString(idH);
	    // reading UTC time, and is SKIPPING other TIME ZONES
	    buffer.position(buffer.position() + 8);
	    // getting the smallest of the four timezones 
	    long UTCtime = buffer.getLong();

	    //setting the HitRecord record 
	    HitRecord record = readHitRecord(id);

	    // parsing both hex ids as numbers so they compare by value.
	    String tempid = "#" + id;
	    String tempId = "#" + Id;

	    boolean isRead = (Long.decode(tempid).longValue() == Long.decode(tempId).longValue());
	    if(!isRead || !shouldRead(Id)) {i--;
	    }
	    else {
		WrappedHitRecord wrapped = new WrappedHitRecord(id, UTCtime, record, 10000000000L);
		wrapped.setEventLength(recordLength);
		result.add(wrapped);
	    }

	    

	    remainspre = buffer.remaining();
	    finished = atEndofFile && (remainspre<=0);
	}

	WrappedHitRecord[] realResult = new WrappedHitRecord[result.size()];
	for(int j = 0; j<realResult.length; j++) {
	    realResult[j] = (WrappedHitRecord)result.get(j);
	}
	return realResult;
    }
    protected Object[] readWrappedRecord(int amount) 
	throws IOException, CorruptedDataException
    {
	Vector result = new Vector();
	int remainspre = buffer.remaining();
	finished = atEndofFile && (remainspre<=0);

	for (int i = 0; i < amount && !finished; i++) {
	    // Clear the flags and vars
	    boolean halfLengthRead = false;
	    int recordLength = 0;
	    boolean bufferFixed = false;
	    // reading the record length
	    // First, we should test whether the buffer contains 4 bytes.
	    // Only if it does, we should try to get the next 4 as an int. 
	    if(remainspre<4) { bufferFixed = true; halfLengthRead = true; }
	    else {
		recordLength = buffer.getInt();
		if(remainspre<recordLength) { bufferFixed = true; }
	    }

	    // Try to fix the buffer only if it wasn't EOF already.
	    if(!atEndofFile && bufferFixed) {
		// Compact the buffer as there are not enough bytes for a record
		int oldPos = buffer.position();
		buffer.compact();
		// Zero the position as there are no more complete entries in
		// the buffer.
		int howmanyInserted = zipChannel.read(buffer);
		// Test whether EOF will be reached; conditions
		// with the number of bytes read(2 tests).
		if(howmanyInserted<oldPos&&howmanyInserted!=-1) {
		    // This means that new EOF has been found
		    // and the file and buffer and their positions should be set
		    // as such.
		    buffer.flip(); atEndofFile = true;
		}
		else if (howmanyInserted == -1) {    // case of eof before adjustment
		    buffer.flip(); atEndofFile = true;
		    WrappedHitRecord[] realResult = new WrappedHitRecord[result.size()];
		    for(int j = 0; j<realResult.length; j++) {
			realResult[j] = (WrappedHitRecord)result.get(j);
		    }
		    return realResult;
		}
		// Change position to 0 as this will be the new start of buffer.
		buffer.position(0);
	    }
	    if(halfLengthRead) { recordLength = buffer.getInt(); }
	    // skipping id length
	    buffer.position(buffer.position() + 4);
	    // gets the dom id
	    long idH = buffer.getLong();
	    // creates the id
	    String id = Long.toHexString(idH);
	    // reading UTC time, and is SKIPPING other TIME ZONES
	    buffer.position(buffer.position() + 8);
	    // getting the smallest of the four timezones 
	    long UTCtime = buffer.getLong();

	    //setting the HitRecord record 
	    HitRecord record = readHitRecord(id);

	    // Built before the filter, so a record that is dropped still leaves the buffer on the next
	    // record.
	    WrappedHitRecord wrapped = new WrappedHitRecord(id, UTCtime, record, 10000000000L);
	    wrapped.setEventLength(recordLength);
	    if(shouldRead(id)) { result.add(wrapped); }
	    else { i--; }

	    

	    remainspre = buffer.remaining();
	    finished = atEndofFile && (remainspre<=0);
	}

	WrappedHitRecord[] realResult = new WrappedHitRecord[result.size()];
	for(int j = 0; j<realResult.length; j++) {
	    realResult[j] = (WrappedHitRecord)result.get(j);
	}
	return realResult;
    }

    protected void skipRecord(int amount) throws IOException, IncompleteSkipException
    {
	// read the records over, refilling the buffer as reading does
	int skipped;
	try {
	    // Skipping reads and discards records. Only records that pass shouldRead count toward
	    // amount, and the buffer refills as it does when reading.
	    skipped = readWrappedRecord(amount).length;
	}
	catch (CorruptedDataException exc) {
	    // Only the message of the corrupted-data error is carried over.
	    throw new IOException(exc.getMessage());
	}
	if (skipped < amount) {
	    // Reports the shortfall; for example amount 10 with 7 records read gives 3.
	    throw new IncompleteSkipException(amount - skipped);
	}
    }


    private void processFirstFormatFlag(short fl)
    {
	int depth = 0;
	int resolution = 0;
	if ((fl & 0x01) == 1)  // ATWD_CHIP_SELECT_0
	{
	    // ATWD # 0 was used.
	    ATWD0Used = true;

	    // determine the resolution
	    if ((fl & 0x02) == 2) { //ATWD_RESOLUTION_SELECT_0
		resolution = 16;
	    }
	    else resolution = 8;

	    // determine the depth
	    if ((fl & 0x08) == 8) {  //ATWD_MEMORY_SELECT_0
		if ((fl & 0x04) == 4) { //ATWD_CHANNEL_SELECT_0
		    depth = 128;
		}
		else depth = 16;
	    }
	    else if ((fl & 0x04) == 4) { //ATWD_CHANNEL_SELECT_0
		depth = 64;
	    }
	    else depth = 32;

	    ATWD0Depth = depth;
	    ATWD0Res = resolution;

	}
	else ATWD0Used = false;
	if ((fl & 0x10) == 16) //ATWD_CHIP_SELECT_1
	{
	    // ATWD # 1 was used
	    ATWD1Used = true;
	    depth = 0;

	    // determine the resolution
	    if ((fl & 0x20) == 32) { //ATWD_RESOLUTION_SELECT_1
		resolution = 16;
	    }
	    else resolution = 8;

	    // determine the depth
	    if ((fl & 0x80) == 128) {  // ATWD_MEMORY_SELECT_1
		if ((fl & 0x40) == 64) { //ATWD_CHANNEL_SELECT_1
		    depth = 128;
		}
		else depth = 16;
	    }
	    else if ((fl & 0x40) == 64) {  //ATWD_CHANNEL_SELECT_1
		depth = 64;
	    }
	    else depth = 32;

	    ATWD1Depth = depth;
	    ATWD1Res = resolution;

	}
	else ATWD1Used = false;
    }
    private void processSecondFormatFlag(short fl2)
    {
	int depth = 0;
	int resolution = 0;
	if ((fl2 & 0x01) == 1)  // ATWD_CHIP_SELECT_0
	{
	    // ATWD # 2 was used.
	    ATWD2Used = true;

	    // determine the resolution
	    if ((fl2 & 0x02) == 2) { //ATWD_RESOLUTION_SELECT_0
		resolution = 16;
	    }
	    else resolution = 8;

	    // determine the depth
	    if ((fl2 & 0x08) == 8) {  //ATWD_MEMORY_SELECT_0
		if ((fl2 & 0x04) == 4) { //ATWD_CHANNEL_SELECT_0
		    depth = 128;
		}
		else depth = 16;
	    }
	    else if ((fl2 & 0x04) == 4) { //ATWD_CHANNEL_SELECT_0
		depth = 64;
	    }
	    else depth = 32;

	    ATWD2Depth = depth;
	    ATWD2Res = resolution;

	}
	else ATWD2Used = false;
	if ((fl2 & 0x10) == 16) //ATWD_CHIP_SELECT_1
	{
	    // ATWD # 3 was used
	    ATWD3Used = true;
	    depth = 0;

	    // determine the resolution
	    if ((fl2 & 0x20) == 32) { //ATWD_RESOLUTION_SELECT_1
		resolution = 16;
	    }
	    else resolution = 8;

	    // determine the depth
	    if ((fl2 & 0x80) == 128) {  // ATWD_MEMORY_SELECT_1
		if ((fl2 & 0x40) == 64) { //ATWD_CHANNEL_SELECT_1
		    depth = 128;
		}
		else depth = 16;
	    }
	    else if ((fl2 & 0x40) == 64) {  //ATWD_CHANNEL_SELECT_1
		depth = 64;
	    }
	    else depth = 32;

	    ATWD3Depth = depth;
	    ATWD3Res = resolution;
	}
	else ATWD3Used = false;
    }
    private String processTrigger(short tr)
    {
	// Bit 0 is tested before bit 1, so 0x03 reads as CPU. Only 0 is a test pattern; any other
	// value with neither bit set, such as 0x04, is unrecognized.
	if ((tr & 0x01) == 0x01) {  //CPU_TRIGGER
	    return "CPU";
	}
	else if ((((tr & 0x02) >> 1) == 1)) { //SPE_TRIGGER
	    return "Single Photo-Electron";
	}
	else if (tr==0) {
	    return "Test Pattern";
	}
	else return "Default trigger: unrecognized setting";
    }
    private HitRecord readHitRecord(String id) throws CorruptedDataException
    {

	// first two bytes are " Hits Start " magical Number, skipping
	buffer.position(buffer.position() + 2);

	// The hit header is 16 bytes: 2 skipped, 2 format id, five flag bytes, 1 padding and 6
	// timestamp. The format id must read as 1 in one byte order or the other.
	int fpgaPatch = 0x0001;

	// now the format ID
	int i = Unsigned.getUnsignedShort(buffer);

	// check the format id against the software patch to check whether it is on little or big endian
	if (i != fpgaPatch) {
	    // if false, then try reverseing byte order
	    ByteBuffer tmp = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
	    tmp.putInt(i);
	    tmp.order(ByteOrder.LITTLE_ENDIAN);
	    tmp.position(0);
	    // Swaps the two bytes of the format id. The big-endian putInt leaves them in the low half,
	    // and reading back little-endian puts them, reversed, in the high half. For example 0x0100
	    // becomes 0x00010000, and >>> 16 gives 1.
	    i = tmp.getInt() >>> 16;
	    // The rest of this hit is read little-endian. A CorruptedDataException leaves the buffer's
	    // byte order as it was.
	    if (i == fpgaPatch) buffer.order(ByteOrder.LITTLE_ENDIAN);
	    else throw new CorruptedDataException();
	}


	short miscellaneous = Unsigned.getUnsignedByte(buffer);  // byte which contains FE Source/WaveFormCapture and Continuous/Triggered
	short flashDepth = Unsigned.getUnsignedByte(buffer);
	short formatFlagAtwd0_1 = Unsigned.getUnsignedByte(buffer); // byte which contains info about ATWD buffers 0 and 1
	short formatFlagAtwd2_3 = Unsigned.getUnsignedByte(buffer); // byte which contains info about ATWD buffers 2 and 3
	short triggerFlag = Unsigned.getUnsignedByte(buffer);

	//skipping padding byte
	buffer.position(buffer.position() + 1);

	//getting the time stamp
	byte[] timeStamp = new byte[6];
	buffer.get(timeStamp);

	// processing the bytes which store the ATWD bleed over, perscaler bits and recording state information
	this.processFirstFormatFlag(formatFlagAtwd0_1);

	// processing the second bytes
	this.processSecondFormatFlag(formatFlagAtwd2_3);

	// reading the FADC data
	int[] FADCData = new int[flashDepth];

	// placing the FADC data into the array FADCData
	for (int ii = 0; ii < flashDepth; ii++) {
	    // The body follows the header: flashDepth unsigned 16-bit FADC samples, then depth samples
	    // of 1 or 2 bytes for each used ATWD. For example flashDepth 10 with ATWD 0 at 16 bits and
	    // depth 128 takes 20 + 256 bytes. A flashDepth of 0 gives an empty array and a channel
	    // marked unused.
	    FADCData[ii] = Unsigned.getUnsignedShort(buffer);
	}

	//creating the FADC channel
	boolean flashUsed = true;
	if (flashDepth == 0) flashUsed = false;
	FADC FADCChannel = new FADC(flashUsed, flashDepth);
	// setting the data for the FADChannel
	FADCChannel.setData(FADCData);

	// defining the ATWDChannel array
	ATWDChannel[] ATWDChannels = new ATWDChannel[4];

	/*-----------------------Getting the ATWD data--------------------------*/
	// getting the ATWD data from buffer 0
	if (ATWD0Used) {
	    if (ATWD0Res == 8) {
		short[] ATWDData0 = new short[ATWD0Depth];

		for (int ii = 1; ii <= ATWD0Depth; ii++) {
		    // Samples are stored in reverse: the first value read lands at index depth-1 and the
		    // last at index 0.
		    ATWDData0[ATWD0Depth - ii] = Unsigned.getUnsignedByte(buffer);
		}
		ATWDChannels[0] = new ATWDChannel(ATWD0Used, ATWD0Depth, ATWD0Res, 0, miscellaneous);
		ATWDChannels[0].setByteData(ATWDData0);
	    }
	    else {
		int[] ATWDData0 = new int[ATWD0Depth];

		for (int ii = 1; ii <= ATWD0Depth; ii++) {
		    ATWDData0[ATWD0Depth - ii] = Unsigned.getUnsignedShort(buffer);
		}
		ATWDChannels[0] = new ATWDChannel(ATWD0Used, ATWD0Depth, ATWD0Res, 0, miscellaneous);
		ATWDChannels[0].setShortData(ATWDData0);
	    }
	}
	else ATWDChannels[0] = new ATWDChannel();



	// getting the ATWD data from buffer 1
	if (ATWD1Used) {
	    if (ATWD1Res == 8) {
		short[] ATWDData1 = new short[ATWD1Depth];

		for (int ii = 1; ii <= ATWD1Depth; ii++) {
		    ATWDData1[ATWD1Depth - ii] = Unsigned.getUnsignedByte(buffer);
		}
		ATWDChannels[1] = new ATWDChannel(ATWD1Used, ATWD1Depth, ATWD1Res, 1, miscellaneous);
		ATWDChannels[1].setByteData(ATWDData1);
	    }
	    else {
		int[] ATWDData1 = new int[ATWD1Depth];

		for (int ii = 1; ii <= ATWD1Depth; ii++) {
		    ATWDData1[ATWD1Depth - ii] = Unsigned.getUnsignedShort(buffer);
		}
		ATWDChannels[1] = new ATWDChannel(ATWD1Used, ATWD1Depth, ATWD1Res, 1, miscellaneous);
		ATWDChannels[1].setShortData(ATWDData1);
	    }

	}
	else ATWDChannels[1] = new ATWDChannel();

	// getting the ATWD data from buffer 2
	if (ATWD2Used) {
	    if (ATWD2Res == 8) {
		short[] ATWDData2 = new short[ATWD2Depth];

		for (int ii = 1; ii <= ATWD2Depth; ii++) {
		    ATWDData2[ATWD2Depth - ii] = Unsigned.getUnsignedByte(buffer);
		}
		ATWDChannels[2] = new ATWDChannel(ATWD2Used, ATWD2Depth, ATWD2Res, 2, miscellaneous);
		ATWDChannels[2].setByteData(ATWDData2);
	    }
	    else {
		int[] ATWDData2 = new int[ATWD2Depth];

		for (int ii = 1; ii <= ATWD2Depth; ii++) {
		    ATWDData2[ATWD2Depth - ii] = Unsigned.getUnsignedShort(buffer);
		}
		ATWDChannels[2] = new ATWDChannel(ATWD2Used, ATWD2Depth, ATWD2Res, 2, miscellaneous);
		ATWDChannels[2].setShortData(ATWDData2);
	    }
	}
	else ATWDChannels[2] = new ATWDChannel();

	// getting the ATWD data from buffer 3
	if (ATWD3Used) {
	    if (ATWD3Res == 8) {
		short[] ATWDData3 = new short[ATWD3Depth];

		for (int ii = 1; ii <= ATWD3Depth; ii++) {
		    ATWDData3[ATWD3Depth - ii] = Unsigned.getUnsignedByte(buffer);
		}
		ATWDChannels[3] = new ATWDChannel(ATWD3Used, ATWD3Depth, ATWD3Res, 3, miscellaneous);
		ATWDChannels[3].setByteData(ATWDData3);
	    }
	    else {
		int[] ATWDData3 = new int[ATWD3Depth];

		for (int ii = 1; ii <= ATWD3Depth; ii++) {
		    ATWDData3[ATWD3Depth - ii] = Unsigned.getUnsignedShort(buffer);
		}
		ATWDChannels[3] = new ATWDChannel(ATWD3Used, ATWD3Depth, ATWD3Res, 3, miscellaneous);
		ATWDChannels[3].setShortData(ATWDData3);
	    }
	}
	else ATWDChannels[3] = new ATWDChannel();

	// producing the result of the HitRecord
	buffer.order(ByteOrder.BIG_ENDIAN);
	return new HitRecord(ATWDChannels, FADCChannel, timeStamp, id, miscellaneous, processTrigger(triggerFlag));
    }
    /**
     * Compares the id numerically with every entry of usedDOMs. An empty usedDOMs makes every
     * record unreadable, so the read loops consume records until the data ends. An id or entry
     * that is not hex makes Long.decode throw NumberFormatException.
     */
    private boolean shouldRead(String Id)
    {
	boolean result = false;
	long other = Long.decode("#" + Id).longValue();
	for (int i = 0; i < usedDOMs.length; i++) {
	    String id = "#" + usedDOMs[i];
	    long local = Long.decode(id).longValue();
	    if (local == other) result = true;
	}
	return result;
    }
}
