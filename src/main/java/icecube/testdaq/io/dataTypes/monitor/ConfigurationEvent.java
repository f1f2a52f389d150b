/*
 * Plain holder for one configuration report: main board and PMT base identifiers, build numbers,
 * major and minor version pairs for four software parts, and two long values for trigger and ATWD
 * readout information. Each getter returns exactly what its setter last stored, with no checks or
 * conversion.
 */
package icecube.testdaq.io.dataTypes.monitor;

public class ConfigurationEvent {

    /**
     * With no access modifier, other classes in this package can also write this field directly,
     * besides setVersion.
     */
    short version;
    private byte[] DomMainBoardId;
    private long PmtBaseId;
    private int FpgaBuildNumber;
    private int DomMBSoftwareBuildNumber;
    private short messageHandlerMajor;
    private short messageHandlerMinor;
    private short experimentControlMajor;
    private short experimentControlMinor;
    private short slowControlMajor;
    private short slowControlMinor;
    private short dataAccessMajor;
    private short dataAccessMinor;
    private long triggerConfig;
    private long atwdReadout;

    /**
     * Nothing is set here, so numbers read as 0 and the board id as null until their setters run.
     */
    public ConfigurationEvent(){
    }

    public long getAtwdReadoutInfo(){
        return atwdReadout;
    }
    public short getDataAccessMajorVersion(){
        return dataAccessMajor;
    }
    public short getDataAccessMinorVersion(){
        return dataAccessMinor;
    }
    /**
     * Returns the stored array itself, so a caller's changes to its bytes show in this event, and
     * the same holds for the array passed to the setter.
     */
    public byte[] getDomMainBoardId(){
        return DomMainBoardId;
    }
    public int getDomMBSoftwareBuild(){
        return DomMBSoftwareBuildNumber;
    }
    public short getExperimentControlMajorVersion(){
        return experimentControlMajor;
    }
    public short getExperimentControlMinorVersion(){
        return experimentControlMinor;
    }
    public int getFPGABuildNumber(){
        return FpgaBuildNumber;
    }
    public short getMessageHandlerMajorVersion(){
        return messageHandlerMajor;
    }
    public short getMessageHandlerMinorVersion(){
        return messageHandlerMinor;
    }
    public long getPmtBaseId(){
        return PmtBaseId;
    }
    public short getSlowControlMajorVersion(){
        return slowControlMajor;
    }
    public short getSlowControlMinorVersion(){
        return slowControlMinor;
    }
    public long getTriggerConfigInfo(){
        return triggerConfig;
    }
    public short getVersion(){
        return version;
    }
    public void setAtwdReadoutInfo(long info){
        atwdReadout = info;
    }
    /**
     * The parameter named version shadows the field of that name, so this and the other component
     * version setters leave the record's own version untouched, and only setVersion changes it.
     */
    public void setDataAccessMajorVersion(short version){
        dataAccessMajor = version;
    }
    public void setDataAccessMinorVersion(short version){
        dataAccessMinor = version;
    }
    public void setDomMainBoardId(byte[] id){
        DomMainBoardId = id;
    }
    public void setDomMBSoftwareBuild(int buildNumber){
        DomMBSoftwareBuildNumber = buildNumber;
    }
    public void setExperimentControlMajorVersion(short version){
        experimentControlMajor = version;
    }
    public void setExperimentControlMinorVersion(short version){
        experimentControlMinor = version;
    }
    public void setFPGABuildNumber(int build){
        FpgaBuildNumber = build;
    }
    public void setMessageHandlerMajorVersion(short version){
        messageHandlerMajor = version;
    }
    public void setMessageHandlerMinorVersion(short version){
        messageHandlerMinor = version;
    }
    public void setPmtBaseId(long baseId){
        PmtBaseId = baseId;
    }
    public void setSlowControlMajorVersion(short version){
        slowControlMajor = version;
    }
    public void setSlowControlMinorVersion(short version){
        slowControlMinor = version;
    }
    public void setTriggerConfigInfo(long info){
        triggerConfig = info;
    }
    public void setVersion(short value){
        version = value;
    }
}
