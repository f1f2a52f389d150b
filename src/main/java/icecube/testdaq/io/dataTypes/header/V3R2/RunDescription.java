/*
 * Describes one run: its start time, a free-text comment, and flags marking it as simulated or
 * flawed; RunHeaderType holds one through getDescription.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface RunDescription {

    public java.util.Calendar getStartTime();

    public void setStartTime( java.util.Calendar _Value );

    public java.lang.String getRunComment();

    public void setRunComment( java.lang.String _Value );

    public boolean isSimulated();

    public void setSimulated( boolean _Value );

    public boolean isFlawed();

    public void setFlawed( boolean _Value );


}
