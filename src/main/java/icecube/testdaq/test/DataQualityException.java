/*
 * Checked exception holding a numeric error code, an id and a message, which toString joins as
 * "code: id -- message".
 */
package icecube.testdaq.test;

public class DataQualityException extends Exception
{
    private int code;
    private String message;
    private String id;

    public DataQualityException(int code, String message, String id)
    {
        this.code = code;
        this.message = message;
        this.id = id;
    }

    public String toString() {
        return code+": "+id+" -- "+message;
    }
}
