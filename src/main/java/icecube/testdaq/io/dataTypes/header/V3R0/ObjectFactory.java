/*
 * Sets up a JAXB context for the data file header schema, with the binding tables built once when
 * the class loads. The static block resolves each schema interface by name and records, in
 * defaultImplementations, the implementation class name to use for it, and records in rootTagMap
 * the one element allowed at the document root. Both maps and this class go into a single
 * GrammarInfoImpl, which every constructed ObjectFactory passes to DefaultJAXBContextImpl. The
 * create methods build implementation objects directly, while newInstance and the property methods
 * delegate to the superclass.
 */
package icecube.testdaq.io.dataTypes.header.V3R0;

import icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * 
 * Object Factory for the data file header XML schema.
 * 
 * 
 */
public class ObjectFactory extends DefaultJAXBContextImpl 
{
    /**
     * Keys are interface Class objects and values are implementation class names held as strings,
     * for example RunHeaderType maps to the name of RunHeaderTypeImpl.
     */
    private static HashMap defaultImplementations = new HashMap();

    /**
     * Holds one entry, from the QName with an empty namespace URI and local part runHeader to the
     * RunHeader interface.
     */
    private static HashMap rootTagMap = new HashMap();

    /** value object holding the grammar information */
    public static final GrammarInfo grammarInfo;
    
    /** version of the JAXB runtime for which this class is used */
    public static final Class version;
    
    /**
     * These fields cache loaded classes: each use is written as
     * field==null?field=loadClass(...):field, so each class is looked up once and later uses read
     * the field.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class runHeaderTypeClass;
    static Class serverGroupClass;
    static Class runDescriptionClass;
    static Class versionClass;
    static Class runHeaderClass;
    static Class extensionListClass;
    
    static {
        // Builds grammarInfo from the two maps and this factory's own class, which is loaded by
        // name through loadClass.
        grammarInfo = new GrammarInfoImpl(
            rootTagMap,defaultImplementations,objectFactoryClass==null?(objectFactoryClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.ObjectFactory")):objectFactoryClass);
        // version holds the JAXBVersion class of this package, loaded the same cached way as the
        // other classes.
        version = jaxbVersionClass==null?jaxbVersionClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.impl.JAXBVersion"):jaxbVersionClass;
        {// standard parameters
            // default implementation of "runHeaderType"
            defaultImplementations.put(
                    runHeaderTypeClass==null?runHeaderTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.RunHeaderType"):runHeaderTypeClass,
                    "icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl"
            );
            // default implementation of "serverGroup"
            defaultImplementations.put(
                    serverGroupClass==null?serverGroupClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.ServerGroup"):serverGroupClass,
                    "icecube.testdaq.io.dataTypes.header.V3R0.impl.ServerGroupImpl"
            );
            // default implementation of "runDescription"
            defaultImplementations.put(
                    runDescriptionClass==null?runDescriptionClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.RunDescription"):runDescriptionClass,
                    "icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl"
            );
            // default implementation of "version"
            defaultImplementations.put(
                    versionClass==null?versionClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.Version"):versionClass,
                    "icecube.testdaq.io.dataTypes.header.V3R0.impl.VersionImpl"
            );
            // default implementation of "runHeader"
            defaultImplementations.put(
                    runHeaderClass==null?runHeaderClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.RunHeader"):runHeaderClass,
                    "icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderImpl"
            );
            // default implementation of "extensionList"
            defaultImplementations.put(
                    extensionListClass==null?extensionListClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.ExtensionList"):extensionListClass,
                    "icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl"
            );
        }
        {// root tags
            // defined tag <runHeader>
            rootTagMap.put(new QName("", "runHeader"), runHeaderClass==null?runHeaderClass=loadClass("icecube.testdaq.io.dataTypes.header.V3R0.RunHeader"):runHeaderClass );
        }
    }

    /**
     * Every instance passes the same static grammarInfo, so all factories share one set of
     * bindings.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }
    
    /**
     * Overrides only to call the superclass, which resolves the interface through the grammar
     * passed to the constructor.
     */
    public java.lang.Object newInstance( Class javaContentInterface )
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }
    
    public java.lang.Object getProperty( String name )
        throws PropertyException
    {
        return super.getProperty(name);
    }
    
    public void setProperty( String name, Object value )
        throws PropertyException
    {
        super.setProperty(name,value);
    }
    
    /**
     * Each create method returns a new implementation object on every call, built with new and not
     * through the defaultImplementations lookup.
     */
    public RunHeaderType createRunHeaderType()
        throws JAXBException
    {
        return new RunHeaderTypeImpl();
    }
    
    public ServerGroup createServerGroup()
        throws JAXBException
    {
        return new ServerGroupImpl();
    }
    
    public RunDescription createRunDescription()
        throws JAXBException
    {
        return new RunDescriptionImpl();
    }
    
    public Version createVersion()
        throws JAXBException
    {
        return new VersionImpl();
    }
    
    public RunHeader createRunHeader()
        throws JAXBException
    {
        return new RunHeaderImpl();
    }
    
    public ExtensionList createExtensionList()
        throws JAXBException
    {
        return new ExtensionListImpl();
    }
    
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the static initializer
     * can call this without a throws clause; if a named class is missing, loading ObjectFactory
     * fails with that Error and its message.
     */
    static Class loadClass(String className) {
        try { return Class.forName(className); }
        catch(java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
    }
}
