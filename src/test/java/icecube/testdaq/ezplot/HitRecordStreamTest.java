/*
 * Checks record reading from the ezplot package on byte inputs that TestHits builds. A
 * HitRecordStream from HitRecordStreamFactory fills itself in the background, so the tests poll
 * available before reading. It must filter by DOM after all records are buffered and return null
 * past the last record instead of blocking. The hit, extern and time calibration factories must
 * read whole records from an input that trickle limits to three bytes per read.
 */
package icecube.testdaq.ezplot;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import junit.framework.TestCase;

public class HitRecordStreamTest extends TestCase
{
    /** Select DOM on an input that is already all buffered keeps that DOM's records, and returns. */
    public void testSelectDomOnBufferedInput() throws Exception
    {
        HitRecordStream s = HitRecordStreamFactory.createHitRecordStream(new ByteArrayInputStream(
            TestHits.hits(new long[][] {{0xaa, 100, 1}, {0xbb, 105, 1}, {0xaa, 200, 2}, {0xbb, 205, 2}})));
        // Polls up to 50 times at 100 ms until all four records are buffered.
        for (int i = 0; i < 50 && s.available() < 4; i++) Thread.sleep(100);
        assertEquals(4, s.available());
        // Only the bb records, at UTC 105 and 205, stay available.
        s.selectDOM("0000000000bb");
        assertEquals(2, s.available());
        assertEquals("105", s.read().getUTCTimeStamp());
        assertEquals("0000000000bb", s.read().getDomId());
        s.close();
    }

    /** A read after the last record of the input returns null instead of blocking for good. */
    public void testReadAfterLastRecordReturnsNull() throws Exception
    {
        final HitRecordStream s = HitRecordStreamFactory.createHitRecordStream(new ByteArrayInputStream(
            TestHits.hits(new long[][] {{0xaa, 100, 1}})));
        for (int i = 0; i < 50 && s.available() < 1; i++) Thread.sleep(100);
        assertEquals("100", s.read().getUTCTimeStamp());
        // The array lets the thread hand back its result. "blocked" stays if read never returns
        // within the 5-second join, and an IOException replaces it; either way assertNull fails.
        final Object[] last = {"blocked"};
        Thread t = new Thread(new Runnable() {
            public void run()
            {
                try
                {
                    last[0] = s.read();
                }
                catch (IOException e)
                {
                    last[0] = e;
                }
            }
        });
        // A daemon thread left blocked in read does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
        t.join(5000);
        assertNull(last[0]);
        s.close();
    }

    /** Hit, extern and time calibration records that the input delivers three bytes at a time are read whole. */
    public void testRecordsDeliveredInPiecesAreReadWhole() throws Exception
    {
        HitRecordFactory hits = new HitRecordFactory(trickle(TestHits.hits(new long[][] {{0xaa, 100, 1}, {0xbb, 200, 2}})));
        assertEquals("1", hits.parseHitRecord().getDOMTimeStamp());
        assertEquals("0000000000bb", hits.parseHitRecord().getDomId());
        // Reading after the second of two records gives null.
        assertNull(hits.parseHitRecord());
        // A 40-byte extern record: length 40, a zero short, then the time 123, with the rest zero.
        ByteBuffer ext = ByteBuffer.allocate(40).putShort((short) 40).putShort((short) 0).putLong(123L);
        assertEquals(123L, new ExternRecordFactory(trickle(ext.array())).parseRecord().getNumericalTime());
        // An 8-byte little-endian DOM id, then the 292-byte record's length: 300 bytes. The id
        // reads back as 12 hex digits with leading zeros.
        ByteBuffer tcal = ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN).putLong(0xaaL).putShort((short) 292);
        assertEquals("0000000000aa", new TcalibRecordFactory(trickle(tcal.array())).parseRecord().getDomId());
    }

    private static InputStream trickle(byte[] b)
    {
        return new ByteArrayInputStream(b) {
            // Caps every read at three bytes, so a factory gets a whole record only if it keeps
            // reading until the record is complete.
            public synchronized int read(byte[] buf, int off, int len)
            {
                return super.read(buf, off, Math.min(len, 3));
            }
        };
    }
}
