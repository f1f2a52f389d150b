/*
 * Reads HitRecords one at a time or into an array, with an available count, DOM selection and
 * close.
 */
package icecube.testdaq.ezplot;

import java.io.IOException;

public interface HitRecordStream
{
  public HitRecord read() throws IOException;

  public HitRecord[] read(HitRecord[] records) throws IOException;

  public int available();

  public void selectDOM(String str);

  public void close() throws IOException;
}
