/*
 * Checked exception for oscilloscope failures, carrying an optional message.
 */
package icecube.testdaq.lightsource;

public  class LeCroyException  extends  Exception {
    public LeCroyException() {
	super();
    }

    public  LeCroyException( String  s) {
	super( s );
    }
    
}
