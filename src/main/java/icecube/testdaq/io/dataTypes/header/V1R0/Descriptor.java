package icecube.testdaq.io.dataTypes.header.V1R0;

/**
 * DOM configuration settings as plain int get/set pairs. Being primitive ints, the properties have
 * no null or unset state through this interface. Dom holds one of these as its configuration
 * parameters, DomDescriptor exposes it as an XML element, and ObjectFactory maps it to
 * DescriptorImpl. Implementations must use the method names exactly as declared, including the odd
 * capitals in getTRIGMODE, getMUXSELECT and getSELECTEDATWD.
 */
public interface Descriptor {


    /**
     * Gets the value of the dacAtwd1TriggerBias property.
     * 
     */
    public int getDacAtwd1TriggerBias();

    /**
     * Sets the value of the dacAtwd1TriggerBias property.
     * 
     */
    public void setDacAtwd1TriggerBias(int value);

    /**
     * Gets the value of the dacPmtFePedestal property.
     * 
     */
    public int getDacPmtFePedestal();

    /**
     * Sets the value of the dacPmtFePedestal property.
     * 
     */
    public void setDacPmtFePedestal(int value);

    /**
     * Gets the value of the dacFeAmpLowerClamp property.
     * 
     */
    public int getDacFeAmpLowerClamp();

    /**
     * Sets the value of the dacFeAmpLowerClamp property.
     * 
     */
    public void setDacFeAmpLowerClamp(int value);

    /**
     * Gets the value of the adc5VPowerSupply property.
     * 
     */
    public int getAdc5VPowerSupply();

    /**
     * Sets the value of the adc5VPowerSupply property.
     * 
     */
    public void setAdc5VPowerSupply(int value);

    /**
     * Gets the value of the adcPressure property.
     * 
     */
    public int getAdcPressure();

    /**
     * Sets the value of the adcPressure property.
     * 
     */
    public void setAdcPressure(int value);

    /**
     * Gets the value of the dacAtwd0RampTop property.
     * 
     */
    public int getDacAtwd0RampTop();

    /**
     * Sets the value of the dacAtwd0RampTop property.
     * 
     */
    public void setDacAtwd0RampTop(int value);

    /**
     * Gets the value of the adcOne8VCurrent property.
     * 
     */
    public int getAdcOne8VCurrent();

    /**
     * Sets the value of the adcOne8VCurrent property.
     * 
     */
    public void setAdcOne8VCurrent(int value);

    /**
     * Gets the value of the dacSingleSpeThresh property.
     * 
     */
    public int getDacSingleSpeThresh();

    /**
     * Sets the value of the dacSingleSpeThresh property.
     * 
     */
    public void setDacSingleSpeThresh(int value);

    /**
     * Gets the value of the dacAtwd1RampRate property.
     * 
     */
    public int getDacAtwd1RampRate();

    /**
     * Sets the value of the dacAtwd1RampRate property.
     * 
     */
    public void setDacAtwd1RampRate(int value);

    /**
     * Gets the value of the mpeRatePerTenthSec property.
     * 
     */
    public int getMpeRatePerTenthSec();

    /**
     * Sets the value of the mpeRatePerTenthSec property.
     * 
     */
    public void setMpeRatePerTenthSec(int value);

    /**
     * Gets the value of the dacAtwd1RampTop property.
     * 
     */
    public int getDacAtwd1RampTop();

    /**
     * Sets the value of the dacAtwd1RampTop property.
     * 
     */
    public void setDacAtwd1RampTop(int value);

    /**
     * Gets the value of the adcMinus5VCurrent property.
     * 
     */
    public int getAdcMinus5VCurrent();

    /**
     * Sets the value of the adcMinus5VCurrent property.
     * 
     */
    public void setAdcMinus5VCurrent(int value);

    /**
     * Gets the value of the pmtHvLimit property.
     * 
     */
    public int getPmtHvLimit();

    /**
     * Sets the value of the pmtHvLimit property.
     * 
     */
    public void setPmtHvLimit(int value);

    /**
     * Gets the value of the dacFastAdcRef property.
     * 
     */
    public int getDacFastAdcRef();

    /**
     * Sets the value of the dacFastAdcRef property.
     * 
     */
    public void setDacFastAdcRef(int value);

    /**
     * Gets the value of the adcVoltageSum property.
     * 
     */
    public int getAdcVoltageSum();

    /**
     * Sets the value of the adcVoltageSum property.
     * 
     */
    public void setAdcVoltageSum(int value);

    /**
     * Gets the value of the adc5VCurrent property.
     * 
     */
    public int getAdc5VCurrent();

    /**
     * Sets the value of the adc5VCurrent property.
     * 
     */
    public void setAdc5VCurrent(int value);

    /**
     * Gets the value of the triGMODE property.
     * 
     */
    public int getTRIGMODE();

    /**
     * Sets the value of the triGMODE property.
     * 
     */
    public void setTRIGMODE(int value);

    /**
     * Gets the value of the adcThree3VCurrent property.
     * 
     */
    public int getAdcThree3VCurrent();

    /**
     * Sets the value of the adcThree3VCurrent property.
     * 
     */
    public void setAdcThree3VCurrent(int value);

    /**
     * Gets the value of the mUXSELECT property.
     * 
     */
    public int getMUXSELECT();

    /**
     * Sets the value of the mUXSELECT property.
     * 
     */
    public void setMUXSELECT(int value);

    /**
     * Gets the value of the speRatePerTenthSec property.
     * 
     */
    public int getSpeRatePerTenthSec();

    /**
     * Sets the value of the speRatePerTenthSec property.
     * 
     */
    public void setSpeRatePerTenthSec(int value);

    /**
     * Gets the value of the adcTwo5VCurrent property.
     * 
     */
    public int getAdcTwo5VCurrent();

    /**
     * Sets the value of the adcTwo5VCurrent property.
     * 
     */
    public void setAdcTwo5VCurrent(int value);

    /**
     * Gets the value of the dacAtwd0TriggerBias property.
     * 
     */
    public int getDacAtwd0TriggerBias();

    /**
     * Sets the value of the dacAtwd0TriggerBias property.
     * 
     */
    public void setDacAtwd0TriggerBias(int value);

    /**
     * Gets the value of the dacInternalPulse property.
     * 
     */
    public int getDacInternalPulse();

    /**
     * Sets the value of the dacInternalPulse property.
     * 
     */
    public void setDacInternalPulse(int value);

    /**
     * Gets the value of the dacAtwdAnalogRef property.
     * 
     */
    public int getDacAtwdAnalogRef();

    /**
     * Sets the value of the dacAtwdAnalogRef property.
     * 
     */
    public void setDacAtwdAnalogRef(int value);

    /**
     * Gets the value of the dacLedBrightness property.
     * 
     */
    public int getDacLedBrightness();

    /**
     * Sets the value of the dacLedBrightness property.
     * 
     */
    public void setDacLedBrightness(int value);

    /**
     * Gets the value of the pmtHv property.
     * 
     */
    public int getPmtHv();

    /**
     * Sets the value of the pmtHv property.
     * 
     */
    public void setPmtHv(int value);

    /**
     * Gets the value of the dacAtwd0RampRate property.
     * 
     */
    public int getDacAtwd0RampRate();

    /**
     * Sets the value of the dacAtwd0RampRate property.
     * 
     */
    public void setDacAtwd0RampRate(int value);

    /**
     * Gets the value of the sELECTEDATWD property.
     * 
     */
    public int getSELECTEDATWD();

    /**
     * Sets the value of the sELECTEDATWD property.
     * 
     */
    public void setSELECTEDATWD(int value);

    /**
     * Gets the value of the enablePulser property.
     * 
     */
    public int getEnablePulser();

    /**
     * Sets the value of the enablePulser property.
     * 
     */
    public void setEnablePulser(int value);

}
