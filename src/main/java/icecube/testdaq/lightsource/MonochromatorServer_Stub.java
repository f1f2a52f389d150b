/*
 * Client-side proxy for the Monochromator interface: each method packs its arguments, forwards the
 * call through the inherited RemoteRef to the server object and unboxes the Integer result. The
 * Method objects naming each remote operation are looked up once, when the class initialises.
 * Runtime and remote exceptions reach the caller unchanged; any other exception is wrapped in
 * UnexpectedException.
 */
package icecube.testdaq.lightsource;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class MonochromatorServer_Stub
    extends RemoteStub
    implements icecube.testdaq.lightsource.Monochromator, Remote
{
    private static final long serialVersionUID = 2;
    
    private static Method $method_getWavelength_0;
    private static Method $method_setWavelength_1;
    /**
     * Caches the interface Class so the static block loads it only once for both lookups.
     */
    static Class monochromatorClass;
    
    static
    {
        try {
            $method_getWavelength_0 = ((monochromatorClass != null) ? monochromatorClass :
                                       (monochromatorClass = classForName("icecube.testdaq.lightsource.Monochromator"))).getMethod("getWavelength", new Class[] {});
            $method_setWavelength_1 = ((monochromatorClass != null) ? monochromatorClass :
                                       (monochromatorClass = classForName("icecube.testdaq.lightsource.Monochromator"))).getMethod("setWavelength", new Class[] {Integer.TYPE});
        }
        catch (NoSuchMethodException e) {
            // Reached only if the interface does not declare a method with the expected name and
            // parameter types.
            throw new NoSuchMethodError("stub class initialization failed");
        }
        
    }
    
    // constructors
    public MonochromatorServer_Stub(RemoteRef ref)
    {
        super(ref);
    }
    
    static Class classForName(String className)
    {
        try
            {
                return Class.forName(className);
            }
        catch (ClassNotFoundException e)
            {
                // Rethrown as an Error because the static initialiser that calls this cannot throw
                // checked exceptions.
                throw new NoClassDefFoundError(e.getMessage());
            }
    }
    
    // methods from remote interfaces
    // implementation of getWavelength()
    public int getWavelength()
        throws RemoteException
    {
        try
            {
                // A no-argument call passes null as the argument array; the long identifies this
                // operation in the remote call.
                Object $result = ref.invoke(this, $method_getWavelength_0, null, 7750068585402483162L);
                return ((Integer)$result).intValue();
            }
        catch (RuntimeException e)
            {
                throw e;
            }
        catch (RemoteException e)
            {
                throw e;
            }
        catch (Exception e)
            {
                throw new UnexpectedException("undeclared checked exception", e);
            }
    }
    
    // implementation of setWavelength(int)
    public int setWavelength(int $param_int_1)
        throws RemoteException
    {
        try
            {
                // The int argument is boxed so it fits the Object argument array.
                Object $result = ref.invoke(this, $method_setWavelength_1, new Object[]{new Integer($param_int_1)}, 5875855374471909260L);
                return ((Integer)$result).intValue();
            }
        catch (RuntimeException e)
            {
                throw e;
            }
        catch (RemoteException e)
            {
                throw e;
            }
        catch (Exception e)
            {
                throw new UnexpectedException("undeclared checked exception", e);
            }
    }
}
