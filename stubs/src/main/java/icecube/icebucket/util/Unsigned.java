/*
 * Stand-in for icecube.icebucket.util.Unsigned from the maker's utility
 * library (icebucket), which cannot be had. Only the static methods the
 * testdaq io readers and writers call are given, and they do the real
 * conversion: relative operations on a ByteBuffer, in the buffer's byte order.
 */
package icecube.icebucket.util;

import java.nio.ByteBuffer;

/**
 * Reads and writes unsigned values that Java has no primitive type for.
 * Each method works at the buffer's current position, advances it, and
 * honours the buffer's byte order.
 */
public class Unsigned
{
	/**
	 * Reads one byte as an unsigned value.
	 *
	 * @param buffer the buffer to read from.
	 * @return the byte as a value from 0 to 255.
	 */
	public static short getUnsignedByte(ByteBuffer buffer)
	{
		return (short) (buffer.get() & 0xFF);
	}

	/**
	 * Reads two bytes as an unsigned value.
	 *
	 * @param buffer the buffer to read from.
	 * @return the value, from 0 to 65535.
	 */
	public static int getUnsignedShort(ByteBuffer buffer)
	{
		return buffer.getShort() & 0xFFFF;
	}

	/**
	 * Reads four bytes as an unsigned value.
	 *
	 * @param buffer the buffer to read from.
	 * @return the value, from 0 to 4294967295.
	 */
	public static long getUnsignedInt(ByteBuffer buffer)
	{
		return buffer.getInt() & 0xFFFFFFFFL;
	}

	/**
	 * Writes the low two bytes of a value as an unsigned short.
	 *
	 * @param buffer the buffer to write to.
	 * @param value the value, from 0 to 65535.
	 */
	public static void putUnsignedShort(ByteBuffer buffer, int value)
	{
		buffer.putShort((short) (value & 0xFFFF));
	}
}
