/*
 * Joins the RunHeaderType properties with the JAXB Element marker, adding no members.
 */
package icecube.testdaq.io.dataTypes.header.V3R1;

import javax.xml.bind.Element;

public interface RunHeader
    extends Element, RunHeaderType
{


}
