package icecube.testdaq.io.dataTypes.header.V3R3;

import icecube.testdaq.io.dataTypes.header.V3R3.impl.DOMTestConfigurationImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.DomConfigurationTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.DomTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.ExtensionListImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.TestConfigurationTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Binds every content interface of this header format to its implementation class. The class name
 * strings below must match real classes exactly. A misspelt one shows up only when this class is
 * first initialized.
 */
public class ObjectFactory
    extends icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.DefaultJAXBContextImpl
{

	 /**
	  * Both maps are declared before grammarInfo so that they are non-null when passed to its
	  * constructor. The static block that fills them runs after grammarInfo has been built.
	  */
	 private static HashMap defaultImplementations = new HashMap();
    private static HashMap rootTagMap = new HashMap();
    /**
     * Class cache fields. Each one is loaded at most once through the pattern x == null ? (x =
     * loadClass(...)) : x.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    /**
     * When grammarInfo is built, both maps are still empty. Their entries are added afterwards by
     * the static block.
     */
    public final static GrammarInfo grammarInfo = new icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, ((objectFactoryClass == null)?(objectFactoryClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.ObjectFactory")):objectFactoryClass));
    /**
     * This is resolved by name during class initialization. If impl.JAXBVersion is missing,
     * ObjectFactory fails to initialize with NoClassDefFoundError.
     */
    public final static Class version = ((jaxbVersionClass == null)?(jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion")):jaxbVersionClass);
    /**
     * These cached Class objects are reused, so the same object serves as a defaultImplementations
     * key and, for runHeader and DOM_Test_Configuration, also as a rootTagMap value.
     */
    static Class runHeaderClass;
    static Class serverGroupClass;
    static Class testConfigurationTypeClass;
    static Class domConfigurationTypeClass;
    static Class testTypeClass;
    static Class versionClass;
    static Class filterWheelTypeClass;
    static Class domParamTypeClass;
    static Class testParamTypeClass;
    static Class domTestConfigurationClass;
    static Class runDescriptionClass;
    static Class runHeaderTypeClass;
    static Class executionTimeTypeClass;
    static Class domTypeClass;
    static Class monochrometerTypeClass;
    static Class testNameTypeClass;
    static Class extensionListClass;
    static Class pulserTypeClass;

    static {
        // Keys are interface Class objects. Values are implementation class names kept as strings,
        // and they are not loaded here.
        defaultImplementations.put(((runHeaderClass == null)?(runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunHeader")):runHeaderClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.RunHeaderImpl");
        defaultImplementations.put(((serverGroupClass == null)?(serverGroupClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.ServerGroup")):serverGroupClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.ServerGroupImpl");
        defaultImplementations.put(((testConfigurationTypeClass == null)?(testConfigurationTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestConfigurationType")):testConfigurationTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestConfigurationTypeImpl");
        defaultImplementations.put(((domConfigurationTypeClass == null)?(domConfigurationTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomConfigurationType")):domConfigurationTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.DomConfigurationTypeImpl");
        defaultImplementations.put(((testTypeClass == null)?(testTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType")):testTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl");
        defaultImplementations.put(((versionClass == null)?(versionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.Version")):versionClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.VersionImpl");
        // TestType$FilterWheelType is the binary name of the nested interface
        // TestType.FilterWheelType. Class.forName needs the '$' form and would fail on a dotted
        // name.
        defaultImplementations.put(((filterWheelTypeClass == null)?(filterWheelTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType$FilterWheelType")):filterWheelTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.FilterWheelTypeImpl");
        // DomType and TestType each declare their own ParamType, so these are two separate keys
        // with separate implementations.
        defaultImplementations.put(((domParamTypeClass == null)?(domParamTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomType$ParamType")):domParamTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.DomTypeImpl.ParamTypeImpl");
        defaultImplementations.put(((testParamTypeClass == null)?(testParamTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType$ParamType")):testParamTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.ParamTypeImpl");
        defaultImplementations.put(((domTestConfigurationClass == null)?(domTestConfigurationClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DOMTestConfiguration")):domTestConfigurationClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.DOMTestConfigurationImpl");
        defaultImplementations.put(((runDescriptionClass == null)?(runDescriptionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunDescription")):runDescriptionClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl");
        defaultImplementations.put(((runHeaderTypeClass == null)?(runHeaderTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunHeaderType")):runHeaderTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.RunHeaderTypeImpl");
        defaultImplementations.put(((executionTimeTypeClass == null)?(executionTimeTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType$ExecutionTimeType")):executionTimeTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.ExecutionTimeTypeImpl");
        defaultImplementations.put(((domTypeClass == null)?(domTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DomType")):domTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.DomTypeImpl");
        defaultImplementations.put(((monochrometerTypeClass == null)?(monochrometerTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType$MonochrometerType")):monochrometerTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.MonochrometerTypeImpl");
        defaultImplementations.put(((testNameTypeClass == null)?(testNameTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType$TestNameType")):testNameTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.TestNameTypeImpl");
        defaultImplementations.put(((extensionListClass == null)?(extensionListClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.ExtensionList")):extensionListClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.ExtensionListImpl");
        defaultImplementations.put(((pulserTypeClass == null)?(pulserTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.TestType$PulserType")):pulserTypeClass), "icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.PulserTypeImpl");
        // Only these two elements are registered as document roots, both under the empty namespace
        // URI, so the XML must use unqualified names there. No other type has an entry here.
        rootTagMap.put(new QName("", "DOM_Test_Configuration"), ((domTestConfigurationClass == null)?(domTestConfigurationClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.DOMTestConfiguration")):domTestConfigurationClass));
        rootTagMap.put(new QName("", "runHeader"), ((runHeaderClass == null)?(runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunHeader")):runHeaderClass));
    }

    /**
     * Create a new ObjectFactory backed by this package's grammar information.
     * 
     */
    public ObjectFactory() {
        // Every instance shares the single static grammarInfo, so all factories see the same type
        // mappings.
        super(grammarInfo);
    }

    /**
     * Create a new instance of a class that implements this interface.
     * 
     * <p>
     * JAXB provider calls this method to create a new content interface object,
     * such as <tt>newInstance(firstNameElement.class)</tt>. It is a caller's responsibility
     * to invoke this method with an interface object that JAXB provider understands.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // This override and the two property overrides below only delegate to
        // DefaultJAXBContextImpl and add no behavior of their own.
        return super.newInstance(javaContentInterface);
    }

    /**
     * Get the value for a parameter/property.
     * 
     * <p>
     * The JAXBContext operation is used to retrieve the value of properties specific to
     * the JAXBContext implementation it pertains to.
     * 
     * @exception PropertyException
     *     thrown by the JAXBContext when a <tt>JAXBContext</tt> impl does
     *     not recognize the property requested
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * set a parameter/property.
     * 
     * <p>
     * The JAXBContext operation is used to configure specific properties of the
     * JAXBContext implementation it pertains to.
     * 
     * @param value
     *       The type is dependent on the property being set.
     * @exception PropertyException
     *     thrown by the JAXBContext when a <tt>JAXBContext</tt> impl does
     *     not recognize the property being set.  Also thrown if the
     *     property was recognized but the <tt>value</tt> was either
     *     in a format not recognized by the JAXBContext impl or was
     *     in some way invalid.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createRunHeader() is used to create a new instance of the RunHeader element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public RunHeader createRunHeader()
        throws JAXBException
    {
        // Implementation classes are named twice: here and in defaultImplementations. If one
        // changes without the other, direct creation and name-based lookup give different classes.
        // Each call returns a new object, and nothing in these bodies throws JAXBException.
        return new RunHeaderImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createServerGroup() is used to create a new instance of the ServerGroup element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public ServerGroup createServerGroup()
        throws JAXBException
    {
        return new ServerGroupImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestConfigurationType() is used to create a new instance of the TestConfigurationType element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestConfigurationType createTestConfigurationType()
        throws JAXBException
    {
        return new TestConfigurationTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createDomConfigurationType() is used to create a new instance of the DomConfigurationType element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public DomConfigurationType createDomConfigurationType()
        throws JAXBException
    {
        return new DomConfigurationTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestType() is used to create a new instance of the TestType element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType createTestType()
        throws JAXBException
    {
        return new TestTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createVersion() is used to create a new instance of the Version element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public Version createVersion()
        throws JAXBException
    {
        return new VersionImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestTypeFilterWheelType() is used to create a new instance of the FilterWheelType element of TestType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType.FilterWheelType createTestTypeFilterWheelType()
        throws JAXBException
    {
        // Nested implementation classes are written fully qualified because only the top-level
        // Impl classes are imported.
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.FilterWheelTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createDomTypeParamType() is used to create a new instance of the ParamType element of DomType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public DomType.ParamType createDomTypeParamType()
        throws JAXBException
    {
        // This returns DomType.ParamType, not TestType.ParamType. The method names carry the outer
        // type to tell the two apart.
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.DomTypeImpl.ParamTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestTypeParamType() is used to create a new instance of the ParamType element of TestType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType.ParamType createTestTypeParamType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.ParamTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createDOMTestConfiguration() is used to create a new instance of the DOM_Test_Configuration element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public DOMTestConfiguration createDOMTestConfiguration()
        throws JAXBException
    {
        return new DOMTestConfigurationImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createRunDescription() is used to create a new instance of the RunDescription element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public RunDescription createRunDescription()
        throws JAXBException
    {
        return new RunDescriptionImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createRunHeaderType() is used to create a new instance of the RunHeaderType element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public RunHeaderType createRunHeaderType()
        throws JAXBException
    {
        return new RunHeaderTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestTypeExecutionTimeType() is used to create a new instance of the ExecutionTimeType element of TestType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType.ExecutionTimeType createTestTypeExecutionTimeType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.ExecutionTimeTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createDomType() is used to create a new instance of the DomType element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public DomType createDomType()
        throws JAXBException
    {
        return new DomTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestTypeMonochrometerType() is used to create a new instance of the MonochrometerType element of TestType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType.MonochrometerType createTestTypeMonochrometerType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.MonochrometerTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestTypeTestNameType() is used to create a new instance of the TestNameType element of TestType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType.TestNameType createTestTypeTestNameType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.TestNameTypeImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createExtensionList() is used to create a new instance of the ExtensionList element.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public ExtensionList createExtensionList()
        throws JAXBException
    {
        return new ExtensionListImpl();
    }

    /**
     * Create a new instance of a content interface for a derived
     * element definition.
     * 
     * <p>
     * Method createTestTypePulserType() is used to create a new instance of the PulserType element of TestType model group.
     * 
     * @exception JAXBException
     *     if an error occurs during this operation.
     */
    public TestType.PulserType createTestTypePulserType()
        throws JAXBException
    {
        return new icecube.testdaq.io.dataTypes.header.V3R3.impl.TestTypeImpl.PulserTypeImpl();
    }

    /**
     * Class.forName with one argument resolves through the class loader that loaded ObjectFactory.
     */
    static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error so it can leave the static initializers without a throws
			// clause. Being an Error, it propagates unwrapped, and ObjectFactory then stays
			// unusable for the rest of the JVM run. Only the message is kept; the original
			// exception is not attached as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
