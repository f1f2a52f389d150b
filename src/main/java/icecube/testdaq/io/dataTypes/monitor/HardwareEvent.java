/*
 * Carries one hardware-state sample as named readings in a single string-keyed table, with a
 * record version stored beside it. The three typed setters and getters share that table, so each
 * value must be read back through the getter for the type it was stored with. Reading with the
 * wrong getter throws ClassCastException, and reading a name never set throws NullPointerException
 * when null is unboxed. The name constants serve as the keys, and the fields array orders them for
 * index-based access.
 */
package icecube.testdaq.io.dataTypes.monitor;

import java.util.Hashtable;

public class HardwareEvent
{
	/** Field names */
	public static String Adc5VCurrent = "ADC_5V_CURRENT",
		Adc5VPowerSupply = "ADC_5V_POWER_SUPPLY",
		AdcOne8VCurrent = "ADC_1_8V_CURRENT",
		AdcMinus5VCurrent = "ADC_MINUS_5V_CURRENT",
		Pressure = "CONVERTED_PRESSURE",
		AdcThree3VCurrent = "ADC_3_3V_CURRENT",
		AdcTwo5VCurrent = "ADC_2_5V_CURRENT",
		AdcVoltageSum = "ADC_VOLTAGE_SUM",
		DacAtwd0RampRate = "DAC_ATWD0_RAMP_RATE",
		DacAtwd0RampTop = "DAC_ATWD0_RAMP_TOP",
		DacAtwd0TriggerBias = "DAC_ATWD0_TRIGGER_BIAS",
		DacAtwd1RampRate = "DAC_ATWD1_RAMP_RATE",
		DacAtwd1RampTop = "DAC_ATWD1_RAMP_TOP",
		DacAtwd1TriggerBias = "DAC_ATWD1_TRIGGER_BIAS",
		DacAtwdAnalogRef = "DAC_ATWD_ANALOG_REF",
		DacFastAdcRef = "DAC_FAST_ADC_REF",
		DacFeAmpLowerClamp = "DAC_FE_AMP_LOWER_CLAMP",
		DacInternalPulser = "DAC_INTERNAL_PULSER",
		DacLedBrightness = "DAC_LED_BRIGHTNESS",
		DacMultipleSpeThreshold = "DAC_MULTIPLE_SPE_THRESH",
		DacPmtFePedestal = "DAC_PMT_FE_PEDESTAL",
		DacSingleSpeThreshold = "DAC_SINGLE_SPE_THRESH",
		DacSpare0 = "DAC_SPARE_DAC_0",
		DacFlRef = "DAC_FL_REF",
		DacSpare1 = "DAC_SPARE_DAC_1",
		DacMuxBias = "DAC_MUX_BIAS",
		PmtHv = "PMT base HV monitor value",
		PmtHvSetting = "PMT base HV set value",
		temperature = "DOM MB temperature",
		speScaler = "SPE Scaler",
		mpeScaler = "MPE Scaler";

	/**
	 * Holds 29 of the 31 names, without DacSpare0 and DacSpare1, and in an order that differs from
	 * the declarations. For example, index 0 is "ADC_5V_CURRENT" and index 28 is
	 * "CONVERTED_PRESSURE".
	 */
	private static String[] fields = {
		Adc5VCurrent, Adc5VPowerSupply, AdcMinus5VCurrent, AdcOne8VCurrent,
		AdcThree3VCurrent, AdcTwo5VCurrent, AdcVoltageSum,
		 DacAtwd0RampRate, DacAtwd0RampTop,
		DacAtwd0TriggerBias, DacAtwd1RampRate, DacAtwd1RampTop,
		DacAtwd1TriggerBias, DacAtwdAnalogRef, DacFastAdcRef,
		DacFeAmpLowerClamp, DacInternalPulser, DacLedBrightness,
		DacMultipleSpeThreshold, DacPmtFePedestal, DacSingleSpeThreshold,
		DacFlRef, DacMuxBias, speScaler,
		mpeScaler, PmtHv, PmtHvSetting,
		temperature, Pressure
	};

	private short version;
	private Hashtable dataHolder;

	public HardwareEvent(){
		// With a load factor of 0.10 the table grows once it holds more than a tenth of its
		// capacity, which is about 2 entries of the initial 28.
		dataHolder = new Hashtable(28, 0.10f);
	}

	public String getField(int fieldNumToGet){
		return fields[fieldNumToGet];
	}

	/**
	 * Returns the shared static array itself, so writing into it changes what getField returns for
	 * every event.
	 */
	public static String[] getFields(){
		return fields;
	}

	public long getCountScaler(String key) {
		Long storageValue = (Long) dataHolder.get(key);
		return storageValue.longValue();
	}

	public double getSpecialParameter(String key){
		Double storageValue = (Double) dataHolder.get(key);
		return storageValue.doubleValue();
	}

	public int getUnsignedShortParameter(String key){
		Integer storageValue = (Integer) dataHolder.get(key);
		return storageValue.intValue();
	}

	public short getVersion(){
		return version;
	}

	public void setCountScaler(long value, String key){
		Long storageValue = new Long(value);
		dataHolder.put(key, storageValue);
	}
	public void setSpecialParameter(double value, String key){
		Double storageValue = new Double(value);
		dataHolder.put(key, storageValue);
	}
	public void setUnsignedShortParameter(int value, String key){
		Integer storageValue = new Integer(value);
		dataHolder.put(key, storageValue);
	}

	public void setVersion(short value){
		version = value;
	}
}
