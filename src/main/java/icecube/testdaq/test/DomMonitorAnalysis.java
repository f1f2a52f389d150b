/*
 * Tracks one DOM's monitor records, splitting them into hardware, configuration and other kinds.
 * Every kind passes through the base addRecord, so the inherited count, times and rate cover all
 * records. Hardware and configuration records also keep their own counts and their own first and
 * last times.
 */
package icecube.testdaq.test;

public class DomMonitorAnalysis extends DomAnalysis {

    private int confRecords;
    private int hwRecords;
    private long initialConfTime;
    private long finalConfTime;
    private long initialHWTime;
    private long finalHWTime;

    public DomMonitorAnalysis(String domId) {
        super(domId);
        confRecords = 0;
        hwRecords = 0;
        initialConfTime = -1;
        initialHWTime = -1;
        finalConfTime = -1;
        finalHWTime = -1;
    }

    /**
     * The first call sets both the first and last hardware time; later calls move only the last.
     */
    public void addHWRecord(long time) {
    super.addRecord(time);
        hwRecords++;
        if (initialHWTime == -1) {
        initialHWTime = time;
        finalHWTime = time;
        } else {
        finalHWTime = time;
        }
    }

    public void addConfRecord(long time) {
    super.addRecord(time);
        confRecords++;
        if (initialConfTime == -1) {
        initialConfTime = time;
        finalConfTime = time;
        } else {
        finalConfTime = time;
        }
    }

    public void addOtherRecord(long time) {
    super.addRecord(time);
    }

    public int getHWRecords() {
        return hwRecords;
    }

    public int getConfRecords() {
        return confRecords;
    }

    public long getInitialHWTime() {
        return initialHWTime;
    }

    public long getInitialConfTime() {
        return initialConfTime;
    }

    public long getFinalHWTime() {
        return finalHWTime;
    }

    public long getFinalConfTime() {
        return finalConfTime;
    }

    /**
     * Ticks are converted to seconds by dividing by 1e10. With no hardware records both times are
     * -1, so the result is 0.
     */
    public double getActiveHWTime() {
        long ticks = finalHWTime - initialHWTime;
        double seconds = ticks/1.0E10d;
        return seconds;
    }

    public double getActiveConfTime() {
        long ticks = finalConfTime - initialConfTime;
        double seconds = ticks/1.0E10d;
        return seconds;
    }


    /**
     * Example: 11 hardware records spanning 1e11 ticks give 10 s and a rate of 1.1 per second. A
     * zero span, from zero or one record, returns 0 instead of dividing.
     */
    public double getHWRecordRate() {
        double seconds = getActiveHWTime();
        if (seconds == 0.0) return 0.0;
        return hwRecords/seconds;
    }

    public double getConfRecordRate() {
        double seconds = getActiveConfTime();
        if (seconds == 0.0) return 0.0;
        return confRecords/seconds;
    }

}
