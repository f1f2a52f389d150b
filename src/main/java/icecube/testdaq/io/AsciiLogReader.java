package icecube.testdaq.io;

import java.nio.ByteBuffer;

/**
 * Reads the text of an ASCII log monitor record (format id 203). The text
 * fills the record after its 10-byte head (length, format id, time stamp).
 */
class AsciiLogReader
{
	/** The length of the record head: length, format id and time stamp. */
	private static final int headLength = 10;
	/** The buffer holding the record, positioned at the text. */
	private ByteBuffer buffer;
	/** The length of the whole record in bytes. */
	private int recordLength;

	/**
	 * @param buffer the buffer holding the record, positioned at the text.
	 * @param recordLength the length of the whole record in bytes.
	 */
	protected AsciiLogReader(ByteBuffer buffer, int recordLength)
	{
		this.buffer = buffer;
		this.recordLength = recordLength;
	}

	/**
	 * Reads the text of the record and leaves the buffer behind it.
	 *
	 * @return the text as a String.
	 */
	protected Object read()
	{
		// The text is the record length minus the 10-byte head, e.g. 58 bytes for a 68-byte
		// record. A length below 10 throws NegativeArraySizeException.
		byte[] text = new byte[recordLength - headLength];
		buffer.get(text);
		// The bytes are decoded with the platform default charset.
		return new String(text);
	}
}
