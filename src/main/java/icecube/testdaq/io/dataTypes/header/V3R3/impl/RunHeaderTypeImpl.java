/*
 * Maps a run header XML element to a Java object and back. Plain fields hold the parsed children,
 * and four int version numbers each have a has_ flag that records whether the value was ever set
 * or parsed. The three serialize methods report a missing-object error for every flag that is
 * still false. serializeBody writes the children in a fixed order, and the inner Unmarshaller is a
 * state machine that expects that same order as SAX-style events arrive. The Unmarshaller hands
 * nested elements to child objects through the spawnChild calls, each with a return state, so the
 * state numbers in every handler must agree. Class objects are looked up by name on first use and
 * cached in static fields.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R3.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R3.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R3.RunHeaderType;
import icecube.testdaq.io.dataTypes.header.V3R3.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R3.TestConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R3.Version;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one run header. Its object-valued children are stored as interface types but are cast to
 * JAXBObject when written, and to the Impl classes when read.
 */
public class RunHeaderTypeImpl
    implements RunHeaderType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected ServerGroup _Servers;
    protected TestConfigurationType _SteeringFile;
    /**
     * Live list returned by getActiveDOMs, which has no setter, so callers add entries to it
     * directly. Each entry is cast to String when written, and the Unmarshaller appends each
     * activeDOMs text to it in document order.
     */
    protected ListImpl _ActiveDOMs = new ListImpl(new ArrayList());
    protected RunDescription _Description;
    protected Version _RunHeaderVersion;
    /**
     * Becomes true through setHitVersion or a parsed hitVersion element, and nothing here clears
     * it. Without it, a value of 0 could not be told apart from a value that was never supplied.
     */
    protected boolean has_HitVersion;
    protected int _HitVersion;
    protected ExtensionList _Extensions;
    protected boolean has_ExternalVersion;
    protected int _ExternalVersion;
    protected boolean has_RapCalVersion;
    protected int _RapCalVersion;
    protected boolean has_MonitorVersion;
    protected int _MonitorVersion;
    /**
     * Resolved once in the static initializer, so a failed lookup fails initialization of this
     * class.
     */
    public final static Class version;
    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * This and the following Class fields stay null until first needed, then hold the result of
     * loadClass for reuse.
     */
    static Class jaxbVersionClass;
    static Class runHeaderTypeClass;
    static Class extensionListImplClass;
    static Class versionImplClass;
    static Class serverGroupImplClass;
    static Class testConfigurationTypeImplClass;
    static Class runDescriptionImplClass;

    /**
     * Same lazy lookup and caching as getPrimaryInterface, sharing the runHeaderTypeClass cache.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (runHeaderTypeClass == null) {
            runHeaderTypeClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunHeaderType");
            return runHeaderTypeClass;
        } else {
            return runHeaderTypeClass;
        }
    }

    public ServerGroup getServers() {
        return _Servers;
    }

    public void setServers(ServerGroup value) {
        _Servers = value;
    }

    public TestConfigurationType getSteeringFile() {
        return _SteeringFile;
    }

    public void setSteeringFile(TestConfigurationType value) {
        _SteeringFile = value;
    }

    /**
     * Returns the field itself, so changes made through the returned list show up in the next
     * serialization.
     */
    public List getActiveDOMs() {
        return _ActiveDOMs;
    }

    public RunDescription getDescription() {
        return _Description;
    }

    public void setDescription(RunDescription value) {
        _Description = value;
    }

    public Version getRunHeaderVersion() {
        return _RunHeaderVersion;
    }

    public void setRunHeaderVersion(Version value) {
        _RunHeaderVersion = value;
    }

    public int getHitVersion() {
        return _HitVersion;
    }

    /**
     * Setting the flag here means that after any call, even with 0, serialization no longer
     * reports HitVersion as missing.
     */
    public void setHitVersion(int value) {
        _HitVersion = value;
        has_HitVersion = true;
    }

    public ExtensionList getExtensions() {
        return _Extensions;
    }

    public void setExtensions(ExtensionList value) {
        _Extensions = value;
    }

    public int getExternalVersion() {
        return _ExternalVersion;
    }

    public void setExternalVersion(int value) {
        _ExternalVersion = value;
        has_ExternalVersion = true;
    }

    public int getRapCalVersion() {
        return _RapCalVersion;
    }

    public void setRapCalVersion(int value) {
        _RapCalVersion = value;
        has_RapCalVersion = true;
    }

    public int getMonitorVersion() {
        return _MonitorVersion;
    }

    public void setMonitorVersion(int value) {
        _MonitorVersion = value;
        has_MonitorVersion = true;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values are written
     * straight into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunHeaderTypeImpl.Unmarshaller(context);
    }

    /**
     * All four missing-version checks run before any element is started. The children then follow
     * in this order: runHeaderVersion, hitVersion, monitorVersion, rapCalVersion, externalVersion,
     * steeringFile only when non-null, extensions, description, servers, and one activeDOMs per
     * list entry. extensions, description and servers are written without a null check.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = _ActiveDOMs.size();
        if (!has_HitVersion) {
            context.reportError(Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_ExternalVersion) {
            context.reportError(Util.createMissingObjectError(this, "ExternalVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(Util.createMissingObjectError(this, "RapCalVersion"));
        }
        if (!has_MonitorVersion) {
            context.reportError(Util.createMissingObjectError(this, "MonitorVersion"));
        }
        // Each object-valued child follows the same sequence: its namespace URIs before
        // endNamespaceDecls, its attributes before endAttributes, then its body. The serializer
        // needs these phases in this order for each element.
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
            // printInt gives the decimal lexical form, for example 3 becomes "3". A conversion
            // failure goes to handlePrintConversionException instead of propagating.
            context.text(DatatypeConverter.printInt(_HitVersion), "HitVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_MonitorVersion), "MonitorVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_RapCalVersion), "RapCalVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "externalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ExternalVersion), "ExternalVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // steeringFile is the only child skipped when absent, which matches the Unmarshaller
        // treating it as optional in state 15.
        if (_SteeringFile != null) {
            context.startElement("", "steeringFile");
            context.childAsURIs(((JAXBObject) _SteeringFile), "SteeringFile");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SteeringFile), "SteeringFile");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SteeringFile), "SteeringFile");
            context.endElement();
        }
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
        // Writes one activeDOMs element per list entry in list order, so a list of ["a", "b"]
        // yields two activeDOMs elements with those texts.
        while (i!= len) {
            context.startElement("", "activeDOMs");
            int idx = i;
            try {
                idx += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            idx = i;
            try {
                idx += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // i++ is evaluated before get runs, so the loop still advances when the cast or
                // the write throws. For example, a non-String entry at index 0 raises
                // ClassCastException, which is handled, and i is already 1.
                context.text(((String) _ActiveDOMs.get(i++)), "ActiveDOMs");
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Repeats the four missing-version checks. The loop only walks the list length, so no
     * attributes are emitted for this element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = _ActiveDOMs.size();
        if (!has_HitVersion) {
            context.reportError(Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_ExternalVersion) {
            context.reportError(Util.createMissingObjectError(this, "ExternalVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(Util.createMissingObjectError(this, "RapCalVersion"));
        }
        if (!has_MonitorVersion) {
            context.reportError(Util.createMissingObjectError(this, "MonitorVersion"));
        }
        while (i!= len) {
            try {
                i += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Repeats the four missing-version checks. The loop only counts through the list, so no
     * namespace URIs are declared for this element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = _ActiveDOMs.size();
        if (!has_HitVersion) {
            context.reportError(Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_ExternalVersion) {
            context.reportError(Util.createMissingObjectError(this, "ExternalVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(Util.createMissingObjectError(this, "RapCalVersion"));
        }
        if (!has_MonitorVersion) {
            context.reportError(Util.createMissingObjectError(this, "MonitorVersion"));
        }
        while (i!= len) {
            try {
                i += 1;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Loads RunHeaderType by name on the first call and caches it in runHeaderTypeClass. Later
     * calls return the cached Class.
     */
    public Class getPrimaryInterface() {
        if (runHeaderTypeClass == null) {
            runHeaderTypeClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.RunHeaderType");
            return runHeaderTypeClass;
        } else {
            return runHeaderTypeClass;
        }
    }

    /**
     * The grammar is deserialized once and kept in the static field. Every call still wraps it in
     * a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * lookups and the static initializer need no throws clause. The original message is kept.
     */
    static Class loadClass(String className)
        throws NoClassDefFoundError
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Uses the same cache-or-load pattern as the other Class fields. Because loadClass throws
        // an Error, a missing JAXBVersion class propagates out of initialization.
        version = (RunHeaderTypeImpl.jaxbVersionClass == null?(RunHeaderTypeImpl.jaxbVersionClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion")):RunHeaderTypeImpl.jaxbVersionClass);
    }

    /**
     * Inner handler that fills the enclosing instance. The states run in this order: 0
     * runHeaderVersion, 1 versionNumber, 2 its end, 3 hitVersion, 4 text, 5 end, 6 monitorVersion,
     * 7 text, 8 end, 9 rapCalVersion, 10 text, 11 end, 12 externalVersion, 13 text, 14 end, 15
     * optional steeringFile, 16 test, 17 end, 18 extensions, 19 hitData, 20 end, 21 description,
     * 22 its content, 23 end, 24 servers, 25 DOMHubServer, 26 end, 27 first activeDOMs, 28 text,
     * 29 end, 30 next activeDOMs or finish.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Lets a handler start from a later state than 0. The public constructor runs first and
         * sets up the base class before state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is always the enclosing RunHeaderTypeImpl.
         */
        public Object owner() {
            return RunHeaderTypeImpl.this;
        }

        /**
         * The while loop lets a state that is skipped, such as 15, change state and re-dispatch
         * the same event with continue. Any state with no match falls through to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  15:
                        // The == checks compare references, so they match only when the incoming
                        // names are the same interned String instances as these literals.
                        if (("steeringFile" == ___local)&&("" == ___uri)) {
                            // The pushAttributes flag is false here and for the other elements
                            // holding child objects, and true for the text-only elements:
                            // hitVersion, monitorVersion, rapCalVersion, externalVersion and
                            // activeDOMs.
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return;
                        }
                        // the optional steering file is absent; retry as the next element
                        state = 18;
                        continue;
                    case  18:
                        if (("extensions" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return;
                        }
                        break;
                    case  24:
                        if (("servers" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return;
                        }
                        break;
                    case  16:
                        if (("test" == ___local)&&("" == ___uri)) {
                            // The start tag of test is passed to a new TestConfigurationTypeImpl.
                            // This handler comes back in state 17, where it waits for the closing
                            // steeringFile tag.
                            RunHeaderTypeImpl.this._SteeringFile = ((TestConfigurationTypeImpl) spawnChildFromEnterElement((testConfigurationTypeImplClass == null?(testConfigurationTypeImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.TestConfigurationTypeImpl")):testConfigurationTypeImplClass), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  0:
                        if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        if (("versionNumber" == ___local)&&("" == ___uri)) {
                            // versionNumber is the first child of runHeaderVersion. It goes to a
                            // new VersionImpl, and this handler returns in state 2 to wait for the
                            // closing runHeaderVersion tag.
                            RunHeaderTypeImpl.this._RunHeaderVersion = ((VersionImpl) spawnChildFromEnterElement((versionImplClass == null?(versionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.VersionImpl")):versionImplClass), 2, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  3:
                        if (("hitVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return;
                        }
                        break;
                    case  6:
                        if (("monitorVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        break;
                    case  9:
                        if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return;
                        }
                        break;
                    case  12:
                        if (("externalVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return;
                        }
                        break;
                    case  19:
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            // hitData is the only start tag accepted as the first content of
                            // extensions. It begins an ExtensionListImpl, and the handler returns
                            // in state 20.
                            RunHeaderTypeImpl.this._Extensions = ((ExtensionListImpl) spawnChildFromEnterElement((extensionListImplClass == null?(extensionListImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.ExtensionListImpl")):extensionListImplClass), 20, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  21:
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return;
                        }
                        break;
                    case  22:
                        // If a simulated or flawed attribute is still pending, it is consumed
                        // first and the same event is re-sent to whichever handler is current.
                        // This way the attribute is handled before the element.
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterElement((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterElement((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Any other element in state 22 also starts the RunDescriptionImpl, just
                        // like startTime and runComment. In every branch, state 23 then waits for
                        // the closing description tag.
                        RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterElement((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname, __atts));
                        return;
                    case  25:
                        // DOMHubServer begins the ServerGroupImpl, and state 26 then waits for the
                        // closing servers tag.
                        if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                            RunHeaderTypeImpl.this._Servers = ((ServerGroupImpl) spawnChildFromEnterElement((serverGroupImplClass == null?(serverGroupImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.ServerGroupImpl")):serverGroupImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  30:
                        // After an activeDOMs closes, another activeDOMs loops back to state 28.
                        // Anything else ends this header, and the event is returned to the parent.
                        // Three entries take the states 27, 28, 29, 30, then 28, 29, 30 twice
                        // more.
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  27:
                        // State 27 has no route back to the parent, so at least one activeDOMs
                        // must follow servers.
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Uses the same retry loop as enterElement. A close tag is accepted only in the state that
         * waits for that element's end, and each accepted one pops the attributes pushed at its
         * start.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // An end event in state 15 means there is no steeringFile, so the handler
                    // moves to 18 and re-checks the same event there.
                    case  15:
                        state = 18;
                        continue;
                    case  20:
                        if (("extensions" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    case  26:
                        if (("servers" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return;
                        }
                        break;
                    case  17:
                        if (("steeringFile" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case  2:
                        if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case  5:
                        if (("hitVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  8:
                        if (("monitorVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  11:
                        if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  14:
                        if (("externalVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case  22:
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            // A description that closes with no attributes and no children still
                            // gets a RunDescriptionImpl, created from this leave event.
                            RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromLeaveElement((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                            return;
                        }
                    case  23:
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return;
                        }
                        break;
                    case  29:
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return;
                        }
                        break;
                    case  30:
                        // The closing tag of the enclosing element arrives here after the last
                        // activeDOMs. It is handed back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Only state 22 accepts attributes of its own, and they belong to description. Every other
         * state except 15 and 30 defers to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  15:
                        state = 18;
                        continue;
                    case  22:
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            // Both simulated and flawed start the RunDescriptionImpl, so a
                            // description's attributes are parsed by that child. The handler
                            // returns in state 23.
                            RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                            return;
                        }
                        RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                        return;
                    case  30:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Mirrors leaveElement for state 22. Pending attributes are consumed and re-sent before a
         * RunDescriptionImpl is spawned from the leave event.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  15:
                        state = 18;
                        continue;
                    case  22:
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromLeaveAttribute((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                            return;
                        }
                    case  30:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * States 4, 7, 10, 13 and 28 take the text of hitVersion, monitorVersion, rapCalVersion,
         * externalVersion and activeDOMs, then step to the state waiting for that element's end.
         * Text in other states, such as whitespace between elements, is ignored by the default
         * case.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  15:
                            state = 18;
                            continue;
                        case  4:
                            eatText5(value);
                            state = 5;
                            return;
                        case  7:
                            eatText2(value);
                            state = 8;
                            return;
                        case  10:
                            eatText4(value);
                            state = 11;
                            return;
                        case  28:
                            eatText3(value);
                            state = 29;
                            return;
                        case  13:
                            eatText1(value);
                            state = 14;
                            return;
                        case  22:
                            {
                                int attIdx = context.getAttribute("", "simulated");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    // The text is delivered to the current handler after the
                                    // pending attribute is consumed, which keeps attributes ahead
                                    // of content.
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                attIdx = context.getAttribute("", "flawed");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                // Text that comes directly inside description also creates the
                                // RunDescriptionImpl, with state 23 waiting for the close.
                                RunHeaderTypeImpl.this._Description = ((RunDescriptionImpl) spawnChildFromText((runDescriptionImplClass == null?(runDescriptionImplClass = RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R3.impl.RunDescriptionImpl")):runDescriptionImplClass), 23, value));
                                return;
                            }
                        case  30:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Parses externalVersion text. collapse trims and squeezes whitespace, so " 42\n" becomes
         * "42" and then 42. The flag is set only after a successful parse, and on failure the
         * field and flag keep their old values.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                RunHeaderTypeImpl.this._ExternalVersion = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                RunHeaderTypeImpl.this.has_ExternalVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles monitorVersion text with the same collapse, parse and flag sequence as eatText1.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                RunHeaderTypeImpl.this._MonitorVersion = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                RunHeaderTypeImpl.this.has_MonitorVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Appends the activeDOMs text exactly as received, without whitespace collapsing. Each
         * element adds one entry in document order.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                RunHeaderTypeImpl.this._ActiveDOMs.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles rapCalVersion text. A parse failure leaves has_RapCalVersion false, so
         * serialization will report it as missing.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                RunHeaderTypeImpl.this._RapCalVersion = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                RunHeaderTypeImpl.this.has_RapCalVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles hitVersion text, reached from state 4. A successful parse sets has_HitVersion.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                RunHeaderTypeImpl.this._HitVersion = (DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                RunHeaderTypeImpl.this.has_HitVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
