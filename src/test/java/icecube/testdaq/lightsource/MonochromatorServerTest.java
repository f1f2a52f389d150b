/*
 * Checks MonochromatorServer against a MonochromatorDevice set to nanometres or ångströms. In both
 * modes the server takes wavelengths in nanometres, the device records ångströms, and a wavelength
 * the device refuses comes back as a RemoteException. There is no setUp: each test must call start
 * first, and tearDown depends on the fields that start sets.
 */
package icecube.testdaq.lightsource;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

import standin.devices.MonochromatorDevice;

/**
 * The monochromator server on the stand-in monochromator, in the units
 * the device is set to.
 */
public class MonochromatorServerTest extends TestCase
{
    private MonochromatorDevice device;
    private MonochromatorServer server;

    private void start(int units) throws Exception
    {
        device = new MonochromatorDevice(units);
        server = new MonochromatorServer("localhost", device.listen(0));
    }

    protected void tearDown() throws Exception
    {
        UnicastRemoteObject.unexportObject(server, true);
        device.close();
    }

    public void testSetAndReadWavelength() throws Exception
    {
        start(MonochromatorDevice.NANOMETRE);
        assertEquals(420, server.setWavelength(420));
        assertEquals(420, server.getWavelength());
        // 420 nm is 4200 Å, so the device holds the value in ångströms whatever the server was
        // given.
        assertEquals(4200, device.getAngstrom());
    }

    public void testAngstromUnits() throws Exception
    {
        start(MonochromatorDevice.ANGSTROM);
        assertEquals(420, server.setWavelength(420));
        // With the device set to ångströms, the same 420 still ends as 4200 Å, so the server
        // converts for those units.
        assertEquals(4200, device.getAngstrom());
    }

    public void testRefusedByDevice() throws Exception
    {
        start(MonochromatorDevice.NANOMETRE);
        try
        {
            server.setWavelength(3000);
            fail("3000 nm taken");
        }
        catch (RemoteException e)
        {
            // The device's refusal must reach the caller with its "HW failure" text.
            assertTrue(e.getMessage(), e.getMessage().indexOf("HW failure") >= 0);
        }
    }
}
