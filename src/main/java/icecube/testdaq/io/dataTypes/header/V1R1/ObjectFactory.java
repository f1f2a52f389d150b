/*
 * Builds the JAXB context for this package and creates its content objects. Class initialization
 * loads each content interface by name, records which implementation class name backs it, and
 * records which element names may be a document root. These tables go into one shared GrammarInfo
 * that every ObjectFactory instance passes to DefaultJAXBContextImpl. A class that can't be loaded
 * aborts initialization of the whole factory.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

import icecube.testdaq.io.dataTypes.header.V1R1.impl.DescriptorImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.DomImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.DomSetImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.NamesListImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory extends DefaultJAXBContextImpl{

    /**
     * Maps each content interface Class to the fully qualified name of its implementation, stored
     * as a String rather than a Class; filled once by the static block.
     */
    private static HashMap defaultImplementations = new HashMap();
    /**
     * Maps the QName of each allowed root element to its interface; both keys use the empty
     * namespace URI, so only unqualified DomDescriptor and runHeader elements match.
     */
    private static HashMap rootTagMap = new HashMap();

    // lazily resolved class references
    static Class objectFactoryClass;
    /**
     * Each field stays null until the ternary pattern below first needs it. For example,
     * domDescriptorClass is loaded for the first put and reused by the later root-tag entry.
     */
    static Class jaxbVersionClass;
    static Class domDescriptorClass;
    static Class descriptorClass;
    static Class serverGroupClass;
    static Class runHeaderTypeClass;
    static Class namesListClass;
    static Class versionClass;
    static Class domSetClass;
    static Class runHeaderClass;
    static Class domClass;
    static Class runDescriptionClass;

    /**
     * Static initializers run top to bottom, so this call receives both maps while they are still
     * empty; the static block below adds their entries afterwards.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        (objectFactoryClass==null)?(objectFactoryClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.ObjectFactory")):objectFactoryClass);
    /**
     * Loads the JAXBVersion class during class initialization; it is exposed as version but
     * entered in neither map.
     */
    public static final Class version = (jaxbVersionClass==null)?(jaxbVersionClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.impl.JAXBVersion")):jaxbVersionClass;
    static {
        defaultImplementations.put((domDescriptorClass==null)?(domDescriptorClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.DomDescriptor")):domDescriptorClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.DomDescriptorImpl");
        defaultImplementations.put((descriptorClass==null)?(descriptorClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.Descriptor")):descriptorClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.DescriptorImpl");
        defaultImplementations.put((serverGroupClass==null)?(serverGroupClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.ServerGroup")):serverGroupClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.ServerGroupImpl");
        defaultImplementations.put((runHeaderTypeClass==null)?(runHeaderTypeClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.RunHeaderType")):runHeaderTypeClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.RunHeaderTypeImpl");
        defaultImplementations.put((namesListClass==null)?(namesListClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.NamesList")):namesListClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.NamesListImpl");
        defaultImplementations.put((versionClass==null)?(versionClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.Version")):versionClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.VersionImpl");
        defaultImplementations.put((domSetClass==null)?(domSetClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.DomSet")):domSetClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.DomSetImpl");
        defaultImplementations.put((runHeaderClass==null)?(runHeaderClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.RunHeader")):runHeaderClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.RunHeaderImpl");
        defaultImplementations.put((domClass==null)?(domClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.Dom")):domClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.DomImpl");
        defaultImplementations.put((runDescriptionClass==null)?(runDescriptionClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.RunDescription")):runDescriptionClass,"icecube.testdaq.io.dataTypes.header.V1R1.impl.RunDescriptionImpl");
        // Both classes were already loaded by the puts above, so these lines reuse the cached
        // Class without calling loadClass again.
        rootTagMap.put(new QName("","DomDescriptor"),(domDescriptorClass==null)?(domDescriptorClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.DomDescriptor")):domDescriptorClass);
        rootTagMap.put(new QName("","runHeader"),(runHeaderClass==null)?(runHeaderClass=loadClass("icecube.testdaq.io.dataTypes.header.V1R1.RunHeader")):runHeaderClass);
    }

    /**
     * Every instance shares the single static grammarInfo.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    public Object newInstance( Class javaContentInterface ) throws JAXBException {
        return super.newInstance(javaContentInterface);
    }
    public Object getProperty( String name ) throws PropertyException {
        return super.getProperty(name);
    }
    public void setProperty( String name, Object value ) throws PropertyException {
        super.setProperty(name,value);
    }

    /**
     * Each create method returns a new object from its no-argument constructor on every call,
     * without going through the defaultImplementations lookup.
     */
    public Descriptor createDescriptor() throws JAXBException {
        return new DescriptorImpl();
    }

    public ServerGroup createServerGroup() throws JAXBException {
        return new ServerGroupImpl();
    }

    public RunHeaderType createRunHeaderType() throws JAXBException {
        return new RunHeaderTypeImpl();
    }

    public NamesList createNamesList() throws JAXBException {
        return new NamesListImpl();
    }

    public Version createVersion() throws JAXBException {
        return new VersionImpl();
    }

    public DomSet createDomSet() throws JAXBException {
        return new DomSetImpl();
    }

    public RunHeader createRunHeader() throws JAXBException {
        return new RunHeaderImpl();
    }

    public Dom createDom() throws JAXBException {
        return new DomImpl();
    }

    public RunDescription createRunDescription() throws JAXBException {
        return new RunDescriptionImpl();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so static
     * initializers can call this without a try block, and a missing class fails initialization of
     * ObjectFactory.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName(className);
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
