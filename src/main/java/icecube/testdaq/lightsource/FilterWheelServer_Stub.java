/*
 * Client-side RMI proxy for the filter wheel. Each FilterWheel method sends its arguments through
 * the RemoteRef given at construction and unboxes the Integer result. The static block looks up
 * the three interface Method objects once, loading FilterWheel through classForName and caching it
 * in filterWheelClass.
 */
package icecube.testdaq.lightsource;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class FilterWheelServer_Stub
    extends RemoteStub
    implements FilterWheel, Remote
{
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_getFilterID_0;
    private static java.lang.reflect.Method $method_getPosition_1;
    private static java.lang.reflect.Method $method_setPosition_2;
    
    static {
	// A missing method makes class initialization fail with NoSuchMethodError, so the stub cannot
	// be used at all.
	try {
	    $method_getFilterID_0 = (FilterWheelServer_Stub.filterWheelClass != null ? FilterWheelServer_Stub.filterWheelClass : (filterWheelClass = classForName("icecube.testdaq.lightsource.FilterWheel"))).getMethod("getFilterID", new java.lang.Class[] {Integer.TYPE});
	    $method_getPosition_1 = (FilterWheelServer_Stub.filterWheelClass != null ? FilterWheelServer_Stub.filterWheelClass : (filterWheelClass = classForName("icecube.testdaq.lightsource.FilterWheel"))).getMethod("getPosition", new java.lang.Class[] {});
	    $method_setPosition_2 = (FilterWheelServer_Stub.filterWheelClass != null ? FilterWheelServer_Stub.filterWheelClass : (filterWheelClass = classForName("icecube.testdaq.lightsource.FilterWheel"))).getMethod("setPosition", new java.lang.Class[] {Integer.TYPE});
	} catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    public FilterWheelServer_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Filled by the static block on the first lookup; before that it is null.
     */
    static java.lang.Class filterWheelClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error that is allowed
     * to leave a static initializer.
     */
    static java.lang.Class classForName(java.lang.String className) {
	try {
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    public int getFilterID(int position)
	throws RemoteException
    {
	try {
	    // The int argument is boxed into the argument array; the long is this method's fixed hash,
	    // which identifies it to the remote side.
	    Object $result = ref.invoke(this, $method_getFilterID_0, new java.lang.Object[] {new java.lang.Integer(position)}, 611904658117452992L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getPosition()
	throws RemoteException
    {
	try {
	    // There are no arguments, so null stands in for the argument array.
	    Object $result = ref.invoke(this, $method_getPosition_1, null, -394527602873946101L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int setPosition(int position)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_setPosition_2, new java.lang.Object[] {new java.lang.Integer(position)}, 1730512957991428931L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
