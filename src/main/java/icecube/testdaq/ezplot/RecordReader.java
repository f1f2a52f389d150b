package icecube.testdaq.ezplot;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Builds HitRecordStreams from a zip file, a plain hit file or a socket.
 */
public class RecordReader {
    
    /**
     * Create a HitRecordStream from a zip file.
     */
    public static HitRecordStream readZip(String path) throws IOException {
        return readZip(path, null);
    }
    
    /**
     * Create a HitRecordStream for the given DOM from the last .hit entry of a zip file.
     */
   public static HitRecordStream readZip(String path, String domId) throws IOException {
        // The ZipFile is not closed here because the returned stream reads from one of its
        // entries.
        ZipFile zFile = new ZipFile(path);
        ZipEntry hitEntry = null;
        Enumeration en = zFile.entries();
        
        while (en.hasMoreElements()) {
            ZipEntry currentEntry = (ZipEntry)en.nextElement();
            
            // Every entry is scanned and the last one ending in ".hit" wins; other entries are
            // ignored.
            if (currentEntry.getName().endsWith(".hit"))
                hitEntry = currentEntry;
        }
        
        // A zip with no ".hit" entry fails like any other read error.
        if (hitEntry == null)
            throw new IOException ("No hit entry found in zip file");
        
        return HitRecordStreamFactory.createHitRecordStream(
            zFile.getInputStream(hitEntry), domId);
        
    }
    
    /**
     * Create a HitRecordStream from a hit file.
     */
    public static HitRecordStream readHit(String path) throws IOException {
        // A missing file throws FileNotFoundException, an IOException.
        File hFile = new File(path);
        return HitRecordStreamFactory.createHitRecordStream(new FileInputStream(hFile));
    }

    /**
     * Create a hit record stream from a socket.
     */
    public static HitRecordStream getSocketStream(Socket s) throws IOException {
        // The stream reads straight from the socket, so closing the socket ends it.
        return HitRecordStreamFactory.createHitRecordStream(s.getInputStream());
    }
    
}
