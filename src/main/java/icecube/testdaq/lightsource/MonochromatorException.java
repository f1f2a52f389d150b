/*
 * Checked exception whose string form MonochromatorServer wraps in RemoteException on hardware
 * errors.
 */
package icecube.testdaq.lightsource;

public class MonochromatorException extends Exception
{
    public MonochromatorException ()
    {
        super();
    }
    
    public MonochromatorException (String s)
    {
        super(s);
    }
}
