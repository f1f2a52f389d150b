/*
 * Reads hit records from one file and writes them to a new file in time order, optionally adding a
 * 24-byte header before each record. Records are parsed from a 1 MB read buffer and queued per DOM
 * ID. Records with time -1 are dropped, and DOMs whose times go backwards are disregarded. When
 * buffered bytes pass the memory threshold, every queued record at or before the smallest per-DOM
 * latest time is moved into a TreeSet, which orders them by the records' natural ordering, and
 * then written. Whatever is still queued at end of input is flushed the same way.
 */
package icecube.testdaq.sort;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class Sort
{

  /**
   * The default memory threshold is 2560 MB, which is 2,684,354,560 bytes; the -t option replaces
   * it.
   */
  public static final long MAX_BYTES = 2560L * 1024 * 1024;



  public static void main(String[] args){
    Logger logger = Logger.getLogger("sort");
    BasicConfigurator.resetConfiguration();
    BasicConfigurator.configure();

    // bufferTable maps each DOM ID to its queue of pending records in arrival order. eltTable
    // holds each DOM's last queued time as of the latest flush. disregardSet holds the IDs whose
    // records are now rejected.
    Hashtable bufferTable = new Hashtable();
    Hashtable eltTable = new Hashtable();
    HashSet disregardSet = new HashSet();

    // Stays false until the threshold is first passed. After that, a new DOM whose record is not
    // later than elt is rejected, because records up to elt have already been written.
    boolean write = false;

    if (args.length < 2) {
        usage();
	System.exit(0);
    }

    FileChannel fileIn = null, fileOut = null;
    try {
	fileIn = (new FileInputStream(args[0])).getChannel();
    } catch (Exception e) {
	logger.fatal("Cannot read file " + args[0], e);
	usage();
	System.exit(0);
    }

    if ((new File(args[1])).exists()) {
	logger.fatal("Refusing to overwrite file " + args[1]);
	usage();
	System.exit(0);
    }

    try {
	fileOut = (new FileOutputStream(args[1])).getChannel();
    } catch (Exception e) {
	logger.fatal("Cannot write file " + args[1], e);
	usage();
	System.exit(0);
    }

    long threshCnt = MAX_BYTES;

    boolean writePayload = false;

    // All arguments are scanned, including the two file names. "-t 100" gives 104,857,600 bytes; a
    // bad or missing number silently keeps the default.
    for (int i = 0; i < args.length; i++) {
	if (args[i].equals("-t")) {
	    try {
		threshCnt = 1024L * 1024 * Integer.parseInt(args[++i]);
	    } catch (Exception e) {}
	} else if (args[i].equals("-p")) writePayload = true;
    }

    logger.info("Memory limit set to " + threshCnt + " bytes");

    int icnt = 0, ocnt = 0, tcnt = 0, rejcnt = 0, capcnt = 0;
    long ib = 0, ob = 0, rejb = 0, tb = 0, oob = 0;

    logger.info("Buffering hit data");
    long st = System.currentTimeMillis();

    long elt = Long.MAX_VALUE;
    Long eltDomId = null;

    ByteBuffer inBuf = ByteBuffer.allocateDirect(1024 * 1024 - 1);
    ByteBuffer outBuf = ByteBuffer.allocateDirect(1024 * 1024 - 1);
    TreeSet ts = new TreeSet();

    while (true) {
	try {

	    // New bytes are appended after any partial record that compact() kept from the previous
	    // pass.
	    int bytesRead = fileIn.read(inBuf);
	    if (bytesRead == -1) {
		break; 
	    } else if (bytesRead == 0) {
		Thread.sleep(10);
	    }
	    ib += bytesRead;

	} catch (IOException e) {
	    logger.error("Read Error", e);
	    System.exit(1);
	} catch (InterruptedException e2) {}

	inBuf.flip();
	HitRecordShell s = HitRecordShell.parseHitRecord(inBuf);
	// Records are parsed until parseHitRecord returns null.
	while (s != null) {

	    // a time stamp of -1 marks a record without time calibration
	    if (s.getNumericalTime() == -1L) { 
		tcnt++;
		tb += s.getBinaryData().length;
		s = HitRecordShell.parseHitRecord(inBuf);
		continue;
	    }
	    
	    Long id = new Long(s.getDomId());
	    if (!bufferTable.containsKey(id)) {
		if (write && ((s.getNumericalTime() <= elt) ||
			      disregardSet.contains(id))) {

		    if (!disregardSet.contains(id)) {
			String dstr =
			    Long.toHexString(s.getDomId());
			while (dstr.length() < 12) dstr = "0" + dstr;
			logger.warn("Disregarding DOM ID " + dstr);
			disregardSet.add(id);
		    }

		    rejcnt++;
		    rejb += s.getBinaryData().length;
		    s = HitRecordShell.parseHitRecord(inBuf);
		    continue;
		}
		bufferTable.put(id, new LinkedList());
	    }
	    // eltTable only has entries after a flush. A record older than that time would fall before
	    // output that is already written.
	    if (eltTable.containsKey(id)) {
		long lastTime = ((Long) eltTable.get(id)).longValue();
		if (s.getNumericalTime() < lastTime) {
		    if (!disregardSet.contains(id)) {
			String dstr = Long.toHexString(s.getDomId());
			while (dstr.length() < 12) dstr = "0" + dstr;
			logger.warn("DOM ID " + dstr + " tcal " +
				    "negative delta-t: " +
				    ((float) (s.getNumericalTime() - lastTime) /
				     10000000.0) + " ms -- " +
				    "(only reported once)");
			disregardSet.add(id);
		    }
		    rejcnt++;
		    rejb += s.getBinaryData().length;
		    s = HitRecordShell.parseHitRecord(inBuf);
		    continue;
		}
	    }
	    icnt++;
	    LinkedList hits = (LinkedList) bufferTable.get(id);
	    hits.add(s);

	    // Estimates the bytes held in memory: bytes read, minus bytes written as record data,
	    // rejected or uncalibrated. Breaking here leaves the rest of inBuf unparsed for the next
	    // pass.
	    if ((ib - oob - rejb - tb) > threshCnt) {
		capcnt++;
		write = true;
		break;
	    }

	    s = HitRecordShell.parseHitRecord(inBuf);
	}
	inBuf.compact();

	if (write) {
	    // A DOM whose queue is empty keeps its older eltTable entry.
	    Iterator ditr = bufferTable.keySet().iterator();
	    Long domId;
	    while (ditr.hasNext()) {
		domId = (Long) ditr.next();
		LinkedList ll = (LinkedList) bufferTable.get(domId);
		if (ll.size() == 0) continue;
		long  time = ((HitRecordShell) ll.getLast()).getNumericalTime();
		eltTable.put(domId, new Long(time));
	    }

	    // elt is the smallest latest time across DOMs. For example, if DOM A is last at 500 and
	    // DOM B at 300, then elt is 300: all of B's queue and A's records up to 300 are moved out.
	    elt = Long.MAX_VALUE;
	    Set keys = eltTable.keySet();
	    ditr = keys.iterator();
	    while (ditr.hasNext()) {
		domId = (Long) ditr.next();
		long time = ((Long) eltTable.get(domId)).longValue();
		if (time < elt) {
		    elt = time;
		    eltDomId = domId;
		}
	    }

	    Collection values = bufferTable.keySet();
	    ditr = values.iterator();
	    while (ditr.hasNext()) {
		domId = (Long) ditr.next();
		LinkedList hits = (LinkedList) bufferTable.get(domId);
		listcpy(hits, ts, elt);
	    }

	    try {
	        Iterator itr = ts.iterator();
	        HitRecordShell hs;
                while (itr.hasNext()) {
		    hs = (HitRecordShell) itr.next();
		    // The header is a length (data plus 24), type 10, the record time and two zero ints,
		    // for 24 bytes in total.
		    if (writePayload) {
			// write DAQ header
			outBuf.putInt(hs.getBinaryData().length + 24);
			// type hit
			outBuf.putInt(10);
			// fake UTC, DOM ID, sequence
			outBuf.putLong(hs.getNumericalTime());
			outBuf.putInt(0);
			outBuf.putInt(0);
		    }
		    outBuf.put(hs.getBinaryData());
		    oob += hs.getBinaryData().length;
		    // flush when we get low on space
		    if ((outBuf.limit() - outBuf.position()) < 2000) {
			ob += outBuf.position();
			outBuf.flip();
			fileOut.write(outBuf);
			outBuf.clear();
		    }
	        }
	    } catch (IOException e) {
	        logger.error("Write Error", e);
	        System.exit(1);
	    }

	    ocnt += ts.size();
	    ts.clear();

	    // If the estimate is still over the threshold, the DOM with the earliest latest time is
	    // what holds the flush back. It is disregarded, and its queued bytes are counted as
	    // rejected so that the estimate drops.
	    if ((ib - oob - rejb - tb) > threshCnt) {

		// this DOM has timed out
		String dstr = Long.toHexString(eltDomId.longValue());
		while (dstr.length() < 12) dstr = "0" + dstr;
		logger.warn("DOM ID " + dstr + " timed out -- " +
			    "(only reported once)");
		disregardSet.add(eltDomId);
		LinkedList dll = (LinkedList) bufferTable.remove(eltDomId);
		if (dll != null)
		    for (Iterator dit = dll.iterator(); dit.hasNext();)
			rejb += ((HitRecordShell) dit.next()).getBinaryData().length;
		eltTable.remove(eltDomId);
	    }

	    System.gc();

	}
    }

    // Long.MAX_VALUE drains every remaining queue into the sorted set.
    Collection values = bufferTable.keySet();
    Iterator ditr = values.iterator();
    while (ditr.hasNext()) {
	Long domId = (Long) ditr.next();
	LinkedList hits = (LinkedList) bufferTable.get(domId);
	listcpy(hits, ts, Long.MAX_VALUE);
    }
    try {
	Iterator itr = ts.iterator();
	HitRecordShell hs;
	while (itr.hasNext()) {
	    hs = (HitRecordShell) itr.next();
	    if (writePayload) {
		// write DAQ header
		outBuf.putInt(hs.getBinaryData().length + 24);
		// type hit
		outBuf.putInt(10);
		// fake UTC, DOM ID, sequence
		outBuf.putLong(hs.getNumericalTime());
		outBuf.putInt(0);
		outBuf.putInt(0);
	    }
	    outBuf.put(hs.getBinaryData());
	    oob += hs.getBinaryData().length;
	    // flush when we get low on space
	    if ((outBuf.limit() - outBuf.position()) < 2000) {
		ob += outBuf.position();
		outBuf.flip();
		fileOut.write(outBuf);
		outBuf.clear();
	    }
	}
	// Writes the last partial buffer, which the low-space check above did not flush.
	ob += outBuf.position();
	outBuf.flip();
	fileOut.write(outBuf);
    } catch (IOException e) {
	logger.error("Write Error", e);
	System.exit(1);
    }

    ocnt += ts.size();
    ts.clear();

    logger.info("Sort completed -- time: " +
		(System.currentTimeMillis() - st) / 1000.0 + "s");
    logger.info("" + ib + " bytes in");
    logger.info("" + ob + " bytes out");
    logger.info("" + tb + " bytes in not-calibrated records");
    logger.info("" + rejb + " bytes in rejected records");
    // ob counts every byte written and oob only record data, so the difference is the header
    // bytes.
    logger.info("" + (ob - oob) + " payload header bytes");
    logger.info("" + (icnt+tcnt+rejcnt) + " records in");
    logger.info("" + ocnt + " records out");
    logger.info("" + tcnt + " uncalibrated records thrown away");
    logger.info("" + rejcnt + " records rejected");
    // Counts the keys still in bufferTable, including DOMs whose queues are empty.
    logger.info("" + bufferTable.keySet().size() +
		" time calibrated DOMs present");
  }


  private static void usage() {
      System.out.println("Usage:  icecube.testdaq.sort.Sort <inFile> <outFile>");
  }
    

  /**
   * Moves records from the front of source into destination while their time is at most lt. It
   * stops at the first later record, so any records queued after that one stay in source.
   */
  private static void listcpy(LinkedList source, Set destination, long lt) {
    while ((source.size() > 0) &&
	   (((HitRecordShell) source.getFirst()).getNumericalTime() <= lt))
      {
	destination.add(source.removeFirst());
      }
  }


}
