/*
 * JUnit 3 test case for CorruptedDataException; main runs suite() through the text runner, and
 * tearDown releases the held exception reference after every test method.
 */
package icecube.testdaq.io.test;

import icecube.testdaq.io.CorruptedDataException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class CorruptedDataExceptionTest extends TestCase
{
	
	private CorruptedDataException testObject;

	/**
	 * Delegates with a null test name; TestSuite uses the public String constructor instead.
	 */
	private CorruptedDataExceptionTest() {
		this(null);
	}

	/**
	 * Constructor for CorruptedDataExceptionTest.
	 * @param arg0
	 */
	public CorruptedDataExceptionTest(String arg0) {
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
		return new TestSuite(CorruptedDataExceptionTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
