/*
 * Builds the JAXB context for the V3R1 run header and creates its content objects. Class
 * initialization fills two maps: one from each content interface to the name of its implementation
 * class, the other from the unqualified runHeader tag to the RunHeader interface. Both maps,
 * together with this class, go into one static GrammarInfo that every constructed instance hands
 * to DefaultJAXBContextImpl. Class objects are resolved through loadClass on first use and cached
 * in static fields, while the create methods build implementation classes directly with new.
 */
package icecube.testdaq.io.dataTypes.header.V3R1;

import icecube.testdaq.io.dataTypes.header.V3R1.impl.ExtensionListImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderTypeImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.ServerGroupImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.VersionImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.DefaultJAXBContextImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.GrammarInfo;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Implementation of javax.xml.bind.JAXBContext for the V3R1 run header.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {
    private static HashMap defaultImplementations = new HashMap();
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static fields initialize in textual order, so the two map fields must stay declared above
     * this line or they would still be null here. They are still empty at this point; the static
     * block below fills them afterwards.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.objectFactoryClass == null ? ( objectFactoryClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.ObjectFactory")) : ObjectFactory.objectFactoryClass);
    public static final Class version = ObjectFactory.jaxbVersionClass == null ? ( jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion")) : ObjectFactory.jaxbVersionClass;
    /**
     * These Class caches have no initializers, so values stored by the grammarInfo and version
     * initializers above survive; an explicit null initializer here would run afterwards and clear
     * them.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class runHeaderClass;
    static Class extensionListClass;
    static Class serverGroupClass;
    static Class runDescriptionClass;
    static Class versionClass;
    static Class runHeaderTypeClass;

    static {
        // Each ternary loads its interface only while its cache field is null and reuses it
        // afterwards, so RunHeader loaded here is reused for the root tag entry.
        defaultImplementations.put(runHeaderClass == null ? ( runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.RunHeader")) : runHeaderClass, "icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderImpl");
        defaultImplementations.put(extensionListClass == null ? ( extensionListClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.ExtensionList")) : extensionListClass, "icecube.testdaq.io.dataTypes.header.V3R1.impl.ExtensionListImpl");
        defaultImplementations.put(serverGroupClass == null ? ( serverGroupClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.ServerGroup")) : serverGroupClass, "icecube.testdaq.io.dataTypes.header.V3R1.impl.ServerGroupImpl");
        defaultImplementations.put(runDescriptionClass == null ? ( runDescriptionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.RunDescription")) : runDescriptionClass, "icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl");
        defaultImplementations.put(versionClass == null ? ( versionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.Version")) : versionClass, "icecube.testdaq.io.dataTypes.header.V3R1.impl.VersionImpl");
        defaultImplementations.put(runHeaderTypeClass == null ? ( runHeaderTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.RunHeaderType")) : runHeaderTypeClass, "icecube.testdaq.io.dataTypes.header.V3R1.impl.RunHeaderTypeImpl");
        // Registers exactly one root element: runHeader with an empty namespace URI, bound to the
        // RunHeader interface.
        rootTagMap.put(new QName("","runHeader"), runHeaderClass == null ? ( runHeaderClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R1.RunHeader")) : runHeaderClass);
    }

    /**
     * Every instance passes the same shared static grammarInfo, so all contexts built from this
     * class see the same maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Delegates unchanged to the superclass, as getProperty and setProperty below also do.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name) throws PropertyException {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value) throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Each create method calls its implementation's constructor directly instead of looking up the
     * defaultImplementations map.
     */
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

    public RunHeaderType createRunHeaderType()
        throws JAXBException
    {
        return new RunHeaderTypeImpl();
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            // Class.forName uses this class's loader and initializes the named class as it loads
            // it.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // When this runs inside static initialization, the Error escapes the initializer and
            // leaves ObjectFactory unusable, so later uses fail with NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
