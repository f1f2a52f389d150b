package icecube.testdaq.io.dataTypes.header.V3R2;

import java.util.List;

/**
 * A DOM of a test configuration, with its parameters.
 */
public interface DomType {

    /** Gets the live list of ParamType objects of the param property. */
    List getParam();

    /** Gets the value of the domId property. */
    String getDomId();

    /** Sets the value of the domId property. */
    void setDomId(String value);

    /**
     * A parameter (name and value) set on the DOM.
     */
    public interface ParamType {

        /** Gets the value of the value property. */
        int getValue();

        /** Sets the value of the value property. */
        void setValue(int value);

        /** Gets the value of the name property. */
        String getName();

        /** Sets the value of the name property. */
        void setName(String value);
    }
}
