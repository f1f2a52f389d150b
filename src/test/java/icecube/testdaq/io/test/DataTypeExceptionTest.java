/*
 * JUnit 3 test case for DataTypeException; suite() wraps the class in a TestSuite and main passes
 * that suite to the console TestRunner.
 */
package icecube.testdaq.io.test;

import icecube.testdaq.io.DataTypeException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class DataTypeExceptionTest extends TestCase
{
	private DataTypeException testObject;

	private DataTypeExceptionTest() {
		this(null);
	}

	/**
	 * Constructor for DataTypeExceptionTest.
	 * @param arg0
	 */
	public DataTypeExceptionTest(String arg0) {
		super(arg0);
	}
	
	protected void tearDown()
	{
		this.testObject = null;
	}

	public void testSomething()
	{
	}

	/**
	 * TestSuite picks up every public void method whose name starts with test, here only
	 * testSomething.
	 */
	public static Test suite() {
		return new TestSuite(DataTypeExceptionTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
