/*
 * Checked exception raised on non-convergence or an unsupported equation size.
 */
package icecube.testdaq.lightsource;

public class OpticalGeneratorException extends Exception {
    public OpticalGeneratorException() {}
    public OpticalGeneratorException(String s) {
        super(s);
    }
}
