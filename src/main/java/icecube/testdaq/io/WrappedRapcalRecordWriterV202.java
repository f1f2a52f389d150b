/*
 * Writes an array of wrapped time-calibration records to a file named with ".tcal", adding one
 * fixed 300-byte little-endian block per record. The constructor opens the channel and keeps the
 * array. Each write call then walks the array in order and adds every record again after whatever
 * the file already holds.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

class WrappedRapcalRecordWriterV202{

  private WrappedRapcalRecord[] records;
  FileChannel output;

  protected WrappedRapcalRecordWriterV202(WrappedRapcalRecord[] dataSource, String baseFilename) throws IOException{
    String filename = baseFilename +".tcal";

    File outputFile = new File(filename);
    if(outputFile.createNewFile());
    // Append mode keeps earlier contents, so new blocks follow them.
    output = new FileOutputStream(outputFile, true).getChannel();

    records = dataSource;
  }


  protected void write() throws IOException{

    for (int q = 0; q < records.length; ++q){

      WrappedRapcalRecord rec = records[q]; //record to be written out


      // The 12-byte header, two 16-byte timestamp pairs and two 128-byte ADC blocks fill exactly
      // 300 bytes when each ADC array has 32 rows; more rows overflow the buffer.
      ByteBuffer tempBuffer = ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN);


      String id = rec.getDomID();
      // The id text is parsed as hex, so "1a" becomes 26; values above 7fffffffffffffff make
      // decode throw NumberFormatException.
      long lng = Long.decode("#" +id);
      tempBuffer.putLong(lng);

      short length = 281;
      byte blank = 2;
      byte wrappedRecordID = 0;
      //record length
      tempBuffer.putShort(length);

      tempBuffer.put(blank);
      tempBuffer.put(wrappedRecordID);

      //dor tcal
      long dorTimeStampSent = rec.getRecord().getDORSentPulseLeadingEdge();
      long dorTimeStampRx = rec.getRecord().getDORReceivedPulseTrailingEdge();

      //dom tcal
      long domTimeStampRx = rec.getRecord().getDOMReceivedPulseTrailingEdge();
      long domTimeStampSent = rec.getRecord().getDOMSentPulseLeadingEdge();

      short[][] dorAdcValues = rec.getRecord().getDorAdcValues();
      short[][] domAdcValues = rec.getRecord().getDomAdcValues();

      //dor timestamps
      tempBuffer.putLong(dorTimeStampSent);
      tempBuffer.putLong(dorTimeStampRx);

      //dor adc
      for (int k = 0; k < dorAdcValues.length; ++k){
        tempBuffer.putShort(dorAdcValues[k][0]);
        tempBuffer.putShort(dorAdcValues[k][1]);
      }

      //dom timestamps
      tempBuffer.putLong(domTimeStampRx);
      tempBuffer.putLong(domTimeStampSent);



      //dom adc
      for (int n = 0; n < domAdcValues.length; ++n){
        tempBuffer.putShort(domAdcValues[n][0]);
        tempBuffer.putShort(domAdcValues[n][1]);
      }


      // Flip sets the limit to the bytes put, so only those are written.
      tempBuffer.flip();
      output.write(tempBuffer);

    }

  }//END WRITE METHOD


}
