/*
 * JUnit 3 test case for DataSourceException, built into a suite by reflection over its test
 * methods and runnable from main with the text runner.
 */
package icecube.testdaq.io.test;

import icecube.testdaq.io.DataSourceException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class DataSourceExceptionTest extends TestCase
{
	
	
	private DataSourceException testObect;

	private DataSourceExceptionTest() {
		this(null);
	}

	/**
	 * Constructor for DataSourceExceptionTest.
	 * @param arg0
	 */
	public DataSourceExceptionTest(String arg0) {
		super(arg0);
	}
	
	/**
	 * JUnit calls this after each test method; it clears the field so the instance holds no
	 * exception between runs.
	 */
	protected void tearDown()
	{
		this.testObect = null;
	}

	public void testSomething()
	{
	}

	public static Test suite() {
		return new TestSuite(DataSourceExceptionTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
