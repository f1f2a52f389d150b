/*
 * Reads hit records from a plain file or from a .hit entry inside a zip, and finds coincidences:
 * groups of hits from any DOMs that fall within one time window. Each record goes into a per-DOM
 * buffer in domTable. After each batch of reads, every record up to a common cut-off time is moved
 * into one merge buffer, which is sorted and scanned. Records near the end of the scanned range
 * are carried into the next round, so a group can span two batches. Groups with enough hits are
 * collected in order and printed once the stream has no more data.
 */
package icecube.testdaq.coincidence;

import icecube.testdaq.ezplot.HitRecord;
import icecube.testdaq.ezplot.HitRecordFactory;
import icecube.testdaq.ezplot.RecordFormatException;
import icecube.testdaq.ezplot.TimeStamped;
import icecube.testdaq.ezplot.TimeStampedImpl;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Coincidence
{

    public static final int DEFAULT_NUM_HITS_REQUIRED = 2;
    public static final int DEFAULT_TIME_WINDOW_PSECS = 5000;
    /**
     * doCoincidenceScan divides the window by this before comparing it with numerical times, so
     * the default 5000 becomes a span of 50 time units.
     */
    public static final int TIME_RESOLUTION_PSECS = 100;
    /**
     * Records read per round; each per-DOM buffer holds 5 times this and the merge buffer 10 times
     * this.
     */
    public static final int BUFFER_SIZE = 10000;

    private InputStream is;
    private int timeWindow;
    private int numberOfHits;
    /**
     * Maps each DOM id string to its OrderedTimeStampedBuffer; an entry is created on the first
     * valid hit from that DOM.
     */
    private Hashtable domTable;


    public static void main(String[] args)
    {
        try
        {
            // args[0] is the hit file (or a zip containing one); the time
            // window and the number of hits required are optional.
            int tWindow = args.length<2 ? DEFAULT_TIME_WINDOW_PSECS : Integer.parseInt(args[1]);
            int numC    = args.length<3 ? DEFAULT_NUM_HITS_REQUIRED : Integer.parseInt(args[2]);
            BufferedInputStream hitStream;

            if(! args[0].endsWith(".zip"))
            {
                hitStream = new BufferedInputStream(new FileInputStream(args[0]));
            }
            else
            {
                ZipFile zFile = new ZipFile(args[0]);
                ZipEntry hitEntry = null;
                Enumeration en = zFile.entries();

                // If several entries end with .hit, the last one in enumeration order is used.
                while(en.hasMoreElements())
                {
                    ZipEntry currentEntry = (ZipEntry) en.nextElement();
                    if(currentEntry.getName().endsWith(".hit")) hitEntry = currentEntry;
                }

                if(hitEntry == null)
                {
                    throw new IOException("No hit entry found in zip file");
                }

                hitStream = new BufferedInputStream(zFile.getInputStream(hitEntry));
            }

            new Coincidence(hitStream, tWindow, numC).run();

            System.exit(0);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            System.exit(0);
        }
    }


    /**
     * Constructor.
     * 
     * @param is the stream to process.
     * @param timeWindow the time window.
     * @param numHits the number of hits
     */
    public Coincidence(InputStream is, int timeWindow, int numHits)
    {
        this.is = is;
        this.timeWindow = timeWindow;
        this.numberOfHits = numHits;
        domTable = new Hashtable<String, OrderedTimeStampedBuffer>();
    }

    public void run()
    {
        try
        {
            LinkedHashSet coincidences = new LinkedHashSet();
            HitRecordFactory hFac = new HitRecordFactory(is);

            // The stream's monitor is held for the whole read-and-scan pass.
            synchronized(is)
            {
                TimeStampedBuffer tBuf = new TimeStampedBuffer(10*BUFFER_SIZE);
                int count = 0;

                // A zero result from available() is taken as the end of the data; each pass of
                // this loop is one round of at most BUFFER_SIZE reads.
                while((is.available() != 0))
                {
                    for(int i = 0; (is.available() != 0) && (i < BUFFER_SIZE); i++)
                    {
                        try
                        {
                            // count also includes attempts that return null, carry time -1 or
                            // throw, so it counts reads rather than kept hits.
                            count++;
                            HitRecord r = hFac.parseHitRecord();
                            if((r != null) && (r.getNumericalTime() != -1))
                            {
                                String domId = r.getDomId();
                                if(domTable.containsKey(domId))
                                {
                                    OrderedTimeStampedBuffer buf = (OrderedTimeStampedBuffer)domTable.get(domId);
                                    // Appends at the buffer's position in arrival order; the
                                    // insert-in-order path of OrderedTimeStampedBuffer.put is not
                                    // used here.
                                    buf.buffer().put(new TimeStampedImpl(r.getDomId(),
                                                         r.getNumericalTime(), Long.parseLong(r.getDOMTimeStamp())));
                                    // Dispose of the oldest hits if one buffer becomes full!
                                    if(buf.buffer().limit() == buf.buffer().position())
                                    {
                                        System.out.println("Buffer for " + domId +
                                 " full -- deleting " + BUFFER_SIZE + " records. ");
                                        System.out.println("Is DOR synchronization working properly?");
                                        // With a full 50000-record buffer, the time at index 10000
                                        // becomes the cut-off, so about the oldest 10000 records
                                        // are dropped, or fewer if several share that time.
                                        long time = buf.buffer().get(BUFFER_SIZE).getNumericalTime();
                                        buf.disposeRecordsBefore(time);
                                    }
                                }
                                else
                                {
                                    System.out.println("Discovered new DOM:  " + domId);
                                    OrderedTimeStampedBuffer b = new OrderedTimeStampedBuffer(5*BUFFER_SIZE);
                                    b.buffer().put(new TimeStampedImpl(r.getDomId(),
                                                       r.getNumericalTime(), Long.parseLong(r.getDOMTimeStamp())));
                                    domTable.put(domId, b);
                                }
                            }
                        }
                        catch(IOException e)
                        {
                            System.out.println("Caught IOException " + e);
                            e.printStackTrace();
                        }
                        catch(RecordFormatException e)
                        {
                            System.out.println("Found bad record or reached EOF");
                        }
                    } // end for (BUFFER_SIZE)
                    System.out.println(count + " records read");

                    // Find earliest latest record!
                    long earliestLatestTime = Long.MAX_VALUE;
                    Iterator it = domTable.keySet().iterator();
                    while(it.hasNext() && (is.available() != 0)) // at the end of the stream take all records
                    {
                        // Each DOM's latest time is the time of the record just before its buffer
                        // position, or 0 if that buffer is empty.
                        long latestTime = ((OrderedTimeStampedBuffer)domTable.get(it.next())).getLatestRecordTime();
                        // The smallest latest time across DOMs is the cut-off for this round. Once
                        // the stream has no more data, this loop does not run, the cut-off stays
                        // Long.MAX_VALUE, and every buffered record is moved.
                        if(latestTime < earliestLatestTime) earliestLatestTime = latestTime;
                    }
                    Iterator it1 = domTable.keySet().iterator();
                    while(it1.hasNext())
                    {
                        OrderedTimeStampedBuffer b = (OrderedTimeStampedBuffer)
                                                      domTable.get(it1.next());
                        // getRecordsBetween includes records at the cut-off time, and
                        // disposeRecordsBefore keeps them, so records at that exact time stay in
                        // the DOM buffer.
                        tBuf.put(b.getRecordsBetween(0L, earliestLatestTime));
                        b.disposeRecordsBefore(earliestLatestTime);
                        // findInclusive(0, true) gives the first index with time at or after 0, so
                        // this drops records with negative times.
                        b.disposeRecordsBefore(0);
                    }
                    tBuf.sort(); // Sorts all the records up to tBuf.position().
                    tBuf.flip(); // Sets limit to position, sets position to 0.
                    // Passing the DOM count as skip keeps the last that many records, plus any
                    // that extend an open group, for the next round. Records scanned again can
                    // give the same group twice, and the set drops repeats, because both groups
                    // hold the same record objects.
                    LinkedHashSet newCoincidences = doCoincidenceScan(tBuf, domTable.keySet().size());
                    Iterator it2 = newCoincidences.iterator();
                    while(it2.hasNext()) coincidences.add(it2.next());
                    tBuf.compact(); // Copies elements between position and limit to begin of buffer.
                    tBuf.position(tBuf.limit()); // Set new position to limit.
                    tBuf.limit(tBuf.capacity()); // Set limit to capacity -- buffer ready for more puts now.
                }
                tBuf.flip();
                // With skip 0 the scan takes every leftover record, so none are kept.
                coincidences.addAll(doCoincidenceScan(tBuf, 0));
    
                System.out.println("Found " + coincidences.size() + " coincidences matching the following specification:");
                System.out.println("Time Window: " + timeWindow + "ps");
                System.out.println("Number of Hits Required: " + numberOfHits);

                Iterator it = coincidences.iterator();
                while(it.hasNext())
                {
                    System.out.print("Coincidence: ");
                    // Each element is a clone of the scan's LinkedHashSet, so hits print in the
                    // order they were added, which is time order.
                    Iterator iu = ((HashSet)it.next()).iterator();
                    while(iu.hasNext())
                    {
                        TimeStampedImpl r = (TimeStampedImpl)iu.next();
                        System.out.print("UTC " + (r.getNumericalTime()) + " ");
                        System.out.print("DOM " + (r.getDomTime()) + " ");
                        System.out.print("DOMID " + (r.getDomId()) + " ");
                    }
                    System.out.print("\n");
                }
            }
        }
        catch(Exception e)
        {
                e.printStackTrace();
                System.exit(0);
        }
    }
    
    /**
     * Perform coincidence scan on tBuf, from tBuf.position() to tBuf.limit()-skip.
     * Returned is a set containing sets of coincident records.
     */
    public LinkedHashSet doCoincidenceScan(TimeStampedBuffer tBuf, int skip)
    {
        // This start value ensures that the first record with a non-negative time opens a new
        // group, since it cannot fall within the start value plus the window.
        long currentTime = -2*timeWindow;
        LinkedHashSet records = new LinkedHashSet();
        LinkedHashSet coincHashSets = new LinkedHashSet();
        if(tBuf.position() == tBuf.limit())
        {
            return coincHashSets;
        }
        // Records from mark to limit are left for the caller to compact into the next round. If
        // skip is larger than limit, mark goes negative and is clamped to 0 below.
        int mark = tBuf.limit() - skip;       
        while(tBuf.position() < tBuf.limit())
        {
            TimeStamped r = tBuf.get();
            if(r.getNumericalTime() != -1)
            {
                // Groups are anchored at their first record's time rather than sliding. With a
                // 5000 window and a group starting at 1000, hits at 1030 and 1050 join it, and a
                // hit at 1051 opens a new group.
                if(r.getNumericalTime() <= currentTime + (timeWindow/TIME_RESOLUTION_PSECS))
                {
                    records.add(r);
                    // A record that joins a group past the mark moves the mark beyond it, so it is
                    // not carried into the next round.
                    if(tBuf.position() > mark) mark = tBuf.position();
                }
                else 
                {
                    // A group smaller than numberOfHits is dropped when the next group opens.
                    if(records.size() >= numberOfHits)
                    {
                        coincHashSets.add(records.clone());
                    }
                    records.clear();
                    currentTime = r.getNumericalTime();
                    records.add(r);
                }
            }
        } // end while -- end of this section of tBuf is reached here
        // The group still open at the end of the range is counted too.
        if(records.size() >= numberOfHits) coincHashSets.add(records.clone());
        if(mark < 0) mark = 0;
        tBuf.position(mark);
        return coincHashSets;
    }
} // end class
