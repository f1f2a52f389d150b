/*
 * Reads a file of hit records through a channel into a 1 MB buffer and parses them batch by batch.
 * It counts uncalibrated records (time -1) and adjacent pairs whose time goes backwards.
 * Calibrated records are grouped into windows, each opened by its first hit. It prints a histogram
 * of hits per window and logs the totals.
 */
package icecube.testdaq.sort.test;

import icecube.testdaq.sort.HitRecordShell;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class SortTest
{
    public static void main(String[] args)
    {
        if (args.length < 1)
        {
            usage();
            System.exit(0);
        }
        Logger logger = Logger.getLogger("sort");
        BasicConfigurator.resetConfiguration();
        BasicConfigurator.configure();
	FileChannel fileIn = null;
        try
        {
            fileIn = (new FileInputStream(args[0])).getChannel();
        }
        catch (Exception e)
        {
            logger.fatal("Cannot read file " + args[0], e);
            usage();
            System.exit(0);
        }
        // Optional second argument; the window spans trigUsecs*10000 time units, so the default 8
        // gives 80000.
        long trigUsecs = 8;
        if (args.length > 1) trigUsecs = Long.parseLong(args[1]);

        ByteBuffer inBuf = ByteBuffer.allocateDirect(1048575);
	int  ecnt        = 0;
	int  tcnt        = 0;
	int  rcnt        = 0;
	HitRecordShell prev = null;
        long currentTime = -1;
	int ct = 1;
	// nch[k] counts windows holding k calibrated records; windows of 800 or more records are not
	// counted.
	int[] nch = new int[800];
	
        while (true)
        {
	    try
	    {
		int br = fileIn.read(inBuf);
		if (br == -1) break;
		if (br == 0) Thread.sleep(10);
	    }
	    catch (IOException ioe)
	    {		
		logger.fatal("Read Error", ioe);
		System.exit(1);
	    }
	    catch (InterruptedException ie) {}
	    
	    // Prepare for parsing
	    inBuf.flip();
	    HitRecordShell s = HitRecordShell.parseHitRecord(inBuf);
	    while (s != null)
	    {		
		if (s.getNumericalTime() == -1) tcnt++;
		if (prev != null && prev.getNumericalTime() > s.getNumericalTime()) ecnt++;

		if (s.getNumericalTime() != -1)
		{
		    if (currentTime == -1)
			currentTime = s.getNumericalTime();
		    else
			if (s.getNumericalTime() - currentTime < trigUsecs*10000)
			    ct++;
			else
			{
			    if (ct < 800) nch[ct]++;
			    ct = 1;
			    currentTime = s.getNumericalTime();
			}
		}
		
		prev = s;
		rcnt++;
		s = HitRecordShell.parseHitRecord(inBuf);
	    }
	    // Moves unconsumed bytes to the front so the next read can complete a record split across
	    // reads.
	    inBuf.compact();
        }
	if (currentTime != -1 && ct < 800) nch[ct]++;	// the last window
	// Skips trailing empty bins; if every bin is empty, eidx ends at -1 and no rows print.
	int eidx = 799;
	while (eidx >= 0 && nch[eidx] == 0) eidx--;
	logger.info("NCH Histogram -- window: " + trigUsecs + "us");
	System.out.println("NCH\tCount");
	for (int i = 0; i <= eidx; i++)
	    System.out.println("" + i + "\t" + nch[i]);
        logger.info("Scanned " + rcnt + " records");
        logger.info("Found "   + tcnt + " uncalibrated records");
        logger.info("Found "   + ecnt + " records out of time order");
    }

    private static void usage()
    {
        System.out.println("Usage: icecube.testdaq.sort.test.SortTest <inFile>");
    }

}
