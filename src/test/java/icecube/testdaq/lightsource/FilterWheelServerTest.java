/*
 * Checks FilterWheelServer against a FilterWheelDevice on localhost: moving to position 4 and
 * back, and refusing position 9 without moving the wheel. The assertions read both the server and
 * the device, so they confirm that the command reached the device and not only what the server
 * returned.
 */
package icecube.testdaq.lightsource;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

import standin.devices.FilterWheelDevice;

/**
 * The filter wheel server on the stand-in filter wheel.
 */
public class FilterWheelServerTest extends TestCase
{
    private FilterWheelDevice device;
    private FilterWheelServer server;

    protected void setUp() throws Exception
    {
        device = new FilterWheelDevice();
        server = new FilterWheelServer("localhost", device.listen(0));
    }

    protected void tearDown() throws Exception
    {
        UnicastRemoteObject.unexportObject(server, true);
        device.close();
    }

    public void testPositionFourAndBack() throws Exception
    {
        int old = server.getPosition();
        assertEquals(4, server.setPosition(4));
        assertEquals(4, device.getPosition());
        // Restoring the starting position returns the wheel to where the test found it.
        assertEquals(old, server.setPosition(old));
        assertEquals(old, server.getPosition());
    }

    public void testIllegalPositionRefused() throws Exception
    {
        int old = server.getPosition();
        try
        {
            server.setPosition(9);
            fail("position 9 taken");
        }
        catch (RemoteException e)
        {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Illegal Position") >= 0);
        }
        // After the refusal the device must still report its earlier position.
        assertEquals(old, device.getPosition());
    }
}
