package icecube.testdaq.io;

import icecube.daq.domhub.common.DOMHubCom;
import icecube.daq.domhub.common.DOMSocketChannel;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;

/**
 * Reads the data of one DOM from a DOMHub: the hit, monitor and time
 * calibration streams, each from its own socket, which is opened at the
 * first read of that stream. The records are cut from the stream here, one
 * at a time, and parsed by the socket readers HitReaderV2, MonReaderV101 and
 * RapcalReaderV201.
 */
class DomSocketReader
{
	/** The reservation the SocketManager holds the used DOMs under. */
	private static final byte reservation = 4;
	/** The channel types of the DOMHub. */
	private static final byte hitType = 1, monitorType = 2, rapcalType = 3;
	/** The largest record of any stream. */
	private static final int bufferSize = 8192;
	/** The length of a time calibration record with GPS data. */
	private static final int gpsRapcalLength = 326;
	/** The length of a time calibration record without GPS data. */
	private static final int rapcalLength = 292;

	/** The DOMHub serving the streams. */
	private DOMHubCom remote;
	/** The sockets of the streams, null until opened. */
	private SocketChannel hitChannel, monitorChannel, rapcalChannel;
	/** The buffers the readers parse the records from. */
	private ByteBuffer hitBuffer, monitorBuffer, rapcalBuffer;
	/** The readers of the streams. */
	private VersionedDataReader hitReader, monitorReader, rapcalReader;

	/**
	 * @param remote the DOMHub serving the streams.
	 */
	protected DomSocketReader(DOMHubCom remote) throws IOException
	{
		this.remote = remote;
	}

	/**
	 * Closes all streams.
	 */
	protected void close() throws IOException
	{
		// Unlike closeStream, this does not tell the DOMHub.
		if (hitChannel != null) { hitChannel.close(); }
		if (monitorChannel != null) { monitorChannel.close(); }
		if (rapcalChannel != null) { rapcalChannel.close(); }
	}

	/**
	 * Closes the hit stream of the DOM.
	 */
	protected void closeHitStream(String domID) throws IOException
	{
		closeStream(hitChannel, domID, hitType);
	}

	/**
	 * Closes the monitor stream of the DOM.
	 */
	protected void closeMonitorStream(String domID) throws IOException
	{
		closeStream(monitorChannel, domID, monitorType);
	}

	/**
	 * Closes the time calibration stream of the DOM.
	 */
	protected void closeRapcalStream(String domID) throws IOException
	{
		closeStream(rapcalChannel, domID, rapcalType);
	}

	/**
	 * Closes all streams, printing what goes wrong.
	 */
	public void finalize()
	{
		try
		{
			close();
		}
		catch (IOException exc)
		{
			exc.printStackTrace();
		}
	}

	/**
	 * @return the version of the hit records, null before the first read.
	 */
	protected String getHitRecordVersion()
	{
		return hitReader == null ? null : hitReader.getRecordVersion();
	}

	/**
	 * @return the version of the monitor records, null before the first read.
	 */
	protected String getMonitorRecordVersion()
	{
		return monitorReader == null ? null : monitorReader.getRecordVersion();
	}

	/**
	 * @return the version of the time calibration records, null before the
	 * first read.
	 */
	protected String getRapcalRecordVersion()
	{
		return rapcalReader == null ? null : rapcalReader.getRecordVersion();
	}

	/**
	 * @return true if the hit stream is open.
	 */
	protected boolean isHitAlive()
	{
		return hitChannel != null && hitChannel.isOpen();
	}

	/**
	 * @return true if the monitor stream is open.
	 */
	protected boolean isMonitorAlive()
	{
		return monitorChannel != null && monitorChannel.isOpen();
	}

	/**
	 * @return true if the time calibration stream is open.
	 */
	protected boolean isRapcalAlive()
	{
		return rapcalChannel != null && rapcalChannel.isOpen();
	}

	/**
	 * Reads hit records of the DOM, waiting for them.
	 *
	 * @return the records; fewer if the stream ends.
	 */
	protected HitRecord[] readHitRecordFromDOMHub(String domID, int number)
		throws IOException, CorruptedDataException
	{
		if (hitChannel == null)
		{
			hitChannel = open(domID, hitType);
			// Big-endian, because readLengthPrefixed reads the length with the buffer order. The
			// time calibration buffer is little-endian instead.
			hitBuffer = ByteBuffer.allocate(bufferSize).order(ByteOrder.BIG_ENDIAN);
			hitReader = new HitReaderV2(hitChannel, hitBuffer, domID);
		}
		int count = 0;
		HitRecord[] records = new HitRecord[number];
		// The count is tested first, so no record is cut from the socket once the array is full. A
		// number of 0 still opens the stream.
		while (count < number && readLengthPrefixed(hitChannel, hitBuffer))
		{
			// readLengthPrefixed has left exactly one whole record in the buffer, so one record is
			// parsed.
			records[count++] = (HitRecord) hitReader.readRecord(1)[0];
		}
		HitRecord[] result = new HitRecord[count];
		System.arraycopy(records, 0, result, 0, count);
		return result;
	}

	/**
	 * Reads monitor records of the DOM, waiting for them.
	 *
	 * @return the records; fewer if the stream ends.
	 */
	protected MonitorRecord[] readMonitorRecordFromDOMHub(String domID, int number)
		throws IOException, CorruptedDataException
	{
		if (monitorChannel == null)
		{
			monitorChannel = open(domID, monitorType);
			monitorBuffer = ByteBuffer.allocate(bufferSize).order(ByteOrder.BIG_ENDIAN);
			monitorReader = new MonReaderV101(monitorChannel, monitorBuffer, domID);
		}
		int count = 0;
		MonitorRecord[] records = new MonitorRecord[number];
		while (count < number && readLengthPrefixed(monitorChannel, monitorBuffer))
		{
			records[count++] = (MonitorRecord) monitorReader.readRecord(1)[0];
		}
		MonitorRecord[] result = new MonitorRecord[count];
		System.arraycopy(records, 0, result, 0, count);
		return result;
	}

	/**
	 * Reads time calibration records of the DOM, waiting for them. Each
	 * record gets the DOM id in front, as the reader and the data files
	 * have it.
	 *
	 * @return the records; fewer if the stream ends.
	 */
	protected RapcalRecord[] readRapcalRecordFromDOMHub(String domID, int number)
		throws IOException, CorruptedDataException
	{
		if (rapcalChannel == null)
		{
			rapcalChannel = open(domID, rapcalType);
			rapcalBuffer = ByteBuffer.allocate(bufferSize).order(ByteOrder.LITTLE_ENDIAN);
			rapcalReader = new RapcalReaderV201(rapcalChannel, rapcalBuffer, domID);
		}
		// The id is parsed as hex; a non-hex id throws NumberFormatException.
		long id = Long.parseLong(domID, 16);
		int count = 0;
		RapcalRecord[] records = new RapcalRecord[number];
		while (count < number)
		{
			rapcalBuffer.clear();
			// The id takes bytes 0 to 7, so the format lands at offset 8 and is read
			// little-endian.
			rapcalBuffer.putLong(id);
			// the format decides the length: with GPS data or without
			if (!fill(rapcalChannel, rapcalBuffer, 2))
			{
				break;
			}
			// The length counts from the format field. The buffer then holds 8 + 326 = 334 bytes,
			// or 8 + 292 = 300 for any other format.
			int length = rapcalBuffer.getShort(8) == gpsRapcalLength ? gpsRapcalLength : rapcalLength;
			if (!fill(rapcalChannel, rapcalBuffer, length - 2))
			{
				break;
			}
			// The limit is put at the record end, so the reader sees this record only.
			rapcalBuffer.limit(rapcalBuffer.position());
			records[count++] = (RapcalRecord) rapcalReader.readRecord(1)[0];
		}
		RapcalRecord[] result = new RapcalRecord[count];
		System.arraycopy(records, 0, result, 0, count);
		return result;
	}

	/**
	 * Asks the DOMHub for a stream of the DOM and connects to it.
	 */
	private SocketChannel open(String domID, byte type) throws IOException
	{
		try
		{
			// The channel type chooses the stream. Every stream is asked for under the same
			// reservation.
			DOMSocketChannel server = remote.getServerChannel(domID, reservation, type);
			return SocketChannel.open(new InetSocketAddress(server.getHost(), server.getPort()));
		}
		catch (IOException exc)
		{
			throw exc;
		}
		catch (Exception exc)
		{
			// Other exceptions from the DOMHub become IOException, keeping only the message.
			throw new IOException(exc.getMessage());
		}
	}

	/**
	 * Closes a stream and tells the DOMHub.
	 */
	private void closeStream(SocketChannel channel, String domID, byte type) throws IOException
	{
		if (channel != null)
		{
			channel.close();
		}
		try
		{
			// The DOMHub is told even when the channel was never opened. The field is not reset,
			// so a later read of this stream does not reopen it.
			remote.closeServerChannel(domID, reservation, type);
		}
		catch (IOException exc)
		{
			throw exc;
		}
		catch (Exception exc)
		{
			throw new IOException(exc.getMessage());
		}
	}

	/**
	 * Puts the next record of a stream whose records begin with their u16
	 * length into the buffer, from its start. The buffer is left with its
	 * position and limit behind the record, so that the reader finds the
	 * record whole and reads nothing more from the socket.
	 *
	 * @return false if the stream has ended.
	 */
	private boolean readLengthPrefixed(SocketChannel channel, ByteBuffer buffer) throws IOException
	{
		// Position 0 and limit at capacity, so every record starts at the buffer start.
		buffer.clear();
		if (!fill(channel, buffer, 2))
		{
			return false;
		}
		// The length is unsigned (0x8000 gives 32768) and counts its own 2 bytes. A length over
		// 8192 throws IllegalArgumentException when fill sets the limit.
		int length = buffer.getShort(0) & 0xFFFF;
		if (!fill(channel, buffer, length - 2))
		{
			return false;
		}
		buffer.limit(buffer.position());
		return true;
	}

	/**
	 * Reads the given number of bytes from the socket into the buffer.
	 *
	 * @return false if the stream ends first.
	 */
	private boolean fill(SocketChannel channel, ByteBuffer buffer, int bytes) throws IOException
	{
		// The limit is restored only on success. At end of stream it stays at the target.
		int limit = buffer.limit();
		buffer.limit(buffer.position() + bytes);
		while (buffer.hasRemaining())
		{
			// SocketChannel.open gives a blocking channel, so read waits for data. It returns -1
			// only at end of stream.
			if (channel.read(buffer) < 0)
			{
				return false;
			}
		}
		buffer.limit(limit);
		return true;
	}
}
