/*
 * Tests ArbWaveformGeneratorServer on three points: loading and saving the SPE and open-loop
 * calibrations returns the same text, an open-loop file whose pulse starts too early is refused,
 * and init retries a failing fit or offset measurement. Each test gets a new server and an empty
 * temporary directory. tearDown unexports the server and deletes the directory's files, so files
 * written by a test last only for that test. The init tests replace the server's optgen and monpmt
 * fields with anonymous subclasses that count calls in a one-element array, because a captured
 * local must be final.
 */
package icecube.testdaq.lightsource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import junit.framework.TestCase;

/**
 * Loading and saving the calibrations of the arbitrary waveform generator
 * server (SPE and open-loop files).
 */
public class ArbWaveformGeneratorServerTest extends TestCase
{
    private ArbWaveformGeneratorServer server;
    private File dir;

    protected void setUp() throws Exception
    {
        server = new ArbWaveformGeneratorServer();
        // createTempFile only reserves a unique name; deleting that file and making a directory
        // under the same name gives each test its own empty directory.
        dir = File.createTempFile("awg", "");
        dir.delete();
        dir.mkdir();
    }

    protected void tearDown() throws Exception
    {
        // Passing true unexports the server even if calls are still pending, so the RMI runtime
        // does not keep it across tests.
        UnicastRemoteObject.unexportObject(server, true);
        File[] f = dir.listFiles();
        // listFiles is not recursive, so only files directly in dir are removed before the
        // directory itself is deleted.
        for (int i = 0; i < f.length; i++) f[i].delete();
        dir.delete();
    }

    /**
     * An open-loop file: threshold 2 V, 50 voltages from 1 to 5 V, their
     * peaks, and 50 waveforms of 200 samples with a pulse from sample start.
     */
    private File openLoopFile(int start) throws IOException
    {
        // The start sample is part of the file name, so calls with different starts write
        // different files.
        File f = new File(dir, "openloop" + start);
        PrintWriter out = new PrintWriter(new FileWriter(f));
        out.println(2.0);
        out.println(50);
        // Voltages are evenly spaced from i=0, which gives 1.0, to i=49, which gives 1.0 + 49*4/49
        // = 5.0.
        for (int i = 0; i < 50; i++) out.println(1.0 + i * 4.0 / 49);
        for (int i = 0; i < 50; i++) out.println(0.001 * i);
        for (int i = 0; i < 50; i++)
        {
            out.println(200);
            // Waveform i ramps over samples start to start+9 as 0.001*i*(j-start+1) and is zero
            // elsewhere; with start 15 and i 2, sample 15 is 0.002, sample 24 is 0.02 and sample
            // 25 is 0.
            for (int j = 0; j < 200; j++)
                out.println(j >= start && j < start + 10 ? 0.001 * i * (j - start + 1) : 0.0);
        }
        out.close();
        return f;
    }

    private static String read(File f) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        BufferedReader in = new BufferedReader(new FileReader(f));
        // readLine drops line terminators and '\n' is added back, so comparing two read results
        // ignores the platform's line separator.
        for (String s = in.readLine(); s != null; s = in.readLine()) sb.append(s).append('\n');
        in.close();
        return sb.toString();
    }

    public void testSavesWhatItLoaded() throws Exception
    {
        File spe = new File(dir, "spe");
        PrintWriter out = new PrintWriter(new FileWriter(spe));
        out.println(0.0625);
        out.println(0.5);
        out.println(3);
        out.println(0.001);
        out.println(0.004);
        out.println(0.002);
        out.close();
        File openLoop = openLoopFile(15);

        server.loadSPE(spe.getPath());
        server.loadOpenLoop(openLoop.getPath());
        // Saving to new files and comparing them with the inputs requires every number to come
        // back in the same printed form, e.g. 0.0625 and the integer 3.
        server.saveSPE(dir + "/spe.saved");
        server.saveOpenLoop(dir + "/openloop.saved");
        assertEquals(read(spe), read(new File(dir, "spe.saved")));
        assertEquals(read(openLoop), read(new File(dir, "openloop.saved")));
    }

    public void testOpenLoopWithPulseTooEarly() throws Exception
    {
        try
        {
            server.loadOpenLoop(openLoopFile(5).getPath());
            // With start 5 the pulse begins before sample 10, so a load that returns normally
            // fails the test.
            fail("pulse before sample 10 taken");
        }
        catch (RemoteException e)
        {
            // Only the substring "too small" is checked; the rest of the message may change.
            assertTrue(e.getMessage(), e.getMessage().indexOf("too small") >= 0);
        }
    }

    /** A fit that fails once is tried again, and the try that succeeds ends init. */
    public void testFitRetriedUntilItSucceeds() throws Exception
    {
        final int[] fits = new int[1];
        // Marking both calibrations as present lets init go on to the fit without any files being
        // loaded.
        server.SPEInfo = true;
        server.openLoopInfo = true;
        // The constructor gets only nulls; the overridden init throws on its first call, passes on
        // its second and fails the assertion on any later call.
        server.optgen = new OpticalGenerator(null, (PulserServer) null, null, null)
        {
            public void init(String fileName, double minutes) throws OpticalGeneratorException
            {
                if (++fits[0] == 1) throw new OpticalGeneratorException("pmt output did not converge");
                assertEquals("fit repeated after it succeeded", 2, fits[0]);
            }
        };
        try
        {
            server.init("target");
        }
        finally
        {
            // optgen is exported as a remote object too, so it is unexported even when init
            // throws.
            UnicastRemoteObject.unexportObject(server.optgen, true);
        }
        assertEquals(2, fits[0]);
    }

    /** The offset measurement gives up after 5 I/O errors. */
    public void testOffsetGivesUpAfterFiveIOErrors() throws Exception
    {
        final int[] tries = new int[1];
        server.optgen = new OpticalGenerator(null, (PulserServer) null, null, null);
        server.monpmt = new MonitoringPMT(null, (PulserServer) null)
        {
            public double getOffset() throws IOException
            {
                // The count is checked before the throw, so a sixth call fails the test and the
                // message shows how many tries there were.
                assertTrue("tried " + tries[0] + " times", ++tries[0] <= 5);
                throw new IOException("scope not answering");
            }
        };
        try
        {
            server.init("target");
            fail("init without an offset");
        }
        catch (RemoteException e)
        {
            // Exactly five calls are expected before init gives up with a RemoteException.
            assertEquals(5, tries[0]);
        }
        finally
        {
            UnicastRemoteObject.unexportObject(server.optgen, true);
            UnicastRemoteObject.unexportObject(server.monpmt, true);
        }
    }
}
