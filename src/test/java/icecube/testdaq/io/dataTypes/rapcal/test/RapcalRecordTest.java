/*
 * JUnit 3 test case for RapcalRecord: suite() collects its test methods by reflection, main hands
 * that suite to the text runner, and tearDown drops the held record after each test.
 */
package icecube.testdaq.io.dataTypes.rapcal.test;

import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class RapcalRecordTest extends TestCase
{
	
	private RapcalRecord testObject;

	private RapcalRecordTest() {
		this(null);
	}

	/**
	 * Constructor for RapcalRecordTest.
	 * @param arg0
	 */
	public RapcalRecordTest(String arg0) {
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
		return new TestSuite(RapcalRecordTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
