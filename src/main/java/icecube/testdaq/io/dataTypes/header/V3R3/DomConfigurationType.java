package icecube.testdaq.io.dataTypes.header.V3R3;

import java.util.List;

/**
 * The DOMs a test runs on, and the type of their configuration.
 */
public interface DomConfigurationType {

    /** Gets the value of the type property. */
    String getType();

    /** Sets the value of the type property. */
    void setType(String value);

    /** Gets the live list of DomType objects of the dom property. */
    List getDom();
}
