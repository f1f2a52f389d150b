package icecube.testdaq.sort;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class Sort {
	
	// Default memory limit; can be overridden with -t
	public final static long MAX_BYTES = 1024L*1024*1024*5/2; // 2.5 GB
	
	public static void main(String[] args) {
		
		Logger logger = Logger.getLogger("sort");
        BasicConfigurator.resetConfiguration();
        BasicConfigurator.configure();
        
        Hashtable bufferTable = new Hashtable();
        Hashtable eltTable = new Hashtable();
        HashSet disregardSet = new HashSet();

        boolean write = false;
        
        if (args.length < 2) {
        	usage();
        	System.exit(0);
        }
        
        FileChannel fileIn = null;
        FileChannel fileOut = null;
        try {
        	fileIn = new FileInputStream(args[0]).getChannel();
        } catch (Exception e) {
        	logger.fatal("Cannot read file " + args[0], e);
        	usage();
        	System.exit(0);
        }
        
        File fileOutCheck = new File(args[1]);
        if (fileOutCheck.exists()) {
        	logger.fatal("Refusing to overwrite file " + args[1]);
        	usage();
        	System.exit(0);
        }
        
        try {
        	fileOut = new FileOutputStream(args[1]).getChannel();
        } catch (Exception e) {
        	logger.fatal("Cannot write file " + args[1], e);
        	usage();
        	System.exit(0);
        }
        
        long threshCnt = MAX_BYTES;
        boolean writePayload = false;
        long stopRec = Long.MAX_VALUE;
        long startRec = 0;
        
        for (int i = 0; i < args.length; i++) {
        	if (args[i].equals("-t")) {
        		try {
        			threshCnt = 1024*1024*Long.parseLong(args[++i]);
        		} catch (Exception e) {} 
        	} else if (args[i].equals("-p")) {
        		writePayload = true;
        	} else if (args[i].equals("-n")) {
        		try {
        			stopRec = Long.parseLong(args[++i]);
        		} catch (Exception e) {}
        	} else if (args[i].equals("-s")) {
        		try {
        			startRec = Long.parseLong(args[++i]);
        		} catch (Exception e) {}
        	}
        }
            
        logger.info("Memory limit set to " + threshCnt + " bytes");
        
        stopRec = (Long.MAX_VALUE - startRec) <= stopRec ? Long.MAX_VALUE : stopRec + startRec;

        if (stopRec != Long.MAX_VALUE) logger.info("Number of records: " + (stopRec - startRec));

        if (startRec != 0L) logger.info("Starting at record: " + startRec);

        int icnt = 0;            // Input record count
        int ocnt = 0;            // Output record count
        int tcnt = 0;            // Records thrown away for non-calibrated data
        int rejcnt = 0;          // Records rejected (T_i > T_e || T_i < previous T_i)
        int capcnt = 0;          // Number of times capacity threshold exceeded
        long ib = 0L;            // Input byte count
        long ob = 0L;            // Output byte count
        long rejb = 0L;          // Rejected bytes
        long tb = 0L;            // Uncalibrated source data bytes
        long oob = 0L;           // Output bytes w/o hit record overhead (just payloads)
        
        /*
         * Before we are certain that we have sorted all data for all
         * DOMs (i.e. that all data in the system below a certain specified
         * cutoff time have been accounted for) we will not write any data 
         * out to disk. Thus, we will use RAM for buffering the data in this 
         * program, and writing starts once the system goes over the
         * capacity threshold.
         */
        
        logger.info("Buffering hit data");
        
        long st = System.currentTimeMillis();  // find elapsed time for entire sort

        long elt = Long.MAX_VALUE;             // Earliest of the latest buffered hit times over all DOMs
        Long eltDomId = null;

        ByteBuffer inBuf   = ByteBuffer.allocateDirect(1024*1024-1);   // Input buffer for sort process
        ByteBuffer outBuf  = ByteBuffer.allocateDirect(1024*1024-1);   // Output buffer for sort process

        TreeSet ts = new TreeSet();	
        HitRecordShell s = null;
        
        // Main loop
        while (true) {

        	// Read in a chunk of data
        	if (ocnt == stopRec) break;    
        	try {    
				int br = fileIn.read(inBuf);
				if (br == -1 && s == null) break; // at the end, go on while the last pass stopped at the threshold
				else if (br == 0) Thread.sleep(10);
				ib += Math.max(br, 0);  // count input bytes
			} catch (IOException e) {
				logger.error("Read Error", e);
				System.exit(1);
			} catch (InterruptedException e) {
				
			}
        	
        	// Place into data structure
        	inBuf.flip();
        	s = HitRecordShell.parseHitRecord(inBuf);
			while (s != null) { // Process hits
				boolean doInsert = true;
				
				// Throw out uncalibrated records
				if (s.getNumericalTime() == -1L) {
					// Count # of and total size for discarded uncalibrated records
					tcnt++;
					tb += s.getBinaryData().length; 
				} else {
					Long domId = new Long(s.getDomId());
					if (!bufferTable.containsKey(domId)) {
						if (write) {
						   if (s.getNumericalTime() <= elt || disregardSet.contains(domId)) {
							  doInsert = false;
						   	  if (!disregardSet.contains(domId)) {
							  	String dstr = Long.toHexString(s.getDomId());
							  	while (dstr.length() < 12) dstr = '0' + dstr;
							  	logger.warn("Disregarding DOM ID " + dstr);
							  	disregardSet.add(domId);
							  }
							  rejcnt++;
							  rejb += s.getBinaryData().length;
						    } else bufferTable.put(domId, new LinkedList());
						} else bufferTable.put(domId, new LinkedList());
					}
					// If we expect data and the DOM time has jumped, then reject the DOM stream from consideration
					// (This needs to be fixed because it can result in sorted streams that have gaps if the resync'ed
					// DOM happens later than all the other DOMs in the system!)
					if (eltTable.containsKey(domId)) {
						long tp = ((Long) eltTable.get(domId)).longValue();
						if (s.getNumericalTime() < tp) {
							doInsert = false;
							if (!disregardSet.contains(domId)) {
								String dstr = Long.toHexString(s.getDomId());
							  	while (dstr.length() < 12) dstr = '0' + dstr;
							  	logger.warn("DOM ID " + dstr + " tcal negative delta-t: " + (float)(s.getNumericalTime() - tp)/1E7 + " ms -- (only reported once)");
							  	disregardSet.add(domId);
						    }
							rejcnt++;
							rejb += s.getBinaryData().length;
						}
					}
					if (doInsert) {
						icnt++;
						// Buffer the hit for its DOM; once the capacity threshold is
						// exceeded, switch to writing out sorted data.
						LinkedList ll = (LinkedList) bufferTable.get(domId);
						ll.add(s);
						if (ib - oob - rejb - tb > threshCnt) {
							capcnt++;
							write = true; // This will shortcut the parse-into-data-structure portion of the loop and continue to the output loop below 
							break;
						}
					}
				}
				s = HitRecordShell.parseHitRecord(inBuf); // Read next data element
			
			}
			inBuf.compact();  // Make ready to read more data
			
			if (write) {
				/*
				 * Find the earliest time of last insertion for all DOMs and record that time, and record
				 * the DOM ID. This could then be used to trigger the removal of one or more DOM streams which
				 * are holding up the process to get below the threshold capacity.
				 */
				Iterator it = bufferTable.keySet().iterator();
				while (it.hasNext()) {
					Long domId = (Long) it.next();
					LinkedList ll = (LinkedList) bufferTable.get(domId);
					if (ll.size() == 0) continue; // Empty list so we will skip it, and the eltTable time will need to be adjusted when data come in
					long time = ((HitRecordShell) ll.getLast()).getNumericalTime();
					eltTable.put(domId, new Long(time));
				}
				elt = Long.MAX_VALUE;
				it = eltTable.keySet().iterator();
				while (it.hasNext()) {
					Long domId = (Long) it.next();
					long time = ((Long) eltTable.get(domId)).longValue();
					if (time < elt) {
						elt = time;
						eltDomId = domId;
					}
				}
				
				// Copy most recent data for each DOM up until the earliest of all most recent hit records   
				it = bufferTable.keySet().iterator();
				while (it.hasNext()) {
					Long domId = (Long) it.next();
					LinkedList ll = (LinkedList) bufferTable.get(domId);
					listcpy(ll,ts,elt);
				}
				
				try {
					 // These are already in time-sorted order so no need to check for errors
					Iterator it3 = ts.iterator();
					while (it3.hasNext() && ocnt != stopRec) {
						 HitRecordShell hs = (HitRecordShell) it3.next();
						 if (ocnt >= startRec) {
						 	if (writePayload) {
						 		outBuf.putInt(hs.getBinaryData().length+24);
						 		outBuf.putInt(10);
						 		outBuf.putLong(hs.getNumericalTime());
						 		outBuf.putInt(0);
						 		outBuf.putInt(0);
						 	}
							outBuf.put(hs.getBinaryData());
						}
						oob += hs.getBinaryData().length;
						ocnt++;
						// Defer write until a minimum size is reached to defer excessive frequent system calls
						if (outBuf.limit() - outBuf.position() < 2000) {  // keep room for at least one more hit record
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
				 ts.clear();
				 /*
				  * If we are still over the threshold, then we need to remove the eltDomId from the
				  * map that is holding up the progress and adjust all stored information about that DOM.
				  * There's little to say about actual hit data for this DOM, because by definition, it's
				  * not within the governing time threshold, so it will be flushed when the processing 
				  * continues and this DOM will have no data in the output. In addition to that, the DOM ID
				  * needs to be added to the masked-out set to prevent the re-acquisition of this DOM.
				  */
				 if (ib - oob - rejb - tb > threshCnt) {
			 		String dstr = Long.toHexString(eltDomId.longValue());
				  	while (dstr.length() < 12) dstr = '0' + dstr;
					logger.warn("DOM ID " + dstr + " timed out -- (only reported once)");
				 	disregardSet.add(eltDomId);
					LinkedList dll = (LinkedList) bufferTable.remove(eltDomId);
					if (dll != null) for (Iterator dit = dll.iterator(); dit.hasNext();) rejb += ((HitRecordShell) dit.next()).getBinaryData().length;
					eltTable.remove(eltDomId);
				 }
				 System.gc();
			} // End write block
		
		} // End main while loop
		
		// Write out rest of data
			Iterator it = bufferTable.keySet().iterator();
			while (it.hasNext()) {
				LinkedList ll = (LinkedList) bufferTable.get(it.next());
				listcpy(ll,ts,Long.MAX_VALUE);
			}
			 
			try {
				Iterator it3 = ts.iterator();
				while (it3.hasNext() && ocnt != stopRec) {
					HitRecordShell hs = (HitRecordShell) it3.next();
					if (ocnt >= startRec) {
					 	if (writePayload) {
					 		outBuf.putInt(hs.getBinaryData().length + 24);
					 		outBuf.putInt(10);
					 		outBuf.putLong(hs.getNumericalTime());
					 		outBuf.putInt(0);
					 		outBuf.putInt(0);
					 	}
					 	outBuf.put(hs.getBinaryData());
					}
					oob += hs.getBinaryData().length;
					ocnt++;
					
					// Write to file to avoid repeated calls to file system
					if (outBuf.limit() - outBuf.position() < 2000) {  
						ob += outBuf.position();
						outBuf.flip();
						fileOut.write(outBuf);
						outBuf.clear();
					}
				}
				// Deal with leftover data in output byte buffer
				ob += outBuf.position();
				outBuf.flip();
				fileOut.write(outBuf);
			} catch (IOException e) {
				logger.error("Write Error", e);
				System.exit(1);
			}
			ts.clear();
			
			/*
			 * Do some bookkeeping
			 */
	
		logger.info("Sort completed -- time: " + ((double) (System.currentTimeMillis() - st))/1000.0 + "s");
		logger.info("" + ib + " bytes in");
		logger.info("" + ob + " bytes out");
		logger.info("" + tb + " bytes in not-calibrated records");
		logger.info("" + rejb + " bytes in rejected records");
		logger.info("" + (ob - oob) + " payload header bytes");
		logger.info("" + (icnt + tcnt + rejcnt) + " records in");
		logger.info("" + (ocnt - startRec) + " records out");
		logger.info("" + tcnt + " uncalibrated records thrown away");
		logger.info("" + rejcnt + " records rejected");
		logger.info("" + bufferTable.keySet().size() + " time calibrated DOMs present");
			    
		
	}
	
	private static void usage() {
		System.out.println("Usage:  icecube.testdaq.sort.Sort <inFile> <outFile>");
	}
	
	private static void listcpy(LinkedList source, Set destination, long lt) {
		while (source.size() > 0) {
			if (((HitRecordShell) source.getFirst()).getNumericalTime() <= lt) {
				destination.add(source.removeFirst());
			} else {
				break;
			}
		}	
	}
	
}
