package icecube.testdaq.io.dataTypes.header.V3R3;

import java.util.List;

/**
 * contains list of Test
 * 
 *         An object containing a list of tests
 */
public interface TestConfigurationType {


    /**
     * get a list of Test mentioned in the Test_Configuration tag, matching Java List.
     * 
     * 
     */
	List getTest();
}
