package icecube.testdaq.sort;

import java.nio.ByteBuffer;

/**
 * This class is responsible for parsing and storing the essential information
 * associated with hit record data from the string hub daq.
 *
 * If you would like to modify the data stored by this structure, see the
 * <tt>parseHitRecord</tt> method.
 *
 */

public class HitRecordShell implements TimeStamped {

	private long timeStamp;
	private long domId;
	private byte[] data;
	
	private HitRecordShell() { }

	public boolean equals(Object o) {
		return this == o;
	}

	public int compareTo(Object o) {
		TimeStamped t = (TimeStamped) o;
		if (timeStamp < t.getNumericalTime()) return -1;
		else return 1;
	}

	public long getNumericalTime() { return timeStamp; }
	public long getDomId() { return domId; }
	public byte[] getBinaryData() { return data; }

	public static HitRecordShell parseHitRecord(ByteBuffer bb) {

		if (bb.limit() - bb.position() < 32) return null; // Need the full 32-byte record header
		HitRecordShell s = new HitRecordShell();
		// Absolute reads leave the position unchanged, so a null return can be retried after more
		// bytes arrive.
		int length = bb.getInt(bb.position());
		if (bb.limit() - bb.position() < length) return null; // Record not completely read in yet
		s.domId = bb.getLong(bb.position() + 8);
		s.timeStamp = bb.getLong(bb.position() + 24);
		s.data = new byte[length];
		// Copies the whole record, header included, and moves the position past it for the next
		// call.
		bb.get(s.data);
		return s;

	}

}
