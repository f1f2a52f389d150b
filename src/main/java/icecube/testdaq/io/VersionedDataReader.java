package icecube.testdaq.io;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;

/**
 * This class defines the basic structure of subclasses that read versioned data formats.
 * Most classes will just define methods, that redirect to the functions readRecord and return a single record
 * with the data.
 */
abstract class VersionedDataReader
{
	/**
	 * The DOMs that are represented by this instance
	 */
	protected String[] usedDOMs;
	
	/**
	 * The id of the dom that the socket connects to.
	 */
	protected String id;
	
	/**
	 * The size in bytes of the buffer allocated when reading from a zip channel.
	 */
	public static final int bufferSize = 8192;
	
	/**
	 * The buffer where the current representation of the records within the stream will be stored in.
	 */
	protected ByteBuffer buffer;
	
	/**
	 * The Channel from which the data gets read. Useful to perform operations with the objects pointer.
	 * 
	 */
	protected ZipChannel zipChannel;
	
	/**
	 * Hold a reference to the socket from which the data should be read.
	 */
	protected SocketChannel socketChannel;
	
	/**
	 * Stores the socket channel, the buffer and the dom id.
	 * 
	 * @param socketChannel a handle on the socketchannel, allows to check if the connection is still alive.
	 * @param destinationBuffer the buffer for the data, allocation and data maintenence is outsourced.
	 * @param thisDOM the id of the dom that the socket connects to.
	 * 
	 */
	protected VersionedDataReader (SocketChannel socketChannel, ByteBuffer destinationBuffer, String thisDOM)
	{
		// This constructor leaves usedDOMs and zipChannel null and does not allocate. The caller
		// supplies the buffer and stays responsible for its allocation and contents.
		this.id = thisDOM;
		this.socketChannel = socketChannel;	
		this.buffer = destinationBuffer;

	}
	
	/**
	 * Allocates the buffer and fills it with the first data of the channel.
	 * Read errors are only printed.
	 * 
	 * @param usedDoms the DOMs that are represented by this instance.
	 * @param inputStream the channel to read from.
	 */
	protected VersionedDataReader (String[] usedDoms, ZipChannel inputStream)
	{
		// This constructor leaves id and socketChannel null, so subclasses built this way must not
		// rely on the socket fields.
		this.usedDOMs = usedDoms;
		this.zipChannel = inputStream;
		
		// Read-side readers own this buffer: 8192 bytes in big-endian order, so multi-byte values
		// decode most significant byte first.
		buffer = ByteBuffer.allocate(bufferSize).order(ByteOrder.BIG_ENDIAN);
		
		try{
			// A single read call, so the buffer holds only what this one read returned, which may
			// be less than 8192 bytes. Later data has to be fetched by the subclass.
			inputStream.read(buffer);
		}catch(IOException exc)
		{
			// A failed read does not stop construction. The reader is still built around whatever
			// the buffer holds, possibly nothing.
			exc.printStackTrace();
		}
		
		// Flips the buffer by hand. The limit becomes the number of bytes read and the position
		// returns to 0, so subclasses parse from the first byte. For example, a 3000-byte read
		// leaves position 0, limit 3000 and 3000 bytes remaining. If nothing was read, the limit
		// is 0 and the buffer is empty.
		buffer.limit(buffer.position());
		buffer.position(0);
	}
	
	/**
	 * Gets the max allowed record version of the extension of this file.
	 * 
	 * @return a string with the extension notation (example: "3.4")
	 */
	protected abstract String getRecordVersion();

	/**
	 * Gets a list of the wrapped versions of the TestIO interface.
	 * 
	 * @return the version of the wrapped TestIO interface.
	 */
	protected abstract String getWrappedVersion();

	/**
	 * Tells if we're at the end of the file.
	 * 
	 * @return boolean indicating true if there is no more data to be read.
	 */
	protected abstract boolean isEndofFile();
	
	/**
	 * Reads a record of the abstract or this instance types particular subtype from the stream.
	 * 
	 * @param amount the number of record to read, this value is ignored when the class isn't capable of parsing several records
	 * 
	 * @return an array containing all the retrieved data.
	 * 
	 * @throws IOException any error concerning the socket will
	 * 	throw an appropriate IOException
	 * @throws CorruptedDataException an unreadable record or unexpected data is detected.
	 */
	protected abstract Object[] readRecord(String domID, int amount) throws IOException, CorruptedDataException;
	
	/**
	 * Reads a record of the abstract or this instance types particular subtype from the stream.
	 * 
	 * @param amount the number of record to read, this value is ignored when the class isn't capable of parsing several records
	 * 
	 * @return an array containing all the retrieved data.
	 * 
	 * @throws IOException any error concerning the socket will
	 * 	throw an appropriate IOException
	 * @throws CorruptedDataException an unreadable record or unexpected data is detected.
	 */
	protected abstract Object[] readRecord(int amount) throws IOException, CorruptedDataException;
	
	
	/**
	 * Reads wrapped versions of the superclasses.
	 * 
	 * @param domID the id of the dom, ignored by versioned header abstract.
	 * @param amount an integer indicating the number of objects of the wished type.
	 * 
	 * @return an array of objects.
	 * 
	 * @throws IOException if an error with the stream has occured.
	 * @throws CorruptedDataException if unexpeced amount of data was retrieved.
	 */
	protected abstract Object[] readWrappedRecord(String domID, int amount) throws IOException, CorruptedDataException;
	
	/**
	 * Reads wrapped versions of the superclasses.
	 * 
	 * @param amount an integer indicating the number of objects of the wished type.
	 * 
	 * @return an array of objects.
	 * 
	 * @throws IOException if an error with the stream has occured.
	 * @throws CorruptedDataException if unexpeced amount of data was retrieved.
	 */
	protected abstract Object[] readWrappedRecord(int amount) throws IOException, CorruptedDataException;
	
	/**
	 * Skips reading of a current packet (<b>may behave differently in the subclass</b>).
	 * 
	 * @param recordsToSkip the amount of records to skip (some subclasses can't handle values !=1).
	 * @throws IOException any error concerning the socket will
	 * throw an appropriate IOException
	 * @throws IncompleteSkipException if some bytes were skipped,
	 * but not the requested amount
	 */
	protected abstract void skipRecord(int recordsToSkip) throws IOException, IncompleteSkipException;

	
}
