/*
 * Holds the parameters of one configuration change command in a table keyed by small integer
 * codes, where the value type depends on the key. add(int,int) stores Integer values under
 * DAC_VALUE, PMT_HV_VALUE or PMT_HV_LIMIT, and add(int,short) stores Short values under DAC_ID or
 * SPARE. Read Integer entries with getUnsignedShort and Short entries with getUnsignedByte. The
 * event type is fixed at construction and only restricts the int overload.
 */
package icecube.testdaq.io.dataTypes.monitor;

import java.util.Hashtable;

public class ConfigurationChangeEvent {

    private Hashtable eventContents;

    public static final int DSC_WRITE_ONE_DAQ = 13;
    public static final int DSC_SET_PMT_HV = 14;
    public static final int DSC_SET_PMT_HV_LIMIT = 29;
    public static final int DSC_ENABLE_PMT_HV = 16;
    public static final int DSC_DISABLE_PMT_HV = 18;

    private int eventType;

    public static final int DAC_ID = 0;
    public static final int SPARE = 1;
    public static final int DAC_VALUE = 2;
    public static final int PMT_HV_VALUE = 4;
    public static final int PMT_HV_LIMIT = 5;


    public ConfigurationChangeEvent(int type){
        eventContents = new Hashtable(0, 0.4f);
        eventType = type;
    }

    /**
     * Event type and key are checked separately, not as pairs, so a DSC_SET_PMT_HV event also
     * accepts DAC_VALUE, while types 16 and 18 are refused. Adding a key again replaces its value.
     */
    public void add(int key, int value) throws IllegalArgumentException{
        if(eventType != DSC_WRITE_ONE_DAQ && eventType != DSC_SET_PMT_HV && eventType != DSC_SET_PMT_HV_LIMIT)
        {
            throw new IllegalArgumentException("The given event type does not contain any short parameters.");
        }
        if(key != DAC_VALUE && key != PMT_HV_VALUE && key != PMT_HV_LIMIT)
        {
            throw new IllegalArgumentException("The given key value does not correspond to a short parameter.");
        }

        Integer keyInteger = new Integer(key);
        Integer parameter = new Integer(value);

        eventContents.put(keyInteger, parameter);
    }

    /**
     * This overload has no event-type check. Java picks it only for a short argument, so
     * add(DAC_ID, 5) goes to the int version and throws, while add(DAC_ID, (short) 5) lands here.
     */
    public void add(int key, short value) throws IllegalArgumentException{
        if(key != DAC_ID && key != SPARE)
        {
            throw new IllegalArgumentException("The given key value does not correspond to a short parameter.");
        }

        Integer keyInteger = new Integer(key);
        Short parameter = new Short(value);
        eventContents.put(keyInteger, parameter);

    }

    /**
     * A key never added unboxes null and throws NullPointerException, and a key stored as Integer
     * fails the cast with ClassCastException.
     */
    public short getUnsignedByte(int key){
        Integer keyValue = new Integer(key);
        Short parameter = (Short) eventContents.get(keyValue);

        return parameter.shortValue();
    }

    public int getEventType(){
        return eventType;
    }

    public int getUnsignedShort(int key){
        Integer keyValue = new Integer(key);
        Integer parameter = (Integer) eventContents.get(keyValue);

        return parameter.intValue();
    }
}
