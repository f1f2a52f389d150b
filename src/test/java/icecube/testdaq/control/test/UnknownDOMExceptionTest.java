/*
 * JUnit 3 test checking that an UnknownDOMException built with "XYZ" returns exactly "XYZ" from
 * both getMessage and toString.
 */
package icecube.testdaq.control.test;

import icecube.testdaq.control.UnknownDOMException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class UnknownDOMExceptionTest extends TestCase {
    static Class testClass;

    public UnknownDOMExceptionTest(String name) {
        super(name);
    }

    public static Test suite() {
        // The Class object is loaded by name on the first call and cached in testClass for later
        // calls.
        return new TestSuite(testClass == null ? testClass = loadClass("icecube.testdaq.control.test.UnknownDOMExceptionTest") : testClass);
    }

    public void testString() {
        String domId = "XYZ";
        try {

            // The throw always lands in the catch, where both assertions run.
            throw new UnknownDOMException("XYZ");
        } catch (Exception ex) {
            assertEquals("getMessage()", "XYZ", ex.getMessage());
            assertEquals("toString()", "XYZ", ex.toString());
            return;
        }

    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError carrying the original message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
