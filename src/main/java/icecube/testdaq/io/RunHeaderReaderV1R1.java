package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.header.V1R1.Dom;
import icecube.testdaq.io.dataTypes.header.V1R1.RunHeader;
import icecube.testdaq.io.dataTypes.header.V1R1.Version;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * In charge of instantiating the correct JAXB context and returning a new
 * <code>RunHeader</code> instance based on a V1.1 run header schema, DTD or
 * XML dump of instantiation.
 * 
 */

class RunHeaderReaderV1R1 extends VersionedHeaderReader {

  /** The cached run header instance*/
  private RunHeader header;
  
  
  /**
   * Unmarshals the run header from the given source.
   * 
   * @throws JAXBException if the JAXBContext can not be instantiated or
   *   the Unmarshaller can not be instantiated or the header can not be
   *   unmarshalled.
   */

  protected RunHeaderReaderV1R1(ZipChannel source) throws JAXBException {
    
    // The context path names the V1R1 binding package. It must match the schema of the stream,
    // because the result is cast to that package's RunHeader below.
    JAXBContext jCon = JAXBContext.newInstance(
        "icecube.testdaq.io.dataTypes.header.V1R1");
    
    Unmarshaller unm = jCon.createUnmarshaller();
    // With validation on, a header that breaks the V1R1 schema fails here with a JAXBException.
    unm.setValidating(true);
    // The header is read only once, here, and every getter reads this field. A root element of
    // another type fails the cast with a ClassCastException.
    header = (RunHeader)unm.unmarshal(source.getUnderlyingStream());
   
    
  }
  
  
  /**
   * Returns the run header created from the input zip file.  So far this is a 
   * merely cached version of the run header which was unmarshaled in
   * the constructor.
   */

  protected Object readHeader() throws JAXBException {
    // nothing to do - just return the header instance created in the 
    // constructor
    return header;
  }
  
  
  /**
   * Returns an array containing the ids of all the
   * doms available in this run.
   *
   */

  protected String[] getAvailableDOMs() {
    // In V1R1 the active DOMs sit inside a DOM set as Dom objects, so each id is taken from its
    // Dom. An empty set yields an empty array.
    List tmpList = header.getActiveDOMSet().getDOM();
    String[] domIds = new String[tmpList.size()];
    for (int i = 0; i<domIds.length; i++) {
      Dom dom = (Dom)tmpList.get(i);
      domIds[i] = dom.getId();
    }
    return domIds;
  }


  protected String getHeaderVersion() {
    return "V1R1";
  }


  protected String getHitVersion() {
    Version v = header.getHitVersion();
    int vn = v.getVersionNumber();
    int rn = v.getReleaseNumber();
    StringBuffer sb = new StringBuffer();
    // Version and release are both kept, so version 2 release 1 gives "V2R1".
    return sb.append("V").append(vn).append("R").append(rn).toString();
  }


  protected String getMonitorVersion() {
    Version v = header.getMonitorVersion();
    int vn = v.getVersionNumber();
    int rn = v.getReleaseNumber();
    StringBuffer sb = new StringBuffer();
    return sb.append("V").append(vn).append("R").append(rn).toString();
  }


  protected String getRapcalVersion() {
    Version v = header.getRapCalVersion();
    int vn = v.getVersionNumber();
    int rn = v.getReleaseNumber();
    StringBuffer sb = new StringBuffer();
    return sb.append("V").append(vn).append("R").append(rn).toString();
  }


}
