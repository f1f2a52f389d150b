/*
 * Collects DOM data streams through a Multiplexer and writes them into four per-run output files.
 * The constructor starts the multiplexer and a processing thread that runs run(), which waits for
 * input and then hands each active channel's buffer to the hits, monitor, time-calibration or
 * external processor, chosen by channel type. Remote callers add and remove channels, and open the
 * output files with openOutput, which first writes a run header, then close them with closeOutput;
 * while no files are open, the processors still consume buffered records but write nothing. Each
 * DOM's time calibration records keep a RapCal for that DOM, which the hit and monitor processors
 * use to stamp records with a UTC time, or -1 until two calibrations have arrived. All four
 * processors and closeOutput synchronize on this object.
 */
package icecube.testdaq.datacollector;

import icecube.daq.domhub.common.DOMSocketChannel;
import icecube.testdaq.io.RunHeaderWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.WritableByteChannel;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class SimpleDataCollector extends UnicastRemoteObject implements DataCollector, Runnable
{
    /**
     * Source of ready DOM channels and of each channel's fill buffer; it is created and started in
     * the constructor before the processing thread begins.
     */
    private Multiplexer inputMux;
    private Thread processor;
    private static Logger logger = Logger.getLogger(SimpleDataCollector.class.getName());
    /**
     * Loop flag for run(); it is cleared only by stop() and is checked once per pass, before the
     * wait for input.
     */
    private boolean running;

    /**
     * Output file channels; they are null until openOutput and again after closeOutput, and each
     * processor checks for null, dropping the records it consumed instead of writing them.
     */
    private WritableByteChannel hitsOut;
    private WritableByteChannel monOut;
    private WritableByteChannel tcalibOut;
    private WritableByteChannel externOut;

    /**
     * Latest parsed time calibration record per DOM ID; tcalibProcessor replaces the entry for
     * each record and externProcessor reads it.
     */
    private Hashtable currentTcalibRecords;
    /**
     * RapCal per DOM ID, built from the last two calibration records of that DOM; every access
     * here locks this table.
     */
    private Hashtable currentRapCals;

    /**
     * Staging buffer that hitsProcessor clears and reuses on each call; a record takes at most
     * 1550 + 32 = 1582 bytes, so at least 18 whole records fit per call.
     */
    private ByteBuffer hObuf = ByteBuffer.allocateDirect(30000);

    /**
     * DOM whose calibration times stamp external records; it is picked on the first external
     * record seen after any calibration and then kept.
     */
    private String exMonitorDom = null;

    public SimpleDataCollector() throws RemoteException
    {
        running = true;
        currentTcalibRecords = new Hashtable();
        currentRapCals       = new Hashtable();
	try
	{
	    // An IOException from creating or starting the multiplexer becomes a RemoteException, so
	    // no processing thread is started.
	    inputMux = new Multiplexer(2500L, 50000);
            inputMux.start();
            logger.debug("Created SimpleDataCollector");
	}
	catch(IOException ex)
	{
	    throw new RemoteException("Cannot create Multiplexer object", ex);
	}
        // The thread is started last because run() uses the tables and the multiplexer at once.
        processor = new Thread(this, "StringProcessor");
        processor.start();
    }
    
    public void openDOMStream(DOMSocketChannel domSockCh) throws RemoteException
    {
	try
	{
	    // An IOException from registration is rethrown as a RemoteException that names the
	    // channel.
	    inputMux.addDOMChannel(domSockCh);
	}
	catch(IOException ex)
	{
	    throw new RemoteException("Cannot add DOMSocketChannel object " + domSockCh, ex);
	}
    }

    public void closeDOMStream(String domId, int type) throws RemoteException
    {
	inputMux.deleteDOMChannel(domId, type);
    }

    public void configureLogger(Properties logProperties)
	throws RemoteException
    {
    }

    public DataCollectorStatus monitorStatus() throws RemoteException
    {
	// Status is built anew on each call from the multiplexer's channel info.
	return new DataCollectorStatus(inputMux.getChannelsInfo());
    }
    
    public void openOutput(String odir, String fname, RunConfiguration runConfig) throws RemoteException
    {
	String dirSep = System.getProperty("file.separator");
        // Appending the separator lets the file names below be concatenated directly, e.g. "out"
        // becomes "out/" on systems that use "/".
        if (!odir.endsWith(dirSep)) odir += dirSep;
        File outs = new File(odir);
        // mkdir creates only the last level of the path.
        if (!outs.exists()) outs.mkdir();
        outs = null;
        try {
            // The run header is written before any data file is opened; any exception here is
            // logged and rethrown, so no data file is opened.
            RunHeaderWriter rhw = new RunHeaderWriter(odir);
            // set any meta-data stuff here
            rhw.setHitRecordVersion(runConfig.getHitVers());
            rhw.setMonitorRecordVersion(runConfig.getMonVers());
            rhw.setRapcalRecordVersion(runConfig.getTcalibVers());
            rhw.setExternalRecordVersion(runConfig.getExternVers());
            rhw.setRunDescripton(false, false, new GregorianCalendar(), "TestDAQ Data Run");
            rhw.setFilename(fname);
            rhw.setActiveDOMs(runConfig.getActiveDOMs());
            rhw.setServers(runConfig.getDataCollectors(), runConfig.getDOMHubs());
            runConfig.addRunDescription(rhw);
            rhw.write();
        } catch (Exception e) {
            logger.error(e);
            e.printStackTrace();
            throw new RemoteException(e.toString(), e);
        }

	// The four data files share fname and differ by extension; FileOutputStream truncates a file
	// that already exists, and each failure is logged and rethrown with the path.
	File output = new File(odir + fname + ".hit");
        File moutput = new File(odir + fname +".mon");
        File toutput = new File(odir + fname + ".tcal");
        File eoutput = new File(odir + fname + ".extern");
        try { hitsOut = new FileOutputStream(output).getChannel(); }
        catch (FileNotFoundException fnfex) { logger.error(fnfex); throw new RemoteException(output.toString(), fnfex); }
        try { monOut = new FileOutputStream(moutput).getChannel();  }
        catch (FileNotFoundException fnfex) { logger.error(fnfex); throw new RemoteException(moutput.toString(), fnfex); }
        try { tcalibOut = new FileOutputStream(toutput).getChannel();  }
        catch (FileNotFoundException fnfex) { logger.error(fnfex); throw new RemoteException(toutput.toString(), fnfex); }
        try { externOut = new FileOutputStream(eoutput).getChannel();  }
        catch (FileNotFoundException fnfex) { logger.error(fnfex); throw new RemoteException(eoutput.toString(), fnfex); }
    }

    /**
     * Synchronized on this, like the processors, so no record write runs while the channels are
     * being closed and cleared.
     */
    public synchronized void closeOutput ()
    throws RemoteException
    {
        // Channels close in the order hits, monitor, time calibration, external; a failing close
        // throws at once, before the later closes and the nulling below are reached.
        if (hitsOut != null)
          try
          {
              hitsOut.close();
          }
          catch(IOException ioex)
          {
              throw new RemoteException("hitsOut.close()", ioex);
          }
        if (monOut != null)
          try
          {
            monOut.close();
          }
          catch(IOException ioex)
          {
              throw new RemoteException("monOut.close()", ioex);
          }
        if (tcalibOut != null)
           try
           {
               tcalibOut.close();
           }
           catch(IOException ioex)
           {
               throw new RemoteException("tcalibOut.close()", ioex);
           }
        if (externOut != null)
          try
          {
              externOut.close();
          }
          catch(IOException ioex)
          {
              throw new RemoteException("externOut.close()", ioex);
          }
        // With the fields null, the processors keep consuming input but write nothing until
        // openOutput runs again.
        hitsOut = null;
        monOut  = null;
        tcalibOut = null;
        externOut = null;
    }

    // Stops the update loop
    //
    public void stop()
    {
	// The loop in run() sees the cleared flag only at its next pass; an interruption while
	// stopping the selector thread is only logged.
	running = false;
	try
	{
	    inputMux.stopSelectorThread();
	}
	catch(InterruptedException ex)
	{
	    ex.printStackTrace();
	    logger.error(ex);
	}
    }
        
    // Loops and services I/O for the DOM socket channels
    //
    public void run()
    {
	while(running)
	{
	    // Each pass first waits on the multiplexer, then handles every channel it reports as
	    // active.
	    inputMux.waitForInput();
	    try
	    {
		Set s = inputMux.getActiveChannels();
		Iterator it = s.iterator();
		while(it.hasNext())
		{
		    DOMSocketChannel ch = (DOMSocketChannel) it.next();
		    ByteBuffer b = inputMux.getBuffer(ch);
		    // The channel buffer stays locked for the whole processor call; the processors lock it
		    // again, which Java's reentrant monitors allow.
		    synchronized(b)
		    {
			// 1 = hits, 2 = monitor, 3 = time calibration, 4 = external
			switch(ch.getSocketChannelType())
			{
			    // Type codes: 1 hits, 2 monitor, 3 time calibration, 4 external; any other type is
			    // logged and its buffer left as it is.
			    case 1:
				hitsProcessor(ch.getDOMID(), b);
				break;
			    case 2:
				monProcessor(ch.getDOMID(), b);
				break;
			    case 3:
				tcalibProcessor(ch.getDOMID(), b);
				break;
                            case 4:
                                externProcessor(b);
                                break;
			    default:
                                logger.error("Bad DOMSocketChannel " + ch);
                                break;
			}
		    }
		    // Each handled channel is removed through the iterator, so the set is emptied as it is
		    // walked.
		    it.remove(); 		
		}
	    }
	    catch(IOException ex)
	    {
		ex.printStackTrace();
		logger.error(ex);
	    }
	}
    }
    
    // this writes the hits data directly as ever so incremented SuperDAQ format

    private synchronized void hitsProcessor(String domId, ByteBuffer buf) throws IOException 
    {
        // hObuf is refilled from empty on each call; buf arrives in fill mode, and the flip makes
        // its buffered bytes readable from position 0.
        hObuf.clear();
        buf.flip();
        int oLim = buf.limit();
        // Each record starts with a 2-byte length that counts the whole record and is read in the
        // buffer's current byte order without moving the position.
        while (buf.limit() - buf.position() >= 2)
        {
            int len = (int) buf.getShort(buf.position());
            if (len <= 0 || len > 1550)
            {
                logger.error("Illegal recordlength " + len + "encountered for hwid " + domId);
                // A length outside 1 to 1550 discards every buffered byte, because the position
                // jumps to the end before the compact below.
                buf.position(oLim);
                break;
            }
            // A record is copied only when it is fully buffered and hObuf has room for it plus the
            // 32-byte header; otherwise the loop stops and the record waits for the next call.
            if (buf.limit() - buf.position() >= len && hObuf.limit() - hObuf.position() >= len + 32)
            {
                buf.limit(buf.position() + len);
                int olen = len + 32;
                RapCal thisRapCal = null;
                synchronized(currentRapCals)
                {
                    thisRapCal = (RapCal) currentRapCals.get(domId);
                }
                // The DOM clock is the low 48 bits of the 8-byte value at offset 8 in the record.
                long domTime = (buf.getLong(buf.position() + 8) & 0xffffffffffffL);
                long time = thisRapCal == null ? -1L : thisRapCal.translateDomToUTCClock(domTime, null);
                // The header is 32 bytes: length int, type int 2, DOM ID parsed as hex, two zero
                // ints, UTC time long; domId must be hex or parseLong throws
                // NumberFormatException.
                hObuf.putInt(olen);
                hObuf.putInt(2);
                hObuf.putLong(Long.parseLong(domId, 16));
                hObuf.putInt(0);
                hObuf.putInt(0);
                hObuf.putLong(time);
                // The put copies exactly the record, since the limit was set to its end, and
                // leaves the position at the next record; the old limit is then restored.
                hObuf.put(buf);
                buf.limit(oLim);
            }
            else break;
        }
        // compact moves the unread tail to the front and returns buf to fill mode; e.g. 100 + 100
        // + 50 buffered bytes copy two records, write 264 bytes and keep 50.
        buf.compact();
        hObuf.flip();
        if (hitsOut != null) hitsOut.write(hObuf);
    }

    // this trivially forwards all monitor data in separate SuperDAQ records
    // as ever so incremented

    private synchronized void monProcessor(String domId, ByteBuffer buf) throws IOException
    {
        // In fill mode the position is the number of buffered bytes, so the loop runs while a
        // length field could be present.
        while (buf.position() >= 2)
        {
            synchronized (buf) { buf.flip(); }
            // This relative read moves the position past the length; the absolute reads and the
            // position reset below do not depend on it.
            int len = (int) buf.getShort();
            logger.debug("DOM ID " + domId + " buffer: " + buf + " recordlength is " + len);
            // Zero length means corrupt buffer for now...
            if (len == 0)
            {
                logger.debug("Encountered bad recordlength....unrecoverable");
                throw new IllegalStateException(
                        "Zero recordlength encountered!!!  Exiting Immediately");
            }
            else if (len <= buf.limit())
            {
                int olen = len + 32;
                RapCal thisRapCal = null;
                synchronized(currentRapCals)
                {
                    thisRapCal = (RapCal) currentRapCals.get(domId);
                }
                // Unlike hit records, the 48-bit DOM clock here is at offset 2, right after the
                // length field.
                long domTime = (buf.getLong(2) & 0xffffffffffffL);
                long time = thisRapCal == null ? -1L : thisRapCal.translateDomToUTCClock(domTime, null);
                ByteBuffer obuf = ByteBuffer.allocateDirect(olen);
                int limitRestore = buf.limit();
                // The copied record includes its own length field, so the output record is len +
                // 32 bytes with type 102 in the same 32-byte header as hits.
                buf.limit(len);
                buf.position(0);
                obuf.putInt(olen);
                obuf.putInt(102);
                obuf.putLong(Long.parseLong(domId, 16));
                obuf.putInt(0);
                obuf.putInt(0);
                obuf.putLong(time);
                obuf.put(buf);
                obuf.flip();
                if (monOut != null)
                {
                    int nw = monOut.write(obuf);
                    logger.debug("Wrote " + nw + "bytes to monitor file");
                }
                synchronized(buf)
                {
                    buf.limit(limitRestore);
                    // compact drops the written record and returns to fill mode; e.g. 70 buffered
                    // bytes with a 60-byte record leave 10, which the next pass tests again.
                    buf.compact();
                }
		logger.debug("monProcessor buffer report: " + buf);
            }
            else
            {
                synchronized(buf)
                {
                    // Undoes the flip without losing data: the position goes back to the end of
                    // the buffered bytes and the limit back to capacity.
                    buf.position(buf.limit());
                    buf.limit(buf.capacity());
                }
                break;
            }
        }
    }

    // this trivially forwards all externally supplied "monitor" data in separate records
    // no magic format munging here
    // externally supplied monitor records are fixed length (30 bytes)
    // supplied monitor data do NOT include DOM MB ID
    // using the first DOM ID to run

    private synchronized void externProcessor(ByteBuffer buf) throws IOException
    {
        // The loop needs only 2 buffered bytes to start; when fewer than 30 are present, the else
        // branch restores fill mode and stops.
        while (buf.position() >= 2)
        {
            synchronized (buf) { buf.flip(); }
            int len = 30;
            if (len <= buf.limit())
            {
                int olen = len + 10;
                // cannot provide domID or DOM mainboard ts
                long time = -1L;
                // Without any calibration record the time stays -1; with one, the latest DOM
                // transmit time of exMonitorDom goes through that DOM's RapCal, or gives -1 if it
                // has none yet.
                if (currentTcalibRecords.size() != 0)
                {
                    if (exMonitorDom == null)
                      exMonitorDom = (String)currentTcalibRecords.keySet().iterator().next();
                    long domTime = ((TimeCalibRecord) currentTcalibRecords.get(exMonitorDom)).getDomTXTime();
                    RapCal thisRapCal = null;
                    synchronized (currentRapCals)
                    {
                        thisRapCal = (RapCal)currentRapCals.get(exMonitorDom);
                    }
                    time = thisRapCal == null ? -1L : thisRapCal.translateDomToUTCClock(domTime, null);
                }
                ByteBuffer obuf = ByteBuffer.allocateDirect(olen);
                int limitRestore = buf.limit();
                buf.limit(len);
                buf.position(0);
                // The 40-byte output holds the short 40, the record's first 2 bytes, the 8-byte
                // time and the other 28 input bytes: 2 + 2 + 8 + 28.
                obuf.putShort((short)40);
                obuf.putShort(buf.getShort());
                obuf.putLong(time);
                obuf.put(buf);
                obuf.flip();
                if (externOut != null)
                {
                    int nw = externOut.write(obuf);
                    logger.debug("Wrote " + nw + "bytes to external monitor file");
                }
                synchronized(buf)
                {
                    buf.limit(limitRestore);
                    buf.compact();
                }
                logger.debug("externProcessor buffer report: " + buf);
            }
            else
            {
                synchronized(buf)
                {
                    buf.position(buf.limit());
                    buf.limit(buf.capacity());
                }
                break;
            }
        }
    }

    // Parses time calibration records, updates the RapCal of the DOM and forwards
    // each raw record prefixed with the DOM ID.
    
    private synchronized void tcalibProcessor(String domId, ByteBuffer buf) throws IOException
    {
        final int GPS_SYNC = 326; // Format with GPS sync data
        
        final int OLD = 292; // OLD Format

        // Four bytes are needed before the format can be told from the first two shorts.
        while (buf.position() >= 4)
        {
            synchronized (buf) { buf.flip(); }
            // The calibration buffer is set to little-endian order and keeps that order for later
            // calls.
            buf.order(ByteOrder.LITTLE_ENDIAN);
            int len = -1;
            // A first short of 326 marks the GPS-sync format of 326 bytes; otherwise a second
            // short of 1 marks the 292-byte format.
            short calcFormat = buf.getShort(0);
            if (calcFormat == GPS_SYNC)
                len = GPS_SYNC;
            else
            {
                short calc2 = buf.getShort(2);
                if (calc2 == 1)
                {
                    len = OLD;
                }
                else
                {
                    logger.error("Corrupt time calibration record received from domhub-app!");
                    String odstr = "Hex Dump (Little endian):\n";
                    int i = 0, j;
                    while (true)
                    {
                        // Each dump line starts with the hex offset, zero-padded with its colon to
                        // 9 characters, followed by up to 16 bytes in hex.
                        String linestr = Integer.toHexString(i) + ":";
                        while (linestr.length() < 9) linestr = "0" + linestr;
                        odstr += linestr;
                        for (j = 0; j < 16; j++)
                        {
                            // The dump stops at 326 bytes or at the end of the buffered data; the
                            // buffer is then cleared, dropping all of it, and the method returns.
                            if (i == GPS_SYNC || i >= buf.limit())
                            {
                                logger.error(odstr);
                                buf.clear();
                                return;
                            }
                            String hstr = Integer.toHexString(buf.get(i++));
                            if (hstr.length() == 1) hstr = "0" + hstr;
                            odstr += " " + hstr;
                        }
                        odstr += "\n";
                    }
                }
            }
            logger.debug("DOM ID " + domId + " buffer: " + buf + " recordlength is " + len);
            // len is always 326 or 292 here; if fewer bytes are buffered, the else branch restores
            // fill mode and waits.
            if (len <= buf.limit())
            {
                int limitRestore = buf.limit();
                buf.limit(len);
                buf.position(0);
                TimeCalibRecord t   = parseTcalibRecord(buf, domId);
                TimeCalibRecord t0  = (TimeCalibRecord) currentTcalibRecords.get(domId);
                // A DOM's first record only seeds currentTcalibRecords; a RapCal needs the
                // previous and the current record, so the DOM's hits stay at -1 until its second
                // calibration.
                if (t0 != null) 
                {
                        synchronized(currentRapCals) 
                        {
                            try
                            {
                                currentRapCals.put(domId, new RapCalImplBS(t0, t, (len == GPS_SYNC)));
                            } 
                            catch (Exception e) 
                            {
                                // If construction fails, only a warning is logged and the DOM's
                                // previous RapCal stays in use.
                                logger.warn("Failed RapCalImpl construction for domId: "
                                        + domId);
                            }
                        }
                }
                // The new record always replaces the old, even when RapCal construction failed.
                currentTcalibRecords.remove(domId);
                currentTcalibRecords.put(domId, t);

                // Parsing moved the position, so the record bounds are set again before the raw
                // bytes are copied.
                buf.limit(len);
                buf.position(0);
                ByteBuffer obuf = ByteBuffer.allocateDirect(len + 8);
                obuf.order(ByteOrder.LITTLE_ENDIAN);
                // Output is the DOM ID as a little-endian long followed by the unchanged raw
                // record, len + 8 bytes.
                obuf.putLong(Long.parseLong(domId, 16));
                obuf.put(buf);
                obuf.flip();
                if (tcalibOut != null)
                {
                    int nw = tcalibOut.write(obuf);
                    logger.debug("Wrote " + nw + "bytes to time calibration file");
                }
                synchronized(buf)
                {
                    buf.limit(limitRestore);
                    // Restoring the limit before compact keeps any bytes that follow this record.
                    buf.compact();
                }
		logger.debug("tcalibProcessor buffer report: " + buf);
            }
            else 
            {
                synchronized (buf)
                {
                    buf.position(buf.limit());
                    buf.limit(buf.capacity());
                }
                break;
            }
        }
    }

    /**
     * Expects bb to hold one record from position 0 to a limit of 292 or 326 and leaves bb in
     * little-endian order.
     */
    private TimeCalibRecord parseTcalibRecord(ByteBuffer bb, String domId)
    {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The 326-byte format begins with a 12-byte header (two shorts and a long) before the
        // 292-byte common body.
        if (bb.limit() == 326) // Format with GPS sync: skip the extra header
        {
            bb.getShort();
            bb.getShort();
            bb.getLong();
        }

        int numSamples = 64;
        // Common body: a skipped 4-byte int, DOR transmit and receive times, 64 DOR waveform
        // samples, DOM receive and transmit times, 64 DOM waveform samples; 4 + 8 + 8 + 128 + 8 +
        // 8 + 128 = 292 bytes.
        bb.getInt();
        long drt = bb.getLong();
        long drr = bb.getLong();
        int[] drw = new int[numSamples];
        for (int i = 0; i < numSamples; i++) {
            short s = bb.getShort();
            // Samples are unsigned 16-bit values, so a short of -1 becomes 65535.
            drw[i] = s >= 0 ? (int) s : s + 65536;
        }
        long dmr = bb.getLong();
        long dmt = bb.getLong();
        int[] dmw = new int[numSamples];
        for (int i = 0; i < numSamples; i++) {
            short s = bb.getShort();
            dmw[i] = s >= 0 ? (int) s : s + 65536;
        }
        int gpsSecs = 0;
        byte gpsQualityByte = (byte) 0;
        long dorGpsTime = 0;
        if (bb.limit() == 326)
        {
                // After 12 + 292 bytes, 22 should remain: four 1-byte separators, 9 digit
                // characters, 1 quality byte and an 8-byte DOR GPS time. A mismatch is only
                // logged.
                if ((bb.limit() - bb.position()) != 22) 
                        logger.error(
                                "parseTcalibRecord wrong buffer position while parsing syncgps data:"
                          + "position: " + bb.position() + "; limit: " + bb.limit());
                int days = 0;
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                boolean badGpsTimeString = false;
                // gps time as ascii: days, hours, minutes, seconds, each preceded by one separator byte
                format_skipper: 
                {
                        // The separator bytes are read but not checked; only the digits are
                        // validated.
                        bb.get();
                        char[] dayCharArray = new char[3];
                        dayCharArray[0] = (char) bb.get();
                        dayCharArray[1] = (char) bb.get();
                        dayCharArray[2] = (char) bb.get();
                        String daysStr = new String( dayCharArray );
                        String regExp = "\\d\\d\\d";
                        if (daysStr.matches(regExp))
                                days = new Integer(daysStr).intValue();
                        else 
                        {
                                badGpsTimeString = true;
                                break format_skipper;
                        }
                        bb.get();
                        char[] hourCharArray = new char[2];
                        hourCharArray[0] = (char) bb.get();
                        hourCharArray[1] = (char) bb.get();
                        String hoursStr = new String( hourCharArray );
                        regExp = "\\d\\d";
                        if (hoursStr.matches(regExp))
                                hours = new Integer(hoursStr).intValue();
                        else 
                        {
                                badGpsTimeString = true;
                                break format_skipper;
                        }
                        bb.get();
                        char[] minuteCharArray = new char[2];
                        minuteCharArray[0] = (char) bb.get();
                        minuteCharArray[1] = (char) bb.get();
                        String minutesStr = new String( minuteCharArray );
                        if (minutesStr.matches(regExp))
                                minutes = new Integer(minutesStr).intValue();
                        else 
                        {
                                badGpsTimeString = true;
                                break format_skipper;
                        }
                        bb.get();
                        char[] secondCharArray = new char[2];
                        secondCharArray[0] = (char) bb.get();
                        secondCharArray[1] = (char) bb.get();
                        String secondsStr = new String( secondCharArray );
                        if (secondsStr.matches(regExp))
                                seconds = new Integer(secondsStr).intValue();
                        else 
                        {
                                badGpsTimeString = true;
                                break format_skipper;
                        }
                }
                // A field that is not all digits leaves all three GPS values at zero, and the
                // quality byte and DOR time are not read.
                if (badGpsTimeString) 
                {
                        // set defaults
                        gpsSecs = 0;
                        gpsQualityByte = (byte) 0;
                        dorGpsTime = 0;
                } else 
                {
                        // Day 001 counts as zero days, e.g. 123:04:05:06 gives 122 * 86400 + 4 *
                        // 3600 + 5 * 60 + 6 = 10555506 seconds.
                        int gpsDays = (days-1)*24*60*60; // day 001 about to start
                        // no leap second support here, just vanilla...
                        gpsSecs = gpsDays + hours*60*60 + minutes*60 + seconds;
                        gpsQualityByte = bb.get();
                        // set byte order to convert long ( 8 bytes )
                        bb.order(ByteOrder.BIG_ENDIAN);
                        // Only this 8-byte DOR GPS time is read big-endian.
                        dorGpsTime = bb.getLong();
                        // revert byte order back to LITTLE_ENDIAN
                        bb.order(ByteOrder.LITTLE_ENDIAN);
                }
        }
        return new SimpleRecord(drt, dmr, dmt, drr, dmw, drw, domId,
                        gpsSecs, gpsQualityByte, dorGpsTime);
    }

    /**
     * Simple class to hold the fields of one parsed time calibration record
     */
    private class SimpleRecord implements TimeCalibRecord 
    {
        /**
         * The field names match their getters: DOR transmit and receive times, DOM receive and
         * transmit times.
         */
        private long drt, dmr, dmt, drr;
        /**
         * The sample arrays are kept as given; parseTcalibRecord allocates new ones for each
         * record.
         */
        private int[] dmw, drw;
        private String domId;
        private int gpsSeconds;
        private byte gpsQualityByte;
        /**
         * GPS values stay zero for 292-byte records and for GPS time strings that fail validation.
         */
        private long dorGpsSyncTime;
        
        /**
         * The parameter order differs from the order in which the fields are read: DOR receive
         * time is the fourth argument, and the DOM waveform comes before the DOR one.
         */
        public SimpleRecord(long drt, long dmr, long dmt, long drr,
                int[] dmw, int[] drw, String domId, int gpsSecs, 
                        byte gpsQuality, long dorGpsTime) 
        {
                this.drt = drt;
                this.dmr = dmr;
                this.dmt = dmt;
                this.drr = drr;
                this.dmw = dmw;
                this.drw = drw;
                this.domId = domId;
                this.gpsSeconds = gpsSecs;
                this.gpsQualityByte = gpsQuality;
                this.dorGpsSyncTime = dorGpsTime;
        }
  
        public long getDorTXTime() { return drt; }

        public long getDomRXTime() { return dmr; }

        public long getDomTXTime() { return dmt; }

        public long getDorRXTime() { return drr; }

        public int[] getDorWaveform() { return drw; }

        public int[] getDomWaveform() { return dmw; }

        public String getDomId() { return domId; }
    
        public int getGpsSeconds() { return gpsSeconds; }

        public byte getGpsQualityByte() { return gpsQualityByte; }

        public long getDorGpsSyncTime() { return dorGpsSyncTime; }
    }
    
}
