package icecube.testdaq.io.dataTypes.header.V1R2;

import javax.xml.bind.Element;

/**
 * This is the xml element used to label the DOM descriptions.
 */
public interface DomDescriptor
    extends Element, icecube.testdaq.io.dataTypes.header.V1R2.Descriptor {


}
