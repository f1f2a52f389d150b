/*
 * Flat set of int-valued configuration properties, each exposed as a getter and setter pair. Dom
 * holds one of these as its DOM configuration parameters, and DomDescriptor extends this interface
 * so the same properties can appear under the root element DomDescriptor. Every value is a
 * primitive int, so an unset property and a zero look the same through this interface.
 */
package icecube.testdaq.io.dataTypes.header.V1R1;

public interface Descriptor {
  
  int getDacAtwd1TriggerBias();
  void setDacAtwd1TriggerBias(int value);
  
  int getDacPmtFePedestal();
  void setDacPmtFePedestal(int value);
  
  int getDacFeAmpLowerClamp();
  void setDacFeAmpLowerClamp(int value);
  
  int getAdc5VPowerSupply();
  void setAdc5VPowerSupply(int value);
  
  int getAdcPressure();
  void setAdcPressure(int value);
  
  int getDacAtwd0RampTop();
  void setDacAtwd0RampTop(int value);
  
  int getAdcOne8VCurrent();
  void setAdcOne8VCurrent(int value);
  
  int getDacSingleSpeThresh();
  void setDacSingleSpeThresh(int value);
  
  int getDacAtwd1RampRate();
  void setDacAtwd1RampRate(int value);
  
  int getMpeRatePerTenthSec();
  void setMpeRatePerTenthSec(int value);
  
  int getDacAtwd1RampTop();
  void setDacAtwd1RampTop(int value);
  
  int getAdcMinus5VCurrent();
  void setAdcMinus5VCurrent(int value);
  
  int getPmtHvLimit();
  void setPmtHvLimit(int value);
  
  int getDacFastAdcRef();
  void setDacFastAdcRef(int value);
  
  int getAdcVoltageSum();
  void setAdcVoltageSum(int value);
  
  int getAdc5VCurrent();
  void setAdc5VCurrent(int value);
  
  /**
   * Upper-case names such as TRIGMODE, MUXSELECT and SELECTEDATWD are part of the contract;
   * implementations must declare them exactly as spelled, so renaming one breaks every
   * implementing class.
   */
  int getTRIGMODE();
  void setTRIGMODE(int value);
  
  int getAdcThree3VCurrent();
  void setAdcThree3VCurrent(int value);
  
  int getMUXSELECT();
  void setMUXSELECT(int value);
  
  int getSpeRatePerTenthSec();
  void setSpeRatePerTenthSec(int value);
  
  int getAdcTwo5VCurrent();
  void setAdcTwo5VCurrent(int value);
  
  int getDacAtwd0TriggerBias();
  void setDacAtwd0TriggerBias(int value);
  
  int getDacInternalPulse();
  void setDacInternalPulse(int value);
  
  int getDacAtwdAnalogRef();
  void setDacAtwdAnalogRef(int value);
  
  int getDacLedBrightness();
  void setDacLedBrightness(int value);
  
  int getPmtHv();
  void setPmtHv(int value);
  
  int getDacAtwd0RampRate();
  void setDacAtwd0RampRate(int value);
  
  int getSELECTEDATWD();
  void setSELECTEDATWD(int value);
  
  /**
   * EnablePulser is an int rather than a boolean, and this interface places no range check on any
   * value passed to a setter.
   */
  int getEnablePulser();
  void setEnablePulser(int value);
  
}
