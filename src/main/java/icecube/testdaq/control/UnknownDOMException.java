package icecube.testdaq.control;

/**
 * UnknownDOMException carries the unknown DOM ID as its message.
 */

public class UnknownDOMException extends Exception
{
    public UnknownDOMException(String DOMID)
    {
        super(DOMID);
    }

    /**
     * Prints only the DOM ID, without the class name prefix.
     */
    public String toString()
    {
        return getMessage();
    }
}
