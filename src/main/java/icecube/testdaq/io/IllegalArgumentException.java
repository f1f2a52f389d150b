package icecube.testdaq.io;

/**
 * Exception thrown when a method of the io package is given a DOM id or
 * another argument it cannot serve, e.g. a DOM that is not in use.
 */
public class IllegalArgumentException extends java.lang.IllegalArgumentException
{
	/**
	 * @param message message describing the exception.
	 */
	public IllegalArgumentException(String message)
	{
		// This extends the standard unchecked type, so handlers for
		// java.lang.IllegalArgumentException also catch it.
		super(message);
	}
}
