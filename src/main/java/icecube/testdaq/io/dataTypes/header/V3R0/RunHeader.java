package icecube.testdaq.io.dataTypes.header.V3R0;

import javax.xml.bind.Element;

/**
 * 
 *         This describes the structure of the runHeader element in the data file
 *         header.
 *       
 */
public interface RunHeader
    extends Element, RunHeaderType {

}
