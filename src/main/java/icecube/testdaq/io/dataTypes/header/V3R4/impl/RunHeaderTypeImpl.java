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
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RapCalVersion"));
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
        context.startElement("", "rapCalVersion");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_RapCalVersion), "RapCalVersion");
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
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RapCalVersion"));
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
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RapCalVersion"));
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
            icecube.testdaq.io.dataTypes.header.V3R4.impl.RunHeaderTypeImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\'com.sun.msv.grammar.trex.Element"
+"Pattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameCl"
+"ass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUn"
+"declaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000"
+"\u000epp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 "
+"com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.g"
+"rammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boo"
+"lean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.Attribute"
+"Exp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u000fxq\u0000~\u0000\u0003q\u0000~\u0000\u001apsr\u00002co"
+"m.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"q\u0000~\u0000\u0003sq\u0000~\u0000\u0019\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.ms"
+"v.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001f"
+"psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalN"
+"amet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000&xq\u0000~\u0000!t\u00000icecube"
+".testdaq.io.dataTypes.header.V3R4.Versiont\u0000+http://java.sun."
+"com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apsr\u0000\u001bcom.sun.m"
+"sv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/D"
+"atatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair"
+";xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr"
+"\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%c"
+"om.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.m"
+"sv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000"
+"&L\u0000\btypeNameq\u0000~\u0000&L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/W"
+"hiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005Q"
+"Namesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collaps"
+"e\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpre"
+"ssion\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB"
+"\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000&L\u0000\fnamespaceURIq\u0000~\u0000&xpq\u0000~\u00007q\u0000~\u00006sq\u0000~\u0000"
+"%t\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000$sq\u0000"
+"~\u0000%t\u0000\u0010runHeaderVersiont\u0000\u0000sq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000,ppsr\u0000 com.su"
+"n.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatyp"
+"e.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/"
+"msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u00001q\u0000~\u00006t\u0000\u0003intq\u0000~\u0000:sr\u0000*co"
+"m.sun.msv.datatype.xsd.MaxInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.s"
+"un.msv.datatype.xsd.RangeFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Lja"
+"va/lang/Object;xr\u00009com.sun.msv.datatype.xsd.DataTypeWithValu"
+"eConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.Data"
+"TypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlag"
+"L\u0000\bbaseTypeq\u0000~\u0000JL\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype/xsd/"
+"ConcreteType;L\u0000\tfacetNameq\u0000~\u0000&xq\u0000~\u00003ppq\u0000~\u0000:\u0000\u0001sr\u0000*com.sun.msv"
+".datatype.xsd.MinInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Nppq\u0000~\u0000:\u0000\u0000sr\u0000"
+"!com.sun.msv.datatype.xsd.LongType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Iq\u0000~\u00006t\u0000\u0004l"
+"ongq\u0000~\u0000:sq\u0000~\u0000Mppq\u0000~\u0000:\u0000\u0001sq\u0000~\u0000Tppq\u0000~\u0000:\u0000\u0000sr\u0000$com.sun.msv.dataty"
+"pe.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Iq\u0000~\u00006t\u0000\u0007integerq\u0000~\u0000:sr\u0000,c"
+"om.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005sca"
+"lexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraint"
+"FacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000Qppq\u0000~\u0000:\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd."
+"NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00001q\u0000~\u00006t\u0000\u0007decimalq\u0000~\u0000:q\u0000~\u0000bt\u0000\u000efract"
+"ionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000\\t\u0000\fminInclusivesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002"
+"\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Number\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000\\t\u0000\fm"
+"axInclusivesq\u0000~\u0000f\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000Wq\u0000~\u0000esr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4"
+"\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u0000g\u0080\u0000\u0000\u0000q\u0000~\u0000Wq\u0000~\u0000isq\u0000~\u0000k\u007f\u00ff\u00ff\u00ffq\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000"
+"Lq\u0000~\u00006sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\nhitVersion"
+"q\u0000~\u0000Dsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000Gsq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~"
+"\u0000$sq\u0000~\u0000%t\u0000\u000emonitorVersionq\u0000~\u0000Dsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000Gsq\u0000~\u0000\u0014pp"
+"sq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\rrapCalVersionq\u0000~\u0000Dsq\u0000~\u0000\u000e"
+"pp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000Gsq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\u000f"
+"externalVersionq\u0000~\u0000Dsq\u0000~\u0000\u0014ppsq\u0000~\u0000\u000eq\u0000~\u0000\u001ap\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000epp\u0000sq"
+"\u0000~\u0000\u0014ppsq\u0000~\u0000\u0016q\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u0000>icecub"
+"e.testdaq.io.dataTypes.header.V3R4.TestConfigurationTypeq\u0000~\u0000"
+")sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\fsteeringFileq\u0000~"
+"\u0000Dq\u0000~\u0000$sq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u0016q\u0000~\u0000\u001apsq\u0000~\u0000\u001bq"
+"\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00006icecube.testdaq.io.dataTypes.he"
+"ader.V3R4.ExtensionListq\u0000~\u0000)sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000"
+"~\u0000$sq\u0000~\u0000%t\u0000\nextensionsq\u0000~\u0000Dsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0014p"
+"psq\u0000~\u0000\u0016q\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~\u0000$sq\u0000~\u0000%t\u00007icecube.tes"
+"tdaq.io.dataTypes.header.V3R4.RunDescriptionq\u0000~\u0000)sq\u0000~\u0000\u0014ppsq\u0000"
+"~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\u000bdescriptionq\u0000~\u0000Dsq\u0000~\u0000\u000epp\u0000sq"
+"\u0000~\u0000\u0000ppsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u0016q\u0000~\u0000\u001apsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000\u001eq\u0000~\u0000\"q\u0000~"
+"\u0000$sq\u0000~\u0000%t\u00004icecube.testdaq.io.dataTypes.header.V3R4.ServerGr"
+"oupq\u0000~\u0000)sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\u0007serversq"
+"\u0000~\u0000Dsq\u0000~\u0000\u0016ppsq\u0000~\u0000\u000epp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000,ppsr\u0000#com.sun.msv.datatyp"
+"e.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00001q\u0000~\u00006t\u0000\u0006str"
+"ingsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00009\u0001q\u0000~\u0000<sq\u0000~\u0000=q\u0000~\u0000\u00bcq\u0000~\u00006sq\u0000~\u0000\u0014ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001apq"
+"\u0000~\u0000/q\u0000~\u0000?q\u0000~\u0000$sq\u0000~\u0000%t\u0000\nactiveDOMsq\u0000~\u0000Dsr\u0000\"com.sun.msv.gramma"
+"r.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/gramma"
+"r/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Expres"
+"sionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006par"
+"entt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000)\u0001pq\u0000~\u0000\rq\u0000~\u0000\u000b"
+"q\u0000~\u0000*q\u0000~\u0000oq\u0000~\u0000uq\u0000~\u0000{q\u0000~\u0000\u0081q\u0000~\u0000\u008eq\u0000~\u0000\u009aq\u0000~\u0000\u00a6q\u0000~\u0000\u00b2q\u0000~\u0000\u00c0q\u0000~\u0000\u0012q\u0000~\u0000\u0087"
+"q\u0000~\u0000\u0093q\u0000~\u0000\u009fq\u0000~\u0000\u00abq\u0000~\u0000\nq\u0000~\u0000\u0015q\u0000~\u0000\u0089q\u0000~\u0000\u0095q\u0000~\u0000\u00a1q\u0000~\u0000\u00adq\u0000~\u0000\u0018q\u0000~\u0000\u008aq\u0000~\u0000\u0096"
+"q\u0000~\u0000\u00a2q\u0000~\u0000\u00aeq\u0000~\u0000\bq\u0000~\u0000\u0007q\u0000~\u0000Fq\u0000~\u0000tq\u0000~\u0000zq\u0000~\u0000\u0080q\u0000~\u0000\tq\u0000~\u0000\u00b8q\u0000~\u0000\u0085q\u0000~\u0000\u00b6"
+"q\u0000~\u0000\u0005q\u0000~\u0000\fq\u0000~\u0000\u0006x"));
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
                        if (("rapCalVersion" == ___local)&&("" == ___uri)) {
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
                        if (("DOMHubServer" == ___local)&&("" == ___uri)) {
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
                        if (("rapCalVersion" == ___local)&&("" == ___uri)) {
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
