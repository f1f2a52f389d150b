/*
 * Joins Descriptor's properties with JAXB's Element marker; ObjectFactory registers it as a root
 * element.
 */
package icecube.testdaq.io.dataTypes.header.V1R0;

public interface DomDescriptor
    extends javax.xml.bind.Element, Descriptor
{


}
