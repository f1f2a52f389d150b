/*
 * Checks the quality of one test-DAQ run by reading its hit, monitor, time-calibration and
 * external-monitor record streams plus an XML run header, either from one zip archive or from
 * files that share a path prefix. Each stream is parsed record by record into a table keyed by DOM
 * id, and each entry is a per-DOM analysis object that accumulates times and configuration values.
 * After parsing, run cross-checks the tables against each other. When the header parses, it also
 * checks them against the configured run settings such as execution time, sample lengths and
 * pulser settings. Every failed check appends an exception to one static error list, which die
 * prints before the process exits, and passing 1000 entries ends the run early.
 */
package icecube.testdaq.test;

import icecube.testdaq.ezplot.ExternRecord;
import icecube.testdaq.ezplot.ExternRecordFactory;
import icecube.testdaq.ezplot.HitRecord;
import icecube.testdaq.ezplot.HitRecordFactory;
import icecube.testdaq.ezplot.MonitorRecord;
import icecube.testdaq.ezplot.MonitorRecordFactory;
import icecube.testdaq.ezplot.Record;
import icecube.testdaq.ezplot.RecordFactory;
import icecube.testdaq.ezplot.RecordFormatException;
import icecube.testdaq.ezplot.TcalibRecordFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DataQualityTest
{


	/**
	 *Lower limit of number of monitoring records per run. Used in Data Quality Test.
	 */
	public static final int MINIMUM_MON_RECORDS = 5;

	/**
	 *Lower limit of number of time calibration records per run. Used in Data Quality Test.
	 */
	public static final int MINIMUM_TCALIB_RECORDS = 5;

	/**
	 *Lower limit of number of external monitoring records per run. Used in Data Quality Test.
	 */
	public static final int MINIMUM_EXERN_RECORDS = 5;

	/**
	 *Some statistics of the data are not accurate to this degree of precision with this allowed deviation
	 */
	public static final double ALLOWED_DEVIATION = 0.3;

	/**
	 *Frequency in Hz of the data on the tcalib stream
	 */
	public static final double T_RATE = 0.1;

	/**
	 *Frequency in Hz of the data on the extern stream
	 */
	public static final double EX_RATE = 0.1;

	/**
	 *Nominal clock ratio of the DOM and its allowed deviation
	 */

	public static final int CLOCK_RATIO = 250;
	public static final double CLK_DEVIATION = 0.02;
	/**
	 * Used by evaluateInterval as time units per second, turning a record rate in Hz into a time
	 * gap in the same units as the record times.
	 */
	public static final long CLK_SPEED = 10000000000L;

	/**
	 * Any of these may be null: run then leaves that stream's table empty, and a null header skips
	 * every header-based check.
	 */
	private InputStream monStream;
	private InputStream hitStream;
	private InputStream tcalibStream;
	private InputStream externStream;
	private InputStream headerStream;

	/**
	 * Maps zero-padded, lower-case 12-character DOM ids to the names shown in logs; getInfo reads
	 * it to label every reported DOM.
	 */
	private Hashtable logTable;

	/**
	 * Shared by main and every instance: each check appends here through generateException, and
	 * die prints the whole list in insertion order before exiting.
	 */
	private static List errors = new LinkedList();

	/**
	 *Main method;  Run as:  DataQualityTest {zipfile}  or  DataQualityTest {path} {file prefix} [-l {mbid -> DOM name table}]
	 */
	public static void main(String[] args)
	{

		InputStream hitStream = null, monStream = null, tcalibStream = null, externStream = null, headerStream = null;
		Hashtable logTable = new Hashtable();
		
		// With no arguments the usage text is printed and die exits, so the code below always has
		// args[0].
		if(args.length == 0){
			System.out.println("Usage: DataQualityTest {zipfile}");
			System.out.println("Usage: DataQualityTest {path} {file prefix}");
			System.out.println("Usage: DataQualityTest {path} {file prefix} -l {mbid -> DOM name table}");
			die();
		}

		try
		{

			// A single argument names a zip archive; entries are picked by file suffix, and when
			// two entries share a suffix the later one in the archive wins.
			if(args.length < 2){

				ZipFile zFile = new ZipFile(args[0]);

				Enumeration en = zFile.entries();

				while(en.hasMoreElements()){

					ZipEntry currentEntry = (ZipEntry)en.nextElement();

					if(currentEntry.getName().endsWith(".hit")){
						hitStream = new BufferedInputStream(zFile.getInputStream(currentEntry));
					}else if(currentEntry.getName().endsWith(".mon")){
						monStream = new BufferedInputStream(zFile.getInputStream(currentEntry));
					}else if(currentEntry.getName().endsWith(".tcal")){
						tcalibStream = new BufferedInputStream(zFile.getInputStream(currentEntry));
					}else if(currentEntry.getName().endsWith(".extern")){
						externStream = new BufferedInputStream(zFile.getInputStream(currentEntry));
					}else if(currentEntry.getName().endsWith(".xml")){
						headerStream = new BufferedInputStream(zFile.getInputStream(currentEntry));
					}
				}
			}
			else{
				// Two or more arguments give a directory and a file prefix; each stream is opened
				// from prefix plus suffix, and a file that does not exist leaves its stream null
				// rather than failing.
				String path = args[0];
				if(!path.endsWith("/"))path = path+"/";
				String fPath = path+args[1];
				hitStream = new File(fPath+".hit").exists() ? new FileInputStream(fPath+".hit") : null;
				monStream = new File(fPath+".mon").exists() ? new FileInputStream(fPath+".mon") : null;
				tcalibStream = new File(fPath+".tcal").exists() ? new FileInputStream(fPath+".tcal") : null;
				externStream = new File(fPath+".extern").exists() ? new FileInputStream(fPath+".extern") : null;
				headerStream = new File(fPath+".xml").exists() ? new FileInputStream(fPath+".xml") : null;
				// The DOM name table is read from the fourth argument whenever more than three are
				// given; otherwise logTable stays empty and getInfo returns empty labels.
				if(args.length > 3){
					logTable = MBUtil.load(args[3]);
				}
			}
		}
		catch(IOException e){
			// Any I/O failure while opening inputs ends the program here, printing the errors
			// collected so far.
			errors.add(generateException(DataQualityErrorCodes.BAD_ZIP_ARCHIVE, "Analysis"));
			e.printStackTrace();
			die();
		}

		// Only the first null stream in this order is reported; the test still runs, and run skips
		// every null stream.
		if(hitStream == null){
			errors.add(generateException(DataQualityErrorCodes.MISSING_ZIP_ENTRY, "hit"));
		}else if(monStream == null){
			errors.add(generateException(DataQualityErrorCodes.MISSING_ZIP_ENTRY, "mon"));
		}else if(tcalibStream == null){
			errors.add(generateException(DataQualityErrorCodes.MISSING_ZIP_ENTRY, "tcalib"));
		}else if(externStream == null){
			errors.add(generateException(DataQualityErrorCodes.MISSING_ZIP_ENTRY, "extern"));
		}else if(headerStream == null){
			errors.add(generateException(DataQualityErrorCodes.MISSING_ZIP_ENTRY, "header"));
		}

		// run only adds to the static error list; die then prints it and exits with status 0
		// whether or not errors were found.
		new DataQualityTest(hitStream, monStream, tcalibStream, externStream, headerStream, logTable).run();

		die();

	}

	/**
	 *Constructor for object which performs data quality tests
	 *
	 *@param  hitStream     InputStream for the hit data
	 *@param  monStream     InputStream for the monitoring data
	 *@param  tcalibStream  InputStream for the timecalibration data
	 *@param  externStream  InputStream for the external monitoring data
	 *@param  headerStream  InputStream for the run configuration
	 *@param  logTable      Hashtable mapping the DOM id's to the DOM names as it appears in the logs
	 */
	public DataQualityTest(InputStream hitStream,
						   InputStream monStream,
						   InputStream tcalibStream,
						   InputStream externStream,
						   InputStream headerStream,
						   Hashtable logTable)
	{

		// Streams are stored as given and not read until run, whose parsing consumes them.
		this.hitStream = hitStream;
		this.monStream = monStream;
		this.tcalibStream = tcalibStream;
		this.externStream = externStream;
		this.headerStream = headerStream;
		this.logTable = logTable;

	}

	/**
	 *Do at once:  Wrapper
	 *These are the tests we should run every time
	 */
	public void run()
	{

		// One table per stream, each keyed by DOM id and filled by analyzeStream with the analysis
		// type matching its descriptor.
		Hashtable domHitTable = new Hashtable();
		Hashtable domMonTable = new Hashtable();
		Hashtable domTcalibTable = new Hashtable();
		Hashtable domExternTable = new Hashtable();

		// Each record factory wraps the same stream that analyzeStream polls with available(), so
		// both read from one shared position.
		if(hitStream != null)analyzeStream(hitStream, "hit", domHitTable, new HitRecordFactory(hitStream));
		if(monStream != null)analyzeStream(monStream, "mon", domMonTable, new MonitorRecordFactory(monStream));
		if(tcalibStream != null)analyzeStream(tcalibStream, "tcalib", domTcalibTable, new TcalibRecordFactory(tcalibStream));
		if(externStream != null)analyzeStream(externStream, "extern", domExternTable, new ExternRecordFactory(externStream));

		// Cross-stream checks need every table fully filled, so they follow all four analyzeStream
		// calls; the checks that use no header run even when header parsing fails.
		findMissingDoms(domHitTable, domMonTable, domTcalibTable);

		Header test = (parseHeader());

		evaluateInterval(domHitTable, domMonTable);

		evaluateNumHits(domHitTable);

		// A null header means it was missing or unparsable and those errors are already recorded,
		// so every configuration-based check is skipped.
		if(test != null){

			evaluateHitData(test, domHitTable);
			evaluateMonData(test, domMonTable);
			evaluateTcalibData(test, domTcalibTable);
			evaluateExternData(test, domExternTable);

		}

		// The summary covers every DOM seen, including ones that failed checks; the error list
		// itself is printed later by die.
		System.out.println("Summary: ");
		printResults(domHitTable, "hit");
		printResults(domMonTable, "mon");
		printResults(domTcalibTable, "tcalib");
		printResults(domExternTable, "extern");

	}

	/**
	 * Flags an external-monitor DOM whose record rate is below 0.07 Hz (0.1 minus 30%), whose
	 * active time is under 70% of the header's execution time, or whose pulser and filter settings
	 * differ from the header. A header value of -1 means unset and skips that comparison; each
	 * mismatch adds its own BAD_EXTERNAL_DATA entry, so one DOM can get up to four.
	 */
	private void evaluateExternData(Header test, Hashtable externTable){

		Iterator it = externTable.keySet().iterator();
		while(it.hasNext()){
			DomExternalMonitorAnalysis eAn = (DomExternalMonitorAnalysis)externTable.get(it.next());

			String id = eAn.getDomId();
			String lid = id+" "+getInfo(id);

			if(eAn.getRecordRate() < EX_RATE-EX_RATE*ALLOWED_DEVIATION){
				errors.add(generateException(DataQualityErrorCodes.BAD_EXTERN_RATE, lid));
			}

			if(eAn.getActiveTime() < test.getExecutionTime()*0.7){
				errors.add(generateException(DataQualityErrorCodes.SHORT_ACTIVE_EXTERN_TIME, lid));
			}

			if(test.getPulserFrequency() != -1){
				if(test.getPulserFrequency() != eAn.getPulserFrequency()){
					errors.add(generateException(DataQualityErrorCodes.BAD_EXTERNAL_DATA, lid));
				}
			}

			if(test.getPulserMode() != -1){
				if(test.getPulserMode() != eAn.getPulserMode()){
					errors.add(generateException(DataQualityErrorCodes.BAD_EXTERNAL_DATA, lid));
				}
			}

			if(test.getWheelPosition() != -1){
				if(test.getWheelPosition() != eAn.getFilterWheelPosition()){
					errors.add(generateException(DataQualityErrorCodes.BAD_EXTERNAL_DATA, lid));
				}
			}

			if(test.getMonochromatorWavelength() != -1){
				if(test.getMonochromatorWavelength() != eAn.getMonochromatorWavelength()){
					errors.add(generateException(DataQualityErrorCodes.BAD_EXTERNAL_DATA, lid));
				}
			}

		}

	}

	/**
	 * Applies the same 0.07 Hz rate floor and 70% active-time rule to time-calibration DOMs, which
	 * are stored as plain DomAnalysis entries.
	 */
	private void evaluateTcalibData(Header test, Hashtable tcalibTable){
		Iterator it = tcalibTable.keySet().iterator();
		while(it.hasNext()){
			DomAnalysis an = (DomAnalysis)tcalibTable.get(it.next());
			String id = an.getDomId();
			String lid = id+" "+getInfo(id);

			if(an.getRecordRate() < T_RATE-T_RATE*ALLOWED_DEVIATION){
				errors.add(generateException(DataQualityErrorCodes.BAD_TCALIB_RATE, lid));
			}

			if(an.getActiveTime() < test.getExecutionTime()*0.7){
				errors.add(generateException(DataQualityErrorCodes.SHORT_ACTIVE_TCALIB_TIME, lid));
			}
		}
	}

	/**
	 * Checks each monitor DOM's hardware-record rate, hardware-record count and both active times
	 * against the header.
	 */
	private void evaluateMonData(Header test, Hashtable monTable){

		Iterator it = monTable.keySet().iterator();
		while(it.hasNext()){
			DomMonitorAnalysis mAn = (DomMonitorAnalysis)monTable.get(it.next());
			String id = mAn.getDomId();
			String lid = id+" "+getInfo(id);

			// A zero interval would divide by zero, so the rate check is skipped. For an interval
			// of 10, inv is 0.1 and rates outside 0.07 to 0.13 are flagged.
			if(test.getHWInterval() != 0){
				double inv = 1.0/test.getHWInterval();
				if(mAn.getHWRecordRate() > inv + (inv*ALLOWED_DEVIATION) || mAn.getHWRecordRate() < inv - (inv*ALLOWED_DEVIATION)){
					errors.add(generateException(DataQualityErrorCodes.BAD_MONITOR_RATE, lid));
				}
			}

			if(mAn.getHWRecords() < MINIMUM_MON_RECORDS){
				errors.add(generateException(DataQualityErrorCodes.NOT_ENOUGH_MON_RECORDS, lid));
			}

			// Conf and hardware active times are tested separately, so a DOM short on both gets
			// two SHORT_ACTIVE_MON_TIME entries.
			if(mAn.getActiveConfTime() < test.getExecutionTime()*0.7){
				errors.add(generateException(DataQualityErrorCodes.SHORT_ACTIVE_MON_TIME, lid));
			}

			if(mAn.getActiveHWTime() < test.getExecutionTime()*0.7){
				errors.add(generateException(DataQualityErrorCodes.SHORT_ACTIVE_MON_TIME, lid));
			}

		}
	}

	/**
	 * Reports header DOMs absent from the hit table, then checks each hit DOM's clock ratio,
	 * waveform lengths and active time against the header.
	 */
	private void evaluateHitData(Header test, Hashtable hitTable){

		Iterator it = test.getDomList().iterator();
		while(it.hasNext()){
			String domId = (String)it.next();
			if(!hitTable.containsKey(domId)){
				errors.add(generateException(DataQualityErrorCodes.DOM_MISSING, domId+" "+getInfo(domId)));
			}
		}

		Iterator it1 = hitTable.keySet().iterator();
		while(it1.hasNext()){
			DomHitAnalysis hAn = (DomHitAnalysis)hitTable.get(it1.next());
			String id = hAn.getDomId();
			String lid = id+" "+getInfo(id);

			// Only a ratio above the nominal 250 by more than 2% is flagged; a ratio below nominal
			// never trips this test.
			if((hAn.getClockRatio()/(CLOCK_RATIO)) - 1 > CLK_DEVIATION){
				errors.add(generateException(DataQualityErrorCodes.RAPCAL_ERROR, lid));
			}

			if(test.getFADCSamples(id) != hAn.getFadcDataLength()){
				errors.add(generateException(DataQualityErrorCodes.BAD_DATA_FORMAT_CONFIG, lid));
			}

			// Compares ATWD channels 0 to 2 with the header; channel 3 is printed in the summary
			// but not checked here. Each mismatched channel adds a separate entry.
			for(int i = 0; i < 3; i++){
				if(test.getATWDSamples(id, i) != hAn.getAtwdDataLength(i)){
					errors.add(generateException(DataQualityErrorCodes.BAD_DATA_FORMAT_CONFIG, lid));
				}
			}

			if(hAn.getActiveTime() < test.getExecutionTime()*0.7){
				errors.add(generateException(DataQualityErrorCodes.SHORT_ACTIVE_HIT_TIME, lid));
			}
		}
	}

	/**
	 * Flags a DOM whose last hit is later than its last conf or hardware monitor record by more
	 * than two record periods; for a rate of 0.1 Hz the limit is 2 * 10^10 / 0.1 = 2 * 10^11 time
	 * units. Only hit DOMs that also have a monitor entry are compared, and hits ending before the
	 * monitor data are never flagged.
	 */
	private void evaluateInterval(Hashtable hitTable, Hashtable monTable){

		Iterator it = hitTable.keySet().iterator();
		while(it.hasNext()){

			String id = (String)it.next();
			DomAnalysis hit = (DomAnalysis)hitTable.get(id);
			DomMonitorAnalysis mon = (DomMonitorAnalysis)monTable.get(id);
			String lid = id+" "+getInfo(id);

			if(mon != null){

				long finHit = hit.getFinalTime();
				long finConf = mon.getFinalConfTime();
				long finHw = mon.getFinalHWTime();

				if(finHit - finConf > 2*CLK_SPEED/mon.getConfRecordRate()){
					errors.add(generateException(DataQualityErrorCodes.MONITOR_HIT_UTC_DISCREPANCY,lid));
				}

				if(finHit - finHw > 2*CLK_SPEED/mon.getHWRecordRate()){
					errors.add(generateException(DataQualityErrorCodes.MONITOR_HIT_UTC_DISCREPANCY,lid));
				}

			}

		}

	}

	/**
	 * Flags DOMs whose hit count exceeds the integer-truncated mean by more than 30%. Example:
	 * counts 100, 100 and 160 give mean 120; 160/120 - 1 = 0.33 is flagged, while 100 gives -0.17
	 * and is not, so low counts are never reported.
	 */
	private void evaluateNumHits(Hashtable hitTable){

		// An empty table would otherwise divide by zero when averaging.
		if(hitTable.size() == 0) return;

		int mean = 0;

		Iterator it = hitTable.keySet().iterator();
		while(it.hasNext()){
			mean += ((DomHitAnalysis)hitTable.get(it.next())).getTotalRecords();
		}

		mean = mean/hitTable.size();

		it = hitTable.keySet().iterator();
		while(it.hasNext()){
			String id = (String)it.next();
			String lid = id+" "+getInfo(id);
			// numHits is a double, so the ratio below is a floating-point division even though
			// mean is an int.
			double numHits = ((DomHitAnalysis)hitTable.get(id)).getTotalRecords();
			if(numHits/(mean) - 1 > ALLOWED_DEVIATION){
				errors.add(generateException(DataQualityErrorCodes.HIT_RECORD_DISCREPANCY,lid));
			}
		}
	}

	/**
	 * Reads records until the stream reports none available and routes each into domTable by DOM
	 * id, creating the per-DOM analysis on first sight. The value type follows the descriptor:
	 * hit, mon and extern get their own analyses and any other descriptor a plain DomAnalysis. A
	 * record that fails to parse is logged and skipped, while an IOException from available() ends
	 * reading for that stream.
	 */
	private void analyzeStream(InputStream is, String descriptor, Hashtable domTable, RecordFactory fac){

		if(is == null)return;

		String domId = "Unknown";

		try
		{

			while(is.available() != 0){

				Record r = null;

				try{
					r = fac.parseRecord();
				}
				catch(RecordFormatException e){
					errors.add(generateException(DataQualityErrorCodes.RECORD_FORMAT_ERROR, descriptor));
				}
				catch(IOException e){
					errors.add(generateException(DataQualityErrorCodes.RECORD_IO_ERROR, descriptor));
				}

				if(r != null){

					domId = r.getDomId();
					String ldomId = domId+" "+getInfo(domId);

					// A hit record with time -1 still registers its DOM, so the DOM appears in the
					// hit table and later checks even with no timed records.
					if(!domTable.containsKey(domId) && r.getNumericalTime() == -1 && descriptor.equals("hit")){
						domTable.put(domId, new DomHitAnalysis(domId));
					}

					// Records without a usable time (-1) are never added to any analysis.
					if(r.getNumericalTime() == -1){
						continue;
					}

					// A known DOM gets the record added to its stored analysis; addRecord may
					// raise a conflict or pause exception, each logged against this DOM.
					if(domTable.containsKey(domId)){

						if(descriptor.equals("hit")){
							HitRecord rec = (HitRecord)r;
							try{
								((DomHitAnalysis)domTable.get(domId)).addRecord(rec.getNumericalTime(), rec.getFADCData().length,
										rec.getATWDCh0Data().length,
										rec.getATWDCh1Data().length,
										rec.getATWDCh2Data().length,
										rec.getATWDCh3Data().length,
										Long.parseLong(rec.getDOMTimeStamp()),
										rec.getLcMode());
							}
							catch(ConflictingRecordException e){
								errors.add(generateException(DataQualityErrorCodes.HIT_RECORD_CONFIG_CONFLICT, ldomId));
							}catch(LongPauseException e){
								// A long pause here is logged with its time and clock difference;
								// the same exception on a DOM's first record below is logged with
								// the id only.
								errors.add(generateException(DataQualityErrorCodes.HIT_LAG, ldomId+" "+e.getTime()+" "+e.getClockDifference()));
							}
						}
						else if(descriptor.equals("mon")){
							MonitorRecord rec = (MonitorRecord)r;
							// Type 201 records count as configuration records and 200 as hardware
							// records; any other type goes to the other-record count.
							if(rec.getType() == 201){
								((DomMonitorAnalysis)domTable.get(domId)).addConfRecord(r.getNumericalTime());
							}
							else if(rec.getType() == 200){
								((DomMonitorAnalysis)domTable.get(domId)).addHWRecord(r.getNumericalTime());
							}
							else{
								((DomMonitorAnalysis)domTable.get(domId)).addOtherRecord(r.getNumericalTime());
							}
						}
						else if(descriptor.equals("extern")){
							ExternRecord rec = (ExternRecord)r;
							try{
								((DomExternalMonitorAnalysis)domTable.get(domId)).addRecord(rec.getNumericalTime(), 
										rec.getPulserMode(), 
										rec.getPulserFrequency(), 
										rec.getPulserWidth(),
										rec.getPulserAmplitude(),
										rec.getFilterWheelPosition(),
										rec.getFilterWheelId(), 
										rec.getMonochromatorWavelength());
							}
							catch(ConflictingRecordException e){
								errors.add(generateException(DataQualityErrorCodes.EXTERN_RECORD_CONFIG_CONFLICT, ldomId));
							}
						}
						else{
							((DomAnalysis)domTable.get(domId)).addRecord(r.getNumericalTime());
						}
					}
					else{
						// First timed record for this DOM: a new analysis is built, given this
						// record, and only then stored, so a conflict on the first record still
						// leaves the DOM in the table.
						System.out.println("Discovered new DOM in "+descriptor+" stream:  "+ldomId);
						if(descriptor.equals("hit")){
							DomHitAnalysis d = new DomHitAnalysis(domId);
							HitRecord rec = (HitRecord)r;
							try{
								d.addRecord(rec.getNumericalTime(), rec.getFADCData().length,
										rec.getATWDCh0Data().length,
										rec.getATWDCh1Data().length,
										rec.getATWDCh2Data().length,
										rec.getATWDCh3Data().length,
										Long.parseLong(rec.getDOMTimeStamp()),
										rec.getLcMode());
							}
							catch(ConflictingRecordException e){errors.add(generateException(DataQualityErrorCodes.HIT_RECORD_CONFIG_CONFLICT, ldomId));}
							catch(LongPauseException e){errors.add(generateException(DataQualityErrorCodes.HIT_LAG, ldomId));}
							domTable.put(domId, d);
						}
						else if(descriptor.equals("mon")){
							DomMonitorAnalysis d = new DomMonitorAnalysis(domId);
							MonitorRecord rec = (MonitorRecord)r;
							if(rec.getType() == 201){
								d.addConfRecord(rec.getNumericalTime());
							}
							else if(rec.getType() == 200){
								d.addHWRecord(rec.getNumericalTime());
							}
							else{
								d.addOtherRecord(rec.getNumericalTime());
							}
							domTable.put(domId, d);
						}
						else if(descriptor.equals("extern")){
							DomExternalMonitorAnalysis d = new DomExternalMonitorAnalysis(domId);
							ExternRecord rec = (ExternRecord)r;
								try{
									d.addRecord(rec.getNumericalTime(), 
											rec.getPulserMode(), 
											rec.getPulserFrequency(), 
											rec.getPulserWidth(),
											rec.getPulserAmplitude(),
											rec.getFilterWheelPosition(),
											rec.getFilterWheelId(), 
											rec.getMonochromatorWavelength());
								}
								catch(ConflictingRecordException e){
									errors.add(generateException(DataQualityErrorCodes.EXTERN_RECORD_CONFIG_CONFLICT, ldomId));
								}
							domTable.put(domId, d);
						}
						else{
							DomAnalysis d = new DomAnalysis(domId);
							d.addRecord(r.getNumericalTime());
							domTable.put(domId, d);
						}
					}

				}
			}

		}
		catch(IOException e){
			// Raised by available(); stops reading this stream but keeps what was parsed so far.
			errors.add(generateException(DataQualityErrorCodes.RECORD_IO_ERROR, descriptor));
		}

	}

	/**
	 * Reports, for each DOM seen in the hit stream, whether it is absent from the monitor or
	 * time-calibration table; DOMs found only in other streams, and the extern table, are not
	 * checked.
	 */
	private void findMissingDoms(Hashtable hitTable, Hashtable monTable, Hashtable tcalibTable)
	{

		//Hit list
		Iterator hDoms = hitTable.keySet().iterator();
		while(hDoms.hasNext()){
			String domId = (String)hDoms.next();
			String ldomId = domId+" "+getInfo(domId);

			if(!monTable.containsKey(domId)){
				errors.add(generateException(DataQualityErrorCodes.MON_STREAM_MISSING, ldomId));
			}

			if(!tcalibTable.containsKey(domId)){
				errors.add(generateException(DataQualityErrorCodes.TCALIB_STREAM_MISSING, ldomId));
			}
		}

	}

	/**
	 * Builds a Header from the first test element of the XML run configuration, with external
	 * entities switched off so the parser fetches no outside content.
	 */
	private Header parseHeader(){
		// a missing header was already reported in main
		if(headerStream == null) return null;
		try
		{

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(headerStream);

			NodeList nl = doc.getElementsByTagName("test");

			Header header = null;
			try{
				// A malformed first element is logged and leaves header null, which is what gets
				// returned.
				header = Header.parseXMLElement((Element)nl.item(0));
			}
			catch(Exception e){
				e.printStackTrace();
				errors.add(generateException(DataQualityErrorCodes.BAD_HEADER_FORMAT, "header"));
			}
			// further test elements only add to the total execution time
			for(int i = 1; i < nl.getLength(); i++){
				// A later element that fails to parse is skipped without any error entry.
				try{
					header.setExecutionTime(header.getExecutionTime() + Header.parseXMLElement((Element)nl.item(i)).getExecutionTime());
				}
				catch(Exception e){

				}
			}

			return header;

		}
		catch(ParserConfigurationException e){
			// Any parser setup, XML or read failure is recorded as BAD_HEADER_XML and yields null,
			// which makes run skip the header-based checks.
			errors.add(generateException(DataQualityErrorCodes.BAD_HEADER_XML, "header"));
		}
		catch(SAXException e){
			errors.add(generateException(DataQualityErrorCodes.BAD_HEADER_XML, "header"));
		}
		catch(IOException e){
			errors.add(generateException(DataQualityErrorCodes.BAD_HEADER_XML, "header"));
		}
		return null;
	}

	/**
	 * Prints the common timing fields for each DOM, plus monitor or hit extras chosen by
	 * descriptor; the casts depend on the table values analyzeStream stored for that descriptor.
	 */
	private void printResults(Hashtable table, String descriptor){

		System.out.println("Summary for "+descriptor+" stream:");

		Iterator it = table.keySet().iterator();
		while(it.hasNext()){
			DomAnalysis an = (DomAnalysis)table.get(it.next());
			System.out.println("DOM: "+an.getDomId()+" "+getInfo(an.getDomId()));
			fPrint(1, "First Record: "+an.getInitialTime());
			fPrint(1, "Last Record: "+an.getFinalTime());
			fPrint(1, "Active time: "+an.getActiveTime());
			fPrint(1, "Total Time Calibrated Records: "+an.getTotalRecords());
			fPrint(1, "Record Rate: "+an.getRecordRate());

			if(descriptor.equals("mon")){
				DomMonitorAnalysis mon = (DomMonitorAnalysis)an;
				fPrint(2, "First HW Record: "+mon.getInitialHWTime());
				fPrint(2, "Last HW Record: "+mon.getFinalHWTime());
				fPrint(2, "Active HW Time: "+mon.getActiveHWTime());
				fPrint(2, "Total Time Calibrated HW Records: "+mon.getHWRecords());
				fPrint(2, "HW Record Rate: "+mon.getHWRecordRate());

				fPrint(2, "First Conf Record: "+mon.getInitialConfTime());
				fPrint(2, "Last Conf Record: "+mon.getFinalConfTime());
				fPrint(2, "Active Conf Time: "+mon.getActiveConfTime());
				fPrint(2, "Total Time Calibrated Conf Records: "+mon.getConfRecords());
				fPrint(2, "Conf Record Rate: "+mon.getConfRecordRate());

			}
			else if(descriptor.equals("hit")){
				DomHitAnalysis hit = (DomHitAnalysis)an;
				fPrint(2, "FADC Length: "+hit.getFadcDataLength());
				fPrint(2, "ATWD Ch0 Length: "+hit.getAtwdDataLength(0));
				fPrint(2, "ATWD Ch1 Length: "+hit.getAtwdDataLength(1));
				fPrint(2, "ATWD Ch2 Length: "+hit.getAtwdDataLength(2));
				fPrint(2, "ATWD Ch3 Length: "+hit.getAtwdDataLength(3));
				fPrint(2, "LC Upper Records: "+hit.getLcUpperCount());
				fPrint(2, "LC Lower Records: "+hit.getLcLowerCount());
				fPrint(2, "LC Upper OR Lower Records: "+hit.getLcUpperOrLowerCount());
				fPrint(2, "LC Upper AND Lower Records: "+hit.getLcUpperAndLowerCount());
				fPrint(2, "LC Unknown Records: "+hit.getLcOtherCount());
			}

		}

	}

	/**
	 * Indents one output line by the given number of tab characters.
	 */
	private void fPrint(int tabs, String s){

		for(int i = 0; i < tabs; i++){
			System.out.print("\t");
		}

		System.out.println(s);

	}

	/**
	 * Left-pads the id with zeros to 12 characters and lower-cases it before lookup, so "1A2B3C"
	 * is looked up as "0000001a2b3c". Longer ids are not trimmed, and unknown ids give an empty
	 * label, leaving a trailing space in the labels built from it.
	 */
	private String getInfo(String domId){

		while(domId.length() < 12){
			domId = "0"+domId;
		}
		Object info = logTable.get(domId.toLowerCase());
		if(info == null)
			return "";
		else
			return (String)info;

	}

	/**
	 * Builds an error entry from the code, its message and the DOM or stream label; callers add it
	 * to the list. Once the list holds more than 1000 entries, the program prints them all and
	 * exits here.
	 */
	private static DataQualityException generateException(int code, String id){
		if(errors.size() > 1000){
			System.out.println("Too many errors");
			die();
		}
		return new DataQualityException(code, DataQualityErrorCodes.getMessage(code), id);
	}

	/**
	 * Prints every collected error, then ends the JVM with status 0, so code after any call to die
	 * never runs.
	 */
	private static void die(){

		Iterator it = errors.iterator();
		while(it.hasNext()){
			System.out.println(it.next());
		}

		System.out.println("DataQualityTest finished.");

		System.exit(0);

	}


}
