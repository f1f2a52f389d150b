package icecube.testdaq.io.dataTypes.header.V2R0;

import icecube.testdaq.io.dataTypes.header.V2R0.impl.ExtensionListImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Also serves as the JAXBContext for this package: the static maps below reach the parent class
 * through grammarInfo.
 */
public class ObjectFactory extends DefaultJAXBContextImpl
{
	/**
	 * Stores the default implementations of interfaces.
	 */
	private static HashMap defaultImplementations = new HashMap();

	/** Stores the root element names vs. their default type binding. */
	private static HashMap rootTagMap = new HashMap();

	/**
	 * Stores the Class.class object that represents the object factory
	 * for which the JAXBContext is initialized for.
	 */
	static Class objectFactoryClass;

	/**
	 * Constructor that initializes its parent class.
	 */
	public ObjectFactory() { super(grammarInfo); }

	/** Information about the object factories. */
	public static final GrammarInfo grammarInfo =
		new GrammarInfoImpl(rootTagMap, defaultImplementations, objectFactoryClass == null ? (objectFactoryClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.ObjectFactory")) : objectFactoryClass);

	/** version info from the compiler.  */
	public static final  Class version = (icecube.testdaq.io.dataTypes.header.V2R0.impl.JAXBVersion.class);

	/**
	 * These cache Class lookups. The null checks in the static block fill each one once, so
	 * runHeaderClass is resolved a single time and reused for rootTagMap.
	 */
	static Class runDescriptionClass;
	static Class versionClass;
	static Class runHeaderClass;
	static Class serverGroupClass;
	static Class extensionListClass;
	static Class runHeaderTypeClass;

	/** class initialization routine.
	 * needs to add the default implementation of interfaces and
	 * names of root elements.
	 */
	static {
		// grammarInfo was built before this block runs but holds these maps by reference, so
		// entries added here are still seen through it. The values are implementation class names
		// as strings, not Class objects.
		defaultImplementations.put(
		  runDescriptionClass == null ? (runDescriptionClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.RunDescription"))
: runDescriptionClass,
		  "icecube.testdaq.io.dataTypes.header.V2R0.impl.RunDescriptionImpl");
		defaultImplementations.put(
		  versionClass == null ? (versionClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.Version"))
: versionClass,
		  "icecube.testdaq.io.dataTypes.header.V2R0.impl.VersionImpl");
		defaultImplementations.put(
		  runHeaderClass == null ? (runHeaderClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.RunHeader"))
: runHeaderClass,
		  "icecube.testdaq.io.dataTypes.header.V2R0.impl.RunHeaderImpl");
		defaultImplementations.put(
		  serverGroupClass == null ? (serverGroupClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.ServerGroup"))
: serverGroupClass,
		  "icecube.testdaq.io.dataTypes.header.V2R0.impl.ServerGroupImpl");
		defaultImplementations.put(
		  extensionListClass == null ? (extensionListClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.ExtensionList"))
: extensionListClass,
		  "icecube.testdaq.io.dataTypes.header.V2R0.impl.ExtensionListImpl");
		defaultImplementations.put(
		  runHeaderTypeClass == null ? (runHeaderTypeClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.RunHeaderType"))
: runHeaderTypeClass,
		  "icecube.testdaq.io.dataTypes.header.V2R0.impl.RunHeaderTypeImpl");

		// runHeader is the only root element, keyed with an empty namespace URI, so an unqualified
		// runHeader element maps to RunHeader.
		rootTagMap.put(
		 new QName("","runHeader"),
		  runHeaderClass == null ? (runHeaderClass =
classForName("icecube.testdaq.io.dataTypes.header.V2R0.RunHeader"))
: runHeaderClass);

	}
		
    /**
     * Create a new instance of the specified content interface.
     */
    public Object newInstance( Class javaContentInterface )
    	throws JAXBException {
    	// The three overrides below only delegate to DefaultJAXBContextImpl and add no behaviour.
    	return super.newInstance( javaContentInterface );
    }

    /**
     * Get the value of the specified standard JAXB property from this
     * JAXBContext instance.
     */
    public Object getProperty(String name)
    			throws PropertyException {

    	return super.getProperty( name );
    }

	/**
	* Set the value of the specified standard JAXB property on this
	* JAXBContext instance.
	*/
	public void setProperty( String name, Object value )
			throws PropertyException {

		super.setProperty( name, value );
	}

	/**
	 * Each create method builds its impl class directly and does not consult
	 * defaultImplementations.
	 */
	public RunDescription
    createRunDescription() throws JAXBException
  	{
        return new RunDescriptionImpl();
    }
	public Version
    createVersion() throws JAXBException
  	{
        return new VersionImpl();
    }
	public RunHeader
    createRunHeader() throws JAXBException
  	{
        return new RunHeaderImpl();
    }
	public ServerGroup
    createServerGroup() throws JAXBException
  	{
        return new ServerGroupImpl();
    }
	public ExtensionList
    createExtensionList() throws JAXBException
  	{
        return new ExtensionListImpl();
    }
	public RunHeaderType
    createRunHeaderType() throws JAXBException
  	{
        return new RunHeaderTypeImpl();
    }


    /**
     * Internal util method.
     */
    static Class classForName( String className )
    {
    	try {
    		return Class.forName(className);
    	} catch( ClassNotFoundException e ) {
    		// A missing class becomes an Error, so class initialization fails outright instead of
    		// leaving null keys in the maps.
    		throw new NoClassDefFoundError( e.getMessage() );
    	}
    }
}
