package icecube.testdaq.io.dataTypes.header.V3R2.impl;

public class TestTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
{

    protected com.sun.xml.bind.util.ListImpl _Param = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    protected icecube.testdaq.io.dataTypes.header.V3R2.TestType.FilterWheelType _FilterWheel;
    protected icecube.testdaq.io.dataTypes.header.V3R2.TestType.ExecutionTimeType _ExecutionTime;
    protected icecube.testdaq.io.dataTypes.header.V3R2.TestType.TestNameType _TestName;
    protected icecube.testdaq.io.dataTypes.header.V3R2.DomConfigurationType _DomConfiguration;
    protected icecube.testdaq.io.dataTypes.header.V3R2.TestType.MonochrometerType _Monochrometer;
    protected icecube.testdaq.io.dataTypes.header.V3R2.TestType.PulserType _Pulser;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl;
    static java.lang.Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl;

    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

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
                            _TestName = ((TestNameTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                            return ;
                        }
                        _TestName = ((TestNameTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        state = 9;
                        continue OUTER;
                    case  7 :
                        if (("atwdchannel" == ___local)&&("" == ___uri)) {
                            _Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ParamTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _Param.add(((ParamTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ParamTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ParamTypeImpl), 8, ___uri, ___local, ___qname)));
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
                            _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("frequency" == ___local)&&("" == ___uri)) {
                            _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Pulser = ((PulserTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        state = 18;
                        continue OUTER;
                    case  13 :
                        if (("position" == ___local)&&("" == ___uri)) {
                            _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        if (("wavelength" == ___local)&&("" == ___uri)) {
                            _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            _DomConfiguration = ((DomConfigurationTypeImpl) spawnChildFromEnterAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.DomConfigurationTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$DomConfigurationTypeImpl), 20, ___uri, ___local, ___qname));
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
                        _TestName = ((TestNameTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl), 2, ___uri, ___local, ___qname));
                        return ;
                    case  4 :
                        $attIdx = context.getAttribute("", "value");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl), 5, ___uri, ___local, ___qname));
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
                        _Pulser = ((PulserTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl), 11, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        $attIdx = context.getAttribute("", "position");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl), 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        $attIdx = context.getAttribute("", "wavelength");
                        if ($attIdx>= 0) {
                            context.consumeAttribute($attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromLeaveAttribute(((class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)? (class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl), 17, ___uri, ___local, ___qname));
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

    }

}
