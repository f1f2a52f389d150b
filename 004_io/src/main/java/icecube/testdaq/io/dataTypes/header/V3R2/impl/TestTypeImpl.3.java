package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.xml.bind.JAXBObject;
import icecube.testdaq.io.dataTypes.header.V3R2.TestType;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TestTypeImpl implements TestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected TestType.MonochrometerType _Monochrometer;
    protected TestType.PulserType _Pulser;
    protected TestType.FilterWheelType _FilterWheel;
    protected TestType.ExecutionTimeType _ExecutionTime;
    protected TestType.TestNameType _TestName;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl;
    static Class class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl;

    /*
     * Handles the SAX events for the test element and its child elements
     * (test name, execution time, params, pulser, filter wheel,
     * monochrometer and DOM configuration).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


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
                        _TestName = ((TestNameTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl, 2, ___uri, ___local, ___qname, __atts));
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
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl, 5, ___uri, ___local, ___qname, __atts));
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
                        _Pulser = ((PulserTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl, 11, ___uri, ___local, ___qname, __atts));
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
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl, 14, ___uri, ___local, ___qname, __atts));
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
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromEnterElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl, 17, ___uri, ___local, ___qname, __atts));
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
                        _TestName = ((TestNameTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$TestNameTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$TestNameTypeImpl, 2, ___uri, ___local, ___qname));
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
                        _ExecutionTime = ((ExecutionTimeTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$ExecutionTimeTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$ExecutionTimeTypeImpl, 5, ___uri, ___local, ___qname));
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
                        _Pulser = ((PulserTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$PulserTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$PulserTypeImpl, 11, ___uri, ___local, ___qname));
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
                        _FilterWheel = ((FilterWheelTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$FilterWheelTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$FilterWheelTypeImpl, 14, ___uri, ___local, ___qname));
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
                        _Monochrometer = ((MonochrometerTypeImpl) spawnChildFromLeaveElement((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl == null)?(icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl = icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl$MonochrometerTypeImpl")):icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl.class$icecube$testdaq$io$dataTypes$header$V3R2$impl$TestTypeImpl$MonochrometerTypeImpl, 17, ___uri, ___local, ___qname));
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

    }

}
