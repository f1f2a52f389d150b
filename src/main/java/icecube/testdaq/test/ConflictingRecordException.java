/*
 * Checked exception carrying a message that names the conflicting record field.
 */
package icecube.testdaq.test;

public class ConflictingRecordException extends Exception
{
    public ConflictingRecordException(String message){
        super(message);
    }
}
