package icecube.testdaq.io;

/**
 * The SourceTypeException gets thrown when either a hit source (physicsHitReader) is
 * queried for a monitor record or a monitor source (monitorRecordReader) is
 * queried for a hit record.
 */
public class SourceTypeException extends Exception
{

	/** The message */
	private String message;
	
	/**
	 * Constructs the exception.
	 * 
	 * @param message the message of the exception.
	 */
	protected SourceTypeException (String message)
	{
		this.message = message;
	}
	
	/**
	 * Gets the exception message.
	 * 
	 * @return a String with the message
	 */
	public String getMessage()
	{
		// Overridden because the constructor never passes the message to Exception, so the
		// inherited detail message would stay null.
		return message;
	}
}
