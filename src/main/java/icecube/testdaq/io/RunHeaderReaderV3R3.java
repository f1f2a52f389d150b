package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.header.V3R3.RunHeader;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * In charge of instantiating the correct JAXB context and returning a new
 * <code>RunHeader</code> instance based on a V3.3 run header schema, DTD or
 * XML dump of instantiation.
 * 
 */

class RunHeaderReaderV3R3 extends VersionedHeaderReader
{
  
  /** The cached run header instance*/
  private RunHeader header;
  
  
  /**
   * Unmarshals the run header from the given source.
   * 
   * @throws JAXBException if the JAXBContext can not be instantiated or
   *   the Unmarshaller can not be instantiated or the header can not be
   *   unmarshalled.
   */

  protected RunHeaderReaderV3R3(ZipChannel source) throws JAXBException 
  {
    // The context path must name the V3R3 binding package to agree with the cast below.
    JAXBContext jCon = JAXBContext.newInstance(
        "icecube.testdaq.io.dataTypes.header.V3R3");
    
    Unmarshaller unm = jCon.createUnmarshaller();
    // A header that breaks the V3R3 schema fails here with a JAXBException.
    unm.setValidating(true);
    header = (RunHeader)unm.unmarshal(source.getUnderlyingStream());
  }
  
  
  /**
   * Returns the run header created from the input zip file.  So far this is a 
   * merely cached version of the run header which was unmarshaled in
   * the constructor.
   */

  protected Object readHeader() throws JAXBException {
      return header;
  }
  
  
  /**
   * Returns an array containing the ids of all the
   * doms available in this run.
   *
   */

  protected String[] getAvailableDOMs() 
  {
    List tmpList = header.getActiveDOMs();
    String[] domIds = new String[tmpList.size()];
    // Each entry is cast to String. An empty list gives an empty array.
    for (int i = 0; i < domIds.length; i++)  
        domIds[i] = (String)tmpList.get(i);
    return domIds;
  }


  protected String getExternalVersion() {
    // The external version is a single integer like the others, so 2 gives "V2" with no release
    // part.
    int i = header.getExternalVersion();
    return new StringBuffer().append("V").append(i).toString();
  }
  
   protected String getHeaderVersion() {
    return "V3R3";
  }


  protected String getHitVersion() {
    // There is no release part here, so 4 gives "V4".
    int i = header.getHitVersion();
    return new StringBuffer().append("V").append(i).toString();
  }


  protected String getMonitorVersion() {
    int i = header.getMonitorVersion();
    return new StringBuffer().append("V").append(i).toString();
  }


  protected String getRapcalVersion() {
    int i = header.getRapCalVersion();
    return new StringBuffer().append("V").append(i).toString();
  }


}
