package icecube.testdaq.io;

/**
 * Exception thrown when a record cannot be read because its bytes are not
 * what its format says, e.g. an unknown format id or record length.
 */
public class CorruptedDataException extends Exception
{
	/**
	 * Constructs the exception without a message.
	 */
	public CorruptedDataException()
	{
		super();
	}

	/**
	 * @param message message describing the exception.
	 */
	public CorruptedDataException(String message)
	{
		// This is checked and is not an IOException, so readers declare it next to IOException.
		// ExternalMonReaderV302.skipRecord turns it into one.
		super(message);
	}
}
