package icecube.testdaq.control;

/**
 * BadTestFileException is thrown when a test description file
 * does not describe a valid test.
 */

public class BadTestFileException extends Exception
{
    /**
     * msg is returned by getMessage and should say why the test file is invalid.
     */
    public BadTestFileException(String msg)
    {
        super(msg);
    }
}
