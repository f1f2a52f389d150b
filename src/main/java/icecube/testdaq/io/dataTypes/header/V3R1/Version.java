/*
 * Holds a release number and a version number, both settable ints.
 */
package icecube.testdaq.io.dataTypes.header.V3R1;

public interface Version {
    int getReleaseNumber();
    void setReleaseNumber(int value);
    int getVersionNumber();
    void setVersionNumber(int value);
}
