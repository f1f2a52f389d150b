/*
 * JUnit 3 test case for WrappedRapcalRecord that can run on its own. main passes suite() to the
 * text runner, which builds one instance per test method by reflection and calls tearDown after
 * each.
 */
package icecube.testdaq.io.dataTypes.rapcal.test;

import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class WrappedRapcalRecordTest extends TestCase
{
	
	private WrappedRapcalRecord testObject;

	/**
	 * Private, so TestSuite builds instances through the public String-name constructor.
	 */
	private WrappedRapcalRecordTest() {
		this(null);
	}

	/**
	 * Constructor for WrappedRapcalRecordTest.
	 * @param arg0
	 */
	public WrappedRapcalRecordTest(String arg0) {
		super(arg0);
	}
	
	protected void tearDown()
	{
		this.testObject = null;
	}

	public void testSomething()
	{
	}

	public static Test suite() {
		return new TestSuite(WrappedRapcalRecordTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
