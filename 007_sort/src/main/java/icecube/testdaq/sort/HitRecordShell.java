/*
 * Turns one length-prefixed hit record in a ByteBuffer into an object holding its DOM id,
 * timestamp and raw bytes, and orders such objects by timestamp. Parsing returns null, leaving the
 * buffer's position unchanged, until the whole record is available.
 */
package icecube.testdaq.sort;

import java.nio.ByteBuffer;

public class HitRecordShell implements TimeStamped {
  private long timeStamp;
  private long domId;
  private byte[] data;

  private HitRecordShell() {}

  public boolean equals(Object o) {
    return (this == o);
  }

  public int compareTo(Object o) {
    TimeStamped other = (TimeStamped) o;
    // Never returns 0, so equal timestamps compare as 1.
    if (this.timeStamp < other.getNumericalTime()) return -1;
    else                                           return 1;
  }

  public long getNumericalTime() { return this.timeStamp; }

  public long getDomId() { return this.domId; }

  public byte[] getBinaryData() { return this.data; }

  public static HitRecordShell parseHitRecord(ByteBuffer bb) {
    if ((bb.limit() - bb.position()) < 32) return null;
    HitRecordShell record = new HitRecordShell();
    // Absolute reads leave the position at the record start. The length counts the whole record,
    // header included.
    int length = bb.getInt(bb.position());
    if ((bb.limit() - bb.position()) < length) return null;
    record.domId     = bb.getLong(bb.position() +  8);
    record.timeStamp = bb.getLong(bb.position() + 24);
    record.data = new byte[length];
    // Copies the full record, header included, and moves the position past it, so the next call
    // starts at the following record.
    bb.get(record.data);
    return record;
  }
}
