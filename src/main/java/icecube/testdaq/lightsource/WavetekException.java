/*
 * Checked exception, with an optional message, for waveform generator failures.
 */
package icecube.testdaq.lightsource;

public class WavetekException extends java.lang.Exception {
	public WavetekException() { }
	public WavetekException(String s) { super(s); }
}
