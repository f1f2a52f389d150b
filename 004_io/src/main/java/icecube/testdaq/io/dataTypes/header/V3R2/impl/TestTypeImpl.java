package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R2.TestType;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;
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
    public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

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
}
