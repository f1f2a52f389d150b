/*
 * Client-side proxy for the pulser: each ExternalPulser call is forwarded through the RemoteRef
 * supplied at construction, and the boxed result is turned back into an int. The static
 * initializer resolves every interface Method once when the class loads. Each call then passes the
 * matching Method, its arguments and a fixed long constant to RemoteRef.invoke. Exceptions are
 * sorted so callers only ever see runtime exceptions or RemoteException.
 */
package icecube.testdaq.lightsource;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class PulserServer_Stub
  extends RemoteStub
  implements ExternalPulser, Remote
{
  private static final long serialVersionUID = 2;
  
  /**
   * Method handles filled by the static initializer and shared by every stub instance; all calls
   * depend on them being set.
   */
  private static Method $method_getAmplitude_0;
  private static Method $method_getFrequency_1;
  private static Method $method_getMode_2;
  private static Method $method_getWidth_3;
  private static Method $method_setBrightness_4;
  private static Method $method_setFrequency_5;
  private static Method $method_setMode_6;
  
  // Lazily loaded ExternalPulser interface class
  static Class externalPulserClass;
  
  static
  {
    try
    {
      // Names and parameter types must match the ExternalPulser interface exactly; setters are
      // looked up with a single int parameter via Integer.TYPE.
      $method_getAmplitude_0 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("getAmplitude", new Class[0]);
      $method_getFrequency_1 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("getFrequency", new Class[0]);
      $method_getMode_2 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("getMode", new Class[0]);
      $method_getWidth_3 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("getWidth", new Class[0]);
      $method_setBrightness_4 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("setBrightness", new Class[] { Integer.TYPE });
      $method_setFrequency_5 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("setFrequency", new Class[] { Integer.TYPE });
      $method_setMode_6 = (externalPulserClass != null ? externalPulserClass : (externalPulserClass = loadClass("icecube.testdaq.lightsource.ExternalPulser"))).getMethod("setMode", new Class[] { Integer.TYPE });
    }
    catch (NoSuchMethodException e)
    {
      // Any missing method makes class initialization fail, so the stub cannot be used at all
      // rather than failing on one call.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  public PulserServer_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Turns the checked ClassNotFoundException into an Error so it can be thrown from the static
   * initializer.
   */
  static Class loadClass(String s)
  {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public int getAmplitude()
    throws RemoteException
  {
    try
    {
      // No arguments are passed for getters, so null is given; the long constant goes in invoke's
      // method-identifier parameter and must match what the server expects for this method.
      Object $result = ref.invoke(this, $method_getAmplitude_0, null, -685528126856000208L);
      
      // Server returns the int boxed as an Integer; a null or other type here would throw a
      // runtime exception.
      return ((Integer)$result).intValue();
    }
    catch (RuntimeException e)
    {
      // Runtime exceptions and RemoteException pass through unchanged because the interface method
      // may throw them.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception cannot be declared by this method, so it is wrapped in
      // UnexpectedException, which is a RemoteException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getFrequency()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getFrequency_1, null, 5230018065884267809L);
      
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
  
  public int getMode()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getMode_2, null, 5950208644117489557L);
      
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
  
  public int getWidth()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getWidth_3, null, -4655599843939490823L);
      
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
  
  public int setBrightness(int $param_int_1)
    throws RemoteException
  {
    try
    {
      // The int argument is boxed into a one-element array, which is how invoke carries
      // parameters.
      Object $result = ref.invoke(this, $method_setBrightness_4, new Object[] { new Integer($param_int_1) }, -3292518259506067861L);
      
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
  
  public int setFrequency(int $param_int_1)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_setFrequency_5, new Object[] { new Integer($param_int_1) }, -5291037954861785954L);
      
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
  
  public int setMode(int $param_int_1)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_setMode_6, new Object[] { new Integer($param_int_1) }, 1160652082283378560L);
      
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
