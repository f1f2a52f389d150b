/*
 * Sets up a JAXB context for the V1R0 run header schema. Static initialization loads each content
 * interface by name. It records in defaultImplementations which implementation class backs each
 * interface, and in rootTagMap which two element names may start a document. Both maps go into the
 * shared grammarInfo, which every constructor passes to the superclass. The create methods build
 * implementation objects directly, while newInstance, getProperty and setProperty defer to the
 * inherited context.
 */
package icecube.testdaq.io.dataTypes.header.V1R0;

import icecube.testdaq.io.dataTypes.header.V1R0.impl.DescriptorImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.DomDescriptorImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.DomImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.DomSetImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.NamesListImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.GrammarInfoImpl;

import javax.xml.namespace.QName;

/**
 * This class contains sun's ReferenceImplementation specific code.
 * 
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Keys are interface Class objects and values are implementation class names as strings; only
     * the static block below fills it.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap();
    /**
     * Maps a root element's QName to its interface Class; only the static block below fills it.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Java runs static initializers in text order, so this object is built while both maps are
     * still empty, before the static block fills them. Reading ObjectFactory.objectFactoryClass by
     * its qualified name is a legal forward reference; the field is still null, so loadClass runs
     * and caches this class in it.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        (ObjectFactory.objectFactoryClass == null) ? (objectFactoryClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.ObjectFactory")) : ObjectFactory.objectFactoryClass);
    /**
     * Uses the same cache-or-load pattern for the JAXBVersion class in the impl package, failing
     * with NoClassDefFoundError if that class cannot be loaded.
     */
    public final static Class version = (ObjectFactory.jaxbVersionClass == null) ? (jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion")): ObjectFactory.jaxbVersionClass;
    

    /**
     * Every instance shares the single static grammarInfo, and with it the same two maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Creates an instance of the given content interface.
     * 
     * @param javaContentInterface
     */
    public Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * 
     * @param name
     * @return
     *         object
     */
    public Object getProperty(String name)
        throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * 
     * @param name
     * @param value
     */
    public void setProperty(String name, Object value)
        throws javax.xml.bind.PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Create an instance of RunHeader
     * 
     */
    public RunHeader createRunHeader()
        throws javax.xml.bind.JAXBException
    {
        // Each create method calls an implementation constructor directly instead of looking it up
        // in defaultImplementations, so these methods and that map must be kept in step by hand.
        return new RunHeaderImpl();
    }

    /**
     * Create an instance of DomSet
     * 
     */
    public DomSet createDomSet()
        throws javax.xml.bind.JAXBException
    {
        return new DomSetImpl();
    }

    /**
     * Create an instance of Version
     * 
     */
    public Version createVersion()
        throws javax.xml.bind.JAXBException
    {
        return new VersionImpl();
    }

    /**
     * Create an instance of RunDescription
     * 
     */
    public RunDescription createRunDescription()
        throws javax.xml.bind.JAXBException
    {
        return new RunDescriptionImpl();
    }

    /**
     * Create an instance of Descriptor
     * 
     */
    public Descriptor createDescriptor()
        throws javax.xml.bind.JAXBException
    {
        return new DescriptorImpl();
    }

    /**
     * Create an instance of NamesList
     * 
     */
    public NamesList createNamesList()
        throws javax.xml.bind.JAXBException
    {
        return new NamesListImpl();
    }

    /**
     * Create an instance of RunHeaderType
     * 
     */
    public RunHeaderType createRunHeaderType()
        throws javax.xml.bind.JAXBException
    {
        return new RunHeaderTypeImpl();
    }

    /**
     * Create an instance of DomDescriptor
     * 
     */
    public DomDescriptor createDomDescriptor()
        throws javax.xml.bind.JAXBException
    {
        return new DomDescriptorImpl();
    }

    /**
     * Create an instance of Dom
     * 
     */
    public Dom createDom()
        throws javax.xml.bind.JAXBException
    {
        return new DomImpl();
    }

    /**
     * Create an instance of ServerGroup
     * 
     */
    public ServerGroup createServerGroup()
        throws javax.xml.bind.JAXBException
    {
        return new ServerGroupImpl();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error that
     * static initializers may throw, and carries over the original message.
     */
    static Class loadClass(String className) {

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }

    }
    
    /**
     * These cache fields have no initializers because objectFactoryClass and jaxbVersionClass are
     * assigned above, earlier in text order; an explicit null initializer here would reset them
     * when initialization reached these declarations.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class runHeaderClass;
    static Class domSetClass;
    static Class versionClass;
    static Class runDescriptionClass;
    static Class descriptorClass;
    static Class namesListClass;
    static Class runHeaderTypeClass;
    static Class domDescriptorClass;
    static Class domClass;
    static Class serverGroupClass;    
    
    static {

        // Each ternary loads its interface only while the cache field is null, so the rootTagMap
        // lines reuse the Class objects stored here. Each value is an implementation class name as
        // a string, not a Class.
        defaultImplementations.put((runHeaderClass == null) ? (runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.RunHeader")): runHeaderClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderImpl");
        defaultImplementations.put((domSetClass == null) ? (domSetClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.DomSet")): domSetClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.DomSetImpl");
        defaultImplementations.put((versionClass == null) ? (versionClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.Version")): versionClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.VersionImpl");
        defaultImplementations.put((runDescriptionClass == null) ? (runDescriptionClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.RunDescription")): runDescriptionClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.RunDescriptionImpl");
        defaultImplementations.put((descriptorClass == null) ? (descriptorClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.Descriptor")): descriptorClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.DescriptorImpl");
        defaultImplementations.put((namesListClass == null) ? (namesListClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.NamesList")): namesListClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.NamesListImpl");
        defaultImplementations.put((runHeaderTypeClass == null) ? (runHeaderTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.RunHeaderType")): runHeaderTypeClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.RunHeaderTypeImpl");
        defaultImplementations.put((domDescriptorClass == null) ? (domDescriptorClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.DomDescriptor")): domDescriptorClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.DomDescriptorImpl");
        defaultImplementations.put((domClass == null) ? (domClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.Dom")): domClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.DomImpl");
        defaultImplementations.put((serverGroupClass == null) ? (serverGroupClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.ServerGroup")): serverGroupClass, "icecube.testdaq.io.dataTypes.header.V1R0.impl.ServerGroupImpl");

        // Only DomDescriptor and RunHeader are registered as root elements; both Class objects are
        // already cached from the lines above, so these ternaries take the cached branch.
        rootTagMap.put(new QName("", "DomDescriptor"), (domDescriptorClass == null) ? (domDescriptorClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.DomDescriptor")): domDescriptorClass);
        rootTagMap.put(new QName("", "runHeader"), (runHeaderClass == null) ? (runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V1R0.RunHeader")): runHeaderClass);

    }

}
