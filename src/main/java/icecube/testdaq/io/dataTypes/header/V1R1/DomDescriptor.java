/*
 * Descriptor in Element form; ObjectFactory maps root tag DomDescriptor here.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

import javax.xml.bind.Element;

public interface DomDescriptor extends Element, Descriptor
{
}
