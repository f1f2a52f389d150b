/*
 * Holds one external monitor reading: a format id, a timestamp, four pulser settings, a wheel
 * position and id, a wavelength, and a UTC count rate. Fields are set only by the two
 * constructors. They are read through the getters, or through getValue, which looks up a field by
 * one of the seven labels listed in parameters.
 */
package icecube.testdaq.io.dataTypes.external;

public class ExternalMonitorRecord {

    public static String PULSER_MODE = "Pulser Mode";
    public static String PULSER_FREQ = "Pulser Frequency";
    public static String PULSER_WIDTH = "Pulser Width";
    public static String PULSER_AMPLITUDE = "Pulser Amplitude";
    public static String WHEEL_POSITION = "Wheel Position";
    public static String WHEEL_ID = "Wheel Id";
    public static String WAVELENGTH = "Wavelenth";
    /**
     * Lists every label that getValue accepts, one for each int field it can return, so callers
     * can loop over it to read all seven values.
     */
    public static String[] parameters = {
        PULSER_FREQ, 
        PULSER_MODE, 
        PULSER_WIDTH, 
        PULSER_AMPLITUDE, 
        WHEEL_POSITION, 
        WHEEL_ID, 
        WAVELENGTH
    };
    private short formatId;
    private long timestamp;
    private int pulserMode;
    private int pulserFrequency;
    private int pulserWidth;
    private int pulserAmplitude;
    private int wheelPosition;
    private int wheelId;
    private int wavelength;
    
    // 20 MHz
    private long utcCountRate = 20000000;
    
    /**
     * Leaves utcCountRate at its 20,000,000 default; the second constructor is the same except
     * that it takes that rate as an argument.
     */
    public ExternalMonitorRecord(short format, long time, int pulseMode,
            int pulseFreq, int pulseWidth, int pulseAmpl, int wheelPos,
            int wheelId, int lambda){
        formatId = format;
        timestamp = time;
        pulserMode = pulseMode;
        pulserFrequency = pulseFreq;
        pulserWidth = pulseWidth;
        pulserAmplitude = pulseAmpl;
        wheelPosition = wheelPos;
        this.wheelId = wheelId;
        wavelength = lambda;
    }
    public ExternalMonitorRecord(short format, long time, int pulseMode,
            int pulseFreq, int pulseWidth, int pulseAmpl, int wheelPos,
            int wheelId, int lambda, long utcRate){
        formatId = format;
        timestamp = time;
        pulserMode = pulseMode;
        pulserFrequency = pulseFreq;
        pulserWidth = pulseWidth;
        pulserAmplitude = pulseAmpl;
        wheelPosition = wheelPos;
        this.wheelId = wheelId;
        wavelength = lambda;
        utcCountRate = utcRate;
    }
    public short getFormatId(){
        return formatId;
    }
    public int getPulserAmplitude(){
        return pulserAmplitude;
    }
    public int getPulserFrequency(){
        return pulserFrequency;
    }
    public int getPulserMode(){
        return pulserMode;
    }
    public int getPulserWidth(){
        return pulserWidth;
    }
    public long getTimestamp(){
        return timestamp;
    }
    public long getUtcCountRate(){
        return utcCountRate;
    }
    /**
     * Compares id with each label by content using equals, so any equal string works, not only
     * these constants; for example getValue("Wheel Id") returns wheelId. A string that matches
     * none of them reaches the IllegalArgumentException below, and a null id throws
     * NullPointerException at the first equals call.
     */
    public int getValue(String id){
        
        if (id.equals(PULSER_FREQ)){
            return pulserFrequency;
        }
        if (id.equals(PULSER_MODE)){
            return pulserMode;
        }
        if (id.equals(PULSER_WIDTH)){
            return pulserWidth;
        }
        if (id.equals(PULSER_AMPLITUDE)){
            return pulserAmplitude;
        }
        if (id.equals(WHEEL_POSITION)){
            return wheelPosition;
        }
        if (id.equals(WHEEL_ID)){
            return wheelId;
        }
        if (id.equals(WAVELENGTH)){
            return wavelength;
        }        
        throw new IllegalArgumentException(
        "A String was passed that does not correspond to any external monitoring fields."
        );
    }
    public int getWheelId(){
        return wheelId;
    }
    public int getWheelPosition(){
        return wheelPosition;
    }
    public int getWavelength(){
        return wavelength;
    }
}
