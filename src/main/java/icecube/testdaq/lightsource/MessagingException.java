package icecube.testdaq.lightsource;

/**
 * Thrown when a device on a socket line does not answer as its
 * command set says (short or unexpected reply).
 */
public class MessagingException extends Exception
{
    /**
     * Keeps only the text. No cause exception is attached.
     */
    public MessagingException (String s)
    {
        super(s);
    }
}
