package icecube.testdaq.io;

import java.io.IOException;

/**
 * Exception thrown when the given data source cannot be used, e.g. when
 * none of the given files is a ZIP archive.
 */
public class DataSourceException extends IOException
{
	/**
	 * @param message message describing the exception.
	 */
	public DataSourceException(String message)
	{
		// Being an IOException, it is caught by callers that catch only IOException.
		super(message);
	}
}
