package icecube.testdaq.io.dataTypes.header.V3R3;

/**
 * Element interface for "DOM_Test_Configuration".
 */
public interface DOMTestConfiguration
    extends javax.xml.bind.Element, TestConfigurationType
{
}
