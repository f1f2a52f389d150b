package icecube.testdaq.ezplot;

import java.io.ByteArrayInputStream;

import junit.framework.TestCase;

public class HitRecordStreamTest extends TestCase
{
    /** Select DOM on an input that is already all buffered keeps that DOM's records, and returns. */
    public void testSelectDomOnBufferedInput() throws Exception
    {
        HitRecordStream s = HitRecordStreamFactory.createHitRecordStream(new ByteArrayInputStream(
            TestHits.hits(new long[][] {{0xaa, 100, 1}, {0xbb, 105, 1}, {0xaa, 200, 2}, {0xbb, 205, 2}})));
        for (int i = 0; i < 50 && s.available() < 4; i++) Thread.sleep(100);
        assertEquals(4, s.available());
        s.selectDOM("0000000000bb");
        assertEquals(2, s.available());
        assertEquals("105", s.read().getUTCTimeStamp());
        assertEquals("0000000000bb", s.read().getDomId());
        s.close();
    }
}
