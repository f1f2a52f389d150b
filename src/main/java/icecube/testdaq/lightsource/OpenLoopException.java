/*
 * Checked exception, optionally carrying a message, that OpenLoop throws on mismatched file
 * dimensions or bad pulse position.
 */
package icecube.testdaq.lightsource;

public class OpenLoopException extends Exception {
    public OpenLoopException() {
	super();
    }
    public OpenLoopException(String s) {
	super(s);
    }
}
