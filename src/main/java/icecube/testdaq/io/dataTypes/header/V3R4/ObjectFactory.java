package icecube.testdaq.io.dataTypes.header.V3R4;

import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.DefaultJAXBContextImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * Object Factory class.
 * You can use this class to create content-tree interfaces. To construct
 * an instance, call the <CODE>newInstance()</CODE> method of this class.
 * <P>
 * Note that this class is not statically typed against generated interface.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

  // mapping from an interface to its default implementation.
  private static HashMap defaultImplementations = new HashMap();


  /**
   * Maps each accepted root element name to the interface that unmarshals it. It is filled in the
   * static block below and handed to grammarInfo by reference.
   */
  private static HashMap rootTagMap = new HashMap();

  // lazily loaded class references
  static Class objectFactoryClass;
  /**
   * Class handles for the generated interfaces. Each is filled by the first "field == null ?
   * (field = loadClass(...)) : field" expression that uses it, and later uses reuse that value. An
   * example is domTestConfigurationClass, which is used both in defaultImplementations and in
   * rootTagMap.
   */
  static Class jaxbVersionClass;
  static Class testTypeParamTypeClass;
  static Class testTypeClass;
  static Class runDescriptionClass;
  static Class runHeaderTypeClass;
  static Class serverGroupClass;
  static Class testTypeFilterWheelTypeClass;
  static Class testTypeExecutionTimeTypeClass;
  static Class testTypePulserTypeClass;
  static Class domTestConfigurationClass;
  static Class domTypeClass;
  static Class versionClass;
  static Class testTypeTestNameTypeClass;
  static Class testTypeMonochrometerTypeClass;
  static Class domConfigurationTypeClass;
  static Class runHeaderClass;
  static Class testConfigurationTypeClass;
  static Class extensionListClass;
  static Class domTypeParamTypeClass;


  /**
   * Static initializers run in textual order, so this runs before the static block fills the two
   * maps. Both maps must stay declared above this field, because a field declared below it would
   * still be null here.
   */
  public static final icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.GrammarInfo grammarInfo =
    new icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        (objectFactoryClass == null)?(objectFactoryClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.ObjectFactory")):objectFactoryClass
    );
  /** JAXB version. */
  public static final Class version = (jaxbVersionClass ==null ?(jaxbVersionClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion"))
      :jaxbVersionClass);

  /** Constructs a factory object that can create content-tree interfaces. */
  public ObjectFactory() {
    // Every factory instance shares the same static grammarInfo and therefore the same two maps.
    super(grammarInfo);
  }

  // initialization
  static {
    // implementation classes.
    defaultImplementations.put(
      ((testTypeParamTypeClass ==null ?(testTypeParamTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType$ParamType"))
      :testTypeParamTypeClass)),
      "icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.ParamTypeImpl");
    // Keys are interface Class objects loaded with '$' for nested types. Values are implementation
    // names written with '.' for nested types, for example TestTypeImpl.ParamTypeImpl.
    defaultImplementations.put(((testTypeClass==null?(testTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType"))
      :testTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl");
    defaultImplementations.put(((runDescriptionClass==null?(runDescriptionClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.RunDescription"))
      :runDescriptionClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl");
    defaultImplementations.put(((runHeaderTypeClass==null?(runHeaderTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.RunHeaderType"))
      :runHeaderTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl");
    defaultImplementations.put(((serverGroupClass==null?(serverGroupClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup"))
      :serverGroupClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.ServerGroupImpl");
    defaultImplementations.put(((testTypeFilterWheelTypeClass==null?(testTypeFilterWheelTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType$FilterWheelType"))
      :testTypeFilterWheelTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.FilterWheelTypeImpl");
    defaultImplementations.put(((testTypeExecutionTimeTypeClass==null?(testTypeExecutionTimeTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType$ExecutionTimeType"))
      :testTypeExecutionTimeTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.ExecutionTimeTypeImpl");
    defaultImplementations.put(((testTypePulserTypeClass==null?(testTypePulserTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType$PulserType"))
      :testTypePulserTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.PulserTypeImpl");
    defaultImplementations.put(((domTestConfigurationClass==null?(domTestConfigurationClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DOMTestConfiguration"))
      :domTestConfigurationClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.DOMTestConfigurationImpl");
    defaultImplementations.put(((domTypeClass==null?(domTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomType"))
      :domTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.DomTypeImpl");
    defaultImplementations.put(((versionClass==null?(versionClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.Version"))
      :versionClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.VersionImpl");
    defaultImplementations.put(((testTypeTestNameTypeClass==null?(testTypeTestNameTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType$TestNameType"))
      :testTypeTestNameTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.TestNameTypeImpl");
    defaultImplementations.put(((testTypeMonochrometerTypeClass==null?(testTypeMonochrometerTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestType$MonochrometerType"))
      :testTypeMonochrometerTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.MonochrometerTypeImpl");
    defaultImplementations.put(((domConfigurationTypeClass==null?(domConfigurationTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomConfigurationType"))
      :domConfigurationTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.DomConfigurationTypeImpl");
    defaultImplementations.put(((runHeaderClass==null?(runHeaderClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.RunHeader"))
      :runHeaderClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderImpl");
    defaultImplementations.put(((testConfigurationTypeClass==null?(testConfigurationTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType"))
      :testConfigurationTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.TestConfigurationTypeImpl");
    defaultImplementations.put(((extensionListClass==null?(extensionListClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList"))
      :extensionListClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.ExtensionListImpl");
    defaultImplementations.put(((domTypeParamTypeClass==null?(domTypeParamTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DomType$ParamType"))
      :domTypeParamTypeClass)),"icecube.testdaq.io.dataTypes.header.V3R4.impl.DomTypeImpl.ParamTypeImpl");

    // mapping from a root element tag of a case instance document to
    // a class that can unmarshal it.


    rootTagMap.put( new javax.xml.namespace.QName("","DOM_Test_Configuration"), (domTestConfigurationClass==null?(domTestConfigurationClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.DOMTestConfiguration")):domTestConfigurationClass));

    // Only these two element names, both in the empty namespace, are registered here as document
    // roots.
    rootTagMap.put( new javax.xml.namespace.QName("","runHeader"), (runHeaderClass==null?(runHeaderClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R4.RunHeader")):runHeaderClass));
  }


  /**
   * Creates a new instance of the object that realizes the content tree interface
   * specified by the parameter..
   * <P>
   * This is "dynamic" version of <CODE>newXxx</CODE> methods.
   *
   * @exception JAXBException
   *      on error.
   */
  public Object newInstance(Class javaContentInterface) throws JAXBException {
    return super.newInstance(javaContentInterface);
  }

  /**
   * Gets a particular property in the underlying implementation.
   *
   * @exception PropertyException
   *      if the provider does not recognize the property name.
   */
  public Object getProperty(String name) throws PropertyException {
    return super.getProperty(name);
  }

  /** Sets a particular property in the underlying implementation. */
  public void setProperty(String name, Object value) throws PropertyException {
    super.setProperty(name, value);
  }

  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType.ParamType createTestTypeParamType()
    throws JAXBException
  {
    // The typed create methods build implementations directly and do not consult
    // defaultImplementations. A change to a mapping in the static block must be repeated in the
    // matching method below.
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.ParamTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType createTestType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.RunDescription createRunDescription()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.RunHeaderType createRunHeaderType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup createServerGroup()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.ServerGroupImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType.FilterWheelType createTestTypeFilterWheelType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.FilterWheelTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType.ExecutionTimeType createTestTypeExecutionTimeType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.ExecutionTimeTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType.PulserType createTestTypePulserType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.PulserTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.DOMTestConfiguration createDOMTestConfiguration()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.DOMTestConfigurationImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.DomType createDomType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.DomTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.Version createVersion()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.VersionImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType.TestNameType createTestTypeTestNameType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.TestNameTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestType.MonochrometerType createTestTypeMonochrometerType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.MonochrometerTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.DomConfigurationType createDomConfigurationType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.DomConfigurationTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.RunHeader createRunHeader()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType createTestConfigurationType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.TestConfigurationTypeImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList createExtensionList()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.ExtensionListImpl();
  }


  /** Creates a new instance of content interface. */
  public icecube.testdaq.io.dataTypes.header.V3R4.DomType.ParamType createDomTypeParamType()
    throws JAXBException
  {
    return new icecube.testdaq.io.dataTypes.header.V3R4.impl.DomTypeImpl.ParamTypeImpl();
  }


  /**
   * Turns a checked ClassNotFoundException into an Error. During static initialization the Error
   * propagates unwrapped, so ObjectFactory fails to initialize, and later uses of the class throw
   * NoClassDefFoundError.
   */
  static Class loadClass(final String className) {
      try {
          // The one-argument forName initializes the named class and resolves it through the class
          // loader that defined ObjectFactory.
          return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
          // Only the message is carried over, and the original exception is not attached as the
          // cause.
          throw new NoClassDefFoundError(cnfe.getMessage());
      }
  }

}
