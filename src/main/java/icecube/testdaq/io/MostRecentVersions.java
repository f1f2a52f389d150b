package icecube.testdaq.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * This utility class retrieves information about the most up-to-date versions
 * for different record types from the resource file MostRecentVersions.txt.
 * 
 */
class MostRecentVersions {
    
    /**
     * The version for the hit record.
     */
    private String hitVersion;
    
    /**
     * The version for the monitor record.
     */
    private String monitorVersion;
    
    /**
     * The version for the rapcal record.
     */
    private String rapcalVersion;
    
    /**
     * Filled in lazily by the constructor, so the class is looked up only once for the resource
     * search.
     */
    static Class mostRecentVersionsClass;
    
    /**
     * Creates an instance of this class. If the information could not be retrieved from file, the stack trace
     * is printed and the versions stay unset.
     */
    protected MostRecentVersions(){
        // The resource is looked up next to this class in its package. It needs at least three
        // lines, in the order hit, monitor, rapcal, with the version as the second space-separated
        // token of each. A missing file, a short file or a line without two tokens throws an
        // unchecked exception here, and nothing catches it.
        try{
            // retrieve the resource file
            URL versionsFile = (mostRecentVersionsClass == null ?
                mostRecentVersionsClass = classForName("icecube.testdaq.io.MostRecentVersions") :
                mostRecentVersionsClass).getResource("MostRecentVersions.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(versionsFile.openStream()));
            // Read in line 1
            String line = reader.readLine();
            // Store line 1 into a string tokenizer
            StringTokenizer sline = new StringTokenizer(line, " ");
            // Ignore the first token
            sline.nextToken();
            // Store the hit version
            hitVersion = sline.nextToken();
            // Read in line 2
            line = reader.readLine();
            // Store the line into the string tokenizer
            sline = new StringTokenizer(line, " ");
            // Ignore the first token
            sline.nextToken();
            // Store the monitor version
            monitorVersion = sline.nextToken();
            // Read in line 3
            line = reader.readLine();
            // Store the line into the string tokenizer
            sline = new StringTokenizer(line, " ");
            // Ignore the first token
            sline.nextToken();
            // Store the rapcal version
            rapcalVersion = sline.nextToken();
        }
        catch (IOException exc){
            // Only I/O errors are caught. The version fields are then left null, so the getters
            // return null.
            exc.printStackTrace();
        }
    }
    
    /**
     * Returns the version of the hit record.
     *
     * @return a String representing the version of the hit record
     */
    protected String getHitVersion(){
        return hitVersion;
    }
    
    /**
     * Returns the version of the monitor record.
     *
     * @return a String representing the version of the monitor record
     */
    protected String getMonitorVersion(){
        return monitorVersion;
    }
    
    /**
     * Returns the version of the rapcal record.
     *
     * @return a String representing the version of the rapcal record
     */
    protected String getRapCalVersion(){
        return rapcalVersion;
    }
    
    /**
     * Loads a class by name.
     * 
     * @param pclassName the fully qualified name of the class
     */
    static Class classForName(String pclassName){
        try{
            return Class.forName(pclassName);
        }
        catch (ClassNotFoundException exc){
            // Rethrown as an Error so the lookup can sit inside the conditional expression without
            // a checked exception.
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }
    
}
