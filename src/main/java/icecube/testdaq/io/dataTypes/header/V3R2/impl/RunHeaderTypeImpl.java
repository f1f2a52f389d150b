/*
 * Holds one run header record and converts it to and from XML. Typed fields keep the header
 * versions, an optional steering file, the extensions, the description, the server group and a
 * list of active-DOM strings, and the serialize methods write them to an XMLSerializer in a fixed
 * element order. The inner Unmarshaller reads the same elements back from SAX-style events through
 * a numbered state machine. It writes straight into the enclosing instance's fields and hands
 * nested elements to child objects of the matching Impl classes. The four int versions carry has_
 * flags, raised by both the setters and the text parsers, and serialization reports each one still
 * unset as a missing-object error. On both paths the order is runHeaderVersion, hitVersion,
 * monitorVersion, rapCalVersion, externalVersion, the optional steeringFile, extensions,
 * description, servers, then the activeDOMs entries.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R2.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R2.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R2.RunHeaderType;
import icecube.testdaq.io.dataTypes.header.V3R2.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R2.Version;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunHeaderTypeImpl
    implements RunHeaderType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects are held by their interface types, but the serialize methods cast each one to
     * JAXBObject. Values passed to the setters must therefore implement JAXBObject too, or writing
     * fails with a ClassCastException.
     */
    protected ServerGroup _Servers;
    protected TestConfigurationType _SteeringFile;
    /**
     * Created empty in the constructor and never reassigned here. The list that getActiveDOMs
     * returns is the same object the unmarshaller appends to and the serializer walks, and its
     * entries are read back as String.
     */
    protected ListImpl _ActiveDOMs;
    protected RunDescription _Description;
    protected Version _RunHeaderVersion;
    /**
     * Each has_ flag records whether the int beside it was ever assigned, because the int alone
     * can't tell an unset 0 from a real 0. Setters and eatText methods set it and nothing here
     * clears it. While it is false, the serialize methods report a missing-object error.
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
     * Filled during class initialization from the JAXBVersion class. Because loadClass turns
     * ClassNotFoundException into NoClassDefFoundError, a missing class makes RunHeaderTypeImpl
     * itself fail to initialize.
     */
    public final static Class version;
    /**
     * Grammar built by createRawValidator on its first call, then shared by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Class caches that are loaded by name on first need and reused afterwards. Access is
     * unsynchronized, so two threads may both load the same name; both get the class that
     * Class.forName resolves through the same loader.
     */
    static Class jaxbVersionClass;
    static Class runHeaderTypeClass;
    static Class runDescriptionImplClass;
    static Class extensionListImplClass;
    static Class testConfigurationTypeImplClass;
    static Class serverGroupImplClass;
    static Class versionImplClass;

    static {
        // jaxbVersionClass is still null when this static block runs, so the load branch is always
        // the one taken here.
        version = (jaxbVersionClass == null) ? (jaxbVersionClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion")) : jaxbVersionClass;
    }

    /**
     * Returns the RunHeaderType interface class, loading it on the first call and caching it in
     * runHeaderTypeClass. getPrimaryInterface uses the same cache field, so whichever runs first
     * does the load.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (runHeaderTypeClass == null) {
            icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runHeaderTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R2.RunHeaderType");
            return icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runHeaderTypeClass;
        } else {
            return runHeaderTypeClass;
        }
    }

    /**
     * Only the list starts non-null. All child references are null, and the four versions are 0
     * with their has_ flags false until they are set or unmarshalled.
     */
    public RunHeaderTypeImpl() {
        _ActiveDOMs = new ListImpl(new ArrayList());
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
     * Returns the field itself, so callers add or remove entries on it directly; there is no
     * setter. serializeBody later casts each entry to String.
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
     * Every int setter also raises its has_ flag. For example, setHitVersion(0) still counts as
     * present, so serialization reports no missing HitVersion.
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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the Unmarshaller accepts them. Missing-version errors
     * are reported before any output, and writing then carries on unless reportError throws, so an
     * unset version is emitted as its default 0.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int activeDOMs_idx = 0;
        int activeDOMs_len = _ActiveDOMs.size();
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
        // Each complex child follows one sequence: start tag, the child's URIs, endNamespaceDecls,
        // the child's attributes, endAttributes, the child's body, then the end tag. The child
        // must contribute its URIs and attributes before the calls that close those phases of the
        // start tag.
        context.startElement("", "runHeaderVersion");
        context.childAsURIs((JAXBObject) _RunHeaderVersion, "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject) _RunHeaderVersion, "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody((JAXBObject) _RunHeaderVersion, "RunHeaderVersion");
        context.endElement();
        // Simple int elements have no namespaces or attributes of their own, so both phases are
        // closed at once. The value is printed with DatatypeConverter.printInt, so 3 becomes "3".
        // An exception goes to handlePrintConversionException, and the end tag is still written if
        // that handler returns.
        context.startElement("", "hitVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_HitVersion), "HitVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_MonitorVersion), "MonitorVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "rapCalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_RapCalVersion), "RapCalVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "externalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ExternalVersion), "ExternalVersion");
        } catch (Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // steeringFile is the one child skipped when null, matching state 15 in the Unmarshaller,
        // which lets it be absent. extensions, description and servers are written without a null
        // check.
        if (_SteeringFile!= null) {
            context.startElement("", "steeringFile");
            context.childAsURIs((JAXBObject) _SteeringFile, "SteeringFile");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject) _SteeringFile, "SteeringFile");
            context.endAttributes();
            context.childAsBody((JAXBObject) _SteeringFile, "SteeringFile");
            context.endElement();
        }
        context.startElement("", "extensions");
        context.childAsURIs((JAXBObject) _Extensions, "Extensions");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject) _Extensions, "Extensions");
        context.endAttributes();
        context.childAsBody((JAXBObject) _Extensions, "Extensions");
        context.endElement();
        context.startElement("", "description");
        context.childAsURIs((JAXBObject) _Description, "Description");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject) _Description, "Description");
        context.endAttributes();
        context.childAsBody((JAXBObject) _Description, "Description");
        context.endElement();
        context.startElement("", "servers");
        context.childAsURIs((JAXBObject) _Servers, "Servers");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject) _Servers, "Servers");
        context.endAttributes();
        context.childAsBody((JAXBObject) _Servers, "Servers");
        context.endElement();
        // Writes one activeDOMs element per list entry. endElement sits in the loop's update
        // clause, so every iteration closes its element, even after a conversion error. With
        // entries "a" and "b" the output is two activeDOMs elements with text a and b; an empty
        // list writes none.
        for (; activeDOMs_idx!= activeDOMs_len; context.endElement()) {
            context.startElement("", "activeDOMs");
            int activeDOMs_uriIdx = activeDOMs_idx;
            try {
                activeDOMs_uriIdx++;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int activeDOMs_attIdx = activeDOMs_idx;
            try {
                activeDOMs_attIdx++;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The index advances before get and the String cast run. A non-String entry
                // therefore raises ClassCastException, which goes to
                // handlePrintConversionException, and the loop still moves on rather than retrying
                // the same entry.
                context.text(((String) _ActiveDOMs.get(activeDOMs_idx ++)), "ActiveDOMs");
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }

    }

    /**
     * Writes no attributes for this type. It repeats the missing-version checks and the walk over
     * the list length from serializeBody but emits nothing for the entries, so one unset version
     * can be reported once by each of the three serialize methods.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int activeDOMs_idx = 0;
        int activeDOMs_len = _ActiveDOMs.size();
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
        for (; activeDOMs_idx!= activeDOMs_len;) {
            try {
                activeDOMs_idx++;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }

    }

    /**
     * Same checks and list walk as serializeAttributes; this type contributes no namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int activeDOMs_idx = 0;
        int activeDOMs_len = _ActiveDOMs.size();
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
        for (; activeDOMs_idx!= activeDOMs_len;) {
            try {
                activeDOMs_idx++;
            } catch (Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }

    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, exposed through the runtime interface so that
     * callers get RunHeaderType rather than this Impl class.
     */
    public Class getPrimaryInterface() {
        if (runHeaderTypeClass == null) {
            icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runHeaderTypeClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R2.RunHeaderType");
            return icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runHeaderTypeClass;
        } else {
            return runHeaderTypeClass;
        }
    }

    /**
     * Deserializes the schema grammar only while the static field is null, then reuses it. Each
     * call still wraps it in a new REDocumentDeclaration, so callers don't share a validator.
     * Concurrent first calls may each deserialize it, since nothing is synchronized.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by name through the loader of this class. The checked
     * ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, so static
     * initializers and handlers can call this without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine that fills this run header from SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Lets a handler resume mid-sequence: this(context) runs the normal setup first, then
         * state is overwritten with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing RunHeaderTypeImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.this;
        }

        /**
         * Dispatches a start tag according to the current state. Names are compared with ==, so a
         * match needs the same String instances as the literals, such as interned names. A case
         * that sets state and calls continue re-runs the switch for the same event. A case that
         * breaks falls through to super.enterElement for any tag this state doesn't accept.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                case 0:
                    // Opening tags of simple and wrapper elements only push their attributes and
                    // advance the state, and the matching leaveElement pops them. true is passed
                    // for the elements whose content is a single text value, and false for those
                    // that hold child elements.
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return;
                    }
                    break;

                // Inside runHeaderVersion, a versionNumber tag spawns a VersionImpl child for that
                // tag. The 2 is the state this handler continues in afterwards, where it waits for
                // the runHeaderVersion end tag.
                case 1:
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _RunHeaderVersion = ((VersionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.versionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.versionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.VersionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.versionImplClass), 2, ___uri, ___local, ___qname, attrs));
                        return;
                    }
                    break;

                case 3:
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 4;
                        return;
                    }
                    break;

                case 6:
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 7;
                        return;
                    }
                    break;

                case 9:
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 10;
                        return;
                    }
                    break;

                case 12:
                    if (("externalVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 13;
                        return;
                    }
                    break;

                // steeringFile is optional. If any other tag arrives here, state jumps to 18 and
                // the loop re-runs, so the same tag is tried as extensions. Every event method's
                // case 15 does the same skip.
                case 15:
                    if (("steeringFile" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 16;
                        return;
                    }
                    state = 18;
                    continue;

                // A test tag spawns the TestConfigurationTypeImpl child, and control comes back in
                // state 17 to wait for the steeringFile end tag.
                case 16:
                    if (("test" == ___local)&&("" == ___uri)) {
                        _SteeringFile = ((TestConfigurationTypeImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.testConfigurationTypeImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.testConfigurationTypeImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestConfigurationTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.testConfigurationTypeImplClass), 17, ___uri, ___local, ___qname, attrs));
                        return;
                    }
                    break;

                case 18:
                    if (("extensions" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 19;
                        return;
                    }
                    break;

                // hitData spawns the ExtensionListImpl child. State 19 handles no other tag.
                case 19:
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        _Extensions = ((ExtensionListImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.extensionListImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.extensionListImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.ExtensionListImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.extensionListImplClass), 20, ___uri, ___local, ___qname, attrs));
                        return;
                    }
                    break;

                case 21:
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 22;
                        return;
                    }
                    break;

                // Inside description, if the pushed attributes still hold simulated or flawed,
                // that attribute is consumed first and the event is replayed to whichever handler
                // is then current. Otherwise a RunDescriptionImpl child is spawned for the tag:
                // startTime, runComment and any other name all spawn it alike, with 23 as the
                // state to resume in.
                case 22:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                        return;
                    } else {
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return;
                        }
                    }
                    if (("startTime" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname, attrs));
                        return;
                    }
                    if (("runComment" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname, attrs));
                        return;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname, attrs));
                    return;

                case 24:
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, false);
                        state = 25;
                        return;
                    }
                    break;

                // DOMHubServer spawns the ServerGroupImpl child, which returns in state 26 to wait
                // for the servers end tag.
                case 25:
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        _Servers = ((ServerGroupImpl) spawnChildFromEnterElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.serverGroupImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.serverGroupImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.ServerGroupImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.serverGroupImplClass), 26, ___uri, ___local, ___qname, attrs));
                        return;
                    }
                    break;

                // After servers, state 27 accepts only an activeDOMs tag. Its text is appended to
                // the list in state 28.
                case 27:
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 28;
                        return;
                    }
                    break;

                // State 30 follows a closed activeDOMs. Another activeDOMs loops back to 28, while
                // any other tag ends this type's content and is handed back to the parent handler.
                case 30:
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(attrs, true);
                        state = 28;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;

                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                break;
            } while (true);
        }

        /**
         * Each wrapper close pops the attributes pushed at its start and moves to the state for
         * the next sibling. For example, closing hitVersion in state 5 moves to 6 to await
         * monitorVersion.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                case 2:
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 5:
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case 8:
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;

                case 11:
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return;
                    }
                    break;

                case 14:
                    if (("externalVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return;
                    }
                    break;

                case 15:
                    state = 18;
                    continue;

                case 17:
                    if (("steeringFile" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return;
                    }
                    break;

                case 20:
                    if (("extensions" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return;
                    }
                    break;

                // An end tag in state 22 means description has had no child element yet. After the
                // same simulated/flawed check as enterElement, a RunDescriptionImpl child is
                // spawned from the end tag, so _Description is assigned even for an empty
                // description, and this handler resumes in state 23.
                case 22:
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
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromLeaveElement(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                    return;

                case 23:
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return;
                    }
                    break;

                case 26:
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 27;
                        return;
                    }
                    break;

                case 29:
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 30;
                        return;
                    }
                    break;

                // The parent's end tag after the last activeDOMs returns control, with the event,
                // to the parent handler.
                case 30:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Attribute events act in three states. In state 22, description's simulated, flawed or
         * any other attribute spawns the RunDescriptionImpl child. State 30 hands the attribute to
         * the parent, and state 15 skips the optional steeringFile.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                case 15:
                    state = 18;
                    continue;

                case 22:
                    if (("simulated" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                        return;
                    }
                    if (("flawed" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                        return;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                    return;

                case 30:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Mirrors enterAttribute for attribute ends, with the same pending simulated/flawed check
         * as the element handlers before spawning the description child.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                case 15:
                    state = 18;
                    continue;

                case 22:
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
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromLeaveAttribute(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, ___uri, ___local, ___qname));
                    return;

                case 30:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Routes text by state. The four int versions and each activeDOMs entry are handled by
         * eatText methods, and the state then advances to expect the end tag. Text in state 22 may
         * spawn the description child. In any state with no case, the loop breaks and the text has
         * no effect here.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                    // The eatText numbers don't follow document order. State 4 is hitVersion
                    // (eatText2), 7 is monitorVersion (eatText5), 10 is rapCalVersion (eatText3)
                    // and 13 is externalVersion (eatText1).
                    case 4:
                        eatText2(value);
                        state = 5;
                        return;

                    case 7:
                        eatText5(value);
                        state = 8;
                        return;

                    case 10:
                        eatText3(value);
                        state = 11;
                        return;

                    case 13:
                        eatText1(value);
                        state = 14;
                        return;

                    case 15:
                        state = 18;
                        continue;

                    case 22:
                        int attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        } else {
                            attIdx = context.getAttribute("", "flawed");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                        }
                        _Description = ((RunDescriptionImpl) spawnChildFromText(((icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass ==null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.RunHeaderTypeImpl.runDescriptionImplClass), 23, value));
                        return;

                    case 28:
                        eatText4(value);
                        state = 29;
                        return;

                    case 30:
                        revertToParentFromText(value);
                        return;

                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from parsing or spawning is passed, together with the text,
                // to the base class's handler rather than propagating directly to the SAX caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Each int eatText collapses whitespace before parsing, so " 12\n" becomes "12" and parses
         * to 12. On failure the exception goes to handleParseConversionException and the has_ flag
         * is left as it was, so a version never given a valid value is later reported missing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ExternalVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_ExternalVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _HitVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_HitVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _RapCalVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_RapCalVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Entries are stored as received, with no whitespace collapsing or conversion, so " A1 "
         * keeps its spaces. The try only guards the list add.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _ActiveDOMs.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _MonitorVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_MonitorVersion = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
