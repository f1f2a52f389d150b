package icecube.testdaq.io.dataTypes.header.V3R4;

/**
 * Element interface for "runHeader".
 */
public interface RunHeader
    extends javax.xml.bind.Element,
    icecube.testdaq.io.dataTypes.header.V3R4.RunHeaderType
  {
  }
