/*
 * Drives WavetekServer against a WavetekDevice: blip turns the output on with a 10-sample
 * waveform, sets the sample time and period, and off turns the output off. The server and device
 * are released in finally, so a failed assertion does not leave them open.
 */
package icecube.testdaq.lightsource;

import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

import standin.devices.WavetekDevice;

/**
 * The Wavetek server on the stand-in Wavetek.
 */
public class WavetekServerTest extends TestCase
{
    public void testBlipAndOff() throws Exception
    {
        WavetekDevice device = new WavetekDevice();
        WavetekServer server = new WavetekServer("localhost", device.listen(0));
        try
        {
            server.blip(1.e-8, 2.5, 1.e-3);
            assertTrue(device.isOutputOn());
            double[] v = device.getOutput();
            assertEquals(10, v.length);
            // Sample 1 is zero and sample 2 holds the 2.5 level, so the pulse begins at sample 2.
            assertEquals(0., v[1], 1.e-9);
            assertEquals(2.5, v[2], 1.e-9);
            assertEquals(1.e-8, device.getSampleTime(), 1.e-15);
            assertEquals(1.e-3, device.getPeriod(), 1.e-12);
            server.off();
            assertFalse(device.isOutputOn());
        }
        finally
        {
            UnicastRemoteObject.unexportObject(server, true);
            device.close();
        }
    }
}
