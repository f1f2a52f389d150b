package icecube.testdaq.io.test;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * This is a simple test application
 *
 */
public class FileByter {

	/**
	 * @param args args[0] = name of the file to be read
	 *  
	 */
	public static void main(String[] args) {
		
		String filename = args[0];
		FileChannel channel;
		// Zero-filled: a file shorter than eight bytes prints zeros for the missing bytes rather
		// than failing.
		ByteBuffer buf = ByteBuffer.allocate(32);
		try
		{
			FileInputStream stream = new FileInputStream(filename);
			channel = stream.getChannel();
			channel.read(buf);
			// Rewind, since read() moved the position past the data.
			buf.position(0);
			long length = buf.getInt();
			int tag_id = buf.getInt();
			System.out.println("Length "+length);
			System.out.println("Id "+tag_id);
		}
		catch(IOException exc)
		{
			exc.printStackTrace();
		}
	}

}
