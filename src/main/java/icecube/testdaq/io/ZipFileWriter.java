/*
 * Packs a list of files into one deflate-compressed zip archive, naming each entry by the file's
 * bare name. The constructor creates and opens the destination. writeFile copies each input in
 * order, then finishes and closes the stream, so a writer serves one call.
 */
package icecube.testdaq.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ZipFileWriter{

  private File destinationFile;
  private File[] inputFiles;
  private ZipOutputStream outputStream;


  protected ZipFileWriter(File[] inputFiles, String destination) throws IOException{
    this.inputFiles = inputFiles;
    destinationFile = new File(destination);
    destinationFile.createNewFile();
    outputStream = new ZipOutputStream(new FileOutputStream(destinationFile));
    outputStream.setMethod(ZipOutputStream.DEFLATED);

  }


  protected void writeFile() throws IOException{
    for (int i = 0; i < inputFiles.length; ++i){
      FileInputStream dataSource = new FileInputStream(inputFiles[i]);
      byte buffer[] = new byte[128];

      ZipEntry entry = new ZipEntry(inputFiles[i].getName());
      outputStream.putNextEntry(entry);

      boolean entriesRemaining = true;
      while (entriesRemaining){
        int bytesRead = dataSource.read(buffer);
        // Copying stops at the first read shorter than the 128-byte buffer, and that includes the
        // -1 returned at the end of input.
        if (bytesRead < 128){
          entriesRemaining = false;
        }

        if (bytesRead > 0){
          outputStream.write(buffer, 0, bytesRead);
        }
      }

      outputStream.closeEntry();
      dataSource.close();
    }

    outputStream.finish();
    outputStream.close();
  }



}
