/*
 * Presents one or more ZIP archives of recorded data as a single sequential stream of headers,
 * hit, monitor, rapcal and external records. Each constructor turns the accepted archives into an
 * ordered array of FileHolder entries and opens a ZipFileReader on the first. Every read and skip
 * goes through that one reader. When the reader runs short, the hit, monitor and rapcal reads and
 * the skips advance currentIndex, open a reader on the next holder and recurse for the remainder,
 * joining the parts in archive order. The cursor only moves forward and is shared by all record
 * kinds, so a call for one kind changes where the others read.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.bind.JAXBException;

class InputFileManager extends Manager {
	/**
	 * Holder of the archive zipFileReader reads from; equals currentHolders[currentIndex] until
	 * currentIndex runs past the last entry, after which it stays on the last holder.
	 */
	private FileHolder currentHolder;
	/**
	 * Position in currentHolders; only ever incremented, never reset, and it can exceed the last
	 * valid index after header reads.
	 */
	private int currentIndex = 0;
	/**
	 * Ordered holders, one per accepted archive; non-empty after either constructor returns
	 * because both throw when nothing was accepted. Set to null by close.
	 */
	private FileHolder[] currentHolders;
	/**
	 * The single reader behind every read, skip and version query; moving to another archive
	 * replaces it with a new reader rather than rewinding it.
	 */
	private icecube.testdaq.io.ZipFileReader zipFileReader;
	
	
	/**
	 * Accepts each file whose second dot-separated name token equals zip, ignoring case. For
	 * example, data.ZIP is taken, while data.tar.zip yields tar and is passed over. A name with no
	 * dot makes nextToken throw NoSuchElementException. Each accepted file is opened once to
	 * obtain its holder, and input order is kept.
	 */
	protected InputFileManager (File[] inputFiles) throws IOException {
		Vector holders = new Vector ();
		
		for (int index = 0; index < inputFiles.length; index++) {
			StringTokenizer tokenizer = 
				new StringTokenizer (inputFiles[index].getName (),".");
			// skip the base name
			tokenizer.nextToken ();
			String extension = tokenizer.nextToken ();
			
			if (extension.equalsIgnoreCase ("zip")) {
				ZipFileReader zipReader = new ZipFileReader (inputFiles[index]);
				FileHolder holder = zipReader.getHolder ();
				holders.add (holder);
			}
		}
		
		// Reached when the input array was empty or no name matched.
		if (holders.size () == 0) {
			throw new DataSourceException ("No useable ZIP archives were found.");
		}
		
		currentHolders = new FileHolder[holders.size ()];
		for (int index = 0; index < currentHolders.length; index++) {
			currentHolders[index] = (FileHolder) holders.get (index);
		}
		
		currentHolder = currentHolders[0];
		// Reading starts from a new reader built on the first holder, not from any of the readers
		// used above to obtain holders.
		zipFileReader = new ZipFileReader (currentHolder);
	}
	
	/**
	 * Single-file variant with the same extension rule. Instead of taking the reader's own holder,
	 * it builds one from the header reader's list of DOM ids and its header, hit, monitor and
	 * rapcal version strings. A file not named as zip leaves the list empty, and the constructor
	 * throws.
	 */
	protected InputFileManager (File inputFile) throws IOException {
		Vector holders = new Vector ();

			StringTokenizer tokenizer = 
				new StringTokenizer (inputFile.getName (),".");
			// skip the base name
			tokenizer.nextToken ();
			String extension = tokenizer.nextToken ();
			
			if (extension.equalsIgnoreCase ("zip")) {
				ZipFileReader zipReader = new ZipFileReader (inputFile);
				VersionedHeaderReader versionedReader = zipReader.getHeaderReader ();
				String[] availableDoms = versionedReader.getAvailableDOMs ();
				String headerVersion = versionedReader.getHeaderVersion ();
				String hitVersion = versionedReader.getHitVersion ();
				String monVersion = versionedReader.getMonitorVersion ();
				String rapVersion = versionedReader.getRapcalVersion ();
				
				FileHolder holder = new FileHolder (inputFile, availableDoms);
				holder.setHeaderVersion (headerVersion);
				holder.setHitVersion (hitVersion);
				holder.setMonitorVersion (monVersion);
				holder.setRapcalVersion (rapVersion);
				
				holders.add (holder);
			}
		
		
		if (holders.size () == 0) {
			throw new DataSourceException ("No useable ZIP archives were found.");
		}
		
		int size = holders.size ();
		currentHolders = new FileHolder[size];
		for (int index = 0; index < size; index++) {
			currentHolders[index] = (FileHolder) holders.get (index);
		}
		
		currentHolder = currentHolders[0];
		zipFileReader = new ZipFileReader (currentHolder);
	}
	
	/**
	 * zipFileReader is left set, so the version getters still answer after this. Any method that
	 * then touches currentHolders throws NullPointerException.
	 */
	protected void close () {
		currentHolders = null;
		currentHolder = null;
		System.gc ();
	}
	
	/**
	 * Merges the DOM ids of all holders in archive order, keeping the first spelling of each id
	 * and dropping later ones that match it ignoring case. Each kept id is then normalized to
	 * lower-case hex without leading zeros.
	 */
	protected String[] getAvailableDoms () {
		Vector available = new Vector ();
		
		String[] availableDoms = currentHolders[0].getAvailableDoms ();
			
		for (int index = 0; index < availableDoms.length; index++) {
			available.add (availableDoms[index]);
		}
		
		boolean unique = true;
		
		// Next we find other IDs in other files and add if unique to
		// vector holding the IDs of the DOMS we found already
		for (int index = 1; index < currentHolders.length; index++) {
			availableDoms = currentHolders[index].getAvailableDoms ();
			
			for (int domIndex = 0; domIndex < availableDoms.length; domIndex++) {

				String id = availableDoms[domIndex];
				// Linear search of the ids kept so far, so the cost grows with total ids times
				// distinct ids.
				for (int vector = 0; vector < available.size (); vector++) {
					if (id.equalsIgnoreCase ((String) available.get (vector))) {
						unique = false;
					}
				}
				
				if (unique) { available.add (id); }
				// Reset after every id so that one duplicate does not suppress the ids that follow
				// it.
				unique = true;
			}
		}

		// Build the array of ids to return
		availableDoms = new String[available.size ()];
		for (int index = 0; index < availableDoms.length; index++) {
			String id = (String) available.get (index);
			// The leading # makes Long.decode parse the id as hexadecimal; for example, 00A1
			// decodes to 161 and toHexString gives a1. An id that is not hex, or lies beyond the
			// long range, throws NumberFormatException.
			long idValue = Long.decode ("#"+id).longValue ();
			String newId = Long.toHexString (idValue);
			availableDoms[index] = newId;
		}
		
		return availableDoms;
	}

	/**
	 * The version getters all ask the current reader, so their answers describe whichever archive
	 * the cursor is on at call time, not necessarily the first.
	 */
	public String getExternalMonitorVersion () throws JAXBException {
		return zipFileReader.getExternalMonitorVersion ();
	}
	
	public String getHeaderVersion () {
		return zipFileReader.getHeaderVersion ();
	}
	
	protected String getHitRecordVersion () {
		return zipFileReader.getHitRecordVersion ();
	}
	
	protected String getMonitorRecordVersion () {
		return zipFileReader.getMonitorRecordVersion ();
	}
	
	protected String getRapcalRecordVersion () {
		return zipFileReader.getRapcalRecordVersion();
	}
	
	protected String getWrappedHitRecordVersion () {
		return zipFileReader.getWrappedHitRecordVersion ();
	}
	
	protected String getWrappedMonitorRecordVersion () {
		return zipFileReader.getWrappedMonitorRecordVersion ();
	}
	
	protected String getWrappedRapcalRecordVersion () {
		return zipFileReader.getWrappedRapcalRecordVersion ();
	}
	
	/**
	 * End-of-file tests look at the current archive only; true here says nothing about later
	 * archives.
	 */
	protected boolean isEndofExternalFile () throws IOException {
		return zipFileReader.isEndofExternalFile ();
	}
	
	protected boolean isEndofHitFile () throws IOException {
		return zipFileReader.isEndofHitFile ();
	}
	
	protected boolean isEndofMonitorFile () throws IOException {
		return zipFileReader.isEndofMonitorFile ();
	}
	
	protected boolean isEndofRapcalFile () throws IOException {
		return zipFileReader.isEndofRapcalFile ();
	}
	
	
	/**
	 * Reads only from the current archive. Unlike the hit, monitor and rapcal reads, a short
	 * result is passed back as is and the cursor does not move.
	 */
	protected ExternalMonitorRecord[] readExternalMonitorRecord (int number) throws CorruptedDataException, IOException {
		return zipFileReader.readExternalRecord (number);
	}
	
	/**
	 * Takes one header from each archive in turn, moving the cursor after every header, so number
	 * counts archives. With three archives and number 2, the result holds the headers of archives
	 * one and two and the cursor is left on archive three. Once the last archive is reached,
	 * further headers come from its reader while currentIndex keeps rising.
	 */
	public Object[] readHeaderFromFile (int number) throws IOException, JAXBException {
		Object[] result = new Object[number];
		for (int index = 0; index < number; index++) {
			result[index] = zipFileReader.readHeader ();
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
			}
		}
	
		return result;
	}

	/**
	 * Performs one pass of the loop above: read one header, then move to the next archive if there
	 * is one.
	 */
	public Object readHeaderFromFile () throws IOException, JAXBException {
		Object result = new Object ();

		result = zipFileReader.readHeader ();
		currentIndex++;
		if (currentIndex < currentHolders.length) {
			currentHolder = currentHolders[currentIndex];
			zipFileReader = new ZipFileReader (currentHolder);
		}

		return result;
	}
	
	/**
	 * Asks the current archive for number records of DOM id, and a full batch is returned
	 * directly. If the batch is short on the last archive, it throws. Otherwise it advances,
	 * recurses for the shortfall and appends the new records after the old. For number 10 with 4
	 * found here and 6 in the next archive, the recursion asks for 6 and mixedResult holds the 4
	 * then the 6.
	 */
	protected HitRecord[] readHitRecordFromFile (String id, int number) 
		throws IOException, CorruptedDataException {
		HitRecord[] result = zipFileReader.readHitRecordFromFile (id, number);

		// The test compares currentIndex with the last holder index, so a cursor already past that
		// index does not throw.
		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				// Recursion depth grows by one per archive crossed. If a later archive at the end
				// also falls short, its exception propagates and the records gathered so far are
				// not returned.
				HitRecord[] nextResult = 
					readHitRecordFromFile (id, number - result.length);
				
				HitRecord[] mixedResult = 
					new HitRecord[nextResult.length +result.length];
					
				// Earlier archive's records go first so the output keeps archive order; nextResult
				// is copied in at offset result.length.
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				// Reached only when currentIndex was already beyond the last holder before this
				// call; the short batch is returned without error.
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Same shortfall rule, recursion and ordering as the id variant, but it uses the reader's
	 * overload without an id.
	 */
	protected HitRecord[] readHitRecordFromFile (int number) 
		throws IOException, CorruptedDataException {

		HitRecord[] result = zipFileReader.readHitRecordFromFile (number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				HitRecord[] nextResult = 
					readHitRecordFromFile (number - result.length);
				
				HitRecord[] mixedResult = 
					new HitRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Monitor counterpart of the hit reads. It has the same throw on a short last archive, the
	 * same advance, recursion for number minus the records found, and concatenation in archive
	 * order.
	 */
	protected MonitorRecord[] readMonitorRecordFromFile (String id, int number) 
		throws IOException, CorruptedDataException {
		MonitorRecord[] result = zipFileReader.readMonitorRecordFromFile (id, number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				MonitorRecord[] nextResult = 
					readMonitorRecordFromFile (id, number - result.length);
				
				MonitorRecord[] mixedResult = 
					new MonitorRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Monitor read through the reader's overload without an id; the crossing rules match the hit
	 * reads.
	 */
	protected MonitorRecord[] readMonitorRecordFromFile (int number) 
		throws IOException, CorruptedDataException {
		MonitorRecord[] result = zipFileReader.readMonitorRecordFromFile (number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				MonitorRecord[] nextResult = 
					readMonitorRecordFromFile (number - result.length);
				
				MonitorRecord[] mixedResult = 
					new MonitorRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Rapcal read for one DOM id, crossing archives on a shortfall exactly as the hit reads do.
	 */
	protected RapcalRecord[] readRapcalRecordFromFile (String id, int number) 
		throws IOException, CorruptedDataException {
		RapcalRecord[] result = zipFileReader.readRapcalRecordFromFile (id, number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				RapcalRecord[] nextResult = 
					readRapcalRecordFromFile (id, number - result.length);
				
				RapcalRecord[] mixedResult = 
					new RapcalRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Rapcal read through the overload without an id; a short last archive throws, and otherwise
	 * the remainder comes from following archives.
	 */
	protected RapcalRecord[] readRapcalRecordFromFile (int number) 
		throws IOException, CorruptedDataException {
		RapcalRecord[] result = zipFileReader.readRapcalRecordFromFile (number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				RapcalRecord[] nextResult = 
					readRapcalRecordFromFile (number - result.length);
				
				RapcalRecord[] mixedResult = 
					new RapcalRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Wrapped hit read for one DOM id; a shortfall on a non-last archive is filled from the next
	 * archive and appended.
	 */
	protected WrappedHitRecord[] readWrappedHitRecord (String id, int number) 
		throws IOException, CorruptedDataException {
		WrappedHitRecord[] result = zipFileReader.readWrappedHitRecord (id, number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				WrappedHitRecord[] nextResult = 
					readWrappedHitRecord (id, number - result.length);
				
				WrappedHitRecord[] mixedResult = 
					new WrappedHitRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Wrapped hit read through the overload without an id, with the same advance-and-recurse
	 * handling of short batches.
	 */
	protected WrappedHitRecord[] readWrappedHitRecord (int number) 
		throws IOException, CorruptedDataException {
		WrappedHitRecord[] result = zipFileReader.readWrappedHitRecord (number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				WrappedHitRecord[] nextResult = 
					readWrappedHitRecord (number - result.length);
				
				WrappedHitRecord[] mixedResult = 
					new WrappedHitRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Wrapped monitor read for one DOM id, crossing archives the same way as the other record
	 * reads.
	 */
	protected WrappedMonitorRecord[] readWrappedMonitorRecord (String id, int number) 
		throws IOException, CorruptedDataException {
		WrappedMonitorRecord[] result = zipFileReader.readWrappedMonitorRecord (id, number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				WrappedMonitorRecord[] nextResult = 
					readWrappedMonitorRecord (id, number - result.length);
				
				WrappedMonitorRecord[] mixedResult = 
					new WrappedMonitorRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Wrapped monitor read through the overload without an id; the shortfall handling is
	 * identical.
	 */
	protected WrappedMonitorRecord[] readWrappedMonitorRecord (int number) 
		throws IOException, CorruptedDataException {
		WrappedMonitorRecord[] result = zipFileReader.readWrappedMonitorRecord (number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				WrappedMonitorRecord[] nextResult = 
					readWrappedMonitorRecord (number - result.length);
				
				WrappedMonitorRecord[] mixedResult = 
					new WrappedMonitorRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Wrapped rapcal read for one DOM id; the remainder is taken from the next archive and joined
	 * after the records already found.
	 */
	protected WrappedRapcalRecord[] readWrappedRapcalRecord (String id, int number) 
		throws IOException, CorruptedDataException {
		WrappedRapcalRecord[] result = zipFileReader.readWrappedRapcalRecord (id, number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				WrappedRapcalRecord[] nextResult = 
					readWrappedRapcalRecord (id, number - result.length);
				
				WrappedRapcalRecord[] mixedResult = 
					new WrappedRapcalRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Wrapped rapcal read through the overload without an id, with the same rules for short
	 * batches.
	 */
	protected WrappedRapcalRecord[] readWrappedRapcalRecord (int number) 
		throws IOException, CorruptedDataException {
		WrappedRapcalRecord[] result = zipFileReader.readWrappedRapcalRecord (number);

		if (result.length < number 
			&& currentIndex == currentHolders.length - 1) {
			throw new IOException ("Unable to produce the required number of records.");
		}
		else if (result.length < number) {
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				WrappedRapcalRecord[] nextResult = 
					readWrappedRapcalRecord (number - result.length);
				
				WrappedRapcalRecord[] mixedResult = 
					new WrappedRapcalRecord[nextResult.length+result.length];
					
				for (int index = 0; index < result.length; index++) {
					mixedResult[index] = result[index];
				}
				
				for (int index = result.length; index < mixedResult.length; index++) {
					mixedResult[index] = nextResult[index - result.length];
				}
				
				return mixedResult;
			}
			else {
				return result;
			}
		}
		else {
			return result;
		}
	}
	
	/**
	 * Pushes the chosen ids to every holder, including ones not yet opened, so a reader built
	 * later as the cursor advances starts from a holder that already carries them.
	 */
	protected void setUsedDoms (String[] ids) {
		for (int index = 0; index < currentHolders.length; index++) {
			currentHolders[index].setUsedDoms (ids);
		}
	}
	
	/**
	 * Skips number external records across archives. When the reader reports an incomplete skip,
	 * the count it still owes is carried to a reader on the next holder. For 5 requested with 2
	 * left here, 3 are skipped in the next archive. With no archive left, the remainder goes
	 * unskipped and the method returns normally.
	 */
	protected void skipExternalRecord (int number) throws IOException {
		try {
			zipFileReader.skipExternalRecord (number);
		}
		catch (IncompleteSkipException exc) {
			int remaining = exc.recordsRemaining ();
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				skipExternalRecord (remaining);
			}
		}
	}
	
	/**
	 * Uses the same carry-over rule for wrapped hit records. Because the cursor is shared, moving
	 * to a new archive here also moves every other read and skip to it.
	 */
	protected void skipWrappedHitRecord (int number) throws IOException {
		try {
			zipFileReader.skipWrappedHitRecord (number);
		}
		catch (IncompleteSkipException exc) {
			int remaining = exc.recordsRemaining ();
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				skipWrappedHitRecord (remaining);
			}
		}
	}
	
	/**
	 * Wrapped monitor skip, with the remainder from an incomplete skip carried into the next
	 * archive.
	 */
	protected void skipWrappedMonitorRecord (int number) throws IOException {
		try {
			zipFileReader.skipWrappedMonitorRecord (number);
		}
		catch (IncompleteSkipException exc) {
			int remaining = exc.recordsRemaining ();
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				skipWrappedMonitorRecord (remaining);
			}
		}
	}
	
	/**
	 * Wrapped rapcal skip; once the last archive is exhausted, any remaining count is dropped.
	 */
	protected void skipWrappedRapcalRecord (int number) throws IOException {
		try {
			zipFileReader.skipWrappedRapcalRecord (number);
		}
		catch (IncompleteSkipException exc) {
			int remaining = exc.recordsRemaining ();
			currentIndex++;
			if (currentIndex < currentHolders.length) {
				currentHolder = currentHolders[currentIndex];
				zipFileReader = new ZipFileReader (currentHolder);
				skipWrappedRapcalRecord (remaining);
			}
		}
	}
}
