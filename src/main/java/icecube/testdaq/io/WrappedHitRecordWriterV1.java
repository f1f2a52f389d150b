/*
 * Encodes an array of WrappedHitRecord objects into a binary file named baseName plus ".hit",
 * opened in append mode. write() walks the records in order. For each one it calls getBytes to
 * pack the inner HitRecord into a payload. It then emits a 32-byte big-endian envelope (total
 * length, format id, DOM id, eight zero bytes, timestamp) followed by that payload. getBytes
 * stores the ATWD, FADC, format bytes and trigger flag in fields before copying them into the
 * payload, so those fields are scratch state that each record overwrites.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class WrappedHitRecordWriterV1 {

	/**
	 * Held by reference; write() encodes them in array order.
	 */
	private WrappedHitRecord[] dataRecords;
	private FileOutputStream destination;
	/**
	 * Size of the current envelope in bytes, payload plus the 32-byte header; getBytes declares
	 * its own short with this name.
	 */
	private int eventLength;
	/**
	 * Written as a 4-byte int in the envelope and cast to a 2-byte short at the head of each
	 * payload.
	 */
	private int formatId = 1;
	/**
	 * Produces the eight zero bytes between the DOM id and the timestamp.
	 */
	private long zeros = 0;
	private long timestamp;
	private byte[] payload;
	
	/**
	 * Working copies of the current HitRecord's parts, replaced on each getBytes call.
	 */
	private ATWDChannel[] atwd;
	private FADC flash;
	private byte miscellaneous;
	/**
	 * Each byte holds two 4-bit ATWD channel descriptors, one per nibble.
	 */
	private byte formatByteAtwd0_1 = 0;
	private byte formatByteAtwd2_3 = 0;
	/**
	 * Not reset per record: a trigger name matching none of the known strings keeps the previous
	 * record's value, or 0 before the first.
	 */
	private byte triggerFlag;
	/**
	 * Always zero, written at payload offset 9.
	 */
	private byte spare = 0;
	
	/**
	 * createNewFile does nothing when the file exists, and the true flag appends, so repeated runs
	 * with one baseName accumulate records in the same file.
	 */
	protected WrappedHitRecordWriterV1(WrappedHitRecord[] records, String baseName) throws IOException {
		this.dataRecords = records;
		File destinationFile = new File(baseName + ".hit");
		destinationFile.createNewFile();
		destination = new FileOutputStream(destinationFile, true);
	}
	
	protected void write() throws IOException {
		// Write the wrapped hit records to disk
		for(int index=0; index<dataRecords.length; index++) {
			WrappedHitRecord record = dataRecords[index];
			String id = record.getDomID();
			// The '#' prefix makes Long.decode parse the id as hexadecimal, e.g. "1a" gives 26; a
			// non-hex id throws NumberFormatException after earlier records are already written.
			long Id = Long.decode("#" + id).longValue();
			timestamp = record.getTimestamp();
			payload = getBytes(record.getRecord());
			
			// Calculate the event length for the record
			eventLength = payload.length + 32;
			
			
			// Get the component pieces of the event
			byte[] length = convert(eventLength);
			// Overloads fix the widths: int length and formatId give 4 bytes each, long id, zeros
			// and timestamp 8 each, 32 in all; a 100-byte payload gives length 00 00 00 84 (132).
			byte[] format = convert(formatId);
			byte[] idBytes = convert(Id);
			byte[] zero = convert(zeros);
			byte[] time = convert(timestamp);
			
			// Write out the event to disk
			destination.write(length);
			destination.write(format);
			destination.write(idBytes);
			destination.write(zero);
			destination.write(time);
			destination.write(payload);
		}
	}
	
	private byte[] getBytes(HitRecord data) {
		// Short because the payload size is also written as the payload's first two bytes.
		short eventLength = 0;
		// Get all the pieces of hit information
		atwd = data.getATWD();
		flash = data.getFADC();
		String trigger = data.getTrigger();
		byte[] timestamp = data.getTimeStamp();
		miscellaneous = data.getMiscellaneous();
		
		// Calculate the length of the event record
		eventLength = (short)(eventLength + 16);
		// The base 16 is the 10 fixed header bytes plus a 6-byte timestamp, and each FADC sample
		// adds 2; totals over 32767 wrap the short, and a negative size makes the allocation below
		// throw NegativeArraySizeException.
		eventLength = (short)(eventLength + (2 * flash.getDepth()));
		int[] flashData = flash.getData();
		int depth = flash.getDepth();
		byte flashDepth = 0;
		// The eight masked additions keep depth & 0xFF, so 300 gives 44; depths 128 to 255 are
		// stored as negative bytes with the same bits.
		flashDepth += (depth & 1);
		flashDepth += (depth & 2);
		flashDepth += (depth & 4);
		flashDepth += (depth & 8);
		flashDepth += (depth & 16);
		flashDepth += (depth & 32);
		flashDepth += (depth & 64);
		flashDepth += (depth & 128);
		
		// Cleared because both fields are built by addition and would otherwise carry the previous
		// record's bits.
		formatByteAtwd0_1 = 0;
		formatByteAtwd2_3 = 0;
		
		// Parse ATWD data
		for(int index=0; index<4; index++) {
			// Channel 0 fills the low nibble of formatByteAtwd0_1: bits 0-1 are 01 for 8-bit or 11
			// for any other resolution, bits 2-3 code depth 64 as 01, 16 as 10, 128 as 11,
			// anything else 00. E.g. 16-bit depth 128 gives 3+12 = 0x0F and adds 256 bytes. Depth
			// is read before isUsed, so all four entries must be non-null.
			if(index==0) {
				int atwdDepth = atwd[index].getDepth();
				int resolution = atwd[index].getResolution();
				if(atwd[index].isUsed()) {
					if(resolution == 8) {
						eventLength = (short)(eventLength + atwdDepth);
						formatByteAtwd0_1 = (byte)(formatByteAtwd0_1 + 1);
						if(atwdDepth == 64) {
							formatByteAtwd0_1 += 4;
						}
						if(atwdDepth == 16) {
							formatByteAtwd0_1 += 8;
						}
						if(atwdDepth == 128) {
							formatByteAtwd0_1 += 12;
						}
					} else {
						eventLength = (short)(eventLength + (atwdDepth * 2));
						formatByteAtwd0_1 = (byte)(formatByteAtwd0_1 + 3);
						if(atwdDepth == 64) {
							formatByteAtwd0_1 += 4;
						}
						if(atwdDepth == 16) {
							formatByteAtwd0_1 += 8;
						}
						if(atwdDepth == 128) {
							formatByteAtwd0_1 += 12;
						}
					}
				}
			}
			// Same rule four bits higher; 8-bit depth 64 gives 16+64 = 0x50, making the byte 0x5F
			// with the channel 0 example. Sums over 127, such as 208, narrow to negative bytes
			// with the same bit pattern.
			if(index==1) {
				int atwdDepth = atwd[index].getDepth();
				int resolution = atwd[index].getResolution();
				if(atwd[index].isUsed()) {
					if(resolution == 8) {
						eventLength = (short)(eventLength + atwdDepth);
						formatByteAtwd0_1 = (byte)(formatByteAtwd0_1 + 16);
						if(atwdDepth == 64) {
							formatByteAtwd0_1 += 64;
						}
						if(atwdDepth == 16) {
							formatByteAtwd0_1 += 128;
						}
						if(atwdDepth == 128) {
							formatByteAtwd0_1 += 192;
						}
					} else {
						eventLength = (short)(eventLength + (atwdDepth * 2));
						formatByteAtwd0_1 = (byte)(formatByteAtwd0_1 + 48);
						if(atwdDepth == 64) {
							formatByteAtwd0_1 += 64;
						}
						if(atwdDepth == 16) {
							formatByteAtwd0_1 += 128;
						}
						if(atwdDepth == 128) {
							formatByteAtwd0_1 += 192;
						}
					}
				}
			}
			// Channels 2 and 3 fill formatByteAtwd2_3 exactly as channels 0 and 1 fill the first
			// byte.
			if(index==2) {
				int atwdDepth = atwd[index].getDepth();
				int resolution = atwd[index].getResolution();
				if(atwd[index].isUsed()) {
					if(resolution == 8) {
						eventLength = (short)(eventLength + atwdDepth);
						formatByteAtwd2_3 = (byte)(formatByteAtwd2_3 + 1);
						if(atwdDepth == 64) {
							formatByteAtwd2_3 += 4;
						}
						if(atwdDepth == 16) {
							formatByteAtwd2_3 += 8;
						}
						if(atwdDepth == 128) {
							formatByteAtwd2_3 += 12;
						}
					} else {
						eventLength = (short)(eventLength + (atwdDepth * 2));
						formatByteAtwd2_3 = (byte)(formatByteAtwd2_3 + 3);
						if(atwdDepth == 64) {
							formatByteAtwd2_3 += 4;
						}
						if(atwdDepth == 16) {
							formatByteAtwd2_3 += 8;
						}
						if(atwdDepth == 128) {
							formatByteAtwd2_3 += 12;
						}
					}
				}
			}
			if(index==3) {
				int atwdDepth = atwd[index].getDepth();
				int resolution = atwd[index].getResolution();
				if(atwd[index].isUsed()) {
					if(resolution == 8) {
						eventLength = (short)(eventLength + atwdDepth);
						formatByteAtwd2_3 = (byte)(formatByteAtwd2_3 + 16);
						if(atwdDepth == 64) {
							formatByteAtwd2_3 += 64;
						}
						if(atwdDepth == 16) {
							formatByteAtwd2_3 += 128;
						}
						if(atwdDepth == 128) {
							formatByteAtwd2_3 += 192;
						}
					} else {
						eventLength = (short)(eventLength + (atwdDepth * 2));
						formatByteAtwd2_3 = (byte)(formatByteAtwd2_3 + 48);
						if(atwdDepth == 64) {
							formatByteAtwd2_3 += 64;
						}
						if(atwdDepth == 16) {
							formatByteAtwd2_3 += 128;
						}
						if(atwdDepth == 128) {
							formatByteAtwd2_3 += 192;
						}
					}
				}
			}
		}
		
		// Create trigger flag
		if(trigger.equalsIgnoreCase("Single Photo-Electron")) {
			// Matching ignores case, and a null trigger throws NullPointerException; version 1
			// gives each trigger kind its own bit, with Flasher as 0.
			triggerFlag = 1;
		} else if(trigger.equalsIgnoreCase("Multiple Photo-Electron")){
			triggerFlag = 2;
		} else if(trigger.equalsIgnoreCase("Upper Coincidence")) {
			triggerFlag = 4;
		} else if(trigger.equalsIgnoreCase("Lower Coincidence")) {
			triggerFlag = 8;
		} else if(trigger.equalsIgnoreCase("CPU")) {
			triggerFlag = 16;
		} else if(trigger.equalsIgnoreCase("Flasher")) {
			triggerFlag = 0;
		}
		
		// Create event byte array holding the encoded hit data record
		byte[] result = new byte[eventLength];
		
		// Write cursor into result; every step below must use the sizes summed into eventLength.
		int index = 0;
		byte[] tempArray = convert(eventLength);
		
		result[index] = tempArray[0];
		index++;
		result[index] = tempArray[1];
		index++;
		
		// The short cast selects the 2-byte overload, while the envelope carries the same id as 4
		// bytes.
		tempArray = convert((short)formatId);
		result[index] = tempArray[0];
		index++;
		result[index] = tempArray[1];
		index++;
		
		result[index] = miscellaneous;
		index++;
		result[index] = flashDepth;
		index++;
		result[index] = formatByteAtwd0_1;
		index++;
		result[index] = formatByteAtwd2_3;
		index++;
		result[index] = triggerFlag;
		index++;
		result[index] = spare;
		index++;
		
		// Copied unchanged from offset 10.
		for(int c=0; c<timestamp.length; c++) {
			result[index] = timestamp[c];
			index++;
		}
		
		// Expects flashData to hold getDepth() samples; each is truncated to 16 bits and written
		// big-endian.
		for(int c=0; c<flashData.length; c++) {
			tempArray = convert((short)flashData[c]);
			result[index] = tempArray[0];
			index++;
			result[index] = tempArray[1];
			index++;
		}
		
		// Used channels append samples in order 0 to 3; unused ones add nothing, matching their
		// zero size above.
		for(int c=0; c<4; c++) {
			if(atwd[c].isUsed() && atwd[c].getResolution() == 16) {
				try {
					// If the getter throws DataTypeException, nothing is copied and index stays
					// put, so later channels start at this channel's offset and the counted space
					// stays zero at the end.
					int[] shorts = atwd[c].getShortData();
					// the readers store the first sample on the wire last
					for(int z=shorts.length-1; z>=0; z--) {
						tempArray = convert((short)shorts[z]);
						result[index] = tempArray[0];
						index++;
						result[index] = tempArray[1];
						index++;
					}
				} catch(DataTypeException exc) {
					// Do nothing
				}
			} else if(atwd[c].isUsed() && atwd[c].getResolution() == 8) {
				try {
					short[] bytes = atwd[c].getByteData();
					for(int z=bytes.length-1; z>=0; z--) {
						// Keeps only the low 8 bits of each sample, e.g. 0x01FF becomes 0xFF.
						result[index] = (byte)bytes[z];
						index++;
					}
				} catch(DataTypeException exc) {
					// Do nothing
				}
			}
		}
		
		// Return the converted event data
		return result;
	}
	
	/**
	 * Puts the value into a big-endian buffer, rewinds to 0 and copies it out; (short)0x0102 gives
	 * {0x01, 0x02}.
	 */
	private byte[] convert(short value) {
		ByteBuffer tempBuffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
		tempBuffer.putShort(value);
		tempBuffer.position(0);
		byte[] result = new byte[2];
		tempBuffer.get(result);
		return result;
	}
	
	/**
	 * Same pattern at 4 bytes, most significant first.
	 */
	private byte[] convert(int value) {
		ByteBuffer tempBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
		tempBuffer.putInt(value);
		tempBuffer.position(0);
		byte[] result = new byte[4];
		tempBuffer.get(result);
		return result;
	}
	
	/**
	 * Same pattern at 8 bytes, used for the envelope's DOM id, zero field and timestamp.
	 */
	private byte[] convert(long value) {
		ByteBuffer tempBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
		tempBuffer.putLong(value);
		tempBuffer.position(0);
		byte[] result = new byte[8];
		tempBuffer.get(result);
		return result;
	}
	
}
