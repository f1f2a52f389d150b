/*
 * Joins RunHeaderType's properties with JAXB's Element marker; ObjectFactory maps the runHeader
 * root tag to it.
 */
package icecube.testdaq.io.dataTypes.header.V1R0;

public interface RunHeader
    extends javax.xml.bind.Element, RunHeaderType
{


}
