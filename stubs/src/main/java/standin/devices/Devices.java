/*
 * Stand-in for the lab devices behind the light-source servers (filter
 * wheel, monochromator, pulser, Wavetek, LeCroy): starts one stand-in device per
 * local TCP port, in place of the terminal server ports their serial
 * lines were on.
 */
package standin.devices;

import java.io.IOException;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Starts the stand-in devices on consecutive ports of localhost, from
 * the first port given (default 4001), and serves until killed.
 * Usage: java standin.devices.Devices [first port]
 */
public class Devices
{
    private static Logger logger = Logger.getLogger(Devices.class);

    /**
     * Starts a device and says on which port.
     */
    private static void start(String name, Device device, int port)
        throws IOException
    {
        device.listen(port);
        logger.info(name + " on localhost:" + port);
    }

    public static void main(String[] args) throws Exception
    {
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.INFO);
        int port = 4001;
        if (args.length > 0) port = Integer.parseInt(args[0]);

        FilterWheelDevice filterWheel = new FilterWheelDevice();
        MonochromatorDevice monochromator =
            new MonochromatorDevice(MonochromatorDevice.NANOMETRE);
        PulserDevice pulser = new PulserDevice();
        WavetekDevice wavetek = new WavetekDevice();

        start("filter wheel", filterWheel, port);
        start("monochromator", monochromator, port + 1);
        start("pulser", pulser, port + 2);
        start("wavetek", wavetek, port + 3);
        start("lecroy", new LeCroyDevice(wavetek, pulser), port + 4);

        // serve until killed
        synchronized (Devices.class)
        {
            Devices.class.wait();
        }
    }
}
