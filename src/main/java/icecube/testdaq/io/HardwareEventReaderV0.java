package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;

import java.nio.ByteBuffer;

/**
 * Reads a hardware state event as the buffer is ordered: a reserved byte, 26 u16 values, a u16
 * temperature and two u32 scalers, 63 bytes in all.
 */
class HardwareEventReaderV0
{
	private ByteBuffer buffer;

	protected HardwareEventReaderV0(ByteBuffer buffer)
	{
		this.buffer = buffer;
	}

	protected HardwareEvent read()
	{
		HardwareEvent result = new HardwareEvent();

		//Byte 0
		//Reserved, skipped
		buffer.get();
		//Byte 1
		//Unsigned 2 byte int sum of ADC outputs from 5 adc channels.
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.AdcVoltageSum);
		//Byte 3
		//Unsigned 2 byte adc measurement of 5V Pwr supply
		int adc5V =
			Unsigned.getUnsignedShort(buffer);
		// The 5V reading is kept because the pressure below is scaled by it.
		result.setUnsignedShortParameter(adc5V,
			HardwareEvent.Adc5VPowerSupply);
		//Byte 5
		//Unsigned 2 byte ADC measurement of Pressure
		int adcPress =
			Unsigned.getUnsignedShort(buffer);
		// 111.111... is 1/0.009. With adcPress 500 and adc5V 1000, 111.11 * (0.5 + 0.095) = 66.11.
		// An adc5V of 0 gives infinity or NaN in double division, not an exception.
		double pressure = 111.11111111111111D * (((double)adcPress/(double)adc5V)+0.095D);
		result.setSpecialParameter(pressure, HardwareEvent.Pressure);
		//Byte 7
		//Unsigned 2 byte ADC measurement of 5V Current
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.Adc5VCurrent);
		//Byte 9
		//Unsigned 2 byte ADC measurement of 3.3V Current
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.AdcThree3VCurrent);
		//Byte 11
		//Unsigned 2 byte ADC measurement of 2.5V Current
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.AdcTwo5VCurrent);
		//Byte 13
		//Unsigned 2 byte ADC measurement of 1.8V Current
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.AdcOne8VCurrent);
		//Byte 15
		//Unsigned 2 byte ADC measurement of -5V Current
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.AdcMinus5VCurrent);
		//Byte 17
		//Unsigned 2 byte buffer DAC setting of ATWD A Trigger Bias
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwd0TriggerBias);
		//Byte 19
		//Unsigned 2 byte buffer DAC setting of ATWD A Ramp Up Top
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwd0RampTop);
		//Byte 21
		//Unsigned 2 byte buffer DAC setting of ATWD A Ramp Rate
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwd0RampRate);
		//Byte 23
		//Unsigned 2 byte buffer DAC setting of ATWD Analog Reference
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwdAnalogRef);
		//Byte 25
		//Unsigned 2 byte buffer DAC setting of ATWD B Trigger Bias
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwd1TriggerBias);
		//Byte 27
		//Unsigned 2 byte buffer DAC setting of ATWD B Ramp Up Top
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwd1RampTop);
		//Byte 29
		//Unsigned 2 byte buffer DAC setting of ATWD B Ramp Rate
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacAtwd1RampRate);
		//Byte 31
		//Unsigned 2 byte buffer DAC setting of PMT FE Pedestal
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacPmtFePedestal);
		//Byte 33
		//Unsigned 2 byte buffer DAC setting of MultipleSPE Threshold
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacMultipleSpeThreshold);
		//Byte 35
		//Unsigned 2 byte buffer DAC setting of Single SPE Threshold
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacSingleSpeThreshold);
		//Byte 37
		//Unsigned 2 byte buffer DAC setting of LED Brightness
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacLedBrightness);
		//Byte 39
		//Unsigned 2 byte buffer DAC setting of Fast ADC Reference
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacFastAdcRef);
		//Byte 41
		//Unsigned 2 byte buffer DAC setting of Internal Pulser
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacInternalPulser);
		//Byte 43
		//Unsigned 2 byte buffer DAC setting of PMT FE Amp Lower Clamp
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacFeAmpLowerClamp);
		//Byte 45
		//Unsigned 2 byte buffer DAC setting of FL Reference
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacFlRef);
		//Byte 47
		//Unsigned 2 byte buffer DAC setting of MUX Bias
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.DacMuxBias);
		//Byte 49
		//Unsigned 2 byte buffer DAC setting of PMT HV
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.PmtHvSetting);
		//Byte 51
		//Unsigned 2 byte monitor ADC measurement of PMT HV
		result.setUnsignedShortParameter(
			Unsigned.getUnsignedShort(buffer),
			HardwareEvent.PmtHv);
		
		
		double temperature = 0.0D;
		double signFactor = 1.0D;
		int numericValue = 0;
		//Byte 53
		//16 bits: sign bit, then fixed-point degrees down to 1/16 degree;
		//negative values have their magnitude bits inverted.
		int  unsignedTemp = Unsigned.getUnsignedShort(buffer); 
		// For a negative value, bits 14 to 4 are inverted and 0x0010 is added: two's complement at
		// the 1/16 step. 0xFFF0 gives 0x0010, or -0.0625.
		if ((unsignedTemp & 0x8000)==0x8000)
		{
			signFactor = -1.0D;
			if ((unsignedTemp&0x4000)!=0x4000)
				numericValue+=0x4000;
			if ((unsignedTemp&0x2000)!=0x2000)
				numericValue+=0x2000;
			if ((unsignedTemp&0x1000)!=0x1000)
				numericValue+=0x1000;
			if ((unsignedTemp&0x0800)!=0x0800)
				numericValue+=0x0800;
			if ((unsignedTemp&0x0400)!=0x0400)
				numericValue+=0x0400;
			if ((unsignedTemp&0x0200)!=0x0200)
				numericValue+=0x0200;
			if ((unsignedTemp&0x0100)!=0x0100)
				numericValue+=0x0100;
			if ((unsignedTemp&0x0080)!=0x0080)
				numericValue+=0x0080;
			if ((unsignedTemp&0x0040)!=0x0040)
				numericValue+=0x0040;
			if ((unsignedTemp&0x0020)!=0x0020)
				numericValue+=0x0020;
			if ((unsignedTemp&0x0010)!=0x0010)
				numericValue+=0x0010;
			numericValue+=0x0010; // two's complement: inverted, plus one
		}
		else
		{
			// A positive value is used as it is. For example 0x1910 sums to 16 + 8 + 1 + 0.0625 =
			// 25.0625.
			numericValue = unsignedTemp;
		}
		// Bits 14 to 4 weigh 64 down to 1/16 degree, so a magnitude runs from 0 to 127.9375. Bits
		// 3 to 0 are ignored.
		if ((numericValue&0x4000)==0x4000)
			temperature+=64.0D;
		if ((numericValue&0x2000)==0x2000)
			temperature+=32.0D;
		if ((numericValue&0x1000)==0x1000)
			temperature+=16.0D;
		if ((numericValue&0x0800)==0x0800)
			temperature+=8.0D;
		if ((numericValue&0x0400)==0x0400)
			temperature+=4.0D;
		if ((numericValue&0x0200)==0x0200)
			temperature+=2.0D;
		if ((numericValue&0x0100)==0x0100)
			temperature+=1.0D;
		if ((numericValue&0x0080)==0x0080)
			temperature+=0.5D;
		if ((numericValue&0x0040)==0x0040)
			temperature+=0.25D;
		if ((numericValue&0x0020)==0x0020)
			temperature+=0.125D;
		if ((numericValue&0x0010)==0x0010)
			temperature+=0.0625D;
		temperature = temperature * signFactor;
		result.setSpecialParameter(temperature, HardwareEvent.temperature);
		// The two scalers are read in this order, SPE then MPE, as unsigned 32-bit values.
		result.setCountScaler(Unsigned.getUnsignedInt(buffer), 
			                HardwareEvent.speScaler);
		result.setCountScaler(Unsigned.getUnsignedInt(buffer), 
			                HardwareEvent.mpeScaler);
		return result;
	}
}
