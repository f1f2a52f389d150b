package icecube.testdaq.test;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Mainboard id utilities.
 */
public class MBUtil
{
    /**
     * Loads the table from DOM mainboard id to DOM name: a plain text file
     * with one mainboard id (hex) and the DOM's name a line, separated by
     * white space. Lines without a name are left out.
     *
     * @param file name of the table file
     * @return Hashtable from the 12 digit, lower case mainboard id to the name
     * @throws IOException if the file cannot be read
     */
    public static Hashtable load(String file) throws IOException
    {
        Hashtable table = new Hashtable();
        BufferedReader in = new BufferedReader(new FileReader(file));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                // The limit of 2 keeps spaces inside the name. Trimming first makes a blank line a
                // single field, so it is skipped.
                String[] fields = line.trim().split("\\s+", 2);
                if (fields.length < 2) continue;
                String id = fields[0].toLowerCase();
                // This pads to 12 digits so lookups use one form; "aa" becomes "0000000000aa".
                // Longer ids are kept as they are.
                while (id.length() < 12) {
                    id = "0" + id;
                }
                // For a repeated id, the later line wins.
                table.put(id, fields[1]);
            }
        } finally {
            // The reader is closed even when reading throws.
            in.close();
        }
        return table;
    }
}
