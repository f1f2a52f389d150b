/*
 * Sends and receives raw bytes over a stream pair. send writes the whole array, and read blocks
 * until exactly the requested count has arrived.
 */
package icecube.testdaq.lightsource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MeteredCom
{
    private InputStream in;
    private OutputStream out;
    
    public MeteredCom(InputStream in, OutputStream out)
    {
        this.in = in;
        this.out = out;
    }
    
    public void send(byte[] data) throws IOException
    {
        out.write(data);
    }
    
    public int read(byte[] data, int expectedLength) throws IOException
    {
        int offset = 0;
        // Loops because a single read may return fewer bytes, and throws EOFException if the
        // stream ends before the count is filled.
        while (offset < expectedLength)
        {
        	int n = in.read(data, offset, expectedLength-offset);
        	if (n < 0) throw new EOFException();
        	offset += n;
        }
        return expectedLength;
    }
}
