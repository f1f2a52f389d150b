package icecube.testdaq.io.dataTypes.header.V3R4.impl;

/**
 * Implementation of the run header type.
 */
public class RunHeaderTypeImpl implements com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R4.RunHeaderType, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject {

    protected icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup _Servers;
    protected icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType _SteeringFile;
    protected com.sun.xml.bind.util.ListImpl _ActiveDOMs;
    protected icecube.testdaq.io.dataTypes.header.V3R4.RunDescription _Description;
    protected icecube.testdaq.io.dataTypes.header.V3R4.Version _RunHeaderVersion;
    protected boolean has_HitVersion;
    protected int _HitVersion;
    protected icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList _Extensions;
    protected boolean has_ExternalVersion;
    protected int _ExternalVersion;
    protected boolean has_RapCalVersion;
    protected int _RapCalVersion;
    protected boolean has_MonitorVersion;
    protected int _MonitorVersion;
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.jaxbVersionClass == null) ? (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.jaxbVersionClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion")) : icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.jaxbVersionClass;

    private final static Class primaryInterfaceClass() {
        return (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runHeaderTypeClass == null) ? (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runHeaderTypeClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.RunHeaderType")) : icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runHeaderTypeClass;
    }

    public icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup getServers() {
        return _Servers;
    }

    public void setServers(icecube.testdaq.io.dataTypes.header.V3R4.ServerGroup value) {
        _Servers = value;
    }

    public icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType getSteeringFile() {
        return _SteeringFile;
    }

    public void setSteeringFile(icecube.testdaq.io.dataTypes.header.V3R4.TestConfigurationType value) {
        _SteeringFile = value;
    }

    public java.util.List getActiveDOMs() {
        return _ActiveDOMs;
    }

    public icecube.testdaq.io.dataTypes.header.V3R4.RunDescription getDescription() {
        return _Description;
    }

    public void setDescription(icecube.testdaq.io.dataTypes.header.V3R4.RunDescription value) {
        _Description = value;
    }

    public icecube.testdaq.io.dataTypes.header.V3R4.Version getRunHeaderVersion() {
        return _RunHeaderVersion;
    }

    public void setRunHeaderVersion(icecube.testdaq.io.dataTypes.header.V3R4.Version value) {
        _RunHeaderVersion = value;
    }

    public int getHitVersion() {
        return this._HitVersion;
    }

    public void setHitVersion(int value) {
        this._HitVersion = value;
        has_HitVersion = true;
    }

    public icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList getExtensions() {
        return _Extensions;
    }

    public void setExtensions(icecube.testdaq.io.dataTypes.header.V3R4.ExtensionList value) {
        _Extensions = value;
    }

    public int getExternalVersion() {
        return this._ExternalVersion;
    }

    public void setExternalVersion(int value) {
        this._ExternalVersion = value;
        has_ExternalVersion = true;
    }

    public int getRapCalVersion() {
        return this._RapCalVersion;
    }

    public void setRapCalVersion(int value) {
        this._RapCalVersion = value;
        has_RapCalVersion = true;
    }

    public int getMonitorVersion() {
        return this._MonitorVersion;
    }

    public void setMonitorVersion(int value) {
        this._MonitorVersion = value;
        has_MonitorVersion = true;
    }

    public icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context) {
        return new icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = (0);
        int len0 = (_ActiveDOMs).size();
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_ExternalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MonitorVersion"));
        }
        context.startElement("", "runHeaderVersion");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _RunHeaderVersion), "RunHeaderVersion");
        context.endElement();
        context.startElement("", "hitVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_HitVersion), "HitVersion");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "monitorVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_MonitorVersion), "MonitorVersion");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_RapCalVersion), "");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "externalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_ExternalVersion), "ExternalVersion");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_SteeringFile!= null) {
            context.startElement("", "steeringFile");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SteeringFile), "SteeringFile");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SteeringFile), "SteeringFile");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SteeringFile), "SteeringFile");
            context.endElement();
        }
        context.startElement("", "extensions");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Extensions), "Extensions");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Extensions), "Extensions");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Extensions), "Extensions");
        context.endElement();
        context.startElement("", "description");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        context.endElement();
        context.startElement("", "servers");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Servers), "Servers");
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Servers), "Servers");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Servers), "Servers");
        context.endElement();
        while (idx0!= len0) {
            context.startElement("", "activeDOMs");
            int idx_0 = (idx0);
            try {
                idx_0 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_1 = (idx0);
            try {
                idx_1 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                context.text(((java.lang.String) _ActiveDOMs.get(idx0 ++)), "ActiveDOMs");
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = (0);
        int len0 = (_ActiveDOMs).size();
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_ExternalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MonitorVersion"));
        }
        while (idx0!= len0) {
            try {
                idx0 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = (0);
        int len0 = (_ActiveDOMs).size();
        if (!has_HitVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "HitVersion"));
        }
        if (!has_ExternalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "ExternalVersion"));
        }
        if (!has_RapCalVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, ""));
        }
        if (!has_MonitorVersion) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "MonitorVersion"));
        }
        while (idx0!= len0) {
            try {
                idx0 += 1;
            } catch (java.lang.Exception e) {
                icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runHeaderTypeClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runHeaderTypeClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.RunHeaderType")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runHeaderTypeClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.schemaFragment == null) {
            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class runHeaderTypeClass;
    static Class versionImplClass;
    static Class runDescriptionImplClass;
    static Class testConfigurationTypeImplClass;
    static Class extensionListImplClass;
    static Class serverGroupImplClass;

    public RunHeaderTypeImpl() {
        _ActiveDOMs = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            TOP:
            while (true) {
                switch (state) {
                    case  0:
                        if (("runHeaderVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        if (("versionNumber" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._RunHeaderVersion = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.VersionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.versionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.versionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.VersionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.versionImplClass, 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3:
                        if (("hitVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        if (("monitorVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        break;
                    case  9:
                        if (("" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        break;
                    case  12:
                        if (("externalVersion" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return ;
                        }
                        break;
                    case  15:
                        if (("steeringFile" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue TOP;
                    case  16:
                        if (("test" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._SteeringFile = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestConfigurationTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.testConfigurationTypeImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.testConfigurationTypeImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestConfigurationTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.testConfigurationTypeImplClass, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  18:
                        if (("extensions" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        if (("hitData" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Extensions = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.ExtensionListImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.extensionListImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.extensionListImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.ExtensionListImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.extensionListImplClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  21:
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        break;
                    case  22:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("runComment" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  24:
                        if (("servers" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        break;
                    case  25:
                        if (("" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Servers = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.ServerGroupImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.serverGroupImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.serverGroupImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.ServerGroupImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.serverGroupImplClass, 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  27:
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return ;
                        }
                        break;
                    case  30:
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            TOP:
            while (true) {
                switch (state) {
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
                        if (("" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  14:
                        if (("externalVersion" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15:
                        state = 18;
                        continue TOP;
                    case  17:
                        if (("steeringFile" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  20:
                        if (("extensions" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  22:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname));
                        return ;
                    case  23:
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  26:
                        if (("servers" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  29:
                        if (("activeDOMs" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    case  30:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            TOP:
            while (true) {
                switch (state) {
                    case  15:
                        state = 18;
                        continue TOP;
                    case  22:
                        if (("flawed" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("simulated" == ___local)&&("" == ___uri)) {
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromEnterAttribute((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname));
                        return ;
                    case  30:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            TOP:
            while (true) {
                int attIdx;
                switch (state) {
                    case  15:
                        state = 18;
                        continue TOP;
                    case  22:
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
                        icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromLeaveAttribute((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, ___uri, ___local, ___qname));
                        return ;
                    case  30:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                TOP:
                while (true) {
                    switch (state) {
                        case  15:
                            state = 18;
                            continue TOP;
                        case  22:
                            int attIdx = context.getAttribute("", "flawed");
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
                            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this._Description = ((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl) spawnChildFromText((icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass = icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.loadClass("icecube.testdaq.io.dataTypes.header.V3R4.impl.RunDescriptionImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.runDescriptionImplClass, 23, value));
                            return ;
                        case  4:
                            eatText5(value);
                            state = 5;
                            return ;
                        case  30:
                            revertToParentFromText(value);
                            return ;
                        case  28:
                            eatText4(value);
                            state = 29;
                            return ;
                        case  13:
                            eatText3(value);
                            state = 14;
                            return ;
                        case  7:
                            eatText2(value);
                            state = 8;
                            return ;
                        case  10:
                            eatText1(value);
                            state = 11;
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this)._RapCalVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this).has_RapCalVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this)._MonitorVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this).has_MonitorVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this)._ExternalVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this).has_ExternalVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this)._ActiveDOMs.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this)._HitVersion = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                (icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.this).has_HitVersion = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
