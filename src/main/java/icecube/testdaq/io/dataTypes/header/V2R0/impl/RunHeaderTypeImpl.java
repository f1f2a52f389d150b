/*
 * Maps a run header between Java fields and XML elements, in both directions. serializeBody writes
 * the header's elements in a fixed order: runHeaderVersion, hitVersion, monitorVersion,
 * rapCalVersion, extensions, description, servers, then one activeDOMs element per list entry. The
 * inner Unmarshaller is a numbered state machine that expects that same order while reading SAX
 * events. It hands each nested element to a spawned child handler and stores the result in the
 * matching field. Changing the element order in one direction without the other means the output
 * of one can no longer be read by the other.
 */
package icecube.testdaq.io.dataTypes.header.V2R0.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V2R0.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V2R0.RunDescription;
import icecube.testdaq.io.dataTypes.header.V2R0.RunHeaderType;
import icecube.testdaq.io.dataTypes.header.V2R0.ServerGroup;
import icecube.testdaq.io.dataTypes.header.V2R0.Version;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of {@link RunHeaderType}
 *
 */

public class RunHeaderTypeImpl
    implements RunHeaderType,
               JAXBObject,
               UnmarshallableObject,
               XMLSerializable,
               ValidatableObject
{

    protected ServerGroup _Servers;
    /**
     * Holds the text of each activeDOMs element, one string per element. It is filled by the
     * unmarshaller's eatText1 and read by serializeBody, which casts every entry to String.
     */
    protected ListImpl _ActiveDOMs = new ListImpl(new ArrayList());
    protected RunDescription _Description;
    protected Version _RunHeaderVersion;
    protected Version _HitVersion;
    protected ExtensionList _Extensions;
    protected Version _RapCalVersion;
    protected Version _MonitorVersion;
    /**
     * Public constant pointing at the JAXBVersion class of this package; nothing in this class
     * reads it.
     */
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V2R0.impl.JAXBVersion.class);

    /**
     * Static, so one grammar is shared by all instances. It stays null until the first
     * createRawValidator call builds it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, for static use where no instance
     * exists.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (RunHeaderType.class);
    }

    public ServerGroup getServers() {
        return _Servers;
    }

    public void setServers(ServerGroup value) {
        _Servers = value;
    }

    /**
     * There is no setter; callers change the active DOM list by modifying the list object returned
     * here, which is the field itself.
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

    public Version getHitVersion() {
        return _HitVersion;
    }

    public void setHitVersion(Version value) {
        _HitVersion = value;
    }

    public ExtensionList getExtensions() {
        return _Extensions;
    }

    public void setExtensions(ExtensionList value) {
        _Extensions = value;
    }

    public Version getRapCalVersion() {
        return _RapCalVersion;
    }

    public void setRapCalVersion(Version value) {
        _RapCalVersion = value;
    }

    public Version getMonitorVersion() {
        return _MonitorVersion;
    }

    public void setMonitorVersion(Version value) {
        _MonitorVersion = value;
    }

    /**
     * Each call returns a fresh state machine that starts in state 0 and writes into this
     * instance, not into a new one.
     */
    public icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V2R0.impl.runtime.UnmarshallingContext context) {
        return new RunHeaderTypeImpl.Unmarshaller(context);
    }

    /**
     * Element order here must match the Unmarshaller's state sequence (0 to 24); a document
     * written here is read back only if the two agree.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_ai_ActiveDOMs = 0;
        // The size is read once, so the loop below covers the entries present when serialization
        // starts.
        ____jaxb_ai_ActiveDOMs = _ActiveDOMs.size();
        // Each single-valued field follows the same sequence on the serializer: start the element,
        // the child's namespace URIs, endNamespaceDecls, the child's attributes, endAttributes,
        // the child's body, then endElement. The child's contributions have to come in that order.
        context.startElement("", "runHeaderVersion");
        context.childAsURIs(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endElement();
        context.startElement("", "hitVersion");
        context.childAsURIs(((JAXBObject) _HitVersion), "HitVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _HitVersion), "HitVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _HitVersion), "HitVersion");
        context.endElement();
        context.startElement("", "monitorVersion");
        context.childAsURIs(((JAXBObject) _MonitorVersion), "MonitorVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _MonitorVersion), "MonitorVersion");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _MonitorVersion), "MonitorVersion");
        context.endElement();
        context.startElement("", "rapCalVersion");
        context.childAsURIs(((JAXBObject) _RapCalVersion), "");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _RapCalVersion), "");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _RapCalVersion), "");
        context.endElement();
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
        // Writes one activeDOMs element per list entry. For a list of ["a", "b"] the loop runs
        // twice and emits two elements, with text a and then text b, in list order.
        while (____jaxb_index != ____jaxb_ai_ActiveDOMs) {
            context.startElement("", "activeDOMs");
            int ____jaxb_uriIndex = ____jaxb_index;
            try {
                ____jaxb_uriIndex++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endNamespaceDecls();
            int ____jaxb_attIndex = ____jaxb_index;
            try {
                ____jaxb_attIndex++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttributes();
            try {
                // The index is advanced inside this call, which is what moves the loop forward. A
                // non-String entry raises ClassCastException, which is caught and passed to
                // Util.handlePrintConversionException.
                context.text(((String) _ActiveDOMs.get(____jaxb_index++)), "ActiveDOMs");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
    }

    /**
     * Emits nothing for this element; the loop only counts through the list and makes no call on
     * the serializer.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_ai_ActiveDOMs = 0;
        ____jaxb_ai_ActiveDOMs = _ActiveDOMs.size();
        while (____jaxb_index != ____jaxb_ai_ActiveDOMs) {
            try {
                ____jaxb_index++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
    }

    /**
     * Like serializeAttributes, declares no namespace URIs of its own and makes no serializer
     * call.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_ai_ActiveDOMs = 0;
        ____jaxb_ai_ActiveDOMs = _ActiveDOMs.size();
        while (____jaxb_index != ____jaxb_ai_ActiveDOMs) {
            try {
                ____jaxb_index++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
    }

    public Class getPrimaryInterface() {
        return (RunHeaderType.class);
    }

    /**
     * Builds a validator over the cached grammar; every call after the first reuses the grammar
     * that was already deserialized.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner, non-static class, so every field it assigns belongs to the RunHeaderTypeImpl that
     * created it. The state field it inherits records how far through the fixed element sequence
     * reading has got.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Sets the state after the public constructor runs, so a handler can be resumed part way
         * through the sequence instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing instance, which is the object being filled by this handler.
         */
        public Object owner() {
            return (RunHeaderTypeImpl.this);
        }

        /**
         * Handles an element start in the current state. Wrapper elements push their attributes
         * and move the state on. Inner elements spawn a child handler for the nested type, which
         * passes control back in the state given as the spawn argument. Anything else falls
         * through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // State 16 is just inside description. If a simulated or flawed attribute is
                // present, it is consumed and the same event is re-sent to the context's current
                // handler instead of being handled here.
                case  16 :
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // These two name checks make the same call as the unconditional line after
                    // them. In state 16 every element spawns a RunDescriptionImpl child that
                    // resumes in state 17.
                    if (("startTime" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("runComment" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromEnterElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname, __atts));
                    return ;
                // State 0 accepts only runHeaderVersion. Any other first element breaks out to
                // super.enterElement.
                case  0 :
                    if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // Inside runHeaderVersion, versionNumber spawns a VersionImpl. States 4, 7 and 10
                // do the same for hitVersion, monitorVersion and rapCalVersion, resuming in 5, 8
                // and 11.
                case  1 :
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _RunHeaderVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  3 :
                    if (("hitVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _HitVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  6 :
                    if (("monitorVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return ;
                    }
                    break;
                case  7 :
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _MonitorVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  9 :
                    if (("rapCalVersion" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    break;
                case  10 :
                    if (("versionNumber" == ___local)&&("" == ___uri)) {
                        _RapCalVersion = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 11, ___uri, ___local, ___qname, __atts));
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
                // Inside extensions the nested content must start with hitData, which spawns the
                // ExtensionListImpl child.
                case  13 :
                    if (("hitData" == ___local)&&("" == ___uri)) {
                        _Extensions = ((ExtensionListImpl) spawnChildFromEnterElement((ExtensionListImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // State 21 follows the end of servers. It offers no revert to the parent, so at
                // least one activeDOMs element is required.
                case  21 :
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 22;
                        return ;
                    }
                    break;
                case  18 :
                    if (("servers" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 19;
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
                // Inside servers the nested content must start with DOMHubServer, which spawns the
                // ServerGroupImpl child.
                case  19 :
                    if (("DOMHubServer" == ___local)&&("" == ___uri)) {
                        _Servers = ((ServerGroupImpl) spawnChildFromEnterElement((ServerGroupImpl.class), 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // State 24 follows each closed activeDOMs. Another activeDOMs loops back to state
                // 22; any other element ends this type and is handed back to the parent handler.
                case  24 :
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 22;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closing a wrapper element pops the attributes pushed when it opened and advances to the
         * state that expects the next sibling. For example, state 2 ends runHeaderVersion and
         * moves to 3, which waits for hitVersion.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // Same handling as in enterElement: a pending simulated or flawed attribute is
                // consumed and the event is re-sent to the current handler. Otherwise an end tag
                // inside an empty description still creates the RunDescriptionImpl child.
                case  16 :
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromLeaveElement((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  2 :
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
                // State 23 is reached after the text of an activeDOMs element has been stored; its
                // end tag leads to state 24.
                case  23 :
                    if (("activeDOMs" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                // Any end tag seen in state 24 belongs to the parent element, so control returns
                // to the parent handler.
                case  24 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only states 16 and 24 react to attributes here; in every other state the event goes to
         * super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // The simulated and flawed checks and the fallback line make the same call. Every
                // attribute seen in state 16 starts the RunDescriptionImpl child, resuming in
                // state 17.
                case  16 :
                    if (("simulated" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    if (("flawed" == ___local)&&("" == ___uri)) {
                        _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromEnterAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  24 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute. In state 16 a pending simulated or flawed attribute is consumed
         * and forwarded; otherwise the description child is spawned. In state 24 the event goes
         * back to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  16 :
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    _Description = ((RunDescriptionImpl) spawnChildFromLeaveAttribute((RunDescriptionImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  24 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only states 16, 22 and 24 act on text. Text in any other state leaves the switch with no
         * call.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    // State 22 is just inside an activeDOMs element. Its text becomes one list
                    // entry, and the state moves to 23 to wait for the closing tag.
                    case  22 :
                        eatText1(value);
                        state = 23;
                        return ;
                    case  16 :
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        _Description = ((RunDescriptionImpl) spawnChildFromText((RunDescriptionImpl.class), 17, value));
                        return ;
                    // Text after the last activeDOMs belongs to the parent element.
                    case  24 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text, such as from a spawned child, are reported
                // through handleUnexpectedTextException instead of escaping the SAX callback.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw text as given, with no conversion. Any exception from the list add is
         * reported through handleParseConversionException, and the state change in handleText
         * still happens.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ActiveDOMs.add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
