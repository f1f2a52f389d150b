/*
 * JUnit 3 test case for SourceTypeException; main runs suite() with the text runner, and tearDown
 * nulls the held reference after each test.
 */
package icecube.testdaq.io.test;

import icecube.testdaq.io.SourceTypeException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class SourceTypeExceptionTest extends TestCase
{
	
	
	private SourceTypeException testObject;

	/**
	 * Chains to the public constructor with a null name; being private, it is not the one
	 * TestSuite calls.
	 */
	private SourceTypeExceptionTest() {
		this(null);
	}

	/**
	 * Constructor for SourceTypeExceptionTest.
	 * @param arg0
	 */
	public SourceTypeExceptionTest(String arg0) {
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
		return new TestSuite(SourceTypeExceptionTest.class);
	}

	public static void main(String[] args) {
		TestRunner.run(suite());
	}
}
