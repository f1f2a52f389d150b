/*
 * Picks one data source when built, either a set of input files or a DOMHub address, and sends
 * every control, read and skip call to that single manager, which only the constructors assign.
 * Each read method that gets an empty array back from the manager throws an IOException instead,
 * so callers never receive a zero-length batch. Single-record overloads ask the manager for a
 * batch of one and unwrap element zero, and no-argument skips pass a count of one. The static
 * write methods never touch the manager: each builds one fixed writer for a record array and base
 * file name and calls write once.
 */
package icecube.testdaq.io;

import icecube.daq.domhub.common.DHDriverException;
import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

import javax.xml.bind.JAXBException;

/**
 * High-level wrapper for IceCube DAQ data.
 * Supported source types are input files and a socket to a DOMHub.
 * This class wraps a Manager instance that does the work.
 */
public class IOProvider
{
	/**
	 * Sole state of the provider, shared by all instance methods; the concrete class picked by the
	 * constructor decides how each forwarded call behaves, and this class keeps nothing else
	 * between calls.
	 */
	private Manager inputManager;
	
	/**
	 * @param inputFiles one or more files that comprise the data set.
	 */
	public IOProvider(File[] inputFiles) throws IOException
	{
		// The whole array goes to the file manager; if its constructor throws, the exception
		// leaves this constructor and no provider object is returned.
		inputManager = new InputFileManager(inputFiles);
	}
	
	/**
	 * @param inputFile file that comprises the data set.
	 */
	public IOProvider(File inputFile) throws IOException
	{
		// Single-file form of the same file-backed manager, so the file read, skip and end-of-file
		// calls below work on it just as they do with an array.
		inputManager = new InputFileManager(inputFile);
	}
	
	/**
	 * @param DOMHubAddress address of DOMHub
	 */
	public IOProvider(String DOMHubAddress) throws UnknownHostException, IOException
	{
		// The address string is handed over unparsed; UnknownHostException is a subclass of
		// IOException, so a caller catching only IOException also covers a host that cannot be
		// resolved.
		inputManager = new SocketManager(DOMHubAddress);
	}
	
	
	/* Controls */
	
	/**
	 * @see icecube.testdaq.io.Manager#close()
	 */
	public void close() 
	{
		// close declares no checked exception, so callers can call it without a try block.
		try
		{
			inputManager.close();
		}
		catch (IOException exc)
		{
			// A failed close is only printed to standard error; the caller gets no sign that the
			// manager's close raised an IOException.
			exc.printStackTrace();
		}	
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#closeHitStream(String)
	 */
	public void closeHitStream(String DOMId) throws SourceTypeException, IllegalArgumentException, IOException
	{
		// The DOM id is forwarded unchanged; any IllegalArgumentException or SourceTypeException
		// comes from the manager, not from a check here.
		inputManager.closeHitStream(DOMId);		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#closeMonitorStream(String)
	 */
	public void closeMonitorStream(String DOMId) throws SourceTypeException, IllegalArgumentException, IOException
	{
		// Same forwarding as closeHitStream, aimed at the monitor stream of the given DOM id.
		inputManager.closeMonitorStream(DOMId);		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#closeRapcalStream(String)
	 */
	public void closeRapcalStream(String DOMId) throws SourceTypeException, IllegalArgumentException, IOException
	{
		// Same forwarding as closeHitStream, aimed at the rapcal stream of the given DOM id.
		inputManager.closeRapcalStream(DOMId);		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#getAvailableDoms()
	 */
	public String[] getAvailableDoms() throws IOException, DHDriverException
	{
		// The only method here that declares DHDriverException; it passes through from the manager
		// together with IOException.
		return inputManager.getAvailableDoms();
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#getExternalMonitorVersion()
	 */
	public String getExternalMonitorVersion() throws SourceTypeException, javax.xml.bind.JAXBException
	{
		// Unlike the other version getters, this one can also raise JAXBException from the
		// manager.
		return inputManager.getExternalMonitorVersion();		
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#getHeaderVersion()
	 */
	public String getHeaderVersion() throws SourceTypeException
	{
		// Header and wrapped-record version getters declare SourceTypeException, while the three
		// plain record version getters below declare no checked exception at all.
		return inputManager.getHeaderVersion();
	}		
	
	/**
	 * @see icecube.testdaq.io.Manager#getHitRecordVersion()
	 */
	public String getHitRecordVersion()
	{
		// Returned as the manager gives it; no exception is declared on this path.
		return inputManager.getHitRecordVersion();		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#getMonitorRecordVersion()
	 */
	public String getMonitorRecordVersion()
	{
		return inputManager.getMonitorRecordVersion();
	}	

	/**
	 * @see icecube.testdaq.io.Manager#getRapcalRecordVersion()
	 */
	public String getRapcalRecordVersion()
	{
		return inputManager.getRapcalRecordVersion();		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#getWrappedHitRecordVersion()
	 */
	public String getWrappedHitRecordVersion() throws SourceTypeException
	{
		return inputManager.getWrappedHitRecordVersion();		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#getWrappedMonitorRecordVersion()
	 */
	public String getWrappedMonitorRecordVersion() throws SourceTypeException
	{
		return inputManager.getWrappedMonitorRecordVersion();
	}	

	/**
	 * @see icecube.testdaq.io.Manager#getWrappedRapcalRecordVersion()
	 */
	public String getWrappedRapcalRecordVersion() throws SourceTypeException
	{
		return inputManager.getWrappedRapcalRecordVersion();		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#isEndofExternalFile()
	 */
	public boolean isEndofExternalFile() throws SourceTypeException, IOException
	{
		// The answer comes straight from the manager; the read methods below do not consult these
		// flags and instead detect end of input from an empty result array.
		return inputManager.isEndofExternalFile();
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#isEndofHitFile()
	 */
	public boolean isEndofHitFile() throws SourceTypeException, IOException
	{
		return inputManager.isEndofHitFile();
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#isEndofMonitorFile()
	 */
	public boolean isEndofMonitorFile() throws SourceTypeException, IOException
	{
		return inputManager.isEndofMonitorFile();		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#isEndofRapcalFile()
	 */
	public boolean isEndofRapcalFile() throws SourceTypeException, IOException
	{
		return inputManager.isEndofRapcalFile();		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#isHitAlive(String)
	 */
	public boolean isHitAlive(String DOMId) throws SourceTypeException, IllegalArgumentException
	{
		// Liveness checks declare no IOException, only SourceTypeException and
		// IllegalArgumentException raised by the manager.
		return inputManager.isHitAlive(DOMId);
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#isMonitorAlive(String)
	 */
	public boolean isMonitorAlive(String DOMId) throws SourceTypeException, IllegalArgumentException
	{
		return inputManager.isMonitorAlive(DOMId);		
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#isRapcalAlive(String)
	 */
	public boolean isRapcalAlive(String DOMId) throws SourceTypeException, IllegalArgumentException
	{
		return inputManager.isRapcalAlive(DOMId);
	}	
	
	/* Read functions */
	
	/**
	 * @see icecube.testdaq.io.Manager#readExternalMonitorRecord(int)
	 */
	public ExternalMonitorRecord[] readExternalMonitorRecord(int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// The manager may return fewer records than asked for; any non-empty array, however short,
		// is passed back as is.
		ExternalMonitorRecord[] result = inputManager.readExternalMonitorRecord(number);
		
		// Example: asking for 5 when 3 remain returns those 3; asking again when none remain gets
		// a zero-length array and the else branch throws.
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			// End of input is signalled by this IOException, carrying this message, rather than by
			// an empty array or null, so loops over reads must catch it to stop.
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readExternalMonitorRecord()
	 */
	public ExternalMonitorRecord readExternalMonitorRecord() throws IOException, CorruptedDataException, SourceTypeException 
	{
		// The no-argument form asks the manager for a batch of one instead of calling a separate
		// single-record method.
		ExternalMonitorRecord result[] = inputManager.readExternalMonitorRecord(1);

		if (result.length != 0)
		{
			// A non-empty result from a request of one holds its record at index 0.
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readHeaderFromFile(int)
	 */
	public Object[] readHeaderFromFile(int number) throws SourceTypeException, IOException, JAXBException
	{
		// Header entries come back typed as Object, so callers must cast them; JAXBException from
		// the manager passes through.
		Object[] result = inputManager.readHeaderFromFile(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readHeaderFromFile()
	 */
	public Object readHeaderFromFile() throws SourceTypeException, IOException, JAXBException
	{
		// Batch-of-one request, unwrapped below in the same way as the single record readers.
		Object[] result = inputManager.readHeaderFromFile(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#readHitRecordFromDOMHub(String, int)
	 */
	public HitRecord[] readHitRecordFromDOMHub(String DOMId, int number) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException 
	{
		// DOMHub reads declare IllegalArgumentException in addition to the file read exceptions;
		// it comes from the manager for the given DOM id.
		HitRecord[] result = inputManager.readHitRecordFromDOMHub(DOMId, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readHitRecordFromDOMHub(String)
	 */
	public HitRecord readHitRecordFromDOMHub(String DOMId) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException 
	{
		// A batch of one for the given DOM id; an empty result becomes the same end-of-input
		// IOException as in the batch form.
		HitRecord result[] = inputManager.readHitRecordFromDOMHub(DOMId, 1);

		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readHitRecordFromFile(String, int)
	 */
	public HitRecord[] readHitRecordFromFile(String HitFileSuffix, int number) throws SourceTypeException, IOException, CorruptedDataException
	{
		// The suffix is forwarded unchanged; the int-only overload below reads hit records without
		// naming one.
		HitRecord[] result = inputManager.readHitRecordFromFile(HitFileSuffix, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readHitRecordFromFile(int)
	 */
	public HitRecord[] readHitRecordFromFile(int number) throws SourceTypeException, IOException, CorruptedDataException
	{
		// Same empty-array check as the suffix form, applied to the manager's suffix-free read.
		HitRecord[] result = inputManager.readHitRecordFromFile(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readHitRecordFromFile(String)
	 */
	public HitRecord readHitRecordFromFile(String HitFileSuffix) throws SourceTypeException, IOException, CorruptedDataException
	{	
		// Combines the suffix form with a count of one and returns element 0 of the result.
		HitRecord result[] = inputManager.readHitRecordFromFile(HitFileSuffix, 1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}	
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readHitRecordFromFile()
	 */
	public HitRecord readHitRecordFromFile() throws SourceTypeException, IOException, CorruptedDataException
	{	
		// Suffix-free single hit read; an exhausted source throws instead of returning null.
		HitRecord result[] = inputManager.readHitRecordFromFile(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readMonitorRecordFromDOMHub(String, int)
	 */
	public MonitorRecord[] readMonitorRecordFromDOMHub(String DOMId, int number) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException 
	{
		// Monitor reads from a DOMHub mirror the hit reads: partial batches pass through and only
		// an empty batch throws.
		MonitorRecord[] result = inputManager.readMonitorRecordFromDOMHub(DOMId, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readMonitorRecordFromDOMHub(String)
	 */
	public MonitorRecord readMonitorRecordFromDOMHub(String DOMId) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException 
	{
		// Batch of one for this DOM id, unwrapped at index 0.
		MonitorRecord result[] = inputManager.readMonitorRecordFromDOMHub(DOMId, 1);

		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readMonitorRecordFromFile(String, int)
	 */
	public MonitorRecord[] readMonitorRecordFromFile(String monFileSuffix, int number) throws SourceTypeException, IOException, CorruptedDataException
	{
		// Suffix forwarded unchanged; a short batch is still returned.
		MonitorRecord[] result = inputManager.readMonitorRecordFromFile(monFileSuffix, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readMonitorRecordFromFile(int)
	 */
	public MonitorRecord[] readMonitorRecordFromFile(int number) throws SourceTypeException, IOException, CorruptedDataException
	{
		// Suffix-free monitor batch; zero records means end of input here.
		MonitorRecord[] result = inputManager.readMonitorRecordFromFile(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readMonitorRecordFromFile(String)
	 */
	public MonitorRecord readMonitorRecordFromFile(String monFileSuffix) throws SourceTypeException, IOException, CorruptedDataException
	{	
		// Suffix form with a count of one.
		MonitorRecord result[] = inputManager.readMonitorRecordFromFile(monFileSuffix, 1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}	

	/**
	 * @see icecube.testdaq.io.Manager#readMonitorRecordFromFile()
	 */
	public MonitorRecord readMonitorRecordFromFile() throws SourceTypeException, IOException, CorruptedDataException
	{	
		// Suffix-free single monitor read.
		MonitorRecord result[] = inputManager.readMonitorRecordFromFile(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}
	}	

	/**
	 * @see icecube.testdaq.io.Manager#readRapcalRecordFromDOMHub(String, int)
	 */
	public RapcalRecord[] readRapcalRecordFromDOMHub(String DOMId, int number) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException 
	{
		// Rapcal reads from a DOMHub follow the same empty-means-end rule as the hit and monitor
		// reads.
		RapcalRecord[] result = inputManager.readRapcalRecordFromDOMHub(DOMId, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readRapcalRecordFromDOMHub(String)
	 */
	public RapcalRecord readRapcalRecordFromDOMHub(String DOMId) throws SourceTypeException, IllegalArgumentException, IOException, CorruptedDataException 
	{
		// Batch of one for this DOM id.
		RapcalRecord result[] = inputManager.readRapcalRecordFromDOMHub(DOMId, 1);

		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readRapcalRecordFromFile(String, int)
	 */
	public RapcalRecord[] readRapcalRecordFromFile(String RapcalFileSuffix, int number) throws SourceTypeException, IOException, CorruptedDataException
	{
		// Suffix forwarded unchanged to the manager.
		RapcalRecord[] result = inputManager.readRapcalRecordFromFile(RapcalFileSuffix, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readRapcalRecordFromFile(int)
	 */
	public RapcalRecord[] readRapcalRecordFromFile(int number) throws SourceTypeException, IOException, CorruptedDataException
	{
		// Suffix-free rapcal batch.
		RapcalRecord[] result = inputManager.readRapcalRecordFromFile(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}

	/**
	 * @see icecube.testdaq.io.Manager#readRapcalRecordFromFile(String)
	 */
	public RapcalRecord readRapcalRecordFromFile(String RapcalFileSuffix) throws SourceTypeException, IOException, CorruptedDataException
	{	
		// Suffix form with a count of one, returning element 0.
		RapcalRecord result[] = inputManager.readRapcalRecordFromFile(RapcalFileSuffix, 1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}				
	}	

	/**
	 * @see icecube.testdaq.io.Manager#readRapcalRecordFromFile()
	 */
	public RapcalRecord readRapcalRecordFromFile() throws SourceTypeException, IOException, CorruptedDataException
	{	
		// Suffix-free single rapcal read.
		RapcalRecord result[] = inputManager.readRapcalRecordFromFile(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedHitRecord(String, int)
	 */
	public WrappedHitRecord[] readWrappedHitRecord(String DOMId, int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Wrapped reads declare no IllegalArgumentException, unlike the DOMHub reads, though they
		// also take a DOM id.
		WrappedHitRecord[] result = inputManager.readWrappedHitRecord(DOMId, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedHitRecord(int)
	 */
	public WrappedHitRecord[] readWrappedHitRecord(int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Wrapped hit batch without a DOM id; any non-empty result is returned unchanged.
		WrappedHitRecord result[] = inputManager.readWrappedHitRecord(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedHitRecord(String)
	 */
	public WrappedHitRecord readWrappedHitRecord(String DOMId) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Batch of one for this DOM id.
		WrappedHitRecord result[] = inputManager.readWrappedHitRecord(DOMId, 1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}	

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedHitRecord()
	 */
	public WrappedHitRecord readWrappedHitRecord() throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Single wrapped hit read with no DOM id.
		WrappedHitRecord result[] = inputManager.readWrappedHitRecord(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#readWrappedMonitorRecord(String, int)
	 */
	public WrappedMonitorRecord[] readWrappedMonitorRecord(String DOMId, int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Wrapped monitor batch for one DOM id; an empty result ends input.
		WrappedMonitorRecord[] result = inputManager.readWrappedMonitorRecord(DOMId, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedMonitorRecord(int)
	 */
	public WrappedMonitorRecord[] readWrappedMonitorRecord(int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Wrapped monitor batch without a DOM id.
		WrappedMonitorRecord result[] = inputManager.readWrappedMonitorRecord(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedMonitorRecord(String)
	 */
	public WrappedMonitorRecord readWrappedMonitorRecord(String DOMId) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Batch of one for this DOM id, unwrapped at index 0.
		WrappedMonitorRecord result[] = inputManager.readWrappedMonitorRecord(DOMId, 1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}	

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedMonitorRecord()
	 */
	public WrappedMonitorRecord readWrappedMonitorRecord() throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Single wrapped monitor read with no DOM id.
		WrappedMonitorRecord result[] = inputManager.readWrappedMonitorRecord(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#readWrappedRapcalRecord(String, int)
	 */
	public WrappedRapcalRecord[] readWrappedRapcalRecord(String DOMId, int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Wrapped rapcal batch for one DOM id.
		WrappedRapcalRecord[] result = inputManager.readWrappedRapcalRecord(DOMId, number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedRapcalRecord(int)
	 */
	public WrappedRapcalRecord[] readWrappedRapcalRecord(int number) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Wrapped rapcal batch without a DOM id.
		WrappedRapcalRecord result[] = inputManager.readWrappedRapcalRecord(number);
		
		if (result.length != 0)
		{
			return result;
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedRapcalRecord(String)
	 */
	public WrappedRapcalRecord readWrappedRapcalRecord(String DOMId) throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Batch of one for this DOM id.
		WrappedRapcalRecord result[] = inputManager.readWrappedRapcalRecord(DOMId, 1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}	

	/**
	 * @see icecube.testdaq.io.Manager#readWrappedRapcalRecord()
	 */
	public WrappedRapcalRecord readWrappedRapcalRecord() throws SourceTypeException, IOException, CorruptedDataException 
	{
		// Single wrapped rapcal read with no DOM id.
		WrappedRapcalRecord result[] = inputManager.readWrappedRapcalRecord(1);
		
		if (result.length != 0)
		{
			return result[0];
		}
		else
		{
			throw new IOException("Reached end of input");
		}		
	}	
	
	/* Other manipulations */
	
	/**
	 * @see icecube.testdaq.io.Manager#setUsedDoms(String[])
	 */
	public void setUsedDoms(String DOMIds[]) throws IOException
	{
		// The array reference is passed straight to the manager; this class neither checks it nor
		// keeps it.
		inputManager.setUsedDoms(DOMIds);
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#skipExternalRecord(int)
	 */
	public void skipExternalRecord(int number) throws IOException, SourceTypeException
	{
		// Unlike the reads, skips get no end-of-input check here; whatever the manager does with a
		// count larger than what remains is what the caller sees.
		inputManager.skipExternalRecord(number);
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#skipExternalRecord()
	 */
	public void skipExternalRecord() throws IOException, SourceTypeException
	{
		// No-argument skip is the counted form with a count of one.
		inputManager.skipExternalRecord(1);
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#skipWrappedHitRecord(int)
	 */
	public void skipWrappedHitRecord(int number) throws SourceTypeException, IOException
	{
		// Count forwarded as given, with no range check in this class.
		inputManager.skipWrappedHitRecord(number);	
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#skipWrappedHitRecord()
	 */
	public void skipWrappedHitRecord() throws SourceTypeException, IOException
	{
		// Skips a single wrapped hit record.
		inputManager.skipWrappedHitRecord(1);	
	}
	
	/**
	 * @see icecube.testdaq.io.Manager#skipWrappedMonitorRecord(int)
	 */
	public void skipWrappedMonitorRecord(int number) throws SourceTypeException, IOException
	{
		// Count forwarded as given.
		inputManager.skipWrappedMonitorRecord(number);	
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#skipWrappedMonitorRecord()
	 */
	public void skipWrappedMonitorRecord() throws SourceTypeException, IOException
	{
		// Skips a single wrapped monitor record.
		inputManager.skipWrappedMonitorRecord(1);	
	}	
	
	/**
	 * @see icecube.testdaq.io.Manager#skipWrappedRapcalRecord(int)
	 */
	public void skipWrappedRapcalRecord(int number) throws SourceTypeException, IOException
	{
		// Count forwarded as given.
		inputManager.skipWrappedRapcalRecord(number);	
	}		
	
	/**
	 * @see icecube.testdaq.io.Manager#skipWrappedRapcalRecord()
	 */
	public void skipWrappedRapcalRecord() throws SourceTypeException, IOException
	{
		// Skips a single wrapped rapcal record.
		inputManager.skipWrappedRapcalRecord(1);	
	}	
	
		
	/* Static write functions */
	
	/**
	 * @see icecube.testdaq.io.ExternalMonitorRecordWriterV302#ExternalMonitorRecordWriterV302(ExternalMonitorRecord[], String)
	 */
	public static void writeExternalFile(ExternalMonitorRecord fileData[], String baseFileName) throws IOException
	{
		// Static and independent of any provider instance; the writer gets the array and base
		// name, and an IOException from construction or write propagates to the caller.
		ExternalMonitorRecordWriterV302 writer = new ExternalMonitorRecordWriterV302(fileData, baseFileName);
		writer.write();		
	}	
	
	/**
	 * @see icecube.testdaq.io.WrappedHitRecordWriterV2#WrappedHitRecordWriterV2(WrappedHitRecord[], String)
	 */
	public static void writeHitFile(WrappedHitRecord fileData[], String baseFileName) throws IOException
	{
		// The writer class is fixed here, so callers cannot choose another output format version
		// through this method.
		WrappedHitRecordWriterV2 writer = new WrappedHitRecordWriterV2(fileData, baseFileName);
		writer.write();
	}
	
	/**
	 * @see icecube.testdaq.io.WrappedMonRecordWriterV102#WrappedMonRecordWriterV102(WrappedMonitorRecord[], String)
	 */
	public static void writeMonitorFile(WrappedMonitorRecord fileData[], String baseFileName) throws IOException
	{
		// Same build-then-write sequence, using the wrapped monitor writer.
		WrappedMonRecordWriterV102 writer = new WrappedMonRecordWriterV102(fileData, baseFileName);
		writer.write();		
	}	
	
	/**
	 * @see icecube.testdaq.io.WrappedRapcalRecordWriterV202#WrappedRapcalRecordWriterV202(WrappedRapcalRecord[], String)
	 */
	public static void writeRapcalFile(WrappedRapcalRecord fileData[], String baseFileName) throws IOException
	{
		// Same build-then-write sequence, using the wrapped rapcal writer; write is called exactly
		// once per call.
		WrappedRapcalRecordWriterV202 writer = new WrappedRapcalRecordWriterV202(fileData, baseFileName);
		writer.write();				
	}
}
