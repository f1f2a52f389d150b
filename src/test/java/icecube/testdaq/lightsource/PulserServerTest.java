/*
 * Checks PulserServer's mode, frequency and brightness setters against PulserDevice, and how each
 * kind of refusal reaches the caller. A mode of 8 raises IllegalArgumentException and a brightness
 * of 4096 a RemoteException. A frequency the device itself answers with '?' comes back as a
 * RemoteException whose detail is a PulserException. Each test gets a new device and server, and
 * tearDown unexports the server before closing the device.
 */
package icecube.testdaq.lightsource;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

import standin.devices.PulserDevice;

/**
 * The pulser server on the stand-in pulser.
 */
public class PulserServerTest extends TestCase
{
    private PulserDevice device;
    private PulserServer server;

    protected void setUp() throws Exception
    {
        device = new PulserDevice();
        server = new PulserServer("localhost", device.listen(0));
    }

    protected void tearDown() throws Exception
    {
        UnicastRemoteObject.unexportObject(server, true);
        device.close();
    }

    public void testModeFrequencyBrightness() throws Exception
    {
        assertEquals(2, server.setMode(2));
        assertEquals(2, server.getMode());
        // Setting mode 2 is expected to give width 3 and to turn on both FAST_PULSE and
        // SYNC_OUTPUT on the device.
        assertEquals(3, server.getWidth());
        assertTrue(device.isOn("FAST_PULSE"));
        assertTrue(device.isOn("SYNC_OUTPUT"));
        assertEquals(500, server.setFrequency(500));
        assertEquals(500, server.getFrequency());
        assertEquals(500, device.getFrequency());
        assertEquals(100, server.setBrightness(100));
        assertEquals(100, server.getAmplitude());
        assertEquals(100, device.getBrightness());
    }

    public void testRefusals() throws Exception
    {
        try
        {
            server.setMode(8);
            fail("mode 8 taken");
        }
        catch (IllegalArgumentException e)
        {
            // A bad mode raises IllegalArgumentException rather than RemoteException, so the exact
            // message can be compared.
            assertEquals("Mode: 8", e.getMessage());
        }
        try
        {
            server.setBrightness(4096);
            fail("brightness 4096 taken");
        }
        catch (RemoteException e)
        {
            assertTrue(e.getMessage(),
                       e.getMessage().indexOf("Brightness must be 0...4095") >= 0);
        }
        // After 4096 is refused, the device is expected to report 4095.
        assertEquals(4095, device.getBrightness());
        // the pulser itself answers '?'
        try
        {
            server.setFrequency(-1);
            fail("frequency -1 taken");
        }
        catch (RemoteException e)
        {
            // The RemoteException carries the PulserException as its detail.
            assertTrue(e.detail instanceof PulserException);
        }
        // After the refused frequency, the server is expected to report 1000.
        assertEquals(1000, server.getFrequency());
    }
}
