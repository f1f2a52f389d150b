/*
 * A pair of integers, release number and version number, used for the run header version.
 */
package icecube.testdaq.io.dataTypes.header.V3R2;

public interface Version {

    public int getReleaseNumber();

    public void setReleaseNumber( int _Value );

    public int getVersionNumber();

    public void setVersionNumber( int _Value );


}
