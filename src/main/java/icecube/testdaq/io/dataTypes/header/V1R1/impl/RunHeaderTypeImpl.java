/*
 * Maps an XML run-header record to and from a Java object through the JAXB runtime: eight child
 * values (three more versions after the run-header version, file names, description, servers and
 * active DOM set) are kept in fields. Fields can be filled through the setters or by the inner
 * Unmarshaller, a state machine that steps through the wrapper elements in a fixed order and hands
 * each wrapper's content to a child handler. serializeBody writes the same eight wrapper elements
 * in that same order. Reading and writing stay compatible only while both keep one element
 * sequence.
 */
package icecube.testdaq.io.dataTypes.header.V1R1.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import icecube.testdaq.io.dataTypes.header.V1R1.DomSet;
import icecube.testdaq.io.dataTypes.header.V1R1.NamesList;
import icecube.testdaq.io.dataTypes.header.V1R1.RunDescription;
import icecube.testdaq.io.dataTypes.header.V1R1.RunHeaderType;
import icecube.testdaq.io.dataTypes.header.V1R1.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V1R1.Version;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R1.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the RunHeaderType interface plus the runtime's unmarshalling, serialization and
 * validation contracts, so one instance serves as both the data holder and the source of its own
 * handler and validator.
 */
public class RunHeaderTypeImpl
        implements RunHeaderType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * The eight child fields are shared between the setters, the Unmarshaller, which assigns them
     * as it spawns child handlers, and serializeBody, which reads them.
     */
    protected ServerGroup _Servers;
    protected RunDescription _Description;
    protected NamesList _FileNames;
    protected Version _RunHeaderVersion;
    protected Version _HitVersion;
    protected Version _RapCalVersion;
    protected DomSet _ActiveDOMSet;
    protected Version _MonitorVersion;
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so every instance shares one grammar; it stays null until the first
     * createRawValidator call builds it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ((Class)RunHeaderType.class);
    }

    public ServerGroup getServers() {
        return _Servers;
    }

    /**
     * Each setter stores the given reference as is, with no copy and no null check; the cast is a
     * no-op because the parameter already has that type.
     */
    public void setServers(ServerGroup value) {
        _Servers = ((ServerGroup) value);
    }

    public RunDescription getDescription() {
        return _Description;
    }

    public void setDescription(RunDescription value) {
        _Description = ((RunDescription) value);
    }

    public NamesList getFileNames() {
        return _FileNames;
    }

    public void setFileNames(NamesList value) {
        _FileNames = ((NamesList) value);
    }

    public Version getRunHeaderVersion() {
        return _RunHeaderVersion;
    }

    public void setRunHeaderVersion(Version value) {
        _RunHeaderVersion = ((Version) value);
    }

    public Version getHitVersion() {
        return _HitVersion;
    }

    public void setHitVersion(Version value) {
        _HitVersion = ((Version) value);
    }

    public Version getRapCalVersion() {
        return _RapCalVersion;
    }

    public void setRapCalVersion(Version value) {
        _RapCalVersion = ((Version) value);
    }

    public DomSet getActiveDOMSet() {
        return _ActiveDOMSet;
    }

    public void setActiveDOMSet(DomSet value) {
        _ActiveDOMSet = ((DomSet) value);
    }

    public Version getMonitorVersion() {
        return _MonitorVersion;
    }

    public void setMonitorVersion(Version value) {
        _MonitorVersion = ((Version) value);
    }

    /**
     * The handler is an inner instance, so every field it assigns lands on this object, the one
     * owner() returns.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunHeaderTypeImpl.Unmarshaller(context);
    }

    /**
     * All eight wrapper elements are written unconditionally, in the order runHeaderVersion,
     * hitVersion, monitorVersion, rapCalVersion, fileNames, description, servers, active_DOM_set.
     * This order must match the Unmarshaller's states 0 through 23, or a written document cannot
     * be read back.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        // Each wrapper follows one sequence: open the tag, let the child add namespace
        // declarations, close that phase, let the child add attributes, close that phase, write
        // the child's body, then close the tag. The child's namespace declarations and attributes
        // must come before the matching end call, since they belong to the start tag just opened.
        context.startElement("", "runHeaderVersion");
        context.childAsURIs(((JAXBObject)_RunHeaderVersion), "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_RunHeaderVersion), "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_RunHeaderVersion), "RunHeaderVersion");
        context.endElement();
        context.startElement("", "hitVersion");
        context.childAsURIs(((JAXBObject)_HitVersion), "HitVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_HitVersion), "HitVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_HitVersion), "HitVersion");
        context.endElement();
        context.startElement("", "monitorVersion");
        context.childAsURIs(((JAXBObject)_MonitorVersion), "MonitorVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_MonitorVersion), "MonitorVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_MonitorVersion), "MonitorVersion");
        context.endElement();
        context.startElement("", "rapCalVersion");
        context.childAsURIs(((JAXBObject)_RapCalVersion), "");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_RapCalVersion), "");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_RapCalVersion), "");
        context.endElement();
        // The file-name list, the description, the server group and the DOM set are written with
        // the same six-call sequence as the version elements above.
        context.startElement("", "fileNames");
        context.childAsURIs(((JAXBObject)_FileNames), "FileNames");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_FileNames), "FileNames");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_FileNames), "FileNames");
        context.endElement();
        context.startElement("", "description");
        context.childAsURIs(((JAXBObject)_Description), "Description");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_Description), "Description");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_Description), "Description");
        context.endElement();
        context.startElement("", "servers");
        context.childAsURIs(((JAXBObject)_Servers), "Servers");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_Servers), "Servers");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_Servers), "Servers");
        context.endElement();
        context.startElement("", "active_DOM_set");
        context.childAsURIs(((JAXBObject)_ActiveDOMSet), "ActiveDOMSet");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_ActiveDOMSet), "ActiveDOMSet");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_ActiveDOMSet), "ActiveDOMSet");
        context.endElement();
    }

    /**
     * The type has no attributes of its own; everything it writes is a child element in
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
    }

    /**
     * No namespace URIs are declared at this level; wrapper elements are opened with an empty
     * namespace, and children declare their own through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Class)RunHeaderType.class;
    }

    /**
     * The grammar is built on the first call and reused afterwards; each call still returns a new
     * document declaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the outer object from SAX-style events, using the int state to
     * track position. Each wrapper uses three states: in N the wrapper's start tag moves to N+1,
     * in N+1 the child's first element spawns a child handler that resumes this one in N+2, and in
     * N+2 the wrapper's end tag moves to N+3. For example, runHeaderVersion takes 0 to 1,
     * versionNumber spawns a VersionImpl returning in 2, and the closing tag moves to 3.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // The base class receives the context and the string as given; this constructor does
            // not set state itself, which the other constructor overrides.
            super(context, "-------------------------");
        }

        /**
         * Lets a handler be created partway through the sequence, resuming at startState instead
         * of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object, the one whose fields this handler assigns.
         */
        public Object owner() {
            return RunHeaderTypeImpl.this;
        }

        /**
         * Only the start tags expected in the current state are accepted; any other state or name
         * falls through to the base class at the end.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0:
                    // Names are compared with ==, so a match needs the caller to pass the same
                    // interned String instances as these literals; equal but distinct strings
                    // would not match.
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        // The wrapper's attributes are pushed on entry and popped when the
                        // matching end tag arrives in the leaveElement states, keeping the
                        // context's attribute stack balanced.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        // The child handler is given the start event and return state 2, so after
                        // the VersionImpl content ends, control comes back here to wait for the
                        // closing runHeaderVersion tag.
                        _RunHeaderVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  3:
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    break;
                case  4:
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _HitVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  6:
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    break;
                case  7:
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _MonitorVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  9:
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    break;
                case  10:
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _RapCalVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  12:
                    if (("fileNames" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 13;
                        return ;
                    }
                    break;
                case  13:
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        // The file-name list starts with a hitData element; the NamesListImpl
                        // child takes over from there and returns in state 14.
                        _FileNames = ((NamesListImpl) spawnChildFromEnterElement((NamesListImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  15:
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 16;
                        return ;
                    }
                    break;
                case  16:
                    // Inside description, pending simulatedFlag or flawed attributes are consumed
                    // first, and the same start event is then passed to
                    // context.getCurrentHandler(), which may by then be a different handler than
                    // this one.
                    attIdx = context.getAttribute("", "simulatedFlag");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("startTime" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("runComment" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("runNumber" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // Any other start tag in state 16 also spawns RunDescriptionImpl, so the three
                    // name checks above give the same result as this fallback; the description
                    // element always gets a child handler returning in state 17.
                    _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                    return ;
                case  18:
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return ;
                    }
                    break;
                case  19:
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        // Server content starts with a DOMHubServer element and the DOM set with a
                        // DOM element; each spawned child returns in the state that waits for its
                        // wrapper's end tag.
                        _Servers = ((ServerGroupImpl) spawnChildFromEnterElement((ServerGroupImpl.class), 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  21:
                    if (("active_DOM_set" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 22;
                        return ;
                    }
                    break;
                case  22:
                    if (("DOM" == ___local)&&("" == ___uri)) {
                        _ActiveDOMSet = ((DomSetImpl) spawnChildFromEnterElement((DomSetImpl.class), 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  24:
                    // State 24 is reached only after active_DOM_set closes; any further event
                    // hands control back to the parent handler, so the event is processed outside
                    // this record.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events not matched by the current state are passed to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags move the machine out of the wrapper states; each case pops the attributes
         * pushed when that wrapper opened.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            switch (state) {
                // For example, after the VersionImpl child returns in state 2, the closing
                // runHeaderVersion tag pops its attributes and moves to state 3 to await
                // hitVersion.
                case  2:
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8:
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11:
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  14:
                    if (("fileNames" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                // An end tag in state 16 means description closed before any child content began;
                // after its attributes are consumed, a RunDescriptionImpl is still spawned from
                // this end event, returning in 17.
                case  16:
                    attIdx = context.getAttribute("", "simulatedFlag");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromLeaveElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                // The closing description tag arrives here once the RunDescriptionImpl child has
                // returned control.
                case  17:
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                case  20:
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                case  23:
                    if (("active_DOM_set" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                case  24:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are handled only in state 16, where both simulatedFlag and flawed, and any
         * other attribute, spawn the RunDescriptionImpl child, so attributes of description are
         * read by that child.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch (state) {
                case  16:
                    if (("simulatedFlag" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    if (("flawed" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  24:
                    // After active_DOM_set has closed, an attribute event belongs to the parent
                    // and is passed back to it.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Like the other state-16 cases: pending attributes of description are consumed first,
         * otherwise the event starts the RunDescriptionImpl child returning in 17.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            switch (state) {
                case  16:
                    attIdx = context.getAttribute("", "simulatedFlag");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromLeaveAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  24:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is accepted only in state 16, where it goes to the description child, and in state
         * 24, where it goes back to the parent; text in other states is neither handed to a child
         * nor passed to the base class.
         */
        public void handleText(String value)
                throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  16:
                        attIdx = context.getAttribute("", "simulatedFlag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        _Description = ((RunDescriptionImpl) spawnChildFromText((RunDescriptionImpl.class), 17, value));
                        return ;
                    case  24:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text, including one from a child
                // handler, is passed to handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
