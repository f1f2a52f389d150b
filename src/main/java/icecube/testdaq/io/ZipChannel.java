/*
 * Lets a buffered input stream fill a ByteBuffer like a channel and counts how many bytes have
 * been read so far. Its size is taken from the stream's available count when it is built. The V202
 * reader compares position() with size() to find the end. Once the channel has closed itself or
 * been closed, read returns -1.
 */
package icecube.testdaq.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;

class ZipChannel implements Channel {

  private BufferedInputStream zipStream;
  private boolean isOpen = true;
  private int position = 0;
  private int size;



  protected ZipChannel(InputStream zip) throws IOException{
    zipStream = new BufferedInputStream(zip, 8192);
    size = zipStream.available();
  }


  public void close() throws IOException{
    isOpen = false;
    zipStream.close();
  }


  public void finalize() throws IOException{
    zipStream.close();
  }

  protected InputStream getUnderlyingStream(){
    return zipStream;
  }


  public boolean isOpen(){
    return isOpen;
  }

  protected int position(){
    return position;
  }



  //called by reader
  protected int read(ByteBuffer target) throws IOException{
    if (isOpen){
      int remaining = target.remaining();

      byte[] buffer = new byte[remaining];
      int read  = (zipStream.read(buffer));
      if (read > 0){
        position += read;
        target.put(buffer, 0, read);
      }

      int available = zipStream.available();
      if (available <= 0){ //EOF when available returns <= 0?
        isOpen = false;
        // When the limit equals the capacity, this gives the same position that put left. For
        // example, capacity 1000, remaining 300 and read 120 give 820.
        int position = target.capacity() - (remaining - Math.max(read, 0));
        target.position(position);


      }//END IF
      return read;
    }//end if


    else{
      return -1;
    }
  }

  protected int size(){
    return size;
  }
}
