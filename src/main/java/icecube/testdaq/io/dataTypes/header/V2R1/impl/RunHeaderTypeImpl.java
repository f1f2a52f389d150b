/*
 * Holds a run header record and converts it to and from XML through a streaming serializer and an
 * event-driven unmarshaller. Serialization writes child elements in a fixed order:
 * runHeaderVersion, hitVersion, monitorVersion, rapCalVersion, extensions, description, servers,
 * then one activeDOMs element per list entry. The inner Unmarshaller expects that same order and
 * tracks it with numbered states, handing nested elements to child handlers and storing their
 * results in the outer object's fields. The three integer versions carry presence flags, set by
 * their setters or by a successful parse, and each serialize pass reports an error for any flag
 * still false.
 */
package icecube.testdaq.io.dataTypes.header.V2R1.impl;

import com.sun.xml.bind.JAXBObject;

import icecube.testdaq.io.dataTypes.header.V2R1.RunHeaderType;

/**
 * The implemented interfaces let the runtime ask this object for an unmarshalling handler, drive
 * its three serialize passes (URIs, attributes, body) and build a validator from its schema
 * fragment.
 */
public class RunHeaderTypeImpl implements RunHeaderType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.ValidatableObject
{

    /**
     * Written inside a servers element; unmarshalling fills it when a DOMHubServer element opens
     * the servers wrapper. Stays null until set or read.
     */
    protected icecube.testdaq.io.dataTypes.header.V2R1.ServerGroup _Servers;
    /**
     * Backing list for the repeated activeDOMs text elements, in document order. getActiveDOMs
     * returns this same list, so callers change it in place.
     */
    protected com.sun.xml.bind.util.ListImpl _ActiveDOMs = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    protected icecube.testdaq.io.dataTypes.header.V2R1.RunDescription _Description;
    protected icecube.testdaq.io.dataTypes.header.V2R1.Version _RunHeaderVersion;
    /**
     * An int field cannot be null, so this flag records whether hitVersion was ever set or parsed;
     * without it an unset field's default 0 would look like a real 0. The RapCal and Monitor flags
     * below work the same way.
     */
    protected boolean has_HitVersion;
    protected int _HitVersion;
    /**
     * Filled by unmarshalling only when the extensions element begins with a hitData child.
     */
    protected icecube.testdaq.io.dataTypes.header.V2R1.ExtensionList _Extensions;
    protected boolean has_RapCalVersion;
    protected int _RapCalVersion;
    protected boolean has_MonitorVersion;
    protected int _MonitorVersion;
    /**
     * Resolved once during class initialization. jaxbVersionClass is declared further down with no
     * initializer, so it is still null here and the load always happens. If the class is absent,
     * loadClass throws NoClassDefFoundError and class initialization fails.
     */
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.jaxbVersionClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.jaxbVersionClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.JAXBVersion"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.jaxbVersionClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runHeaderTypeClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runHeaderTypeClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.RunHeaderType"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runHeaderTypeClass;
    }

    public icecube.testdaq.io.dataTypes.header.V2R1.ServerGroup getServers() {
        return _Servers;
    }

    public void setServers(icecube.testdaq.io.dataTypes.header.V2R1.ServerGroup value) {
        _Servers = ((icecube.testdaq.io.dataTypes.header.V2R1.ServerGroup) value);
    }

    /**
     * Returns the live backing list. Entries are cast to String when serialized, so only String
     * entries can be written.
     */
    public java.util.List getActiveDOMs() {
        return _ActiveDOMs;
    }

    public icecube.testdaq.io.dataTypes.header.V2R1.RunDescription getDescription() {
        return _Description;
    }

    public void setDescription(icecube.testdaq.io.dataTypes.header.V2R1.RunDescription value) {
        _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.RunDescription) value);
    }

    public icecube.testdaq.io.dataTypes.header.V2R1.Version getRunHeaderVersion() {
        return _RunHeaderVersion;
    }

    public void setRunHeaderVersion(icecube.testdaq.io.dataTypes.header.V2R1.Version value) {
        _RunHeaderVersion = ((icecube.testdaq.io.dataTypes.header.V2R1.Version) value);
    }

    /**
     * Returns 0 when no value was ever set or parsed; only the presence flag tells that case apart
     * from a real 0.
     */
    public int getHitVersion() {
        return _HitVersion;
    }

    /**
     * Setting also marks the value present. No method shown clears the flag again, so after any
     * set the missing-value error is no longer reported.
     */
    public void setHitVersion(int value) {
        _HitVersion = value;
        has_HitVersion = true;
    }

    public icecube.testdaq.io.dataTypes.header.V2R1.ExtensionList getExtensions() {
        return _Extensions;
    }

    public void setExtensions(icecube.testdaq.io.dataTypes.header.V2R1.ExtensionList value) {
        _Extensions = ((icecube.testdaq.io.dataTypes.header.V2R1.ExtensionList) value);
    }

    public int getRapCalVersion() {
        return _RapCalVersion;
    }

    /**
     * Same presence rule as setHitVersion.
     */
    public void setRapCalVersion(int value) {
        _RapCalVersion = value;
        has_RapCalVersion = true;
    }

    public int getMonitorVersion() {
        return _MonitorVersion;
    }

    /**
     * Same presence rule as setHitVersion.
     */
    public void setMonitorVersion(int value) {
        _MonitorVersion = value;
        has_MonitorVersion = true;
    }

    /**
     * Each call returns a fresh handler bound to this object, so parsed values land in this
     * instance's fields. Parsing into an instance that already has activeDOMs entries appends to
     * them.
     */
    public icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingContext context) {
        return new RunHeaderTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each child element in a fixed order. For every nested object the calls run in one
     * sequence: childAsURIs before endNamespaceDecls, childAsAttributes before endAttributes, then
     * childAsBody. Namespaces must be declared and attributes emitted before any content can
     * follow.
     */
    public void serializeBody(icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // idx walks _ActiveDOMs from 0 up to the size captured here. For example, with two entries
        // the final loop runs twice and writes two activeDOMs elements.
        int idx = 0;
        int len = _ActiveDOMs.size();

        // These checks run before anything is written, so a missing value reaches the serializer's
        // error reporting first. What follows then depends on that handler.
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("HitVersion")));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("")));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("MonitorVersion")));
        }
        // Every element here is in the empty namespace, matching the empty-URI checks in the
        // Unmarshaller.
        context.startElement(("").intern(), ("runHeaderVersion").intern());
        // The nested version object supplies its namespace declarations, attributes and body in
        // three separate calls, each placed before the matching end marker.
        context.childAsURIs(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endElement();
        // The integer elements have no attributes or namespaces of their own, so their start tags
        // are closed at once, before the text.
        context.startElement(("").intern(), ("hitVersion").intern());
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt renders the int in XML Schema lexical form; for example, 7 becomes "7". A
            // conversion failure goes to handlePrintConversionException instead of propagating.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_HitVersion), ("HitVersion"));
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement(("").intern(), ("monitorVersion").intern());
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_MonitorVersion), ("MonitorVersion"));
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // rapCalVersion comes after monitorVersion, which is the order the Unmarshaller accepts
        // (state 6 before state 9).
        context.startElement(("").intern(), ("rapCalVersion").intern());
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_RapCalVersion), (""));
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Extensions, description and servers follow the same three-pass pattern as
        // runHeaderVersion, in the order states 12, 15 and 18 expect when reading.
        context.startElement(("").intern(), ("extensions").intern());
        context.childAsURIs(((JAXBObject) _Extensions), "Extensions");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Extensions), "Extensions");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Extensions), "Extensions");
        context.endElement();
        context.startElement(("").intern(), ("description").intern());
        context.childAsURIs(((JAXBObject) _Description), "Description");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Description), "Description");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Description), "Description");
        context.endElement();
        context.startElement(("").intern(), ("servers").intern());
        context.childAsURIs(((JAXBObject) _Servers), "Servers");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Servers), "Servers");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Servers), "Servers");
        context.endElement();
        // Writes one activeDOMs element per list entry; an empty list writes none.
        while (idx != len) {
            context.startElement(("").intern(), ("activeDOMs").intern());
            int nextIdx5 = idx;
            try {
                nextIdx5+= 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int nextIdx6 = idx;
            try {
                nextIdx6+= 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // idx++ both reads the current entry and advances the loop; it is the only step
                // that moves the loop toward len.
                context.text(((java.lang.String) _ActiveDOMs.get(idx++)), ("ActiveDOMs"));
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * This element carries no attributes of its own, since every field is written as a child
     * element in serializeBody. The pass still repeats the missing-value checks.
     */
    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _ActiveDOMs.size();

        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("HitVersion")));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("")));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("MonitorVersion")));
        }
        while (idx != len) {
            try {
                idx+= 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Like serializeAttributes, this pass adds no namespace URIs of its own and repeats the
     * missing-value checks.
     */
    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _ActiveDOMs.size();

        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("HitVersion")));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("")));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ("MonitorVersion")));
        }
        while (idx != len) {
            try {
                idx+= 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Reports the public interface this implementation stands for, loading it by name and caching
     * it on the first call.
     */
    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runHeaderTypeClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runHeaderTypeClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.RunHeaderType"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runHeaderTypeClass;
    }
    /**
     * Parsed schema grammar shared by all instances. It is built on the first createRawValidator
     * call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;

    /**
     * Each call returns a new validator declaration over the cached grammar. There is no locking,
     * so concurrent first calls may each deserialize the grammar, and the last assignment wins.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.schemaFragment == null) {
            icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(((
"")));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.schemaFragment);
    }
    /**
     * Class handles resolved by name on first use and then shared by every instance; null means
     * not yet loaded.
     */
    static java.lang.Class runHeaderTypeClass;
    static java.lang.Class extensionListImplClass;
    static java.lang.Class serverGroupImplClass;
    static java.lang.Class runDescriptionImplClass;
    static java.lang.Class versionImplClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message. This lets the lazy lookups sit inside field initializers and expressions
     * without throws clauses.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine that reads the run header elements in schema order.
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingContext context) {
            super(context, ("-------------------------"));
        }

        /**
         * Lets a handler resume partway through a document. After normal setup the state is
         * overwritten; for example, startState 24 makes it accept only further activeDOMs
         * elements, or otherwise hand control back to the parent.
         */
        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V2R1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled: the enclosing RunHeaderTypeImpl whose fields the states below
         * assign.
         */
        public java.lang.Object owner() {
            return icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.this;
        }

        /**
         * Advances the state machine on each start tag. Names are compared with ==, so a match
         * needs the parser to pass the same interned String instances as these literals, and the
         * URI must be empty. States 1, 13, 16 and 19 pass the element to a child handler along
         * with the state to resume in when that child finishes. Anything unmatched goes to the
         * base class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        // Attributes are stacked here so that later states can look them up. Each
                        // push is matched by a popAttributes call when the same element closes,
                        // here in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        // versionNumber is the first child inside runHeaderVersion, so it starts
                        // the VersionImpl child, which consumes the nested content. This handler
                        // then resumes in state 2 and waits for the closing runHeaderVersion tag.
                        _RunHeaderVersion = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.VersionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.versionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.versionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.VersionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.versionImplClass, 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  3 :
                    // The integer versions must arrive as hitVersion, monitorVersion, then
                    // rapCalVersion. Each start tag moves to a text state (4, 7 or 10).
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 10;
                        return ;
                    }
                    break;
                case  12 :
                    if (("extensions" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        // Only a hitData start tag begins the extension list. An extensions
                        // element whose first child is anything else falls through to the base
                        // class.
                        _Extensions = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.ExtensionListImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.extensionListImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.extensionListImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.ExtensionListImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.extensionListImplClass, 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  15 :
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 16;
                        return ;
                    }
                    break;
                case  16 :
                    // State 16 sits just inside description. The handler first checks the
                    // attributes stacked for description for flawed or simulated.
                    int attIdx;
                    if ((((attIdx = context.getAttribute("", ("flawed")))>= 0)||((attIdx = context.getAttribute("", ("simulated")))>= 0))) {
                        // A found attribute is consumed and the same event is replayed through the
                        // context's current handler, so description attributes are handled before
                        // its child elements.
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        // startTime, runComment and any other element all start a
                        // RunDescriptionImpl that resumes in state 17. The named checks and the
                        // final fallback have the same effect.
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                case  18 :
                    // The servers wrapper must open with a DOMHubServer element to start the
                    // ServerGroupImpl child.
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return ;
                    }
                    break;
                case  19 :
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        _Servers = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.ServerGroupImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.serverGroupImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.serverGroupImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.ServerGroupImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.serverGroupImplClass, 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  21 :
                    // At least one activeDOMs element must follow servers; state 21 accepts
                    // nothing else.
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 22;
                        return ;
                    }
                    break;
                case  24 :
                    // State 24 follows each closed activeDOMs. Another activeDOMs loops back to
                    // state 22; anything else ends this object and passes the start tag to the
                    // parent handler. For example, three entries cycle through states 22, 23 and
                    // 24 three times.
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 22;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Matches closing tags to open wrappers. Each case pops the attributes pushed at the
         * matching start and moves to the state that waits for the next sibling.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2 :
                    // This closing tag arrives after the VersionImpl child has returned control in
                    // state 2.
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  14 :
                    if (("extensions" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  16 :
                    int attIdx;
                    if ((((attIdx = context.getAttribute("", ("flawed")))>= 0)||((attIdx = context.getAttribute("", ("simulated")))>= 0))) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // A description that closes with nothing inside still creates a
                    // RunDescriptionImpl, so _Description is set even for an empty description
                    // element.
                    _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname));
                    return ;
                case  17 :
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                case  20 :
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                case  23 :
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                case  24 :
                    // In state 24 any closing tag is the parent's own end, so control returns to
                    // the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only state 16 acts on attribute events here. flawed, simulated and any other attribute
         * all start a RunDescriptionImpl that resumes in state 17.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  16 :
                    if (("flawed" == ___local)&&("" == ___uri)) {
                        _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    if (("simulated" == ___local)&&("" == ___uri)) {
                        _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname));
                    return ;
                case  24 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Mirrors leaveElement for state 16: a stacked flawed or simulated attribute is consumed
         * and replayed, and otherwise a RunDescriptionImpl is started.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  16 :
                    int attIdx;
                    if ((((attIdx = context.getAttribute("", ("flawed")))>= 0)||((attIdx = context.getAttribute("", ("simulated")))>= 0))) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromLeaveAttribute((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, ___uri, ___local, ___qname));
                    return ;
                case  24 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text in states 4, 7 and 10 is parsed into the integer fields, and text in state 22 is
         * appended as an activeDOMs entry. Text in any state not listed is dropped without error.
         * A RuntimeException from any branch goes to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  4 :
                        eatText2(value);
                        state = 5;
                        return ;
                    case  7 :
                        eatText4(value);
                        state = 8;
                        // This break leads to the return after the switch, so it ends the call
                        // just as the other cases do.
                        break;
                    case  10 :
                        eatText3(value);
                        state = 11;
                        return ;
                    case  16 :
                        int attIdx;
                        if ((((attIdx = context.getAttribute("", ("flawed")))>= 0)||((attIdx = context.getAttribute("", ("simulated")))>= 0))) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        _Description = ((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl) spawnChildFromText((icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass == null) ? (icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.loadClass(("icecube.testdaq.io.dataTypes.header.V2R1.impl.RunDescriptionImpl"))) : icecube.testdaq.io.dataTypes.header.V2R1.impl.RunHeaderTypeImpl.runDescriptionImplClass, 17, value));
                        return ;
                    case  22 :
                        eatText1(value);
                        state = 23;
                        return ;
                    case  24 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends the raw text without trimming, so whitespace around an activeDOMs value is kept.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ActiveDOMs.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * collapse trims and folds whitespace before parsing, so " 12 " becomes "12" and yields
         * 12. The flag is set only after parseInt succeeds, so non-numeric text leaves it
         * unchanged and the failure goes to handleParseConversionException.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _HitVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_HitVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parsing rule as eatText2, applied to the monitorVersion text read in state 7.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MonitorVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_MonitorVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parsing rule as eatText2, applied to the rapCalVersion text read in state 10.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RapCalVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_RapCalVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
