/*
 * Holds a run header and converts it to and from XML. The header has a version object, four
 * required integer versions, an optional steering-file string, extension, description and server
 * child objects, and a list of active-DOM strings. Reading runs through the inner Unmarshaller, a
 * numbered state machine that walks the child elements in one fixed order, hands nested elements
 * to spawned child handlers and writes parsed values straight into the enclosing object's fields.
 * serializeBody writes the same elements in the same order, so its output fits those states. The
 * has_ flags are shared by both directions: setters and text parsers raise them, and every
 * serialize method reports a version whose flag is still false.
 */
package icecube.testdaq.io.dataTypes.header.V3R1.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R1.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V3R1.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R1.RunHeaderType;
import icecube.testdaq.io.dataTypes.header.V3R1.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V3R1.Version;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the RunHeaderType interface together with the runtime contracts for unmarshalling,
 * serialization and validation. A new instance starts with an empty active-DOM list, null object
 * fields and all four has_ flags false.
 */
public class RunHeaderTypeImpl implements RunHeaderType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Filled by a ServerGroupImpl handler spawned on the DOMHubServer element inside servers, and
     * written back inside a servers element.
     */
    protected ServerGroup _Servers;
    /**
     * Optional value: when null, serializeBody writes no steeringFile element, and it stays null
     * when the element is absent on read.
     */
    protected String _SteeringFile;
    /**
     * Created once per instance and never replaced; the getter hands out this same object. Entries
     * must be Strings, because serializeBody casts each one before writing it.
     */
    protected ListImpl _ActiveDOMs = new ListImpl(new ArrayList());
    /**
     * Set by a RunDescriptionImpl handler spawned at the start of the description element's
     * content, whether that start is an attribute, a child element, text or the closing tag.
     */
    protected RunDescription _Description;
    /**
     * Filled by a VersionImpl handler spawned on the versionNumber element nested inside
     * runHeaderVersion.
     */
    protected Version _RunHeaderVersion;
    /**
     * An int cannot hold null, so each int version is paired with a has_ flag that records whether
     * a value was ever set or parsed. The flag is never cleared once raised.
     */
    protected int _HitVersion;
    protected boolean has_HitVersion;
    /**
     * Filled by an ExtensionListImpl handler spawned on the hitData element nested inside
     * extensions.
     */
    protected ExtensionList _Extensions;
    /**
     * Paired with has_ExternalVersion below; 0 until set or parsed.
     */
    protected int _ExternalVersion;
    protected boolean has_ExternalVersion;
    /**
     * Paired with has_RapCalVersion below; 0 until set or parsed.
     */
    protected int _RapCalVersion;
    protected boolean has_RapCalVersion;
    /**
     * Paired with has_MonitorVersion below; 0 until set or parsed.
     */
    protected int _MonitorVersion;
    protected boolean has_MonitorVersion;
    /**
     * Assigned in the static initializer to the JAXBVersion class, which is looked up by name when
     * this class loads.
     */
    public final static Class version;
    /**
     * Grammar built on the first createRawValidator call and then shared by every instance of this
     * class.
     */
    private static Grammar schemaFragment;
    /**
     * Cached Class objects, each resolved by name through class$ on first use and reused on every
     * later use.
     */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R1$impl$JAXBVersion; /* synthetic */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType; /* synthetic */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl; /* synthetic */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R1$impl$VersionImpl; /* synthetic */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ServerGroupImpl; /* synthetic */
    static Class class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ExtensionListImpl; /* synthetic */
    
    /**
     * Returns the RunHeaderType interface Class. It resolves the class by name the first time,
     * then returns the cached static field.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType == null)
            RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType = class$("icecube.testdaq.io.dataTypes.header.V3R1.RunHeaderType");
        return RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType;
    } /* synthetic */
    
    public ServerGroup getServers() {
        return _Servers;
    }
    
    public void setServers(final ServerGroup value) {
        _Servers = value;
    }
    
    public String getSteeringFile() {
        return _SteeringFile;
    }
    
    public void setSteeringFile(final String value) {
        _SteeringFile = value;
    }
    
    /**
     * Returns the stored list itself, not a copy. Callers add or remove active-DOM strings through
     * it, since the class has no setter for this property.
     */
    public List getActiveDOMs() {
        return _ActiveDOMs;
    }
    
    public RunDescription getDescription() {
        return _Description;
    }
    
    public void setDescription(final RunDescription value) {
        _Description = value;
    }
    
    public Version getRunHeaderVersion() {
        return _RunHeaderVersion;
    }
    
    public void setRunHeaderVersion(final Version value) {
        _RunHeaderVersion = value;
    }
    
    /**
     * Returns 0, Java's default, when nothing was set or parsed, so a 0 here does not show whether
     * the value is present.
     */
    public int getHitVersion() {
        return _HitVersion;
    }
    
    /**
     * Also raises has_HitVersion, so the serialize methods stop reporting it as missing; the flag
     * stays raised from then on.
     */
    public void setHitVersion(final int value) {
        _HitVersion = value;
        has_HitVersion = true;
    }
    
    public ExtensionList getExtensions() {
        return _Extensions;
    }
    
    public void setExtensions(final ExtensionList value) {
        _Extensions = value;
    }
    
    public int getExternalVersion() {
        return _ExternalVersion;
    }
    
    /**
     * As with setHitVersion, the call raises a flag that the serialize methods check.
     */
    public void setExternalVersion(final int value) {
        _ExternalVersion = value;
        has_ExternalVersion = true;
    }
    
    public int getRapCalVersion() {
        return _RapCalVersion;
    }
    
    /**
     * Raises has_RapCalVersion, which the serialize methods check before writing.
     */
    public void setRapCalVersion(final int value) {
        _RapCalVersion = value;
        has_RapCalVersion = true;
    }
    
    public int getMonitorVersion() {
        return _MonitorVersion;
    }
    
    /**
     * Raises has_MonitorVersion, which the serialize methods check before writing.
     */
    public void setMonitorVersion(final int value) {
        _MonitorVersion = value;
        has_MonitorVersion = true;
    }
    
    /**
     * Returns a fresh handler bound to this object, so parsed values land in this instance's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    /**
     * Writes child elements in a fixed order: runHeaderVersion, hitVersion, monitorVersion,
     * rapCalVersion, externalVersion, the optional steeringFile, extensions, description and
     * servers, then one activeDOMs element per list entry. The Unmarshaller states expect exactly
     * this sequence, so reordering here breaks round trips.
     */
    public void serializeBody(final XMLSerializer context) throws SAXException {
        // Taken before anything is written; it bounds the activeDOMs loop at the end of the
        // method.
        final int size = _ActiveDOMs.size();
        // Missing required versions are reported before any element is written. If the context
        // lets writing go on, the field's current value, 0 by default, is still printed below.
        if (!has_HitVersion)
            context.reportError(Util.createMissingObjectError(this, "HitVersion"));
        if (!has_ExternalVersion)
            context.reportError(Util.createMissingObjectError(this, "ExternalVersion"));
        if (!has_RapCalVersion)
            context.reportError(Util.createMissingObjectError(this, "RapCalVersion"));
        if (!has_MonitorVersion)
            context.reportError(Util.createMissingObjectError(this, "MonitorVersion"));
        // Each object child follows the same call sequence: namespace URIs, end of declarations,
        // attributes, end of attributes, then body. Every step is delegated to the child under its
        // property name.
        context.startElement("", "runHeaderVersion");
        context.childAsURIs((JAXBObject)_RunHeaderVersion, "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_RunHeaderVersion, "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody((JAXBObject)_RunHeaderVersion, "RunHeaderVersion");
        context.endElement();
        // Text-only elements have no child URIs or attributes to delegate, so both end calls come
        // straight after startElement.
        context.startElement("", "hitVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt gives the decimal form, for example 42 becomes "42". Any exception goes to
            // the runtime's print-conversion handler instead of leaving this method directly.
            context.text(DatatypeConverter.printInt(_HitVersion), "HitVersion");
        }
        catch (Exception ex) {
            icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
        // monitorVersion comes before rapCalVersion and externalVersion here, matching open states
        // 6, 9 and 12 of the Unmarshaller.
        context.startElement("", "monitorVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_MonitorVersion), "MonitorVersion");
        }
        catch (Exception ex) {
            icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
        context.startElement("", "rapCalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_RapCalVersion), "RapCalVersion");
        }
        catch (Exception ex) {
            icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
        context.startElement("", "externalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ExternalVersion), "ExternalVersion");
        }
        catch (Exception ex) {
            icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
        // steeringFile is the only element left out when its field is unset. Its text is written
        // as stored, with no whitespace processing.
        if (_SteeringFile != null) {
            context.startElement("", "steeringFile");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_SteeringFile, "SteeringFile");
            }
            catch (Exception ex) {
                icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // extensions, description and servers are written every time, with no null check on their
        // fields.
        context.startElement("", "extensions");
        context.childAsURIs((JAXBObject)_Extensions, "Extensions");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_Extensions, "Extensions");
        context.endAttributes();
        context.childAsBody((JAXBObject)_Extensions, "Extensions");
        context.endElement();
        context.startElement("", "description");
        context.childAsURIs((JAXBObject)_Description, "Description");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_Description, "Description");
        context.endAttributes();
        context.childAsBody((JAXBObject)_Description, "Description");
        context.endElement();
        context.startElement("", "servers");
        context.childAsURIs((JAXBObject)_Servers, "Servers");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_Servers, "Servers");
        context.endAttributes();
        context.childAsBody((JAXBObject)_Servers, "Servers");
        context.endElement();
        // The loop header has no update step; i advances only inside the get call below, once per
        // element. Three entries, for example, give three activeDOMs elements for indexes 0, 1 and
        // 2.
        for (int i = 0; i != size; ) {
            context.startElement("", "activeDOMs");
            try {
                final int next = i + 1;
            }
            catch (Exception ex) {
                icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
            }
            context.endNamespaceDecls();
            try {
                final int next = i + 1;
            }
            catch (Exception ex) {
                icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttributes();
            try {
                // i is incremented before the cast runs. A non-String entry throws
                // ClassCastException, which the catch passes to the print-conversion handler, and
                // the loop still moves on to the next entry.
                context.text((String)_ActiveDOMs.get(i++), "ActiveDOMs");
            }
            catch (Exception ex) {
                icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
    }
    
    /**
     * Writes no attributes for this type. It only repeats the missing-version checks from
     * serializeBody.
     */
    public void serializeAttributes(final XMLSerializer context) throws SAXException {
        final int size = _ActiveDOMs.size();
        if (!has_HitVersion)
            context.reportError(Util.createMissingObjectError(this, "HitVersion"));
        if (!has_ExternalVersion)
            context.reportError(Util.createMissingObjectError(this, "ExternalVersion"));
        if (!has_RapCalVersion)
            context.reportError(Util.createMissingObjectError(this, "RapCalVersion"));
        if (!has_MonitorVersion)
            context.reportError(Util.createMissingObjectError(this, "MonitorVersion"));
        for (int i = 0; i != size; ++i) {
            try {
                final int next = i + 1;
            }
            catch (Exception ex) {
                icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
            }
        }
    }
    
    /**
     * Writes no namespace declarations for this type. Like serializeAttributes, it only repeats
     * the missing-version checks.
     */
    public void serializeURIs(final XMLSerializer context) throws SAXException {
        final int size = _ActiveDOMs.size();
        if (!has_HitVersion)
            context.reportError(Util.createMissingObjectError(this, "HitVersion"));
        if (!has_ExternalVersion)
            context.reportError(Util.createMissingObjectError(this, "ExternalVersion"));
        if (!has_RapCalVersion)
            context.reportError(Util.createMissingObjectError(this, "RapCalVersion"));
        if (!has_MonitorVersion)
            context.reportError(Util.createMissingObjectError(this, "MonitorVersion"));
        for (int i = 0; i != size; ++i) {
            try {
                final int next = i + 1;
            }
            catch (Exception ex) {
                icecube.testdaq.io.dataTypes.header.V3R1.impl.runtime.Util.handlePrintConversionException(this, ex, context);
            }
        }
    }
    
    /**
     * Performs the same cached lookup as PRIMARY_INTERFACE_CLASS, and both share one static field.
     */
    public Class getPrimaryInterface() {
        if (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType == null)
            RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType = class$("icecube.testdaq.io.dataTypes.header.V3R1.RunHeaderType");
        return RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$RunHeaderType;
    }
    
    /**
     * Deserializes the grammar only when the static field is still null, so it runs once. Each
     * call then wraps the shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (RunHeaderTypeImpl.schemaFragment == null)
            RunHeaderTypeImpl.schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(RunHeaderTypeImpl.schemaFragment);
    }
    
    /**
     * Resolves a class by name. A ClassNotFoundException becomes a NoClassDefFoundError with the
     * same message, which is an Error and so needs no throws clause at the call sites.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    } /* synthetic */
    
    static {
        // Runs when the class is initialized. If the JAXBVersion class cannot be found, the
        // NoClassDefFoundError from class$ makes initialization of this class fail.
        version = ((RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$JAXBVersion == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$JAXBVersion = class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.JAXBVersion")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$JAXBVersion);
    }
    
    /**
     * Fills the enclosing header from parse events. The inherited int state records progress: each
     * expected element has an open state, a text or child state and a close state. Each event
     * either advances the state and returns, hands off to a child or parent handler, or falls to
     * the base handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
        public Unmarshaller(final UnmarshallingContext unmarshallingContext) {
            super(unmarshallingContext, "-------------------------------");
        }
        
        /**
         * Lets a handler resume partway through the sequence. The given start state overrides
         * whatever the public constructor left in state.
         */
        protected Unmarshaller(final UnmarshallingContext unmarshallingContext, final int startState) {
            this(unmarshallingContext);
            state = startState;
        }
        
        /**
         * The enclosing header is the object this handler fills.
         */
        public Object owner() {
            return RunHeaderTypeImpl.this;
        }
        
        /**
         * Each case checks the local name and an empty namespace URI. A match pushes the element's
         * attributes or spawns a child handler, then returns. A state with no match breaks out of
         * the switch to the base handler.
         */
        public void enterElement(final String uri, final String local, final String qname, final Attributes atts) throws SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        if ("runHeaderVersion" == local && "" == uri) {
                            // Attributes are pushed with false for elements that hold child
                            // elements and with true for text-only ones. The matching
                            // popAttributes runs in leaveElement.
                            context.pushAttributes(atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    }
                    case 1: {
                        // versionNumber is the first child of runHeaderVersion. The VersionImpl
                        // handler spawned here gets 2 as its resume state, and case 2 of
                        // leaveElement waits for the closing runHeaderVersion.
                        if ("versionNumber" == local && "" == uri) {
                            RunHeaderTypeImpl.this._RunHeaderVersion = (VersionImpl)spawnChildFromEnterElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$VersionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$VersionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.VersionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$VersionImpl
                                , 2, uri, local, qname, atts);
                            return;
                        }
                        break;
                    }
                    case 3: {
                        if ("hitVersion" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 4;
                            return;
                        }
                        break;
                    }
                    case 6: {
                        if ("monitorVersion" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 7;
                            return;
                        }
                        break;
                    }
                    case 9: {
                        if ("rapCalVersion" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 10;
                            return;
                        }
                        break;
                    }
                    case 12: {
                        if ("externalVersion" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 13;
                            return;
                        }
                        break;
                    }
                    // State 15 is the only step in the sequence that may be skipped.
                    case 15: {
                        if ("steeringFile" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 16;
                            return;
                        }
                        // steeringFile is optional; retry as the next state
                        state = 18;
                        // For example, an extensions element that arrives right after
                        // externalVersion closes reaches case 18 on the second pass and is matched
                        // there.
                        continue;
                    }
                    case 18: {
                        if ("extensions" == local && "" == uri) {
                            context.pushAttributes(atts, false);
                            state = 19;
                            return;
                        }
                        break;
                    }
                    case 19: {
                        // The extension list's handler is spawned on that list's first child,
                        // hitData, and resumes this handler in state 20 to await the closing
                        // extensions tag.
                        if ("hitData" == local && "" == uri) {
                            RunHeaderTypeImpl.this._Extensions = (ExtensionListImpl)spawnChildFromEnterElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ExtensionListImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ExtensionListImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.ExtensionListImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ExtensionListImpl
                                , 20, uri, local, qname, atts);
                            return;
                        }
                        break;
                    }
                    case 21: {
                        if ("description" == local && "" == uri) {
                            context.pushAttributes(atts, false);
                            state = 22;
                            return;
                        }
                        break;
                    }
                    // State 22 is the start of the description's content. A pending flawed or
                    // simulated attribute is consumed first, and the same event is re-sent to the
                    // context's current handler. Those two attributes spawn the RunDescriptionImpl
                    // handler when they reach enterAttribute in this state.
                    case 22: {
                        int attribute;
                        if ((attribute = context.getAttribute("", "flawed")) >= 0) {
                            context.consumeAttribute(attribute);
                            context.getCurrentHandler().enterElement(uri, local, qname, atts);
                            return;
                        }
                        if ((attribute = context.getAttribute("", "simulated")) >= 0) {
                            context.consumeAttribute(attribute);
                            context.getCurrentHandler().enterElement(uri, local, qname, atts);
                            return;
                        }
                        // startTime, runComment and any other element all lead to the same spawn
                        // with resume state 23, where the closing description tag is expected.
                        if ("startTime" == local && "" == uri) {
                            RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromEnterElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname, atts);
                            return;
                        }
                        if ("runComment" == local && "" == uri) {
                            RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromEnterElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname, atts);
                            return;
                        }
                        RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromEnterElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname, atts);
                        return;
                    }
                    case 24: {
                        if ("servers" == local && "" == uri) {
                            context.pushAttributes(atts, false);
                            state = 25;
                            return;
                        }
                        break;
                    }
                    case 25: {
                        // The server group's handler is spawned on that group's first child,
                        // DOMHubServer, and resumes this handler in state 26.
                        if ("DOMHubServer" == local && "" == uri) {
                            RunHeaderTypeImpl.this._Servers = (ServerGroupImpl)spawnChildFromEnterElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ServerGroupImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ServerGroupImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.ServerGroupImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$ServerGroupImpl
                                , 26, uri, local, qname, atts);
                            return;
                        }
                        break;
                    }
                    case 27: {
                        // At least one activeDOMs element is required, because state 27 accepts no
                        // other element.
                        if ("activeDOMs" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 28;
                            return;
                        }
                        break;
                    }
                    case 30: {
                        // State 30 follows each closed activeDOMs. Another activeDOMs loops back
                        // to state 28 and appends one more entry; any other element ends this
                        // header and gives control back to the parent handler.
                        if ("activeDOMs" == local && "" == uri) {
                            context.pushAttributes(atts, true);
                            state = 28;
                            return;
                        }
                        revertToParentFromEnterElement(uri, local, qname, atts);
                        return;
                    }
                }
                // Events that no case accepted go to the base handler.
                super.enterElement(uri, local, qname, atts);
                return;
            }
        }
        
        /**
         * Close tags pop the attributes pushed by the matching open tag, then move to the open
         * state of the next element in the sequence.
         */
        public void leaveElement(final String uri, final String local, final String qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 2: {
                        if ("runHeaderVersion" == local && "" == uri) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    }
                    case 5: {
                        if ("hitVersion" == local && "" == uri) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    }
                    case 8: {
                        if ("monitorVersion" == local && "" == uri) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    }
                    case 11: {
                        if ("rapCalVersion" == local && "" == uri) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    }
                    case 14: {
                        if ("externalVersion" == local && "" == uri) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    }
                    case 15: {
                        // Without a steeringFile, a close tag at state 15 is retried at state 18.
                        // That state has no close case, so the event passes to the base handler.
                        state = 18;
                        continue;
                    }
                    case 17: {
                        if ("steeringFile" == local && "" == uri) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    }
                    case 20: {
                        if ("extensions" == local && "" == uri) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    }
                    case 22: {
                        int attribute;
                        // As in enterElement, a pending flawed or simulated attribute is consumed
                        // and the close event is re-sent to the current handler.
                        if ((attribute = context.getAttribute("", "flawed")) >= 0) {
                            context.consumeAttribute(attribute);
                            context.getCurrentHandler().leaveElement(uri, local, qname);
                            return;
                        }
                        if ((attribute = context.getAttribute("", "simulated")) >= 0) {
                            context.consumeAttribute(attribute);
                            context.getCurrentHandler().leaveElement(uri, local, qname);
                            return;
                        }
                        // A description closed with no content still spawns a RunDescriptionImpl
                        // handler from this leave event, so _Description is assigned even then.
                        RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromLeaveElement(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname);
                        return;
                    }
                    case 23: {
                        if ("description" == local && "" == uri) {
                            context.popAttributes();
                            state = 24;
                            return;
                        }
                        break;
                    }
                    case 26: {
                        if ("servers" == local && "" == uri) {
                            context.popAttributes();
                            state = 27;
                            return;
                        }
                        break;
                    }
                    // Each closing activeDOMs moves to state 30, where the next event decides
                    // whether more entries follow.
                    case 29: {
                        if ("activeDOMs" == local && "" == uri) {
                            context.popAttributes();
                            state = 30;
                            return;
                        }
                        break;
                    }
                    case 30: {
                        // Any close tag at state 30 belongs to an enclosing element, for example
                        // the parent's end tag after the last activeDOMs, so control is handed
                        // back.
                        revertToParentFromLeaveElement(uri, local, qname);
                        return;
                    }
                }
                super.leaveElement(uri, local, qname);
                return;
            }
        }
        
        /**
         * Attribute events matter in three states. At 15 they skip the optional steeringFile, at
         * 22 they start the description, and at 30 they end this header.
         */
        public void enterAttribute(final String uri, final String local, final String qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 15: {
                        state = 18;
                        continue;
                    }
                    case 22: {
                        // flawed and simulated are attributes of description. Each one starts a
                        // new RunDescriptionImpl handler that resumes this one in state 23.
                        if ("flawed" == local && "" == uri) {
                            RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromEnterAttribute(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname);
                            return;
                        }
                        if ("simulated" == local && "" == uri) {
                            RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromEnterAttribute(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname);
                            return;
                        }
                        RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromEnterAttribute(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname);
                        return;
                    }
                    case 30: {
                        revertToParentFromEnterAttribute(uri, local, qname);
                        return;
                    }
                }
                super.enterAttribute(uri, local, qname);
                return;
            }
        }
        
        /**
         * Mirrors enterAttribute's state handling: 15 skips ahead, 22 consumes pending description
         * attributes or spawns the description handler, and 30 returns to the parent.
         */
        public void leaveAttribute(final String uri, final String local, final String qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 15: {
                        state = 18;
                        continue;
                    }
                    case 22: {
                        int attribute;
                        if ((attribute = context.getAttribute("", "flawed")) >= 0) {
                            context.consumeAttribute(attribute);
                            context.getCurrentHandler().leaveAttribute(uri, local, qname);
                            return;
                        }
                        if ((attribute = context.getAttribute("", "simulated")) >= 0) {
                            context.consumeAttribute(attribute);
                            context.getCurrentHandler().leaveAttribute(uri, local, qname);
                            return;
                        }
                        RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromLeaveAttribute(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, uri, local, qname);
                        return;
                    }
                    case 30: {
                        revertToParentFromLeaveAttribute(uri, local, qname);
                        return;
                    }
                }
                super.leaveAttribute(uri, local, qname);
                return;
            }
        }
        
        /**
         * Text is consumed by the eatText helpers in the text states of the scalar elements. Text
         * that arrives in a state with no case, for example between two child elements, is
         * dropped. A RuntimeException from any branch goes to handleUnexpectedTextException.
         */
        public void handleText(final String value) throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 4: {
                            // The helper numbers do not follow element order: eatText2 handles
                            // hitVersion, eatText5 monitorVersion, eatText4 rapCalVersion and
                            // eatText3 externalVersion.
                            eatText2(value);
                            state = 5;
                            return;
                        }
                        case 7: {
                            eatText5(value);
                            state = 8;
                            return;
                        }
                        case 10: {
                            eatText4(value);
                            state = 11;
                            return;
                        }
                        case 13: {
                            eatText3(value);
                            state = 14;
                            return;
                        }
                        case 15: {
                            state = 18;
                            continue;
                        }
                        case 16: {
                            // Only reached after a steeringFile open tag moved the state from 15
                            // to 16.
                            eatText1(value);
                            state = 17;
                            return;
                        }
                        case 22: {
                            int attribute;
                            if ((attribute = context.getAttribute("", "flawed")) >= 0) {
                                context.consumeAttribute(attribute);
                                // The description's pending attribute is consumed first, then the
                                // text is re-sent to whichever handler the context reports as
                                // current.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            if ((attribute = context.getAttribute("", "simulated")) >= 0) {
                                context.consumeAttribute(attribute);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text at the start of the description content also spawns the
                            // RunDescriptionImpl handler, which resumes in state 23.
                            RunHeaderTypeImpl.this._Description = (RunDescriptionImpl)spawnChildFromText(
                                  (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl == null) ? (RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl = RunHeaderTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R1.impl.RunDescriptionImpl")) : RunHeaderTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R1$impl$RunDescriptionImpl
                                , 23, value);
                            return;
                        }
                        case 28: {
                            // Each activeDOMs element's text becomes one list entry, and state 29
                            // then waits for its close tag.
                            eatText6(value);
                            state = 29;
                            return;
                        }
                        case 30: {
                            revertToParentFromText(value);
                            return;
                        }
                        default:
                            return;
                    }
                }
            }
            catch (RuntimeException ex) {
                handleUnexpectedTextException(value, ex);
            }
        }
        
        /**
         * Stores the text as received, with no whitespace collapse as the int helpers use, so
         * surrounding spaces stay in the value.
         */
        private void eatText1(final String steeringFile) throws SAXException {
            try {
                RunHeaderTypeImpl.this._SteeringFile = steeringFile;
            }
            catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }
        
        /**
         * Collapses whitespace before parsing, so " 7 " becomes "7" and then 7. For a non-integer
         * such as "abc", parseInt throws before the flag line, so has_HitVersion stays false and
         * the exception goes to handleParseConversionException.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                RunHeaderTypeImpl.this._HitVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RunHeaderTypeImpl.this.has_HitVersion = true;
            }
            catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }
        
        /**
         * Same parse as eatText2, for externalVersion. The flag is raised only after parseInt
         * succeeds.
         */
        private void eatText3(final String value) throws SAXException {
            try {
                RunHeaderTypeImpl.this._ExternalVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RunHeaderTypeImpl.this.has_ExternalVersion = true;
            }
            catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }
        
        /**
         * Same parse as eatText2, for rapCalVersion. A failed parse leaves has_RapCalVersion
         * unchanged.
         */
        private void eatText4(final String value) throws SAXException {
            try {
                RunHeaderTypeImpl.this._RapCalVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RunHeaderTypeImpl.this.has_RapCalVersion = true;
            }
            catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }
        
        /**
         * Same parse as eatText2, for monitorVersion. A failed parse leaves has_MonitorVersion
         * unchanged.
         */
        private void eatText5(final String value) throws SAXException {
            try {
                RunHeaderTypeImpl.this._MonitorVersion = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                RunHeaderTypeImpl.this.has_MonitorVersion = true;
            }
            catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }
        
        /**
         * Appends the raw text as one entry. Duplicates are kept and order follows the document,
         * which is the order serializeBody writes them back.
         */
        private void eatText6(final String value) throws SAXException {
            try {
                RunHeaderTypeImpl.this._ActiveDOMs.add(value);
            }
            catch (Exception ex) {
                handleParseConversionException(ex);
            }
        }
    }
}
