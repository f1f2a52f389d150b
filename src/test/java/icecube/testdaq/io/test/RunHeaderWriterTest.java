/*
 * JUnit 3 test that drives RunHeaderWriter end to end into the user's home directory. It sets
 * versions, active DOMs and servers, then builds a steering file with one test description, a
 * filter wheel entry, parameters and a DOM configuration naming one DOM id, and calls write(). On
 * any exception it prints the trace and deletes dummyHeader.xml from that directory.
 */
package icecube.testdaq.io.test;

import icecube.daq.domhub.common.DHDriverException;
import icecube.testdaq.io.CorruptedDataException;
import icecube.testdaq.io.IOProvider;
import icecube.testdaq.io.RunHeaderWriter;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class RunHeaderWriterTest extends TestCase
{
	
	private IOProvider testObject;

	private RunHeaderWriterTest() {
		this(null);
	}

	/**
	 * Constructor for RunHeaderWriterTest.
	 * @param arg0
	 */
	public RunHeaderWriterTest(String arg0) {
		super(arg0);
	}
	
	protected void tearDown()
	{
		this.testObject = null;
	}

	public void testSomething()
	throws IOException, CorruptedDataException, DHDriverException
	{
		String dir = System.getProperty("user.home");
		// Only used for cleanup in the catch blocks; on success the file is left in place.
		File header = new File(dir+"/dummyHeader.xml");
		RunHeaderWriter writer = new RunHeaderWriter(dir);
		List active_DOMs = new LinkedList();
		active_DOMs.add("0123456789ab");
		try
		{
	        writer.setActiveDOMs(active_DOMs); 
	        writer.setExternalRecordVersion(403);
	        writer.setHitRecordVersion(1);
	        writer.setMonitorRecordVersion(101);
	        writer.setRapcalRecordVersion(201);
	        List app_servers = new LinkedList();
	        app_servers.add("localhost");
	        List hubs = new LinkedList();
	        hubs.add("localhost");
	        writer.setServers(app_servers, hubs);
	        writer.setRunDescripton(false, false, Calendar.getInstance(), "dummyHeader");
	        writer.addSteeringFile();
	        writer.addTestDescriptionToSteeringFile("dummyTest", 120);
	        writer.addFilterWheelToTest(5);
	        writer.addParameterToTestDescription("NUM_SAMPLES", 0, 128);
	        writer.addParameterToTestDescription("HW_INTERVAL", 9);
	        writer.addDomConfigurationToTest("specific");
	        writer.addDomToConfigurationList("0123456789ab");
	        writer.addParameterToDom("DAC_PMT_FE_BIAS", 1925);
	        writer.write();
		}
		catch (JAXBException exc)
		{
			
			// JAXBException and IOException are caught before Exception because Java rejects a
			// catch of a subclass placed after its superclass.
			exc.printStackTrace();
			// File.delete returns false and changes nothing when the file does not exist, so this
			// also covers failures before any file was created.
			header.delete();
		}
		catch (IOException exc)
		{
			exc.printStackTrace();
			header.delete();
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
			header.delete();
		}
	}

	public static Test suite() {
		return new TestSuite(RunHeaderWriterTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
