/*
 * JUnit 3 tests for icecube.testdaq.control.Test. They check that constructor values come back
 * through the getters and that per-DOM configurations are stored and fetched by DOM ID. Most of
 * the tests build XML with the TestXML helper and pass it to Test.parseXMLElement, checking that
 * missing, malformed or duplicated elements raise BadTestFileException and that optional and
 * per-DOM values parse correctly. Each test method builds its own Test or TestXML, so no state is
 * shared between methods and they can run in any order.
 */
package icecube.testdaq.control.test;

import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DataFmtConfig;
import icecube.testdaq.control.BadTestFileException;

import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestTest extends TestCase
{
    public TestTest(String name)
    {
        super(name);
    }

    /**
     * TestSuite(Class) collects every public test* method of this class by reflection.
     */
    public static Test suite()
    {
        return new TestSuite(TestTest.class);
    }

    /**
     * Each constructor value is distinct, so a getter that returned a neighbouring field would
     * fail its assertion.
     */
    public void testBasic()
    {
        final String NAME = "TestName";
        final long EXEC_TIME = 123456789L;
        final long HARDWARE_INTERVAL = 987654321L;
        final long CONFIG_INTERVAL = 192837465L;
        final int PULSER_MODE = 0;
        final int PULSER_FREQ = 54321;
        final int PULSER_BRIGHT = 12345;
        final int WHEEL_POSITION = 0;
        final int WAVELENGTH = 98765;

        // The fully qualified name is needed because the imported junit.framework.Test takes the
        // simple name Test.
        icecube.testdaq.control.Test tst =
            new icecube.testdaq.control.Test(NAME, EXEC_TIME, HARDWARE_INTERVAL,
                      CONFIG_INTERVAL, PULSER_MODE, PULSER_FREQ, PULSER_BRIGHT,
                      WHEEL_POSITION, WAVELENGTH);

        // The execution time comes back unscaled here, unlike the parsed case, which multiplies by
        // 1000.
        assertEquals("Bad name", NAME, tst.getName());
        assertEquals("Bad execution time", EXEC_TIME, tst.getExecutionTime());
        assertEquals("Bad hardware interval", HARDWARE_INTERVAL,
                     tst.getHWInterval());
        assertEquals("Bad conf interval", CONFIG_INTERVAL,
                     tst.getConfInterval());
        assertEquals("Bad pulser mode", PULSER_MODE,
                     tst.getPulserMode());
        assertEquals("Bad pulser frequency", PULSER_FREQ,
                     tst.getPulserFrequency());
        assertEquals("Bad pulser brightness", PULSER_BRIGHT,
                     tst.getPulserBrightness());
        assertEquals("Bad wheel position", WHEEL_POSITION,
                     tst.getWheelPosition());
        assertEquals("Bad monochromator wavelength", WAVELENGTH,
                     tst.getMonochromatorWavelength());
    }

    /**
     * Stores two DOM configurations under different IDs and checks that each ID still returns its
     * own config, so a second add must not overwrite the first.
     */
    public void testAddDOMConfig()
    {
        final long EXEC_TIME = 1L;
        final long HARDWARE_INTERVAL = 1L;
        final long CONFIG_INTERVAL = 1L;
        final int PULSER_MODE = 1;
        final int PULSER_FREQ = 1;
        final int PULSER_BRIGHT = 1;
        final int WHEEL_POSITION = 1;
        final int WAVELENGTH = 1;

        icecube.testdaq.control.Test tst =
            new icecube.testdaq.control.Test("domConfig", EXEC_TIME,
                    HARDWARE_INTERVAL, CONFIG_INTERVAL, PULSER_MODE,
                    PULSER_FREQ, PULSER_BRIGHT, WHEEL_POSITION, WAVELENGTH);

        final String MB_ID1 = "dc1000001111";
        DOMConfig dc1 = new DOMConfig(MB_ID1);
        // Confirms the config keeps the ID it was built with before it is stored under that same
        // ID.
        assertEquals("DOMConfig#1 name mismatch", MB_ID1, dc1.getDomID());

        tst.addDOMConfig(MB_ID1, dc1);

        final String MB_ID2 = "dc2000002222";
        DOMConfig dc2 = new DOMConfig(MB_ID2);
        assertEquals("DOMConfig#2 name mismatch", MB_ID2, dc2.getDomID());

        tst.addDOMConfig(MB_ID2, dc2);

        DOMConfig tmpDC = tst.getDOMConfig(MB_ID1);
        assertEquals("DOMConfig#1", dc1, tmpDC);

        tmpDC = tst.getDOMConfig(MB_ID2);
        assertEquals("DOMConfig#2", dc2, tmpDC);
    }

    /**
     * Same pattern as testAddDOMConfig, but for the separate data-format map.
     */
    public void testAddDataFmtConfig()
    {
        final long EXEC_TIME = 1L;
        final long HARDWARE_INTERVAL = 1L;
        final long CONFIG_INTERVAL = 1L;
        final int PULSER_MODE = 1;
        final int PULSER_FREQ = 1;
        final int PULSER_BRIGHT = 1;
        final int WHEEL_POSITION = 1;
        final int WAVELENGTH = 1;

        icecube.testdaq.control.Test tst =
            new icecube.testdaq.control.Test("dataFmtConfig", EXEC_TIME,
                    HARDWARE_INTERVAL, CONFIG_INTERVAL, PULSER_MODE,
                    PULSER_FREQ, PULSER_BRIGHT, WHEEL_POSITION, WAVELENGTH);

        final String MB_ID1 = "dc1000001111";
        DataFmtConfig dc1 = new DataFmtConfig(MB_ID1);
        assertEquals("DataFmtConfig#1 name mismatch", MB_ID1, dc1.getDomID());

        tst.addDataFmtConfig(MB_ID1, dc1);

        final String MB_ID2 = "dc2000002222";
        DataFmtConfig dc2 = new DataFmtConfig(MB_ID2);
        assertEquals("DataFmtConfig#2 name mismatch", MB_ID2, dc2.getDomID());

        tst.addDataFmtConfig(MB_ID2, dc2);

        DataFmtConfig tmpDC = tst.getDataFmtConfig(MB_ID1);
        assertEquals("DataFmtConfig#1", dc1, tmpDC);

        tmpDC = tst.getDataFmtConfig(MB_ID2);
        assertEquals("DataFmtConfig#2", dc2, tmpDC);
    }

    /**
     * An executionTime element with no content must be rejected; reaching fail means the parser
     * accepted it.
     */
    public void testXMLBadTime()
    {
        TestXML xml = new TestXML();

        xml.setBogusXml("<executionTime/>");

        try {
            icecube.testdaq.control.Test.parseXMLElement(xml.getXML());
            fail("Successfully parsed bogus <executionTime>");
        } catch (BadTestFileException btfe) {
            // exception is correct
        }
    }

    /**
     * Tries every combination of the three required pieces (name, execution time, one DOM
     * parameter); only the combination with all three may parse.
     */
    public void testXMLRequiredMissing()
        throws BadTestFileException
    {
        final String NAME = "TestName";
        final long EXEC_TIME = 12345L;
        final String MONI_DOM = "0123456789ab";

        // Each piece gets its own bit, so b from 0 to 7 covers all eight subsets and ALL_BITS is
        // 7.
        final int NAME_BIT = 1;
        final int TIME_BIT = 2;
        final int DOM_BIT = 4;
        final int ALL_BITS = NAME_BIT | TIME_BIT | DOM_BIT;

        for (int b = 0; b <= ALL_BITS; b++) {
            TestXML xml = new TestXML();

            // Builds the failure text from the absent pieces; field adds ", " before every entry
            // after the first, so b=0 gives "Missing name, time, dom" and b=5 (name and DOM set)
            // gives "Missing time".
            StringBuffer missing = new StringBuffer("Missing ");
            boolean field = false;

            if ((b & NAME_BIT) == NAME_BIT) {
                xml.setName(NAME);
            } else {
                if (field) {
                    missing.append(", ");
                } else {
                    field = true;
                }
                missing.append("name");
            }

            if ((b & TIME_BIT) == TIME_BIT) {
                xml.setExecutionTime(EXEC_TIME);
            } else {
                if (field) {
                    missing.append(", ");
                } else {
                    field = true;
                }
                missing.append("time");
            }

            if ((b & DOM_BIT) == DOM_BIT) {
                xml.addDOMParam(MONI_DOM, "MONI_HW_IVALUE", 1);
            } else {
                if (field) {
                    missing.append(", ");
                } else {
                    field = true;
                }
                missing.append("dom");
            }

            try {
                icecube.testdaq.control.Test.parseXMLElement(xml.getXML());

                // Parsing without an exception is a failure unless every required piece was
                // supplied.
                if (b != ALL_BITS) {
                    fail("Successfully parsed '" + missing.toString() + "'");
                }
            } catch (BadTestFileException btfe) {
                // only fail if we were given everything we needed
                if (b == ALL_BITS) {
                    // When the input was complete, the parser's exception is rethrown so its
                    // message shows up as the test error.
                    throw(btfe);
                }
            }
        }
    }

    /**
     * Supplies all three required pieces but replaces exactly one of them with a malformed
     * element, and expects each of the three cases to be rejected.
     */
    public void testXMLRequiredBad()
        throws BadTestFileException
    {
        final String NAME = "TestName";
        final long EXEC_TIME = 12345L;
        final String MONI_DOM = "0123456789ab";

        // f chooses which piece is malformed: 0 for the name, 1 for the time, 2 for the DOM;
        // badStr only labels the failure message.
        for (int f = 0; f < 3; f++) {
            TestXML xml = new TestXML();

            String badStr = "unknown";
            if (f == 0) {
                badStr = "testName";
                xml.setBogusXml("<testName/>");
            } else {
                xml.setName(NAME);
            }

            if (f == 1) {
                badStr = "executionTime";
                xml.setBogusXml("<executionTime/>");
            } else {
                xml.setExecutionTime(EXEC_TIME);
            }

            // A specific domConfiguration holding an empty dom element must be rejected.
            if (f == 2) {
                badStr = "dom";
                xml.setBogusXml("<domConfiguration type='specific'>" +
                                "<dom/></domConfiguration>");
            } else {
                xml.addDOMParam(MONI_DOM, "MONI_HW_IVALUE", 1);
            }

            try {
                icecube.testdaq.control.Test.parseXMLElement(xml.getXML());
                fail("Successfully parsed incomplete " + badStr);
            } catch (BadTestFileException btfe) {
                // exception is correct
            }
        }
    }

    /**
     * Checks that the optional fields parse whenever they are present and keep their defaults
     * whenever they are absent, alongside the required name, time and one DOM.
     */
    public void testXMLMain()
        throws BadTestFileException
    {
        final String NAME = "TestName";
        final long EXEC_TIME = 12345L;
        final String MONI_DOM = "0123456789ab";

        // i runs from 0 to 126, and each of its seven low bits turns on one optional field; for
        // example i=5 (0x01|0x04) sets the hardware interval to 98765 and the pulser mode to 123.
        for (int i = 0; i < 127; i++) {
            // These starting values are what the getters must return when a field is left out: 0
            // for the two intervals and -1 for the five pulser and light-source settings.
            long hardwareInterval = 0L;
            long configInterval = 0L;
            int pulserMode = -1;
            int pulserFrequency = -1;
            int pulserBrightness = -1;
            int wheelPosition = -1;
            int monochromatorWavelength = -1;

            TestXML xml = new TestXML(NAME, EXEC_TIME);

            if ((i & 0x01) == 0x01) {
                hardwareInterval = 98765L;
                xml.setHWInterval(hardwareInterval);
            }

            if ((i & 0x02) == 0x02) {
                configInterval = 12345L;
                xml.setConfInterval(configInterval);
            }

            if ((i & 0x04) == 0x04) {
                pulserMode = 123;
                xml.setPulserMode(pulserMode);
            }

            if ((i & 0x08) == 0x08) {
                pulserFrequency = 456;
                xml.setPulserFrequency(pulserFrequency);
            }

            if ((i & 0x10) == 0x10) {
                pulserBrightness = 789;
                xml.setPulserBrightness(pulserBrightness);
            }

            if ((i & 0x20) == 0x20) {
                wheelPosition = 765;
                xml.setWheelPosition(wheelPosition);
            }

            if ((i & 0x40) == 0x40) {
                monochromatorWavelength = 432;
                xml.setMonochromatorWavelength(monochromatorWavelength);
            }

            // add a specific DOM
            xml.addDOMParam(MONI_DOM, "MONI_HW_IVALUE", 1);

            icecube.testdaq.control.Test tst =
                icecube.testdaq.control.Test.parseXMLElement(xml.getXML());
            assertEquals("Bad name", NAME, tst.getName());
            // parseXMLElement scales the XML execution time by 1000, so 12345 is expected back as
            // 12345000.
            assertEquals("Bad execution time", EXEC_TIME * 1000L,
                         tst.getExecutionTime());
            assertEquals("Bad hardware interval", hardwareInterval,
                         tst.getHWInterval());
            assertEquals("Bad conf interval", configInterval,
                         tst.getConfInterval());
            assertEquals("Bad pulser mode", pulserMode,
                         tst.getPulserMode());
            assertEquals("Bad pulser frequency", pulserFrequency,
                         tst.getPulserFrequency());
            assertEquals("Bad pulser brightness", pulserBrightness,
                         tst.getPulserBrightness());
            assertEquals("Bad wheel position", wheelPosition,
                         tst.getWheelPosition());
            assertEquals("Bad monochromator wavelength", monochromatorWavelength,
                         tst.getMonochromatorWavelength());

            // The DOM list must hold exactly the one ID that received a parameter.
            List domList = tst.getDomList();
            assertNotNull("No DOM list", domList);
            assertEquals("Unexpected size for " + domList, 1, domList.size());
            assertEquals("Bad DOM", MONI_DOM, domList.get(0));
        }
    }

    /**
     * Two domConfiguration elements must be rejected with a message that contains "cannot be more
     * than one".
     */
    public void testDOMConfigMulti()
        throws BadTestFileException
    {
        TestXML xml = new TestXML("TestName", 97531L);

        final String DOM_ONE = "deadbeefface";

        // Both elements are empty, so only their count can cause the rejection.
        xml.setBogusXml("<domConfiguration></domConfiguration>" +
                        "<domConfiguration></domConfiguration>");

        try {
            icecube.testdaq.control.Test.parseXMLElement(xml.getXML());
            fail("Expected multiple <domConfiguration> nodes to fail");
        } catch (BadTestFileException btfe) {
            // Any other BadTestFileException, or one without a message, is rethrown, so a
            // different parse failure cannot pass as the expected one.
            if (btfe.getMessage() == null ||
                btfe.getMessage().indexOf("cannot be more than one") < 0)
            {
                throw(btfe);
            }
        }
    }

    /**
     * Checks that per-DOM parameters stay with their own DOM and are split between DOMConfig and
     * DataFmtConfig.
     */
    public void testParseConfigSpecific()
        throws BadTestFileException
    {
        TestXML xml = new TestXML("TestName", 97531L);

        final String DOM_ONE = "deadbeefface";
        final String DOM_TWO = "adobeed1f1ce";

        final String PMT_HV_DAC_NM = "PMT_HV_DAC";
        final int PMT_HV_DAC = 10;

        final String MONI_HW_IVALNM = "MONI_HW_IVALUE";
        final int MONI_HW_IVAL = 20;

        final int NUM_FADC_SAMP = 11;

        // The arrays have five entries because DOM i reads index c+i; DOM_TWO (i=1) channel 3
        // reads index 4, and its channel 0 gets 32 samples of size 2.
        final int NUM_SAMPLES[] = {
            16, 32, 64, 128,
            16
        };

        final int SAMPLE_SIZE[] = {
            1, 2, 1, 2,
            1
        };

        final String idList[] = {
            DOM_ONE,
            DOM_TWO
        };

        // Each DOM gets PMT_HV_DAC 10+i, so the two DOMs hold values 10 and 11 and any mix-up
        // between them would show.
        for (int i = 0; i < idList.length; i++) {
            xml.addDOMParam(idList[i], PMT_HV_DAC_NM, PMT_HV_DAC + i);
            xml.addDOMParam(idList[i], "NUM_FADC_SAMPLES", NUM_FADC_SAMP);

            for (int c = 0; c < 4; c++) {
                xml.addDOMParam(idList[i], c, "NUM_SAMPLES",
                                NUM_SAMPLES[c + i]);
                xml.addDOMParam(idList[i], c, "SAMPLE_SIZE",
                                SAMPLE_SIZE[c + i]);
            }
        }
        // Only DOM_ONE gets MONI_HW_IVALUE, which lets the test check that this value does not
        // leak into DOM_TWO.
        xml.addDOMParam(DOM_ONE, MONI_HW_IVALNM, MONI_HW_IVAL);

        icecube.testdaq.control.Test tst =
            icecube.testdaq.control.Test.parseXMLElement(xml.getXML());

        for (int i = 0; i < idList.length; i++) {
            DOMConfig domCfg = tst.getDOMConfig(idList[i]);
            assertEquals("Bad PMT_HV_DAC for DOM " + idList[i],
                         PMT_HV_DAC + i, domCfg.getValue(PMT_HV_DAC_NM));

            if (i == 0) {
                assertEquals("Bad " + MONI_HW_IVAL + " for DOM " + idList[i],
                             MONI_HW_IVAL,
                             domCfg.getValue(MONI_HW_IVALNM));
            } else {
                // DOM_TWO has no MONI_HW_IVALUE, so getValue must throw IllegalArgumentException.
                try {
                    domCfg.getValue(MONI_HW_IVALNM);
                    fail("Shouldn't have gotten " + MONI_HW_IVALNM);
                } catch (IllegalArgumentException iae) {
                    // do nothing
                }
            }

            // DOMConfig may hold only the two DOM-level names; NUM_FADC_SAMPLES, NUM_SAMPLES and
            // SAMPLE_SIZE must have gone to the data-format config.
            Iterator domKeys = domCfg.getParams().iterator();
            while (domKeys.hasNext()) {
                String param = (String) domKeys.next();
                if (!param.equals(PMT_HV_DAC_NM) &&
                    !param.equals(MONI_HW_IVALNM))
                {
                    fail("Unknown DOM " + idList[i] + " parameter '" +
                         param + "'");
                }
            }

            // The sample counts and sizes for channels 0 to 3 are read back from the data-format
            // config with the same c+i offset used when the XML was built.
            DataFmtConfig dataFmtCfg = tst.getDataFmtConfig(idList[i]);
            assertEquals("Bad # of FADC samples for DOM " + idList[i],
                         NUM_FADC_SAMP, dataFmtCfg.getNumFADCSamples());

            for (int c = 0; c < 4; c++) {
                assertEquals("Bad # samples for DOM " + idList[i] + " chan#" + c,
                             NUM_SAMPLES[c + i],
                             dataFmtCfg.getChanNumSamples(c));
                assertEquals("Bad sample size for DOM " + idList[i] + " chan#" +
                             c, SAMPLE_SIZE[c + i],
                             dataFmtCfg.getChanSampleSize(c));
            }
        }
    }

    /**
     * Builds the same kind of settings as the specific test, but with no DOM ID, and expects
     * DOM_ONE to receive them.
     */
    public void testParseConfigNonspecific()
        throws BadTestFileException
    {
        TestXML xml = new TestXML("TestName", 97531L);

        final String DOM_ONE = "deadbeefface";

        final String PMT_HV_DAC_NM = "PMT_HV_DAC";
        final int PMT_HV_DAC = 10;

        final String MONI_HW_IVALNM = "MONI_HW_IVALUE";
        final int MONI_HW_IVAL = 20;

        final int NUM_FADC_SAMP = 11;

        final int NUM_SAMPLES[] = {
            16, 32, 64, 128,
            16
        };

        final int SAMPLE_SIZE[] = {
            1, 2, 1, 2,
            1
        };

        // No DOM ID is passed here; for channels 0 to 3 the values come from the first four array
        // entries only.
        xml.addNonSpecificParam(PMT_HV_DAC_NM, PMT_HV_DAC);
        xml.addNonSpecificParam("NUM_FADC_SAMPLES", NUM_FADC_SAMP);

        for (int c = 0; c < 4; c++) {
            xml.addNonSpecificParam(c, "NUM_SAMPLES", NUM_SAMPLES[c]);
            xml.addNonSpecificParam(c, "SAMPLE_SIZE", SAMPLE_SIZE[c]);
        }
        xml.addNonSpecificParam(MONI_HW_IVALNM, MONI_HW_IVAL);

        icecube.testdaq.control.Test tst =
            icecube.testdaq.control.Test.parseXMLElement(xml.getXML());

        // DOM_ONE is not passed to any TestXML call, so the lookup relies on the non-specific
        // values being returned for it.
        DOMConfig domCfg = tst.getDOMConfig(DOM_ONE);
        assertEquals("Bad non-specific PMT_HV_DAC", PMT_HV_DAC,
                     domCfg.getValue(PMT_HV_DAC_NM));
        assertEquals("Bad non-specific " + MONI_HW_IVAL, MONI_HW_IVAL,
                     domCfg.getValue(MONI_HW_IVALNM));

        // As in the specific test, the per-channel and FADC names must not appear among the
        // DOM-level parameters.
        Iterator domKeys = domCfg.getParams().iterator();
        while (domKeys.hasNext()) {
            String param = (String) domKeys.next();
            if (!param.equals(PMT_HV_DAC_NM) &&
                !param.equals(MONI_HW_IVALNM))
            {
                fail("Unknown non-specific parameter '" + param + "'");
            }
        }

        DataFmtConfig dataFmtCfg = tst.getDataFmtConfig(DOM_ONE);
        assertEquals("Bad # of non-specific FADC samples",
                     NUM_FADC_SAMP, dataFmtCfg.getNumFADCSamples());

        for (int c = 0; c < 4; c++) {
            assertEquals("Bad # samples for non-specific chan#" + c,
                         NUM_SAMPLES[c],
                         dataFmtCfg.getChanNumSamples(c));
            assertEquals("Bad sample size for non-specific chan#" + c,
                         SAMPLE_SIZE[c],
                         dataFmtCfg.getChanSampleSize(c));
        }
    }

    /**
     * Lets the suite run from the command line through JUnit's text runner, without an IDE or
     * build tool.
     */
    public static void main (String[] args)
    {
        junit.textui.TestRunner.run (suite());
    }
}
