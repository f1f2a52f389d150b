/*
 * Round-trip tests of the run file format. writeRun builds hit, monitor, time calibration and
 * external records from an index, writes them with IOProvider's writers and an XML header, and
 * zips the five files. Each test then opens the zip with an IOProvider, or reads a stream file
 * directly with a versioned reader. It checks the values against the same builders, because hit,
 * monitor and rapcal derive their values from i, so calling a builder again with a record's index
 * gives what that record should hold. setUp makes a fresh temporary directory that tearDown
 * empties and removes.
 */
package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.header.V3R4.RunHeader;
import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import junit.framework.TestCase;

/**
 * Writes a run file with IOProvider's writers and a header with
 * RunHeaderWriter, and reads it back through IOProvider.
 */
public class IOProviderFileTest extends TestCase
{
	/** The two DOMs of the run. */
	private static final String A = "0123456789ab", B = "a1b2c3d4e5f6";
	/** The records per stream; more than one 8 KiB buffer of each. */
	private static final int N = 120;

	/**
	 * Per-test directory holding the stream files, the header and the zip; created in setUp and
	 * removed in tearDown.
	 */
	private File dir;

	protected void setUp() throws Exception
	{
		// createTempFile reserves a unique name; deleting that file and making a directory of the
		// same name gives a fresh directory.
		dir = File.createTempFile("iotest", "");
		dir.delete();
		dir.mkdirs();
	}

	protected void tearDown()
	{
		// Only files directly in dir are removed; dir.delete succeeds only if nothing else is left
		// in it.
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			files[i].delete();
		}
		dir.delete();
	}

	/** The DOM of record i. */
	private static String dom(int i)
	{
		// Even indices belong to A and odd ones to B, so a DOM's records alternate: A holds 0, 2,
		// 4 and so on, which the DOM selection tests rely on.
		return i % 2 == 0 ? A : B;
	}

	private static WrappedHitRecord hit(int i)
	{
		// Channel 0 gets 32 16-bit samples of 1000 + 3k + i and channel 1 gets 16 8-bit samples of
		// 200 + k. Channels 2 and 3 are left default, and the reads expect them back as unused.
		ATWDChannel[] atwd = new ATWDChannel[4];
		atwd[0] = new ATWDChannel(true, 32, 16, 0, (short) 5);
		int[] shorts = new int[32];
		for (int k = 0; k < shorts.length; k++)
		{
			shorts[k] = 1000 + 3 * k + i;
		}
		atwd[0].setShortData(shorts);
		atwd[1] = new ATWDChannel(true, 16, 8, 1, (short) 5);
		short[] bytes = new short[16];
		for (int k = 0; k < bytes.length; k++)
		{
			bytes[k] = (short) (200 + k);
		}
		atwd[1].setByteData(bytes);
		atwd[2] = new ATWDChannel();
		atwd[3] = new ATWDChannel();
		FADC fadc = new FADC(true, 8);
		// The last FADC sample and the last time byte carry i, so each record differs from its
		// neighbours.
		fadc.setData(new int[] {1, 2, 3, 4, 5, 6, 7, i});
		// Triggers cycle by i % 3: record 4, for example, gets Single Photo-Electron.
		String[] triggers = {"CPU", "Single Photo-Electron", "Test Pattern"};
		HitRecord record = new HitRecord(atwd, fadc, new byte[] {0, 0, 0, 1, 2, (byte) i}, dom(i),
				(short) 5, triggers[i % 3]);
		// The wrapped timestamp 1000 + i is what the skip tests use to tell which record came
		// back.
		return new WrappedHitRecord(dom(i), 1000L + i, record);
	}

	private static WrappedMonitorRecord monitor(int i)
	{
		byte[] time = new byte[] {0, 0, 0, 0, 1, (byte) i};
		MonitorRecord record;
		// i % 4 chooses the event kind: 0 is hardware (format 200), 1 is configuration (201), 2 is
		// a DAC write change and 3 is a PMT high voltage change (both 202). Record 5, for example,
		// is a configuration event with FPGA build 305.
		if (i % 4 == 0)
		{
			HardwareEvent event = new HardwareEvent();
			String[] fields = HardwareEvent.getFields();
			for (int k = 0; k < fields.length; k++)
			{
				// Field k gets 100 + k, so a field's value read back shows its position; the round
				// trip expects DacFlRef as 121.
				event.setUnsignedShortParameter(100 + k, fields[k]);
			}
			// Temperature is 20.5 at i = 0, 8, 16 and so on, and -10.0 at i = 4, 12 and so on,
			// which gives the negative case testNegativeTemperature reads at index 4.
			event.setSpecialParameter(i % 8 == 0 ? 20.5 : -10.0, HardwareEvent.temperature);
			event.setSpecialParameter(99.0, HardwareEvent.Pressure);
			event.setCountScaler(1000 + i, HardwareEvent.speScaler);
			event.setCountScaler(7, HardwareEvent.mpeScaler);
			record = new MonitorRecord(200, time, dom(i), event);
		}
		else if (i % 4 == 1)
		{
			ConfigurationEvent event = new ConfigurationEvent();
			event.setDomMainBoardId(new byte[] {1, 2, 3, 4, 5, 6});
			event.setFPGABuildNumber(300 + i);
			event.setDomMBSoftwareBuild(77);
			event.setDataAccessMinorVersion((short) 9);
			event.setAtwdReadoutInfo(0x0a0b0cL);
			record = new MonitorRecord(201, time, dom(i), event);
		}
		else
		{
			ConfigurationChangeEvent event;
			if (i % 4 == 2)
			{
				event = new ConfigurationChangeEvent(ConfigurationChangeEvent.DSC_WRITE_ONE_DAQ);
				event.add(ConfigurationChangeEvent.DAC_ID, (short) 7);
				event.add(ConfigurationChangeEvent.SPARE, (short) 0);
				event.add(ConfigurationChangeEvent.DAC_VALUE, 1000 + i);
			}
			else
			{
				event = new ConfigurationChangeEvent(ConfigurationChangeEvent.DSC_SET_PMT_HV);
				event.add(ConfigurationChangeEvent.PMT_HV_VALUE, 2000 + i);
			}
			record = new MonitorRecord(202, time, dom(i), event);
		}
		// Monitor wrapped timestamps start at 5000, apart from the hits' 1000.
		return new WrappedMonitorRecord(dom(i), 5000L + i, record);
	}

	private static WrappedRapcalRecord rapcal(int i)
	{
		// Only dor[k][0] = i + k and dom[k][1] = -i are set and other entries stay 0, so
		// getDorAdc(5, 0) reads i + 5. The four pulse edges are 10i to 10i + 3, so record 7 starts
		// at 70.
		short[][] dor = new short[32][2];
		short[][] dom = new short[32][2];
		for (int k = 0; k < 32; k++)
		{
			dor[k][0] = (short) (i + k);
			dom[k][1] = (short) -i;
		}
		// dom(i) still calls the method, since Java keeps method names apart from the local array
		// named dom.
		return new WrappedRapcalRecord(dom(i),
				new RapcalRecord(10L * i, 10L * i + 1, 10L * i + 2, 10L * i + 3, dor, dom, dom(i)));
	}

	/**
	 * Writes the four streams of a run and its header into dir, zips them
	 * into base.zip and returns it.
	 */
	private File writeRun(String base) throws Exception
	{
		return writeRun(base, N, 102, 202);
	}

	/** As writeRun(base), with n records per stream and the given monitor and rapcal versions. */
	private File writeRun(String base, int n, int monitorVersion, int rapcalVersion) throws Exception
	{
		WrappedHitRecord[] hits = new WrappedHitRecord[n];
		WrappedMonitorRecord[] monitors = new WrappedMonitorRecord[n];
		WrappedRapcalRecord[] rapcals = new WrappedRapcalRecord[n];
		ExternalMonitorRecord[] externals = new ExternalMonitorRecord[n];
		for (int i = 0; i < n; i++)
		{
			hits[i] = hit(i);
			monitors[i] = monitor(i);
			rapcals[i] = rapcal(i);
			// Version 302, timestamp 9000 + i, pulser frequency 100 + i and wavelength 400 + i;
			// the tests check the last three.
			externals[i] = new ExternalMonitorRecord((short) 302, 9000L + i, 1, 100 + i, 3, 4, 5, 6, 400 + i);
		}
		// Every writer gets the same base path and adds its own extension, which the zip loop
		// below expects: .hit, .mon, .tcal, .extern and the header's .xml.
		String path = new File(dir, base).getPath();
		IOProvider.writeHitFile(hits, path);
		IOProvider.writeMonitorFile(monitors, path);
		IOProvider.writeRapcalFile(rapcals, path);
		IOProvider.writeExternalFile(externals, path);

		RunHeaderWriter header = new RunHeaderWriter(dir.getPath());
		header.setHitRecordVersion(2);
		// Only the header carries the caller's monitor and rapcal versions; the stream files above
		// are written the same way whatever versions are passed.
		header.setMonitorRecordVersion(monitorVersion);
		header.setRapcalRecordVersion(rapcalVersion);
		header.setExternalRecordVersion(302);
		header.setRunDescripton(false, false, new GregorianCalendar(), "io test run");
		header.setFilename(base);
		header.setActiveDOMs(Arrays.asList(new String[] {A, B}));
		header.setServers(Arrays.asList(new String[] {"localhost"}), Arrays.asList(new String[] {"localhost"}));
		header.write();

		File zip = new File(dir, base + ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		String[] extensions = {"xml", "hit", "mon", "tcal", "extern"};
		for (int k = 0; k < extensions.length; k++)
		{
			File file = new File(path + "." + extensions[k]);
			// Entries take the bare file name, so the zip has no directory levels.
			out.putNextEntry(new ZipEntry(file.getName()));
			FileInputStream in = new FileInputStream(file);
			// Reads each file whole into memory, looping because one read may return fewer bytes
			// than asked.
			byte[] bytes = new byte[(int) file.length()];
			int read = 0;
			while (read < bytes.length)
			{
				read += in.read(bytes, read, bytes.length - read);
			}
			in.close();
			out.write(bytes);
			out.closeEntry();
		}
		out.close();
		return zip;
	}

	private static boolean sameDom(String a, String b)
	{
		// Compares the IDs as hexadecimal numbers, so an ID read back in another case or without
		// leading zeros still matches; A has a leading zero.
		return Long.parseLong(a, 16) == Long.parseLong(b, 16);
	}

	/** Every record of the four streams comes back with the values written. */
	public void testRoundTrip() throws Exception
	{
		IOProvider provider = new IOProvider(writeRun("run"));

		// Streams are read in order, and record i is checked against the builder's record i.
		WrappedHitRecord[] hits = provider.readWrappedHitRecord(N);
		assertEquals(N, hits.length);
		for (int i = 0; i < N; i++)
		{
			HitRecord written = hit(i).getRecord();
			HitRecord read = hits[i].getRecord();
			assertTrue(sameDom(dom(i), hits[i].getDomID()));
			assertEquals(1000L + i, hits[i].getTimestamp());
			assertEquals(written.getTrigger(), read.getTrigger());
			assertEquals(5, read.getMiscellaneous());
			assertTrue(Arrays.equals(written.getTimeStamp(), read.getTimeStamp()));
			assertTrue(Arrays.equals(written.getFADC().getData(), read.getFADC().getData()));
			assertTrue(Arrays.equals(written.getATWD()[0].getShortData(), read.getATWD()[0].getShortData()));
			assertTrue(Arrays.equals(written.getATWD()[1].getByteData(), read.getATWD()[1].getByteData()));
			assertFalse(read.getATWD()[2].isUsed());
		}

		WrappedMonitorRecord[] monitors = provider.readWrappedMonitorRecord(N);
		assertEquals(N, monitors.length);
		for (int i = 0; i < N; i++)
		{
			MonitorRecord read = monitors[i].getRecord();
			assertEquals(5000L + i, monitors[i].getTimestamp());
			assertEquals(monitor(i).getRecord().getEventFormatId(), read.getEventFormatId());
			if (i % 4 == 0)
			{
				HardwareEvent event = read.getHardwareEvent();
				assertEquals(121, event.getUnsignedShortParameter(HardwareEvent.DacFlRef));
				assertEquals(1000 + i, event.getCountScaler(HardwareEvent.speScaler));
				// Temperature is compared within 0.07 here, while testNegativeTemperature asks for
				// -10.0 exactly.
				assertEquals(i % 8 == 0 ? 20.5 : -10.0, event.getSpecialParameter(HardwareEvent.temperature), 0.07);
			}
			else if (i % 4 == 1)
			{
				ConfigurationEvent event = read.getConfigurationEvent();
				assertEquals(300 + i, event.getFPGABuildNumber());
				assertEquals(77, event.getDomMBSoftwareBuild());
				assertEquals(9, event.getDataAccessMinorVersion());
				assertEquals(0x0a0b0cL, event.getAtwdReadoutInfo());
				assertTrue(Arrays.equals(new byte[] {1, 2, 3, 4, 5, 6}, event.getDomMainBoardId()));
			}
			else if (i % 4 == 2)
			{
				ConfigurationChangeEvent event = read.getConfigurationChangeEvent();
				assertEquals(7, event.getUnsignedByte(ConfigurationChangeEvent.DAC_ID));
				assertEquals(1000 + i, event.getUnsignedShort(ConfigurationChangeEvent.DAC_VALUE));
			}
			else
			{
				ConfigurationChangeEvent event = read.getConfigurationChangeEvent();
				assertEquals(2000 + i, event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_VALUE));
			}
		}

		WrappedRapcalRecord[] rapcals = provider.readWrappedRapcalRecord(N);
		assertEquals(N, rapcals.length);
		for (int i = 0; i < N; i++)
		{
			RapcalRecord read = rapcals[i].getRecord();
			assertEquals(10L * i, read.getDORSentPulseLeadingEdge());
			assertEquals(10L * i + 1, read.getDORReceivedPulseTrailingEdge());
			assertEquals(10L * i + 2, read.getDOMSentPulseLeadingEdge());
			assertEquals(10L * i + 3, read.getDOMReceivedPulseTrailingEdge());
			// At index 5 the DOR channel 0 holds i + 5 and the DOM channel 1 holds -i, as set in
			// rapcal.
			assertEquals(i + 5, read.getDorAdc(5, 0));
			assertEquals(-i, read.getDomAdc(5, 1));
		}

		ExternalMonitorRecord[] externals = provider.readExternalMonitorRecord(N);
		assertEquals(N, externals.length);
		for (int i = 0; i < N; i++)
		{
			assertEquals(9000L + i, externals[i].getTimestamp());
			assertEquals(100 + i, externals[i].getPulserFrequency());
			assertEquals(400 + i, externals[i].getWavelength());
		}

		RunHeader header = (RunHeader) provider.readHeaderFromFile();
		assertEquals(2, header.getActiveDOMs().size());
	}

	/** A temperature below zero, written in two's complement, reads back as written. */
	public void testNegativeTemperature() throws Exception
	{
		IOProvider provider = new IOProvider(writeRun("run"));
		// Record 4 is a hardware event (4 % 4 == 0) with 4 % 8 != 0, so its temperature was set to
		// -10.0.
		HardwareEvent event = provider.readWrappedMonitorRecord(5)[4].getRecord().getHardwareEvent();
		assertEquals(-10.0, event.getSpecialParameter(HardwareEvent.temperature), 0.0);
	}

	/**
	 * Skips leave each stream at the record after the skipped ones; the end
	 * of each stream is seen, and reading past it fails.
	 */
	public void testSkipAndEndOfFile() throws Exception
	{
		IOProvider provider = new IOProvider(writeRun("run"));
		assertFalse(provider.isEndofHitFile());
		assertFalse(provider.isEndofExternalFile());

		// Skipping 5 and then reading gives record 5 (timestamp 5005); each stream keeps its own
		// position.
		provider.skipWrappedMonitorRecord(5);
		assertEquals(5005L, provider.readWrappedMonitorRecord().getTimestamp());
		provider.skipWrappedHitRecord(3);
		assertEquals(1003L, provider.readWrappedHitRecord().getTimestamp());
		provider.skipWrappedRapcalRecord(7);
		assertEquals(70L, provider.readWrappedRapcalRecord().getRecord().getDORSentPulseLeadingEdge());
		provider.skipExternalRecord(10);
		assertEquals(9010L, provider.readExternalMonitorRecord().getTimestamp());

		// Hits: 3 skipped plus 1 read leave 116 = N - 4. Externals: 10 skipped plus 1 read leave N
		// - 11. So these reads end exactly at each stream's end.
		provider.readWrappedHitRecord(N - 4);
		provider.readExternalMonitorRecord(N - 11);
		assertTrue(provider.isEndofHitFile());
		assertTrue(provider.isEndofExternalFile());
		try
		{
			provider.readWrappedHitRecord(1);
			fail("read past the end of the hit stream");
		}
		catch (IOException exc)
		{
		}
		try
		{
			// Only 6 monitor records were consumed, so asking for N more runs past the end by 6.
			provider.readWrappedMonitorRecord(N);
			fail("read past the end of the monitor stream");
		}
		catch (IOException exc)
		{
		}
	}

	/** A run without hits: its hit stream opens and is at its end. */
	public void testEmptyHitStream() throws Exception
	{
		// n = 0 writes a run whose streams are all empty.
		IOProvider provider = new IOProvider(writeRun("run", 0, 102, 202));
		assertTrue(provider.isEndofHitFile());
	}

	/** Reading past the end of a hit stream held in one buffer leaves it at its end. */
	public void testReadPastEndOfShortHitStream() throws Exception
	{
		File zip = writeRun("run", 4, 102, 202);
		IOProvider provider = new IOProvider(zip);
		try
		{
			// Of 4 records A owns only 0 and 2, so asking for 3 of A's runs out.
			provider.readHitRecordFromFile(A, 3);
			fail("read past the end of the hit stream");
		}
		catch (IOException exc)
		{
		}
		assertTrue(provider.isEndofHitFile());
		// A fresh provider checks the read over all DOMs, 5 of 4 records, the same way.
		provider = new IOProvider(zip);
		try
		{
			provider.readWrappedHitRecord(5);
			fail("read past the end of the hit stream");
		}
		catch (IOException exc)
		{
		}
		assertTrue(provider.isEndofHitFile());
	}

	/** Skips in a version 1 hit stream leave it at the record after the skipped ones. */
	public void testSkipHitsV1() throws Exception
	{
		writeRun("run");
		// Reads the unzipped run.hit left in dir, so the V1 reader must read what
		// IOProvider.writeHitFile wrote.
		WrappedHitReaderV1 reader = new WrappedHitReaderV1(new String[] {A, B},
				new ZipChannel(new FileInputStream(new File(dir, "run.hit"))));
		reader.skipRecord(3);
		assertEquals(1003L, ((WrappedHitRecord) reader.readWrappedRecord(1)[0]).getTimestamp());
	}

	/**
	 * The hit writers write 8-bit and 16-bit samples as the reader reads
	 * them, and nothing of a channel that was not used.
	 */
	public void testHitWritersSamples() throws Exception
	{
		WrappedHitRecord[] records = {hit(1)};
		// Channel 2 is marked unused but still carries 32 samples, so the check on it shows that
		// the writers follow the flag rather than the presence of data.
		ATWDChannel unused = new ATWDChannel(false, 32, 16, 2, (short) 5);
		unused.setShortData(new int[32]);
		records[0].getRecord().getATWD()[2] = unused;
		new WrappedHitRecordWriterV1(records, new File(dir, "v1").getPath()).write();
		IOProvider.writeHitFile(records, new File(dir, "v2").getPath());
		String[] bases = {"v1", "v2"};
		for (int v = 0; v < bases.length; v++)
		{
			WrappedHitReaderV1 reader = new WrappedHitReaderV1(new String[] {A, B},
					new ZipChannel(new FileInputStream(new File(dir, bases[v] + ".hit"))));
			HitRecord read = ((WrappedHitRecord) reader.readWrappedRecord(1)[0]).getRecord();
			assertTrue(bases[v], Arrays.equals(hit(1).getRecord().getATWD()[0].getShortData(), read.getATWD()[0].getShortData()));
			assertTrue(bases[v], Arrays.equals(hit(1).getRecord().getATWD()[1].getByteData(), read.getATWD()[1].getByteData()));
			assertFalse(read.getATWD()[2].isUsed());
		}
	}

	/** The V101 monitor writer writes configurations and their changes, and the V101 reader reads them back. */
	public void testMonitorWriterV101() throws Exception
	{
		String path = new File(dir, "v101").getPath();
		// Records 1, 2 and 3 give a configuration event (FPGA build 301), a DAC change (value
		// 1002) and a PMT high voltage change (2003).
		new WrappedMonRecordWriterV101(new WrappedMonitorRecord[] {monitor(1), monitor(2), monitor(3)}, path).write();
		WrappedMonReaderV101 reader = new WrappedMonReaderV101(new String[] {A, B},
				new ZipChannel(new FileInputStream(path + ".mon")));
		Object[] read = reader.readWrappedRecord(3);
		ConfigurationEvent event = ((WrappedMonitorRecord) read[0]).getRecord().getConfigurationEvent();
		assertEquals(301, event.getFPGABuildNumber());
		assertEquals(0x0a0b0cL, event.getAtwdReadoutInfo());
		assertEquals(1002, ((WrappedMonitorRecord) read[1]).getRecord().getConfigurationChangeEvent()
				.getUnsignedShort(ConfigurationChangeEvent.DAC_VALUE));
		assertEquals(2003, ((WrappedMonitorRecord) read[2]).getRecord().getConfigurationChangeEvent()
				.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_VALUE));
	}

	/** Skips in a V101 monitor stream, also across a refill, land on the record after them. */
	public void testMonitorSkipV101() throws Exception
	{
		IOProvider provider = new IOProvider(writeRun("run", N, 101, 202));
		provider.skipWrappedMonitorRecord(7);
		assertEquals(5007L, provider.readWrappedMonitorRecord().getTimestamp());
		// After record 7 is read the stream is at 8; skipping N - 10 = 110 lands on 118, timestamp
		// 5000 + N - 2. With N above one buffer of records, this skip crosses a refill.
		provider.skipWrappedMonitorRecord(N - 10);
		assertEquals(5000L + N - 2, provider.readWrappedMonitorRecord().getTimestamp());
	}

	/**
	 * A monitor stream that fits one buffer: once a read has run past its
	 * end, in any read mode, the end is seen and no record is read again.
	 */
	public void testMonitorReadPastEndOfSmallFile() throws Exception
	{
		int[] versions = {101, 102};
		for (int v = 0; v < versions.length; v++)
		{
			// 4 records per stream fit one buffer; the base name differs per version so both zips
			// can sit in dir.
			File run = writeRun("small" + v, 4, versions[v], 202);
			for (int k = 0; k < 4; k++)
			{
				// A fresh provider per mode, so each read mode starts at the stream's first
				// record.
				IOProvider provider = new IOProvider(run);
				try
				{
					switch (k)
					{
						// Modes 0 and 2 ask for 3 records of a DOM that owns only 2 of the 4;
						// modes 1 and 3 ask for 5 of all 4.
						case 0: provider.readMonitorRecordFromFile(A, 3); break;
						case 1: provider.readMonitorRecordFromFile(5); break;
						case 2: provider.readWrappedMonitorRecord(B, 3); break;
						default: provider.readWrappedMonitorRecord(5); break;
					}
					fail("read " + k + " past the end of monitor version " + versions[v]);
				}
				catch (IOException exc)
				{
				}
				assertTrue("end seen after read " + k + " of version " + versions[v], provider.isEndofMonitorFile());
				try
				{
					provider.readWrappedMonitorRecord(1);
					fail("record read again after read " + k + " of version " + versions[v]);
				}
				catch (IOException exc)
				{
				}
			}
		}
	}

	/** A record the monitor writer has no format for makes the write fail. */
	public void testWriteUnsupportedMonitorRecord() throws Exception
	{
		// An ASCII record with a six-byte zero time, placed after a valid hardware record; the
		// write must throw on it.
		MonitorRecord ascii = new MonitorRecord(MonitorRecord.ASCII, new byte[6], A, "log");
		WrappedMonitorRecord[] records = {monitor(0), new WrappedMonitorRecord(A, 1L, ascii)};
		try
		{
			IOProvider.writeMonitorFile(records, new File(dir, "ascii").getPath());
			fail("a record without format was written");
		}
		catch (IOException exc)
		{
		}
	}

	/** A monitor event of a version without reader fails the read instead of giving an empty record. */
	public void testMonitorEventVersionWithoutReader() throws Exception
	{
		WrappedMonitorRecord unknown = monitor(1);
		// Version 1 is set only on this configuration event; monitor(3) follows as a normal
		// record.
		unknown.getRecord().getConfigurationEvent().setVersion((short) 1);
		String path = new File(dir, "version").getPath();
		IOProvider.writeMonitorFile(new WrappedMonitorRecord[] {unknown, monitor(3)}, path);
		// The V102 reader must throw CorruptedDataException on the first record rather than return
		// it empty.
		WrappedMonReaderV102 reader = new WrappedMonReaderV102(new String[] {A, B},
				new ZipChannel(new FileInputStream(path + ".mon")));
		try
		{
			reader.readWrappedRecord(1);
			fail("configuration event of version 1 read");
		}
		catch (CorruptedDataException exc)
		{
		}
	}

	/** Skips in a V201 time calibration stream, also across a refill, land on the record after them. */
	public void testRapcalSkipV201() throws Exception
	{
		IOProvider provider = new IOProvider(writeRun("run", N, 102, 201));
		provider.skipWrappedRapcalRecord(7);
		// After record 7 is read the stream is at 8; skipping 30 then lands on 38, whose first
		// edge is 380.
		assertEquals(70L, provider.readWrappedRapcalRecord().getRecord().getDORSentPulseLeadingEdge());
		provider.skipWrappedRapcalRecord(30);
		assertEquals(380L, provider.readWrappedRapcalRecord().getRecord().getDORSentPulseLeadingEdge());
	}

	/** Past the end of a short time calibration stream the end is seen and no stale record is read. */
	public void testRapcalEndOfShortStream() throws Exception
	{
		int[] versions = {201, 202};
		for (int v = 0; v < versions.length; v++)
		{
			// Three records per stream; each rapcal version gets its own base name.
			IOProvider provider = new IOProvider(writeRun("run" + versions[v], 3, 102, versions[v]));
			assertEquals(3, provider.readWrappedRapcalRecord(3).length);
			try
			{
				provider.readWrappedRapcalRecord(1);
				fail("read past the end of the rapcal stream");
			}
			catch (IOException exc)
			{
			}
			assertTrue(provider.isEndofRapcalFile());
			try
			{
				// A second read after the end must fail too, rather than give back a record left
				// in the buffer.
				provider.readWrappedRapcalRecord(1);
				fail("stale rapcal record read, version " + versions[v]);
			}
			catch (IOException exc)
			{
			}
		}
	}

	/** Reads by DOM return that DOM's records; setUsedDoms limits all reads. */
	public void testDomSelection() throws Exception
	{
		IOProvider provider = new IOProvider(writeRun("run"));
		// B owns the odd records, so its first two hits are records 1 and 3; A's rapcal records 0
		// and 2 start at 0 and 20.
		WrappedHitRecord[] hits = provider.readWrappedHitRecord(B, 2);
		assertEquals(1001L, hits[0].getTimestamp());
		assertEquals(1003L, hits[1].getTimestamp());
		RapcalRecord[] rapcals = provider.readRapcalRecordFromFile(A, 2);
		assertEquals(0L, rapcals[0].getDORSentPulseLeadingEdge());
		assertEquals(20L, rapcals[1].getDORSentPulseLeadingEdge());

		// setUsedDoms limits reads without a DOM argument to B, while getAvailableDoms still lists
		// both DOMs of the run.
		provider.setUsedDoms(new String[] {B});
		MonitorRecord[] monitors = provider.readMonitorRecordFromFile(2);
		assertTrue(sameDom(B, monitors[0].getDomID()));
		assertTrue(sameDom(B, monitors[1].getDomID()));
		assertEquals(2, provider.getAvailableDoms().length);
	}

	/** A base name holding "mon" leaves the other streams to their own readers. */
	public void testBaseNameWithMon() throws Exception
	{
		// With base monrun every file name holds "mon", as in monrun.tcal; each stream must still
		// yield all N records.
		IOProvider provider = new IOProvider(writeRun("monrun"));
		assertEquals(N, provider.readWrappedRapcalRecord(N).length);
		assertEquals(N, provider.readExternalMonitorRecord(N).length);
		assertEquals(N, provider.readWrappedMonitorRecord(N).length);
	}
}
