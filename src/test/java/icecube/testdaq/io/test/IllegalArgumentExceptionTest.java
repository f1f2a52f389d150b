/*
 * JUnit 3 test case for the io package's own IllegalArgumentException, run through suite() and the
 * text runner from main.
 */
package icecube.testdaq.io.test;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class IllegalArgumentExceptionTest extends TestCase
{
	
	/**
	 * Fully qualified so it does not resolve to java.lang.IllegalArgumentException, which every
	 * Java file imports implicitly.
	 */
	private icecube.testdaq.io.IllegalArgumentException testObject;

	private IllegalArgumentExceptionTest() {
		this(null);
	}

	/**
	 * Constructor for IllegalArgumentExceptionTest.
	 * @param arg0
	 */
	public IllegalArgumentExceptionTest(String arg0) {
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
		return new TestSuite(IllegalArgumentExceptionTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
