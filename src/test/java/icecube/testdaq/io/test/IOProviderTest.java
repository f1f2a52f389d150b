/*
 * JUnit 3 test that opens testFile.zip, a resource stored beside this class, through IOProvider
 * and reads wrapped monitor records from it in repeated batches, printing their timestamps.
 */
package icecube.testdaq.io.test;

import icecube.daq.domhub.common.DHDriverException;
import icecube.testdaq.io.CorruptedDataException;
import icecube.testdaq.io.IOProvider;
import icecube.testdaq.io.SourceTypeException;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class IOProviderTest extends TestCase
{
	
	private IOProvider testObject;

	private IOProviderTest() {
		this(null);
	}

	/**
	 * Constructor for IOProviderTest.
	 * @param arg0
	 */
	public IOProviderTest(String arg0) {
		super(arg0);
	}
	
	protected void tearDown()
	{
		this.testObject = null;
	}

	public void testSomething()throws IOException, CorruptedDataException, DHDriverException
	{
		// getResource returns null when the file is not on the classpath, so the next line would
		// then throw NullPointerException.
		URL URL = IOProviderTest.class.getResource("testFile.zip");
		File inputFile = new File (URL.getFile());
		IOProvider provider = new IOProvider(inputFile);
		// Ten reads of two records each; a SourceTypeException skips that round and the loop goes
		// on.
		for(int i= 0; i< 10; i++)
		{
			try
			{
				WrappedMonitorRecord[] rec = provider.readWrappedMonitorRecord(2);
				System.out.println(rec[0].getTimestamp());
				System.out.println(rec[1].getTimestamp());
			}
			catch (SourceTypeException exc)
			{
			} 
		}
	}

	public static Test suite() {
		return new TestSuite(IOProviderTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
