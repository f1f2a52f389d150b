/*
 * getDOM returns a raw List, so element types go unchecked.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

import java.util.List;

public interface DomSet {

    List getDOM();
}
