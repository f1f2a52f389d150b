/*
 * Holds one calibration exchange: four pulse timestamps from the DOR and DOM sides, two ADC sample
 * tables and an id, all set once in the constructor and only read back through getters.
 */
package icecube.testdaq.io.dataTypes.rapcal;

public class RapcalRecord
{
	
	private long dorSentPulseLeadingEdge;
	private long dorReceivedPulseTrailingEdge;
	private long domReceivedPulseTrailingEdge;
	private long domSentPulseLeadingEdge;
	private short[][] dorADCs;
	private short[][] domADCs;
	private String id;
	/**
	 * Same constant for every record, independent of the constructor arguments.
	 */
	private final long dorCountRate = 20000000;

	/**
	 * Argument order is dorTx, dorRx, domTx, domRx, unlike the field order, and both arrays are
	 * kept by reference.
	 */
	public RapcalRecord( long dorTx, long dorRx, long domTx, long domRx, short[][] dorADCs, short[][] domADCs, String id)
	{
		this.dorSentPulseLeadingEdge = dorTx;
		this.dorReceivedPulseTrailingEdge = dorRx;
		this.domSentPulseLeadingEdge = domTx;
		this.domReceivedPulseTrailingEdge = domRx;
		this.dorADCs = dorADCs;
		this.domADCs = domADCs;
		this.id = id;
	}

	public long getDORSentPulseLeadingEdge()
	{
		return dorSentPulseLeadingEdge;
	}

	public long getDORReceivedPulseTrailingEdge()
	{
		return dorReceivedPulseTrailingEdge;
	}

	public long getDOMReceivedPulseTrailingEdge()
	{
		return domReceivedPulseTrailingEdge;
	}

	public long getDOMSentPulseLeadingEdge()
	{
		return domSentPulseLeadingEdge;
	}
	
	public short[][] getDomAdcValues()
	{
		return domADCs;
	}
	
	public short[][] getDorAdcValues()
	{
		return dorADCs;
	}
	
	/**
	 * First index picks the row and second the column; indexes outside the stored array throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public short getDomAdc(int adcNumber, int zeroOrOne)
	{
		return domADCs[adcNumber][zeroOrOne];
	}
	
	public short getDorAdc(int adcNumber, int zeroOrOne)
	{
		return dorADCs[adcNumber][zeroOrOne];
	}
	
	public long getDorCountRate()
	{
		return dorCountRate;
	}
	
	public String getDomID()
	{
		return id;
	}
}
