package icecube.testdaq.io;

/**
 * Exception thrown when the contents of a data object do not fit the
 * format they are to be read or written in.
 */
public class DataTypeException extends Exception
{
	/**
	 * @param message message describing the exception.
	 */
	public DataTypeException(String message)
	{
		// This is checked and is not an IOException. ConfigurationChangeReader throws it for an
		// unknown change type.
		super(message);
	}
}
