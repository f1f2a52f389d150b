package icecube.testdaq.io.dataTypes.header.V1R2;

/**
 * Every property is a primitive int, so through this interface an unset value cannot be told apart
 * from one set to 0, and no range is declared: the setters accept any int. Accessor names do not
 * always follow the property names. Three of them spell the first digit as a word and drop the
 * underscore: aDC18VCurrent is getAdcOne8VCurrent, aDC3_3VCurrent is getAdcThree3VCurrent and
 * aDC2_5VCurrent is getAdcTwo5VCurrent. aDC5VPowerSupply and aDC5VCurrent keep the digit.
 * TRIGMODE, MUXSELECT and SELECTEDATWD stay upper case. When tracing a property, search by the
 * accessor name rather than the property name.
 */
public interface Descriptor {


    /**
     * Gets the value of the dACAtwd1TriggerBias property.
     */
    int getDacAtwd1TriggerBias();

    /**
     * Sets the value of the dACAtwd1TriggerBias property.
     */
    void setDacAtwd1TriggerBias(int value);

    /**
     * Gets the value of the dACPmtFePedestal property.
     */
    int getDacPmtFePedestal();

    /**
     * Sets the value of the dACPmtFePedestal property.
     */
    void setDacPmtFePedestal(int value);

    /**
     * Gets the value of the dACFeAmpLowerClamp property.
     */
    int getDacFeAmpLowerClamp();

    /**
     * Sets the value of the dACFeAmpLowerClamp property.
     */
    void setDacFeAmpLowerClamp(int value);

    /**
     * Gets the value of the aDC5VPowerSupply property.
     */
    int getAdc5VPowerSupply();

    /**
     * Sets the value of the aDC5VPowerSupply property.
     */
    void setAdc5VPowerSupply(int value);

    /**
     * Gets the value of the aDCPressure property.
     */
    int getAdcPressure();

    /**
     * Sets the value of the aDCPressure property.
     */
    void setAdcPressure(int value);

    /**
     * Gets the value of the dACAtwd0RampTop property.
     */
    int getDacAtwd0RampTop();

    /**
     * Sets the value of the dACAtwd0RampTop property.
     */
    void setDacAtwd0RampTop(int value);

    /**
     * Gets the value of the aDC18VCurrent property.
     */
    int getAdcOne8VCurrent();

    /**
     * Sets the value of the aDC18VCurrent property.
     */
    void setAdcOne8VCurrent(int value);

    /**
     * Gets the value of the dACSingleSpeThresh property.
     */
    int getDacSingleSpeThresh();

    /**
     * Sets the value of the dACSingleSpeThresh property.
     */
    void setDacSingleSpeThresh(int value);

    /**
     * Gets the value of the dACAtwd1RampRate property.
     */
    int getDacAtwd1RampRate();

    /**
     * Sets the value of the dACAtwd1RampRate property.
     */
    void setDacAtwd1RampRate(int value);

    /**
     * Gets the value of the mPERatePerTenthSec property.
     */
    int getMpeRatePerTenthSec();

    /**
     * Sets the value of the mPERatePerTenthSec property.
     */
    void setMpeRatePerTenthSec(int value);

    /**
     * Gets the value of the dACAtwd1RampTop property.
     */
    int getDacAtwd1RampTop();

    /**
     * Sets the value of the dACAtwd1RampTop property.
     */
    void setDacAtwd1RampTop(int value);

    /**
     * Gets the value of the aDCMinus5VCurrent property.
     */
    int getAdcMinus5VCurrent();

    /**
     * Sets the value of the aDCMinus5VCurrent property.
     */
    void setAdcMinus5VCurrent(int value);

    /**
     * Gets the value of the pMTHvLimit property.
     */
    int getPmtHvLimit();

    /**
     * Sets the value of the pMTHvLimit property.
     */
    void setPmtHvLimit(int value);

    /**
     * Gets the value of the dACFastAdcRef property.
     */
    int getDacFastAdcRef();

    /**
     * Sets the value of the dACFastAdcRef property.
     */
    void setDacFastAdcRef(int value);

    /**
     * Gets the value of the aDCVoltageSum property.
     */
    int getAdcVoltageSum();

    /**
     * Sets the value of the aDCVoltageSum property.
     */
    void setAdcVoltageSum(int value);

    /**
     * Gets the value of the aDC5VCurrent property.
     */
    int getAdc5VCurrent();

    /**
     * Sets the value of the aDC5VCurrent property.
     */
    void setAdc5VCurrent(int value);

    /**
     * Gets the value of the tRIGMODE property.
     */
    int getTRIGMODE();

    /**
     * Sets the value of the tRIGMODE property.
     */
    void setTRIGMODE(int value);

    /**
     * Gets the value of the aDC3_3VCurrent property.
     */
    int getAdcThree3VCurrent();

    /**
     * Sets the value of the aDC3_3VCurrent property.
     */
    void setAdcThree3VCurrent(int value);

    /**
     * Gets the value of the mUXSELECT property.
     */
    int getMUXSELECT();

    /**
     * Sets the value of the mUXSELECT property.
     */
    void setMUXSELECT(int value);

    /**
     * Gets the value of the sPERatePerTenthSec property.
     */
    int getSpeRatePerTenthSec();

    /**
     * Sets the value of the sPERatePerTenthSec property.
     */
    void setSpeRatePerTenthSec(int value);

    /**
     * Gets the value of the aDC2_5VCurrent property.
     */
    int getAdcTwo5VCurrent();

    /**
     * Sets the value of the aDC2_5VCurrent property.
     */
    void setAdcTwo5VCurrent(int value);

    /**
     * Gets the value of the dACAtwd0TriggerBias property.
     */
    int getDacAtwd0TriggerBias();

    /**
     * Sets the value of the dACAtwd0TriggerBias property.
     */
    void setDacAtwd0TriggerBias(int value);

    /**
     * Gets the value of the dACInternalPulse property.
     */
    int getDacInternalPulse();

    /**
     * Sets the value of the dACInternalPulse property.
     */
    void setDacInternalPulse(int value);

    /**
     * Gets the value of the dACAtwdAnalogRef property.
     */
    int getDacAtwdAnalogRef();

    /**
     * Sets the value of the dACAtwdAnalogRef property.
     */
    void setDacAtwdAnalogRef(int value);

    /**
     * Gets the value of the dACLedBrightness property.
     */
    int getDacLedBrightness();

    /**
     * Sets the value of the dACLedBrightness property.
     */
    void setDacLedBrightness(int value);

    /**
     * Gets the value of the pMTHV property.
     */
    int getPmtHv();

    /**
     * Sets the value of the pMTHV property.
     */
    void setPmtHv(int value);

    /**
     * Gets the value of the dACAtwd0RampRate property.
     */
    int getDacAtwd0RampRate();

    /**
     * Sets the value of the dACAtwd0RampRate property.
     */
    void setDacAtwd0RampRate(int value);

    /**
     * Gets the value of the sELECTEDATWD property.
     */
    int getSELECTEDATWD();

    /**
     * Sets the value of the sELECTEDATWD property.
     */
    void setSELECTEDATWD(int value);

    /**
     * Gets the value of the enablePulser property.
     */
    int getEnablePulser();

    /**
     * Sets the value of the enablePulser property.
     */
    void setEnablePulser(int value);

}
