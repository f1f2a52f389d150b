/*
 * Exercises LeCroyServer.avg and MonitoringPMT against a LeCroyDevice built on a WavetekDevice and
 * a PulserDevice. setUp has the WavetekServer emit a pulse so the scope trace contains light.
 * Every test gets new devices and servers; tearDown unexports both servers before closing the
 * devices.
 */
package icecube.testdaq.lightsource;

import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

import standin.devices.LeCroyDevice;
import standin.devices.PulserDevice;
import standin.devices.WavetekDevice;

/**
 * The LeCroy server on the stand-in scope, whose PMT sees the LED of the
 * stand-in Wavetek.
 */
public class LeCroyServerTest extends TestCase
{
    private WavetekDevice wavetek;
    private LeCroyDevice scope;
    private WavetekServer led;
    private LeCroyServer server;

    protected void setUp() throws Exception
    {
        wavetek = new WavetekDevice();
        scope = new LeCroyDevice(wavetek, new PulserDevice());
        led = new WavetekServer("localhost", wavetek.listen(0));
        server = new LeCroyServer("localhost", scope.listen(0));
        // The arguments follow the order checked in WavetekServerTest: 10 ns sample time, level 5
        // and a 1 ms period.
        led.blip(1.e-8, 5., 1.e-3);
    }

    protected void tearDown() throws Exception
    {
        UnicastRemoteObject.unexportObject(server, true);
        UnicastRemoteObject.unexportObject(led, true);
        scope.close();
        wavetek.close();
    }

    public void testAvgGivesPulseAtTriggerDelay() throws Exception
    {
        server.setNStoRecord(200);
        server.setHorizOffset(-100.e-9);
        // The trace is averaged into 200 bins, matching the 200 points recorded, so the returned
        // array has one value per point.
        double[] w = server.avg("1", 0.02, 0.06, 200, 10);
        assertEquals(200, w.length);
        int min = 0;
        // The pulse is negative-going, so the index of the most negative sample marks it.
        for (int i = 0; i < w.length; i++) if (w[i] < w[min]) min = i;
        // light 170 ns after the trigger, seen from 100 ns on
        assertTrue("pulse at " + min, min > 70 && min < 85);
        assertTrue(w[min] < -0.02);
        // Sample 30 lies well before the pulse and must read the device's baseline within 2 mV.
        assertEquals(LeCroyDevice.BASELINE, w[30], 0.002);
    }

    public void testAvgRefusesShorterTrace() throws Exception
    {
        server.setNStoRecord(50);
        try
        {
            // Asking for 100 bins from a 50-point trace must raise LeCroyException rather than
            // return a shorter array.
            server.avg("1", 0.02, 0.06, 100, 1);
            fail("100 bins from a 50 point trace");
        }
        catch (LeCroyException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("fewer bins") >= 0);
        }
    }

    /** The monitoring PMT takes its baseline and noise with the LED off. */
    public void testMonitoringPMTOffsetInTheDark() throws Exception
    {
        MonitoringPMT pmt = new MonitoringPMT(server, led);
        try
        {
            // The offset must match the device baseline within 50 µV, and the noise must stay
            // under 1 mV.
            assertEquals(LeCroyDevice.BASELINE, pmt.getVoltOffset(), 0.00005);
            assertTrue("noise " + pmt.getvoltOffsetNoise(), pmt.getvoltOffsetNoise() < 0.001);
        }
        finally
        {
            // MonitoringPMT is exported itself, so it is released even when an assertion fails.
            UnicastRemoteObject.unexportObject(pmt, true);
        }
    }
}
