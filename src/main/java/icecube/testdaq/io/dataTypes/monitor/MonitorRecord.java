/*
 * Ties one monitor payload to its type code, timestamp bytes and DOM id string. The constructor
 * files the payload by its runtime class into one of three slots and leaves the other two null.
 * The given type code is not compared with that class.
 */
package icecube.testdaq.io.dataTypes.monitor;

public class MonitorRecord
{
	public static final int HardwareState = 200;
	public static final int Configuration = 201;
	public static final int StateChange = 202;
	public static final int ASCII = 203;

	private int eventType;
	private byte[] timestamp;
	private String id;
	private HardwareEvent hardware;
	private ConfigurationEvent config;
	private ConfigurationChangeEvent change;

	public MonitorRecord(int type, byte[] timestamp, String id, Object event){
		eventType = type;
		this.timestamp = timestamp;
		this.id = id;

		// A payload of any other class, or null, fills no slot, so all three getters return null.
		if(event instanceof HardwareEvent)
			hardware = (HardwareEvent) event;
		else if(event instanceof ConfigurationEvent)
			config = (ConfigurationEvent) event;
		else if(event instanceof ConfigurationChangeEvent)
			change = (ConfigurationChangeEvent) event;
	}

	public ConfigurationChangeEvent getConfigurationChangeEvent(){
		return change;
	}
	public ConfigurationEvent getConfigurationEvent(){
		return config;
	}
	public String getDomID(){
		return id;
	}
	public int getEventFormatId(){
		return eventType;
	}
	public HardwareEvent getHardwareEvent(){
		return hardware;
	}
	public byte[] getTimestamp(){
		return timestamp;
	}
	/**
	 * Setters can fill further slots after construction, so one record may hold several payloads.
	 */
	public void setConfigurationChangeEvent(ConfigurationChangeEvent event){
		change = event;
	}
	public void setConfigurationEvent(ConfigurationEvent config){
		this.config = config;
	}
	public void setEventFormatId(int eventType){
		this.eventType = eventType;
	}
	public void setHardwareEvent(HardwareEvent hard){
		hardware = hard;
	}
}
