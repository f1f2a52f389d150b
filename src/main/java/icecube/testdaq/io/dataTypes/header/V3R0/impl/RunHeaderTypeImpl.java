/*
 * Maps a run header between XML and Java objects: the outer class holds the header's values,
 * writes them back out as XML elements, and builds an event-driven reader that fills those values
 * from parsed XML. Reading and writing use the same fixed element order: runHeaderVersion,
 * hitVersion, monitorVersion, rapCalVersion, an optional steeringFile, extensions, description,
 * servers, then one or more activeDOMs. The three integer versions each have a has_ flag, set by
 * their setter or by a successful parse, which the serialize methods check before writing. Nested
 * parts (version, extensions, description, servers) are handed to child objects whose
 * implementation classes are loaded by name and cached in static fields.
 */
package icecube.testdaq.io.dataTypes.header.V3R0.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R0.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R0.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R0.RunHeaderType;
import icecube.testdaq.io.dataTypes.header.V3R0.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R0.Version;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one run header's values and implements the JAXB runtime contracts for unmarshalling,
 * serializing and validating it; the inner Unmarshaller writes straight into this instance's
 * fields.
 */
public class RunHeaderTypeImpl implements RunHeaderType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Object-valued parts are null until set or parsed; serializeBody passes them to the
     * serializer without a null check, unlike _SteeringFile.
     */
    protected ServerGroup _Servers;
    protected String _SteeringFile;
    /**
     * Starts as an empty list backed by an ArrayList; the unmarshaller appends one string per
     * activeDOMs element, in document order, and duplicates are kept.
     */
    protected ListImpl _ActiveDOMs = new ListImpl(new ArrayList());
    protected RunDescription _Description;
    protected Version _RunHeaderVersion;
    /**
     * Tells whether _HitVersion was ever given a value, because an int field cannot hold null and
     * 0 could be a real version; the same pattern holds for has_RapCalVersion and
     * has_MonitorVersion.
     */
    protected boolean has_HitVersion;
    protected int _HitVersion;
    protected ExtensionList _Extensions;
    protected boolean has_RapCalVersion;
    protected int _RapCalVersion;
    protected boolean has_MonitorVersion;
    protected int _MonitorVersion;
    /**
     * Set once in the static initializer to the JAXBVersion class of this package.
     */
    public final static Class version;
    /**
     * Cached grammar for createRawValidator; null until the first call to that method.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Class caches filled on first use through classForName and reused afterwards, so each name is
     * looked up at most once per successful fill.
     */
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class runHeaderTypeClass;
    static java.lang.Class serverGroupImplClass;
    static java.lang.Class versionImplClass;
    static java.lang.Class runDescriptionImplClass;
    static java.lang.Class extensionListImplClass;

    /**
     * Returns the RunHeaderType interface class, loading and caching it in runHeaderTypeClass on
     * the first call; same logic as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runHeaderTypeClass == null) ? (icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runHeaderTypeClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.RunHeaderType")) : icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runHeaderTypeClass;
    }

    public ServerGroup getServers()
    {
        return _Servers;
    }

    public void setServers(ServerGroup value)
    {
        _Servers = value;
    }

    public String getSteeringFile()
    {
        return _SteeringFile;
    }

    public void setSteeringFile(String value)
    {
        _SteeringFile = value;
    }

    /**
     * Returns the live list itself, not a copy, so entries a caller adds or removes here are what
     * serializeBody later writes as activeDOMs elements.
     */
    public List getActiveDOMs()
    {
        return _ActiveDOMs;
    }

    public RunDescription getDescription()
    {
        return _Description;
    }

    public void setDescription(RunDescription value)
    {
        _Description = value;
    }

    public Version getRunHeaderVersion()
    {
        return _RunHeaderVersion;
    }

    public void setRunHeaderVersion(Version value)
    {
        _RunHeaderVersion = value;
    }

    public int getHitVersion()
    {
        return _HitVersion;
    }

    /**
     * Besides storing the value, marks it as present so serialization stops reporting HitVersion
     * as missing; assigning _HitVersion directly would skip that flag.
     */
    public void setHitVersion(int value)
    {
        _HitVersion = value;
        has_HitVersion = true;
    }

    public ExtensionList getExtensions()
    {
        return _Extensions;
    }

    public void setExtensions(ExtensionList value)
    {
        _Extensions = value;
    }

    public int getRapCalVersion()
    {
        return _RapCalVersion;
    }

    public void setRapCalVersion(int value)
    {
        _RapCalVersion = value;
        has_RapCalVersion = true;
    }

    public int getMonitorVersion()
    {
        return _MonitorVersion;
    }

    public void setMonitorVersion(int value)
    {
        _MonitorVersion = value;
        has_MonitorVersion = true;
    }

    /**
     * Each call returns a new reader bound to this instance and the given context, starting in
     * state 0, which expects the runHeaderVersion element.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the unmarshaller expects, so reordering the blocks
     * below would produce XML this class cannot read back. Nested objects are emitted in three
     * passes (namespace URIs, then attributes, then body) because the serializer needs all
     * declarations before attributes and all attributes before content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _ActiveDOMs.size();
        // A missing integer version is reported to the context rather than skipped; if reportError
        // returns, the element is still written below with the field's current value, which is 0
        // for a version never set.
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RapCalVersion"));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MonitorVersion"));
        }
        // The casts to JAXBObject require the child to be a JAXB-bound object; childAsURIs must
        // run before endNamespaceDecls and childAsAttributes before endAttributes, matching the
        // serializer's start, declare, attribute, body, end sequence.
        context.startElement("", "runHeaderVersion");
        context.childAsURIs(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endElement();
        context.startElement("", "hitVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt renders the int as lexical xsd:int text, for example 3 becomes "3"; any
            // conversion failure goes to the package's print-conversion handler instead of
            // escaping.
            context.text(DatatypeConverter.printInt(_HitVersion), "HitVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // monitorVersion is written before rapCalVersion, matching the unmarshaller, where state 6
        // expects monitorVersion and state 9 expects rapCalVersion.
        context.startElement("", "monitorVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_MonitorVersion), "MonitorVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_RapCalVersion), "RapCalVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // steeringFile is the only element that is left out when unset; the unmarshaller's state
        // 12 accepts its absence and moves on to extensions.
        if (_SteeringFile!= null) {
            context.startElement("", "steeringFile");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_SteeringFile, "SteeringFile");
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Extensions, description and servers are always written, each as a wrapper element whose
        // content comes from the child object.
        context.startElement("", "extensions");
        context.childAsURIs(((JAXBObject) _Extensions), "Extensions");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Extensions), "Extensions");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Extensions), "Extensions");
        context.endElement();
        context.startElement("", "description");
        context.childAsURIs(((JAXBObject) _Description), "Description");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Description), "Description");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Description), "Description");
        context.endElement();
        context.startElement("", "servers");
        context.childAsURIs(((JAXBObject) _Servers), "Servers");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Servers), "Servers");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Servers), "Servers");
        context.endElement();
        // Emits one activeDOMs element per list entry in list order; with an empty list nothing is
        // written, although the unmarshaller's state 24 requires at least one such element.
        while (idx_1 != len_1) {
            context.startElement("", "activeDOMs");
            int idx_0 = idx_1;
            try {
                idx_0 += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_2 = idx_1;
            try {
                idx_2 += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // Each entry must be a String, since a different type would fail this cast; that
                // failure is caught and passed to the print-conversion handler.
                context.text(((String) _ActiveDOMs.get(idx_1++)), "ActiveDOMs");
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * This type writes no attributes of its own; apart from reporting unset integer versions the
     * method only walks the activeDOMs count.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _ActiveDOMs.size();
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RapCalVersion"));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MonitorVersion"));
        }
        while (idx_1 != len_1) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * No namespace URIs are declared by this type itself; the method repeats the missing-version
     * reports done in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _ActiveDOMs.size();
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RapCalVersion"));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MonitorVersion"));
        }
        while (idx_1 != len_1) {
            try {
                idx_1 += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Lazily loads and caches the RunHeaderType interface class; on the first call
     * runHeaderTypeClass is null, so the class is looked up by name and stored for later calls.
     */
    public Class getPrimaryInterface()
    {
        return (icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runHeaderTypeClass == null) ? (icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runHeaderTypeClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.RunHeaderType")) : icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runHeaderTypeClass;
    }

    /**
     * Builds the schema grammar once and keeps it in schemaFragment; every call returns a new
     * REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an unchecked Error, so
     * the static initializer and the inline class caches can call it without try blocks.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs once when the class is initialised and stores the JAXBVersion class in version,
        // also caching it in jaxbVersionClass.
        Class theClass;
        if (icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.jaxbVersionClass == null) {
            theClass = (icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.jaxbVersionClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.JAXBVersion"));
        } else {
            theClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.jaxbVersionClass;
        }
        version = theClass;
    }

    /**
     * Event-driven reader that walks a numbered state machine over SAX-style events and writes
     * parsed values into the enclosing RunHeaderTypeImpl. Each state accepts only the next
     * expected element, attribute or text; nested parts are handed to child handlers spawned with
     * the state to resume in once the child is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0; the other constructor runs
         * first and then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing header object, which is the object this reader fills.
         */
        public Object owner() {
            return icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this;
        }

        /**
         * Matches a start tag against the current state; a match pushes the element's attributes
         * and moves to the state that expects its content. Names are compared with ==, which works
         * only when the names passed in are interned strings, as string literals are.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop exists for state 12: when the optional steeringFile is absent, the state is
            // switched to 15 and the same start tag is checked again as the extensions element.
            while (true) {
                switch (this.state) {
                    // State 0 is the start: the header must open with runHeaderVersion in no
                    // namespace.
                    case  0 :
                        if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 1;
                            return;
                        }
                        break;
                    // State 18 follows the end of extensions and expects the description wrapper.
                    case  18 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 19;
                            return;
                        }
                        break;
                    // State 9 follows the end of monitorVersion and expects rapCalVersion, whose
                    // text is read in state 10.
                    case  9 :
                        if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 10;
                            return;
                        }
                        break;
                    // Inside extensions, a hitData start tag creates an ExtensionListImpl child
                    // that parses the element itself; parsing resumes at state 17 once the child
                    // hands control back.
                    case  16 :
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Extensions = ((ExtensionListImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.extensionListImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.extensionListImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.ExtensionListImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.extensionListImplClass), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Inside runHeaderVersion, a versionNumber start tag starts a VersionImpl
                    // child; control returns here in state 2, which waits for the end of
                    // runHeaderVersion.
                    case  1 :
                        if (("versionNumber" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._RunHeaderVersion = ((VersionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.versionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.versionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.VersionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.versionImplClass), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // State 24 follows the end of servers and requires the first activeDOMs
                    // element; further ones are accepted in state 27.
                    case  24 :
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 25;
                            return;
                        }
                        break;
                    // State 6 follows the end of hitVersion and expects monitorVersion, whose text
                    // is read in state 7.
                    case  6 :
                        if (("monitorVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 7;
                            return;
                        }
                        break;
                    // State 21 follows the end of description and expects the servers wrapper.
                    case  21 :
                        if (("servers" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 22;
                            return;
                        }
                        break;
                    // Inside servers, a DOMHubServer start tag starts a ServerGroupImpl child,
                    // resuming at state 23.
                    case  22 :
                        if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Servers = ((ServerGroupImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.serverGroupImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.serverGroupImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.ServerGroupImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.serverGroupImplClass), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // State 12 follows rapCalVersion; steeringFile is optional here, so any other
                    // tag falls through to state 15 and is re-examined there.
                    case  12 :
                        if (("steeringFile" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 13;
                            return;
                        }
                        this.state = 15;
                        continue;
                    // State 3 follows the end of runHeaderVersion and expects hitVersion, whose
                    // text is read in state 4.
                    case  3 :
                        if (("hitVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 4;
                            return;
                        }
                        break;
                    // State 15 expects the extensions wrapper, reached either after steeringFile
                    // ends or by skipping it from state 12.
                    case  15 :
                        if (("extensions" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 16;
                            return;
                        }
                        break;
                    // State 19 is inside description: every path here hands the event to a
                    // RunDescriptionImpl child and returns, so this block never falls through into
                    // case 27.
                    case  19 :
                        {
                            int attIdx;
                            // If a pushed flawed attribute is still unread, it is consumed and the
                            // same start tag is sent on to whichever handler the context reports
                            // as current; the enterAttribute case for state 19 spawns the
                            // description child for this attribute name.
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // The simulated attribute is handled the same way as flawed, checked
                            // only when no flawed attribute is pending.
                            attIdx = context.getAttribute("", "simulated");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // startTime and runComment both start the description child, which
                            // then reads the element itself; control comes back in state 20.
                            if (("startTime" == ___local)&&("" == ___uri)) {
                                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("runComment" == ___local)&&("" == ___uri)) {
                                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            // Any other start tag still starts the description child, leaving that
                            // child to accept or reject the element.
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    // State 27 follows an activeDOMs end tag: another activeDOMs repeats the entry
                    // cycle through state 25, while anything else ends this header and returns
                    // control to the parent handler.
                    case  27 :
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            this.state = 25;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // States without a match, and matched states whose test failed, go to the base
                // class handling, which deals with an element that is not expected here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Matches an end tag against the current state; each match pops the attributes pushed by
         * the matching start tag and moves to the state that expects the next sibling.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  5 :
                        if (("hitVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 6;
                            return;
                        }
                        break;
                    case  17 :
                        if (("extensions" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 18;
                            return;
                        }
                        break;
                    // An end tag in state 12 means steeringFile was skipped, so the state becomes
                    // 15 and the same end tag is checked again.
                    case  12 :
                        this.state = 15;
                        continue;
                    case  8 :
                        if (("monitorVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 9;
                            return;
                        }
                        break;
                    case  20 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 21;
                            return;
                        }
                        break;
                    case  23 :
                        if (("servers" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 24;
                            return;
                        }
                        break;
                    // Same pattern as enterElement for state 19: pending flawed or simulated
                    // attributes are consumed first and the event forwarded; otherwise a
                    // description child is spawned from the end tag, resuming at state 20.
                    case  19 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "simulated");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromLeaveElement(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                    // State 2 is reached when the VersionImpl child hands control back; the
                    // runHeaderVersion end tag then leads to state 3 and hitVersion.
                    case  2 :
                        if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 3;
                            return;
                        }
                        break;
                    case  14 :
                        if (("steeringFile" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 15;
                            return;
                        }
                        break;
                    case  11 :
                        if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 12;
                            return;
                        }
                        break;
                    case  26 :
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 27;
                            return;
                        }
                        break;
                    // After the last activeDOMs, the parent's end tag is passed on to the parent
                    // handler, which ends this reader's work.
                    case  27 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events matter only in three states: inside description they start the
         * description child, in state 12 they skip the optional steeringFile, and in state 27 they
         * go back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    // flawed and simulated, and any other attribute name, all spawn the same
                    // RunDescriptionImpl child, resuming at state 20.
                    case  19 :
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname));
                        return ;
                    // An attribute arriving in state 12 means steeringFile is absent, so the state
                    // is advanced to 15 and the event re-examined.
                    case  12 :
                        this.state = 15;
                        continue;
                    case  27 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Mirrors enterAttribute for the end of an attribute: state 19 forwards or spawns the
         * description child, state 12 skips steeringFile, state 27 returns control to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  19 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "simulated");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromLeaveAttribute(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  12 :
                        this.state = 15;
                        continue;
                    case  27 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is consumed only in the states that sit inside a simple-value element; each eatText
         * method stores the value and the state advances so the matching end tag is expected next.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (this.state) {
                        case  27 :
                            revertToParentFromText(value);
                            return ;
                        // State 10 is inside rapCalVersion; after parsing, state 11 waits for its
                        // end tag.
                        case  10 :
                            eatText3(value);
                            this.state = 11;
                            return;
                        case  19 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "flawed");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "simulated");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromText(((icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.classForName("icecube.testdaq.io.dataTypes.header.V3R0.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.runDescriptionImplClass), 20, value));
                                return ;
                            }
                        // State 7 holds monitorVersion text, state 25 one activeDOMs entry, state
                        // 4 hitVersion text and state 13 the steering file name.
                        case  7 :
                            eatText1(value);
                            this.state = 8;
                            return;
                        case  25 :
                            eatText4(value);
                            this.state = 26;
                            return;
                        case  4 :
                            eatText5(value);
                            this.state = 5;
                            return;
                        case  13 :
                            eatText2(value);
                            this.state = 14;
                            return;
                        // Text in state 12 also means steeringFile is absent; the state becomes 15
                        // and the text is re-examined there.
                        case  12 :
                            this.state = 15;
                            continue;
                    }
                    // In every other state the text is dropped without error by this reader, since
                    // the loop is left without calling the base class.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures thrown while consuming text are passed with the text to
                // handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Parses monitorVersion after collapsing whitespace, so "  7\n" becomes "7" and then 7;
         * has_MonitorVersion is set only after a successful parse, so bad text leaves the flag
         * false and the failure goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._MonitorVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this.has_MonitorVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The steering file name is stored exactly as received, with no whitespace collapsing,
         * unlike the integer fields.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._SteeringFile = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse as eatText1 but for rapCalVersion; for text " 12 " the stored value is 12 and
         * has_RapCalVersion becomes true.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._RapCalVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this.has_RapCalVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Appends the raw text of one activeDOMs element to the live list, untrimmed; duplicate
         * entries are kept.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._ActiveDOMs.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses hitVersion with collapsed whitespace and marks it present only on success, which
         * is what lets serializeBody stop reporting it as missing.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this._HitVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                icecube.testdaq.io.dataTypes.header.V3R0.impl.RunHeaderTypeImpl.this.has_HitVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
