/*
 * Stand-in for a DOM (digital optical module) on the DOMHub, the maker's server
 * that commands the DOMs over the hub hardware: keeps what the hub was told
 * about the DOM and builds the raw records the DOM would send (no physics).
 */
package standin.domhub;

import icecube.daq.domhub.common.DOMConfig;
import icecube.daq.domhub.common.DataFmtConfig;
import icecube.daq.domhub.common.DOMStatus;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One DOM of the stand-in hub: reservation, run state, configuration, and the
 * raw hit, monitor and time-calibration records in the layouts the data
 * collector reads from the hub's sockets:
 * <ul>
 * <li>hit (big-endian): u16 length, u16 format 1, u8 misc, u8 FADC samples,
 * u8 ATWD 0/1 flags, u8 ATWD 2/3 flags, u8 trigger, u8 pad, 6 bytes DOM clock,
 * the FADC samples (u16), then each ATWD channel read out, last sample first.
 * A flag nibble: bit0 read out, bit1 16-bit samples, bits 3..2 the number of
 * samples (00 32, 01 64, 10 16, 11 128).</li>
 * <li>monitor (big-endian): u16 length, u16 type (200 hardware, 201
 * configuration), 6 bytes DOM clock, then the event.</li>
 * <li>time calibration (little-endian, 292 bytes): u16 292, u16 format 1,
 * DOR tx and rx times, 64 DOR waveform samples, DOM rx and tx times, 64 DOM
 * waveform samples.</li>
 * </ul>
 * The DOM clock counts 25 ns ticks from power-up, the DOR clock 50 ns ticks
 * from the start of the hub; both come from this machine's clock.
 */
class StandInDOM
{
    /** Hits the DOM sends per second while a hit stream is open. */
    static final int HITS_PER_SECOND = 100;

    /** Time from the DOR sending the calibration pulse to the DOM seeing it. */
    private static final long WIRE_NANOS = 1000;

    /** Time the DOM waits before answering the calibration pulse. */
    private static final long TURNAROUND_NANOS = 10000;

    private static final long CLOCK_MASK = 0xffffffffffffL;

    private String domId;
    private long hubStartNanos;
    private long powerUpNanos;
    private byte reservation;
    private byte runState;
    private int numFADCSamples;
    private int[] atwdNumSamples = new int[4];
    private int[] atwdSampleSizes = new int[4];
    private long hwInterval;
    private long confInterval;
    private boolean hvOn;
    private int hvDac;
    private long hitsSinceMonitor;

    /**
     * @param domId 12 hex digits mainboard id
     * @param hubStartNanos System.nanoTime() at the start of the hub (DOR clock zero)
     */
    StandInDOM(String domId, long hubStartNanos)
    {
        this.domId = domId;
        this.hubStartNanos = hubStartNanos;
        this.powerUpNanos = hubStartNanos;
    }

    String getDOMID()
    {
        return domId;
    }

    synchronized DOMStatus getStatus()
    {
        return new DOMStatus(domId, reservation, runState);
    }

    synchronized byte getReservation()
    {
        return reservation;
    }

    synchronized void setReservation(byte reservation)
    {
        this.reservation = reservation;
    }

    synchronized void setRunState(byte runState)
    {
        this.runState = runState;
    }

    /** The DOM clock restarts at power-up. */
    synchronized void poweredUp()
    {
        powerUpNanos = System.nanoTime();
    }

    /** Of the named settings, the DOM acts on PMT_HV_DAC, the HV setting. */
    synchronized void configure(DOMConfig config)
    {
        if (config.getParams().contains("PMT_HV_DAC")) {
            hvDac = config.getValue("PMT_HV_DAC");
        }
    }

    synchronized void configureDataFmt(DataFmtConfig config)
    {
        numFADCSamples = config.getNumFADCSamples();
        for (int i = 0; i < 4; i++) {
            atwdNumSamples[i] = config.getChanNumSamples(i);
            atwdSampleSizes[i] = config.getChanSampleSize(i);
        }
    }

    synchronized void configureMonitorIntervals(long hwInterval, long confInterval)
    {
        this.hwInterval = hwInterval;
        this.confInterval = confInterval;
    }

    /** @return the hardware monitor interval in seconds, 0 for none */
    synchronized long getHwInterval()
    {
        return hwInterval;
    }

    /** @return the configuration monitor interval in seconds, 0 for none */
    synchronized long getConfInterval()
    {
        return confInterval;
    }

    synchronized void setHv(boolean on, int dac)
    {
        hvOn = on;
        if (on) {
            hvDac = dac;
        }
    }

    private long domClock(long nanos)
    {
        return ((nanos - powerUpNanos) / 25) & CLOCK_MASK;
    }

    private long dorClock(long nanos)
    {
        return (nanos - hubStartNanos) / 50;
    }

    private static void putClock(ByteBuffer b, long clock)
    {
        b.putShort((short) (clock >> 32));
        b.putInt((int) clock);
    }

    /**
     * The flag nibble of one ATWD channel: read out, sample size, number of
     * samples (the least the channel can take that holds the configured number).
     */
    private int atwdFlags(int ch)
    {
        if (atwdNumSamples[ch] <= 0) {
            return 0;
        }
        int flags = 1;
        if (atwdSampleSizes[ch] == 2) {
            flags |= 2;
        }
        if (atwdNumSamples[ch] <= 16) {
            flags |= 8;
        } else if (atwdNumSamples[ch] <= 32) {
            flags |= 0;
        } else if (atwdNumSamples[ch] <= 64) {
            flags |= 4;
        } else {
            flags |= 12;
        }
        return flags;
    }

    private static int atwdDepth(int flags)
    {
        switch ((flags >> 2) & 3) {
        case 0:
            return 32;
        case 1:
            return 64;
        case 2:
            return 16;
        default:
            return 128;
        }
    }

    /** A plain pulse on a flat baseline: sample i of n. */
    private static int pulse(int i, int n, int baseline, int height)
    {
        int d = Math.abs(i - n / 4);
        return d < 4 ? baseline + height * (4 - d) / 4 : baseline;
    }

    /** @return one hit record as the DOM would send it now */
    synchronized byte[] hitRecord()
    {
        int nFADC = Math.min(numFADCSamples, 255);
        int[] flags = new int[4];
        int len = 16 + 2 * nFADC;
        for (int ch = 0; ch < 4; ch++) {
            flags[ch] = atwdFlags(ch);
            if (flags[ch] != 0) {
                len += atwdDepth(flags[ch]) * ((flags[ch] & 2) != 0 ? 2 : 1);
            }
        }
        ByteBuffer b = ByteBuffer.allocate(len);
        b.putShort((short) len);
        b.putShort((short) 1);
        b.put((byte) 0);
        b.put((byte) nFADC);
        b.put((byte) (flags[0] | flags[1] << 4));
        b.put((byte) (flags[2] | flags[3] << 4));
        b.put((byte) 2);                        // single photo-electron trigger
        b.put((byte) 0);
        putClock(b, domClock(System.nanoTime()));
        for (int i = 0; i < nFADC; i++) {
            b.putShort((short) pulse(i, nFADC, 100, 400));
        }
        for (int ch = 0; ch < 4; ch++) {
            if (flags[ch] == 0) {
                continue;
            }
            int n = atwdDepth(flags[ch]);
            for (int i = n - 1; i >= 0; i--) {
                if ((flags[ch] & 2) != 0) {
                    b.putShort((short) pulse(i, n, 200, 800));
                } else {
                    b.put((byte) pulse(i, n, 20, 200));
                }
            }
        }
        hitsSinceMonitor++;
        return b.array();
    }

    /**
     * @return a hardware monitor record (type 200, event version 0): 27 u16
     * readings and the SPE and MPE scalers (the hits sent since the last one)
     */
    synchronized byte[] hardwareRecord()
    {
        ByteBuffer b = ByteBuffer.allocate(74);
        b.putShort((short) 74);
        b.putShort((short) 200);
        putClock(b, domClock(System.nanoTime()));
        b.put((byte) 0);
        b.put((byte) 0);
        // Apart from the HV values, these readings are fixed here, whereas a real DOM measures
        // them anew for each record.
        int[] readings = new int[] {
            800,    // ADC voltage sum
            1000,   // ADC 5V power supply
            800,    // ADC pressure: 111.111*(800/1000+0.095) = 99.4 kPa
            300, 400, 300, 200, 100,                // ADC currents 5V, 3.3V, 2.5V, 1.8V, -5V
            850, 2097, 1023, 2048,                  // ATWD0 trigger bias, ramp top, ramp rate, analog ref
            850, 2097, 1023,                        // ATWD1 trigger bias, ramp top, ramp rate
            130, 507, 560, 0, 800, 0, 0, 450, 500,  // pedestal .. mux bias
            hvDac,                                  // PMT HV setting
            hvOn ? hvDac : 0,                       // PMT HV read back
            20 * 16 << 4                            // temperature 20 C
        };
        for (int i = 0; i < readings.length; i++) {
            b.putShort((short) readings[i]);
        }
        b.putInt((int) hitsSinceMonitor);
        b.putInt(0);
        hitsSinceMonitor = 0;
        return b.array();
    }

    /**
     * @return a configuration monitor record (type 201, event version 0):
     * mainboard id, build and version numbers, trigger setting and ATWD
     * readout (FADC samples and the two ATWD flag bytes of the hits)
     */
    synchronized byte[] configurationRecord()
    {
        ByteBuffer b = ByteBuffer.allocate(52);
        b.putShort((short) 52);
        b.putShort((short) 201);
        putClock(b, domClock(System.nanoTime()));
        b.put((byte) 0);
        b.put((byte) 0);
        b.putShort((short) 12);
        putClock(b, Long.parseLong(domId, 16));
        b.putShort((short) 0);                  // FPGA build
        b.putShort((short) 12);
        b.putShort((short) 0);                  // mainboard software build
        b.put(new byte[8]);                     // message handler .. data access versions
        b.putShort((short) 10);
        b.putLong(2);                           // trigger: single photo-electron
        b.putLong(Math.min(numFADCSamples, 255) << 16 | (atwdFlags(0) | atwdFlags(1) << 4) << 8
                | atwdFlags(2) | atwdFlags(3) << 4);
        return b.array();
    }

    /** @return a time-calibration record of a calibration pulse sent now */
    synchronized byte[] timeCalibrationRecord()
    {
        long tx = System.nanoTime();
        // The cable delay is a fixed constant here and the same both ways, whereas on a real cable
        // it depends on the cable's length.
        long domRx = domClock(tx + WIRE_NANOS);
        ByteBuffer b = ByteBuffer.allocate(292).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 292);
        b.putShort((short) 1);
        b.putLong(dorClock(tx));
        b.putLong(dorClock(tx + 2 * WIRE_NANOS + TURNAROUND_NANOS));
        for (int i = 0; i < 64; i++) {
            b.putShort((short) pulse(i, 64, 100, 400));
        }
        b.putLong(domRx);
        b.putLong((domRx + TURNAROUND_NANOS / 25) & CLOCK_MASK);
        for (int i = 0; i < 64; i++) {
            b.putShort((short) pulse(i, 64, 100, 400));
        }
        return b.array();
    }
}
