/*
 * Root element form of RunHeaderType, bound to the unqualified runHeader tag.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface RunHeader
    extends javax.xml.bind.Element, icecube.testdaq.io.dataTypes.header.V3R2.RunHeaderType
{

}
