/*
 * Builds the JAXB context for the V1R2 run-header binding and also serves as the factory for its
 * content objects. Two static maps are filled when the class loads: one pairs each content
 * interface with the name of its implementation class, and the other pairs the unqualified root
 * element names DomDescriptor and runHeader with their interfaces. Both maps and this class go
 * into a GrammarInfoImpl stored in grammarInfo, which each new instance passes to
 * DefaultJAXBContextImpl. Interface Class objects are loaded once through classForName and cached
 * in static fields, so later uses of the same interface reuse the first result.
 */
package icecube.testdaq.io.dataTypes.header.V1R2;

import icecube.testdaq.io.dataTypes.header.V1R2.impl.DescriptorImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.DomDescriptorImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.DomImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.DomSetImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * This class implements a JAXBContext object.
 * 
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    // Class objects for all content interfaces.
    // this will work as a cache.
    static Class objectFactoryClass;
    /**
     * Starts null like the other cached Class fields and is set by the first expression that needs
     * it, here the initializer of version.
     */
    static Class jaxbVersionClass;
    static Class domDescriptorClass;
    static Class descriptorClass;
    static Class extensionListClass;
    static Class runHeaderTypeClass;
    static Class serverGroupClass;
    static Class versionClass;
    static Class domSetClass;
    static Class runHeaderClass;
    static Class domClass;
    static Class runDescriptionClass;

    /**
     * Maps each of the ten content interface Class objects to the fully qualified name of its
     * implementation, held as a String rather than a Class.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        // Each key uses the cache-or-load pattern: if the field is still null, classForName loads
        // the interface and the assignment stores it. For example, domDescriptorClass is loaded
        // here and simply reused when rootTagMap is filled below.
        defaultImplementations.put(((domDescriptorClass==null)?(domDescriptorClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.DomDescriptor" )):domDescriptorClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.DomDescriptorImpl");
        defaultImplementations.put(((descriptorClass==null)?(descriptorClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.Descriptor" )):descriptorClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.DescriptorImpl");
        defaultImplementations.put(((extensionListClass==null)?(extensionListClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList" )):extensionListClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl");
        defaultImplementations.put(((runHeaderTypeClass==null)?(runHeaderTypeClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.RunHeaderType" )):runHeaderTypeClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.RunHeaderTypeImpl");
        defaultImplementations.put(((serverGroupClass==null)?(serverGroupClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup" )):serverGroupClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.ServerGroupImpl");
        defaultImplementations.put(((versionClass==null)?(versionClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.Version" )):versionClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.VersionImpl");
        defaultImplementations.put(((domSetClass==null)?(domSetClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.DomSet" )):domSetClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.DomSetImpl");
        defaultImplementations.put(((runHeaderClass==null)?(runHeaderClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.RunHeader" )):runHeaderClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.RunHeaderImpl");
        defaultImplementations.put(((domClass==null)?(domClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.Dom" )):domClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.DomImpl");
        defaultImplementations.put(((runDescriptionClass==null)?(runDescriptionClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.RunDescription" )):runDescriptionClass), "icecube.testdaq.io.dataTypes.header.V1R2.impl.RunDescriptionImpl");
    }

    /**
     * Keys are QNames with an empty namespace URI, so only unqualified DomDescriptor and runHeader
     * elements are listed as roots; the other eight interfaces appear only in
     * defaultImplementations.
     */
    private static HashMap rootTagMap = new HashMap();

    static {
        rootTagMap.put(new QName("","DomDescriptor"), ((domDescriptorClass==null)?(domDescriptorClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.DomDescriptor" )):domDescriptorClass));
        rootTagMap.put(new QName("","runHeader"), ((runHeaderClass==null)?(runHeaderClass=classForName( "icecube.testdaq.io.dataTypes.header.V1R2.RunHeader" )):runHeaderClass));
    }

    /**
     * grammarInfo is a static final set during class initialization, which finishes before any
     * constructor runs, so super always receives the fully built GrammarInfo.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * This field must stay below both static blocks because static initializers run in textual
     * order. Moving it above them would hand GrammarInfoImpl the maps before they are created and
     * filled.
     */
    public static final GrammarInfo grammarInfo =
        new GrammarInfoImpl( rootTagMap, defaultImplementations,
            ((objectFactoryClass==null)?(objectFactoryClass=classForName("icecube.testdaq.io.dataTypes.header.V1R2.ObjectFactory")):objectFactoryClass) );

    /**
     * This method and the two property methods below only delegate to DefaultJAXBContextImpl, so
     * their behaviour, including which names and interfaces are accepted, comes entirely from the
     * superclass.
     */
    public Object newInstance( Class contentTypeInterface )
            throws JAXBException {
    	
        return super.newInstance(contentTypeInterface);
    }

    public Object getProperty( String name ) throws PropertyException {
        return super.getProperty(name);
    }

    public void setProperty( String name, Object value ) throws PropertyException {
        super.setProperty(name,value);
    }

    // version class of this JAXBContext
    public final static Class version = ((jaxbVersionClass==null)?(jaxbVersionClass=classForName("icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion")):jaxbVersionClass);

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.DomDescriptor
     */
    public DomDescriptor createDomDescriptor()
        throws JAXBException
    {
        // The create methods construct implementation classes with new directly rather than
        // looking them up in defaultImplementations. The map and these methods must therefore be
        // kept in step whenever a content type is added or renamed.
        return new DomDescriptorImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.Descriptor
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.Descriptor createDescriptor()
        throws JAXBException
    {
        return new DescriptorImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList createExtensionList()
        throws JAXBException
    {
        return new ExtensionListImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.RunHeaderType
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.RunHeaderType createRunHeaderType()
        throws JAXBException
    {
        return new RunHeaderTypeImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.ServerGroup createServerGroup()
        throws JAXBException
    {
        return new ServerGroupImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.Version
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.Version createVersion()
        throws JAXBException
    {
        return new VersionImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.DomSet
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.DomSet createDomSet()
        throws JAXBException
    {
        return new DomSetImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.RunHeader
     */
    public RunHeader createRunHeader()
        throws JAXBException
    {
        return new RunHeaderImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.Dom
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.Dom createDom()
        throws JAXBException
    {
        return new DomImpl();
    }

    /**
     * Factory method for the interface icecube.testdaq.io.dataTypes.header.V1R2.RunDescription
     */
    public icecube.testdaq.io.dataTypes.header.V1R2.RunDescription createRunDescription()
        throws JAXBException
    {
        return new RunDescriptionImpl();
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
     * blocks and field initializers can call it without a try block. A missing class then stops
     * ObjectFactory from initializing, and the error carries the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
