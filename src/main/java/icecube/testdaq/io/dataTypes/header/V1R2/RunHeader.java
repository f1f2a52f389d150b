package icecube.testdaq.io.dataTypes.header.V1R2;

import javax.xml.bind.Element;

/**
 * The runHeader root element.
 */
public interface RunHeader
    extends Element, icecube.testdaq.io.dataTypes.header.V1R2.RunHeaderType {


}
