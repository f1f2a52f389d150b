/*
 * Stand-in for the DOMHub library (icecube.daq.domhub.common) of the DOMHub
 * application, the maker's server that commands the DOMs over the hub hardware.
 */
package icecube.daq.domhub.common;

import java.io.Serializable;

/**
 * The shape of a DOM's hit records: the number of FADC samples, and per ATWD
 * channel (0..3) the number of samples (0 = channel not read out) and the
 * sample size in bytes.
 */
public class DataFmtConfig implements Serializable
{
    private String domId;
    private int numFADCSamples;
    private int[] atwdNumSamples = new int[4];
    private int[] atwdSampleSizes = new int[4];

    public DataFmtConfig(String domId)
    {
        this.domId = domId;
    }

    /** @return the DOM mainboard id this format is for */
    public String getDomID()
    {
        return domId;
    }

    public void setNumFADCSamples(int numSamples)
    {
        numFADCSamples = numSamples;
    }

    public int getNumFADCSamples()
    {
        return numFADCSamples;
    }

    public void setChanNumSamples(int numSamples, int channel)
    {
        atwdNumSamples[channel] = numSamples;
    }

    public int getChanNumSamples(int channel)
    {
        return atwdNumSamples[channel];
    }

    public void setChanSampleSize(int sampleSize, int channel)
    {
        atwdSampleSizes[channel] = sampleSize;
    }

    public int getChanSampleSize(int channel)
    {
        return atwdSampleSizes[channel];
    }

    /** @return the number of samples of ATWD channels 0..3 */
    public int[] getAtwdNumSamples()
    {
        return atwdNumSamples;
    }

    /** @return the sample size in bytes of ATWD channels 0..3 */
    public int[] getAtwdSampleSizes()
    {
        return atwdSampleSizes;
    }
}
