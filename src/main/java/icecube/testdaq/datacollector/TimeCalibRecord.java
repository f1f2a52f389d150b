/*
 * Read-only accessors for one DOR time-calibration exchange: DOM and DOR transmit and receive
 * times, both waveforms, the DOM id and GPS timing data.
 */
package icecube.testdaq.datacollector;

/**
 * Interface for DOR time calibration records.
 *
 */
public interface TimeCalibRecord {
	public long getDomTXTime();
	public long getDomRXTime();
	public long getDorTXTime();
	public long getDorRXTime();
	public int[] getDomWaveform();
	public int[] getDorWaveform();
	public String getDomId();
	public int getGpsSeconds();
	public byte getGpsQualityByte();
	public long getDorGpsSyncTime();
}
