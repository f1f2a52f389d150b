package icecube.testdaq.io.dataTypes.header.V2R1;

import icecube.testdaq.io.dataTypes.header.V2R1.impl.ExtensionListImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * JAXB context for the V2R1 header schema; every instance is built from the single static
 * grammarInfo.
 */
public class ObjectFactory extends DefaultJAXBContextImpl
{
    /**
     * Initializers run in textual order, so grammarInfo below is constructed while these maps are
     * still empty; the static block at the end of the class fills them afterwards.
     */
    private static HashMap defaultImplementations = new HashMap();
    private static HashMap rootTagMap = new HashMap();
    /**
     * objectFactoryClass is declared further down but already holds its default null here, so this
     * check loads the class and caches it before use.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl( rootTagMap,defaultImplementations, ObjectFactory.objectFactoryClass == null?(ObjectFactory.objectFactoryClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.ObjectFactory")):ObjectFactory.objectFactoryClass);
    /**
     * Loads JAXBVersion during class initialization; if that class is absent, ObjectFactory cannot
     * be initialized at all.
     */
    public final static Class version = ObjectFactory.jaxbVersionClass == null?(ObjectFactory.jaxbVersionClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.impl.JAXBVersion")):ObjectFactory.jaxbVersionClass;
    /**
     * Cached Class objects, each set on first use by the null-check-then-classForName pattern, so
     * repeated references load a class only once.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class extensionListClass;
    static Class serverGroupClass;
    static Class runHeaderTypeClass;
    static Class runHeaderClass;
    static Class versionClass;
    static Class runDescriptionClass;

    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Create a new instance of the specified Java content interface.
     * @param javaContentInterface
     *     Java content interface to instantiate.
     * @return
     *     new java object, must not be null.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Create a new instance of the java content interface 'ExtensionList'.
     * @return
     *     generated java content interface 'ExtensionList'.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public ExtensionList createExtensionList()
        throws JAXBException
    {
        // The impl class is instantiated directly, not looked up in defaultImplementations; keep
        // both in step when renaming an impl class.
        return new ExtensionListImpl();
    }

    /**
     * Create a new instance of the java content interface 'ServerGroup'.
     * @return
     *     generated java content interface 'ServerGroup'.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public ServerGroup createServerGroup()
        throws JAXBException
    {
        return new ServerGroupImpl();
    }

    /**
     * Create a new instance of the java content interface 'RunHeaderType'.
     * @return
     *     generated java content interface 'RunHeaderType'.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public RunHeaderType createRunHeaderType()
        throws JAXBException
    {
        return new RunHeaderTypeImpl();
    }

    /**
     * Create a new instance of the java content interface 'RunHeader'.
     * @return
     *     generated java content interface 'RunHeader'.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public RunHeader createRunHeader()
        throws JAXBException
    {
        return new RunHeaderImpl();
    }

    /**
     * Create a new instance of the java content interface 'Version'.
     * @return
     *     generated java content interface 'Version'.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public Version createVersion()
        throws JAXBException
    {
        return new VersionImpl();
    }

    /**
     * Create a new instance of the java content interface 'RunDescription'
     * @return
     *     generated java content interface 'RunDescription'.
     * @throws JAXBException
     *     if an error occurs while creating the new object.
     */
    public RunDescription createRunDescription()
        throws JAXBException
    {
        return new RunDescriptionImpl();
    }

    static {
        // Maps each content interface to its impl class name; the name is a string, so the
        // compiler does not check it.
        defaultImplementations.put((extensionListClass == null?(extensionListClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.ExtensionList")):extensionListClass), "icecube.testdaq.io.dataTypes.header.V2R1.impl.ExtensionListImpl");
        defaultImplementations.put((serverGroupClass == null?(serverGroupClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.ServerGroup")):serverGroupClass), "icecube.testdaq.io.dataTypes.header.V2R1.impl.ServerGroupImpl");
        defaultImplementations.put((runHeaderTypeClass == null?(runHeaderTypeClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.RunHeaderType")):runHeaderTypeClass), "icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl");
        defaultImplementations.put((runHeaderClass == null?(runHeaderClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.RunHeader")):runHeaderClass), "icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderImpl");
        defaultImplementations.put((versionClass == null?(versionClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.Version")):versionClass), "icecube.testdaq.io.dataTypes.header.V2R1.impl.VersionImpl");
        defaultImplementations.put((runDescriptionClass == null?(runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.RunDescription")):runDescriptionClass), "icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl");
        // Only runHeader in the empty namespace is registered as a root element; runHeaderClass is
        // reused if the entry above already loaded it.
        rootTagMap.put(new QName("", "runHeader"), (runHeaderClass == null?(runHeaderClass = classForName("icecube.testdaq.io.dataTypes.header.V2R1.RunHeader")):runHeaderClass));
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError; being an Error, it
     * leaves the static initializer unwrapped instead of leaving a null Class behind.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
