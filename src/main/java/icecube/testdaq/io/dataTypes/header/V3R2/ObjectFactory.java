/*
 * Builds the binding context for the V3R2 header schema. Two static maps are filled during class
 * initialisation. One says which implementation class stands behind each content interface. The
 * other says which interface each root element name binds to. Both maps, plus this class's own
 * Class object, go into the shared grammarInfo that every constructor passes up to
 * DefaultJAXBContextImpl. Classes are looked up by name through loadClass and cached in static
 * fields, so a name used twice is loaded once. The create methods skip the maps and build each
 * implementation directly, while newInstance and the property methods only forward to the
 * superclass.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * All mapping data is static, so every instance of this context shares the same grammar and the
 * same cached Class objects.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{
    /**
     * Keys are content interface Class objects and values are implementation class names held as
     * strings; the entries are added in the static block below.
     */
    private static HashMap defaultImplementations = new HashMap();
    /**
     * Keys are element QNames with an empty namespace URI and values are the interface Class that
     * the element's content binds to; the static block adds two entries, DOM_Test_Configuration
     * and runHeader.
     */
    private static HashMap rootTagMap = new HashMap();

    /**
     * Static field initialisers and static blocks run in textual order, so this runs before the
     * static block below and the two maps are still empty when they are handed over here. The
     * third argument loads this class by name and caches it in objectFactoryClass.
     */
    public static final GrammarInfo grammarInfo =
        new GrammarInfoImpl( rootTagMap,
                defaultImplementations,
                (ObjectFactory.objectFactoryClass == null) ? (ObjectFactory.objectFactoryClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.ObjectFactory" ) ) : ObjectFactory.objectFactoryClass );

    /**
     * Read and assigned by grammarInfo's initialiser above before this declaration is reached;
     * because the declaration has no initialiser, the loaded Class stays in place instead of being
     * reset to null.
     */
    static Class objectFactoryClass;

    /**
     * Loading impl.JAXBVersion here means that if the class is absent, ObjectFactory's static
     * initialisation fails with NoClassDefFoundError rather than failing later on.
     */
    public static final Class version =
        (ObjectFactory.jaxbVersionClass == null) ? (ObjectFactory.jaxbVersionClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion" ) ) : ObjectFactory.jaxbVersionClass;

    /**
     * Like objectFactoryClass, this is assigned by the initialiser above it and keeps that value,
     * since it has no initialiser of its own.
     */
    static Class jaxbVersionClass;

    // Lazily resolved content interface classes
    static Class testNameTypeClass;
    static Class serverGroupClass;
    static Class testTypeClass;
    static Class runDescriptionClass;
    static Class runHeaderTypeClass;
    static Class domConfigurationTypeClass;
    static Class domParamTypeClass;
    static Class filterWheelTypeClass;
    static Class executionTimeTypeClass;
    static Class pulserTypeClass;
    static Class monochrometerTypeClass;
    static Class versionClass;
    static Class extensionListClass;
    static Class domTypeClass;
    static Class testParamTypeClass;
    static Class runHeaderClass;
    static Class testConfigurationTypeClass;
    static Class domTestConfigurationClass;

    // Maps each content interface to its implementation class name, and root tags to their interfaces
    static
    {
        // Nested interfaces are named with '$', the binary name that Class.forName expects; a
        // dotted name such as TestType.TestNameType would be read as a class in a package and not
        // found.
        defaultImplementations.put( ( testNameTypeClass == null ) ? ( testNameTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType$TestNameType" ) ) : testNameTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.TestNameTypeImpl" );
        defaultImplementations.put( ( serverGroupClass == null ) ? ( serverGroupClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup" ) ) : serverGroupClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.ServerGroupImpl" );
        defaultImplementations.put( ( testTypeClass == null ) ? ( testTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType" ) ) : testTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl" );
        defaultImplementations.put( ( runDescriptionClass == null ) ? ( runDescriptionClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.RunDescription" ) ) : runDescriptionClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl" );
        defaultImplementations.put( ( runHeaderTypeClass == null ) ? ( runHeaderTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.RunHeaderType" ) ) : runHeaderTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl" );
        defaultImplementations.put( ( domConfigurationTypeClass == null ) ? ( domConfigurationTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType" ) ) : domConfigurationTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.DomConfigurationTypeImpl" );
        // DomType$ParamType and the TestType$ParamType entry below are different interfaces that
        // share a simple name, which is why each has its own cache field, domParamTypeClass and
        // testParamTypeClass.
        defaultImplementations.put( ( domParamTypeClass == null ) ? ( domParamTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.DomType$ParamType" ) ) : domParamTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.DomTypeImpl.ParamTypeImpl" );
        defaultImplementations.put( ( filterWheelTypeClass == null ) ? ( filterWheelTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType$FilterWheelType" ) ) : filterWheelTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.FilterWheelTypeImpl" );
        defaultImplementations.put( ( executionTimeTypeClass == null ) ? ( executionTimeTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType$ExecutionTimeType" ) ) : executionTimeTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.ExecutionTimeTypeImpl" );
        defaultImplementations.put( ( pulserTypeClass == null ) ? ( pulserTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType$PulserType" ) ) : pulserTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.PulserTypeImpl" );
        defaultImplementations.put( ( monochrometerTypeClass == null ) ? ( monochrometerTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType$MonochrometerType" ) ) : monochrometerTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.MonochrometerTypeImpl" );
        defaultImplementations.put( ( versionClass == null ) ? ( versionClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.Version" ) ) : versionClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.VersionImpl" );
        defaultImplementations.put( ( extensionListClass == null ) ? ( extensionListClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList" ) ) : extensionListClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.ExtensionListImpl" );
        defaultImplementations.put( ( domTypeClass == null ) ? ( domTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.DomType" ) ) : domTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.DomTypeImpl" );
        defaultImplementations.put( ( testParamTypeClass == null ) ? ( testParamTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestType$ParamType" ) ) : testParamTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.ParamTypeImpl" );
        defaultImplementations.put( ( runHeaderClass == null ) ? ( runHeaderClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.RunHeader" ) ) : runHeaderClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderImpl" );
        defaultImplementations.put( ( testConfigurationTypeClass == null ) ? ( testConfigurationTypeClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType" ) ) : testConfigurationTypeClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.TestConfigurationTypeImpl" );
        defaultImplementations.put( ( domTestConfigurationClass == null ) ? ( domTestConfigurationClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.DOMTestConfiguration" ) ) : domTestConfigurationClass, "icecube.testdaq.io.dataTypes.header.V3R2.impl.DOMTestConfigurationImpl" );
        // Both root entries read the Class fields that the put calls above have already set, so
        // the null check fails and no second load happens. A document whose root is the
        // unqualified element DOM_Test_Configuration binds to DOMTestConfiguration.
        rootTagMap.put( new javax.xml.namespace.QName( "", "DOM_Test_Configuration" ), ( domTestConfigurationClass == null ) ? ( domTestConfigurationClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.DOMTestConfiguration" ) ) : domTestConfigurationClass );
        // An unqualified runHeader root binds to RunHeader, which is both an Element and a
        // RunHeaderType.
        rootTagMap.put( new javax.xml.namespace.QName( "", "runHeader" ), ( runHeaderClass == null ) ? ( runHeaderClass = loadClass( "icecube.testdaq.io.dataTypes.header.V3R2.RunHeader" ) ) : runHeaderClass );
    }

    /**
     * Each instance hands the one static grammarInfo to the superclass, so creating more contexts
     * builds no new mappings.
     */
    public ObjectFactory()
    {
        super( grammarInfo );
    }

    /**
     * Forwards unchanged to the superclass; the create methods below do not go through this path.
     */
    public java.lang.Object newInstance( Class javaContentInterface )
        throws JAXBException
    {
        return super.newInstance( javaContentInterface );
    }

    /**
     * Property reads and writes are forwarded unchanged, and any PropertyException comes from the
     * superclass.
     */
    public Object getProperty( String name )
        throws PropertyException
    {
        return super.getProperty( name );
    }

    public void setProperty( String name, Object value )
        throws PropertyException
    {
        super.setProperty( name, value );
    }

    /**
     * Each create method returns a new, empty implementation object on every call, constructed
     * directly instead of being looked up in defaultImplementations; keep the map entries and
     * these methods in step when a type is added or renamed.
     */
    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.TestNameType createTestTypeTestNameType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.TestNameTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup createServerGroup()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.ServerGroupImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType createTestType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.RunDescription createRunDescription()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.RunHeaderType createRunHeaderType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType createDomConfigurationType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.DomConfigurationTypeImpl();
    }

    /**
     * Returns DomType's ParamType; TestType's ParamType has its own method,
     * createTestTypeParamType.
     */
    public icecube.testdaq.io.dataTypes.header.V3R2.DomType.ParamType createDomTypeParamType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.DomTypeImpl.ParamTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType createTestTypeFilterWheelType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.FilterWheelTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType createTestTypeExecutionTimeType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.ExecutionTimeTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.PulserType createTestTypePulserType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.PulserTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.MonochrometerType createTestTypeMonochrometerType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.MonochrometerTypeImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.Version createVersion()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.VersionImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList createExtensionList()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.ExtensionListImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.DomType createDomType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.DomTypeImpl();
    }

    /**
     * Returns TestType's ParamType, the kind registered under TestType$ParamType, as distinct from
     * DomType's.
     */
    public icecube.testdaq.io.dataTypes.header.V3R2.TestType.ParamType createTestTypeParamType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.ParamTypeImpl();
    }

    /**
     * Creates the root-element form, RunHeader; createRunHeaderType gives the plain content type
     * without the Element interface.
     */
    public icecube.testdaq.io.dataTypes.header.V3R2.RunHeader createRunHeader()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderImpl();
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType createTestConfigurationType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.TestConfigurationTypeImpl();
    }

    /**
     * Creates the object bound to a DOM_Test_Configuration root element.
     */
    public icecube.testdaq.io.dataTypes.header.V3R2.DOMTestConfiguration createDOMTestConfiguration()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.DOMTestConfigurationImpl();
    }

    // Loads a class by name, turning a missing class into an error
    static Class loadClass( String className )
    {
        try
        {
            // Class.forName uses ObjectFactory's own class loader and also initialises the named
            // class.
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            // Only the message is kept, not the original exception as a cause. Because
            // NoClassDefFoundError is unchecked, static initialisers can call this method; thrown
            // there, it propagates as is and leaves ObjectFactory unable to initialise.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
