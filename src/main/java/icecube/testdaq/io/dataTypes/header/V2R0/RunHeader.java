/*
 * Element form of RunHeaderType; ObjectFactory maps the unqualified root tag runHeader to this
 * interface.
 */
package icecube.testdaq.io.dataTypes.header.V2R0;

import javax.xml.bind.Element;

public interface RunHeader extends Element, RunHeaderType
{

}
