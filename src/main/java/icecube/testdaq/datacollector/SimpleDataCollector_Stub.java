/*
 * Client-side proxy for DataCollector that forwards each interface call to a remote object through
 * the RemoteRef given to its constructor. A static initializer resolves one reflective Method per
 * interface method when the class loads, and caches the needed Class objects in static fields
 * through $class. Each call packs its arguments into an Object array, or null when there are none,
 * and passes it to ref.invoke with a fixed long key. Runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package icecube.testdaq.datacollector;

import icecube.daq.domhub.common.DOMSocketChannel;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

public final class SimpleDataCollector_Stub
    extends RemoteStub
    implements DataCollector, Remote
{
    /**
     * Fixed at 2 so serialized forms of this stub stay compatible only while both sides carry the
     * same value.
     */
    private static final long serialVersionUID = 2;

    /**
     * Method handles set once in the static block and handed to ref.invoke; the numeric suffixes
     * run 0 to 6 in alphabetical order of the method names.
     */
    private static Method $method_closeDOMStream_0;
    private static Method $method_closeOutput_1;
    private static Method $method_configureLogger_2;
    private static Method $method_monitorStatus_3;
    private static Method $method_openDOMStream_4;
    private static Method $method_openOutput_5;
    private static Method $method_stop_6;

    /**
     * Class caches filled lazily by the conditionals below: a null field triggers a $class lookup
     * and stores the result, so later lookups reuse it.
     */
    static Class $class$java$lang$String;
    static Class $class$java$util$Properties;
    static Class $class$icecube$daq$domhub$common$DOMSocketChannel;
    static Class $class$icecube$testdaq$datacollector$RunConfiguration;
    static Class $class$icecube$testdaq$datacollector$DataCollector;

    static {
	// If any getMethod lookup fails, class initialization ends in NoSuchMethodError, so the stub
	// cannot load at all against an interface missing one of these signatures.
	try {
	    // Integer.TYPE is the primitive int class, which matches closeDOMStream(String, int);
	    // Integer.class would not match that signature.
	    $method_closeDOMStream_0 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("closeDOMStream", new Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = SimpleDataCollector_Stub.$class("java.lang.String")) ), Integer.TYPE});
	    $method_closeOutput_1 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("closeOutput", new Class[] {});
	    $method_configureLogger_2 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("configureLogger", new Class[] {($class$java$util$Properties != null ? $class$java$util$Properties : ($class$java$util$Properties = SimpleDataCollector_Stub.$class("java.util.Properties")) )});
	    $method_monitorStatus_3 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("monitorStatus", new Class[] {});
	    $method_openDOMStream_4 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("openDOMStream", new Class[] {($class$icecube$daq$domhub$common$DOMSocketChannel != null ? $class$icecube$daq$domhub$common$DOMSocketChannel : ($class$icecube$daq$domhub$common$DOMSocketChannel = SimpleDataCollector_Stub.$class("icecube.daq.domhub.common.DOMSocketChannel")) )});
	    // Parameter classes must appear in the declared order String, String, RunConfiguration for
	    // getMethod to find openOutput.
	    $method_openOutput_5 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("openOutput", new Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = SimpleDataCollector_Stub.$class("java.lang.String")) ), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = SimpleDataCollector_Stub.$class("java.lang.String")) ), ($class$icecube$testdaq$datacollector$RunConfiguration != null ? $class$icecube$testdaq$datacollector$RunConfiguration : ($class$icecube$testdaq$datacollector$RunConfiguration = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.RunConfiguration")) )});
	    $method_stop_6 = ($class$icecube$testdaq$datacollector$DataCollector != null ? $class$icecube$testdaq$datacollector$DataCollector : ($class$icecube$testdaq$datacollector$DataCollector = SimpleDataCollector_Stub.$class("icecube.testdaq.datacollector.DataCollector"))).getMethod("stop", new Class[] {});
	} catch (NoSuchMethodException e) {
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    /**
     * RemoteStub keeps remoteRef as the protected field ref, which every forwarding method below
     * calls invoke on.
     */
    public SimpleDataCollector_Stub(RemoteRef remoteRef)
	{
	    super(remoteRef);
	}

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message,
     * so lookups can run inside expressions without their own try blocks.
     */
    static Class $class(String className)
	{
	    try {
		return( Class.forName( className));
	    } catch (ClassNotFoundException e) {
		throw( new NoClassDefFoundError( e.getMessage()));
	    }
	}

    public void closeDOMStream(String text, int number)
	throws RemoteException
	{
	    // Catch order matters: RuntimeException and RemoteException are rethrown as is, and only
	    // the remaining checked exceptions, which this method does not declare, reach the
	    // UnexpectedException wrapper.
	    try {
		// The int is boxed because invoke takes an Object array; the long key identifies this
		// method to the remote side and must match the one it expects.
		ref.invoke( this, $method_closeDOMStream_0, new Object[]{ text, new Integer( number)}, -7399658202658907140L);
		return;
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    public void closeOutput()
	throws RemoteException
	{
	    try {
		// Passes null rather than an empty array because closeOutput takes no parameters.
		ref.invoke( this, $method_closeOutput_1, null, -3928109025841386249L);
		return;
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    public void configureLogger(Properties properties)
	throws RemoteException
	{
	    try {
		ref.invoke( this, $method_configureLogger_2, new Object[]{ properties}, 4814528507881957474L);
		return;
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    /**
     * The only forwarding method here that returns a value; the others discard invoke's result.
     */
    public DataCollectorStatus monitorStatus()
	throws RemoteException
	{
	    try {
		// A result of another type makes the cast throw ClassCastException, which leaves through
		// the RuntimeException catch unchanged.
		return( (DataCollectorStatus) ref.invoke( this, $method_monitorStatus_3, null, 7407602367463405521L));
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    public void openDOMStream(DOMSocketChannel channel)
	throws RemoteException
	{
	    try {
		ref.invoke( this, $method_openDOMStream_4, new Object[]{ channel}, -7461000217162113465L);
		return;
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    public void openOutput(String first, String second, RunConfiguration configuration)
	throws RemoteException
	{
	    try {
		// Argument order must match the parameter order of the resolved openOutput Method.
		ref.invoke( this, $method_openOutput_5, new Object[]{ first, second, configuration}, 5848620763824052035L);
		return;
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

    public void stop()
	throws RemoteException
	{
	    try {
		// No arguments, so the array is null as in closeOutput and monitorStatus.
		ref.invoke( this, $method_stop_6, null, -2856118408655404442L);
		return;
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
}
