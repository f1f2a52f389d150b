package icecube.testdaq.io;

/**
 * Exception thrown when a skip operation cannot be completed on current file.
 */
class IncompleteSkipException extends Exception
{
	/**
	 * Kept here, not passed to Exception, so getMessage() returns null; read it through
	 * findMessage().
	 */
	private String message;
	/**
	 * Stored as given with no range check; it counts the records still to skip once the current
	 * file ends.
	 */
	private int recordsRemaining;
	
	/**
	 * @param message message describing Exception
	 * @param recordsRemaining number of records left to skip
	 */
	protected IncompleteSkipException(String message, int recordsRemaining)
	{
		this.message = message;
		this.recordsRemaining = recordsRemaining;
	}
	
	/**
	 * @param recordsRemaining number of records left to skip
	 */
	protected IncompleteSkipException(int recordsRemaining)
	{
		this.message = "VersionedDataReader was unable to skip the required number of records in current file.";
		this.recordsRemaining = recordsRemaining;
	}
	
	/**
	 * Returns message describing exception.
	 * 
	 * @return message describing exception
	 */
	protected String findMessage()
	{
		return message;
	}
	
	/**
	 * Returns number of records left to skip.
	 * 
	 * @return number of records left to skip
	 */
	protected int recordsRemaining()
	{
		return recordsRemaining;
	}			
}
