/*
 * Checked exception whose getMessage returns the message passed to its constructor.
 */
package icecube.testdaq.ezplot;

public class RecordFormatException extends Exception {
    
    private String message;
    
    public RecordFormatException(String message) {
        this.message = message;
    }
    
    public String getMessage() { return message; }
    
}
