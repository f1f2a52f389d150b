package icecube.testdaq.io.dataTypes.header.V3R3;

/**
 * runHeader
 * @class element interface runHeader
 *
 */
public interface RunHeader
    extends javax.xml.bind.Element, RunHeaderType
{


}
