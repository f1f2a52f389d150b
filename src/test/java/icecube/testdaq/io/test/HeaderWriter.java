/*
 * Console program that builds one run header with RunHeaderWriter and writes it into the working
 * directory. main first sets record versions, the active DOM list and the server lists. It then
 * adds a steering file with one test description, that test's parameters, a DOM configuration and
 * DOM parameters, and ends with a single write().
 */
package icecube.testdaq.io.test;

import icecube.testdaq.io.RunHeaderWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * This is a simple test application.
 *
 */
public class HeaderWriter {

	public static void main(String[] args)
	{
		// user.dir is the JVM's working directory; it is printed so the output location is
		// visible.
		String dir = System.getProperty("user.dir");
        System.out.println(dir);
		RunHeaderWriter writer = new RunHeaderWriter(dir);
		List active_DOMs = new LinkedList();
		active_DOMs.add("0123456789ab");
		try
		{
			writer.setActiveDOMs(active_DOMs); 
	        writer.setExternalRecordVersion(302);
	        writer.setHitRecordVersion(1);
	        writer.setMonitorRecordVersion(101);
	        writer.setRapcalRecordVersion(201);
	        List app_servers = new LinkedList();
	        app_servers.add("localhost");
	        List hubs = new LinkedList();
	        hubs.add("localhost");
	        writer.setServers(app_servers, hubs);
	        writer.setRunDescripton(false, false, Calendar.getInstance(), "");  
	        
	        writer.setFilename("dummyHeader");
	        writer.addSteeringFile();
	        writer.addTestDescriptionToSteeringFile("Generic Test 1 DH", 180);
	        // These four calls repeat the same name and value and differ only in the last
	        // argument, 0 through 3; the later two-argument calls leave it out.
	        writer.addParameterToTestDescription("NUM_SAMPLES", 128, 0);
	        writer.addParameterToTestDescription("NUM_SAMPLES", 128, 1);
	        writer.addParameterToTestDescription("NUM_SAMPLES", 128, 2);
	        writer.addParameterToTestDescription("NUM_SAMPLES", 128, 3);
	        writer.addParameterToTestDescription("SAMPLE_SIZE", 1, 0);
	        writer.addParameterToTestDescription("SAMPLE_SIZE", 1, 1);
	        writer.addParameterToTestDescription("SAMPLE_SIZE", 1, 2);
	        writer.addParameterToTestDescription("SAMPLE_SIZE", 1, 3);
	        writer.addParameterToTestDescription("NUM_FADC_SAMPLES", 255);
	        writer.addParameterToTestDescription("HW_INTERVAL", 9);
	        writer.addParameterToTestDescription("CONF_INTERVAL", 10);
	        writer.addDomConfigurationToTest("non-specific");
	        writer.addDomToConfigurationList("non-specific");
	        writer.addParameterToDom("DAC_PMT_FE_BIAS", 1925);
	        writer.addParameterToDom("PMT_HV_DAC", 2800);
	        
	        writer.write();
		}
		catch (JAXBException exc)
		{
			// Failures are only printed and main still returns normally, so the exit status does
			// not reflect them.
			exc.printStackTrace();
		}
		catch (IOException exc)
		{
			exc.printStackTrace();
		}
	}

}
