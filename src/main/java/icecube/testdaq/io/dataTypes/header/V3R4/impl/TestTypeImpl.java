package icecube.testdaq.io.dataTypes.header.V3R4.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R4.DomConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R4.TestType;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TestTypeImpl
    implements TestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected ListImpl _Param = new ListImpl(new ArrayList<>());
    protected FilterWheelType _FilterWheel;
    protected ExecutionTimeType _ExecutionTime;
    protected TestNameType _TestName;
    protected DomConfigurationType _DomConfiguration;
    protected MonochrometerType _Monochrometer;
    protected PulserType _Pulser;
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion.class);
    private static Grammar schemaFragment;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$DomConfigurationTypeImpl;
    // Lazily resolved class references, filled in through class$(String)
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType;
    // Class objects cached after their first lookup by name
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$FilterWheelType;

    public List getParam() {
        return _Param;
    }

    public FilterWheelType getFilterWheel() {
        return _FilterWheel;
    }

    public void setFilterWheel(FilterWheelType value) {
        _FilterWheel = value;
    }

    public ExecutionTimeType getExecutionTime() {
        return _ExecutionTime;
    }

    public void setExecutionTime(ExecutionTimeType value) {
        _ExecutionTime = value;
    }

    public TestNameType getTestName() {
        return _TestName;
    }

    public void setTestName(TestNameType value) {
        _TestName = value;
    }

    public DomConfigurationType getDomConfiguration() {
        return _DomConfiguration;
    }

    public void setDomConfiguration(DomConfigurationType value) {
        _DomConfiguration = value;
    }

    public MonochrometerType getMonochrometer() {
        return _Monochrometer;
    }

    public void setMonochrometer(MonochrometerType value) {
        _Monochrometer = value;
    }

    public PulserType getPulser() {
        return _Pulser;
    }

    public void setPulser(PulserType value) {
        _Pulser = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TestTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Param.size();
        context.startElement("", "testName");
        context.childAsURIs(((JAXBObject)_TestName), "TestName");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_TestName), "TestName");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_TestName), "TestName");
        context.endElement();
        context.startElement("", "executionTime");
        context.childAsURIs(((JAXBObject)_ExecutionTime), "ExecutionTime");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_ExecutionTime), "ExecutionTime");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_ExecutionTime), "ExecutionTime");
        context.endElement();
        while (idx != len) {
            context.startElement("", "param");
            int idx_4 = idx;
            context.childAsURIs(((JAXBObject)_Param.get(idx_4++)), "Param");
            context.endNamespaceDecls();
            int idx_5 = idx;
            context.childAsAttributes(((JAXBObject)_Param.get(idx_5++)), "Param");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Param.get(idx++)), "Param");
            context.endElement();
        }
        if (_Pulser!= null) {
            context.startElement("", "pulser");
            context.childAsURIs(((JAXBObject)_Pulser), "Pulser");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_Pulser), "Pulser");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Pulser), "Pulser");
            context.endElement();
        }
        if (_FilterWheel!= null) {
            context.startElement("", "filter_wheel");
            context.childAsURIs(((JAXBObject)_FilterWheel), "FilterWheel");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_FilterWheel), "FilterWheel");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_FilterWheel), "FilterWheel");
            context.endElement();
        }
        if (_Monochrometer!= null) {
            context.startElement("", "monochrometer");
            context.childAsURIs(((JAXBObject)_Monochrometer), "Monochrometer");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_Monochrometer), "Monochrometer");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_Monochrometer), "Monochrometer");
            context.endElement();
        }
        context.startElement("", "domConfiguration");
        context.childAsURIs(((JAXBObject)_DomConfiguration), "DomConfiguration");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject)_DomConfiguration), "DomConfiguration");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_DomConfiguration), "DomConfiguration");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Param.size();
        idx = 0;
        while (idx != len) {
            idx ++;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        len = _Param.size();
        idx = 0;
        while (idx != len) {
            idx += 1;
        }
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return TestType.class;
    }

    public Class getPrimaryInterface() {
        return TestType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnam"
+"eClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.gram"
+"mar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcon"
+"tentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sr\u0000\u001dcom.sun.msv.gram"
+"mar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.OneO"
+"rMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuex"
+"p\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000"
+"\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u00002com.sun.msv.grammar.Expres"
+"sion$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0016\u0001psr\u0000 com.sun"
+".msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar."
+"NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$Eps"
+"ilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001cpsr\u0000#com.sun.msv.grammar"
+".SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;"
+"L\u0000\fnamespaceURIq\u0000~\u0000#xq\u0000~\u0000\u001et\u0000>icecube.testdaq.io.dataTypes.he"
+"ader.V3R4.TestType.TestNameTypet\u0000+http://java.sun.com/jaxb/x"
+"jc/dummy-elementssq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0018q\u0000~\u0000\u0017psr\u0000\u001bcom.sun.msv.grammar"
+".DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000"
+"\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003pps"
+"r\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun."
+"msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv"
+".datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatyp"
+"e.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000#L\u0000\btypeNa"
+"meq\u0000~\u0000#L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceP"
+"rocessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005co"
+"m.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tl"
+"ocalNameq\u0000~\u0000#L\u0000\fnamespaceURIq\u0000~\u0000#xpq\u0000~\u00004q\u0000~\u00003sq\u0000~\u0000\"t\u0000\u0004typet\u0000"
+")http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000!sq\u0000~\u0000\"t\u0000\btest"
+"Namet\u0000\u0000sq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0017psq\u0000~\u0000\u0018q"
+"\u0000~\u0000\u0017pq\u0000~\u0000\u001bq\u0000~\u0000\u001fq\u0000~\u0000!sq\u0000~\u0000\"t\u0000Cicecube.testdaq.io.dataTypes.he"
+"ader.V3R4.TestType.ExecutionTimeTypeq\u0000~\u0000&sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0018q\u0000~\u0000\u0017"
+"pq\u0000~\u0000,q\u0000~\u0000<q\u0000~\u0000!sq\u0000~\u0000\"t\u0000\rexecutionTimeq\u0000~\u0000Asq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0013q\u0000~"
+"\u0000\u0017psq\u0000~\u0000\u000bq\u0000~\u0000\u0017p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0017psq\u0000~\u0000\u0018q"
+"\u0000~\u0000\u0017pq\u0000~\u0000\u001bq\u0000~\u0000\u001fq\u0000~\u0000!sq\u0000~\u0000\"t\u0000;icecube.testdaq.io.dataTypes.he"
+"ader.V3R4.TestType.ParamTypeq\u0000~\u0000&sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000,q\u0000"
+"~\u0000<q\u0000~\u0000!sq\u0000~\u0000\"t\u0000\u0005paramq\u0000~\u0000Aq\u0000~\u0000!sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u000bq\u0000~\u0000\u0017p\u0000sq\u0000~\u0000\u0000p"
+"psq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0017psq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000\u001bq\u0000~\u0000\u001fq\u0000~\u0000!sq\u0000"
+"~\u0000\"t\u0000<icecube.testdaq.io.dataTypes.header.V3R4.TestType.Puls"
+"erTypeq\u0000~\u0000&sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000,q\u0000~\u0000<q\u0000~\u0000!sq\u0000~\u0000\"t\u0000\u0006pulse"
+"rq\u0000~\u0000Aq\u0000~\u0000!sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u000bq\u0000~\u0000\u0017p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000"
+"~\u0000\u0013q\u0000~\u0000\u0017psq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000\u001bq\u0000~\u0000\u001fq\u0000~\u0000!sq\u0000~\u0000\"t\u0000Aicecube.testdaq"
+".io.dataTypes.header.V3R4.TestType.FilterWheelTypeq\u0000~\u0000&sq\u0000~\u0000"
+"\u0011ppsq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000,q\u0000~\u0000<q\u0000~\u0000!sq\u0000~\u0000\"t\u0000\ffilter_wheelq\u0000~\u0000Aq\u0000~\u0000"
+"!sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u000bq\u0000~\u0000\u0017p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0017ps"
+"q\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000\u001bq\u0000~\u0000\u001fq\u0000~\u0000!sq\u0000~\u0000\"t\u0000Cicecube.testdaq.io.dataTy"
+"pes.header.V3R4.TestType.MonochrometerTypeq\u0000~\u0000&sq\u0000~\u0000\u0011ppsq\u0000~\u0000"
+"\u0018q\u0000~\u0000\u0017pq\u0000~\u0000,q\u0000~\u0000<q\u0000~\u0000!sq\u0000~\u0000\"t\u0000\rmonochrometerq\u0000~\u0000Aq\u0000~\u0000!sq\u0000~\u0000\u000b"
+"pp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0013q\u0000~\u0000\u0017psq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000\u001bq\u0000~"
+"\u0000\u001fq\u0000~\u0000!sq\u0000~\u0000\"t\u0000=icecube.testdaq.io.dataTypes.header.V3R4.Dom"
+"ConfigurationTypeq\u0000~\u0000&sq\u0000~\u0000\u0011ppsq\u0000~\u0000\u0018q\u0000~\u0000\u0017pq\u0000~\u0000,q\u0000~\u0000<q\u0000~\u0000!sq\u0000"
+"~\u0000\"t\u0000\u0010domConfigurationq\u0000~\u0000Asr\u0000\"com.sun.msv.grammar.Expressio"
+"nPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/Expressio"
+"nPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$Cl"
+"osedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/"
+"sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\'\u0001pq\u0000~\u0000\u0007q\u0000~\u0000\'q\u0000~\u0000Jq\u0000~\u0000Xq"
+"\u0000~\u0000eq\u0000~\u0000rq\u0000~\u0000\u007fq\u0000~\u0000\u008bq\u0000~\u0000\u000fq\u0000~\u0000Cq\u0000~\u0000Qq\u0000~\u0000^q\u0000~\u0000kq\u0000~\u0000xq\u0000~\u0000\bq\u0000~\u0000\u0006q"
+"\u0000~\u0000\u0084q\u0000~\u0000\u0005q\u0000~\u0000\u0012q\u0000~\u0000Eq\u0000~\u0000Sq\u0000~\u0000`q\u0000~\u0000mq\u0000~\u0000zq\u0000~\u0000\u0086q\u0000~\u0000\u0015q\u0000~\u0000Fq\u0000~\u0000Tq"
+"\u0000~\u0000aq\u0000~\u0000nq\u0000~\u0000{q\u0000~\u0000\u0087q\u0000~\u0000Nq\u0000~\u0000\nq\u0000~\u0000\\q\u0000~\u0000iq\u0000~\u0000vq\u0000~\u0000Oq\u0000~\u0000\tx"));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /*
     * Handles the SAX events for the test element and its child elements
     * (test name, execution time, params, pulser, filter wheel,
     * monochrometer and DOM configuration).
     */
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------");
        }

        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return TestTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        if (("testName" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _TestName = ((TestNameTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$TestNameTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl, 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  3:
                        if (("executionTime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ExecutionTimeTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl, 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6:
                        if (("param" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue outer;
                        }
                    case  7:
                        attIdx = context.getAttribute("", "atwdchannel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  9:
                        if (("param" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        } else {
                            if (("pulser" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 10;
                                return ;
                            }
                            state = 12;
                            continue outer;
                        }
                    case  10:
                        attIdx = context.getAttribute("", "mode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "frequency");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _Pulser = ((PulserTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl, 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  12:
                        if (("filter_wheel" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                            continue outer;
                        }
                    case  13:
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$FilterWheelTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl, 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  15:
                        if (("monochrometer" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue outer;
                        }
                    case  16:
                        attIdx = context.getAttribute("", "wavelength");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$MonochrometerTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl, 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  18:
                        if (("domConfiguration" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  21:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _TestName = ((TestNameTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$TestNameTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl, 2, ___uri, ___local, ___qname));
                        return ;
                    case  2:
                        if (("testName" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ExecutionTimeTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl, 5, ___uri, ___local, ___qname));
                        return ;
                    case  5:
                        if (("executionTime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        state = 9;
                        continue;
                    case  7:
                        attIdx = context.getAttribute("", "atwdchannel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8:
                        if (("param" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "mode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "frequency");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Pulser = ((PulserTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl, 11, ___uri, ___local, ___qname));
                        return ;
                    case  11:
                        if (("pulser" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        state = 15;
                        continue;
                    case  13:
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$FilterWheelTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl, 14, ___uri, ___local, ___qname));
                        return ;
                    case  14:
                        if (("filter_wheel" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15:
                        state = 18;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "wavelength");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl = icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$MonochrometerTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl, 17, ___uri, ___local, ___qname));
                        return ;
                    case  17:
                        if (("monochrometer" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  20:
                        if (("domConfiguration" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            OUTER:
            while (true) {
                switch (state) {
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _TestName = ((TestNameTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                            return ;
                        }
                        _TestName = ((TestNameTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        state = 9;
                        continue OUTER;
                    case  7 :
                        if (("atwdchannel" == ___local)&&("" == ___uri)) {
                            _Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ParamTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ParamTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ParamTypeImpl), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue OUTER;
                    case  9 :
                        state = 12;
                        continue OUTER;
                    case  10 :
                        if (("mode" == ___local)&&("" == ___uri)) {
                            _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("frequency" == ___local)&&("" == ___uri)) {
                            _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        state = 18;
                        continue OUTER;
                    case  13 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        if (("wavelength" == ___local)&&("" == ___uri)) {
                            _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            _DomConfiguration = ((DomConfigurationTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$DomConfigurationTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$DomConfigurationTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.DomConfigurationTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$DomConfigurationTypeImpl), 20, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int $attIdx;
            OUTER:
            while (true) {
                switch (state) {
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        $attIdx = context.getAttribute("", "name");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _TestName = ((TestNameTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        $attIdx = context.getAttribute("", "value");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        state = 9;
                        continue OUTER;
                    case  7 :
                        $attIdx = context.getAttribute("", "atwdchannel");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        $attIdx = context.getAttribute("", "name");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue OUTER;
                    case  12 :
                        state = 15;
                        continue OUTER;
                    case  15 :
                        state = 18;
                        continue OUTER;
                    case  10 :
                        $attIdx = context.getAttribute("", "mode");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        $attIdx = context.getAttribute("", "frequency");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Pulser = ((PulserTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        $attIdx = context.getAttribute("", "position");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        $attIdx = context.getAttribute("", "wavelength");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        $attIdx = context.getAttribute("", "type");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }


        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int $attIdx;
            OUTER:
            while (true) {
                try {
                    switch (state) {
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            $attIdx = context.getAttribute("", "name");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _TestName = ((TestNameTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$TestNameTypeImpl), 2, value));
                            return ;
                        case  4 :
                            $attIdx = context.getAttribute("", "value");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, value));
                            return ;
                        case  6 :
                            state = 9;
                            continue OUTER;
                        case  7 :
                            $attIdx = context.getAttribute("", "atwdchannel");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            $attIdx = context.getAttribute("", "name");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  9 :
                            state = 12;
                            continue OUTER;
                        case  10 :
                            $attIdx = context.getAttribute("", "mode");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            $attIdx = context.getAttribute("", "frequency");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Pulser = ((PulserTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$PulserTypeImpl), 11, value));
                            return ;
                        case  12 :
                            state = 15;
                            continue OUTER;
                        case  13 :
                            $attIdx = context.getAttribute("", "position");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$FilterWheelTypeImpl), 14, value));
                            return ;
                        case  15 :
                            state = 18;
                            continue OUTER;
                        case  16 :
                            $attIdx = context.getAttribute("", "wavelength");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromText(((class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R4$impl$TestTypeImpl$MonochrometerTypeImpl), 17, value));
                            return ;
                        case  19 :
                            $attIdx = context.getAttribute("", "type");
                            if ($attIdx>= 0) {
                                context.consumeAttribute($attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                break;
            }
        }
    }

    public static class PulserTypeImpl
        implements TestType.PulserType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        protected boolean has_Frequency;
        protected int _Frequency;
        protected boolean has_Mode;
        protected int _Mode;
        public final static Class version = TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion == null
            ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion"))
            : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion;
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType == null
                ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.TestType$PulserType"))
                : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType;
        }

        public int getFrequency() {
            return _Frequency;
        }

        public void setFrequency(int value) {
            _Frequency = value;
            has_Frequency = true;
        }

        public int getMode() {
            return _Mode;
        }

        public void setMode(int value) {
            _Mode = value;
            has_Mode = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (has_Mode) {
                context.startAttribute("", "mode");
                try {
                    context.text(DatatypeConverter.printInt(_Mode), "Mode");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_Frequency) {
                context.startAttribute("", "frequency");
                try {
                    context.text(DatatypeConverter.printInt(_Frequency), "Frequency");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType == null
                ? (TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.TestType$PulserType"))
                : TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$PulserType;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L"
+"\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xq\u0000~"
+"\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom.sun.ms"
+"v.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Da"
+"tatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;"
+"xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+c"
+"om.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbase"
+"Facetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*com.su"
+"n.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.m"
+"sv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datat"
+"ype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lan"
+"g/String;L\u0000\btypeNameq\u0000~\u0000\u0017L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/dataty"
+"pe/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSc"
+"hemat\u0000\u0003intsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$C"
+"ollapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpacePro"
+"cessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000*com.sun.msv.datatype.xsd.MaxInclusive"
+"Facet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.RangeFacet\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Ljava/lang/Object;xr\u00009com.sun.msv.data"
+"type.xsd.DataTypeWithValueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xr\u0000*com."
+"sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetF"
+"ixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0013L\u0000\fconcreteTypet\u0000\'L"
+"com/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0017xq\u0000~\u0000"
+"\u0016ppq\u0000~\u0000\u001e\u0000\u0001sr\u0000*com.sun.msv.datatype.xsd.MinInclusiveFacet\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000 ppq\u0000~\u0000\u001e\u0000\u0000sr\u0000!com.sun.msv.datatype.xsd.LongType\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000~\u0000\u001at\u0000\u0004longq\u0000~\u0000\u001esq\u0000~\u0000\u001fppq\u0000~\u0000\u001e\u0000\u0001sq\u0000~\u0000&ppq\u0000~\u0000"
+"\u001e\u0000\u0000sr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012"
+"q\u0000~\u0000\u001at\u0000\u0007integerq\u0000~\u0000\u001esr\u0000,com.sun.msv.datatype.xsd.FractionDig"
+"itsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.Data"
+"TypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000#ppq\u0000~\u0000\u001e\u0001\u0000sr\u0000#"
+"com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0007"
+"decimalq\u0000~\u0000\u001eq\u0000~\u00004t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000.t\u0000\fminInclusivesr"
+"\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Number\u0086\u00ac\u0095\u001d\u000b"
+"\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000.t\u0000\fmaxInclusivesq\u0000~\u00008\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000)q\u0000~\u00007"
+"sr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u00009\u0080\u0000\u0000\u0000q\u0000~\u0000)q\u0000~\u0000;"
+"sq\u0000~\u0000=\u007f\u00ff\u00ff\u00ffsr\u00000com.sun.msv.grammar.Expression$NullSetExpressi"
+"on\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0"
+"\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0017L\u0000\fnamespaceURIq\u0000~\u0000\u0017xpq\u0000~\u0000\u001bq\u0000~\u0000\u001asr\u0000#com."
+"sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0017L"
+"\u0000\fnamespaceURIq\u0000~\u0000\u0017xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xpt\u0000\tfrequencyt\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$Epsil"
+"onExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000b\u0001psq\u0000~\u0000\u0006ppsq\u0000~\u0000\bq\u0000~\u0000\fpq\u0000~"
+"\u0000\u0010sq\u0000~\u0000Dt\u0000\u0004modeq\u0000~\u0000Hq\u0000~\u0000Jsr\u0000\"com.sun.msv.grammar.ExpressionP"
+"ool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionP"
+"ool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$Clos"
+"edHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/su"
+"n/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0003\u0001pq\u0000~\u0000Lq\u0000~\u0000\u0005q\u0000~\u0000\u0007x"));
            }
            return new REDocumentDeclaration(
                schemaFragment);
        }

        // States: 0 expect "mode", 1-2 inside "mode", 3 expect "frequency", 4-5 inside "frequency", 6 done
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return PulserTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    PulserTypeImpl.this._Frequency = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    PulserTypeImpl.this.has_Frequency = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(String value)
                throws SAXException
            {
                try {
                    PulserTypeImpl.this._Mode = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    PulserTypeImpl.this.has_Mode = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("frequency" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return;
                            }
                            break;
                        case  5 :
                            if (("frequency" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return;
                            }
                            break;
                        case  6 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "frequency");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "mode");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  1 :
                                eatText2(value);
                                state = 2;
                                return;
                            case  3 :
                                attIdx = context.getAttribute("", "frequency");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            case  4 :
                                eatText1(value);
                                state = 5;
                                return;
                            case  6 :
                                revertToParentFromText(value);
                                return;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    public static class ParamTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R4.TestType.ParamType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject
    {

        final private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.TestType$ParamType")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType;
        }

        protected boolean has_Value;
        protected int _Value;
        protected boolean has_Atwdchannel;
        protected int _Atwdchannel;
        protected java.lang.String _Name;
        public final static java.lang.Class version = TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$impl$JAXBVersion;

        public int getValue() {
            return _Value;
        }

        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public int getAtwdchannel() {
            return _Atwdchannel;
        }

        public void setAtwdchannel(int value) {
            _Atwdchannel = value;
            has_Atwdchannel = true;
        }

        public java.lang.String getName() {
            return _Name;
        }

        public void setName(java.lang.String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new TestTypeImpl.ParamTypeImpl.Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
            if (has_Atwdchannel) {
                context.startAttribute("", "atwdchannel");
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInt(_Atwdchannel), "Atwdchannel");
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            context.startAttribute("", "name");
            try {
                context.text(((java.lang.String) _Name), "Name");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "value");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if (!has_Value) {
                context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
            }
        }

        public java.lang.Class getPrimaryInterface() {
            return TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType==null?(TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType = TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R4.TestType$ParamType")):TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R4$TestType$ParamType;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceEx"
+"p\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameCl"
+"ass;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bco"
+"m.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/dat"
+"atype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Str"
+"ingPair;xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000"
+"\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr"
+"\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%c"
+"om.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.m"
+"sv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012L"
+"java/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0018L\u0000\nwhiteSpacet\u0000.Lcom/sun/ms"
+"v/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/20"
+"01/XMLSchemat\u0000\u0003intsr\u00005com.sun.msv.datatype.xsd.WhiteSpacePro"
+"cessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.White"
+"SpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000*com.sun.msv.datatype.xsd.MaxI"
+"nclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.RangeFa"
+"cet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Ljava/lang/Object;xr\u00009com.sun."
+"msv.datatype.xsd.DataTypeWithValueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000"
+"xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\f"
+"isFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0014L\u0000\fconcrete"
+"Typet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000"
+"~\u0000\u0018xq\u0000~\u0000\u0017ppq\u0000~\u0000\u001f\u0000\u0001sr\u0000*com.sun.msv.datatype.xsd.MinInclusiveF"
+"acet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000!ppq\u0000~\u0000\u001f\u0000\u0000sr\u0000!com.sun.msv.datatype.xsd.L"
+"ongType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u001bt\u0000\u0004longq\u0000~\u0000\u001fsq\u0000~\u0000 ppq\u0000~\u0000\u001f\u0000\u0001sq\u0000~"
+"\u0000\'ppq\u0000~\u0000\u001f\u0000\u0000sr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u001bt\u0000\u0007integerq\u0000~\u0000\u001fsr\u0000,com.sun.msv.datatype.xsd.Fra"
+"ctionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype."
+"xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000$ppq\u0000~"
+"\u0000\u001f\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0015"
+"q\u0000~\u0000\u001bt\u0000\u0007decimalq\u0000~\u0000\u001fq\u0000~\u00005t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000/t\u0000\fminInc"
+"lusivesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Num"
+"ber\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000/t\u0000\fmaxInclusivesq\u0000~\u00009\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000"
+"~\u0000*q\u0000~\u00008sr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u0000:\u0080\u0000\u0000\u0000q\u0000"
+"~\u0000*q\u0000~\u0000<sq\u0000~\u0000>\u007f\u00ff\u00ff\u00ffsr\u00000com.sun.msv.grammar.Expression$NullSet"
+"Expression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair"
+"\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0018L\u0000\fnamespaceURIq\u0000~\u0000\u0018xpq\u0000~\u0000\u001cq\u0000~\u0000\u001b"
+"sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNa"
+"meq\u0000~\u0000\u0018L\u0000\fnamespaceURIq\u0000~\u0000\u0018xr\u0000\u001dcom.sun.msv.grammar.NameClass"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u000batwdchannelt\u0000\u0000sr\u00000com.sun.msv.grammar.Expres"
+"sion$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\f\u0001psq\u0000~\u0000\tppsq\u0000~\u0000"
+"\u000eppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAl"
+"waysValidxq\u0000~\u0000\u0015q\u0000~\u0000\u001bt\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.Wh"
+"iteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001e\u0001q\u0000~\u0000Bsq\u0000~\u0000Cq\u0000~\u0000Q"
+"q\u0000~\u0000\u001bsq\u0000~\u0000Et\u0000\u0004nameq\u0000~\u0000Isq\u0000~\u0000\tppq\u0000~\u0000\u0011sq\u0000~\u0000Et\u0000\u0005valueq\u0000~\u0000Isr\u0000\"c"
+"om.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lc"
+"om/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.m"
+"sv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rst"
+"reamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;x"
+"p\u0000\u0000\u0000\u0003\u0001pq\u0000~\u0000\bq\u0000~\u0000\u0006q\u0000~\u0000\u0005x"));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        /**
         * State machine reading the atwdchannel, name and value attributes in that order.
         */
        public class Unmarshaller
            extends icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public java.lang.Object owner() {
                return ParamTypeImpl.this;
            }

            public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(java.lang.String value)
                throws SAXException
            {
                try {
                    _Atwdchannel = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Atwdchannel = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(java.lang.String value)
                throws SAXException
            {
                try {
                    _Name = value;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText3(java.lang.String value)
                throws SAXException
            {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("atwdchannel" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  6 :
                            if (("value" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "atwdchannel");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("atwdchannel" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  5 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  8 :
                            if (("value" == ___local)&&("" == ___uri)) {
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(java.lang.String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "atwdchannel");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 6;
                                    continue;
                                }
                                return ;
                            case  4 :
                                eatText2(value);
                                state = 5;
                                return ;
                            case  6 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 9;
                                    continue;
                                }
                                return ;
                            case  7 :
                                eatText3(value);
                                state = 8;
                                return ;
                            case  9 :
                                revertToParentFromText(value);
                                return ;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

/**
 * Implementation of FilterWheelType.
 */
public static class FilterWheelTypeImpl implements TestType.FilterWheelType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // fields
    /**
     * The value of the _Position property.
     */
    protected int _Position;

    /**
     * Flag indicating whether the _Position property is present.
     */
    protected boolean has_Position;

    /**
     * Version ID used during unmarshalling this object
     */
    public static final Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (icecube.testdaq.io.dataTypes.header.V3R4.TestType.FilterWheelType.class);
    }

    public int getPosition() {
        return _Position;
    }

    public void setPosition(int value) {
        _Position = value;
        has_Position = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Position) {
            context.startAttribute("", "position");
            try {
                context.text(DatatypeConverter.printInt(_Position), "Position");
            } catch (Exception e) {
                Util.handlePrintConversionException( this, e, context);
            }
            context.endAttribute();
        }
        
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return (icecube.testdaq.io.dataTypes.header.V3R4.TestType.FilterWheelType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L"
+"\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*"
+"com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com"
+".sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv"
+".datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Lja"
+"va/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/"
+"datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001"
+"/XMLSchemat\u0000\u0003intsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProce"
+"ssor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSp"
+"aceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000*com.sun.msv.datatype.xsd.MaxInc"
+"lusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.RangeFace"
+"t\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Ljava/lang/Object;xr\u00009com.sun.ms"
+"v.datatype.xsd.DataTypeWithValueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xr"
+"\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fis"
+"FacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0011L\u0000\fconcreteTy"
+"pet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000"
+"\u0015xq\u0000~\u0000\u0014ppq\u0000~\u0000\u001c\u0000\u0001sr\u0000*com.sun.msv.datatype.xsd.MinInclusiveFac"
+"et\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001eppq\u0000~\u0000\u001c\u0000\u0000sr\u0000!com.sun.msv.datatype.xsd.Lon"
+"gType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0018t\u0000\u0004longq\u0000~\u0000\u001csq\u0000~\u0000\u001dppq\u0000~\u0000\u001c\u0000\u0001sq\u0000~\u0000$"
+"ppq\u0000~\u0000\u001c\u0000\u0000sr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xq\u0000~\u0000\u0010q\u0000~\u0000\u0018t\u0000\u0007integerq\u0000~\u0000\u001csr\u0000,com.sun.msv.datatype.xsd.Fract"
+"ionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xs"
+"d.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000!ppq\u0000~\u0000\u001c"
+"\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000"
+"~\u0000\u0018t\u0000\u0007decimalq\u0000~\u0000\u001cq\u0000~\u00002t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000,t\u0000\fminInclu"
+"sivesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Numbe"
+"r\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000,t\u0000\fmaxInclusivesq\u0000~\u00006\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000"
+"\'q\u0000~\u00005sr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u00007\u0080\u0000\u0000\u0000q\u0000~\u0000"
+"\'q\u0000~\u00009sq\u0000~\u0000;\u007f\u00ff\u00ff\u00ffsr\u00000com.sun.msv.grammar.Expression$NullSetEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t"
+"\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr"
+"\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalName"
+"q\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\bpositiont\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$"
+"EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.gr"
+"ammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/gr"
+"ammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Ex"
+"pressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000"
+"\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x"));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return FilterWheelTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // state 0 consumes the optional "position" attribute, then moves on to state 3
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Position = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Position = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "position");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "position");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}

    public static class ExecutionTimeTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R4.TestType.ExecutionTimeType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject
    {

        protected int _Value;
        protected boolean has_Value;
        public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;
        private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
            return icecube.testdaq.io.dataTypes.header.V3R4.TestType.ExecutionTimeType.class;
        }

        public int getValue() {
            return _Value;
        }

        public void setValue(int value) {
            _Value = value;
            has_Value = true;
        }

        public icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context) {
            return new ExecutionTimeTypeImpl.Unmarshaller(context);
        }

        public void serializeBody(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            if (has_Value) {
                context.startAttribute("", "value");
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
                } catch (java.lang.Exception e) {
                    icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public java.lang.Class getPrimaryInterface() {
            return icecube.testdaq.io.dataTypes.header.V3R4.TestType.ExecutionTimeType.class;
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L"
+"\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*"
+"com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com"
+".sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv"
+".datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Lja"
+"va/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/"
+"datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001"
+"/XMLSchemat\u0000\u0003intsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProce"
+"ssor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSp"
+"aceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000*com.sun.msv.datatype.xsd.MaxInc"
+"lusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.RangeFace"
+"t\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Ljava/lang/Object;xr\u00009com.sun.ms"
+"v.datatype.xsd.DataTypeWithValueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xr"
+"\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fis"
+"FacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0011L\u0000\fconcreteTy"
+"pet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000"
+"\u0015xq\u0000~\u0000\u0014ppq\u0000~\u0000\u001c\u0000\u0001sr\u0000*com.sun.msv.datatype.xsd.MinInclusiveFac"
+"et\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001eppq\u0000~\u0000\u001c\u0000\u0000sr\u0000!com.sun.msv.datatype.xsd.Lon"
+"gType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0018t\u0000\u0004longq\u0000~\u0000\u001csq\u0000~\u0000\u001dppq\u0000~\u0000\u001c\u0000\u0001sq\u0000~\u0000$"
+"ppq\u0000~\u0000\u001c\u0000\u0000sr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xq\u0000~\u0000\u0010q\u0000~\u0000\u0018t\u0000\u0007integerq\u0000~\u0000\u001csr\u0000,com.sun.msv.datatype.xsd.Fract"
+"ionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xs"
+"d.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000!ppq\u0000~\u0000\u001c"
+"\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000"
+"~\u0000\u0018t\u0000\u0007decimalq\u0000~\u0000\u001cq\u0000~\u00002t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000,t\u0000\fminInclu"
+"sivesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Numbe"
+"r\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000,t\u0000\fmaxInclusivesq\u0000~\u00006\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000"
+"\'q\u0000~\u00005sr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u00007\u0080\u0000\u0000\u0000q\u0000~\u0000"
+"\'q\u0000~\u00009sq\u0000~\u0000;\u007f\u00ff\u00ff\u00ffsr\u00000com.sun.msv.grammar.Expression$NullSetEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t"
+"\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr"
+"\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalName"
+"q\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0005valuet\u0000\u0000sr\u00000com.sun.msv.grammar.Expression$Eps"
+"ilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.gramm"
+"ar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/gramm"
+"ar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Expre"
+"ssionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006pa"
+"rentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x"));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public java.lang.Object owner() {
                return ExecutionTimeTypeImpl.this;
            }

            public void enterElement(
                java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Value = true;
                } catch (java.lang.Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                if (("value" == ___local)&&("" == ___uri)) {
                                    state = 1;
                                    return;
                                }
                                state = 3;
                                continue;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException
            {
                int attIdx;
                end: do {
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "value");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            case  2 :
                                if (("value" == ___local)&&("" == ___uri)) {
                                    state = 3;
                                    return;
                                }
                                break end;
                        }
                    } while (false);
                    break;
                } while (true);
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException
            {
                try {
                    int attIdx;
                    end: do {
                        do {
                            switch (state) {
                                case  0 :
                                    attIdx = context.getAttribute("", "value");
                                    if (attIdx >= 0) {
                                        java.lang.String v = context.eatAttribute(attIdx);
                                        eatText1(v);
                                        state = 3;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                case  1 :
                                    eatText1(value);
                                    state = 2;
                                    return;
                            }
                        } while (false);
                        break;
                    } while (true);
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    /**
     * Implementation of TestNameType.
     */
    public static class TestNameTypeImpl implements TestType.TestNameType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        // fields
        /**
         * The value of the _Name property.
         */
        protected String _Name;

        /**
         * Version ID used during unmarshalling this object
         */
        public static final Class version = JAXBVersion.class;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (icecube.testdaq.io.dataTypes.header.V3R4.TestType.TestNameType.class);
        }

        public String getName() {
            return _Name;
        }

        public void setName(String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {

        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (_Name != null) {
                context.startAttribute("", "name");
                try {
                    context.text(_Name, "Name");
                } catch (Exception e) {
                    Util.handlePrintConversionException( this, e, context);
                }
                context.endAttribute();
            }
            
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {

        }

        public Class getPrimaryInterface() {
            return (icecube.testdaq.io.dataTypes.header.V3R4.TestType.TestNameType.class);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtom"
+"icType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwh"
+"iteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt"
+"\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.s"
+"un.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com"
+".sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~"
+"\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000"
+"~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.S"
+"impleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~"
+"\u0000\u0013xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004namet\u0000\u0000sr"
+"\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Closed"
+"Hash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N"
+"\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/gram"
+"mar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000\u0005x"));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            public Object owner() {
                return TestNameTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // state 0 consumes the optional "name" attribute, then moves on to state 3
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Name = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("name" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "name");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Implementation of MonochrometerType.
     */
    public static class MonochrometerTypeImpl implements TestType.MonochrometerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        // fields
        /**
         * The value of the _Wavelength property.
         */
        protected int _Wavelength;

        /**
         * Flag indicating whether the _Wavelength property is present.
         */
        protected boolean has_Wavelength;

        /**
         * Version ID used during unmarshalling this object
         */
        public static final Class version = JAXBVersion.class;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (icecube.testdaq.io.dataTypes.header.V3R4.TestType.MonochrometerType.class);
        }

        public int getWavelength() {
            return _Wavelength;
        }

        public void setWavelength(int value) {
            _Wavelength = value;
            has_Wavelength = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {

        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (has_Wavelength) {
                context.startAttribute("", "wavelength");
                try {
                    context.text(DatatypeConverter.printInt(_Wavelength), "Wavelength");
                } catch (Exception e) {
                    Util.handlePrintConversionException( this, e, context);
                }
                context.endAttribute();
            }
            
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {

        }

        public Class getPrimaryInterface() {
            return (icecube.testdaq.io.dataTypes.header.V3R4.TestType.MonochrometerType.class);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun."
+"msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gramm"
+"ar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression"
+"\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bex"
+"pandedExpq\u0000~\u0000\u0002xpppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClas"
+"s;xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\u001bcom."
+"sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datat"
+"ype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/Strin"
+"gPair;xq\u0000~\u0000\u0003ppsr\u0000 com.sun.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L"
+"\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xr\u0000*"
+"com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com"
+".sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv"
+".datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Lja"
+"va/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0015L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/"
+"datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001"
+"/XMLSchemat\u0000\u0003intsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProce"
+"ssor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSp"
+"aceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000*com.sun.msv.datatype.xsd.MaxInc"
+"lusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.RangeFace"
+"t\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012Ljava/lang/Object;xr\u00009com.sun.ms"
+"v.datatype.xsd.DataTypeWithValueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xr"
+"\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fis"
+"FacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000\u0011L\u0000\fconcreteTy"
+"pet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000"
+"\u0015xq\u0000~\u0000\u0014ppq\u0000~\u0000\u001c\u0000\u0001sr\u0000*com.sun.msv.datatype.xsd.MinInclusiveFac"
+"et\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001eppq\u0000~\u0000\u001c\u0000\u0000sr\u0000!com.sun.msv.datatype.xsd.Lon"
+"gType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0018t\u0000\u0004longq\u0000~\u0000\u001csq\u0000~\u0000\u001dppq\u0000~\u0000\u001c\u0000\u0001sq\u0000~\u0000$"
+"ppq\u0000~\u0000\u001c\u0000\u0000sr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xq\u0000~\u0000\u0010q\u0000~\u0000\u0018t\u0000\u0007integerq\u0000~\u0000\u001csr\u0000,com.sun.msv.datatype.xsd.Fract"
+"ionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xs"
+"d.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xq\u0000~\u0000!ppq\u0000~\u0000\u001c"
+"\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000"
+"~\u0000\u0018t\u0000\u0007decimalq\u0000~\u0000\u001cq\u0000~\u00002t\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000,t\u0000\fminInclu"
+"sivesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Numbe"
+"r\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000,t\u0000\fmaxInclusivesq\u0000~\u00006\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000"
+"\'q\u0000~\u00005sr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u00007\u0080\u0000\u0000\u0000q\u0000~\u0000"
+"\'q\u0000~\u00009sq\u0000~\u0000;\u007f\u00ff\u00ff\u00ffsr\u00000com.sun.msv.grammar.Expression$NullSetEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t"
+"\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr"
+"\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalName"
+"q\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\nwavelengtht\u0000\u0000sr\u00000com.sun.msv.grammar.Expressio"
+"n$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\t\u0001psr\u0000\"com.sun.msv."
+"grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/"
+"grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar."
+"ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersion"
+"L\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0001\u0001pq\u0000~\u0000"
+"\u0005x"));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        private static com.sun.msv.grammar.Grammar schemaFragment;

        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            public Object owner() {
                return MonochrometerTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // state 0 consumes the optional "wavelength" attribute, then moves on to state 3
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "wavelength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Wavelength = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_Wavelength = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "wavelength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            if (("wavelength" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "wavelength");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            if (("wavelength" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    while (true) {
                        switch (state) {
                            case  1 :
                                eatText1(value);
                                state = 2;
                                return ;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            case  0 :
                                attIdx = context.getAttribute("", "wavelength");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                        }
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }
}