package icecube.testdaq.lightsource;

/**
 * Generalized exception class for all pulser related errors.
 * The message returned by an instance of this class should tell
 * the user what was happening to cause an error.
 *
 */

public class PulserException extends Exception
{
    private String message;
    public PulserException (String message)
    {
        // The text is kept only in this field, so getMessage() returns null and toString() carries
        // it.
        this.message = message;
    }

    public String toString ()
    {
        return message;
    }


}
